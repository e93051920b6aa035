package com.br.evnovia.scotmob.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

/**
 * Holds the table and column names for the app's local SQLite database and opens that database.
 * The public names are used as the column names in stored data. Changing one of their values
 * leaves existing rows under the old column name.
 */
public class TrackerDbHelper extends SQLiteOpenHelper {

    /**
     * User table. Its name and columns are kept public so that queries elsewhere use the same
     * strings as the schema.
     */
    public static final String USER_TABLE = "SC_USER";
    public static final String USER_ROW_ID = "USER_ROW_ID";
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_PASSWORD = "USER_PASSWORD";
    public static final String USER_TOKEN = "USER_TOKEN";
    public static final String USER_LOGIN = "USER_LOGIN";
    public static final String USER_ID_ROLE = "USER_ID_ROLE";
    public static final String UPDATE_DATE = "UPDATE_DATE";

    public static final String TEST_GPS_MP_TABLE = "SC_TEST_GPS";
    public static final String TEST_GPS_ROW_ID = "TEST_GPS_ROW_ID";
    public static final String TEST_GPS_ID = "TEST_GPS_ID";
    public static final String TEST_GPS_PLATE = "TEST_GPS_PLATE";
    public static final String TEST_GPS_STATUS = "TEST_GPS_STATUS";
    public static final String TEST_GPS_MANUFACTURER = "TEST_GPS_MANUFACTURER";
    public static final String TEST_GPS_SERIAL = "TEST_GPS_SERIAL";
    public static final String TEST_GPS_DEVICE = "TEST_GPS_DEVICE";
    public static final String TEST_GPS_ORDER_SERVICE = "TEST_GPS_ORDER_SERVICE";
    public static final String TEST_GPS_TYPE = "TEST_GPS_TYPE";


    /**
     * Radio frequency test table. Its columns use an RD_ prefix that differs from the constant
     * names, so queries must use the constants rather than retyped strings.
     */
    public static final String TEST_RADIO_FREQUENCY_TABLE= "SC_TEST_RADIO_FREQUENCY";
    public static final String RADIO_FREQUENCY_ID = "RD_ID";
    public static final String RADIO_FREQUENCY_OS_NUMBER = "RD_OS_NUMBER";
    public static final String RADIO_FREQUENCY_PI_NUMBER = "RD_PI_NUMBER";
    public static final String RADIO_FREQUENCY_SERIAL_NUMBER = "RD_SERIAL_NUMBER";
    public static final String RADIO_FREQUENCY_FIRMWARE_VERSION = "RD_FIRMWARE_VERSION";
    public static final String RADIO_FREQUENCY_ID_RECEIVE = "RD_ID_RECEIVE";
    public static final String RADIO_FREQUENCY_MODE = "RD_MODE";
    public static final String RADIO_FREQUENCY_BATTERY_VOLTAGE = "RD_BATTERY_VOLTAGE";
    public static final String RADIO_FREQUENCY_TEMPERATURE = "RD_TEMPERATURE";
    public static final String RADIO_FREQUENCY_BATTERY_PERCENTAGE = "RD_BATTERY_PERCENTAGE";
    public static final String RADIO_FREQUENCY_DESC = "RD_DESC";
    public static final String RADIO_FREQUENCY_GPS_SERIAL_NUMBER = "RD_GPS_SERIAL_NUMBER";
    public static final String RADIO_FREQUENCY_BBTX = "RD_BBTX";
    public static final String RADIO_FREQUENCY_TEST_DATA = "RD_TEST_DATA";
    public static final String RADIO_FREQUENCY_FIRST_TEST = "RD_FIRST_TEST";
    public static final String RADIO_FREQUENCY_EXTERNAL_BATTERY = "RD_EXTERNAL_BATTERY";


