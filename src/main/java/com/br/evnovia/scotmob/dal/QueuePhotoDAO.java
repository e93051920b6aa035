/*
 * Stores a queue of photo records in the SC_QUEUE_OS_PHOTO table of the local SQLite database
 * opened through TrackerDbHelper. Each record has a numeric row id, an OS string, front and back
 * image paths and a 0/1 sent flag. Each method opens its own writable connection, runs one
 * statement and closes the connection, and it reports exceptions to Crashlytics and the log
 * instead of throwing them. nextID supplies a row id one above the current maximum,
 * getAllQueuePhoto lists rows still flagged 0, and the other methods use the OS or the row id to
 * read, update or delete single rows. Every method is static synchronized on the class, so calls
 * run one at a time.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.QueuePhoto;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class QueuePhotoDAO {

    /**
     * Holds the connection opened by the latest call so that its catch block can try to close it.
     * Each method overwrites it on entry, and class-level synchronization keeps two calls from
     * using it at once.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns MAX(QUEUE_OS_ROW_ID) plus one, so it gives 8 when the highest stored id is 7. The
     * default of 1 is kept when no row can be read or the query fails.
     */
    public static synchronized long nextID(Context oContext) {

        long iRetorno = 1;
        String sCommand;

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sCommand = "SELECT ";
            sCommand += "MAX(QUEUE_OS_ROW_ID) ";
            sCommand += "FROM SC_QUEUE_OS_PHOTO";

            Cursor oCursor = oDb.rawQuery(sCommand, null);

            if ((oCursor != null) && (oCursor.moveToFirst()))
                iRetorno = oCursor.getInt(0) + 1;

            if (oCursor != null)
                oCursor.close();
            oDb.close();

        } catch (Exception e) {
            // The close has its own try because oDb may be null, or left over from an earlier
            // call, when opening failed. Its failure is recorded separately so that the original
            // exception is still reported afterwards.
            try {
                oDb.close();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
                Log.e("erro", ex.getMessage());
            }

            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("erro", e.getMessage());

        }
        return iRetorno;
    }

    /**
     * Builds the list of rows whose send flag is 0, in the order SQLite returns them. An empty
     * list means either that nothing is pending or that the query failed. A failure part-way
     * through the loop returns the items read up to that point.
     */
    public static synchronized List<QueuePhoto> getAllQueuePhoto(Context oContext) {
        String sCommand;
        String sWhere;
        List<QueuePhoto> oResponse = new ArrayList<>();

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sCommand = "SELECT ";
            sCommand += "QUEUE_OS_ROW_ID, ";
            sCommand += "QUEUE_OS, ";
            sCommand += "QUEUE_OS_SEND_PHOTO, ";
            sCommand += "QUEUE_OS_PHOTO_FRONT, ";
            sCommand += "QUEUE_OS_PHOTO_BACK ";
            sCommand += " FROM SC_QUEUE_OS_PHOTO ";

            // Only unsent rows are selected, so every item this method returns ends up with
            // sendPhoto false.
            sWhere = " WHERE QUEUE_OS_SEND_PHOTO = 0 ";

            sCommand += sWhere;

            Cursor oCursor = oDb.rawQuery(sCommand, null);

            if (oCursor != null) {
                while (oCursor.moveToNext()) {
                    QueuePhoto oQueuePhoto = new QueuePhoto();
                    // Columns are looked up by name, so their order in the SELECT list does not
                    // matter. A renamed column makes getColumnIndex return -1, and the read then
                    // throws into the catch block.
                    oQueuePhoto.setRowID(oCursor.getLong(oCursor.getColumnIndex("QUEUE_OS_ROW_ID")));
                    oQueuePhoto.setOs(oCursor.getString(oCursor.getColumnIndex("QUEUE_OS")));
                    if (oCursor.getInt(oCursor.getColumnIndex("QUEUE_OS_SEND_PHOTO")) == 1) {
                        oQueuePhoto.setSendPhoto(true);
                    } else {
                        oQueuePhoto.setSendPhoto(false);
                    }
                    oQueuePhoto.setPhotoFrontPath(oCursor.getString(oCursor.getColumnIndex("QUEUE_OS_PHOTO_FRONT")));
                    oQueuePhoto.setPhotoBackPath(oCursor.getString(oCursor.getColumnIndex("QUEUE_OS_PHOTO_BACK")));

                    oResponse.add(oQueuePhoto);
                }
            }
            oCursor.close();
            oDb.close();

        } catch (Exception e) {
            try {
                oDb.close();
            } catch (Exception e1) {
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
     * Returns the first row whose QUEUE_OS equals sOS, or null when nothing matches or the query
     * fails. The OS is bound as a parameter, and String.valueOf turns a null sOS into the text
     * "null".
     */
    public static synchronized QueuePhoto getQueuePhotoByOS(Context oContext, String sOS) {
        String sCommand;
        String sWhere;
        QueuePhoto oResponse = null;

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sWhere = " WHERE QUEUE_OS = ? ";

            sCommand = "SELECT ";
            sCommand += "QUEUE_OS_ROW_ID, ";
            sCommand += "QUEUE_OS, ";
            sCommand += "QUEUE_OS_PHOTO_FRONT, ";
            sCommand += "QUEUE_OS_PHOTO_BACK, ";
            sCommand += "QUEUE_OS_SEND_PHOTO ";
            sCommand += " FROM SC_QUEUE_OS_PHOTO ";
            sCommand += sWhere;

            Cursor oCursor = oDb.rawQuery(sCommand, new String[]{String.valueOf(sOS)});

            if ((oCursor != null) && (oCursor.moveToFirst())) {

                oResponse = new QueuePhoto();
                oResponse.setRowID(oCursor.getLong(oCursor.getColumnIndex("QUEUE_OS_ROW_ID")));
                oResponse.setOs(oCursor.getString(oCursor.getColumnIndex("QUEUE_OS")));
                oResponse.setPhotoFrontPath(oCursor.getString(oCursor.getColumnIndex("QUEUE_OS_PHOTO_FRONT")));
                oResponse.setPhotoBackPath(oCursor.getString(oCursor.getColumnIndex("QUEUE_OS_PHOTO_BACK")));

                // Any stored value other than 1 maps to false.
                if (oCursor.getInt(oCursor.getColumnIndex("QUEUE_OS_SEND_PHOTO")) == 1) {
                    oResponse.setSendPhoto(true);
                } else {
                    oResponse.setSendPhoto(false);
                }
            }
            oCursor.close();
            oDb.close();

        } catch (Exception e) {
            try {
                oDb.close();
            } catch (Exception e1) {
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
     * Rewrites both photo paths and the send flag of every row whose QUEUE_OS matches. The row id
     * is left unchanged.
     */
    public static synchronized void updateQueuePhoto(Context oContext, QueuePhoto oData) {

        String sCommand, sPhotoFront, sPhotoBack, sWhere;

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sCommand = "UPDATE SC_QUEUE_OS_PHOTO ";
            sCommand += "SET ";

            sPhotoFront = "QUEUE_OS_PHOTO_FRONT = ?, ";
            sCommand += sPhotoFront;

            sPhotoBack = "QUEUE_OS_PHOTO_BACK = ?, ";
            sCommand += sPhotoBack;

            sCommand += "QUEUE_OS_SEND_PHOTO = ? ";

            sWhere = " WHERE QUEUE_OS = ? ";
            sCommand += sWhere;

            // Null paths are written as empty strings, and a null or false send flag is written as
            // 0, so this method never stores NULL in these columns. The OS is bound last to match
            // the WHERE placeholder.
            oDb.execSQL(sCommand, new Object[]{
                    oData.getPhotoFrontPath() != null ? oData.getPhotoFrontPath() : "",
                    oData.getPhotoBackPath() != null ? oData.getPhotoBackPath() : "",
                    Boolean.TRUE.equals(oData.getSendPhoto()) ? 1 : 0,
                    String.valueOf(oData.getOs())});
            oDb.close();
        } catch (Exception e) {
            try {
                oDb.close();
            } catch (Exception e1) {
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
     * Inserts one row with the send flag fixed at 0. The row id is written into the SQL text as a
     * number, so it must be set beforehand, for example from nextID.
     */
    public static synchronized void insertQueuePhoto(Context oContext, QueuePhoto oData) {

        String sCommand;
        List<Object> oArgs = new ArrayList<>();

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            sCommand = "INSERT INTO SC_QUEUE_OS_PHOTO ( ";
            sCommand += "QUEUE_OS_ROW_ID, ";
            sCommand += "QUEUE_OS, ";
            sCommand += "QUEUE_OS_SEND_PHOTO, ";
            sCommand += "QUEUE_OS_PHOTO_FRONT, ";
            sCommand += "QUEUE_OS_PHOTO_BACK ) ";

            sCommand += " VALUES ( ";

            sCommand += oData.getRowID() + ", ";

            // Each non-empty value gets a placeholder and is added to oArgs in the same order,
            // while an empty or null value is written as the literal '' with no argument. For
            // example, OS "123", an empty front path and back path "/b.jpg" end the statement with
            // VALUES ( 5, ?, 0, '', ? ) and pass the arguments "123" and "/b.jpg".
            if (!StringUtil.isEmptyOrNull(oData.getOs())) {
                sCommand += "?, ";
                oArgs.add(oData.getOs());
            } else {
                sCommand += "'', ";
            }

            sCommand += " 0, ";

            if (!StringUtil.isEmptyOrNull(oData.getPhotoFrontPath())) {
                sCommand += "?, ";
                oArgs.add(oData.getPhotoFrontPath());
            } else {
                sCommand += "'', ";
            }

            if (!StringUtil.isEmptyOrNull(oData.getPhotoBackPath())) {
                sCommand += "? ";
                oArgs.add(oData.getPhotoBackPath());
            } else {
                sCommand += "'' ";
            }

            sCommand += " ) ";

            // Because oArgs was filled in the order the placeholders were built, toArray keeps the
            // arguments aligned with their placeholders.
            oDb.execSQL(sCommand, oArgs.toArray());
            oDb.close();
        } catch (Exception e) {
            try {
                oDb.close();
            } catch (Exception e1) {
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
     * Deletes the row with the given id, which is written into the SQL as a number. An id that
     * matches no row deletes nothing. Errors go only to the stack trace and Crashlytics, without a
     * Log.e entry.
     */
    public static synchronized void deleteQueuePhoto(Context oContext, long lRowID) {

        String sCommand;

        try {
            SQLiteOpenHelper oBanco = new TrackerDbHelper(oContext);
            oDb = oBanco.getWritableDatabase();

            String sWhere = " WHERE QUEUE_OS_ROW_ID = " + lRowID;

            String sDelete = "DELETE FROM SC_QUEUE_OS_PHOTO";

            sCommand = sDelete + sWhere;

            oDb.execSQL(sCommand);
            oDb.close();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            try {
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
            }
        }
    }
}
