/*
 * Stores and reads radio frequency test records in the SC_TEST_RADIO_FREQUENCY table of the local
 * SQLite database reached through TrackerDbHelper. Each static method opens its own writable
 * database, runs one statement and closes it before returning. The handle is kept in the shared
 * static oDb field so that the catch block can close it too. Callers take an id from nextID, set
 * it on the TestRadioFrequency and pass that to insertTestRadioFrequency; rows are later found by
 * OS number and description, or removed by id. Exceptions are reported to Crashlytics and the
 * stack trace and are not rethrown, so callers only see default results.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.TestRadioFrequency;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class TestRadioFrequencyDAO {

    /**
     * Handle shared by every method of this class. It is reassigned at the start of each call, and
     * the catch blocks close whatever it holds at that moment.
     */
    private static SQLiteDatabase oDb;

    /*****
     * NEXT rd_id
     *****/
    public static long nextID(Context oContext)
    {
        // The result is one more than the largest RD_ID, so a maximum of 7 gives 8. MAX over an
        // empty table yields a single NULL row, which getInt reads as 0, so the first id is 1. The
        // value 1 is also returned when the query fails before the row is read.
        long lID = 1;
        long lMaxID = 0;

        try
        {
            // Open database
            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            // SQL
            StringBuilder str = new StringBuilder();
            str.append("SELECT ");

            str.append("MAX(RD_ID) ");

            str.append("FROM SC_TEST_RADIO_FREQUENCY");

            Cursor c = oDb.rawQuery(str.toString(), null);

            if (c != null)
            {
                if (c.moveToFirst()) // Begin of record
                {
                    // The maximum is read as a 32-bit int and then widened to long for the
                    // addition.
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
            // Closing again releases the database when the query or cursor step threw. A failure
            // of this close is recorded on its own and does not stop the first exception from
            // being recorded.
            try
            {
                oDb.close();
            }
            catch (Exception oException1)
            {
                oException1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(oException1);
                Log.e("erro", oException1.getMessage());
            }
            //Instance of firebase Crashlytcs
            //Register error threw
            FirebaseCrashlytics.getInstance().recordException(oException);
            oException.printStackTrace();
            Log.e("erro", oException.getMessage());
        }

        return lID;
    }


    /**
     * Returns the first row whose RD_OS_NUMBER and RD_DESC equal the given values, or null when
     * none matches or the query fails. Both arguments are bound through String.valueOf, so a null
     * argument is matched as the text "null", which is the same text insertTestRadioFrequency
     * stores for a null field.
     */
    public static TestRadioFrequency getTestRadioFrequenciaByOSNumberAndDesc(Context oContext, String sOSNumber, String sDesc)
    {
        TestRadioFrequency oRadioFrequency = null;
        try
        {
            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            String sWhereOSNumber = " WHERE RD_OS_NUMBER = ?";
            String sWhereDesc = " AND RD_DESC = ?";

            Cursor c = oDb.rawQuery("SELECT " +
                            "RD_ID, " +
                            "RD_OS_NUMBER, " +
                            "RD_SERIAL_NUMBER, " +
                            "RD_GPS_SERIAL_NUMBER, " +
                            "RD_MODE, " +
                            "RD_BBTX, " +
                            "RD_EXTERNAL_BATTERY, " +
                            "RD_BATTERY_PERCENTAGE, " +
                            "RD_BATTERY_VOLTAGE, " +
                            "RD_TEMPERATURE, " +
                            "RD_PI_NUMBER, " +
                            "RD_ID_RECEIVE, " +
                            "RD_TEST_DATA, " +
                            "RD_FIRMWARE_VERSION, " +
                            "RD_FIRST_TEST, " +
                            "RD_DESC  " +
                            "FROM SC_TEST_RADIO_FREQUENCY " + sWhereOSNumber + sWhereDesc
                    , new String[] { String.valueOf(sOSNumber), String.valueOf(sDesc) });

            if (c != null)
            {
                if (c.moveToFirst()) // Begin of record
                {
                    oRadioFrequency = new TestRadioFrequency();
                    // Columns are looked up by name with getColumnIndex, so these reads do not
                    // depend on the order of the SELECT list.
                    oRadioFrequency.setId(c.getLong(c.getColumnIndex("RD_ID")));
                    oRadioFrequency.setOsNumber(c.getString(c.getColumnIndex("RD_OS_NUMBER")));
                    oRadioFrequency.setRadioFrequencySerialNumber(c.getString(c.getColumnIndex("RD_SERIAL_NUMBER")));
                    oRadioFrequency.setGpsSerialNumber(c.getString(c.getColumnIndex("RD_GPS_SERIAL_NUMBER")));
                    oRadioFrequency.setMode(c.getInt(c.getColumnIndex("RD_MODE")));
                    oRadioFrequency.setBbtx(c.getInt(c.getColumnIndex("RD_BBTX")));
                    oRadioFrequency.setExternalBattery(c.getDouble(c.getColumnIndex("RD_EXTERNAL_BATTERY")));
                    oRadioFrequency.setBatteryPercentage(c.getDouble(c.getColumnIndex("RD_BATTERY_PERCENTAGE")));
                    oRadioFrequency.setBatteryVoltage(c.getDouble(c.getColumnIndex("RD_BATTERY_VOLTAGE")));
                    oRadioFrequency.setTemperature(c.getDouble(c.getColumnIndex("RD_TEMPERATURE")));
                    oRadioFrequency.setPiNumber(c.getString(c.getColumnIndex("RD_PI_NUMBER")));
                    oRadioFrequency.setIdReceive(c.getString(c.getColumnIndex("RD_ID_RECEIVE")));
                    oRadioFrequency.setTestData(c.getString(c.getColumnIndex("RD_TEST_DATA")));
                    oRadioFrequency.setFirmwareVersion(c.getInt(c.getColumnIndex("RD_FIRMWARE_VERSION")));

                    // RD_FIRST_TEST holds 1 for true and 0 for false, as written by
                    // insertTestRadioFrequency. Any other value leaves setFirstTest uncalled, so
                    // the object keeps whatever value it was created with.
                    int iFirstTestDb = c.getInt(c.getColumnIndex("RD_FIRST_TEST"));
                    if(iFirstTestDb == 0){
                        oRadioFrequency.setFirstTest(false);
                    }else if(iFirstTestDb == 1){
                        oRadioFrequency.setFirstTest(true);
                    }

                    oRadioFrequency.setDesc(c.getString(c.getColumnIndex("RD_DESC")));
                }
            }
            c.close();
            oDb.close();
        }
        catch (Exception oException)
        {
            oException.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(oException);
            try
            {
                oDb.close();
            }
            catch (Exception oException1)
            {
                oException1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(oException1);
            }
        }
        return oRadioFrequency;
    }

    /**
     * Inserts one row using the id already set on oRadioFrequency; no id is generated here, so the
     * caller supplies it, for example from nextID. A failed insert is only reported, and the
     * caller gets no signal.
     */
    public static void insertTestRadioFrequency(Context oContext, TestRadioFrequency oRadioFrequency)
    {
        try
        {
            //Open database
            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();

            str.append("INSERT INTO SC_TEST_RADIO_FREQUENCY (");
            str.append("RD_ID, ");
            str.append("RD_OS_NUMBER, ");
            str.append("RD_SERIAL_NUMBER, ");
            str.append("RD_GPS_SERIAL_NUMBER, ");
            str.append("RD_MODE, ");
            str.append("RD_BBTX, ");
            str.append("RD_EXTERNAL_BATTERY, ");
            str.append("RD_BATTERY_PERCENTAGE, ");
            str.append("RD_BATTERY_VOLTAGE, ");
            str.append("RD_TEMPERATURE, ");
            str.append("RD_PI_NUMBER, ");
            str.append("RD_ID_RECEIVE, ");
            str.append("RD_TEST_DATA, ");
            str.append("RD_FIRMWARE_VERSION, ");
            str.append("RD_FIRST_TEST, ");
            str.append("RD_DESC )");

            // Text values are bound as parameters
            str.append(" VALUES ( ");
            // Numeric fields are written into the SQL as literal text. Doubles use Java's default
            // formatting, so a battery voltage of 12.5 appears as 12.5 in the statement.
            str.append(oRadioFrequency.getId() + ", ");
            str.append("?,");
            str.append("?, ");
            str.append("?, ");
            str.append(oRadioFrequency.getMode() + ", ");
            str.append(oRadioFrequency.getBbtx() + ", ");
            str.append(oRadioFrequency.getExternalBattery() + ", " );
            str.append(oRadioFrequency.getBatteryPercentage() + ", ");
            str.append(oRadioFrequency.getBatteryVoltage() + ", ");
            str.append(oRadioFrequency.getTemperature() + ", ");
            str.append("?, ");
            str.append("?, ");
            str.append("?, ");
            str.append(oRadioFrequency.getFirmwareVersion() + ", ");

            // The boolean is stored as 1 or 0, the two values the reader maps back to true and
            // false.
            if(oRadioFrequency.isFirstTest()){
                str.append(1 + ", ");
            }else {
                str.append(0 + ", ");
            }

            str.append("? )");

            // Bind values fill the ? placeholders from left to right, so this array must follow
            // the column order above: OS number, serial number, GPS serial number, PI number, id
            // receive, test data, description. String.valueOf turns a null field into the text
            // "null". The PI number is passed as it is, so a null there is bound as SQL NULL.
            oDb.execSQL(str.toString(), new Object[] {
                    String.valueOf(oRadioFrequency.getOsNumber()),
                    String.valueOf(oRadioFrequency.getRadioFrequencySerialNumber()),
                    String.valueOf(oRadioFrequency.getGpsSerialNumber()),
                    oRadioFrequency.getPiNumber(),
                    String.valueOf(oRadioFrequency.getIdReceive()),
                    String.valueOf(oRadioFrequency.getTestData()),
                    String.valueOf(oRadioFrequency.getDesc())
            });
            oDb.close();
        }
        catch (Exception oException)
        {
            oException.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(oException);
            try
            {
                oDb.close();
            }
            catch (Exception oException1)
            {
                oException1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(oException1);
            }
        }
    }

    /**
     * Removes the row whose RD_ID equals id. An id with no matching row changes nothing, and no
     * error is reported.
     */
    public static void delete(Context context, long id)
    {
        try
        {
            // Open database
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            String whereClause = " WHERE RD_ID = " + id;

            oDb.execSQL("DELETE FROM SC_TEST_RADIO_FREQUENCY" + whereClause);

            oDb.close();

        }
        catch (Exception oException)
        {
            oException.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(oException);
            try
            {
                oDb.close();
            }
            catch (Exception oException1)
            {
                oException1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(oException1);
            }
        }
    }
}
