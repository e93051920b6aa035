/*
 * Stores and reads vehicle-inspection records in SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE, each
 * with a numeric row id, two 0/1 flags and a description. nextID supplies one past the largest row
 * id, insert writes a row using the id already set on the object, and
 * getSuhaiAccordingVehicleInspectionById reads a row back by that id. Each call opens a writable
 * connection through TrackerDbHelper and closes it when done. Exceptions are printed and logged
 * rather than thrown, and nothing here reports to Crashlytics.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.SuhaiAccordingVehicleInspection;

public class SuhaiAccordingVehicleInspectionDAO {

    /**
     * Holds the connection from the latest call so that the catch blocks can try to close it.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns MAX(SUHAI_ACCORDING_ROW_ID) plus one, so it gives 4 when the largest id is 3. It
     * returns 1 when the row cannot be read or the query fails.
     */
    public static synchronized long nextID(Context oContext) {

        long iRetorno = 1;
        String sCommand;

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sCommand = "SELECT ";
            sCommand += "MAX(SUHAI_ACCORDING_ROW_ID) ";
            sCommand += "FROM SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE";

            Cursor oCursor = oDb.rawQuery(sCommand, null);

            if ((oCursor != null) && (oCursor.moveToFirst()))
                iRetorno = oCursor.getInt(0) + 1;

            if (oCursor != null)
                oCursor.close();
            oDb.close();

        } catch (Exception e) {
            try {
                oDb.close();
            } catch (Exception e2) {
                e2.printStackTrace();
                Log.e("erro", e2.getMessage());
            }
            e.printStackTrace();
            Log.e("erro", e.getMessage());

        }
        return iRetorno;
    }

    /**
     * The row id is written into the SQL text, and both flags become a literal 1 or 0, with null
     * treated as 0. Only a non-empty description is bound as a parameter. Otherwise '' is written
     * and oArgs stays empty, so the argument count always matches the single optional placeholder.
     */
    public static synchronized void insert(Context oContext, SuhaiAccordingVehicleInspection oData) {
        String sCommand;
        Object[] oArgs = new Object[0];

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sCommand = "INSERT INTO SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE ( ";
            sCommand += "SUHAI_ACCORDING_ROW_ID, ";
            sCommand += "SUHAI_ACCORDING_IS_ACCORDING, ";
            sCommand += "SUHAI_ACCORDING_IS_AUTHORIZATION, ";
            sCommand += "SUHAI_ACCORDING_DESCRIPTION ) ";

            sCommand += " VALUES ( ";
            sCommand += oData.getRowId() + ", ";

            if (Boolean.TRUE.equals(oData.getAccording())) {
                sCommand += "1, ";
            } else {
                sCommand += "0, ";
            }

            if(Boolean.TRUE.equals(oData.getSuhaiAuthorization())) {
                sCommand += "1, ";
            } else {
                sCommand += "0, ";
            }

            if(oData.getDescription() != null && !oData.getDescription().isEmpty()) {
                sCommand += "? ) ";
                oArgs = new Object[]{oData.getDescription()};
            } else {
                sCommand += "'' ) ";
            }

            oDb.execSQL(sCommand, oArgs);
            oDb.close();
        }  catch (Exception e) {
            try {
                oDb.close();
            } catch (Exception e2) {
                e2.printStackTrace();
                Log.e("erro", e2.getMessage());
            }
            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }
    }

    /**
     * Looks up one record by row id, written as a number in the WHERE clause, and returns null
     * when there is no match or the query fails. The leading space in sWhere keeps the clause
     * separate from the table name it is appended to.
     */
    public static synchronized SuhaiAccordingVehicleInspection getSuhaiAccordingVehicleInspectionById(Context oContext, long lRowID) {

        String sCommand, sWhere;
        SuhaiAccordingVehicleInspection oResponse = null;

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sWhere = " WHERE SUHAI_ACCORDING_ROW_ID = " + lRowID;

            sCommand = "SELECT ";
            sCommand += "SUHAI_ACCORDING_ROW_ID, ";
            sCommand += "SUHAI_ACCORDING_IS_ACCORDING, ";
            sCommand += "SUHAI_ACCORDING_IS_AUTHORIZATION, ";
            sCommand += "SUHAI_ACCORDING_DESCRIPTION ";
            sCommand += "FROM SUHAI_ACCORDING_VEHICLE_INSPECTION_TABLE";
            sCommand += sWhere;

            Cursor oCursor = oDb.rawQuery(sCommand, null);

            if ((oCursor != null) && (oCursor.moveToFirst())) {
                oResponse = new SuhaiAccordingVehicleInspection();
                oResponse.setRowId(oCursor.getLong(oCursor.getColumnIndex("SUHAI_ACCORDING_ROW_ID")));

                // Only a stored 1 reads as true; 0 or any other value reads as false.
                if (oCursor.getInt(oCursor.getColumnIndex("SUHAI_ACCORDING_IS_ACCORDING")) == 1)
                    oResponse.setAccording(true);
                else
                    oResponse.setAccording(false);

                if (oCursor.getInt(oCursor.getColumnIndex("SUHAI_ACCORDING_IS_AUTHORIZATION")) == 1)
                    oResponse.setSuhaiAuthorization(true);
                else
                    oResponse.setSuhaiAuthorization(false);

                oResponse.setDescription(oCursor.getString(oCursor.getColumnIndex("SUHAI_ACCORDING_DESCRIPTION")));
            }
            if (oCursor != null)
                oCursor.close();
            oDb.close();
        } catch (Exception e) {
            try {
                oDb.close();
            } catch (Exception e2) {
                e2.printStackTrace();
                Log.e("erro", e2.getMessage());
            }
            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }
        return oResponse;
    }
}