    /**
     * Queue table for warranty reviews. The photo observation columns are fixed at five numbered
     * slots plus the named ones below.
     */
    public static final String QUEUE_WARRANTY_REVIEW_TABLE = "QUEUE_WARRANTY_REVIEW_TABLE";
    public static final String QUEUE_WARRANTY_REVIEW_ROW_ID = "QUEUE_WARRANTY_REVIEW_ROW_ID";
    public static final String QUEUE_WARRANTY_REVIEW_USER_ID = "QUEUE_WARRANTY_REVIEW_USER_ID";
    public static final String QUEUE_WARRANTY_REVIEW_USER_LOGIN = "QUEUE_WARRANTY_REVIEW_USER_LOGIN";
    public static final String QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI = "QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI";
    public static final String QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER = "QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER";
    public static final String QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL = "QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL";
    public static final String QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE = "QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE";
    public static final String QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT = "QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT";
    public static final String QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION = "QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION";
    public static final String QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY = "QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY";
    public static final String QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION = "QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION";
    public static final String QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION = "QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION";
    public static final String QUEUE_WARRANTY_REVIEW_REVISION_DATE = "QUEUE_WARRANTY_REVIEW_REVISION_DATE";
    public static final String QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME = "QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME";
    public static final String QUEUE_WARRANTY_REVIEW_OS_OFFLINE = "QUEUE_WARRANTY_REVIEW_OS_OFFLINE";
    public static final String QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE = "QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE";
    public static final String QUEUE_WARRANTY_REVIEW_STORAGE = "QUEUE_WARRANTY_REVIEW_STORAGE";
    public static final String QUEUE_WARRANTY_TIPO = "QUEUE_WARRANTY_TIPO";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1 = "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2 = "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3 = "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4 = "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5 = "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA = "QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO = "QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA = "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO = "QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO";
    public static final String QUEUE_WARRANTY_STATUS = "QUEUE_WARRANTY_STATUS";

    public static final String SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE = "SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE";
    public static final String SUHAI_ACCORDING_ROW_ID = "SUHAI_ACCORDING_ROW_ID";
    public static final String SUHAI_ACCORDING_DESCRIPTION = "SUHAI_ACCORDING_DESCRIPTION";
    public static final String SUHAI_ACCORDING_IS_ACCORDING = "SUHAI_ACCORDING_IS_ACCORDING";
    public static final String SUHAI_ACCORDING_IS_AUTHORIZATION = "SUHAI_ACCORDING_IS_AUTHORIZATION";

    public static final String VEHICLE_INSPECTION_TABLE = "VEHICLE_INSPECTION";
    public static final String VEHICLE_INSPECTION_ROW_ID = "VEHICLE_INSPECTION_ROW_ID";
    public static final String VEHICLE_INSPECTION_ORDEM_SERVICE = "VEHICLE_INSPECTION_ORDEM_SERVICE";
    public static final String VEHICLE_INSPECTION_STATUS = "VEHICLE_INSPECTION_STATUS";
    public static final String VEHICLE_INSPECTION_PARTIAL_SAVE = "VEHICLE_INSPECTION_PARTIAL_SAVE";
    /**
     * The value of this constant is a table name ending in _TABLE, even though the constant name
     * lacks that suffix. SQL sees only the value.
     */
    public static final String SAVE_NO_SHOW_PARCIAL = "SAVE_NO_SHOW_PARCIAL_TABLE";
    public static final String SERVICE_QUEUE_DATA = "SERVICE_QUEUE_DATA";
    public static final String SERVICE_QUEUE_TIPO = "SERVICE_QUEUE_TIPO";

    public static final String SC_WAREHOUSE = "SC_WAREHOUSE";
    public static final String SC_WAREHOUSE_ID = "SC_WAREHOUSE_ID";
    public static final String SC_WAREHOUSE_NM = "SC_WAREHOUSE_NM";


