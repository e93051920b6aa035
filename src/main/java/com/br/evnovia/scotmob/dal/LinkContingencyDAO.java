/*
 * Keeps a contingency-link record, made of a row key and a type text, in LINK_CONTINGENCY_TABLE. A
 * caller can take a key from nextID, store the record with insert, read it with get, and change
 * its type with update, which matches rows on that same key. Each call opens a database through
 * TrackerDbHelper into the shared static handle and closes it, and the static synchronized methods
 * run one at a time. Failures are recorded in Crashlytics and logged, never rethrown.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.LinkContingency;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class LinkContingencyDAO {
    /**
     * Overwritten on every call with a new connection, so it only means something while a single
     * synchronized method is running.
     */
    private static SQLiteDatabase oDb;

    public static synchronized long nextID(Context c) {
        long iMax = 1;

        try {
            oDb = new TrackerDbHelper(c).getWritableDatabase();
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT ");
            sb.append("MAX(LINK_CONTINGENCY_ROW_ID) ");
            sb.append("FROM LINK_CONTINGENCY_TABLE");
            Cursor c1 = oDb.rawQuery(sb.toString(), null);
            if (c1 != null) {
                if (c1.moveToFirst()) {
                    // An empty table gives a NULL maximum, which getInt reads as 0, so the result
                    // is 1; a largest key of 3 gives 4. Any exception also leaves the result at 1.
                    iMax = c1.getInt(0) + 1;
                }
                c1.close();
            }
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
        return iMax;
    }

    public static synchronized LinkContingency get(Context c) {
    	LinkContingency mo = null;
        try {
            oDb = new TrackerDbHelper(c).getWritableDatabase();

            StringBuilder sbSQL = new StringBuilder();
            // There is no WHERE clause, so the query reads the whole table and keeps only the
            // first row the cursor returns. With several rows and no ORDER BY, which row comes
            // first is not fixed.
            sbSQL.append("SELECT ");
            sbSQL.append("LINK_CONTINGENCY_ROW_ID");
            sbSQL.append(", ");
            sbSQL.append("LINK_CONTINGENCY_TYPE");
            sbSQL.append(" FROM ");
            sbSQL.append("LINK_CONTINGENCY_TABLE");
            Cursor c1 = oDb.rawQuery(sbSQL.toString(), null);
            if (c1 != null) {
                if (c1.moveToFirst()) {
                    // With no row, or on an error, the method returns null.
                    mo = new LinkContingency();
                    mo.setRowId(c1.getLong(c1.getColumnIndex("LINK_CONTINGENCY_ROW_ID")));
                    mo.setType(c1.getString(c1.getColumnIndex("LINK_CONTINGENCY_TYPE")));
                }
            }

            c1.close();
            oDb.close();
        } catch (Exception e) {
            try {
                oDb.close();
            } catch (Exception e2) {
                FirebaseCrashlytics.getInstance().recordException(e2);
                e2.printStackTrace();
                Log.e("erro", e2.getMessage());
            }
            // The close failure is recorded first and then the original failure, so both reach
            // Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }
        return mo;
    }

    public static synchronized void insert(Context c, LinkContingency mo) {

        try {
            oDb = new TrackerDbHelper(c).getWritableDatabase();
            StringBuilder sb = new StringBuilder();
            sb.append("INSERT INTO ");
            sb.append("LINK_CONTINGENCY_TABLE");
            sb.append(" ( ");
            sb.append("LINK_CONTINGENCY_ROW_ID");
            sb.append(", ");
            sb.append("LINK_CONTINGENCY_TYPE");
            sb.append(" ) ");
            sb.append(" VALUES ");
            sb.append("( ");
            sb.append(mo.getRowId()).append(", ");
            // String.valueOf turns the type into text before escaping, so a null type object is
            // stored as the quoted text null rather than SQL NULL. sqlEscapeString doubles any
            // quotes inside the type.
            sb.append(DatabaseUtils.sqlEscapeString(String.valueOf(mo.getType()))).append(" ) ");
            oDb.execSQL(sb.toString());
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
    }

    public static synchronized void update(Context c, LinkContingency mo) {
        try {
            oDb = new TrackerDbHelper(c).getWritableDatabase();
            StringBuilder sb = new StringBuilder();
            sb.append("UPDATE ");
            sb.append("LINK_CONTINGENCY_TABLE");
            sb.append(" SET ");
            sb.append("LINK_CONTINGENCY_TYPE");
            sb.append(" = ");
            // Only the type changes, and the row key taken from mo selects the row. A key with no
            // matching row updates nothing and raises no error.
            sb.append(DatabaseUtils.sqlEscapeString(String.valueOf(mo.getType()))).append(" ");

            sb.append(" WHERE ");
            sb.append("LINK_CONTINGENCY_ROW_ID");
            sb.append(" = ").append(mo.getRowId());

            oDb.execSQL(sb.toString());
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
    }

}
