package com.br.evnovia.scotmob.database;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper of the app. Among others it holds the SQL statements that
 * create the queue tables for quality review, service order photos, service
 * orders not performed and vehicle inspections.
 */
public class TrackerDbHelper extends SQLiteOpenHelper {

    /**
     * Because of IF NOT EXISTS, running this on a database that already has the table changes
     * nothing. A column added or renamed here therefore appears only in newly created databases,
     * and existing ones need their own ALTER TABLE. AUTOINCREMENT keeps row ids from being handed
     * out again after rows are deleted, unlike the plain INTEGER PRIMARY KEY of the other queue
     * tables. SQLite does not enforce the VARCHAR lengths, so a 400-character observation in a
     * VARCHAR(300) column is stored whole. The TIMESTAMP columns get NUMERIC affinity. Column
     * names are matched literally, and the observation and photo-path groups spell some of the
     * same items differently, so each group must be read and written with its own spelling. The
     * last column has no trailing comma. Appending a column means adding ", " after
     * QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO TEXT, or the statement no longer parses.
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
     * REPLY_DATE and SYNC_DATE are TEXT, so ORDER BY and range comparisons on them compare
     * character by character. They follow time order only when every value is written in the same
     * fixed-width, most-significant-first format. For example, a day written as "9" sorts after
     * "10". The DOUBLE coordinate columns get REAL affinity, so latitude and longitude are stored
     * as 8-byte floating-point values. The row id is a plain INTEGER PRIMARY KEY, so the highest
     * id can be assigned again after that row is deleted. The table is created only when it is
     * absent, so adding a column here does not change databases that already exist.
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
     * Like the other queue tables, this one is created only when it is absent, so edits here do
     * not reach databases that already exist. INTEGER PRIMARY KEY without AUTOINCREMENT makes the
     * row id an alias of rowid. After the row with the highest id is deleted, that id can be
     * assigned again, so a stored id may later match a newer row. The table holds both
     * QUEUE_VEHICLE_INSPECTION_PLATE_ACCORDING and QUEUE_PLATE_ACCORDING, and the same pairing
     * exists for chassis, document, panel and SUHAI. These are separate columns, and a write to
     * one leaves the other unchanged. A comma with no following space, as after
     * QUEUE_PHOTO_PATH_M_LEFT_SIDE TEXT, still separates two columns.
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
     * The table is named SC_QUEUE_OS_PHOTO, not after this constant. QUEUE_OS has TEXT affinity,
     * while the service order columns of the other queue tables are INTEGER. Values here stay as
     * text, so "0123" and "123" do not match each other in a comparison on QUEUE_OS. The table is
     * created only when it is absent, so column changes here reach only new databases.
     */
    private static final String CREATE_QUEUE_OS_PHOTO_TABLE =
            "CREATE TABLE IF NOT EXISTS SC_QUEUE_OS_PHOTO ( "
                    + "QUEUE_OS_ROW_ID INTEGER PRIMARY KEY, "
                    + "QUEUE_OS TEXT, "
                    + "QUEUE_OS_SEND_PHOTO INTEGER, "
                    + "QUEUE_OS_PHOTO_FRONT TEXT, "
                    + "QUEUE_OS_PHOTO_BACK TEXT "
                    + " ) ";

}
