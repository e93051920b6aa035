/*
 * Stores GPS test records in SC_TEST_GPS, with an optional link to a device-test row handled by
 * DeviceTestDAO. Each record holds a row id, an id, order service, plate, manufacturer code,
 * serial, type and status. insert stores an attached device first, and update does so when the
 * device's row id is 0; both then write its row id into TEST_GPS_DEVICE. delete removes the linked
 * row before its own row, and both finders reload the link through
 * DeviceTestDAO.getDeviceTestByID. Each call opens and closes a writable connection through
 * TrackerDbHelper and records exceptions to Crashlytics and the log instead of throwing them.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.TestGPS;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class TestGPSDAO {

    /**
     * Holds the connection from the most recent call so that the catch blocks can try to close it.
     * Every method reassigns it on entry.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns MAX(TEST_GPS_ROW_ID) plus one, so it gives 13 when the largest row id is 12. It
     * returns 1 when no row can be read or the query fails.
     */
    public static long nextID(Context oContext) {

        long iRetorno = 1;
        String sCommand;

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sCommand = "SELECT ";
            sCommand += "MAX(TEST_GPS_ROW_ID) ";
            sCommand += "FROM SC_TEST_GPS";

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
                FirebaseCrashlytics.getInstance().recordException(e2);
                e2.printStackTrace();
                Log.e("erro", e2.getMessage());
            }

            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("erro", e.getMessage());

        }
        return iRetorno;
    }

    /**
     * Removes the test row whose TEST_GPS_ROW_ID equals the item's row id, which is written into
     * the SQL as a number.
     */
    public static void delete(Context oContext, TestGPS item) {
        String sCommand;

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sCommand = "DELETE FROM SC_TEST_GPS";
            sCommand +=" WHERE TEST_GPS_ROW_ID = "+item.getRowID();

            // The linked device-test row is deleted first, through DeviceTestDAO, while this
            // method's connection is already open. If that call throws, the DELETE below never
            // runs and the test row stays.
            if(item.getDeviceTest() != null) {
                DeviceTestDAO.delete(oContext,item.getDeviceTest().getRowID());
            }

            oDb.execSQL(sCommand);
            oDb.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            try {
                oDb.close();
            }catch (Exception e1) {
                FirebaseCrashlytics.getInstance().recordException(e1);
                e1.printStackTrace();
                Log.e("e1", e1.getMessage());
            }
        }
    }

    /**
     * Updates the status of the row matched by TEST_GPS_ID rather than by row id, and also its
     * device link when a device is attached. The status goes through String.valueOf, so a null
     * status is stored as the text "null".
     */
    public static void update(Context oContext, TestGPS item) {
        String sCommand;

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sCommand = "UPDATE SC_TEST_GPS ";
            sCommand += "SET ";

            // A device with row id 0 is treated as not yet stored, so it gets a new id from
            // DeviceTestDAO.nextID and is inserted before that id goes into the SET clause.
            // Without a device, the TEST_GPS_DEVICE column keeps its current value.
            if(item.getDeviceTest() != null) {
                if (item.getDeviceTest().getRowID() == 0) {
                    item.getDeviceTest().setRowID(DeviceTestDAO.nextID(oContext));
                    DeviceTestDAO.insert(oContext, item.getDeviceTest());
                }
                sCommand += "TEST_GPS_DEVICE = " + item.getDeviceTest().getRowID() + ", ";
            }

            sCommand += "TEST_GPS_STATUS = ? ";
            sCommand += " WHERE TEST_GPS_ID = " + item.getId();

            // The status is the only bound argument, because the device id and TEST_GPS_ID are
            // written directly into the text.
            oDb.execSQL(sCommand, new Object[]{String.valueOf(item.getStatus())});
            oDb.close();
        } catch (Exception e) {
            try {
                oDb.close();
            }catch (Exception e1) {
                FirebaseCrashlytics.getInstance().recordException(e1);
                e1.printStackTrace();
                Log.e("e1", e1.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
    }

    /**
     * Inserts a row with row id, id and manufacturer written into the SQL text as numbers. The
     * other five text fields are bound in the order order service, plate, serial, type, status,
     * which matches the placeholders. String.valueOf turns any null text field into the text
     * "null".
     */
    public static void insert(Context oContext, TestGPS oData) {

        String sCommand;

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sCommand = "INSERT INTO SC_TEST_GPS ( ";
            sCommand += "TEST_GPS_ROW_ID, ";
            sCommand += "TEST_GPS_ID, ";
            sCommand += "TEST_GPS_ORDER_SERVICE, ";
            sCommand += "TEST_GPS_PLATE, ";
            sCommand += "TEST_GPS_MANUFACTURER, ";
            sCommand += "TEST_GPS_SERIAL, ";
            sCommand += "TEST_GPS_TYPE, ";
            sCommand += "TEST_GPS_STATUS, ";
            sCommand += "TEST_GPS_DEVICE ) ";

            sCommand += " VALUES ( ";
            sCommand += oData.getRowID() + ", ";
            sCommand += oData.getId() + ", ";
            sCommand += "?, ";
            sCommand += "?, ";
            sCommand += oData.getManufacturer() + ", ";
            sCommand += "?, ";
            sCommand += "?, ";
            sCommand += "?, ";

            // Unlike update, an attached device gets a fresh id from DeviceTestDAO.nextID and is
            // inserted whatever its current row id is. With no device, the column is set to SQL
            // NULL.
            if (oData.getDeviceTest() != null) {
                oData.getDeviceTest().setRowID(DeviceTestDAO.nextID(oContext));
                DeviceTestDAO.insert(oContext, oData.getDeviceTest());
                sCommand += oData.getDeviceTest().getRowID() + " ) ";
            } else {
                sCommand += "null ) ";
            }

            oDb.execSQL(sCommand, new Object[]{
                    String.valueOf(oData.getOrderService()),
                    String.valueOf(oData.getPlate()),
                    String.valueOf(oData.getSerial()),
                    String.valueOf(oData.getType()),
                    String.valueOf(oData.getStatus())});
            oDb.close();

        } catch (Exception e) {
            try {
                oDb.close();
            }catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
    }

    /**
     * Returns the first row that matches serial, order service and type, or null when nothing
     * matches or the query fails. The arguments are supplied in WHERE order: serial first, then
     * order service, then type.
     */
    public static TestGPS getTestGPSByOrderServiceAndSerialAndType(Context oContext, String sOrderService, String sSerial, String sType) {

        String sCommand, sWhere, sOrderServiceFilter, sTypeFilter;
        TestGPS oResponse = null;

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sWhere = " WHERE TEST_GPS_SERIAL = ? ";
            // This filter ends without a space; the type filter that follows begins with one,
            // which keeps the two conditions apart.
            sOrderServiceFilter = " AND TEST_GPS_ORDER_SERVICE = ?";
            sTypeFilter = " AND TEST_GPS_TYPE = ? ";

            sCommand = "SELECT ";
            sCommand += "TEST_GPS_ROW_ID, ";
            sCommand += "TEST_GPS_ID, ";
            sCommand += "TEST_GPS_ORDER_SERVICE, ";
            sCommand += "TEST_GPS_PLATE, ";
            sCommand += "TEST_GPS_MANUFACTURER, ";
            sCommand += "TEST_GPS_SERIAL, ";
            sCommand += "TEST_GPS_TYPE, ";
            sCommand += "TEST_GPS_STATUS, ";
            sCommand += "TEST_GPS_DEVICE  ";
            sCommand += "FROM SC_TEST_GPS ";
            sCommand += sWhere;
            sCommand += sOrderServiceFilter;
            sCommand += sTypeFilter;

            Cursor oCursor = oDb.rawQuery(sCommand, new String[]{
                    String.valueOf(sSerial),
                    String.valueOf(sOrderService),
                    String.valueOf(sType)});

            if ((oCursor != null) && (oCursor.moveToFirst())) {

                oResponse = new TestGPS();
                oResponse.setRowID(oCursor.getLong(oCursor.getColumnIndex("TEST_GPS_ROW_ID")));
                oResponse.setId(oCursor.getLong(oCursor.getColumnIndex("TEST_GPS_ID")));
                oResponse.setOrderService(oCursor.getString(oCursor.getColumnIndex("TEST_GPS_ORDER_SERVICE")));
                oResponse.setPlate(oCursor.getString(oCursor.getColumnIndex("TEST_GPS_PLATE")));
                oResponse.setManufacturer(oCursor.getInt(oCursor.getColumnIndex("TEST_GPS_MANUFACTURER")));
                oResponse.setSerial(oCursor.getString(oCursor.getColumnIndex("TEST_GPS_SERIAL")));
                oResponse.setType(oCursor.getString(oCursor.getColumnIndex("TEST_GPS_TYPE")));
                oResponse.setStatus(oCursor.getString(oCursor.getColumnIndex("TEST_GPS_STATUS")));

                // getLong returns a primitive long that is then boxed, so id_device is never null
                // and the device lookup runs for every row found.
                Long id_device = oCursor.getLong(oCursor.getColumnIndex("TEST_GPS_DEVICE"));

                if (id_device != null){
                    oResponse.setDeviceTest(DeviceTestDAO.getDeviceTestByID(oContext, id_device));
                    Log.i("id device", String.valueOf(id_device));
                }
            }
            oCursor.close();
            oDb.close();

        } catch (Exception e) {
            try {
                oDb.close();
            }catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
        return oResponse;
    }


    /**
     * Does the same lookup without the order-service condition and returns the first match on
     * serial and type. This mapping leaves order service and plate unset on the returned object.
     */
    public static TestGPS getTestGPSBySerialAndType(Context oContext, String sSerial, String sType) {

        String sCommand, sWhere, sTypeFilter;
        TestGPS oResponse = null;

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sWhere = " WHERE TEST_GPS_SERIAL = ? ";
            sTypeFilter = " AND TEST_GPS_TYPE = ? ";

            sCommand = "SELECT ";
            sCommand += "TEST_GPS_ROW_ID, ";
            sCommand += "TEST_GPS_ID, ";
            sCommand += "TEST_GPS_ORDER_SERVICE, ";
            sCommand += "TEST_GPS_PLATE, ";
            sCommand += "TEST_GPS_MANUFACTURER, ";
            sCommand += "TEST_GPS_SERIAL, ";
            sCommand += "TEST_GPS_TYPE, ";
            sCommand += "TEST_GPS_STATUS, ";
            sCommand += "TEST_GPS_DEVICE  ";
            sCommand += "FROM SC_TEST_GPS ";
            sCommand += sWhere;
            sCommand += sTypeFilter;

            Cursor oCursor = oDb.rawQuery(sCommand, new String[]{
                    String.valueOf(sSerial),
                    String.valueOf(sType)});

            if ((oCursor != null) && (oCursor.moveToFirst())) {

                oResponse = new TestGPS();
                oResponse.setRowID(oCursor.getLong(oCursor.getColumnIndex("TEST_GPS_ROW_ID")));
                oResponse.setId(oCursor.getLong(oCursor.getColumnIndex("TEST_GPS_ID")));
                oResponse.setManufacturer(oCursor.getInt(oCursor.getColumnIndex("TEST_GPS_MANUFACTURER")));
                oResponse.setSerial(oCursor.getString(oCursor.getColumnIndex("TEST_GPS_SERIAL")));
                oResponse.setType(oCursor.getString(oCursor.getColumnIndex("TEST_GPS_TYPE")));
                oResponse.setStatus(oCursor.getString(oCursor.getColumnIndex("TEST_GPS_STATUS")));

                Long id_device = oCursor.getLong(oCursor.getColumnIndex("TEST_GPS_DEVICE"));

                if (id_device != null){
                    oResponse.setDeviceTest(DeviceTestDAO.getDeviceTestByID(oContext, id_device));
                    Log.i("id device", String.valueOf(id_device));
                }
            }
            oCursor.close();
            oDb.close();

        } catch (Exception e) {
            try {
                oDb.close();
            }catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
        return oResponse;
    }
}
