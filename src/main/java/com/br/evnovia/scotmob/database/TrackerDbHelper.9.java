/*
 * Builds the app's whole local SQLite schema in one pass when the database is first created, by
 * issuing one CREATE TABLE IF NOT EXISTS statement per execSQL call against the handle passed to
 * onCreate. Four statements come from constants and the rest are inline strings. Several tables
 * come in pairs that share most of their column names: QUEUE_VEHICLE_INSPECTION with
 * VEHICLE_INSPECTION_PARTIAL_SAVE, NO_SHOW_TABLE with SAVE_NO_SHOW_PARCIAL_TABLE, and the quality
 * and warranty review tables with their PARTIAL_SAVE counterparts. None of the inline statements
 * declares a foreign key, so their order matters only where the same table name is created twice.
 * SC_WAREHOUSE is created last and declares no primary key, so its rows are told apart only by
 * SQLite's hidden rowid, and SC_WAREHOUSE_ID may repeat.
 */
package com.br.evnovia.scotmob.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Subclass of the platform's SQLiteOpenHelper, which opens the database file and calls onCreate
 * only when the file has no schema yet. The statements below therefore shape only newly created
 * databases, and a file that already exists keeps whatever tables and columns it had before.
 */
public class TrackerDbHelper extends SQLiteOpenHelper
{
    /**
     * SQLiteOpenHelper wraps this call in a transaction, so if any execSQL throws an SQLException,
     * nothing is committed and none of the tables remain. The exception then reaches the caller
     * that asked the helper for the database. execSQL takes a single statement with no bind
     * arguments, which is why every table gets its own call instead of one script joined by
     * semicolons.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // The first four statements are passed by constant, and execSQL runs each as exactly one
        // statement, so each constant must hold a single complete SQL statement. A failure in any
        // of them stops every later statement from running and rolls back the tables created
        // before it.
        db.execSQL(CREATE_WORKORDER_JOB_TABLE);

        db.execSQL(CREATE_WORKORDER_TABLE);

        db.execSQL(CREATE_WORKORDER_DETAILS_TABLE);

        db.execSQL(CREATE_WORKORDER_TECH_INFO_TABLE);

        // _id is declared INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, which makes it an alias for
        // SQLite's rowid. An insert that leaves it out gets one more than the largest id ever
        // used, and AUTOINCREMENT stops reuse: after ids 1 to 3 are inserted and 3 is deleted, the
        // next row gets 4, not 3. VARCHAR(5) only gives FC_VERSION TEXT affinity and sets no
        // length limit, so a ten-character string is stored whole. An insert without FC_VERSION
        // fails the NOT NULL constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS SC_APP_VERSION( _id   INTEGER NOT  NULL PRIMARY KEY AUTOINCREMENT, " +
                "FC_VERSION  VARCHAR(5) NOT NULL " +
                ")");

        // USER_ROW_ID is the key SQLite assigns, while USER_ID is an ordinary INTEGER column with
        // no UNIQUE constraint, so inserting the same USER_ID twice yields two rows with different
        // USER_ROW_ID values. Apart from the key, every column accepts null. The VARCHAR lengths
        // on name, login, password and token are not enforced, so any length limit has to be
        // applied before the insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS SC_USER( " +
                "USER_ROW_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "USER_ID   INTEGER, " +
                "USER_NAME  VARCHAR(100), " +
                "USER_LOGIN VARCHAR(20), " +
                "USER_PASSWORD VARCHAR(20), " +
                "USER_TOKEN VARCHAR(50) , " +
                "USER_ID_ROLE INTEGER " +
                ")");

        // Every column except RD_ID, RD_MODE and RD_BBTX is NOT NULL, so an insert must supply all
        // of them or SQLite rejects the row with a constraint error. In that case
        // SQLiteDatabase.insert returns -1 and insertOrThrow throws. The DOUBLE columns get REAL
        // affinity, so a battery value given as the integer 12 reads back as 12.0, while the INT
        // columns get INTEGER affinity. RD_ID_RECEIVE, RD_TEST_DATA and RD_DESC are unbounded
        // TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS SC_TEST_RADIO_FREQUENCY ( " +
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
                " ) ");

        // TEST_GPS_ROW_ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases rowid and a
        // new row gets one more than the current largest value. If the top row, say 7, is deleted,
        // the next insert can receive 7 again. Only TEST_GPS_MANUFACTURER and TEST_GPS_SERIAL are
        // NOT NULL. Neither TEST_GPS_ID nor TEST_GPS_SERIAL is UNIQUE, so the table accepts
        // several rows for the same serial.
        db.execSQL("CREATE TABLE IF NOT EXISTS SC_TEST_GPS ( " +
                "TEST_GPS_ROW_ID INTEGER PRIMARY KEY, " +
                "TEST_GPS_ID INTEGER, " +
                "TEST_GPS_ORDER_SERVICE VARCHAR(20), " +
                "TEST_GPS_PLATE VARCHAR(30), " +
                "TEST_GPS_MANUFACTURER INTEGER NOT NULL, " +
                "TEST_GPS_SERIAL VARCHAR(30) NOT NULL, " +
                "TEST_GPS_TYPE VARCHAR(20), " +
                "TEST_GPS_STATUS VARCHAR(20), " +
                "TEST_GPS_DEVICE INTEGER " +
                " ) ");

        // QUEUE_OS is TEXT and QUEUE_OS_SEND_PHOTO is INTEGER. SQLite has no boolean type, so a
        // value kept in the INTEGER column is read back and compared as a plain number. The two
        // photo columns are TEXT, store whatever string is written and may stay null; the schema
        // does not check that the string points to a file.
        db.execSQL("CREATE TABLE IF NOT EXISTS SC_QUEUE_OS_PHOTO ( " +
                "QUEUE_OS_ROW_ID INTEGER PRIMARY KEY, " +
                "QUEUE_OS TEXT, " +
                "QUEUE_OS_SEND_PHOTO INTEGER, " +
                "QUEUE_OS_PHOTO_FRONT TEXT, " +
                "QUEUE_OS_PHOTO_BACK TEXT " +
                " ) ");

        // DEVICE_TEST_DATE_LAST_UPDATE and DEVICE_TEST_POSITION are TEXT, so ORDER BY or a
        // comparison on the date column is lexical. A fixed year-month-day layout sorts in time
        // order, while a day-first layout would sort by day before month. DEVICE_TEST_ID has no
        // UNIQUE constraint, so the same id may appear in several rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS SC_DEVICE_TEST_TABLE ( " +
                "DEVICE_TEST_ROW_ID INTEGER PRIMARY KEY, " +
                "DEVICE_TEST_ID INTEGER, " +
                "DEVICE_TEST_DATE_LAST_UPDATE TEXT, " +
                "DEVICE_TEST_POSITION TEXT " +
                " ) ");

        // Only OS_REQUISITION and OS_SCHEDULE_DATE are NOT NULL; every other descriptive column
        // may be left null. OS_REQUISITION has TEXT affinity through VARCHAR(20), so a requisition
        // written as the number 123 is stored as the text '123'. If it is compared with an INTEGER
        // column such as NO_SHOW_REQUISITION, SQLite applies numeric affinity to the text side, so
        // '123' matches 123.
        db.execSQL("CREATE TABLE IF NOT EXISTS SC_OS ( " +
                "OS_ROW_ID INTEGER PRIMARY KEY, " +
                "OS_REQUISITION VARCHAR(20) NOT NULL, " +
                "OS_SCHEDULE_DATE TEXT NOT NULL, " +
                "OS_PRODUCT_NAME VARCHAR(30), " +
                "OS_TYPE_SERVICE VARCHAR(30), " +
                "OS_NAME_WARE_HOUSE TEXT, " +
                "OS_OWNER_NAME TEXT, " +
                "OS_DOCUMENT TEXT, " +
                "OS_PLATE TEXT , " +
                "OS_VIN TEXT, " +
                "OS_MODEL TEXT " +
                " ) ");

        // Holds only a rowid-alias key and the INTEGER VEHICLE_INSPECTION_ORDEM_SERVICE. With no
        // UNIQUE constraint the same number can be stored more than once, and each copy gets its
        // own row id.
        db.execSQL("CREATE TABLE IF NOT EXISTS VEHICLE_INSPECTION ( " +
                "VEHICLE_INSPECTION_ROW_ID INTEGER PRIMARY KEY, " +
                "VEHICLE_INSPECTION_ORDEM_SERVICE INTEGER " +
                " ) ");

        // One flat row per entry, with a separate TEXT column for each QUEUE_PHOTO_PATH_* slot.
        // The slots are grouped by the A_, C_ and M_ name prefixes, followed by the
        // *_NOT_CONFORMING paths, and every one may be null. Two families of integer results
        // appear: the QUEUE_VEHICLE_INSPECTION_*_ACCORDING columns and the shorter
        // QUEUE_*_ACCORDING ones. A writer must fill the family its reader queries, because SQLite
        // does not link them. VEHICLE_INSPECTION_STATUS, SERVICE_QUEUE_DATA and SERVICE_QUEUE_TIPO
        // form the same status, data and tipo trio that the other queue tables in this method also
        // carry.
        db.execSQL("CREATE TABLE IF NOT EXISTS QUEUE_VEHICLE_INSPECTION ( " +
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
                "VEHICLE_INSPECTION_STATUS INTEGER, " +
                "SERVICE_QUEUE_DATA TEXT, " +
                "SERVICE_QUEUE_TIPO TEXT, " +
                "QUEUE_PLATE_DAMAGE INTEGER, " +
                "QUEUE_VEHICLE_INSTALACAO_REALIZADA INTEGER " +
                " ) ");

        // Reuses QUEUE_VEHICLE_INSPECTION's column names and types up to QUEUE_SUHAI_ACCORDING,
        // and also keeps QUEUE_PLATE_DAMAGE and VEHICLE_INSPECTION_STATUS. It adds the
        // QUEUE_TYPE_* and *_CONFORMING integers, three OBS_* text columns and UPDATE_DATE. It has
        // no SERVICE_QUEUE_DATA, SERVICE_QUEUE_TIPO or QUEUE_VEHICLE_INSTALACAO_REALIZADA. Values
        // built for one table can go into the other only without the columns the target lacks,
        // because SQLite rejects an insert that names an unknown column. Each table numbers its
        // own keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS VEHICLE_INSPECTION_PARTIAL_SAVE ( " +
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
                " ) ");

        // Key, an IS_ACCORDING integer, a PLATE_COMPLIANCE integer and free-text description.
        // INTEGER PRIMARY KEY here aliases rowid without AUTOINCREMENT, so an id can come back
        // after the top row is deleted. Nothing in the schema ties the two integer columns
        // together, so any combination of their values is accepted.
        db.execSQL("CREATE TABLE IF NOT EXISTS PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE ( " +
                "PLATE_ACCORDING_ROW_ID INTEGER PRIMARY KEY, " +
                "PLATE_ACCORDING_IS_ACCORDING INTEGER, " +
                "PLATE_ACCORDING_PLATE_COMPLIANCE INTEGER, " +
                "PLATE_ACCORDING_DESCRIPTION TEXT " +
                " ) ");

        // Same four-column shape as the plate table, but every column name carries the CHASSI_
        // prefix. Code that handles both tables must change the column names as well as the table
        // name, because the two tables share no column name.
        db.execSQL("CREATE TABLE IF NOT EXISTS CHASSI_ACCORDING_VEHICLE_INSPECTION_TABLE ( " +
                "CHASSI_ACCORDING_ROW_ID INTEGER PRIMARY KEY, " +
                "CHASSI_ACCORDING_IS_ACCORDING INTEGER, " +
                "CHASSI_ACCORDING_CHASSI_COMPLIANCE INTEGER, " +
                "CHASSI_ACCORDING_DESCRIPTION TEXT " +
                " ) ");

        // Same shape again: key, IS_ACCORDING, a DOCUMENT_COMPLIANCE integer and description.
        // SQLite has no boolean type, so both integer columns hold plain numbers, and any 0 or 1
        // meaning lives in the code that writes them.
        db.execSQL("CREATE TABLE IF NOT EXISTS DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE ( " +
                "DOCUMENT_ACCORDING_ROW_ID INTEGER PRIMARY KEY, " +
                "DOCUMENT_ACCORDING_IS_ACCORDING INTEGER, " +
                "DOCUMENT_ACCORDING_DOCUMENT_COMPLIANCE INTEGER, " +
                "DOCUMENT_ACCORDING_DESCRIPTION TEXT " +
                " ) ");

        // The key column is named DOCUMENT_ACCORDING_ROW_ID, the same name as the key of
        // DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE, while the other two columns use the PANEL_
        // prefix. Queries on this table must use that key name. A join of the panel and document
        // tables must qualify the key with its table name, or SQLite reports an ambiguous column
        // name. Unlike the plate, chassi and document tables, this one has no compliance integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE ( " +
                "DOCUMENT_ACCORDING_ROW_ID INTEGER PRIMARY KEY, " +
                "PANEL_ACCORDING_IS_ACCORDING INTEGER, " +
                "PANEL_ACCORDING_DESCRIPTION TEXT " +
                " ) ");

        // In the slot where the plate, chassi and document tables keep a compliance integer, this
        // table keeps SUHAI_ACCORDING_IS_AUTHORIZATION. Shared code therefore cannot treat the
        // middle column of these check tables as one field.
        db.execSQL("CREATE TABLE IF NOT EXISTS SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE ( " +
                "SUHAI_ACCORDING_ROW_ID INTEGER PRIMARY KEY, " +
                "SUHAI_ACCORDING_IS_ACCORDING INTEGER, " +
                "SUHAI_ACCORDING_IS_AUTHORIZATION INTEGER, " +
                "SUHAI_ACCORDING_DESCRIPTION TEXT " +
                " ) ");

        // Same three-column shape as the panel table: a rowid-alias key, an IS_ACCORDING integer
        // and a TEXT description.
        db.execSQL("CREATE TABLE IF NOT EXISTS PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE ( " +
                "PLATE_DAMAGE_ROW_ID INTEGER PRIMARY KEY, " +
                "PLATE_DAMAGE_IS_ACCORDING INTEGER, " +
                "PLATE_DAMAGE_DESCRIPTION TEXT " +
                " ) ");

        // LATITUDE and LONGITUDE are DOUBLE, which gives REAL affinity, so coordinates keep their
        // fraction, and a numeric-looking string such as '-23.5' is converted to a real on insert.
        // The FOTO_*, PRINT_LIGACAO_CLIENTE and CONTATO_SUPORTE columns are TEXT and may stay
        // null. REPLY_DATE and SYNC_DATE are TEXT and compare lexically. STATUS is declared INT,
        // which still gives INTEGER affinity, and it closes with DATA and TIPO to form the same
        // trio as the other queue tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE ( " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID INTEGER PRIMARY KEY, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID INTEGER, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_PLATE TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_ID INTEGER, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_NAME TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_ORDER_SERVICE INTEGER, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_LATITUDE DOUBLE, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_LONGITUDE DOUBLE, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_REASON_DESCRIPTION TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_OBSERVATION TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTACT_NAME TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_RUA TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL_INADEQUADO TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_AVARIA_VEICULAR TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_PRINT_LIGACAO_CLIENTE TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTATO_SUPORTE TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_REPLY_DATE TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_SYNC_DATE TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS INT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO TEXT " +
                " ) ");

        // Two columns only: a rowid-alias key and a free TEXT type. Nothing restricts the values
        // or stops several rows from holding the same type, so a query that expects one row may
        // get more than one.
        db.execSQL("CREATE TABLE IF NOT EXISTS LINK_CONTINGENCY_TABLE ( " +
                "LINK_CONTINGENCY_ROW_ID INTEGER PRIMARY KEY, " +
                "LINK_CONTINGENCY_TYPE TEXT " +
                " ) ");

        // QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE already exists from the statement above by the
        // time this one runs, so IF NOT EXISTS makes it a no-op. The earlier statement is the one
        // that defines the table, and a column added or changed only in this copy never reaches
        // the schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE ( " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID INTEGER PRIMARY KEY, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID INTEGER, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_PLATE TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_ID INTEGER, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_NAME TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_ORDER_SERVICE INTEGER, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_LATITUDE DOUBLE, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_LONGITUDE DOUBLE, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_REASON_DESCRIPTION TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_OBSERVATION TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTACT_NAME TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_RUA TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL_INADEQUADO TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_AVARIA_VEICULAR TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_PRINT_LIGACAO_CLIENTE TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTATO_SUPORTE TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_REPLY_DATE TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_SYNC_DATE TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS INT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA TEXT, " +
                "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO TEXT " +
                " ) ");

        // The columns up to NO_SHOW_OBS_MOTIVO match SAVE_NO_SHOW_PARCIAL_TABLE below in name and
        // type. This table then adds NO_SHOW_UPDATE_DATE and a tipo, data and status trio, with
        // the status column named NO_SHOW_VEHICLE_INSPECTION_STATUS. NO_SHOW_TIME_NOW_AS_STRING
        // and NO_SHOW_UPDATE_DATE are TEXT, so times stored there order lexically rather than
        // numerically.
        db.execSQL("CREATE TABLE IF NOT EXISTS NO_SHOW_TABLE ( " +
                "NO_SHOW_ROW_ID INTEGER PRIMARY KEY, " +
                "NO_SHOW_ID_TECHNICIAN INTEGER, " +
                "NO_SHOW_REQUISITION INTEGER, " +
                "NO_SHOW_LATITUDE DOUBLE, " +
                "NO_SHOW_LONGITUDE DOUBLE, " +
                "NO_SHOW_TIME_NOW_AS_STRING TEXT, " +
                "NO_SHOW_ID_GRPR TEXT, " +
                "NO_SHOW_OBS_MOTIVO TEXT, " +
                "NO_SHOW_UPDATE_DATE TEXT, " +
                "NO_SHOW_SERVICE_QUEUE_TIPO TEXT, " +
                "NO_SHOW_SERVICE_QUEUE_DATA TEXT, " +
                "NO_SHOW_VEHICLE_INSPECTION_STATUS INTEGER " +
                " ) ");

        // Shares its first eight columns with NO_SHOW_TABLE. It then adds plate, order-service,
        // register date, reason, observation, contact, reply and sync columns plus six photo-path
        // TEXT columns, and has no status or update-date column. The type-reason id is declared
        // INTERGER. SQLite accepts any type name and picks affinity by substring, and because the
        // name contains INT, the column gets INTEGER affinity, so a reason id of 4 is stored as an
        // integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS SAVE_NO_SHOW_PARCIAL_TABLE ( " +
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
                " ) ");

        // The statement is built from string pieces, and each piece keeps its boundary space.
        // Dropping the space after QUEUE_QUALITY_REVIEW_ROW_ID would fuse it with INTEGER into one
        // name, and the statement would fail because AUTOINCREMENT is allowed only on an INTEGER
        // PRIMARY KEY. Observation columns come in GPS, LBS and RF groups of thirteen, thirteen
        // and nine. The CURRENT_PHOTO_PATH groups have thirteen, twelve and nine, because LBS has
        // no ALIMENTACAOPOSITIVA path. Some path names spell a shot differently, such as
        // LOCALIZACACAO or POSICIONANDO, so a path name cannot be derived from its observation
        // name.
        db.execSQL("CREATE TABLE IF NOT EXISTS " +
                " QUEUE_QUALITY_REVIEW_TABLE( " +
                "QUEUE_QUALITY_REVIEW_ROW_ID " +
                " INTEGER NOT " +
                " NULL PRIMARY KEY AUTOINCREMENT, " +
                "QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION VARCHAR(100) , " +
                "QUEUE_QUALITY_REVIEW_REVISION_DATE TIMESTAMP   , " +
                "QUEUE_QUALITY_REVIEW_VEHICLE_PLATE VARCHAR(100) , " +
                "QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI VARCHAR(100) , "+
                "QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER VARCHAR(200) , " +
                "QUEUE_QUALITY_REVIEW_VEHICLE_MODEL VARCHAR(200) , "+
                "QUEUE_QUALITY_REVIEW_STORAGE VARCHAR(200) , "+
                "QUEUE_QUALITY_REVIEW_CLIENT_NAME VARCHAR(250) , "+
                "QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME VARCHAR(250) , "+
                "QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION VARCHAR(250) , "+
                "QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION TIMESTAMP   , "+
                "QUEUE_QUALITY_REVIEW_TYPE_PRODUCT INT , "+
                "QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION INT , "+
                "QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY INT , "+
                "QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE VARCHAR(250) , "+
                "QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK INT , "+
                "QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK INT , "+
                "QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK INT , "+
                "QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK INT , "+
                "QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK INT , "+
                "QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_LOCAL_SERVICE VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5 TEXT, " +
                "QUEUE_QUALITY_REVIEW_OS_OFFLINE INT, " +
                "QUEUE_QUALITY_REVIEW_USER_ID INT, " +
                "QUEUE_QUALITY_REVIEW_USER_LOGIN TEXT, " +
                "QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED TEXT, " +
                "QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL TEXT, " +
                "QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS TEXT, " +
                "QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS INT, " +
                "QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA TEXT, " +
                "QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO TEXT " +
                " ) ");

        // Matches QUEUE_QUALITY_REVIEW_TABLE column for column through
        // QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS. In place of that table's status, data and
        // tipo trio, it ends with three ADD_FOTOS integers for GPS, RF and LBS and an update date.
        // Its AUTOINCREMENT key draws on this table's own sequence, so a row copied from here into
        // the queue table gets a fresh id there unless the id is written explicitly.
        db.execSQL("CREATE TABLE IF NOT EXISTS " +
                " QUEUE_QUALITY_REVIEW_PARTIAL_SAVE( " +
                "QUEUE_QUALITY_REVIEW_ROW_ID " +
                " INTEGER NOT " +
                " NULL PRIMARY KEY AUTOINCREMENT, " +
                "QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION VARCHAR(100) , " +
                "QUEUE_QUALITY_REVIEW_REVISION_DATE TIMESTAMP   , " +
                "QUEUE_QUALITY_REVIEW_VEHICLE_PLATE VARCHAR(100) , " +
                "QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI VARCHAR(100) , "+
                "QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER VARCHAR(200) , " +
                "QUEUE_QUALITY_REVIEW_VEHICLE_MODEL VARCHAR(200) , "+
                "QUEUE_QUALITY_REVIEW_STORAGE VARCHAR(200) , "+
                "QUEUE_QUALITY_REVIEW_CLIENT_NAME VARCHAR(250) , "+
                "QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME VARCHAR(250) , "+
                "QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION VARCHAR(250) , "+
                "QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION TIMESTAMP   , "+
                "QUEUE_QUALITY_REVIEW_TYPE_PRODUCT INT , "+
                "QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION INT , "+
                "QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY INT , "+
                "QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE VARCHAR(250) , "+
                "QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK INT , "+
                "QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK INT , "+
                "QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK INT , "+
                "QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK INT , "+
                "QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK INT , "+
                "QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_LOCAL_SERVICE VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5 VARCHAR(300) , "+
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4 TEXT, " +
                "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5 TEXT, " +
                "QUEUE_QUALITY_REVIEW_OS_OFFLINE INT, " +
                "QUEUE_QUALITY_REVIEW_USER_ID INT, " +
                "QUEUE_QUALITY_REVIEW_USER_LOGIN TEXT, " +
                "QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED TEXT, " +
                "QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL TEXT, " +
                "QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS TEXT, " +
                "QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS INT, " +
                "QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF INT, " +
                "QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS INT, " +
                "QUEUE_QUALITY_REVIEW_UPDATE_DATE TEXT " +
                " ) ");

        // Built like the quality review table, but with GPS and LBS groups only and no RF columns,
        // and with ADD_PHOTO_GPS and ADD_PHOTO_LBS placed near the top. Both LBS groups lack
        // ALIMENTACAOPOSITIVA, giving twelve observation and twelve photo-path columns for LBS
        // against thirteen of each for GPS. The OK integers and OBSERVATION texts do not always
        // share a stem: EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK is followed by
        // PROBLEM_SOLVED_OBSERVATION. The closing trio is named QUEUE_WARRANTY_STATUS,
        // QUEUE_WARRANTY_DATA and QUEUE_WARRANTY_TIPO, without REVIEW.
        db.execSQL("CREATE TABLE IF NOT EXISTS " +
                " QUEUE_WARRANTY_REVIEW_TABLE( " +
                "QUEUE_WARRANTY_REVIEW_ROW_ID " +
                " INTEGER NOT " +
                " NULL PRIMARY KEY AUTOINCREMENT, " +
                "QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION VARCHAR(100) , " +
                "QUEUE_WARRANTY_REVIEW_REVISION_DATE TIMESTAMP   , " +
                "QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE VARCHAR(100) , " +
                "QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI VARCHAR(100) , "+
                "QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER VARCHAR(200) , " +
                "QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL VARCHAR(200) , "+
                "QUEUE_WARRANTY_REVIEW_STORAGE VARCHAR(200) , "+
                "QUEUE_WARRANTY_REVIEW_CLIENT_NAME VARCHAR(250) , "+
                "QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME VARCHAR(250) , "+
                "QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION VARCHAR(250) , "+
                "QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION TIMESTAMP   , "+
                "QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS INT , "+
                "QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS INT , "+
                "QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT INT , "+
                "QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION INT , "+
                "QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY INT , "+
                "QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK INT , "+
                "QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK INT , "+
                "QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK INT , "+
                "QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK INT , "+
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_OS_OFFLINE INT, " +
                "QUEUE_WARRANTY_REVIEW_USER_ID INT, " +
                "QUEUE_WARRANTY_REVIEW_USER_LOGIN TEXT, " +
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED TEXT, " +
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL TEXT, " +
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS TEXT, " +
                "QUEUE_WARRANTY_STATUS INT, " +
                "QUEUE_WARRANTY_DATA TEXT, " +
                "QUEUE_WARRANTY_TIPO TEXT " +
                " ) ");

        // Repeats the warranty queue columns through QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS
        // and ends with UPDATE_DATE instead of the status, data and tipo trio. UPDATE_DATE is the
        // same unprefixed name used in VEHICLE_INSPECTION_PARTIAL_SAVE, so a query that joins
        // those two tables must qualify it with the table name. Because the same transaction still
        // covers the warehouse statement that follows, a failure there also removes this table and
        // every table above it.
        db.execSQL("CREATE TABLE IF NOT EXISTS " +
                " QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE( " +
                "QUEUE_WARRANTY_REVIEW_ROW_ID " +
                " INTEGER NOT " +
                " NULL PRIMARY KEY AUTOINCREMENT, " +
                "QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION VARCHAR(100) , " +
                "QUEUE_WARRANTY_REVIEW_REVISION_DATE TIMESTAMP   , " +
                "QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE VARCHAR(100) , " +
                "QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI VARCHAR(100) , "+
                "QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER VARCHAR(200) , " +
                "QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL VARCHAR(200) , "+
                "QUEUE_WARRANTY_REVIEW_STORAGE VARCHAR(200) , "+
                "QUEUE_WARRANTY_REVIEW_CLIENT_NAME VARCHAR(250) , "+
                "QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME VARCHAR(250) , "+
                "QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION VARCHAR(250) , "+
                "QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION TIMESTAMP   , "+
                "QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS INT , "+
                "QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS INT , "+
                "QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT INT , "+
                "QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION INT , "+
                "QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY INT , "+
                "QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK INT , "+
                "QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK INT , "+
                "QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK INT , "+
                "QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK INT , "+
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5 VARCHAR(300) , "+
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5 TEXT, " +
                "QUEUE_WARRANTY_REVIEW_OS_OFFLINE INT, " +
                "QUEUE_WARRANTY_REVIEW_USER_ID INT, " +
                "QUEUE_WARRANTY_REVIEW_USER_LOGIN TEXT, " +
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED TEXT, " +
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL TEXT, " +
                "QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS TEXT, " +
                "UPDATE_DATE TEXT " +
                " ) ");

        //--- table WareHouse
        db.execSQL(" CREATE TABLE IF NOT EXISTS SC_WAREHOUSE ( " +
                "SC_WAREHOUSE_ID INTEGER , " +
                "SC_WAREHOUSE_NM TEXT " +
                " ) ");
    }
}
