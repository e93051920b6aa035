/*
 * Defines the schema of the app's local SQLite file and opens that file through Android's
 * SQLiteOpenHelper. When the file's stored version is 0, the helper calls onCreate, which creates
 * every table with CREATE TABLE IF NOT EXISTS. These are the work order tables linked by foreign
 * key clauses, the user and app version tables, the device test tables, the inspection and
 * compliance tables, and the queue and partial-save tables for vehicle inspections, orders not
 * performed, no-shows, quality reviews and warranty reviews. When the stored version is below
 * DATABASE_VERSION, onUpgrade instead creates a few tables, adds one column after hasColumn
 * reports it absent, and reruns onCreate so that any other absent table appears. The public string
 * constants hand other code the exact table and column names these statements declare, and
 * CreateOrOpenDB opens the same file directly, without that version handling.
 */
package com.br.evnovia.scotmob.database;
import android.database.sqlite.SQLiteOpenHelper;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

/**
 * Schema strings for the app's local SQLite database. Every CREATE uses IF NOT EXISTS, so running
 * them again against an existing database leaves tables and data untouched.
 *
 * SQLite helper of the app. Among others it holds the SQL statements that
 * create the queue tables for quality review, service order photos, service
 * orders not performed and vehicle inspections.
 *
 * Holds the CREATE TABLE statements for the local SQLite database. Every statement uses IF NOT
 * EXISTS, so running it against a database where the table already exists changes nothing. A
 * column added to one of these strings therefore never reaches a table created earlier. Each
 * string is built from adjacent literals joined with no separator, so every piece must end in a
 * space or comma, or two names fuse together. SQLite does not enforce VARCHAR(n) lengths, so
 * longer strings are stored whole. DOUBLE columns get REAL affinity. SC_WAREHOUSE has no key or
 * constraint, so the same id and name can be stored more than once.
 *
 * Declares the string constants that name the columns and tables of the quality review
 * and service order queues.
 *
 * Holds the column and table names used by the local queue tables. Each string value is the
 * identifier SQLite uses, so renaming one changes the schema. SQLiteOpenHelper runs onCreate only
 * for a new database file, so an installed database keeps its old columns unless onUpgrade changes
 * them.
 *
 * Holds the table and column names for the app's local SQLite database and opens that database.
 * The public names are used as the column names in stored data. Changing one of their values
 * leaves existing rows under the old column name.
 *
 * Opens the app's local SQLite store and defines its schema. Every table is created in onCreate.
 * Existing installs never run onCreate again, so a table or column added here reaches only a fresh
 * database file.
 */
// SQL statements that create the warranty review queue tables.
// Database version, database file name, and table and column name constants for the tracker database.
public class TrackerDbHelper extends SQLiteOpenHelper {

    /**
     * Names CHASSI_ACCORDING_VEHICLE_INSPECTION_TABLE and its four columns, spelled exactly as in
     * the CREATE statement that onCreate runs for that table. The row id column is declared
     * INTEGER PRIMARY KEY there, so it is an alias of SQLite's rowid and gets a value
     * automatically when an insert leaves it out.
     */
    public static final String CHASSI_ACCORDING_VEHICLE_INSPECTION_TABLE = "CHASSI_ACCORDING_VEHICLE_INSPECTION_TABLE";
    public static final String CHASSI_ACCORDING_ROW_ID = "CHASSI_ACCORDING_ROW_ID";
    /**
     * The column is declared INTEGER. SQLite has no boolean type, so any yes or no value written
     * here is stored as a whole number, and a reader must test it the same way the writer encoded
     * it.
     */
    public static final String CHASSI_ACCORDING_IS_ACCORDING = "CHASSI_ACCORDING_IS_ACCORDING";
    /**
     * CHASSI_COMPLIANCE is a separate INTEGER column beside IS_ACCORDING. The schema keeps both
     * values and sets no rule that ties one to the other, so each must be written on its own.
     */
    public static final String CHASSI_ACCORDING_CHASSI_COMPLIANCE = "CHASSI_ACCORDING_CHASSI_COMPLIANCE";
    /**
     * DESCRIPTION is TEXT without NOT NULL, so a row may leave it NULL and readers must handle a
     * null string from the cursor.
     */
    public static final String CHASSI_ACCORDING_DESCRIPTION = "CHASSI_ACCORDING_DESCRIPTION";


    /**
     * SQL for PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE, with the same column list that onCreate
     * runs inline for this table. The INTEGER PRIMARY KEY aliases the rowid, and without
     * AUTOINCREMENT an insert that gives no key gets one more than the largest key present. With
     * keys 1, 2 and 3 the next insert gets 4, but if row 3 is deleted first the next insert gets 3
     * again.
     */
    private static final String CREATE_PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE = "CREATE TABLE IF NOT EXISTS PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE ( "
            +"PLATE_ACCORDING_ROW_ID INTEGER PRIMARY KEY, "
            +"PLATE_ACCORDING_IS_ACCORDING INTEGER, "
            +"PLATE_ACCORDING_PLATE_COMPLIANCE INTEGER, "
            +"PLATE_ACCORDING_DESCRIPTION TEXT "
            +" ) ";


    /**
     * SQL for SC_DEVICE_TEST_TABLE. DEVICE_TEST_ID is a plain INTEGER beside the
     * DEVICE_TEST_ROW_ID key, so several rows can hold the same DEVICE_TEST_ID. The last-update
     * date and the position are TEXT, so ordering by the date compares strings character by
     * character. That gives time order only when every stored value uses one fixed-width layout.
     */
    private static final String CREATE_DEVICE_TEST_TABLE = "CREATE TABLE IF NOT EXISTS SC_DEVICE_TEST_TABLE ( "
            +"DEVICE_TEST_ROW_ID INTEGER PRIMARY KEY, "
            +"DEVICE_TEST_ID INTEGER, "
            +"DEVICE_TEST_DATE_LAST_UPDATE TEXT, "
            +"DEVICE_TEST_POSITION TEXT "
            +" ) ";

    /**
     * SQL for the app version table: an AUTOINCREMENT _id and a required FC_VERSION. AUTOINCREMENT
     * keeps ids from being reused after deletes, which SQLite tracks in its sqlite_sequence table,
     * and an insert that leaves out FC_VERSION fails the NOT NULL check. The double space in "NOT
     * NULL" is only whitespace to the parser.
     */
    private static final String CREATE_APP_VERSION_TABLE = "CREATE TABLE IF NOT EXISTS SC_APP_VERSION( _id   INTEGER NOT  NULL PRIMARY KEY AUTOINCREMENT, FC_VERSION  VARCHAR(5) NOT NULL )";
    /**
     * Table name of the version table. It and FC_VERSION are private, so code outside this class
     * cannot reach that table through these constants and must spell the names itself.
     */
    private static final String APP_VERSION = "SC_APP_VERSION";

    /**
     * SQL for SC_OS, whose column names equal the public OS_* constants. OS_REQUISITION and
     * OS_SCHEDULE_DATE are NOT NULL, so a row without either is refused: SQLiteDatabase.insert
     * reports this by returning -1, and insertOrThrow throws. The schedule date is TEXT, so any
     * ordering on it depends on the stored string format.
     */
    private static final String CREATE_OS_TABLE = "CREATE TABLE IF NOT EXISTS SC_OS ( "
            +"OS_ROW_ID INTEGER PRIMARY KEY, "
            +"OS_REQUISITION VARCHAR(20) NOT NULL, "
            +"OS_SCHEDULE_DATE TEXT NOT NULL, "
            +"OS_PRODUCT_NAME VARCHAR(30), "
            +"OS_TYPE_SERVICE VARCHAR(30), "
            +"OS_NAME_WARE_HOUSE TEXT, "
            +"OS_OWNER_NAME TEXT, "
            +"OS_DOCUMENT TEXT, "
            +"OS_PLATE TEXT , "
            +"OS_VIN TEXT, "
            +"OS_MODEL TEXT "
            +" ) ";

    /**
     * SQL for NO_SHOW_TABLE. It shares its first eight columns, row id through OBS_MOTIVO, with
     * SAVE_NO_SHOW_PARCIAL_TABLE, then adds an update date, queue type, queue data and an
     * inspection status. The partial-save table instead carries the plate, reason, contact, dates
     * and photo paths. NO_SHOW_REQUISITION has INTEGER affinity, so a requisition passed as
     * numeric text such as "1234" is stored as the integer 1234.
     */
    private static final String CREATE_NO_SHOW = "CREATE TABLE IF NOT EXISTS NO_SHOW_TABLE ( "
            +"NO_SHOW_ROW_ID INTEGER PRIMARY KEY, "
            +"NO_SHOW_ID_TECHNICIAN INTEGER, "
            +"NO_SHOW_REQUISITION INTEGER, "
            +"NO_SHOW_LATITUDE DOUBLE, "
            +"NO_SHOW_LONGITUDE DOUBLE, "
            +"NO_SHOW_TIME_NOW_AS_STRING TEXT, "
            +"NO_SHOW_ID_GRPR TEXT, "
            +"NO_SHOW_OBS_MOTIVO TEXT, "
            +"NO_SHOW_UPDATE_DATE TEXT, "
            +"NO_SHOW_SERVICE_QUEUE_TIPO TEXT, "
            +"NO_SHOW_SERVICE_QUEUE_DATA TEXT, "
            +"NO_SHOW_VEHICLE_INSPECTION_STATUS INTEGER "
            +" ) ";

    /**
     * SQL for LINK_CONTINGENCY_TABLE: an INTEGER PRIMARY KEY and one TEXT type column. onUpgrade
     * creates the same table for files at version 9 or below, and onCreate creates it for new
     * files, so both paths end with identical columns.
     */
    private static final String CREATE_LINK_CONTINGENCY = "CREATE TABLE IF NOT EXISTS LINK_CONTINGENCY_TABLE ( "
            +"LINK_CONTINGENCY_ROW_ID INTEGER PRIMARY KEY, "
            +"LINK_CONTINGENCY_TYPE TEXT "
            +" ) ";

    /**
     * SQL for DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE, laid out like the plate and chassis
     * tables: a rowid-alias key, an IS_ACCORDING integer, a DOCUMENT_COMPLIANCE integer and a
     * free-text description that may be NULL.
     */
    private static final String CREATE_DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE = "CREATE TABLE IF NOT EXISTS DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE ( "
            +"DOCUMENT_ACCORDING_ROW_ID INTEGER PRIMARY KEY, "
            +"DOCUMENT_ACCORDING_IS_ACCORDING INTEGER, "
            +"DOCUMENT_ACCORDING_DOCUMENT_COMPLIANCE INTEGER, "
            +"DOCUMENT_ACCORDING_DESCRIPTION TEXT "
            +" ) ";

    /**
     * SQL for PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE. Its key column is named
     * DOCUMENT_ACCORDING_ROW_ID, the same string PANEL_ACCORDING_ROW_ID holds, so queries built
     * with that constant match this table. Column names belong to their own table, so sharing the
     * name with the document table's key causes no clash. A query joining the two tables must
     * still qualify the column with its table name.
     */
    private static final String CREATE_PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE = "CREATE TABLE IF NOT EXISTS PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE ( "
            +"DOCUMENT_ACCORDING_ROW_ID INTEGER PRIMARY KEY, "
            +"PANEL_ACCORDING_IS_ACCORDING INTEGER, "
            +"PANEL_ACCORDING_DESCRIPTION TEXT "
            +" ) ";