    /**
     * These names are private and are used only by the CREATE statements below.
     */
    private static final String WORKORDER_TABLE = "SC_WORKORDER";
    private static final String WORKORDER_DETAILS_TABLE = "SC_WORKORDER_DETAILS";
    /**
     * This holds the same column name as WORKORDER_FK_ID. The FOREIGN KEY clauses use one constant
     * while the column definitions use the other, so both must keep the same value. Otherwise a
     * constraint would name a column the table does not have.
     */
    private static final String WORKORDER_ID_FK = "FN_WORKORDER_ID";
    private static final String WORKORDER_DETAILS_ID_FK = "FN_WORKORDER_DETAILS_ID";
    private static final String WORKORDER_TYPE = "FN_TYPE";
    private static final String WORKORDER_SERV_ADDRESS = "FC_SERVICE_ADDRESS";
    private static final String WORKORDER_SERV_ADDRESS_NUM = "FN_SERVICE_ADDRESS_NUM";
    private static final String WORKORDER_SERV_ADRESS_COMP = "FC_SERV_ADDRESS_COMP";
    private static final String WORKORDER_SERV_DISTRICT = "FC_SERVICE_DISTRICT";
    private static final String WORKORDER_SERV_CITY = "FC_SERVICE_CITY";
    private static final String WORKORDER_SERV_STATE = "FC_SERVICE_STATE";
    private static final String WORKORDER_SERV_ADDRESS_ZIP = "FN_SERVICE_ADDRESS_ZIPCODE";
    private static final String WORKORDER_SERV_OWNER_NM = "FC_OWNER_NM";
    private static final String WORKORDER_OWNER_ADDRESS_NUM = "FN_OWNER_ADRESS_NUM";
    private static final String WORKORDER_USER_ID = "FN_USER_ID";
    private static final String WORK_JOB_STATUS = "FN_WORKJOB_STATUS";
    private static final String WORK_JOB_DATE_INIT = "FD_WORKJOB_DATETIME_INIT";//datetime
    private static final String WORK_JOB_DATE_END = "FD_WORKJOB_DATETIME_END";//datetime
    private static final String WORKORDER_DT_INIT = "FD_DATETIME_INIT";//datetime
    private static final String WORKORDER_DT_END = "FD_DATETIME_END";//datetime
    private static final String WORKORDER_RESERVE = "FN_RESERVE";
    private static final String WORKORDER_FK_ID = "FN_WORKORDER_ID";
    private static final String WORKORDER_ITEM = "FC_ITEM";
    private static final String WORKORDER_DESC = "FC_DESCRIPTION";
    private static final String WORKORDER_INSTALLER = "FN_TECHNICIAN_ID";
    private static final String WORKORDER_OWNER_ADDRESS = "FC_OWNER_ADDRESS";
    private static final String WORKORDER_OWNER_ADRESS_COMP = "FC_OWNER_ADDRESS_COMP";
    private static final String WORKORDER_OWNER_DISTRICT = "FC_OWNER_DISTRICT";
    private static final String WORKORDER_OWNER_CITY = "FC_OWNER_CITY";
    private static final String WORKORDER_OWNER_STATE = "FC_OWNER_STATE";
    private static final String WORKORDER_OWNER_ZIP = "FN_OWNER_ZIP_CODE";
    private static final String WORKORDER_VEHICLE_MANUFACTURER_NM = "FC_VEHICLE_MANUFACTURER_NM";
    private static final String WORKORDER_VEHICLE_MANUFACTURER_YEAR = "FN_VEHICLE_MANUFACTURER_YEAR";
    private static final String WORKORDER_VEHICLE_MODEL_NM = "FC_VEHICLE_MODEL_NM";
    private static final String WORKORDER_VEHICLE_COLOR = "FC_VEHICLE_COLOR";
    private static final String WORKORDER_VEHICLE_VIN_NU = "FC_VEHICLE_VIN_NU";
    private static final String WORKORDER_VEHICLE_LIC_PLATE_NU = "FC_VEHICLE_LIC_PLATE_NU";
    private static final String WORKORDER_SERV_OWNER_DOC_CPF = "FN_OWNER_DOC_CPF";
    private static final String WORKORDER_SERV_OWNER_DOC_RG = "FN_OWNER_DOC_RG";
    private static final String WORKORDER_DATA_SERVICE_INSTALLER_NM = "FC_VEHICLE_INSTALLER_NM";
    private static final String WORKORDER_DATA_SERVICE_INSTALLER_DOC_NU = "FN_DATA_SERVICE_DOC_NU";
    private static final String WORKORDER_DATA_SERVICE_CLIENT_NM = "FC_DATA_SERVICE_CLIENT_NM";
    private static final String WORKORDER_DATA_SERVICE_TYPE = "FN_DATA_SERVICE_TYPE";
    private static final String WORKORDER_DATA_SERVICE_DATETIME_INIT = "FD_DATA_SERVICE_DATETIME_INIT";//datetime
    private static final String WORKORDER_DATA_SERVICE_DATETIME_END = "FD_DATA_SERVICE_DATETIME_END";//datetime

