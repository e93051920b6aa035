package com.br.evnovia.scotmob.database;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the CREATE TABLE statements for the local SQLite database. Every statement uses IF NOT
 * EXISTS, so running it against a database where the table already exists changes nothing. A
 * column added to one of these strings therefore never reaches a table created earlier. Each
 * string is built from adjacent literals joined with no separator, so every piece must end in a
 * space or comma, or two names fuse together. SQLite does not enforce VARCHAR(n) lengths, so
 * longer strings are stored whole. DOUBLE columns get REAL affinity. SC_WAREHOUSE has no key or
 * constraint, so the same id and name can be stored more than once.
 */
public class TrackerDbHelper extends SQLiteOpenHelper {

    //TESTE RÁDIO FREQUENCIA
    private static final String CREATE_TEST_RADIO_FREQUENCY_TABLE = "CREATE TABLE IF NOT EXISTS SC_TEST_RADIO_FREQUENCY ( " +
            "RD_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "RD_OS_NUMBER VARCHAR(40) NOT NULL, " +
            "RD_SERIAL_NUMBER VARCHAR(20) NOT NULL, " +
            "RD_GPS_SERIAL_NUMBER VARCHAR(20) NOT NULL, " +
            "RD_MODE INTEGER, " +
            "RD_BBTX INTEGER, " +
            "RD_EXTERNAL_BATTERY DOUBLE NOT NULL, " +
            "RD_BATTERY_PERCENTAGE DOUBLE NOT NULL, " +
            "RD_BATTERY_VOLTAGE DOUBLE NOT NULL, " +
            "RD_TEMPERATURE DOUBLE NOT NULL, " +
            "RD_PI_NUMBER VARCHAR(20) NOT NULL, " +
            "RD_ID_RECEIVE TEXT NOT NULL, " +
            "RD_TEST_DATA TEXT NOT NULL, " +
            "RD_FIRMWARE_VERSION INT NOT NULL, " +
            "RD_FIRST_TEST INT NOT NULL, " +
            "RD_DESC TEXT NOT NULL " +
            " ) ";

    //TESTE DE GPS
    private static final String CREATE_TEST_GPS_TABLE = "CREATE TABLE IF NOT EXISTS SC_TEST_GPS ( " +
            "TEST_GPS_ROW_ID INTEGER PRIMARY KEY, " +
            "TEST_GPS_ID INTEGER, " +
            "TEST_GPS_ORDER_SERVICE VARCHAR(20), " +
            "TEST_GPS_PLATE VARCHAR(30), " +
            "TEST_GPS_MANUFACTURER INTEGER NOT NULL, " +
            "TEST_GPS_SERIAL VARCHAR(30) NOT NULL, " +
            "TEST_GPS_TYPE VARCHAR(20), " +
            "TEST_GPS_STATUS VARCHAR(20), "+
            "TEST_GPS_DEVICE INTEGER " +
            " ) ";

    /**
     * The INTEGER PRIMARY KEY without AUTOINCREMENT is an alias for the rowid. Unlike
     * SC_TEST_RADIO_FREQUENCY and SC_USER, a deleted row's id can be handed out again, for example
     * after the highest row is removed. SQLite has no boolean type, so the IS_ flags are plain
     * INTEGER columns and accept any integer, not only 0 and 1.
     */
    private static final String CREATE_SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE = "CREATE TABLE IF NOT EXISTS SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE ( " +
            "SUHAI_ACCORDING_ROW_ID INTEGER PRIMARY KEY, " +
            "SUHAI_ACCORDING_IS_ACCORDING INTEGER, " +
            "SUHAI_ACCORDING_IS_AUTHORIZATION INTEGER, " +
            "SUHAI_ACCORDING_DESCRIPTION TEXT " +
            " ) ";

    //USUÁRIO
    private static final String CREATE_USER_TABLE = "CREATE TABLE IF NOT EXISTS SC_USER( " +
            "USER_ROW_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "USER_ID   INTEGER, " +
            "USER_NAME  VARCHAR(100), " +
            "USER_LOGIN VARCHAR(20), " +
            "USER_PASSWORD VARCHAR(20), " +
            "USER_TOKEN VARCHAR(50) , " +
            "USER_ID_ROLE INTEGER " +
            ")";

