package com.br.evnovia.scotmob.database;

import android.database.sqlite.SQLiteOpenHelper;

// Database version, database file name, and table and column name constants for the tracker database.
public class TrackerDbHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this number with the version stored in an existing database file.
     * A higher number makes it call onUpgrade on installed copies. A lower number calls
     * onDowngrade, which throws by default. Any change to the string values below that alters the
     * schema needs this number raised along with a matching migration.
     */
    private static final int DATABASE_VERSION = 10;
    /**
     * SQLiteOpenHelper opens the database by this file name. Renaming it makes installed apps
     * start from a new, empty database, and the old file is left on disk untouched.
     */
    private static final String DBNAME = "scot_mobile_db.db";
    /**
     * Android's CursorAdapter requires a column named exactly _id in the cursor it is given, so
     * this value must keep that spelling.
     */
    private static final String ID = "_id";

    // OS
    public static final String OS_TABLE = "SC_OS";
    /**
     * These are the columns of SC_OS. SQL and stored rows see only the string values, never the
     * Java names. Renaming a constant is harmless, but changing its value makes queries refer to a
     * column that existing databases do not have.
     */
    public static final String OS_ROW_ID = "OS_ROW_ID";
    public static final String OS_DOCUMENT = "OS_DOCUMENT";
    public static final String OS_REQUISITION = "OS_REQUISITION";
    public static final String OS_SCHEDULE_DATE = "OS_SCHEDULE_DATE";
    public static final String OS_TYPE_SERVICE = "OS_TYPE_SERVICE";
    public static final String OS_NAME_WARE_HOUSE = "OS_NAME_WARE_HOUSE";
    public static final String OS_OWNER_NAME = "OS_OWNER_NAME";
    public static final String OS_PRODUCT_NAME = "OS_PRODUCT_NAME";
    public static final String OS_PLATE = "OS_PLATE";
    public static final String OS_VIN = "OS_VIN";
    public static final String OS_MODEL = "OS_MODEL";

    //Conforming
    public static final String QUEUE_PANEL_ACCORDING = "QUEUE_PANEL_ACCORDING";
    public static final String QUEUE_BREAKDOWNS_CONFORMING = "QUEUE_BREAKDOWNS_CONFORMING";
    public static final String QUEUE_ANOMALY_CONFORMING = "QUEUE_ANOMALY_CONFORMING";

    public static final String QUEUE_CHASSI_ACCORDING = "QUEUE_CHASSI_ACCORDING";
    public static final String QUEUE_CHASSI_CONFORMING = "QUEUE_CHASSI_CONFORMING";
    public static final String QUEUE_CRLV_DOCUMENT_CONFORMING = "QUEUE_CRLV_DOCUMENT_CONFORMING";
    public static final String QUEUE_PLATE_CONFORMING = "QUEUE_PLATE_CONFORMING";
    /**
     * The Java name of this constant and the next one ends in _PATH, but the column names do not.
     * Keep the values as they are when renaming the constants, or existing rows will no longer be
     * found.
     */
    public static final String QUEUE_OS_PHOTO_FRONT_PATH = "QUEUE_OS_PHOTO_FRONT";
    public static final String QUEUE_OS_PHOTO_BACK_PATH = "QUEUE_OS_PHOTO_BACK";
    public static final String QUEUE_DOCUMENT = "QUEUE_DOCUMENT";
    public static final String QUEUE_PLATE_DAMAGE = "QUEUE_PLATE_DAMAGE";
    public static final String QUEUE_QUALITY_REVIEW_CLIENT_NAME = "QUEUE_QUALITY_REVIEW_CLIENT_NAME";

    public static final String QUEUE_PLATE_ACCORDING = "QUEUE_PLATE_ACCORDING";

    /**
     * This value is a table name, and the constants after it that share the PLATE_ACCORDING_
     * prefix are its columns. The document, panel and plate damage inspection tables below follow
     * the same order: table name first, then columns.
     */
    public static final String PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE = "PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE";
    public static final String PLATE_ACCORDING_ROW_ID = "PLATE_ACCORDING_ROW_ID";
    public static final String PLATE_ACCORDING_PLATE_COMPLIANCE = "PLATE_ACCORDING_PLATE_COMPLIANCE";
    public static final String PLATE_ACCORDING_IS_ACCORDING = "PLATE_ACCORDING_IS_ACCORDING";
    public static final String PLATE_ACCORDING_DESCRIPTION = "PLATE_ACCORDING_DESCRIPTION";

    public static final String DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE = "DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE";
    public static final String DOCUMENT_ACCORDING_ROW_ID = "DOCUMENT_ACCORDING_ROW_ID";
    public static final String DOCUMENT_ACCORDING_DOCUMENT_COMPLIANCE = "DOCUMENT_ACCORDING_DOCUMENT_COMPLIANCE";
    public static final String DOCUMENT_ACCORDING_IS_ACCORDING = "DOCUMENT_ACCORDING_IS_ACCORDING";
    public static final String DOCUMENT_ACCORDING_DESCRIPTION = "DOCUMENT_ACCORDING_DESCRIPTION";

    public static final String PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE = "PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE";
    public static final String PANEL_ACCORDING_ROW_ID = "DOCUMENT_ACCORDING_ROW_ID";
    public static final String PANEL_ACCORDING_IS_ACCORDING = "PANEL_ACCORDING_IS_ACCORDING";
    public static final String PANEL_ACCORDING_DESCRIPTION = "PANEL_ACCORDING_DESCRIPTION";

    public static final String PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE = "PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE";
    public static final String PLATE_DAMAGE_ROW_ID = "PLATE_DAMAGE_ROW_ID";
    public static final String PLATE_DAMAGE_IS_ACCORDING = "PLATE_DAMAGE_IS_ACCORDING";
    public static final String PLATE_DAMAGE_DESCRIPTION = "PLATE_DAMAGE_DESCRIPTION";

    // Queue Photos Quality Review GPS
    public static final String QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS = "QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS";
    /**
     * FOTO1 to FOTO5 are five separate columns, not an indexed list. A sixth photo needs a new
     * constant and a schema change, not a larger count.
     */
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA";

    // Queue Photos Quality Review LBS
    public static final String QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS = "QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS";

    /**
     * These LBS columns repeat three of the GPS power photo names above under a different prefix.
     * They are distinct columns, so a value written under one prefix is not visible under the
     * other.
     */
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA";

    // Queue Photos Quality Review RF
    public static final String QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF = "QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF";


    // Photo OS
    public static final String QUEUE_OS_PHOTO_TABLE = "SC_QUEUE_OS_PHOTO";
    /**
     * These three columns sit under SC_QUEUE_OS_PHOTO, the table name declared just above. Unlike
     * SC_OS, their names start with QUEUE_OS rather than the table name.
     */
    public static final String QUEUE_OS = "QUEUE_OS";
    public static final String QUEUE_OS_SEND_PHOTO = "QUEUE_OS_SEND_PHOTO";
    public static final String QUEUE_OS_ROW_ID = "QUEUE_OS_ROW_ID";

    // Guia de Consultas Obs Motivo
    public static final String OBS_BREAKDOWNS_NOT_CONFORMING = "OBS_BREAKDOWNS_NOT_CONFORMING";
    public static final String OBS_ANOMALY_NOT_CONFORMING = "OBS_ANOMALY_NOT_CONFORMING";
    public static final String OBS_SUHAI_NO_AUTORIZATE = "OBS_SUHAI_NO_AUTORIZATE";

    //Path fotos atestes
    public static final String QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING = "QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING";
    public static final String QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING = "QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING";
    public static final String QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING = "QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING";
    public static final String QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING = "QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING";
    public static final String QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING = "QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING";
    public static final String QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING = "QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING";
    public static final String QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION = "QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION";
    public static final String QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST = "QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST";


    //path fotos OBC COMODATO
    public static final String QUEUE_PHOTO_PATH_C_PASSENGER_SIDE = "QUEUE_PHOTO_PATH_C_PASSENGER_SIDE";
    public static final String QUEUE_PHOTO_PATH_C_FRONT_DRIVER = "QUEUE_PHOTO_PATH_C_FRONT_DRIVER";
    public static final String QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT = "QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT";
    public static final String QUEUE_PHOTO_PATH_C_CHASSI_RECORDING = "QUEUE_PHOTO_PATH_C_CHASSI_RECORDING";
    public static final String QUEUE_PHOTO_PATH_C_PLATE = "QUEUE_PHOTO_PATH_C_PLATE";
    //path fotos OBC RETIRADA
    public static final String QUEUE_PHOTO_PATH_A_BACK_PASSENGER = "QUEUE_PHOTO_PATH_A_BACK_PASSENGER";
    public static final String QUEUE_PHOTO_PATH_A_FRONT_DRIVER = "QUEUE_PHOTO_PATH_A_FRONT_DRIVER";
    public static final String QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT = "QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT";
    public static final String QUEUE_PHOTO_PATH_A_CHASSI_RECORDING = "QUEUE_PHOTO_PATH_A_CHASSI_RECORDING";
    public static final String QUEUE_PHOTO_PATH_A_PHOTO_PLATE = "QUEUE_PHOTO_PATH_A_PHOTO_PLATE";
    public static final String QUEUE_PHOTO_PATH_C_BACK_PHOTO = "QUEUE_PHOTO_PATH_C_BACK_PHOTO";
    public static final String QUEUE_PHOTO_PATH_A_DASHBOARD = "QUEUE_PHOTO_PATH_A_DASHBOARD";
    public static final String QUEUE_PHOTO_PATH_A_ENGINER_SHARING = "QUEUE_PHOTO_PATH_A_ENGINER_SHARING";
    public static final String QUEUE_PHOTO_PATH_C_DASHBOARD = "QUEUE_PHOTO_PATH_C_DASHBOARD";
    public static final String QUEUE_PHOTO_PATH_C_ENGINER_SHARING = "QUEUE_PHOTO_PATH_C_ENGINER_SHARING";
    //path fotos OBC MANUTENÇÃO
    public static final String QUEUE_PHOTO_PATH_M_PLATE = "QUEUE_PHOTO_PATH_M_PLATE";
    public static final String QUEUE_PHOTO_PATH_M_FRONT_DRIVER = "QUEUE_PHOTO_PATH_M_FRONT_DRIVER";
    public static final String QUEUE_PHOTO_PATH_M_BACK = "QUEUE_PHOTO_PATH_M_BACK";
    public static final String QUEUE_PHOTO_PATH_M_RIGHT_SIDE = "QUEUE_PHOTO_PATH_M_RIGHT_SIDE";
    public static final String QUEUE_PHOTO_PATH_M_LEFT_SIDE = "QUEUE_PHOTO_PATH_M_LEFT_SIDE";
    public static final String QUEUE_PHOTO_PATH_M_CHASSI_RECORD = "QUEUE_PHOTO_PATH_M_CHASSI_RECORD";
    public static final String QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT = "QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT";
    public static final String QUEUE_PHOTO_PATH_M_DASHBOARD = "QUEUE_PHOTO_PATH_M_DASHBOARD";


    /**
     * This holds a table name even though, unlike most table constants here, its Java name does
     * not end in TABLE. The two LINK_CONTINGENCY_ constants after it use the same prefix.
     */
    public static final String LINK_CONTINGENCY = "LINK_CONTINGENCY_TABLE";
    public static final String LINK_CONTINGENCY_ROW_ID = "LINK_CONTINGENCY_ROW_ID";
    public static final String LINK_CONTINGENCY_TYPE = "LINK_CONTINGENCY_TYPE";
    /**
     * NO_SHOW is also a table name without TABLE in its Java name. Every NO_SHOW_ constant from
     * here down to NO_SHOW_SYNC_DATE uses its prefix.
     */
    public static final String NO_SHOW = "NO_SHOW_TABLE";
    public static final String NO_SHOW_ID_GRPR = "NO_SHOW_ID_GRPR";
    public static final String NO_SHOW_SERVICE_QUEUE_TIPO = "NO_SHOW_SERVICE_QUEUE_TIPO";
    public static final String NO_SHOW_ROW_ID = "NO_SHOW_ROW_ID";
    public static final String NO_SHOW_SERVICE_QUEUE_DATA = "NO_SHOW_SERVICE_QUEUE_DATA";
    public static final String NO_SHOW_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID = "NO_SHOW_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID";
    public static final String NO_SHOW_OBSERVATION = "NO_SHOW_OBSERVATION";
    public static final String NO_SHOW_LATITUDE = "NO_SHOW_LATITUDE";
    public static final String NO_SHOW_LONGITUDE = "NO_SHOW_LONGITUDE";
    public static final String NO_SHOW_CONTACT_NAME = "NO_SHOW_CONTACT_NAME";
    public static final String NO_SHOW_ID_TECHNICIAN = "NO_SHOW_ID_TECHNICIAN";
    public static final String NO_SHOW_DATE_REGISTER = "NO_SHOW_DATE_REGISTER";
    public static final String NO_SHOW_REPLY_DATE = "NO_SHOW_REPLY_DATE";
    public static final String NO_SHOW_REQUISITION = "NO_SHOW_REQUISITION";
    public static final String NO_SHOW_PLATE = "NO_SHOW_PLATE";
    public static final String NO_SHOW_OBS_MOTIVO = "NO_SHOW_OBS_MOTIVO";
    public static final String NO_SHOW_UPDATE_DATE = "NO_SHOW_UPDATE_DATE";
    public static final String NO_SHOW_TIME_NOW_AS_STRING = "NO_SHOW_TIME_NOW_AS_STRING";
    public static final String NO_SHOW_REASON_DESCRIPTION = "NO_SHOW_REASON_DESCRIPTION";
    public static final String NO_SHOW_ORDER_SERVICE = "NO_SHOW_ORDER_SERVICE";
    public static final String NO_SHOW_VEHICLE_INSPECTION_STATUS = "NO_SHOW_VEHICLE_INSPECTION_STATUS";
    /**
     * Each of these six photo constants is its own column. Adding or removing a photo kind changes
     * the column list, not a row count, so it goes through DATABASE_VERSION like any other schema
     * change.
     */
    public static final String NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_RUA = "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_RUA";
    public static final String NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL = "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL";
    public static final String NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL_INADEQUADO = "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL_INADEQUADO";
    public static final String NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_LIGACAO_CLIENTE = "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_LIGACAO_CLIENTE";
    public static final String NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_CONTATO_SUPORTE = "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_CONTATO_SUPORTE";
    public static final String NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_AVARIA_VEICULAR = "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_AVARIA_VEICULAR";
    public static final String NO_SHOW_SYNC_DATE = "NO_SHOW_SYNC_DATE";


    // fc version
    private static final String FC_VERSION = "FC_VERSION";

    // SC_DEVICE_TEST
    public static final String DEVICE_TEST_TABLE = "SC_DEVICE_TEST_TABLE";
    /**
     * These are the columns of SC_DEVICE_TEST_TABLE. DEVICE_TEST_ROW_ID and DEVICE_TEST_ID are
     * different columns, so one cannot stand in for the other in a selection.
     */
    public static final String DEVICE_TEST_ROW_ID = "DEVICE_TEST_ROW_ID";
    public static final String DEVICE_TEST_ID = "DEVICE_TEST_ID";
    public static final String DEVICE_TEST_POSITION = "DEVICE_TEST_POSITION";
    public static final String DEVICE_TEST_DATE_LAST_UPDATE = "DEVICE_TEST_DATE_LAST_UPDATE";

}
