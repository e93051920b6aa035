/*
 * Keeps user records in the SC_USER table of the local SQLite database and maps them to and from
 * User objects. Every method builds a new TrackerDbHelper, opens a writable database into the
 * shared static oDb, runs one statement and closes it. The catch blocks close the database again
 * and report the exception to Crashlytics, the stack trace and the log, without rethrowing. Rows
 * carry two keys: USER_ROW_ID, which nextID produces and delete uses, and USER_ID, which
 * getUserModelByID and update match on. getUserModel applies no filter and reads whichever row the
 * table yields first.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.User;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class UserModelDAO {

    //Object for Database Manipulation
    private static SQLiteDatabase oDb;

    /**
     * Computes MAX(USER_ROW_ID) + 1, so a maximum of 3 becomes 4. An empty table gives NULL, which
     * is read as 0, so the result is 1. The value 1 is also returned when the database call fails
     * before the row is read.
     */
    public static long nextID(Context oContext) {
        long lID = 1;
        long lMaxID = 0;

        try {

            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();
            str.append("SELECT ");
            str.append("MAX(USER_ROW_ID) ");
            str.append("FROM SC_USER");

            Cursor c = oDb.rawQuery(str.toString(), null);

            if (c != null) {
                if (c.moveToFirst())
                { // Begin of record
                    // The maximum is read as a 32-bit int before being added to the long result.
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
            // The second close covers a failure that happened after the database was opened. If
            // this close fails as well, both exceptions are recorded.
            try
            {
                oDb.close();
            }
            catch (Exception oException1)
            {
                FirebaseCrashlytics.getInstance().recordException(oException1);
                oException1.printStackTrace();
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
     * Returns the first row of SC_USER, or null when the table is empty or the query fails. No
     * WHERE or ORDER BY is applied, so when there are several rows, which one comes first is left
     * to SQLite.
     */
    public static User getUserModel(Context oContext){

        User oUser = null;

        try {

            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();
            str.append("SELECT ");
            str.append("USER_ROW_ID, ");
            str.append("USER_ID, ");
            str.append("USER_NAME, ");
            str.append("USER_LOGIN, ");
            str.append("USER_PASSWORD, ");
            str.append("USER_TOKEN, ");
            str.append("USER_ID_ROLE ");
            str.append("FROM SC_USER");

            Cursor c = oDb.rawQuery(str.toString(), null);

            if (c != null) {
                if (c.moveToFirst()) { // Begin of record
                    oUser = new User();
                    // Column names are resolved with getColumnIndex, so these reads do not depend
                    // on the order of the SELECT list. USER_ROW_ID feeds setRowID and USER_ID
                    // feeds setId.
                    oUser.setRowID(c.getLong(c.getColumnIndex("USER_ROW_ID")));
                    oUser.setId(c.getLong(c.getColumnIndex("USER_ID")));
                    oUser.setName(c.getString(c.getColumnIndex("USER_NAME")));
                    oUser.setLogin(c.getString(c.getColumnIndex("USER_LOGIN")));
                    oUser.setPassword(c.getString(c.getColumnIndex("USER_PASSWORD")));
                    oUser.setToken(c.getString(c.getColumnIndex("USER_TOKEN")));
                    oUser.setIdRole(c.getLong(c.getColumnIndex("USER_ID_ROLE")));

                }
                c.close();
            }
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
                //instance of Firebase Crashlytics
                FirebaseCrashlytics.getInstance().recordException(oException1);
                oException1.printStackTrace();
                Log.e("erro", oException1.getMessage());
            }
            //Instance of firebase Crashlytcs
            //Register error threw
            FirebaseCrashlytics.getInstance().recordException(oException);
            oException.printStackTrace();
            Log.e("erro", oException.getMessage());
        }
        return oUser;
    }

    /**
     * Looks up by USER_ID, not by USER_ROW_ID, and returns the first match or null. The id is
     * concatenated into the SQL as a number, so 42 gives WHERE USER_ID = 42.
     */
    public static User getUserModelByID(Context oContext, long lUserID){

        User oUser = null;

        try {

            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            String sWhere = " WHERE USER_ID = " + lUserID;

            StringBuilder str = new StringBuilder();
            str.append("SELECT ");
            str.append("USER_ROW_ID, ");
            str.append("USER_ID, ");
            str.append("USER_NAME, ");
            str.append("USER_LOGIN, ");
            str.append("USER_PASSWORD, ");
            str.append("USER_TOKEN, ");
            str.append("USER_ID_ROLE ");
            str.append("FROM SC_USER" + sWhere);

            Cursor c = oDb.rawQuery(str.toString(), null);

            if (c != null) {
                if (c.moveToFirst()) { // Begin of record

                    oUser = new User();
                    oUser.setRowID(c.getLong(c.getColumnIndex("USER_ROW_ID")));
                    oUser.setId(c.getLong(c.getColumnIndex("USER_ID")));
                    oUser.setName(c.getString(c.getColumnIndex("USER_NAME")));
                    oUser.setLogin(c.getString(c.getColumnIndex("USER_LOGIN")));
                    oUser.setPassword(c.getString(c.getColumnIndex("USER_PASSWORD")));
                    oUser.setToken(c.getString(c.getColumnIndex("USER_TOKEN")));
                    oUser.setIdRole(c.getLong(c.getColumnIndex("USER_ID_ROLE")));
                }
                c.close();
            }
            oDb.close();

        }
        catch (Exception oException)
        {
            try
            {
                // Closes the handle still held in oDb after a failed query. A failure of this
                // close is recorded in addition to the original exception.
                oDb.close();
            }
            catch (Exception oException1)
            {
                //instance of Firebase Crashlytics
                FirebaseCrashlytics.getInstance().recordException(oException1);
                oException1.printStackTrace();
                Log.e("erro", oException1.getMessage());
            }
            //Instance of firebase Crashlytcs
            //Register error threw
            FirebaseCrashlytics.getInstance().recordException(oException);
            oException.printStackTrace();
            Log.e("erro", oException.getMessage());
        }
        return oUser;
    }


    /**
     * Inserts a user with the row id, id and role id taken from oUser exactly as set; nothing is
     * generated here. The caller therefore supplies USER_ROW_ID, for instance from nextID.
     */
    public static void insert(Context oContext, User oUser){
        try {

            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();

            str.append("INSERT INTO ");
            str.append("SC_USER (");
            str.append("USER_ROW_ID, ");
            str.append("USER_ID, ");
            str.append("USER_NAME, ");
            str.append("USER_LOGIN, ");
            str.append("USER_PASSWORD, ");
            str.append("USER_TOKEN, ");
            str.append("USER_ID_ROLE ) ");
            str.append(" VALUES (");

            // Text values are bound as parameters
            str.append(oUser.getRowID() + ", ");
            str.append(oUser.getId() + ", ");
            str.append("?, ");
            str.append("?, ");
            str.append("?, ");
            str.append("?, ");
            // The role id closes the VALUES list. The four placeholders before it receive name,
            // login, password and token, in the order of the array below.
            str.append(oUser.getIdRole() + " ) ");

            // String.valueOf stores a null field as the text "null" rather than as SQL NULL.
            oDb.execSQL(str.toString(), new Object[] {
                    String.valueOf(oUser.getName()),
                    String.valueOf(oUser.getLogin()),
                    String.valueOf(oUser.getPassword()),
                    String.valueOf(oUser.getToken())
            });

            // fecha DB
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
                //instance of Firebase Crashlytics
                FirebaseCrashlytics.getInstance().recordException(oException1);
                oException1.printStackTrace();
                Log.e("erro", oException1.getMessage());
            }
            //Instance of firebase Crashlytcs
            //Register error threw
            FirebaseCrashlytics.getInstance().recordException(oException);
            oException.printStackTrace();
            Log.e("erro", oException.getMessage());
        }
    }

    /**
     * Rewrites the name, password, token and role of the row whose USER_ID equals oUser.getId().
     * USER_LOGIN and USER_ROW_ID are left as stored. If no row has that id, nothing changes and no
     * error is reported.
     */
    public static void update(Context oContext, User oUser){
        try {

            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();

            // Text values are bound as parameters
            str.append("UPDATE ");
            str.append("SC_USER ");
            str.append("SET ");
            str.append("USER_NAME = ");
            str.append("?, ");

            str.append("USER_PASSWORD = ");
            str.append("?, ");

            str.append("USER_TOKEN = ");
            str.append("?, ");

            str.append("USER_ID_ROLE = ");
            str.append(oUser.getIdRole() + " ");

            str.append("WHERE ");
            str.append("USER_ID = ");
            // The id follows WHERE as a literal number, so 42 gives WHERE USER_ID = 42. The three
            // placeholders above take name, password and token, in that order.
            str.append(oUser.getId());

            oDb.execSQL(str.toString(), new Object[] {
                    String.valueOf(oUser.getName()),
                    String.valueOf(oUser.getPassword()),
                    String.valueOf(oUser.getToken())
            });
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
                //instance of Firebase Crashlytics
                FirebaseCrashlytics.getInstance().recordException(oException1);
                oException1.printStackTrace();
                Log.e("erro", oException1.getMessage());
            }
            //Instance of firebase Crashlytcs
            //Register error threw
            FirebaseCrashlytics.getInstance().recordException(oException);
            oException.printStackTrace();
            Log.e("erro", oException.getMessage());

        }
    }

    /**
     * Deletes by the local USER_ROW_ID rather than USER_ID. The value is written as a quoted
     * literal, so 5 gives WHERE USER_ROW_ID = '5'.
     */
    public static void delete(Context oContext, long lRowID){
        try {

            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            String whereClause = " WHERE USER_ROW_ID = " + "'" + lRowID + "' ";
            oDb.execSQL("DELETE FROM SC_USER" + whereClause);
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
                //instance of Firebase Crashlytics
                FirebaseCrashlytics.getInstance().recordException(oException1);
                oException1.printStackTrace();
                Log.e("erro", oException1.getMessage());
            }
            //Instance of firebase Crashlytcs
            //Register error threw
            FirebaseCrashlytics.getInstance().recordException(oException);
            oException.printStackTrace();
            Log.e("erro", oException.getMessage());

        }
    }
}
