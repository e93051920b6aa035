package com.br.evnovia.scotmob.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TrackerDbHelper extends SQLiteOpenHelper {
    /**
     * Runs each versioned step that applies to oldVersion, then onCreate; newVersion is never
     * read.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // These are separate ifs, not else-if, so a database at version 9 or older also runs the
        // version-10 block afterwards. Steps must stay in ascending version order.
        if (oldVersion <= 9) {
            // IF NOT EXISTS makes each create a no-op when the table is already there, so
            // repeating the step does not throw. INTEGER PRIMARY KEY aliases SQLite's rowid, so an
            // insert that omits it gets a new id.
            String createTableLinkContingency = "CREATE TABLE IF NOT EXISTS LINK_CONTINGENCY_TABLE ( " +
                    "LINK_CONTINGENCY_ROW_ID INTEGER PRIMARY KEY, " +
                    "LINK_CONTINGENCY_TYPE TEXT " + " ) ";
            db.execSQL(createTableLinkContingency);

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
            db.execSQL(createTableQueueServiceOrderNotPerformed);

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

            // This table reuses the NO_SHOW_ column names of NO_SHOW_TABLE. SQLite scopes column
            // names per table, so the names do not clash.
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

            db.execSQL(create_table_SavePartialNoShow);
        }

        if (oldVersion <= 10) {
            // No default is given, so rows already in the table hold NULL in the added column.
            String addColumnQueueServiceOrderNotPerformedTableModelDB = "ALTER TABLE QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE" +
                    " ADD COLUMN " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID INTEGER ";
            db.execSQL(addColumnQueueServiceOrderNotPerformedTableModelDB);
        }

        // Runs on every upgrade, whatever oldVersion is, and only after the versioned steps above.
        onCreate(db);
    }
}