    private static final String WORKORDER_TECH_INFO = "SC_WORKORDER_TECH_INFO";
    private static final String WORKORDER_TECH_INFO_LOC = "FC_TECHINFO_LOC";
    private static final String WORKORDER_TECH_INFO_LOC_ALT = "FC_TECHINFO_LOC_ALT";
    private static final String WORKORDER_TECH_INFO_SERIAL = "FC_TECHINFO_SERIAL";

    private static final String WORKORDER_JOB_TABLE = "SC_WORKORDER_JOB";


    //Works orders updates

    String CREATE_WORKORDER_JOB_TABLE = "CREATE TABLE IF NOT EXISTS " +
            WORKORDER_JOB_TABLE + "( " +
            BaseColumns._ID + "   INTEGER NOT  NULL PRIMARY KEY AUTOINCREMENT, " +
            WORKORDER_USER_ID + "  INT NOT NULL, "+
            WORKORDER_ID_FK + " INT NOT NULL, " +
            WORK_JOB_STATUS + " INT NOT NULL, " +
            WORK_JOB_DATE_INIT + " TIMESTAMP NOT NULL , " +
            WORK_JOB_DATE_END + " TIMESTAMP , " +
            " FOREIGN KEY(" + WORKORDER_USER_ID + ") REFERENCES " + "SC_MOB_USER" + " (" + BaseColumns._ID + ")," +
            " FOREIGN KEY(" + WORKORDER_FK_ID + ") REFERENCES " + WORKORDER_TABLE + "(" + BaseColumns._ID + ") " +
            ") ";


    /**
     * Work order header table. Job and details rows point at its _ID through FN_WORKORDER_ID.
     */
    String CREATE_WORKORDER_TABLE = "CREATE TABLE IF NOT EXISTS " +
            WORKORDER_TABLE + "( " +
            BaseColumns._ID + "   INTEGER NOT  NULL PRIMARY KEY AUTOINCREMENT, " +
            WORKORDER_RESERVE + "  INT NOT NULL, "+
            WORKORDER_ITEM + " VARCHAR(20) NOT NULL, " +
            WORKORDER_DESC + " VARCHAR(50) NOT NULL, " +
            WORKORDER_INSTALLER + " INT NOT NULL, " +
            WORKORDER_DT_INIT + " TIMESTAMP NOT NULL , " +
            WORKORDER_DT_END + " TIMESTAMP  , " +
            " FOREIGN KEY(" + WORKORDER_INSTALLER + ") REFERENCES " + "SC_MOB_USER" + " (" + BaseColumns._ID + ") )";