    /**
     * SQL for PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE. Unlike the plate table it has no compliance
     * column, only the IS_ACCORDING integer and a description, so code copying rows between the
     * two must drop that field.
     */
    private static final String CREATE_PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE = "CREATE TABLE IF NOT EXISTS PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE ( "
            +"PLATE_DAMAGE_ROW_ID INTEGER PRIMARY KEY, "
            +"PLATE_DAMAGE_IS_ACCORDING INTEGER, "
            +"PLATE_DAMAGE_DESCRIPTION TEXT "
            +" ) ";

    /**
     * Adds QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID to a not-performed queue table that
     * lacks it, and rows already present read NULL in the new column. SQLite rejects ADD COLUMN
     * for a name the table already has. onUpgrade therefore runs its own copy of this statement
     * only after hasColumn returns false.
     */
    private static final String ALTER_TABLE_QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE_ADD_COLUMN_TYPE_REASON_ID = "ALTER TABLE QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE ADD COLUMN QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID INTEGER ";

    /**
     * SQL for QUEUE_QUALITY_REVIEW_PARTIAL_SAVE. SQLite allows AUTOINCREMENT only on a column
     * declared INTEGER PRIMARY KEY, so turning the key's type into INT would make the statement
     * fail. Beyond the columns it shares with QUEUE_QUALITY_REVIEW_TABLE, it adds the three
     * ADD_FOTOS integers and QUEUE_QUALITY_REVIEW_UPDATE_DATE. It has none of that table's
     * inspection status, queue data or queue type columns. The blank lines inside the
     * concatenation add nothing to the SQL.
     */
    private static final String CREATE_QUALITY_REVIEW_PARTIAL_SAVE_TABLE = "CREATE TABLE IF NOT EXISTS  QUEUE_QUALITY_REVIEW_PARTIAL_SAVE( " +
            "QUEUE_QUALITY_REVIEW_ROW_ID  INTEGER NOT  NULL PRIMARY KEY AUTOINCREMENT, "+
            "QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION VARCHAR(100) , "+
            "QUEUE_QUALITY_REVIEW_REVISION_DATE TIMESTAMP   , "+
            "QUEUE_QUALITY_REVIEW_VEHICLE_PLATE VARCHAR(100) , "+
            "QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI VARCHAR(100) , "+
            "QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER VARCHAR(200) , "+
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

            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1 TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2 TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3 TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4 TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5 TEXT, "+

            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1 TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2 TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3 TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4 TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5 TEXT, "+

            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1 TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2 TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3 TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4 TEXT, "+
            "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5 TEXT, "+

            "QUEUE_QUALITY_REVIEW_OS_OFFLINE INT, "+
            "QUEUE_QUALITY_REVIEW_USER_ID INT, "+
            "QUEUE_QUALITY_REVIEW_USER_LOGIN TEXT, "+

            "QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED TEXT, "+
            "QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL TEXT, "+
            "QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS TEXT, "+

            "QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS INT, " +
            "QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF INT, " +
            "QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS INT, " +

            "QUEUE_QUALITY_REVIEW_UPDATE_DATE TEXT "

            + " ) ";


    /**
     * SQL for QUEUE_QUALITY_REVIEW_TABLE. The // lines between the pieces are Java comments and
     * never reach SQLite. From the GPS photo paths onward, each piece ends in "TEXT," and the next
     * one starts with a space, so "...FRENTEVEICULOPLACA TEXT," followed by " QUEUE_..." joins
     * into "TEXT, QUEUE_...". The last three columns, the inspection status with queue data and
     * queue type, exist in this table only and not in the partial-save table.
     */
    private static final String CREATE_QUALITY_REVIEW_TABLE =
            "CREATE TABLE IF NOT EXISTS "
                    + " QUEUE_QUALITY_REVIEW_TABLE( "

                    // --- Identificação da fila / revisão ---
                    + "QUEUE_QUALITY_REVIEW_ROW_ID  INTEGER NOT  NULL PRIMARY KEY AUTOINCREMENT, "
                    + "QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION VARCHAR(100) , "
                    + "QUEUE_QUALITY_REVIEW_REVISION_DATE TIMESTAMP   , "

                    // --- Dados do veículo ---
                    + "QUEUE_QUALITY_REVIEW_VEHICLE_PLATE VARCHAR(100) , "
                    + "QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI VARCHAR(100) , "
                    + "QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER VARCHAR(200) , "
                    + "QUEUE_QUALITY_REVIEW_VEHICLE_MODEL VARCHAR(200) , "
                    + "QUEUE_QUALITY_REVIEW_STORAGE VARCHAR(200) , "

                    // --- Cliente e proprietário ---
                    + "QUEUE_QUALITY_REVIEW_CLIENT_NAME VARCHAR(250) , "
                    + "QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME VARCHAR(250) , "

                    // --- Última intervenção ---
                    + "QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION VARCHAR(250) , "
                    + "QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION TIMESTAMP   , "

                    // --- Classificação ---
                    + "QUEUE_QUALITY_REVIEW_TYPE_PRODUCT INT , "
                    + "QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION INT , "
                    + "QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY INT , "

                    // --- Responsável ---
                    + "QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE VARCHAR(250) , "

                    // --- Check-list de revisão (OK & observação) ---
                    + "QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK INT , "
                    + "QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK INT , "
                    + "QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK INT , "
                    + "QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK INT , "
                    + "QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK INT , "
                    + "QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_LOCAL_SERVICE VARCHAR(300) , "

                    // --- Observações GPS ---
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1 VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2 VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3 VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4 VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5 VARCHAR(300) , "

                    // --- Observações LBS ---
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1 VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2 VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3 VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4 VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5 VARCHAR(300) , "

                    // --- Observações RF ---
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1 VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2 VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3 VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4 VARCHAR(300) , "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5 VARCHAR(300) , "

                    // --- Caminhos das fotos GPS ---
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1 TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2 TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3 TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4 TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5 TEXT,"

                    // Fotos LBS
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1 TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2 TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3 TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4 TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5 TEXT,"

                    // Fotos RF
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1 TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2 TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3 TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4 TEXT,"
                    + " QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5 TEXT,"

                    // --- Controle de fila ---
                    + " QUEUE_QUALITY_REVIEW_OS_OFFLINE INT, "
                    + "QUEUE_QUALITY_REVIEW_USER_ID INT, "
                    + "QUEUE_QUALITY_REVIEW_USER_LOGIN TEXT, "
                    + "QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED TEXT, "
                    + "QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL TEXT, "
                    + "QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS TEXT, "
                    + "QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS INT, "
                    + "QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA TEXT, "
                    + "QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO TEXT "
                    + " ) ";

