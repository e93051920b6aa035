/*
 * Keeps a local SQLite queue of records for service orders that were not performed, one row per
 * record with its reason, plate, technician, GPS position, text fields, six path columns, dates,
 * status and type. Every method opens a fresh writable database through TrackerDbHelper, stores
 * the handle in the shared static oDb, runs one SQL statement built by string concatenation and
 * closes the handle before returning. SQLite does not generate row ids here: nextID returns the
 * current maximum plus one, and the insert writes whatever id the record already carries. Rows are
 * read back either as full records filtered by status or as a lighter ServiceQueueDTO list of
 * every row, and are removed by id or in bulk by status. Failures never reach the caller; each
 * method records them in Crashlytics, prints the stack trace and returns normally, with its
 * default value where it has one.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.dto.ServiceQueueDTO;
import com.br.evnovia.scotmob.model.QueueServiceOrderNotPerformed;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-only access to QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE; every public method is static
 * synchronized, so all of them lock the same class object and at most one runs at a time across
 * threads.
 */
public class QueueServiceOrderNotPerformedDAO {

    /**
     * Handle to the database opened by whichever method is running; each method reassigns it at
     * its start and closes it at its end. The class-wide lock keeps one call from replacing the
     * handle while another still uses it.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns the next free row id as the highest stored ROW_ID plus one, so a table whose largest
     * id is 41 yields 42. insertServiceOrderNotPerformed does not assign ids itself, so this is
     * the way in this class to obtain a fresh one. The lock covers only this call, so two calls
     * with no insert between them return the same id.
     */
    public static synchronized long nextID(Context pContext) {
        // Default result, kept when the database cannot be opened or queried, so such an error
        // yields 1 rather than an exception.
        long oCodigo = 1;

        try {
            oDb = new TrackerDbHelper(pContext).getWritableDatabase();

            StringBuilder oSQL = new StringBuilder();
            oSQL.append("SELECT ");
            oSQL.append("MAX(QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID) ");
            oSQL.append("FROM QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE");

            // An aggregate query without GROUP BY always yields exactly one row, so the cursor has
            // a row even on an empty table. There MAX is SQL NULL, which the Android cursor reads
            // as 0 through getInt, giving the id 1.
            Cursor oCursor = oDb.rawQuery(oSQL.toString(), null);

            if (oCursor != null) {
                // getInt(0) reads the result by position because the select has only the one
                // unnamed MAX column.
                if (oCursor.moveToFirst())
                    oCodigo = oCursor.getInt(0) + 1;
                oCursor.close();
            }

            // Releases the handle opened at the top; the catch below repeats the close because an
            // exception thrown earlier skips this line.
            oDb.close();

        } catch (Exception e1) {
            // Second attempt to close after a failure; it has its own try so that an error while
            // closing, such as oDb still being null when the very first open failed, is recorded
            // instead of escaping the catch block.
            try {
                oDb.close();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                Log.e("erro", e.getMessage());
            }

            FirebaseCrashlytics.getInstance().recordException(e1);
            e1.printStackTrace();
            Log.e("erro", e1.getMessage());
        }
        return oCodigo;
    }