    /**
     * No column here has NOT NULL, so a row can be saved with any photo path, flag or observation
     * still empty. Readers must expect null in every field. Inserting an explicit row id that
     * already exists breaks the primary key unless the insert names a conflict strategy.
     * UPDATE_DATE is plain TEXT, so SQLite imposes no date format or ordering on it.
     */
    private static final String CREATE_VEHICLE_INSPECTION_PARTIAL_SAVE = "CREATE TABLE IF NOT EXISTS VEHICLE_INSPECTION_PARTIAL_SAVE ( " +
            "QUEUE_VEHICLE_INSPECTION_ROW_ID INTEGER PRIMARY KEY, " +
            "QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE INTEGER, " +
            "QUEUE_VEHICLE_INSPECTION_PLATE TEXT, " +
            "QUEUE_VEHICLE_INSPECTION_CHASSI TEXT, " +
            "QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE INTEGER, " +
            "QUEUE_VEHICLE_INSPECTION_USER_ID INTEGER, " +
            "QUEUE_VEHICLE_INSPECTION_USER_LOGIN TEXT, " +
            "QUEUE_VEHICLE_INSPECTION_PLATE_ACCORDING INTEGER, " +
            "QUEUE_VEHICLE_INSPECTION_CHASSI_ACCORDING INTEGER, " +
            "QUEUE_VEHICLE_INSPECTION_DOCUMENT INTEGER, " +
            "QUEUE_VEHICLE_INSPECTION_PANEL_ACCORDING INTEGER, " +
            "QUEUE_VEHICLE_INSPECTION_SUHAI_ACCORDING INTEGER, " +
            "QUEUE_VEHICLE_INSPECTION_DAMAGE INTEGER, " +
            "QUEUE_PHOTO_PATH_A_FRONT_DRIVER TEXT, " +
            "QUEUE_PHOTO_PATH_A_BACK_PASSENGER TEXT, " +
            "QUEUE_PHOTO_PATH_A_PHOTO_PLATE TEXT, " +
            "QUEUE_PHOTO_PATH_A_ENGINER_SHARING TEXT, " +
            "QUEUE_PHOTO_PATH_A_CHASSI_RECORDING TEXT, " +
            "QUEUE_PHOTO_PATH_A_DASHBOARD TEXT, " +
            "QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT TEXT, " +
            "QUEUE_PHOTO_PATH_C_FRONT_DRIVER TEXT, " +
            "QUEUE_PHOTO_PATH_C_PASSENGER_SIDE TEXT, " +
            "QUEUE_PHOTO_PATH_C_ENGINER_SHARING TEXT, " +
            "QUEUE_PHOTO_PATH_C_BACK_PHOTO TEXT, " +
            "QUEUE_PHOTO_PATH_C_PLATE TEXT, " +
            "QUEUE_PHOTO_PATH_C_CHASSI_RECORDING TEXT, " +
            "QUEUE_PHOTO_PATH_C_DASHBOARD TEXT, " +
            "QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT TEXT, " +
            "QUEUE_PHOTO_PATH_M_FRONT_DRIVER TEXT, " +
            "QUEUE_PHOTO_PATH_M_RIGHT_SIDE TEXT, " +
            "QUEUE_PHOTO_PATH_M_BACK TEXT, " +
            "QUEUE_PHOTO_PATH_M_PLATE TEXT, " +
            "QUEUE_PHOTO_PATH_M_LEFT_SIDE TEXT," +
            "QUEUE_PHOTO_PATH_M_DASHBOARD TEXT, " +
            "QUEUE_PHOTO_PATH_M_CHASSI_RECORD TEXT, " +
            "QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT TEXT, " +
            "QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING TEXT, " +
            "QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING TEXT, " +
            "QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING TEXT, " +
            "QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING TEXT, " +
            "QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING TEXT, " +
            "QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST TEXT, " +
            "QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION TEXT, " +
            "QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING TEXT, " +
            "QUEUE_PLATE_ACCORDING INTEGER, " +
            "QUEUE_CHASSI_ACCORDING INTEGER, " +
            "QUEUE_DOCUMENT INTEGER, " +
            "QUEUE_PANEL_ACCORDING INTEGER, " +
            "QUEUE_SUHAI_ACCORDING INTEGER, " +
            "QUEUE_PLATE_DAMAGE INTEGER, " +
            "QUEUE_TYPE_PLATE_CHASSI INTEGER, " +
            "QUEUE_TYPE_SELECT_VEHICLE INTEGER, " +
            "QUEUE_TYPE_PLATE_CONFORMING INTEGER, " +
            "QUEUE_TYPE_CRLV_DOCUMENT_CONFORMING INTEGER, " +
            "QUEUE_PLATE_CONFORMING INTEGER, " +
            "QUEUE_CHASSI_CONFORMING INTEGER, " +
            "QUEUE_BREAKDOWNS_CONFORMING INTEGER, " +
            "QUEUE_CRLV_DOCUMENT_CONFORMING INTEGER, " +
            "QUEUE_ANOMALY_CONFORMING INTEGER, " +
            "QUEUE_SUHAI_CONFORMING INTEGER, " +
            "QUEUE_SUHAI_AUTHORIZATION INTEGER, " +
            "OBS_ANOMALY_NOT_CONFORMING TEXT, " +
            "OBS_BREAKDOWNS_NOT_CONFORMING TEXT, " +
            "OBS_SUHAI_NO_AUTORIZATE TEXT, " +
            "VEHICLE_INSPECTION_STATUS INTEGER, " +
            "UPDATE_DATE TEXT " +
            " ) ";