    /**
     * SQL for QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE. TYPE_REASON_ID is already in the column
     * list, so a table built from this statement passes the hasColumn check in onUpgrade and never
     * receives the ALTER. Latitude and longitude are DOUBLE, the photo and print columns are TEXT
     * paths, and STATUS is INT, so sorting by STATUS compares numbers, not strings.
     */
    private static final String CREATE_QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE =
            "CREATE TABLE IF NOT EXISTS "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE ( "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID INTEGER PRIMARY KEY, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID INTEGER, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_PLATE TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_ID INTEGER, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_NAME TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_ORDER_SERVICE INTEGER, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_LATITUDE DOUBLE, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_LONGITUDE DOUBLE, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_REASON_DESCRIPTION TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_OBSERVATION TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTACT_NAME TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_RUA TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL_INADEQUADO TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_AVARIA_VEICULAR TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_PRINT_LIGACAO_CLIENTE TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTATO_SUPORTE TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_REPLY_DATE TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_SYNC_DATE TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS INT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA TEXT, "
                    + "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO TEXT "
                    + " ) ";

    /**
     * SQL for QUEUE_VEHICLE_INSPECTION. The photo path columns come in three groups named with the
     * A, C and M prefixes, followed by a set of NOT_CONFORMING paths, all TEXT. The piece
     * "QUEUE_PHOTO_PATH_M_LEFT_SIDE TEXT," has no trailing space and still joins into
     * "TEXT,QUEUE_PHOTO_PATH_M_DASHBOARD", which SQLite parses because the comma is itself a
     * separator.
     */
    private static final String CREATE_QUEUE_VEHICLE_INSPECTION_TABLE =
            "CREATE TABLE IF NOT EXISTS "
                    + "QUEUE_VEHICLE_INSPECTION ( "
                    + "QUEUE_VEHICLE_INSPECTION_ROW_ID INTEGER PRIMARY KEY, "
                    + "QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE INTEGER, "
                    + "QUEUE_VEHICLE_INSPECTION_PLATE TEXT, "
                    + "QUEUE_VEHICLE_INSPECTION_CHASSI TEXT, "

                    + "QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE INTEGER, "

                    + "QUEUE_VEHICLE_INSPECTION_USER_ID INTEGER, "
                    + "QUEUE_VEHICLE_INSPECTION_USER_LOGIN TEXT, "
                    + "QUEUE_VEHICLE_INSPECTION_PLATE_ACCORDING INTEGER, "
                    + "QUEUE_VEHICLE_INSPECTION_CHASSI_ACCORDING INTEGER, "
                    + "QUEUE_VEHICLE_INSPECTION_DOCUMENT INTEGER, "
                    + "QUEUE_VEHICLE_INSPECTION_PANEL_ACCORDING INTEGER, "
                    + "QUEUE_VEHICLE_INSPECTION_SUHAI_ACCORDING INTEGER, "
                    + "QUEUE_VEHICLE_INSPECTION_DAMAGE INTEGER, "

                    + "QUEUE_PHOTO_PATH_A_FRONT_DRIVER TEXT, "
                    + "QUEUE_PHOTO_PATH_A_BACK_PASSENGER TEXT, "
                    + "QUEUE_PHOTO_PATH_A_PHOTO_PLATE TEXT, "
                    + "QUEUE_PHOTO_PATH_A_ENGINER_SHARING TEXT, "
                    + "QUEUE_PHOTO_PATH_A_CHASSI_RECORDING TEXT, "
                    + "QUEUE_PHOTO_PATH_A_DASHBOARD TEXT, "
                    + "QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT TEXT, "

                    + "QUEUE_PHOTO_PATH_C_FRONT_DRIVER TEXT, "
                    + "QUEUE_PHOTO_PATH_C_PASSENGER_SIDE TEXT, "
                    + "QUEUE_PHOTO_PATH_C_ENGINER_SHARING TEXT, "
                    + "QUEUE_PHOTO_PATH_C_BACK_PHOTO TEXT, "
                    + "QUEUE_PHOTO_PATH_C_PLATE TEXT, "
                    + "QUEUE_PHOTO_PATH_C_CHASSI_RECORDING TEXT, "
                    + "QUEUE_PHOTO_PATH_C_DASHBOARD TEXT, "
                    + "QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT TEXT, "

                    + "QUEUE_PHOTO_PATH_M_FRONT_DRIVER TEXT, "
                    + "QUEUE_PHOTO_PATH_M_RIGHT_SIDE TEXT, "
                    + "QUEUE_PHOTO_PATH_M_BACK TEXT, "
                    + "QUEUE_PHOTO_PATH_M_PLATE TEXT, "
                    + "QUEUE_PHOTO_PATH_M_LEFT_SIDE TEXT,"
                    + "QUEUE_PHOTO_PATH_M_DASHBOARD TEXT, "
                    + "QUEUE_PHOTO_PATH_M_CHASSI_RECORD TEXT, "
                    + "QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT TEXT, "

                    + "QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING TEXT, "
                    + "QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING TEXT, "
                    + "QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING TEXT, "
                    + "QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING TEXT, "
                    + "QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING TEXT, "
                    + "QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST TEXT, "
                    + "QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION TEXT, "
                    + "QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING TEXT, "

                    + "QUEUE_PLATE_ACCORDING INTEGER, "
                    + "QUEUE_CHASSI_ACCORDING INTEGER, "
                    + "QUEUE_DOCUMENT INTEGER, "
                    + "QUEUE_PANEL_ACCORDING INTEGER, "
                    + "QUEUE_SUHAI_ACCORDING INTEGER, "
                    + "VEHICLE_INSPECTION_STATUS INTEGER, "

                    + "SERVICE_QUEUE_DATA TEXT, "
                    + "SERVICE_QUEUE_TIPO TEXT, "
                    + "QUEUE_PLATE_DAMAGE INTEGER, "
                    + "QUEUE_VEHICLE_INSTALACAO_REALIZADA INTEGER "
                    + " ) ";

    /**
     * SQL for SC_QUEUE_OS_PHOTO: a key, the order as TEXT, an INTEGER send-photo value, and two
     * TEXT paths whose names QUEUE_OS_PHOTO_FRONT_PATH and QUEUE_OS_PHOTO_BACK_PATH hold. Because
     * QUEUE_OS has TEXT affinity, an order number inserted as the integer 123 is stored as the
     * text "123". A lookup comparing that column with a number also converts the number to text
     * first.
     */
    private static final String CREATE_QUEUE_OS_PHOTO_TABLE =
            "CREATE TABLE IF NOT EXISTS SC_QUEUE_OS_PHOTO ( "
                    + "QUEUE_OS_ROW_ID INTEGER PRIMARY KEY, "
                    + "QUEUE_OS TEXT, "
                    + "QUEUE_OS_SEND_PHOTO INTEGER, "
                    + "QUEUE_OS_PHOTO_FRONT TEXT, "
                    + "QUEUE_OS_PHOTO_BACK TEXT "
                    + " ) ";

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
     * SQL for SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE. Beside IS_ACCORDING it keeps an
     * IS_AUTHORIZATION integer, the column named by SUHAI_ACCORDING_IS_AUTHORIZATION, and a
     * description, so each row records both values independently.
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
     * SQL for VEHICLE_INSPECTION_PARTIAL_SAVE. It opens with the same key and columns as
     * QUEUE_VEHICLE_INSPECTION, under the same names, and then adds the QUEUE_TYPE_* and
     * *_CONFORMING integers, three OBS_* text notes and UPDATE_DATE. It has no SERVICE_QUEUE_DATA,
     * SERVICE_QUEUE_TIPO or QUEUE_VEHICLE_INSTALACAO_REALIZADA column, so a row read from here
     * carries none of those values.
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
    /**
     * SQL for QUEUE_WARRANTY_REVIEW_TABLE, written as one literal, so every separator sits inside
     * the string. It follows the quality layout with GPS and LBS groups only and no RF columns,
     * adds the ADD_PHOTO_GPS and ADD_PHOTO_LBS integers, and ends with QUEUE_WARRANTY_STATUS,
     * QUEUE_WARRANTY_DATA and QUEUE_WARRANTY_TIPO. Its observation columns include
     * PROBLEM_SOLVED_OBSERVATION and PROBLEM_GENERATED_COST_OBSERVATION, the names two public
     * warranty constants point at.
     */
    private static final String CREATE_WARRANTY_REVIEW_TABLE = "CREATE TABLE IF NOT EXISTS  QUEUE_WARRANTY_REVIEW_TABLE( QUEUE_WARRANTY_REVIEW_ROW_ID  INTEGER NOT  NULL PRIMARY KEY AUTOINCREMENT, QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION VARCHAR(100) , QUEUE_WARRANTY_REVIEW_REVISION_DATE TIMESTAMP   , QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE VARCHAR(100) , QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI VARCHAR(100) , QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER VARCHAR(200) , QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL VARCHAR(200) , QUEUE_WARRANTY_REVIEW_STORAGE VARCHAR(200) , QUEUE_WARRANTY_REVIEW_CLIENT_NAME VARCHAR(250) , QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME VARCHAR(250) , QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION VARCHAR(250) , QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION TIMESTAMP   , QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS INT , QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS INT , QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT INT , QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION INT , QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY INT , QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE VARCHAR(300) , QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK INT , QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION VARCHAR(300) , QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK INT , QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION VARCHAR(300) , QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK INT , QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION VARCHAR(300) , QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK INT , QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION VARCHAR(300) , QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5 TEXT, QUEUE_WARRANTY_REVIEW_OS_OFFLINE INT, QUEUE_WARRANTY_REVIEW_USER_ID INT, QUEUE_WARRANTY_REVIEW_USER_LOGIN TEXT, QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED TEXT, QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL TEXT, QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS TEXT, QUEUE_WARRANTY_STATUS INT, QUEUE_WARRANTY_DATA TEXT, QUEUE_WARRANTY_TIPO TEXT  ) ";

    /**
     * SQL for QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE: the warranty columns up to EQUIPMENT_LED_STATUS,
     * then the shared UPDATE_DATE column in place of the queue table's status, data and type
     * columns. A row moved from the queue table therefore loses those three values.
     */
    private static final String CREATE_WARRANTY_REVIEW_PARTIAL_SAVE = "CREATE TABLE IF NOT EXISTS  QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE( QUEUE_WARRANTY_REVIEW_ROW_ID  INTEGER NOT  NULL PRIMARY KEY AUTOINCREMENT, QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION VARCHAR(100) , QUEUE_WARRANTY_REVIEW_REVISION_DATE TIMESTAMP   , QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE VARCHAR(100) , QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI VARCHAR(100) , QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER VARCHAR(200) , QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL VARCHAR(200) , QUEUE_WARRANTY_REVIEW_STORAGE VARCHAR(200) , QUEUE_WARRANTY_REVIEW_CLIENT_NAME VARCHAR(250) , QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME VARCHAR(250) , QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION VARCHAR(250) , QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION TIMESTAMP   , QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS INT , QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS INT , QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT INT , QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION INT , QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY INT , QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE VARCHAR(300) , QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK INT , QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION VARCHAR(300) , QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK INT , QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION VARCHAR(300) , QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK INT , QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION VARCHAR(300) , QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK INT , QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION VARCHAR(300) , QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5 VARCHAR(300) , QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4 TEXT, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5 TEXT, QUEUE_WARRANTY_REVIEW_OS_OFFLINE INT, QUEUE_WARRANTY_REVIEW_USER_ID INT, QUEUE_WARRANTY_REVIEW_USER_LOGIN TEXT, QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED TEXT, QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL TEXT, QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS TEXT, UPDATE_DATE TEXT  ) ";

    /**
     * Schema version handed to SQLiteOpenHelper and compared with the file's stored version on
     * open. A file at 9 gets onUpgrade(db, 9, 10), a file at 10 gets no call, and a new or empty
     * file at 0 gets onCreate. A stored version above this one leads to onDowngrade, which is not
     * overridden here, and SQLiteOpenHelper's default onDowngrade throws.
     */
    private static final int DATABASE_VERSION = 10;
    /**
     * File name inside the app's database directory. CreateOrOpenDB and the constructor both pass
     * it, so the helper and direct callers open the same file.
     */
    private static final String DBNAME = "scot_mobile_db.db";
    /**
     * Same text as BaseColumns._ID, the key name that the SC_APP_VERSION statement spells out
     * literally.
     */
    private static final String ID = "_id";

    // OS
    public static final String OS_TABLE = "SC_OS";
    /**
     * Column names of SC_OS, each equal to a column in its CREATE statement. OS_ROW_ID is that
     * table's INTEGER PRIMARY KEY and is filled automatically when an insert leaves it out.
     */
    public static final String OS_ROW_ID = "OS_ROW_ID";
    public static final String OS_DOCUMENT = "OS_DOCUMENT";
    /**
     * OS_REQUISITION is one of the two NOT NULL columns of SC_OS, so every insert must supply it.
     */
    public static final String OS_REQUISITION = "OS_REQUISITION";
    /**
     * OS_SCHEDULE_DATE is the other NOT NULL column of SC_OS and is stored as TEXT, so its string
     * format decides how it sorts.
     */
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
    /**
     * Both columns exist only in VEHICLE_INSPECTION_PARTIAL_SAVE, not in QUEUE_VEHICLE_INSPECTION.
     * A query on the queue table that names either one fails with a no such column error.
     */
    public static final String QUEUE_BREAKDOWNS_CONFORMING = "QUEUE_BREAKDOWNS_CONFORMING";
    public static final String QUEUE_ANOMALY_CONFORMING = "QUEUE_ANOMALY_CONFORMING";

    /**
     * QUEUE_CHASSI_ACCORDING is in both vehicle inspection tables, while QUEUE_CHASSI_CONFORMING
     * on the next line exists only in the partial-save table.
     */
    public static final String QUEUE_CHASSI_ACCORDING = "QUEUE_CHASSI_ACCORDING";
    public static final String QUEUE_CHASSI_CONFORMING = "QUEUE_CHASSI_CONFORMING";
    /**
     * Exists only in VEHICLE_INSPECTION_PARTIAL_SAVE. The related photo column is spelled
     * QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING, with the letters in another order, so a text
     * search for one name does not find the other.
     */
    public static final String QUEUE_CRLV_DOCUMENT_CONFORMING = "QUEUE_CRLV_DOCUMENT_CONFORMING";
    public static final String QUEUE_PLATE_CONFORMING = "QUEUE_PLATE_CONFORMING";
    /**
     * Holds "QUEUE_OS_PHOTO_FRONT", the front photo column of SC_QUEUE_OS_PHOTO. The constant's
     * name ends in _PATH but the stored column name does not, and the back photo constant below
     * follows the same pattern.
     */
    public static final String QUEUE_OS_PHOTO_FRONT_PATH = "QUEUE_OS_PHOTO_FRONT";
    public static final String QUEUE_OS_PHOTO_BACK_PATH = "QUEUE_OS_PHOTO_BACK";
    /**
     * QUEUE_DOCUMENT and QUEUE_PLATE_DAMAGE are INTEGER columns present in both
     * QUEUE_VEHICLE_INSPECTION and VEHICLE_INSPECTION_PARTIAL_SAVE, so the same constant serves
     * either table.
     */
    public static final String QUEUE_DOCUMENT = "QUEUE_DOCUMENT";
    public static final String QUEUE_PLATE_DAMAGE = "QUEUE_PLATE_DAMAGE";
    /**
     * Client name column of both quality tables, declared VARCHAR(250) in each.
     */
    public static final String QUEUE_QUALITY_REVIEW_CLIENT_NAME = "QUEUE_QUALITY_REVIEW_CLIENT_NAME";

    /**
     * INTEGER column present in both vehicle inspection tables. It is separate from
     * QUEUE_VEHICLE_INSPECTION_PLATE_ACCORDING, which both tables also declare.
     */
    public static final String QUEUE_PLATE_ACCORDING = "QUEUE_PLATE_ACCORDING";

    /**
     * Names of PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE and its columns. The compliance and
     * IS_ACCORDING values are both INTEGER, and the description is nullable TEXT.
     */
    public static final String PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE = "PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE";
    public static final String PLATE_ACCORDING_ROW_ID = "PLATE_ACCORDING_ROW_ID";
    public static final String PLATE_ACCORDING_PLATE_COMPLIANCE = "PLATE_ACCORDING_PLATE_COMPLIANCE";
    public static final String PLATE_ACCORDING_IS_ACCORDING = "PLATE_ACCORDING_IS_ACCORDING";
    public static final String PLATE_ACCORDING_DESCRIPTION = "PLATE_ACCORDING_DESCRIPTION";

    /**
     * Names of DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE and its columns, with the same
     * four-column layout as the plate table.
     */
    public static final String DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE = "DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE";
    public static final String DOCUMENT_ACCORDING_ROW_ID = "DOCUMENT_ACCORDING_ROW_ID";
    public static final String DOCUMENT_ACCORDING_DOCUMENT_COMPLIANCE = "DOCUMENT_ACCORDING_DOCUMENT_COMPLIANCE";
    public static final String DOCUMENT_ACCORDING_IS_ACCORDING = "DOCUMENT_ACCORDING_IS_ACCORDING";
    public static final String DOCUMENT_ACCORDING_DESCRIPTION = "DOCUMENT_ACCORDING_DESCRIPTION";

    public static final String PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE = "PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE";
    /**
     * Holds "DOCUMENT_ACCORDING_ROW_ID" because that is the key column the panel table's CREATE
     * statement declares. Changing this value alone would make queries on the panel table name a
     * column it does not have.
     */
    public static final String PANEL_ACCORDING_ROW_ID = "DOCUMENT_ACCORDING_ROW_ID";
    public static final String PANEL_ACCORDING_IS_ACCORDING = "PANEL_ACCORDING_IS_ACCORDING";
    public static final String PANEL_ACCORDING_DESCRIPTION = "PANEL_ACCORDING_DESCRIPTION";

    /**
     * Names of PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE and its three columns.
     */
    public static final String PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE = "PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE";
    public static final String PLATE_DAMAGE_ROW_ID = "PLATE_DAMAGE_ROW_ID";
    public static final String PLATE_DAMAGE_IS_ACCORDING = "PLATE_DAMAGE_IS_ACCORDING";
    public static final String PLATE_DAMAGE_DESCRIPTION = "PLATE_DAMAGE_DESCRIPTION";

    // Queue Photos Quality Review GPS
    public static final String QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS = "QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS";
    /**
     * GPS photo path columns. Each name is declared in both QUEUE_QUALITY_REVIEW_TABLE and
     * QUEUE_QUALITY_REVIEW_PARTIAL_SAVE, so one constant works against either table.
     * QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS above exists only in the partial-save table.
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
    /**
     * The stored name is spelled LOCALIZACACAODISPOSITIVOGGPSINSTALADO, unlike the matching
     * observation column LOCALIZACAODISPOSITIVOGPSINSTALADO. Code must use the constant, because a
     * hand-typed name built from the observation spelling would not match.
     */
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA";

    // Queue Photos Quality Review LBS
    public static final String QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS = "QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS";

    /**
     * Three of the twelve LBS photo path columns. The other nine are declared further down beside
     * the LBS observation names, and all twelve exist in both quality tables.
     */
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA";

    // Queue Photos Quality Review RF
    public static final String QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF = "QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF";


    // Photo OS
    public static final String QUEUE_OS_PHOTO_TABLE = "SC_QUEUE_OS_PHOTO";
    /**
     * Column names of SC_QUEUE_OS_PHOTO. QUEUE_OS is TEXT and QUEUE_OS_SEND_PHOTO is INTEGER, so
     * the send-photo value is compared as a number.
     */
    public static final String QUEUE_OS = "QUEUE_OS";
    public static final String QUEUE_OS_SEND_PHOTO = "QUEUE_OS_SEND_PHOTO";
    /**
     * INTEGER PRIMARY KEY of SC_QUEUE_OS_PHOTO and an alias of the rowid, so an insert that omits
     * it gets one more than the largest key present.
     */
    public static final String QUEUE_OS_ROW_ID = "QUEUE_OS_ROW_ID";

    // Guia de Consultas Obs Motivo
    public static final String OBS_BREAKDOWNS_NOT_CONFORMING = "OBS_BREAKDOWNS_NOT_CONFORMING";
    /**
     * The three OBS_* text columns exist only in VEHICLE_INSPECTION_PARTIAL_SAVE, not in
     * QUEUE_VEHICLE_INSPECTION.
     */
    public static final String OBS_ANOMALY_NOT_CONFORMING = "OBS_ANOMALY_NOT_CONFORMING";
    public static final String OBS_SUHAI_NO_AUTORIZATE = "OBS_SUHAI_NO_AUTORIZATE";

    //Path fotos atestes
    public static final String QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING = "QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING";
    /**
     * NOT_CONFORMING photo path columns, declared as TEXT in both vehicle inspection tables.
     */
    public static final String QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING = "QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING";
    public static final String QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING = "QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING";
    public static final String QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING = "QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING";
    /**
     * Spelled CLRV, while the conforming integer columns use CRLV. Each constant holds the exact
     * spelling of its own column.
     */
    public static final String QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING = "QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING";
    public static final String QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING = "QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING";
    public static final String QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION = "QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION";
    public static final String QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST = "QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST";


    //path fotos OBC COMODATO
    public static final String QUEUE_PHOTO_PATH_C_PASSENGER_SIDE = "QUEUE_PHOTO_PATH_C_PASSENGER_SIDE";
    /**
     * Photo path columns of the C group, present in both vehicle inspection tables.
     * QUEUE_PHOTO_PATH_C_BACK_PHOTO, C_DASHBOARD and C_ENGINER_SHARING are declared further down
     * among the A group constants.
     */
    public static final String QUEUE_PHOTO_PATH_C_FRONT_DRIVER = "QUEUE_PHOTO_PATH_C_FRONT_DRIVER";
    public static final String QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT = "QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT";
    public static final String QUEUE_PHOTO_PATH_C_CHASSI_RECORDING = "QUEUE_PHOTO_PATH_C_CHASSI_RECORDING";
    public static final String QUEUE_PHOTO_PATH_C_PLATE = "QUEUE_PHOTO_PATH_C_PLATE";
    //path fotos OBC RETIRADA
    public static final String QUEUE_PHOTO_PATH_A_BACK_PASSENGER = "QUEUE_PHOTO_PATH_A_BACK_PASSENGER";
    /**
     * Photo path columns of the A group, present in both vehicle inspection tables. The
     * C_BACK_PHOTO, C_DASHBOARD and C_ENGINER_SHARING lines mixed in here belong to the C group.
     */
    public static final String QUEUE_PHOTO_PATH_A_FRONT_DRIVER = "QUEUE_PHOTO_PATH_A_FRONT_DRIVER";
    public static final String QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT = "QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT";
    public static final String QUEUE_PHOTO_PATH_A_CHASSI_RECORDING = "QUEUE_PHOTO_PATH_A_CHASSI_RECORDING";
    public static final String QUEUE_PHOTO_PATH_A_PHOTO_PLATE = "QUEUE_PHOTO_PATH_A_PHOTO_PLATE";
    /**
     * A C group column declared among the A group constants. The table holds it next to the other
     * C columns.
     */
    public static final String QUEUE_PHOTO_PATH_C_BACK_PHOTO = "QUEUE_PHOTO_PATH_C_BACK_PHOTO";
    public static final String QUEUE_PHOTO_PATH_A_DASHBOARD = "QUEUE_PHOTO_PATH_A_DASHBOARD";
    public static final String QUEUE_PHOTO_PATH_A_ENGINER_SHARING = "QUEUE_PHOTO_PATH_A_ENGINER_SHARING";
    public static final String QUEUE_PHOTO_PATH_C_DASHBOARD = "QUEUE_PHOTO_PATH_C_DASHBOARD";
    public static final String QUEUE_PHOTO_PATH_C_ENGINER_SHARING = "QUEUE_PHOTO_PATH_C_ENGINER_SHARING";
    //path fotos OBC MANUTENÇÃO
    public static final String QUEUE_PHOTO_PATH_M_PLATE = "QUEUE_PHOTO_PATH_M_PLATE";
    /**
     * Photo path columns of the M group, present in both vehicle inspection tables. The M group
     * uses RIGHT_SIDE, LEFT_SIDE and BACK where the other groups use other position names, and it
     * uses CHASSI_RECORD, not CHASSI_RECORDING.
     */
    public static final String QUEUE_PHOTO_PATH_M_FRONT_DRIVER = "QUEUE_PHOTO_PATH_M_FRONT_DRIVER";
    public static final String QUEUE_PHOTO_PATH_M_BACK = "QUEUE_PHOTO_PATH_M_BACK";
    public static final String QUEUE_PHOTO_PATH_M_RIGHT_SIDE = "QUEUE_PHOTO_PATH_M_RIGHT_SIDE";
    public static final String QUEUE_PHOTO_PATH_M_LEFT_SIDE = "QUEUE_PHOTO_PATH_M_LEFT_SIDE";
    public static final String QUEUE_PHOTO_PATH_M_CHASSI_RECORD = "QUEUE_PHOTO_PATH_M_CHASSI_RECORD";
    public static final String QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT = "QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT";
    public static final String QUEUE_PHOTO_PATH_M_DASHBOARD = "QUEUE_PHOTO_PATH_M_DASHBOARD";


    /**
     * Table name and columns of LINK_CONTINGENCY_TABLE. Both onCreate and the version 9 branch of
     * onUpgrade create it with these names.
     */
    public static final String LINK_CONTINGENCY = "LINK_CONTINGENCY_TABLE";
    public static final String LINK_CONTINGENCY_ROW_ID = "LINK_CONTINGENCY_ROW_ID";
    public static final String LINK_CONTINGENCY_TYPE = "LINK_CONTINGENCY_TYPE";
    /**
     * Table name of NO_SHOW_TABLE. The NO_SHOW_* column constants below serve it and
     * SAVE_NO_SHOW_PARCIAL_TABLE, and only some names exist in both tables.
     */
    public static final String NO_SHOW = "NO_SHOW_TABLE";
    /**
     * NO_SHOW_ID_GRPR is TEXT in both no-show tables.
     */
    public static final String NO_SHOW_ID_GRPR = "NO_SHOW_ID_GRPR";
    /**
     * Exists only in NO_SHOW_TABLE, together with NO_SHOW_SERVICE_QUEUE_DATA, NO_SHOW_UPDATE_DATE
     * and NO_SHOW_VEHICLE_INSPECTION_STATUS.
     */
    public static final String NO_SHOW_SERVICE_QUEUE_TIPO = "NO_SHOW_SERVICE_QUEUE_TIPO";
    /**
     * INTEGER PRIMARY KEY in both no-show tables, so each table assigns its own row ids
     * independently of the other.
     */
    public static final String NO_SHOW_ROW_ID = "NO_SHOW_ROW_ID";
    public static final String NO_SHOW_SERVICE_QUEUE_DATA = "NO_SHOW_SERVICE_QUEUE_DATA";
    /**
     * Exists only in SAVE_NO_SHOW_PARCIAL_TABLE, declared there with the type INTERGER. SQLite
     * picks affinity by substring, and "INTERGER" contains "INT", so the column still gets INTEGER
     * affinity.
     */
    public static final String NO_SHOW_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID = "NO_SHOW_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID";
    public static final String NO_SHOW_OBSERVATION = "NO_SHOW_OBSERVATION";
    /**
     * Latitude and longitude are DOUBLE columns in both no-show tables, which gives them REAL
     * affinity, so an integer coordinate such as 0 reads back as 0.0.
     */
    public static final String NO_SHOW_LATITUDE = "NO_SHOW_LATITUDE";
    public static final String NO_SHOW_LONGITUDE = "NO_SHOW_LONGITUDE";
    /**
     * NO_SHOW_CONTACT_NAME and the other names from NO_SHOW_PLATE through NO_SHOW_SYNC_DATE exist
     * only in SAVE_NO_SHOW_PARCIAL_TABLE.
     */
    public static final String NO_SHOW_CONTACT_NAME = "NO_SHOW_CONTACT_NAME";
    public static final String NO_SHOW_ID_TECHNICIAN = "NO_SHOW_ID_TECHNICIAN";
    public static final String NO_SHOW_DATE_REGISTER = "NO_SHOW_DATE_REGISTER";
    public static final String NO_SHOW_REPLY_DATE = "NO_SHOW_REPLY_DATE";
    /**
     * INTEGER in both no-show tables, so numeric text is stored as an integer and loses any
     * leading zeros: "0042" is stored as 42.
     */
    public static final String NO_SHOW_REQUISITION = "NO_SHOW_REQUISITION";
    public static final String NO_SHOW_PLATE = "NO_SHOW_PLATE";
    public static final String NO_SHOW_OBS_MOTIVO = "NO_SHOW_OBS_MOTIVO";
    /**
     * Exists only in NO_SHOW_TABLE. The partial-save table keeps its dates in
     * NO_SHOW_DATE_REGISTER, NO_SHOW_REPLY_DATE and NO_SHOW_SYNC_DATE.
     */
    public static final String NO_SHOW_UPDATE_DATE = "NO_SHOW_UPDATE_DATE";
    public static final String NO_SHOW_TIME_NOW_AS_STRING = "NO_SHOW_TIME_NOW_AS_STRING";
    public static final String NO_SHOW_REASON_DESCRIPTION = "NO_SHOW_REASON_DESCRIPTION";
    public static final String NO_SHOW_ORDER_SERVICE = "NO_SHOW_ORDER_SERVICE";
    public static final String NO_SHOW_VEHICLE_INSPECTION_STATUS = "NO_SHOW_VEHICLE_INSPECTION_STATUS";
    /**
     * The six NO_SHOW_CURRENT_PHOTO_PATH_* columns exist only in SAVE_NO_SHOW_PARCIAL_TABLE, as
     * TEXT paths.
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
     * Column names of SC_DEVICE_TEST_TABLE, whose key is DEVICE_TEST_ROW_ID. DEVICE_TEST_ID is a
     * separate INTEGER that is not unique.
     */
    public static final String DEVICE_TEST_ROW_ID = "DEVICE_TEST_ROW_ID";
    public static final String DEVICE_TEST_ID = "DEVICE_TEST_ID";
    public static final String DEVICE_TEST_POSITION = "DEVICE_TEST_POSITION";
    public static final String DEVICE_TEST_DATE_LAST_UPDATE = "DEVICE_TEST_DATE_LAST_UPDATE";

    /**
     * INT column present in both quality tables.
     */
    public static final String QUEUE_QUALITY_REVIEW_OS_OFFLINE = "QUEUE_QUALITY_REVIEW_OS_OFFLINE";

    /**
     * Table name of the quality partial-save table. The QUEUE_QUALITY_REVIEW_* column constants
     * serve it and QUEUE_QUALITY_REVIEW_TABLE, and most names exist in both tables.
     */
    public static final String QUEUE_QUALITY_REVIEW_PARTIAL_SAVE = "QUEUE_QUALITY_REVIEW_PARTIAL_SAVE";
    /**
     * AUTOINCREMENT key in both quality tables. Each table keeps its own sqlite_sequence entry, so
     * the same id can appear once in each table.
     */
    public static final String QUEUE_QUALITY_REVIEW_ROW_ID = "QUEUE_QUALITY_REVIEW_ROW_ID";
    public static final String QUEUE_QUALITY_REVIEW_STORAGE = "QUEUE_QUALITY_REVIEW_STORAGE";
    public static final String QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION = "QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION";
    public static final String QUEUE_QUALITY_REVIEW_LOCAL_SERVICE = "QUEUE_QUALITY_REVIEW_LOCAL_SERVICE";
    public static final String QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION = "QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION";
    public static final String QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION = "QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION";
    /**
     * Table name of the quality queue table, the only quality table holding the inspection status,
     * queue data and queue type columns.
     */
    public static final String QUEUE_QUALITY_REVIEW_TABLE = "QUEUE_QUALITY_REVIEW_TABLE";
    /**
     * QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO and SERVICE_QUEUE_DATA exist only in
     * QUEUE_QUALITY_REVIEW_TABLE, as TEXT.
     */
    public static final String QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO = "QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO";
    public static final String QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA = "QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA";
    /**
     * Equipment columns, TEXT in both quality tables.
     */
    public static final String QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED = "QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED";
    public static final String QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL = "QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL";
    public static final String QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS = "QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS";
    public static final String QUEUE_QUALITY_REVIEW_TYPE_PRODUCT = "QUEUE_QUALITY_REVIEW_TYPE_PRODUCT";
    /**
     * Exists only in QUEUE_QUALITY_REVIEW_PARTIAL_SAVE, as TEXT.
     */
    public static final String QUEUE_QUALITY_REVIEW_UPDATE_DATE = "QUEUE_QUALITY_REVIEW_UPDATE_DATE";
    public static final String QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE = "QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE";
    /**
     * Pairs of an INT outcome and a VARCHAR(300) observation, declared in both quality tables.
     */
    public static final String QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK = "QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK";
    public static final String QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION = "QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION";

    public static final String QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK = "QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK";
    public static final String QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION = "QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION";
    /**
     * The stored name ends in COSTP_OK, while its observation partner uses COST_OBSERVATION. The
     * constant holds the exact spelling the table declares.
     */
    public static final String QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK = "QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK";
    public static final String QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION = "QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION";
    /**
     * Its observation partner is PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION, which keeps the
     * _OK inside the name.
     */
    public static final String QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK = "QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK";
    public static final String QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION = "QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION";
    public static final String QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK = "QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK";
    public static final String QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION = "QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION";


    /**
     * RF observation columns, present in both quality tables. The location entry is named
     * LOCALIZACAODISPOSITIVOGPSINSTALADO even in the RF group, so the name must be used exactly as
     * stored.
     */
    public static final String QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO = "QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO";
    public static final String QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO = "QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO";
    public static final String QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1 = "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1";
    public static final String QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2 = "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2";
    public static final String QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3 = "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3";
    public static final String QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4 = "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4";
    public static final String QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5 = "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5";
    /**
     * The RF group has an antenna entry, FOTOPOSICAOANTENA, where the GPS and LBS groups have
     * power supply entries.
     */
    public static final String QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA = "QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA";
    public static final String QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA = "QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA";

    /**
     * RF photo path columns, present in both quality tables. The location path is spelled
     * LOCALIZACACAODISPOSITIVOINSTALADO, and the antenna path is named POSICIONAMENTOANTENA, not
     * the FOTOPOSICAOANTENA used by the RF observation.
     */
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA";

    /**
     * GPS observation columns, VARCHAR(300) in both quality tables.
     */
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO = "QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO";
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO = "QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO";
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA = "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA";
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA = "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA";
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA";
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA";
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1 = "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1";
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2 = "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2";
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3 = "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3";
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4 = "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4";
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5 = "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5";
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA = "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA";
    public static final String QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA = "QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA";

    /**
     * The other nine LBS photo path columns. The location name ends in LBSINSTALADO, while the
     * matching LBS observation column ends in GPSINSTALADO.
     */
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5 = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA";
    public static final String QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA = "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA";

    /**
     * LBS observation columns, VARCHAR(300) in both quality tables.
     */
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO = "QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO";
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO = "QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO";
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA = "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA";
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA = "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA";
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA";
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA";
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1 = "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1";
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2 = "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2";
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3 = "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3";
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4 = "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4";
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5 = "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5";
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA = "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA";
    public static final String QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA = "QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA";

    /**
     * Type, user, revision and vehicle columns shared by both quality tables.
     */
    public static final String QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION = "QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION";
    public static final String QUEUE_QUALITY_REVIEW_USER_LOGIN = "QUEUE_QUALITY_REVIEW_USER_LOGIN";
    public static final String QUEUE_QUALITY_REVIEW_USER_ID = "QUEUE_QUALITY_REVIEW_USER_ID";
    /**
     * Declared TIMESTAMP, which gives NUMERIC affinity in SQLite. A date written as non-numeric
     * text stays text, and a number stays a number, so readers must know which form the writer
     * used.
     */
    public static final String QUEUE_QUALITY_REVIEW_REVISION_DATE = "QUEUE_QUALITY_REVIEW_REVISION_DATE";
    public static final String QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER = "QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER";
    public static final String QUEUE_QUALITY_REVIEW_VEHICLE_MODEL = "QUEUE_QUALITY_REVIEW_VEHICLE_MODEL";
    public static final String QUEUE_QUALITY_REVIEW_VEHICLE_PLATE = "QUEUE_QUALITY_REVIEW_VEHICLE_PLATE";
    public static final String QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI = "QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI";
    /**
     * The name lacks the REVIEW_ part that the other quality columns carry. The column exists only
     * in QUEUE_QUALITY_REVIEW_TABLE.
     */
    public static final String QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS = "QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS";
    public static final String QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY = "QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY";
    public static final String QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME = "QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME";



    /**
     * Table name that onUpgrade passes to hasColumn together with
     * QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID.
     */
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE";

    /**
     * Photo and print path columns of the not-performed queue table, all TEXT.
     */
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL_INADEQUADO = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL_INADEQUADO";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_RUA = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_RUA";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_AVARIA_VEICULAR = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_AVARIA_VEICULAR";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTACT_NAME = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTACT_NAME";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTATO_SUPORTE = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTATO_SUPORTE";
    /**
     * QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA and _TIPO are TEXT columns at the end of the table's
     * column list.
     */
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA";

    // Column names of the queue tables for service orders not performed, vehicle inspections and warranty reviews
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_SYNC_DATE = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_SYNC_DATE";
    /**
     * Sync date, reply date and status columns of the not-performed queue table. STATUS is INT, so
     * it filters and sorts as a number.
     */
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_REPLY_DATE = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_REPLY_DATE";
    /**
     * INTEGER column, so a service order number given as numeric text is stored as an integer.
     */
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_ORDER_SERVICE = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_ORDER_SERVICE";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_REASON_DESCRIPTION = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_REASON_DESCRIPTION";
    /**
     * Latitude and longitude are DOUBLE and stored as REAL values.
     */
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_LATITUDE = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_LATITUDE";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_LONGITUDE = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_LONGITUDE";
    /**
     * Column that onUpgrade adds with ALTER TABLE when hasColumn cannot find it. Rows that existed
     * before that step read NULL here.
     */
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_ID = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_ID";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_NAME = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_NAME";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_PLATE = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_PLATE";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_OBSERVATION = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_OBSERVATION";
    public static final String QUEUE_SERVICE_ORDER_NOT_PERFORMED_PRINT_LIGACAO_CLIENTE = "QUEUE_SERVICE_ORDER_NOT_PERFORMED_PRINT_LIGACAO_CLIENTE";

    /**
     * Table name and columns of QUEUE_VEHICLE_INSPECTION. The same QUEUE_VEHICLE_INSPECTION_*
     * names are also declared in VEHICLE_INSPECTION_PARTIAL_SAVE, so these constants work on both
     * tables.
     */
    public static final String QUEUE_VEHICLE_INSPECTION_TABLE = "QUEUE_VEHICLE_INSPECTION";
    /**
     * INTEGER PRIMARY KEY in both vehicle inspection tables. Each table numbers its rows on its
     * own.
     */
    public static final String QUEUE_VEHICLE_INSPECTION_ROW_ID = "QUEUE_VEHICLE_INSPECTION_ROW_ID";
    public static final String QUEUE_VEHICLE_INSPECTION_USER_ID = "QUEUE_VEHICLE_INSPECTION_USER_ID";
    /**
     * INTEGER vehicle type column in both vehicle inspection tables.
     */
    public static final String QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE = "QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE";
    public static final String QUEUE_VEHICLE_INSPECTION_USER_LOGIN = "QUEUE_VEHICLE_INSPECTION_USER_LOGIN";
    public static final String QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE = "QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE";
    public static final String QUEUE_VEHICLE_INSPECTION_PANEL_ACCORDING = "QUEUE_VEHICLE_INSPECTION_PANEL_ACCORDING";
    public static final String QUEUE_VEHICLE_INSPECTION_PLATE = "QUEUE_VEHICLE_INSPECTION_PLATE";
    public static final String QUEUE_VEHICLE_INSPECTION_PLATE_ACCORDING = "QUEUE_VEHICLE_INSPECTION_PLATE_ACCORDING";
    public static final String QUEUE_VEHICLE_INSPECTION_CHASSI = "QUEUE_VEHICLE_INSPECTION_CHASSI";
    public static final String QUEUE_VEHICLE_INSPECTION_CHASSI_ACCORDING = "QUEUE_VEHICLE_INSPECTION_CHASSI_ACCORDING";
    public static final String QUEUE_VEHICLE_INSPECTION_DAMAGE = "QUEUE_VEHICLE_INSPECTION_DAMAGE";

    /**
     * QUEUE_SUHAI_CONFORMING and QUEUE_SUHAI_AUTHORIZATION exist only in the partial-save table,
     * while QUEUE_SUHAI_ACCORDING exists in both vehicle inspection tables.
     */
    public static final String QUEUE_SUHAI_CONFORMING = "QUEUE_SUHAI_CONFORMING";
    public static final String QUEUE_SUHAI_AUTHORIZATION = "QUEUE_SUHAI_AUTHORIZATION";
    public static final String QUEUE_SUHAI_ACCORDING = "QUEUE_SUHAI_ACCORDING";
    /**
     * The four QUEUE_TYPE_* integers exist only in VEHICLE_INSPECTION_PARTIAL_SAVE.
     */
    public static final String QUEUE_TYPE_SELECT_VEHICLE = "QUEUE_TYPE_SELECT_VEHICLE";
    public static final String QUEUE_TYPE_PLATE_CONFORMING = "QUEUE_TYPE_PLATE_CONFORMING";
    public static final String QUEUE_TYPE_PLATE_CHASSI = "QUEUE_TYPE_PLATE_CHASSI";
    public static final String QUEUE_TYPE_CRLV_DOCUMENT_CONFORMING = "QUEUE_TYPE_CRLV_DOCUMENT_CONFORMING";
    /**
     * Present in both vehicle inspection tables, separate from QUEUE_SUHAI_ACCORDING, which both
     * also declare.
     */
    public static final String QUEUE_VEHICLE_INSPECTION_SUHAI_ACCORDING = "QUEUE_VEHICLE_INSPECTION_SUHAI_ACCORDING";
    public static final String QUEUE_VEHICLE_INSPECTION_DOCUMENT = "QUEUE_VEHICLE_INSPECTION_DOCUMENT";
    /**
     * Exists only in QUEUE_VEHICLE_INSPECTION, where it is the last column.
     */
    public static final String QUEUE_VEHICLE_INSTALACAO_REALIZADA = "QUEUE_VEHICLE_INSTALACAO_REALIZADA";

    /**
     * Exists only in QUEUE_WARRANTY_REVIEW_TABLE, next to QUEUE_WARRANTY_STATUS and
     * QUEUE_WARRANTY_TIPO.
     */
    public static final String QUEUE_WARRANTY_DATA = "QUEUE_WARRANTY_DATA";
    /**
     * Warranty columns shared by both warranty tables. NAME_RESPONSIBLE is VARCHAR(300) here,
     * against VARCHAR(250) in the quality tables.
     */
    public static final String QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE = "QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE";
    public static final String QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE = "QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE";

    public static final String QUEUE_WARRANTY_REVIEW_CLIENT_NAME = "QUEUE_WARRANTY_REVIEW_CLIENT_NAME";

    public static final String QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL = "QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL";

    public static final String QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION = "QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION";

    public static final String QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED = "QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED";

    public static final String QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS = "QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS";

    /**
     * Outcome and observation pair for the installation pattern, declared in both warranty tables.
     */
    public static final String QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK = "QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK";
    public static final String QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION = "QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION";

    public static final String QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK = "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK";
    /**
     * Holds "QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION", the observation column that
     * follows EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK in the warranty statements. Reads and writes
     * through this constant use that stored name.
     */
    public static final String QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OBSERVATION = "QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION";

    /**
     * Bench communication outcome and observation, each stored under its own name.
     */
    public static final String QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK = "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK";
    public static final String QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION = "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION";

    public static final String QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK = "QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK";
    /**
     * Holds "QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION", the observation column
     * that follows EQUIPMENT_SENT_FOR_ANALYSIS_OK in the warranty statements.
     */
    public static final String QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OBSERVATION = "QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION";

    /**
     * INT columns present in both warranty tables. The quality tables use ADD_FOTOS_* names, and
     * only in their partial-save table.
     */
    public static final String QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS = "QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS";
    public static final String QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS = "QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS";

    /**
     * GPS photo path columns of both warranty tables, TEXT, spelled as in the quality tables but
     * with the WARRANTY prefix.
     */
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1 = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2 = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3 = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4 = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5 = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO";

    /**
     * LBS photo path columns of the warranty tables.
     */
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSITIVO = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSITIVO";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1 = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2 = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3 = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4 = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5 = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA";
    public static final String QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO = "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO";


    /**
     * GPS observation columns, VARCHAR(300) in both warranty tables.
     */
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA = "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA = "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO = "QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1 = "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2 = "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3 = "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4 = "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5 = "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA = "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA = "QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO = "QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO";

    /**
     * LBS observation columns. The rest of this group's constants appear further down among the
     * general warranty names.
     */
    public static final String QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA = "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA";
    public static final String QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA";

    /**
     * Table name and columns of SC_USER. USER_ROW_ID is its AUTOINCREMENT key, and USER_ID is a
     * separate INTEGER with no uniqueness rule.
     */
    public static final String USER_TABLE = "SC_USER";
    public static final String USER_ROW_ID = "USER_ROW_ID";
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_PASSWORD = "USER_PASSWORD";
    public static final String USER_TOKEN = "USER_TOKEN";
    public static final String USER_LOGIN = "USER_LOGIN";
    /**
     * INTEGER column, so a role given as numeric text is stored as an integer.
     */
    public static final String USER_ID_ROLE = "USER_ID_ROLE";
    /**
     * Shared by VEHICLE_INSPECTION_PARTIAL_SAVE and QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE. The
     * no-show and quality tables use their own prefixed update date names.
     */
    public static final String UPDATE_DATE = "UPDATE_DATE";

    /**
     * Holds "SC_TEST_GPS", the table name the GPS test statement declares.
     */
    public static final String TEST_GPS_MP_TABLE = "SC_TEST_GPS";
    /**
     * TEST_GPS_ROW_ID is the rowid-alias key, and TEST_GPS_ID is a separate INTEGER.
     */
    public static final String TEST_GPS_ROW_ID = "TEST_GPS_ROW_ID";
    public static final String TEST_GPS_ID = "TEST_GPS_ID";
    public static final String TEST_GPS_PLATE = "TEST_GPS_PLATE";
    public static final String TEST_GPS_STATUS = "TEST_GPS_STATUS";
    /**
     * NOT NULL together with TEST_GPS_SERIAL, so a GPS test row needs both.
     */
    public static final String TEST_GPS_MANUFACTURER = "TEST_GPS_MANUFACTURER";
    public static final String TEST_GPS_SERIAL = "TEST_GPS_SERIAL";
    public static final String TEST_GPS_DEVICE = "TEST_GPS_DEVICE";
    public static final String TEST_GPS_ORDER_SERVICE = "TEST_GPS_ORDER_SERVICE";
    public static final String TEST_GPS_TYPE = "TEST_GPS_TYPE";


    /**
     * Table name and columns of SC_TEST_RADIO_FREQUENCY. The constants use a RADIO_FREQUENCY_
     * prefix, but the stored names start with RD_.
     */
    public static final String TEST_RADIO_FREQUENCY_TABLE= "SC_TEST_RADIO_FREQUENCY";
    /**
     * AUTOINCREMENT key, so ids of deleted rows are not reused.
     */
    public static final String RADIO_FREQUENCY_ID = "RD_ID";
    /**
     * Every RD_ column except RD_ID, RD_MODE and RD_BBTX is NOT NULL. An insert must give all of
     * them or it is refused.
     */
    public static final String RADIO_FREQUENCY_OS_NUMBER = "RD_OS_NUMBER";
    public static final String RADIO_FREQUENCY_PI_NUMBER = "RD_PI_NUMBER";
    public static final String RADIO_FREQUENCY_SERIAL_NUMBER = "RD_SERIAL_NUMBER";
    /**
     * RD_FIRMWARE_VERSION and RD_FIRST_TEST are INT, so a firmware version given as text such as
     * "1.2" is stored as the real number 1.2 and "12" as the integer 12.
     */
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
     * Table name of the warranty queue table and names of its columns. Most of these names also
     * exist in QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE.
     */
    public static final String QUEUE_WARRANTY_REVIEW_TABLE = "QUEUE_WARRANTY_REVIEW_TABLE";
    /**
     * AUTOINCREMENT key in both warranty tables, numbered separately per table.
     */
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
    /**
     * TIMESTAMP column with NUMERIC affinity, which keeps text dates as text and numbers as
     * numbers.
     */
    public static final String QUEUE_WARRANTY_REVIEW_REVISION_DATE = "QUEUE_WARRANTY_REVIEW_REVISION_DATE";
    public static final String QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME = "QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME";
    public static final String QUEUE_WARRANTY_REVIEW_OS_OFFLINE = "QUEUE_WARRANTY_REVIEW_OS_OFFLINE";
    /**
     * Table name of the warranty partial-save table, which ends with UPDATE_DATE, not with the
     * status, data and type columns.
     */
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
    /**
     * Exists only in QUEUE_WARRANTY_REVIEW_TABLE, as INT.
     */
    public static final String QUEUE_WARRANTY_STATUS = "QUEUE_WARRANTY_STATUS";

    /**
     * Table name and columns of SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE, which is created by
     * onCreate.
     */
    public static final String SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE = "SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE";
    public static final String SUHAI_ACCORDING_ROW_ID = "SUHAI_ACCORDING_ROW_ID";
    public static final String SUHAI_ACCORDING_DESCRIPTION = "SUHAI_ACCORDING_DESCRIPTION";
    public static final String SUHAI_ACCORDING_IS_ACCORDING = "SUHAI_ACCORDING_IS_ACCORDING";
    public static final String SUHAI_ACCORDING_IS_AUTHORIZATION = "SUHAI_ACCORDING_IS_AUTHORIZATION";

    /**
     * Table name and columns of VEHICLE_INSPECTION. That table has only the row id and
     * VEHICLE_INSPECTION_ORDEM_SERVICE.
     */
    public static final String VEHICLE_INSPECTION_TABLE = "VEHICLE_INSPECTION";
    public static final String VEHICLE_INSPECTION_ROW_ID = "VEHICLE_INSPECTION_ROW_ID";
    public static final String VEHICLE_INSPECTION_ORDEM_SERVICE = "VEHICLE_INSPECTION_ORDEM_SERVICE";
    /**
     * Not a column of VEHICLE_INSPECTION. The name is declared in QUEUE_VEHICLE_INSPECTION and
     * VEHICLE_INSPECTION_PARTIAL_SAVE.
     */
    public static final String VEHICLE_INSPECTION_STATUS = "VEHICLE_INSPECTION_STATUS";
    public static final String VEHICLE_INSPECTION_PARTIAL_SAVE = "VEHICLE_INSPECTION_PARTIAL_SAVE";
    /**
     * Table name of the partial no-show table, whose columns share the NO_SHOW_* constants with
     * NO_SHOW_TABLE.
     */
    public static final String SAVE_NO_SHOW_PARCIAL = "SAVE_NO_SHOW_PARCIAL_TABLE";
    /**
     * SERVICE_QUEUE_DATA and SERVICE_QUEUE_TIPO exist only in QUEUE_VEHICLE_INSPECTION. The other
     * queue tables use prefixed names for the same pair.
     */
    public static final String SERVICE_QUEUE_DATA = "SERVICE_QUEUE_DATA";
    public static final String SERVICE_QUEUE_TIPO = "SERVICE_QUEUE_TIPO";

    /**
     * Table name and columns of SC_WAREHOUSE. With no declared key, SQLite still gives each row a
     * hidden rowid, but neither column is unique.
     */
    public static final String SC_WAREHOUSE = "SC_WAREHOUSE";
    public static final String SC_WAREHOUSE_ID = "SC_WAREHOUSE_ID";
    public static final String SC_WAREHOUSE_NM = "SC_WAREHOUSE_NM";


    /**
     * Private names used only to build the four work order CREATE statements below, so changing
     * one changes the stored column name in new files only.
     */
    private static final String WORKORDER_TABLE = "SC_WORKORDER";
    private static final String WORKORDER_DETAILS_TABLE = "SC_WORKORDER_DETAILS";
    /**
     * WORKORDER_FK_ID further down holds the same string, "FN_WORKORDER_ID", so both constants
     * name the same column.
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
    /**
     * Declared INT in the details table. Under INTEGER affinity a numeric text value like "01310"
     * is stored as the integer 1310, so leading zeros are not kept.
     */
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
    /**
     * Same value as WORKORDER_ID_FK. The job table's foreign key clause uses this one, while its
     * column definition uses the other, and the two strings are equal.
     */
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
    /**
     * The CPF, RG and installer document columns are also INT, so numeric text loses leading zeros
     * when stored.
     */
    private static final String WORKORDER_SERV_OWNER_DOC_CPF = "FN_OWNER_DOC_CPF";
    private static final String WORKORDER_SERV_OWNER_DOC_RG = "FN_OWNER_DOC_RG";
    private static final String WORKORDER_DATA_SERVICE_INSTALLER_NM = "FC_VEHICLE_INSTALLER_NM";
    private static final String WORKORDER_DATA_SERVICE_INSTALLER_DOC_NU = "FN_DATA_SERVICE_DOC_NU";
    private static final String WORKORDER_DATA_SERVICE_CLIENT_NM = "FC_DATA_SERVICE_CLIENT_NM";
    private static final String WORKORDER_DATA_SERVICE_TYPE = "FN_DATA_SERVICE_TYPE";
    private static final String WORKORDER_DATA_SERVICE_DATETIME_INIT = "FD_DATA_SERVICE_DATETIME_INIT";//datetime
    private static final String WORKORDER_DATA_SERVICE_DATETIME_END = "FD_DATA_SERVICE_DATETIME_END";//datetime

    /**
     * Table name and three VARCHAR columns of the tech info table, linked to details rows through
     * FN_WORKORDER_DETAILS_ID.
     */
    private static final String WORKORDER_TECH_INFO = "SC_WORKORDER_TECH_INFO";
    private static final String WORKORDER_TECH_INFO_LOC = "FC_TECHINFO_LOC";
    private static final String WORKORDER_TECH_INFO_LOC_ALT = "FC_TECHINFO_LOC_ALT";
    private static final String WORKORDER_TECH_INFO_SERIAL = "FC_TECHINFO_SERIAL";

    /**
     * Table name of the work order job table, whose CREATE statement is built from it in the field
     * below.
     */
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
     * SQL for SC_WORKORDER_DETAILS. Only FD_DATA_SERVICE_DATETIME_INIT is NOT NULL, and the link
     * column FN_WORKORDER_ID may be NULL. Even with checks on, SQLite does not check a foreign key
     * whose child value is NULL, so a detail row can exist without a work order.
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
     * SQL for SC_WORKORDER_TECH_INFO. FN_WORKORDER_DETAILS_ID is NOT NULL, so each tech info row
     * must carry a details id whether or not foreign key checks run.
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
     * Stores the context, file name and version only. SQLiteOpenHelper opens the file, and so runs
     * onCreate or onUpgrade, on the first getWritableDatabase or getReadableDatabase call. The
     * null factory selects the default cursor.
     */
    public TrackerDbHelper(Context context) {
        super(context, DBNAME, null, DATABASE_VERSION);
    }

    /**
     * Opens or creates the same file through Context, outside SQLiteOpenHelper, so no onCreate or
     * onUpgrade runs here and each call returns a new connection that the caller must close. If
     * this runs before the helper ever opened the file, it leaves an empty file at version 0, and
     * the helper's next open then runs onCreate on it.
     */
    public static SQLiteDatabase CreateOrOpenDB(Context context) throws SQLException {
        // MODE_PRIVATE keeps the file under the app's own database directory, and the null factory
        // gives default cursors.
        return context.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null);
    }
    /**
     * Called by SQLiteOpenHelper inside its transaction when the stored version is 0, and again at
     * the end of onUpgrade. Every statement uses IF NOT EXISTS, so the method also runs on a file
     * that already holds some of its tables. Any execSQL failure throws SQLException, the
     * transaction rolls back, and the version is not written, so the next open tries again.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Creates SC_WORKORDER_JOB before SC_WORKORDER, which its second foreign key names. SQLite
        // stores foreign key clauses without checking that the parent table exists, so this order
        // runs without error.
        db.execSQL(CREATE_WORKORDER_JOB_TABLE);

        // SC_WORKORDER, the parent that the job and details tables point at through
        // FN_WORKORDER_ID.
        db.execSQL(CREATE_WORKORDER_TABLE);

        // SC_WORKORDER_DETAILS, which must exist before any tech info row can refer to its _id
        // values.
        db.execSQL(CREATE_WORKORDER_DETAILS_TABLE);

        // SC_WORKORDER_TECH_INFO is the last work order table; its foreign key points at the
        // details table.
        db.execSQL(CREATE_WORKORDER_TECH_INFO_TABLE);

        // Same statement text as CREATE_APP_VERSION_TABLE, written inline here.
        db.execSQL("CREATE TABLE IF NOT EXISTS SC_APP_VERSION( _id   INTEGER NOT  NULL PRIMARY KEY AUTOINCREMENT, " +
                "FC_VERSION  VARCHAR(5) NOT NULL " +
                ")");

        // SC_USER with an AUTOINCREMENT key, so a user row added after deletes never takes an old
        // USER_ROW_ID.
        db.execSQL("CREATE TABLE IF NOT EXISTS SC_USER( " +
                "USER_ROW_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "USER_ID   INTEGER, " +
                "USER_NAME  VARCHAR(100), " +
                "USER_LOGIN VARCHAR(20), " +
                "USER_PASSWORD VARCHAR(20), " +
                "USER_TOKEN VARCHAR(50) , " +
                "USER_ID_ROLE INTEGER " +
                ")");

        // SC_TEST_RADIO_FREQUENCY. Most columns are NOT NULL, so SQLiteDatabase.insert returns -1
        // for a row lacking any of them, and only RD_MODE and RD_BBTX may be left out.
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

        // SC_TEST_GPS. Manufacturer and serial are NOT NULL, and the other columns may be NULL.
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

        // SC_QUEUE_OS_PHOTO, with the order kept as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS SC_QUEUE_OS_PHOTO ( " +
                "QUEUE_OS_ROW_ID INTEGER PRIMARY KEY, " +
                "QUEUE_OS TEXT, " +
                "QUEUE_OS_SEND_PHOTO INTEGER, " +
                "QUEUE_OS_PHOTO_FRONT TEXT, " +
                "QUEUE_OS_PHOTO_BACK TEXT " +
                " ) ");

        // SC_DEVICE_TEST_TABLE, with the date and position kept as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS SC_DEVICE_TEST_TABLE ( " +
                "DEVICE_TEST_ROW_ID INTEGER PRIMARY KEY, " +
                "DEVICE_TEST_ID INTEGER, " +
                "DEVICE_TEST_DATE_LAST_UPDATE TEXT, " +
                "DEVICE_TEST_POSITION TEXT " +
                " ) ");

        // SC_OS, with requisition and schedule date required.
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

        // VEHICLE_INSPECTION holds only a rowid-alias key and an INTEGER order number.
        db.execSQL("CREATE TABLE IF NOT EXISTS VEHICLE_INSPECTION ( " +
                "VEHICLE_INSPECTION_ROW_ID INTEGER PRIMARY KEY, " +
                "VEHICLE_INSPECTION_ORDEM_SERVICE INTEGER " +
                " ) ");

        // QUEUE_VEHICLE_INSPECTION, with the same column list as
        // CREATE_QUEUE_VEHICLE_INSPECTION_TABLE. A new install gets the columns in this literal,
        // so the two texts must be kept equal by hand.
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

        // VEHICLE_INSPECTION_PARTIAL_SAVE, with the same column list as
        // CREATE_VEHICLE_INSPECTION_PARTIAL_SAVE. Its key has the same name as the queue table's
        // key, but the two tables number rows independently.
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

        // The four compliance tables below share one layout: a rowid-alias key, integer outcome
        // columns and a nullable TEXT description.
        db.execSQL("CREATE TABLE IF NOT EXISTS PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE ( " +
                "PLATE_ACCORDING_ROW_ID INTEGER PRIMARY KEY, " +
                "PLATE_ACCORDING_IS_ACCORDING INTEGER, " +
                "PLATE_ACCORDING_PLATE_COMPLIANCE INTEGER, " +
                "PLATE_ACCORDING_DESCRIPTION TEXT " +
                " ) ");

        // CHASSI_ACCORDING_VEHICLE_INSPECTION_TABLE, whose names are the CHASSI_ACCORDING_*
        // constants.
        db.execSQL("CREATE TABLE IF NOT EXISTS CHASSI_ACCORDING_VEHICLE_INSPECTION_TABLE ( " +
                "CHASSI_ACCORDING_ROW_ID INTEGER PRIMARY KEY, " +
                "CHASSI_ACCORDING_IS_ACCORDING INTEGER, " +
                "CHASSI_ACCORDING_CHASSI_COMPLIANCE INTEGER, " +
                "CHASSI_ACCORDING_DESCRIPTION TEXT " +
                " ) ");

        db.execSQL("CREATE TABLE IF NOT EXISTS DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE ( " +
                "DOCUMENT_ACCORDING_ROW_ID INTEGER PRIMARY KEY, " +
                "DOCUMENT_ACCORDING_IS_ACCORDING INTEGER, " +
                "DOCUMENT_ACCORDING_DOCUMENT_COMPLIANCE INTEGER, " +
                "DOCUMENT_ACCORDING_DESCRIPTION TEXT " +
                " ) ");

        // The panel table's key is named DOCUMENT_ACCORDING_ROW_ID, matching
        // PANEL_ACCORDING_ROW_ID.
        db.execSQL("CREATE TABLE IF NOT EXISTS PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE ( " +
                "DOCUMENT_ACCORDING_ROW_ID INTEGER PRIMARY KEY, " +
                "PANEL_ACCORDING_IS_ACCORDING INTEGER, " +
                "PANEL_ACCORDING_DESCRIPTION TEXT " +
                " ) ");

        // SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE, with the authorization integer beside
        // IS_ACCORDING.
        db.execSQL("CREATE TABLE IF NOT EXISTS SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE ( " +
                "SUHAI_ACCORDING_ROW_ID INTEGER PRIMARY KEY, " +
                "SUHAI_ACCORDING_IS_ACCORDING INTEGER, " +
                "SUHAI_ACCORDING_IS_AUTHORIZATION INTEGER, " +
                "SUHAI_ACCORDING_DESCRIPTION TEXT " +
                " ) ");

        // PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE, without a compliance column.
        db.execSQL("CREATE TABLE IF NOT EXISTS PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE ( " +
                "PLATE_DAMAGE_ROW_ID INTEGER PRIMARY KEY, " +
                "PLATE_DAMAGE_IS_ACCORDING INTEGER, " +
                "PLATE_DAMAGE_DESCRIPTION TEXT " +
                " ) ");

        // QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE, created here with TYPE_REASON_ID already
        // present.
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

        // LINK_CONTINGENCY_TABLE, also created by the version 9 branch of onUpgrade.
        db.execSQL("CREATE TABLE IF NOT EXISTS LINK_CONTINGENCY_TABLE ( " +
                "LINK_CONTINGENCY_ROW_ID INTEGER PRIMARY KEY, " +
                "LINK_CONTINGENCY_TYPE TEXT " +
                " ) ");

        // The same table and columns as the statement two steps above. By the time this runs the
        // table exists, so IF NOT EXISTS makes it change nothing.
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

        // NO_SHOW_TABLE, with the update date, queue columns and inspection status.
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

        // SAVE_NO_SHOW_PARCIAL_TABLE, whose reason id column gets INTEGER affinity from its
        // declared type INTERGER.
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

        // QUEUE_QUALITY_REVIEW_TABLE, with the columns of CREATE_QUALITY_REVIEW_TABLE. The key
        // definition is split across pieces that each carry their own spaces: "..._ROW_ID " + "
        // INTEGER NOT " + " NULL PRIMARY KEY AUTOINCREMENT, " joins into "..._ROW_ID  INTEGER NOT
        // NULL PRIMARY KEY AUTOINCREMENT, ", which SQLite parses like single spaces.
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

        // QUEUE_QUALITY_REVIEW_PARTIAL_SAVE, with the columns of
        // CREATE_QUALITY_REVIEW_PARTIAL_SAVE_TABLE, ending with the three ADD_FOTOS integers and
        // the update date.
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

        // QUEUE_WARRANTY_REVIEW_TABLE, built piece by piece here with the same columns as the
        // single-literal CREATE_WARRANTY_REVIEW_TABLE.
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

        // QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE, ending with UPDATE_DATE. The warehouse statement
        // after it is the last one onCreate runs.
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
    /**
     * Called inside the helper's transaction when the stored version is below DATABASE_VERSION. It
     * creates tables that files at version 9 or below may lack, adds the reason id column where it
     * is absent, and then reruns onCreate. An exception anywhere rolls back every step and leaves
     * the stored version at oldVersion, so the same upgrade runs again on the next open.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // With DATABASE_VERSION at 10, onUpgrade is only called for a stored version of 9 or less,
        // so this block runs on every upgrade today.
        if (oldVersion <= 9) {
            // IF NOT EXISTS leaves a contingency table already present, and its rows, as they are.
            String createTableLinkContingency = "CREATE TABLE IF NOT EXISTS LINK_CONTINGENCY_TABLE ( " +
                    "LINK_CONTINGENCY_ROW_ID INTEGER PRIMARY KEY, " +
                    "LINK_CONTINGENCY_TYPE TEXT " + " ) ";
            db.execSQL(createTableLinkContingency);

            // Creating the not-performed table here, before the hasColumn check below, means the
            // check always inspects an existing table. A table created by this statement already
            // has TYPE_REASON_ID, so for it the check returns true and the ALTER is skipped.
            String createTableQueueServiceOrderNotPerformed = "CREATE TABLE IF NOT EXISTS QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE ( " +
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
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO TEXT " + " ) ";
            // An existing not-performed table is left untouched by this statement, even when it
            // lacks a column, which is the case the ALTER below handles.
            db.execSQL(createTableQueueServiceOrderNotPerformed);

            // NO_SHOW_TABLE with the same columns as in onCreate.
            String create_table_NoShow = "CREATE TABLE IF NOT EXISTS NO_SHOW_TABLE ( " +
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
                    "NO_SHOW_VEHICLE_INSPECTION_STATUS INTEGER " + " ) ";
            db.execSQL(create_table_NoShow);

            // SAVE_NO_SHOW_PARCIAL_TABLE with the same columns as in onCreate, including the
            // INTERGER-typed reason id that gets INTEGER affinity.
            String create_table_SavePartialNoShow = "CREATE TABLE IF NOT EXISTS SAVE_NO_SHOW_PARCIAL_TABLE ( " +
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
                    "NO_SHOW_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID INTERGER, "
                    + "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL TEXT, "
                    + "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_RUA TEXT, "
                    + "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL_INADEQUADO TEXT, "
                    + "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_AVARIA_VEICULAR TEXT, "
                    + "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_LIGACAO_CLIENTE TEXT, "
                    + "NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_CONTATO_SUPORTE TEXT " + " ) ";

            // After this call, a file upgraded from version 9 or below has all four tables, with
            // rows kept in any table that already existed.
            db.execSQL(create_table_SavePartialNoShow);
        }

        // Both tests must pass. The version test is always true while DATABASE_VERSION is 10, so
        // hasColumn decides: a table created earlier without TYPE_REASON_ID gets the column, and
        // one that already has it is skipped. Running ADD COLUMN on the second kind would throw a
        // duplicate column error.
        if (oldVersion <= 10 && !hasColumn(db, QUEUE_SERVICE_ORDER_NOT_PERFORMED, QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID)) {
            // Same statement text as the
            // ALTER_TABLE_QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE_ADD_COLUMN_TYPE_REASON_ID field,
            // built inline.
            String addColumnQueueServiceOrderNotPerformedTableModelDB = "ALTER TABLE QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE" +
                    " ADD COLUMN " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID INTEGER ";
            // Existing rows read NULL in the new column. A failure here throws SQLException and
            // rolls back the whole upgrade.
            db.execSQL(addColumnQueueServiceOrderNotPerformedTableModelDB);
        }

        // Reruns every CREATE so that any table an older file lacks now appears: a file without
        // QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE gets it here. Tables already present keep their old
        // columns, so a column added to an existing table needs its own checked ALTER like the one
        // above.
        onCreate(db);
    }

    private static boolean hasColumn(SQLiteDatabase db, String table, String column) {
        // No selection arguments are passed; the whole statement is in the string.
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            // Throws IllegalArgumentException if the result has no "name" field. The finally block
            // still closes the cursor in that case.
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            // The cursor starts before the first row, so moveToNext visits every row, and on an
            // empty result the loop does not run.
            while (cursor.moveToNext()) {
                // SQLite treats identifiers without regard to letter case, and equalsIgnoreCase
                // does the same. For the not-performed table built by this class, the second row
                // names QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID, so the method returns
                // true at row two.
                if (column.equalsIgnoreCase(cursor.getString(nameIndex))) {
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed on this path too.
                    return true;
                }
            }
            // Reached when no row matched, including a result with no rows at all.
            return false;
        } finally {
            // Closing frees the cursor's window memory whether the method returned or threw.
            cursor.close();
        }
    }
}