    /**
     * Details table. Apart from _ID, only FD_DATA_SERVICE_DATETIME_INIT is NOT NULL, so a row can
     * be inserted with every other column left null. A null FN_WORKORDER_ID passes the foreign key
     * even when enforcement is on.
     */
    String CREATE_WORKORDER_DETAILS_TABLE = "CREATE TABLE IF NOT EXISTS " +
            WORKORDER_DETAILS_TABLE + "( " +
            BaseColumns._ID + "   INTEGER NOT  NULL PRIMARY KEY AUTOINCREMENT, " +
            WORKORDER_FK_ID + "  INT   , "+
            WORKORDER_TYPE + " INT   , " +
            WORKORDER_SERV_ADDRESS + " VARCHAR(100) , " +
            WORKORDER_SERV_ADDRESS_NUM + " INT , " +
            WORKORDER_SERV_ADRESS_COMP + " VARCHAR(100), "+
            WORKORDER_SERV_DISTRICT + " VARCHAR(30), "+
            WORKORDER_SERV_CITY + " VARCHAR(20), "+
            WORKORDER_SERV_STATE + " VARCHAR(2), "+
            WORKORDER_SERV_ADDRESS_ZIP + " INT, "+
            WORKORDER_SERV_OWNER_NM + " VARCHAR(50) , " +
            WORKORDER_SERV_OWNER_DOC_CPF + " INT  , " +
            WORKORDER_SERV_OWNER_DOC_RG + " INT , " +
            WORKORDER_OWNER_ADDRESS + " VARCHAR(50)   , " +
            WORKORDER_OWNER_ADDRESS_NUM + " INT   , " +
            WORKORDER_OWNER_ADRESS_COMP + " VARCHAR(100) , " +
            WORKORDER_OWNER_ZIP + " INT , " +
            WORKORDER_OWNER_DISTRICT + " VARCHAR(30) , " +
            WORKORDER_OWNER_CITY + " VARCHAR(20) , " +
            WORKORDER_OWNER_STATE + " VARCHAR(2) , " +
            WORKORDER_VEHICLE_MANUFACTURER_NM + " VARCHAR(20)   , " +
            WORKORDER_VEHICLE_MODEL_NM + " VARCHAR(20)   , " +
            WORKORDER_VEHICLE_MANUFACTURER_YEAR + " INT   , " +
            WORKORDER_VEHICLE_COLOR + " VARCHAR(15)  , " +
            WORKORDER_VEHICLE_LIC_PLATE_NU + " VARCHAR(11)   , " +
            WORKORDER_VEHICLE_VIN_NU + " VARCHAR(20)   , " +
            WORKORDER_DATA_SERVICE_INSTALLER_NM + " VARCHAR(50)   , " +
            WORKORDER_DATA_SERVICE_INSTALLER_DOC_NU + " INT , " +
            WORKORDER_DATA_SERVICE_CLIENT_NM + " VARCHAR(50)  , " +
            WORKORDER_DATA_SERVICE_TYPE + " INT   , " +
            WORKORDER_DATA_SERVICE_DATETIME_INIT + " TIMESTAMP NOT NULL ," +
            WORKORDER_DATA_SERVICE_DATETIME_END + " TIMESTAMP   , " +
            " FOREIGN KEY(" + WORKORDER_ID_FK + ") REFERENCES " + WORKORDER_TABLE + " (" + BaseColumns._ID + ") )";

    /**
     * Technical info table. Each row must name a details row, because FN_WORKORDER_DETAILS_ID is
     * NOT NULL.
     */
    String CREATE_WORKORDER_TECH_INFO_TABLE = "CREATE TABLE IF NOT EXISTS " +
            WORKORDER_TECH_INFO + "( " +
            BaseColumns._ID + "   INTEGER NOT  NULL PRIMARY KEY AUTOINCREMENT, " +
            WORKORDER_DETAILS_ID_FK + "  INT NOT NULL, "+
            WORKORDER_TECH_INFO_LOC + " VARCHAR(5)  , " +
            WORKORDER_TECH_INFO_LOC_ALT + " VARCHAR(5) , " +
            WORKORDER_TECH_INFO_SERIAL + " VARCHAR(10) , " +
            " FOREIGN KEY(" + WORKORDER_DETAILS_ID_FK + ") REFERENCES " + WORKORDER_DETAILS_TABLE + " (" + BaseColumns._ID + ") )";


    /**
     * The helper opens the database file lazily. Nothing is created or opened until a readable or
     * writable database is first requested.
     */
    public TrackerDbHelper(Context context) {
        // The file name must match the one in CreateOrOpenDB, or the two paths would open
        // different files. The version number is compared with the one stored in the file. Raising
        // it runs the upgrade callback on existing installs, and lowering it runs the downgrade
        // callback.
        super(context, "scot_mobile_db.db", null, 10);
    }

    /**
     * This opens the same file directly, without the helper's version check. A file opened only
     * this way gets no create or upgrade callback and no version stamp.
     * android.database.SQLException is unchecked, so callers are not forced to catch it.
     */
    public static SQLiteDatabase CreateOrOpenDB(Context context) throws SQLException {
        // MODE_PRIVATE keeps the file in the app's own database directory, where only this app can
        // access it.
        return context.openOrCreateDatabase("scot_mobile_db.db", Context.MODE_PRIVATE, null);
    }
}
