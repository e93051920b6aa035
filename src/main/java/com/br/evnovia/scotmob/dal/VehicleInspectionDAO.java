/*
 * Records which service orders have a vehicle inspection, as rows of two numbers in the
 * VEHICLE_INSPECTION table of the local SQLite database. nextID supplies the next row id, insert
 * writes the row id and order id held by a VehicleInspection, get finds the row for an order, and
 * delete removes one row by row id. Each call opens its own writable database into the shared
 * static oDb and closes it before returning. The catch blocks close it again and record the
 * exception with Crashlytics without rethrowing.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class VehicleInspectionDAO {

    /**
     * Handle shared by all methods here. It is replaced at the start of each call and closed by
     * whichever path the call ends on.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns MAX(VEHICLE_INSPECTION_ROW_ID) + 1, so a maximum of 10 becomes 11. On an empty table
     * the NULL maximum reads as 0 and the result is 1. The value 1 is also returned after a
     * failure that occurs before the row is read.
     */
    public static long nextID(Context oContext)
    {
        long lID = 1;
        long lMaxID = 0;

        try
        {

            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();
            str.append("SELECT ");
            str.append("MAX(VEHICLE_INSPECTION_ROW_ID) ");
            str.append("FROM VEHICLE_INSPECTION");

            Cursor c = oDb.rawQuery(str.toString(), null);

            if (c != null)
            {
                if (c.moveToFirst())
                { // Begin of record
                    lMaxID = c.getInt(0);

                    // Add one
                    lID = lMaxID + 1;
                }
                c.close();
            }
            oDb.close();

        }
        catch (Exception oException)
        {
            // Closes the database left open by the failed step. An exception here is recorded
            // separately, and the original exception is still reported afterwards.
            try
            {
                oDb.close();
            }
            catch (Exception oExp1)
            {
                //instance of Firebase Crashlytics
                //Register error threw
                FirebaseCrashlytics.getInstance().recordException(oExp1);
                oExp1.printStackTrace();
                Log.e("erro", oExp1.getMessage());
            }
            //instance of Firebase Crashlytics
            //Register error threw
            FirebaseCrashlytics.getInstance().recordException(oException);
            oException.printStackTrace();
            Log.e("erro", oException.getMessage());
        }
        return lID;
    }


    /**
     * Deletes the row with the given VEHICLE_INSPECTION_ROW_ID. A missing row leaves the table
     * unchanged, and no error is reported.
     */
    public static void delete(Context oContext, long lRowID)
    {
        try
        {
            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            String sWhere = " WHERE VEHICLE_INSPECTION_ROW_ID = " + lRowID;

            oDb.execSQL("DELETE FROM VEHICLE_INSPECTION" + sWhere);

            oDb.close();

        }
        catch (Exception oException)
        {
            oException.printStackTrace();
            //instance of Firebase Crashlytics
            //Register error threw
            FirebaseCrashlytics.getInstance().recordException(oException);
            try
            {
                oDb.close();
            }
            catch (Exception oExp1)
            {
                oExp1.printStackTrace();
                //instance of Firebase Crashlytics
                //Register error threw
                FirebaseCrashlytics.getInstance().recordException(oExp1);
            }
        }

    }

    /**
     * Writes both values as numeric literals with no bound parameters, so row id 3 and order 120
     * give VALUES ( 3, 120). The row id is not generated here and must already be set on the
     * object, for example from nextID.
     */
    public static void insert(Context oContext, VehicleInspection oVehicleInspectioncle)
    {
        try
        {
            //open database
            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();
            str.append("INSERT INTO VEHICLE_INSPECTION ( ");
            str.append("VEHICLE_INSPECTION_ROW_ID, ");
            str.append("VEHICLE_INSPECTION_ORDEM_SERVICE) ");
            str.append(" VALUES ( ");
            str.append(oVehicleInspectioncle.getRowID() + ", ");
            str.append(oVehicleInspectioncle.getOrderServiceId() + ") ");
            oDb.execSQL(str.toString());
            oDb.close();

        }
        catch (Exception oException)
        {
            try
            {
                oDb.close();
            }
            catch (Exception oException1)
            {
                oException1.printStackTrace();
                //instance of Firebase Crashlytics
                //Register error threw
                FirebaseCrashlytics.getInstance().recordException(oException1);
                Log.e("e1", oException1.getMessage());
            }
            //instance of Firebase Crashlytics
            //Register error threw
            FirebaseCrashlytics.getInstance().recordException(oException);
            oException.printStackTrace();
            Log.e("e", oException.getMessage());
        }
    }

    /**
     * Returns the first row whose VEHICLE_INSPECTION_ORDEM_SERVICE equals lOrderServiceId, or null
     * when there is none or the query fails. Only the row id and the order id are filled in.
     */
    public static VehicleInspection get(Context oContext, long lOrderServiceId)
    {

        VehicleInspection oVehicleInspection = null;

        try
        {
            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();
            str.append("SELECT ");
            str.append("VEHICLE_INSPECTION_ROW_ID, ");
            str.append("VEHICLE_INSPECTION_ORDEM_SERVICE ");
            str.append(" FROM VEHICLE_INSPECTION ");
            str.append("WHERE VEHICLE_INSPECTION_ORDEM_SERVICE = " + lOrderServiceId);

            Cursor c = oDb.rawQuery(str.toString(), null);

            if (c != null)
            {
                if (c.moveToFirst()) // Begin of record
                {
                    oVehicleInspection = new VehicleInspection();

                    // Columns are read by name, so reordering the SELECT list does not affect
                    // these reads.
                    oVehicleInspection.setRowID(c.getLong(c.getColumnIndex("VEHICLE_INSPECTION_ROW_ID")));
                    oVehicleInspection.setOrderServiceId(c.getLong(c.getColumnIndex("VEHICLE_INSPECTION_ORDEM_SERVICE")));
                }
            }
            c.close();
            oDb.close();
        }
        catch (Exception oException)
        {
            // Runs when opening, querying or closing failed. The handle is closed again, and both
            // exceptions are recorded if that close fails too.
            try
            {
                oDb.close();
            }
            catch (Exception oException1)
            {
                oException1.printStackTrace();
                //instance of Firebase Crashlytics
                //Register error threw
                FirebaseCrashlytics.getInstance().recordException(oException1);
                Log.e("e1", oException1.getMessage());
            }
            //instance of Firebase Crashlytics
            //Register error threw
            FirebaseCrashlytics.getInstance().recordException(oException);
            oException.printStackTrace();
            Log.e("e", oException.getMessage());
        }

        return oVehicleInspection;
    }
}