    /**
     * Loads each queued record whose status equals Constants.STATUS_FINALIZADA, fully mapped into
     * QueueServiceOrderNotPerformed objects. There is no ORDER BY, so records come in SQLite's own
     * order. The returned list is never null: with no matching rows it is empty, and if an error
     * occurs mid-read it holds the records mapped before the failure.
     */
    public static synchronized List<QueueServiceOrderNotPerformed> getAllQueueServiceOrderNotPerformed(Context pContext) {
        List<QueueServiceOrderNotPerformed> ServiceOrderNotPerformedList = new ArrayList<>();

        try {
            // The handle is opened writable even though this method only reads; the close after
            // the loop pairs with this open.
            oDb = new TrackerDbHelper(pContext).getWritableDatabase();

            // Only rows whose status equals Constants.STATUS_FINALIZADA are selected, so a record
            // moved to another status through update drops out of this list.
            String sWhere = " WHERE QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS = " + Constants.STATUS_FINALIZADA;

            // The select list names the same 22 columns that insertServiceOrderNotPerformed
            // writes. The loop below looks each one up by name with getColumnIndex, so their order
            // here does not matter, but a column left out of this list would make that lookup
            // return -1.
            Cursor oCursor = oDb.rawQuery("SELECT " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_PLATE, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_ID, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_NAME, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_ORDER_SERVICE, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_LATITUDE, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_LONGITUDE, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_REASON_DESCRIPTION, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_OBSERVATION, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTACT_NAME, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_RUA, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL_INADEQUADO, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_AVARIA_VEICULAR, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_PRINT_LIGACAO_CLIENTE, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTATO_SUPORTE, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_REPLY_DATE, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_SYNC_DATE, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA, " +
                    "QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO " +
                    " FROM QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE " + sWhere, null);

            if (oCursor != null) {
                // moveToNext starts before the first row, so the first call lands on row one and
                // the loop ends when rows run out; an empty result never enters the body.
                while (oCursor.moveToNext()) {
                    QueueServiceOrderNotPerformed oQueueServiceOrderNotPerformed = new QueueServiceOrderNotPerformed();
                    // Numeric columns go through getLong, getDouble or getInt and text columns
                    // through getString; text fields written as '' by this class's insert or
                    // update come back as empty strings rather than null.
                    oQueueServiceOrderNotPerformed.setRowId(oCursor.getLong(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID")));
                    oQueueServiceOrderNotPerformed.setServiceOrderNotPerformedTypeReasonId(oCursor.getLong(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID")));
                    oQueueServiceOrderNotPerformed.setPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_PLATE")));
                    oQueueServiceOrderNotPerformed.setTechnicianId(oCursor.getLong(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_ID")));
                    oQueueServiceOrderNotPerformed.setTechnicianName(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_NAME")));
                    oQueueServiceOrderNotPerformed.setOrderService(oCursor.getLong(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_ORDER_SERVICE")));
                    oQueueServiceOrderNotPerformed.setLatitude(oCursor.getDouble(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_LATITUDE")));
                    oQueueServiceOrderNotPerformed.setLongitude(oCursor.getDouble(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_LONGITUDE")));
                    oQueueServiceOrderNotPerformed.setReasonDescription(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_REASON_DESCRIPTION")));
                    oQueueServiceOrderNotPerformed.setObservation(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_OBSERVATION")));
                    oQueueServiceOrderNotPerformed.setContactName(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTACT_NAME")));
                    // The six path columns map one to one onto the CurrentPhotoPathNoShow setters,
                    // FOTO_LOCAL to FotoLocal and so on, with the CONTATO_SUPORTE column going to
                    // PrintContatoSuporte.
                    oQueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocal(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL")));
                    oQueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoRua(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_RUA")));
                    oQueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoLocalInadequado(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL_INADEQUADO")));
                    oQueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowFotoAvariaVeicular(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_AVARIA_VEICULAR")));
                    oQueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintLigacaoCliente(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_PRINT_LIGACAO_CLIENTE")));
                    oQueueServiceOrderNotPerformed.setCurrentPhotoPathNoShowPrintContatoSuporte(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTATO_SUPORTE")));
                    oQueueServiceOrderNotPerformed.setReplyDate(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_REPLY_DATE")));
                    oQueueServiceOrderNotPerformed.setSyncDate(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_SYNC_DATE")));
                    // getInt converts a stored text value such as '3' to the number 3, so the
                    // quoted status written by insert reads back as an int.
                    oQueueServiceOrderNotPerformed.setServiceOrderNotPerformedStatus(oCursor.getInt(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS")));
                    oQueueServiceOrderNotPerformed.setServiceOrderNotPerformedData(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA")));
                    oQueueServiceOrderNotPerformed.setServiceOrderNotPerformedTipo(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO")));

                    // Each row becomes a new object appended in cursor order, so the list keeps
                    // the query's order.
                    ServiceOrderNotPerformedList.add(oQueueServiceOrderNotPerformed);
                }
            }
            // The cursor and the database are closed only after every row has been copied into the
            // list, because the cursor reads from the open database.
            oCursor.close();
            oDb.close();

        } catch (Exception e1) {
            try {
                oDb.close();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e("e1", e.getMessage());
            }

            FirebaseCrashlytics.getInstance().recordException(e1);
            e1.printStackTrace();
            Log.e("e", e1.getMessage());
        }

        return ServiceOrderNotPerformedList;
    }


    /**
     * Writes one new row from the given record with a plain INSERT, taking the row id from the
     * record itself; the record object is changed in place when its status is null. Any SQL error
     * is recorded and swallowed, so the caller cannot tell from the return whether the row was
     * stored.
     */
    public static synchronized void insertServiceOrderNotPerformed(Context pContext, QueueServiceOrderNotPerformed argServiceOrderNotPerformed) {
        // A row is inserted to be sent later: with no status set it is queued as FINALIZADA, the
        // status its sender selects.
        if (argServiceOrderNotPerformed.getServiceOrderNotPerformedStatus() == null) {
            argServiceOrderNotPerformed.setServiceOrderNotPerformedStatus(Constants.STATUS_FINALIZADA);
        }
        try {
            oDb = new TrackerDbHelper(pContext).getWritableDatabase();
            StringBuilder oSQL = new StringBuilder();

            // The column list and the VALUES list below must keep the same order and the same
            // count, 22 each; the values are appended one per statement in exactly this sequence.
            oSQL.append("INSERT INTO QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE ( ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_PLATE, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_ID, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_NAME, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_ORDER_SERVICE, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_LATITUDE, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_LONGITUDE, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_REASON_DESCRIPTION, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_OBSERVATION, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTACT_NAME, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_RUA, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL_INADEQUADO, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_AVARIA_VEICULAR, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_PRINT_LIGACAO_CLIENTE, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTATO_SUPORTE, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_REPLY_DATE, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_SYNC_DATE, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO ");
            oSQL.append(" ) ");


            // Each value is appended with its own trailing comma; only the last one, TIPO, closes
            // the parenthesis instead.
            oSQL.append(" VALUES ( ");

            // Numeric fields go in through Java string concatenation, so a row id of 42 and a
            // reason id of 7 add "42, 7, " to the SQL.
            oSQL.append(argServiceOrderNotPerformed.getRowId() + ", ");
            oSQL.append(argServiceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId() + ", ");

            // Text values have single quotes doubled so they stay inside the SQL literal
            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getPlate()))
                oSQL.append("'" + argServiceOrderNotPerformed.getPlate().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            oSQL.append(argServiceOrderNotPerformed.getTechnicianId() + ", ");

            // A technician name that is null or empty is stored as the empty string '', so the two
            // cases look alike when read back.
            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getTechnicianName()))
                oSQL.append("'" + argServiceOrderNotPerformed.getTechnicianName().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            oSQL.append(argServiceOrderNotPerformed.getOrderService() + ", ");
            // Coordinates use their Java text form, so -23.5 and -46.6 become "-23.5, -46.6, ",
            // and very small values appear in exponent form such as 1.0E-4, which SQLite still
            // reads as a number.
            oSQL.append(argServiceOrderNotPerformed.getLatitude() + ", ");
            oSQL.append(argServiceOrderNotPerformed.getLongitude() + ", ");

            // A reason text like It's late is written as the literal 'It''s late', which SQLite
            // stores as It's late.
            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getReasonDescription()))
                oSQL.append("'" + argServiceOrderNotPerformed.getReasonDescription().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getObservation()))
                oSQL.append("'" + argServiceOrderNotPerformed.getObservation().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getContactName()))
                oSQL.append("'" + argServiceOrderNotPerformed.getContactName().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocal()))
                oSQL.append("'" + argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocal().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoRua()))
                oSQL.append("'" + argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoRua().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocalInadequado()))
                oSQL.append("'" + argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocalInadequado().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoAvariaVeicular()))
                oSQL.append("'" + argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoAvariaVeicular().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintLigacaoCliente()))
                oSQL.append("'" + argServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintLigacaoCliente().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintContatoSuporte()))
                oSQL.append("'" + argServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintContatoSuporte().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getReplyDate()))
                oSQL.append("'" + argServiceOrderNotPerformed.getReplyDate().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getSyncDate()))
                oSQL.append("'" + argServiceOrderNotPerformed.getSyncDate().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            // The status cannot be null here because of the default set at the top, and it is
            // written between quotes as a text literal.
            oSQL.append("'" + argServiceOrderNotPerformed.getServiceOrderNotPerformedStatus() + "', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getServiceOrderNotPerformedData()))
                oSQL.append("'" + argServiceOrderNotPerformed.getServiceOrderNotPerformedData().replace("'", "''") + "', ");
            else
                oSQL.append("'', ");

            // TIPO is the last value, so both branches end the list with a closing parenthesis
            // instead of a comma.
            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getServiceOrderNotPerformedTipo()))
                oSQL.append("'" + argServiceOrderNotPerformed.getServiceOrderNotPerformedTipo().replace("'", "''") + "' ) ");
            else
                oSQL.append("'' ) ");
            // execSQL runs the single INSERT and returns nothing, so no row id comes back from the
            // database.
            oDb.execSQL(oSQL.toString());

            oDb.close();

        } catch (Exception e1) {
            try {
                oDb.close();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e("e1", e.getMessage());
            }

            FirebaseCrashlytics.getInstance().recordException(e1);
            e1.printStackTrace();
            Log.e("e", e1.getMessage());
        }
    }

    /**
     * Removes the one row whose ROW_ID equals the given id; an id that matches nothing leaves the
     * table unchanged and raises no error.
     */
    public static synchronized void deleteServiceOrderNotPerformed(Context pContext, long idQueueServiceOrderNotPerformed) {
        try {
            oDb = new TrackerDbHelper(pContext).getWritableDatabase();
            // The id is a primitive long, so it is concatenated as plain digits, e.g. 42 gives
            // "WHERE QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID = 42".
            String sWhere = " WHERE QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID = " + idQueueServiceOrderNotPerformed;

            oDb.execSQL("DELETE FROM QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE" + sWhere);
            oDb.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);

            try {
                oDb.close();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Despite its name, removes only rows whose status equals Constants.STATUS_ENVIADA; rows in
     * any other status stay in the table.
     */
    public static synchronized void deleteServiceOrderNotPerformedAll(Context pContext) {
        try {
            oDb = new TrackerDbHelper(pContext).getWritableDatabase();
            String sWhere = " WHERE QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS = " + Constants.STATUS_ENVIADA;

            oDb.execSQL("DELETE FROM QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE" + sWhere);
            oDb.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);

            try {
                oDb.close();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Rewrites every column of the row whose ROW_ID matches the record's id with the record's
     * current values, so fields the caller left null or empty are overwritten with ''. If no row
     * has that id, nothing is updated, no error is raised and no insert is attempted.
     */
    public static synchronized void update(Context pContext, QueueServiceOrderNotPerformed argServiceOrderNotPerformed) {
        try {
            oDb = new TrackerDbHelper(pContext).getWritableDatabase();
            StringBuilder oSQL = new StringBuilder();

            oSQL.append("UPDATE QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE SET ");
            // ROW_ID is set to the same id the WHERE clause matches, so the key itself never
            // changes through this method.
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID = " + argServiceOrderNotPerformed.getRowId() + ", ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID = " + argServiceOrderNotPerformed.getServiceOrderNotPerformedTypeReasonId() + ", ");

            // Text values have single quotes doubled so they stay inside the SQL literal
            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getPlate()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_PLATE = '" + argServiceOrderNotPerformed.getPlate().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_PLATE = '', ");

            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_ID = " + argServiceOrderNotPerformed.getTechnicianId() + ", ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getTechnicianName()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_NAME = '" + argServiceOrderNotPerformed.getTechnicianName().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TECHNICIAN_NAME = '', ");

            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_ORDER_SERVICE = " + argServiceOrderNotPerformed.getOrderService() + ", ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_LATITUDE = " + argServiceOrderNotPerformed.getLatitude() + ", ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_LONGITUDE = " + argServiceOrderNotPerformed.getLongitude() + ", ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getReasonDescription()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_REASON_DESCRIPTION = '" + argServiceOrderNotPerformed.getReasonDescription().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_REASON_DESCRIPTION = '', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getObservation()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_OBSERVATION = '" + argServiceOrderNotPerformed.getObservation().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_OBSERVATION = '', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getContactName()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTACT_NAME = '" + argServiceOrderNotPerformed.getContactName().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTACT_NAME = '', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocal()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL = '" + argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocal().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL = '', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoRua()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_RUA = '" + argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoRua().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_RUA = '', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocalInadequado()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL_INADEQUADO = '" + argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoLocalInadequado().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_LOCAL_INADEQUADO = '', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoAvariaVeicular()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_AVARIA_VEICULAR = '" + argServiceOrderNotPerformed.getCurrentPhotoPathNoShowFotoAvariaVeicular().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_FOTO_AVARIA_VEICULAR = '', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintLigacaoCliente()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_PRINT_LIGACAO_CLIENTE = '" + argServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintLigacaoCliente().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_PRINT_LIGACAO_CLIENTE = '', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintContatoSuporte()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTATO_SUPORTE = '" + argServiceOrderNotPerformed.getCurrentPhotoPathNoShowPrintContatoSuporte().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_CONTATO_SUPORTE = '', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getReplyDate()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_REPLY_DATE = '" + argServiceOrderNotPerformed.getReplyDate().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_REPLY_DATE = '', ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getSyncDate()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_SYNC_DATE = '" + argServiceOrderNotPerformed.getSyncDate().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_SYNC_DATE = '', ");

            // Unlike insert, the status is written bare, without quotes, and no default is applied
            // here; the value is concatenated in its text form.
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS = " + argServiceOrderNotPerformed.getServiceOrderNotPerformedStatus() + ", ");

            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getServiceOrderNotPerformedData()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA = '" + argServiceOrderNotPerformed.getServiceOrderNotPerformedData().replace("'", "''") + "', ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA = '', ");

            // TIPO is the last assignment, so it carries no trailing comma before the WHERE clause
            // appended next.
            if (!StringUtil.isEmptyOrNull(argServiceOrderNotPerformed.getServiceOrderNotPerformedTipo()))
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO = '" + argServiceOrderNotPerformed.getServiceOrderNotPerformedTipo().replace("'", "''") + "' ");
            else
                oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO = '' ");
            // The WHERE clause limits the update to the one id; without it every row in the table
            // would receive these values.
            oSQL.append(" WHERE QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID = " + argServiceOrderNotPerformed.getRowId());

            oDb.execSQL(oSQL.toString());

            oDb.close();
        } catch (Exception e1) {
            try {
                oDb.close();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e("e1", e.getMessage());
            }

            FirebaseCrashlytics.getInstance().recordException(e1);
            e1.printStackTrace();
            Log.e("e", e1.getMessage());
        }
    }

    /**
     * Returns a light view of every queued row, whatever its status, as ServiceQueueDTO objects
     * that carry the order number, date, status and type. No ORDER BY is used, so entries come in
     * SQLite's own order. The list is never null and is empty when the table is empty or the read
     * fails before the first row.
     */
    public static synchronized List<ServiceQueueDTO> getAllNotificacao(Context pContext) {
        List<ServiceQueueDTO> ServiceOrderNotPerformedList = new ArrayList<>();

        try {
            oDb = new TrackerDbHelper(pContext).getWritableDatabase();

            StringBuilder oSQL = new StringBuilder();

            oSQL.append("SELECT ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_ROW_ID, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_ORDER_SERVICE, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS, ");
            oSQL.append("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO ");
            // No WHERE clause follows, so rows in every status are included, unlike the
            // STATUS_FINALIZADA filter in getAllQueueServiceOrderNotPerformed.
            oSQL.append(" FROM QUEUE_SERVICE_ORDER_NOT_PERFORMED_TABLE ");

            Cursor oCursor = oDb.rawQuery(oSQL.toString(), null);

            if (oCursor != null) {
                while (oCursor.moveToNext()) {
                    ServiceQueueDTO oQueueServiceOrderNotPerformed = new ServiceQueueDTO();

                    // The order number column is read with getString, so a number stored by insert
                    // reaches the DTO as text, e.g. 12345 becomes "12345".
                    oQueueServiceOrderNotPerformed.setNumeroOS(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_ORDER_SERVICE")));
                    oQueueServiceOrderNotPerformed.setData(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_DATA")));
                    oQueueServiceOrderNotPerformed.setStatus(oCursor.getInt(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_STATUS")));
                    oQueueServiceOrderNotPerformed.setTipo(oCursor.getString(oCursor.getColumnIndex("QUEUE_SERVICE_ORDER_NOT_PERFORMED_TIPO")));

                    ServiceOrderNotPerformedList.add(oQueueServiceOrderNotPerformed);
                }
            }
            // As in the full read, the cursor is closed before the database once every row has
            // been copied.
            oCursor.close();
            oDb.close();

        } catch (Exception e1) {
            try {
                oDb.close();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.e("e1", e.getMessage());
            }

            FirebaseCrashlytics.getInstance().recordException(e1);
            e1.printStackTrace();
            Log.e("e", e1.getMessage());
        }

        return ServiceOrderNotPerformedList;
    }

}
