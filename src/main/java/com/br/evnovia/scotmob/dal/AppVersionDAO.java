/*
 * Reads, inserts and updates the application version in SC_APP_VERSION. Each method builds a
 * TrackerDbHelper, opens a writable database into the static oDb and closes it before returning. A
 * caught SQLiteException is printed, and the method returns its default: null for the read, 0 for
 * the writes.
 */
package com.br.evnovia.scotmob.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.br.evnovia.scotmob.database.TrackerDbHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class AppVersionDAO {

    private static SQLiteDatabase oDb;
    private static Cursor oCursor;
    private static Connection oConn;
    private static PreparedStatement oStatement;
    private static ResultSet oResultSet;

    /**
     * Reads every row and keeps the FC_VERSION of the last row the cursor visits, so with several
     * rows the last one read wins. Returns null on an empty table.
     */
    public static String getVersion(Context oContext) {

        // Open the database.
        TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(oContext);
        oDb = oTrackerDbHelper.getWritableDatabase();

        // Tabela de versao do aplicativo.
        String cTAG_APP_VERSION = "SC_APP_VERSION";

        // Lista com os campos que queremos do banco de dados.
        String[] aColunas = {
                "_id as _id",
                "FC_VERSION"
        };

        // There is no where clause or ordering, so every row is returned in whatever order SQLite
        // produces. Errors from opening the database or from this query occur outside the try
        // block and reach the caller.
        oCursor = oDb.query(
                cTAG_APP_VERSION,   // from
                aColunas,           // columns
                null,               // where
                null,               // selection args
                null,               // group by
                null,               // having
                null);              // order by

        String cVersion = null;

        try {
            if (oCursor != null) {

                if (oCursor.moveToFirst()) {
                    do {
                        cVersion = oCursor.getString(oCursor.getColumnIndex("FC_VERSION"));
                    } while (oCursor.moveToNext());
                }
            }

         } catch (SQLiteException oSqlException) {
            oSqlException.printStackTrace();
         } finally {
            if (oCursor != null) {
                oCursor.close();
            }
            // The database is closed in finally, so it is released even after a caught
            // SQLiteException.
            oDb.close();
         }

        return cVersion;
    }

    /**
     * Returns the row id from insert, which is -1 when SQLite reports a failed insert, or 0 if a
     * SQLiteException is caught first.
     */
    public static long insertVersion(Context oContext, String cVersion) {

        long nVersion = 0;

        try {

            // Open the database.
            TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(oContext);
            oDb = oTrackerDbHelper.getWritableDatabase();

            // Insere a versao do aplicativo.
            ContentValues values = new ContentValues();
            values.put("FC_VERSION", cVersion);
            nVersion = oDb.insert("SC_APP_VERSION", null, values);

        } catch (SQLiteException oSQLiteException) {
            oSQLiteException.printStackTrace();
        } finally {
            oDb.close();
        }

        return nVersion;
    }

    public static long updateVersion(Context oContext, String cVersion) {

        long nVersion = 0;

        // Open the database.
        try {
            TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(oContext);
            oDb = oTrackerDbHelper.getWritableDatabase();

            // Atualiza a versao do aplicativo.
            ContentValues values = new ContentValues();
            values.put("FC_VERSION", cVersion);
            // A null where clause updates every row in the table. On an empty table nothing
            // changes and 0 is returned, so the first version has to be written with
            // insertVersion.
            nVersion = oDb.update("SC_APP_VERSION", values, null, null);

        } catch (SQLiteException oSQLiteException) {
            oSQLiteException.printStackTrace();
        } finally {
            oDb.close();
        }

        return nVersion;
    }
}