    //VISTORIA VEICULAR
    private static final String CREATE_VEHICLE_INSPECTION_TABLE = "CREATE TABLE IF NOT EXISTS VEHICLE_INSPECTION ( " +
            "VEHICLE_INSPECTION_ROW_ID INTEGER PRIMARY KEY, " +
            "VEHICLE_INSPECTION_ORDEM_SERVICE INTEGER " +
            " ) ";

    //NO SHOW
    private static final String CREATE_SAVE_NO_SHOW_PARCIAL = "CREATE TABLE IF NOT EXISTS SAVE_NO_SHOW_PARCIAL_TABLE ( " +
            "NO_SHOW_ROW_ID INTEGER PRIMARY KEY, " +
            "NO_SHOW_ID_TECHNICIAN INTEGER, " +
            "NO_SHOW_REQUISITION INTEGER, " +
            "NO_SHOW_LATITUDE DOUBLE, " +
            "NO_SHOW_LONGITUDE DOUBLE, " +
            "NO_SHOW_TIME_NOW_AS_STRING TEXT, " +
            "NO_SHOW_ID_GRPR TEXT, " +
            "NO_SHOW_OBS_MOTIVO TEXT, " +
            "NO_SHOW_PLATE TEXT, " +
            "NO_SHOW_ORDER_SERVICE INTEGER, " +
            "NO_SHOW_DATE_REGISTER TEXT, " +
            "NO_SHOW_REASON_DESCRIPTION TEXT, " +
            "NO_SHOW_OBSERVATION TEXT, " +
            "NO_SHOW_CONTACT_NAME TEXT, " +
            "NO_SHOW_REPLY_DATE TEXT, " +
            "NO_SHOW_SYNC_DATE TEXT, " +
            "NO_SHOW_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID INTERGER, " +
            "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL TEXT, " +
            "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_RUA TEXT, " +
            "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL_INADEQUADO TEXT, " +
            "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_AVARIA_VEICULAR TEXT, " +
            "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_LIGACAO_CLIENTE TEXT, " +
            "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_CONTATO_SUPORTE TEXT " +
            " ) ";

    //WAREHOUSE
    private static final String CREATE_SC_WAREHOUSE = " CREATE TABLE IF NOT EXISTS SC_WAREHOUSE ( "+
            "SC_WAREHOUSE_ID INTEGER , "+
            "SC_WAREHOUSE_NM TEXT "+
            " ) ";
}
