/*
 * Keeps the rows of QUEUE_WARRANTY_REVIEW_TABLE in step with QueueWarrantyReview objects. insert
 * and update turn one object into a hand-built SQL string. get and getAll turn cursor rows back
 * into objects, each with a nested Observation, and getAllNotificacao reduces every row to a small
 * ServiceQueueDTO. nextID supplies the largest row id plus one, delete removes one row by id, and
 * deleteAll removes the rows whose status equals Constants.STATUS_ENVIADA. Every method is static
 * synchronized, so calls lock the class and run one at a time. Each opens a database from a new
 * TrackerDbHelper, parks it in the shared oDb field, closes it, and sends failures to Crashlytics
 * and the stack trace printer.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.QueueWarrantyReview;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.br.evnovia.scotmob.model.Observation;
import java.util.ArrayList;
import java.util.List;
import com.br.evnovia.scotmob.dto.ServiceQueueDTO;

/**
 * Static helpers over QUEUE_WARRANTY_REVIEW_TABLE. Each method opens its own database through
 * TrackerDbHelper and closes it before returning. No exception ever leaves these methods: errors
 * are sent to Crashlytics and logged, then turned into a default result (1, false, or nothing).
 *
 * Static helper over the local warranty-review queue table. It keeps no state between calls apart
 * from the shared database handle below.
 */
// Builds and runs an UPDATE statement for one warranty review row in the queue table.
/*
 * Reads warranty review records from the local tracker database: one review by
 * its solicitation number, and a summary list of all reviews for notifications.
 */
public class QueueWarrantyReviewDAO {

    /**
     * Every call overwrites this field with a newly opened database, and the catch blocks use it
     * to close that handle. No connection stays open from one call to the next.
     *
     * This field is shared by every call. Each update reassigns it, so it holds only the handle
     * from the most recent call, and the catch block closes whatever it holds at that moment.
     *
     * Holds the handle opened by the most recent getAll call. Each call overwrites it, and the
     * failure path in getAll closes whatever it holds at that moment.
     *
     * Shared by both methods and by every caller: each call replaces it with the handle it opens,
     * so it always refers to the handle from the most recent call, and the catch blocks close
     * whatever is stored here at that moment.
     */
    private static SQLiteDatabase oDb;

    //Retorna o último ID + 1 da fila de garantia se não retornar, retorna 1
    public static synchronized long nextID(Context context) {
        // Starting at 1 means that any failure before the value is computed still returns a usable
        // first id. It also covers an empty table. There, MAX returns a single row holding NULL,
        // so moveToFirst still succeeds; Android's SQLite cursor reads that NULL as 0 through
        // getInt, and the result is again 0 + 1 = 1.
        long nextId = 1;
        // Declared outside the try so the catch block can see and close a cursor that was opened
        // before the failure. It stays null when the exception comes from opening the database or
        // building the query, and the catch checks for that before closing.
        Cursor oCursor = null;

        // Everything from opening the database to closing it sits in one try. Any failure, whether
        // it comes from opening, querying, reading or closing, lands in the same catch and leaves
        // nextId at whatever it held at that moment.
        try {
            // The new handle replaces whatever an earlier call left in oDb. Because every method
            // in this class is static synchronized on the same class lock, no other method here
            // can swap the field while this call is still using it.
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            StringBuilder oQuery = new StringBuilder();

            // Only the largest row id is asked for, not a row count. insert writes the caller's id
            // into QUEUE_WARRANTY_REVIEW_ROW_ID instead of letting SQLite pick one, so gaps left
            // by delete do not lower the next value. Example: rows 3, 4 and 9 give MAX 9 and a
            // next id of 10, although only three rows exist.
            oQuery.append("SELECT ");
            oQuery.append("MAX(QUEUE_WARRANTY_REVIEW_ROW_ID) ");
            oQuery.append("FROM " + "QUEUE_WARRANTY_REVIEW_TABLE");

            // The statement carries no values of its own, so no bind arguments are passed. The
            // cursor holds exactly one row and one column, the aggregate, which is why reading
            // column index 0 below is enough.
            oCursor = oDb.rawQuery(oQuery.toString(), null);
            // The null test guards the call to moveToFirst. moveToFirst is false only if the
            // cursor has no row; the aggregate query always returns one, even over an empty table.
            if (oCursor != null && oCursor.moveToFirst()) {
                // The maximum is read as an int and the addition happens in the long variable.
                // Example: a table whose largest id is 41 gives 42. With an empty table the NULL
                // aggregate reads as 0, which gives 1.
                nextId = oCursor.getInt(0) + 1;
            }

            // On the success path the cursor and the database are both released here, before the
            // return. The catch block repeats both closes for the case where an exception skipped
            // these lines.
            if (oCursor != null) {
                oCursor.close();
            }
            // Closing here ends this call's use of the handle, but oDb keeps referring to the
            // closed object until the next call in this class assigns a new one.
            oDb.close();
        } catch (Exception e) {
            // The cleanup gets its own inner try. A failure while closing is therefore recorded as
            // e1 and does not hide the first exception, which is reported just after. If
            // getWritableDatabase itself threw, oDb still holds the handle from an earlier call,
            // or null on the first call ever, and that is what gets closed here.
            try {
                if (oCursor != null) {
                    oCursor.close();
                }
                // This close runs even when the failure came from the close on the success path.
                // In that case closing an already closed handle is attempted again, and any
                // exception it throws stays inside the inner catch.
                oDb.close();
            } catch (Exception e1) {
                FirebaseCrashlytics.getInstance().recordException(e1);
                e1.printStackTrace();
                Log.e("erro", e1.getMessage());
            }
            // The original exception is reported after the cleanup attempt. One failed call can
            // therefore produce two Crashlytics records, first e1 from closing and then e from the
            // query.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }

        // A result of 1 comes back both for an empty table and for a failure before the value was
        // read. A caller cannot tell those cases apart from the number alone.
        return nextId;
    }

    /**
     * Removes the row whose QUEUE_WARRANTY_REVIEW_ROW_ID equals id. The id is a long, so
     * concatenation yields plain digits that need no quoting. Example: id 42 builds DELETE FROM
     * QUEUE_WARRANTY_REVIEW_TABLE WHERE QUEUE_WARRANTY_REVIEW_ROW_ID = 42. An id that matches no
     * row deletes nothing and raises no error, and the void return gives the caller no row count.
     */
    public static synchronized void delete(Context context, long id) {
        try {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            // The leading space in the condition string keeps WHERE apart from the table name once
            // the two strings are joined. Without it the statement would read
            // QUEUE_WARRANTY_REVIEW_TABLEWHERE and fail to parse.
            String oCondition = " WHERE QUEUE_WARRANTY_REVIEW_ROW_ID = " + id;
            // execSQL runs the statement without reporting how many rows it removed. Deleting an
            // id twice is therefore harmless: the second call simply matches nothing.
            oDb.execSQL("DELETE FROM " + "QUEUE_WARRANTY_REVIEW_TABLE" + oCondition);
            oDb.close();
        } catch (Exception e) {
            // Unlike nextID, this catch reports the failure before trying to close, and it writes
            // nothing through Log.e. Only the stack trace and Crashlytics record the problem.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            try {
                // Closes whatever oDb holds at this moment. If opening the database was what
                // failed, that is a handle left by an earlier call, or null on the first call
                // ever, in which case the NullPointerException is absorbed by the inner catch.
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
            }
        }
    }

    //Delete all revisões enviadas na fila de garantia
    public static synchronized void deleteAll(Context context) {

        // A single statement clears every row whose status matches the constant. Rows carrying any
        // other status value stay in the table. The method returns nothing, so an empty table and
        // a failed delete look the same to the caller.
        try {
            // A fresh helper and handle are opened for this one statement, following the same
            // pattern as the rest of the class. No handle is kept open between calls.
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            // QUEUE_WARRANTY_STATUS is the column that insert and update fill from
            // getVehicleInspectionStatus. A row becomes eligible for this delete once a review
            // saved with that status value has reached the table. The constant is concatenated as
            // its text form without quotes.
            String oCondition = " WHERE QUEUE_WARRANTY_STATUS = " + Constants.STATUS_ENVIADA;
            // As in delete, the leading space in the condition string keeps the table name and
            // WHERE apart once they are joined.
            oDb.execSQL("DELETE FROM " + "QUEUE_WARRANTY_REVIEW_TABLE" + oCondition);
            oDb.close();
        } catch (Exception e) {
            // Failures are only printed and sent to Crashlytics. A close is still attempted so the
            // handle opened above does not stay open after the error.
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

    // Text values are quoted with single quotes doubled so they cannot break the SQL literal
    public static synchronized boolean insert(Context context, QueueWarrantyReview o) {
        // Builds one INSERT with 86 column names and 86 values that must stay in the same order.
        // Adding, removing or moving a column means editing the column list and the value chain
        // together; otherwise the counts differ and SQLite rejects the statement, or values land
        // in neighbouring columns. Returns true once execSQL and close both succeed, and false on
        // any exception.
        try {
            oDb = new TrackerDbHelper(context).getWritableDatabase();

            // The whole statement, names and values alike, is assembled as text in this builder.
            // No ContentValues or bind arguments are used, so every value's quoting is decided by
            // the append calls below.
            StringBuilder oQuery = new StringBuilder();
            // The row id is written from o.getId() rather than left for SQLite to assign, so the
            // caller provides it. nextID offers the largest id plus one for that purpose. Whether
            // a repeated id is rejected depends on the table definition; a rejection surfaces here
            // as a false return.
            oQuery.append("INSERT INTO " + "QUEUE_WARRANTY_REVIEW_TABLE(");
            // Column 1 of 86. Counting positions from here is the quickest way to check that a
            // value lines up with its column after an edit.
            oQuery.append("QUEUE_WARRANTY_REVIEW_ROW_ID, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_REVISION_DATE, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_STORAGE, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CLIENT_NAME, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, ");
            // ADD_PHOTO_GPS and ADD_PHOTO_LBS are written here and by update. Neither get nor
            // getAll copies them back into the object, so a review read from this table does not
            // carry these two stored values.
            oQuery.append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS, ");
            // Columns 15 to 17 hold the product, complaint and revision type codes. The value
            // chain appends them as bare numbers, without quotes.
            oQuery.append("QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK, ");
            // PROBLEM_SOLVED_OBSERVATION receives getEquipmentCommunicatingOnPlatformObservation.
            // PROBLEM_GENERATED_COST_OBSERVATION, two columns later, receives
            // getEquipmentSentForAnalysisObservation. update, get and getAll use the same pairing,
            // so these columns must be matched to getters by position and not by the wording of
            // their names.
            oQuery.append("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE, ");
            // The GPS observation block has 13 columns: front plate, location, positioning,
            // positive, negative, ignition on, ignition off, problem photo and five photos. The
            // LBS block after it has 12, because it has no ALIMENTACAOPOSITIVA column. The value
            // chain skips the same getter, which keeps the two lists aligned.
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5, ");
            // The LBS observation columns start at position 41 and end at 52. That is one fewer
            // than the GPS block, for the reason given above.
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5, ");
            // The photo path columns take positions 53 to 77: 13 for GPS, then 12 for LBS, again
            // without an LBS positive-supply entry. Names such as
            // ..._GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO must be kept exactly as written,
            // because update, get and getAll look the column up by that same text.
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, ");
            // Positions 78 and 79, OS_OFFLINE and USER_ID, are filled with bare numbers. update
            // writes the same two columns as quoted text.
            oQuery.append("QUEUE_WARRANTY_REVIEW_OS_OFFLINE, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_USER_ID, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_USER_LOGIN, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS,");
            // QUEUE_WARRANTY_STATUS, QUEUE_WARRANTY_DATA and QUEUE_WARRANTY_TIPO are positions 84
            // to 86. Together with the solicitation, they are the columns getAllNotificacao reads.
            // STATUS is also the filter for getAll and deleteAll.
            oQuery.append("QUEUE_WARRANTY_STATUS,");
            oQuery.append("QUEUE_WARRANTY_DATA,");
            // The closing parenthesis of the column list is part of this last name. Any column
            // added after TIPO must take the parenthesis over, and this entry then needs a comma
            // instead.
            oQuery.append("QUEUE_WARRANTY_TIPO)");


            // The values start here, in column order. Every text value follows one pattern: a
            // non-empty value is wrapped in single quotes with each quote inside it doubled, and a
            // null or empty value becomes the empty literal ''. Text columns written by this
            // method therefore hold '' rather than NULL when the object has no value.
            oQuery.append(" VALUES ( ");
            // The id is appended bare because it is a number. Example: id 7 followed by the
            // solicitation AB'12 produces VALUES ( 7, 'AB''12', which SQLite stores as AB'12.
            oQuery.append(o.getId());
            oQuery.append(", ");
            // This value is tested with StringUtil.isEmpty, while many fields below test null and
            // isEmpty directly. In both forms, a value that passes is escaped and quoted, and one
            // that fails is written as ''.
            if (!StringUtil.isEmpty(o.getRevisionSolicitation())) {
                oQuery.append("'" + o.getRevisionSolicitation().replace("'", "''") + "', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getRevisionDate())) {
                oQuery.append("'" + o.getRevisionDate().replace("'", "''") + "', ");
            } else {
                oQuery.append("'', ");
            }
            // Example: the plate ABC'1234 becomes 'ABC''1234', which SQLite reads back as
            // ABC'1234. A null plate becomes '' and reads back as an empty string, so after a
            // round trip the object holds "" where it had null.
            if (o.getVehiclePlate() != null && !o.getVehiclePlate().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getVehiclePlate().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getVehicleChassi() != null && !o.getVehicleChassi().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getVehicleChassi().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getVehicleManufacturer() != null && !o.getVehicleManufacturer().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getVehicleManufacturer().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getVehicleModel())) {
                oQuery.append("'" + o.getVehicleModel().replace("'", "''") + "', ");
            } else {
                oQuery.append("'', ");
            }
            // Storage, client name, owner name, technician and last intervention date follow the
            // same escaping pattern. They are values 7 to 12, matching the column list up to
            // DATE_LAST_PHYSICAL_INTERVERSION.
            if (o.getStorage() != null && !o.getStorage().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getStorage().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getClientName() != null && !o.getClientName().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getClientName().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getProprietaryName() != null && !o.getProprietaryName().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getProprietaryName().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getTechnicianNameLastPhysicalInterversion() != null && !o.getTechnicianNameLastPhysicalInterversion().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getTechnicianNameLastPhysicalInterversion().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getDateLastPhysicalInterversion() != null && !o.getDateLastPhysicalInterversion().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getDateLastPhysicalInterversion().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // The two photo flags and the three type codes, values 13 to 17, are appended as
            // whatever text their getters yield. StringBuilder.append writes a null object as the
            // word null, which SQLite reads as a NULL value rather than as text.
            oQuery.append(o.getAddPhotoGps());
            oQuery.append(", ");
            oQuery.append(o.getAddPhotoLbs());
            oQuery.append(", ");
            oQuery.append(o.getTypeProduct());
            oQuery.append(", ");
            oQuery.append(o.getTypeReclamation());
            oQuery.append(", ");
            // getTypeRevision fills the column named TYPE_REVISION_WARRANTY. get and getAll read
            // that column back through setTypeRevision.
            oQuery.append(o.getTypeRevision());
            oQuery.append(", ");
            if (o.getNameResponsible() != null && !o.getNameResponsible().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getNameResponsible().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // From here the values alternate between a flag and its text: installation OK, then
            // its observation, and the same for communication on the platform, sent for analysis
            // and bench communication. That makes eight entries, values 19 to 26.
            oQuery.append(o.getInstallationPatternTrackerOK());
            oQuery.append(", ");
            if (o.getInstallationPatternTrackerObservation() != null && !o.getInstallationPatternTrackerObservation().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getInstallationPatternTrackerObservation().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // The flag goes in unquoted. Its observation, value 22, lands in
            // PROBLEM_SOLVED_OBSERVATION according to the position pairing in the column list.
            oQuery.append(o.getEquipmentCommunicatingOnPlatformOK());
            oQuery.append(", ");
            if (!StringUtil.isEmpty(o.getEquipmentCommunicatingOnPlatformObservation())) {
                oQuery.append("'");
                oQuery.append(o.getEquipmentCommunicatingOnPlatformObservation().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            oQuery.append(o.getEquipmentSentForAnalysisOK());
            oQuery.append(", ");
            if (!StringUtil.isEmpty(o.getEquipmentSentForAnalysisObservation())) {
                oQuery.append("'");
                oQuery.append(o.getEquipmentSentForAnalysisObservation().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            oQuery.append(o.getEquipmentCommunicatedBenchOK());
            oQuery.append(", ");
            if (o.getEquipmentCommunicatedBenchObservation() != null && !o.getEquipmentCommunicatedBenchObservation().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getEquipmentCommunicatedBenchObservation().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getLocalService() != null && !o.getLocalService().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getLocalService().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // Every observation value is read through o.getObservationDto(). If the review carries
            // no Observation, the first of these reads throws NullPointerException, the catch
            // returns false, and nothing is inserted, even though the values before it were
            // already built.
            if (o.getObservationDto().getObsGpsFrenteVeiculoPlaca() != null && !o.getObservationDto().getObsGpsFrenteVeiculoPlaca().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFrenteVeiculoPlaca().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // Each observation getter is called up to three times: once for the null test, once
            // for isEmpty and once for the text. The appended text is taken from the third call.
            if (o.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado() != null && !o.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsDispositivoPosicionado() != null && !o.getObservationDto().getObsGpsDispositivoPosicionado().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsDispositivoPosicionado().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsAlimentacaoPositiva() != null && !o.getObservationDto().getObsGpsAlimentacaoPositiva().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsAlimentacaoPositiva().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsAlimentacaoNegativa() != null && !o.getObservationDto().getObsGpsAlimentacaoNegativa().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsAlimentacaoNegativa().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada() != null && !o.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada() != null && !o.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsFotoProblema() != null && !o.getObservationDto().getObsGpsFotoProblema().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFotoProblema().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsFoto1() != null && !o.getObservationDto().getObsGpsFoto1().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFoto1().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsFoto2() != null && !o.getObservationDto().getObsGpsFoto2().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFoto2().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsFoto3() != null && !o.getObservationDto().getObsGpsFoto3().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFoto3().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsFoto4() != null && !o.getObservationDto().getObsGpsFoto4().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFoto4().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsFoto5() != null && !o.getObservationDto().getObsGpsFoto5().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFoto5().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // The LBS observation values, 41 to 52, start here. No LBS counterpart of
            // getObsGpsAlimentacaoPositiva is appended, which matches the 12 LBS columns.
            if (o.getObservationDto().getObsLbsFrenteVeiculoPlaca() != null && !o.getObservationDto().getObsLbsFrenteVeiculoPlaca().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFrenteVeiculoPlaca().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado() != null && !o.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsDispositivoPosicionado() != null && !o.getObservationDto().getObsLbsDispositivoPosicionado().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsDispositivoPosicionado().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsAlimentacaoNegativa() != null && !o.getObservationDto().getObsLbsAlimentacaoNegativa().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsAlimentacaoNegativa().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada() != null && !o.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada() != null && !o.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsFotoProblema() != null && !o.getObservationDto().getObsLbsFotoProblema().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFotoProblema().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsFoto1() != null && !o.getObservationDto().getObsLbsFoto1().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFoto1().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsFoto2() != null && !o.getObservationDto().getObsLbsFoto2().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFoto2().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsFoto3() != null && !o.getObservationDto().getObsLbsFoto3().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFoto3().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsFoto4() != null && !o.getObservationDto().getObsLbsFoto4().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFoto4().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // This is value 52, paired with the column QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5.
            // Checking that position after edits shows at once whether the observation blocks have
            // shifted.
            if (o.getObservationDto().getObsLbsFoto5() != null && !o.getObservationDto().getObsLbsFoto5().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFoto5().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }

            // The 25 photo path values, 13 GPS and 12 LBS, fill positions 53 to 77. Each one is
            // tested with StringUtil.isEmpty before it is quoted.
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFrenteVeiculoPlaca())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFrenteVeiculoPlaca().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSDispositivoPosicionando())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSDispositivoPosicionando().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSAlimentacaoPositiva())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSAlimentacaoPositiva().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSAlimentacaoNegativa())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSAlimentacaoNegativa().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFotoProblema())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFotoProblema().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFoto1())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFoto1().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFoto2())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFoto2().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFoto3())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFoto3().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFoto4())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFoto4().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFoto5())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFoto5().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFrenteVeiculoPlaca())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFrenteVeiculoPlaca().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // The getter's name spells the word Localizacao, while its column is named
            // LOCALIZACACAODISPOSITIVOLBSINSTALADO. The two are paired purely by position in the
            // lists, so the spelling difference does not affect what is stored.
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSDispositivoPosicionando())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSDispositivoPosicionando().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSAlimentacaoNegativa())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSAlimentacaoNegativa().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFotoProblema())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFotoProblema().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFoto1())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFoto1().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFoto2())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFoto2().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFoto3())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFoto3().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFoto4())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFoto4().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // This is value 77, the last photo path. The values that follow are the user fields
            // and the equipment fields.
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFoto5())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFoto5().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }

            // OS_OFFLINE and USER_ID, values 78 and 79, are appended unquoted. A null user id
            // would appear as the word null, whereas update writes '' for a null user id.
            oQuery.append(o.getOsOffline());
            oQuery.append(", ");
            oQuery.append(o.getUserId());
            oQuery.append(", ");
            // USER_LOGIN is value 80. The three equipment texts that follow, analyzed, serial and
            // LED status, are values 81 to 83.
            if (!StringUtil.isEmpty(o.getUserLogin())) {
                oQuery.append("'");
                oQuery.append(o.getUserLogin().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getEquipmentAnalyzed() != null && !o.getEquipmentAnalyzed().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getEquipmentAnalyzed().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getEquipmentSerial() != null && !o.getEquipmentSerial().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getEquipmentSerial().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getEquipmentLedStatus() != null && !o.getEquipmentLedStatus().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getEquipmentLedStatus().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // Value 84: the review's inspection status becomes QUEUE_WARRANTY_STATUS. This number
            // decides whether the row is later picked up by getAll, which filters on
            // Constants.STATUS_FINALIZADA, or removed by deleteAll, which filters on
            // Constants.STATUS_ENVIADA.
            oQuery.append(o.getVehicleInspectionStatus());
            oQuery.append(", ");
            if (o.getServiceQueueData() != null && !o.getServiceQueueData().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getServiceQueueData().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // TIPO is the last value, so both of its branches close the VALUES list with a
            // parenthesis instead of a comma. A value added after it needs this pair of branches
            // to end in a comma, and the parenthesis moves to the new last value.
            if (o.getServiceQueueTipo() != null && !o.getServiceQueueTipo().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getServiceQueueTipo().replace("'", "''"));
                oQuery.append("') ");
            } else {
                // Even the empty case closes the list here. Without this branch's parenthesis, the
                // statement would be left open and execSQL would throw.
                oQuery.append("'') ");
            }

            // The statement runs as one string with no bind arguments. close follows only if
            // execSQL succeeded; otherwise the catch closes oDb.
            oDb.execSQL(oQuery.toString());
            oDb.close();

            // true means the statement executed and the database was closed without an exception.
            // It carries no row id or count.
            return true;
        } catch (Exception e) {
            try {
                // The close is attempted inside its own try, so an exception while closing is
                // reported as e1 and does not stop the false result.
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
            // false is the only failure signal the caller receives. The exception itself stays
            // inside this method after being printed, logged and recorded.
            return false;
        }
    }


    public static synchronized void update(Context context, QueueWarrantyReview oQueueWarrantyReview)

    {
        // Rewrites every column except the row id for the row whose id equals getId(). Every field
        // is always assigned, so a null or empty text on the object clears the stored value to ''
        // rather than keeping the old one. If no row has that id, the UPDATE changes nothing and
        // raises no error, and the void return gives no hint of it.
        try {
            TrackerDbHelper dbManager = new TrackerDbHelper(context);
            oDb = dbManager.getWritableDatabase();

            // whereClause is assigned only after every SET entry has been appended. The row filter
            // therefore comes last in the text, as SQL requires.
            String whereClause;
            // The first SET entry, the solicitation, is built through String.valueOf. A null
            // solicitation is therefore stored as the four letters null, whereas insert stores ''
            // for it. get later matches rows by this column.
            StringBuilder sbQuery = new StringBuilder();

            // Text values are written as SQL literals, so single quotes inside them are doubled.
            sbQuery.append("UPDATE " + "QUEUE_WARRANTY_REVIEW_TABLE" + " SET ");


            ////////// REVIEW INFORMATION

            sbQuery.append("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION" + " = " + "'" + String.valueOf(oQueueWarrantyReview.getRevisionSolicitation()).replace("'", "''") + "', ");

            // Each text assignment ends with ', ' so the next one can follow. Only the final
            // assignment, TIPO, leaves the comma out before the WHERE clause.
            if (oQueueWarrantyReview.getRevisionDate() != null && !oQueueWarrantyReview.getRevisionDate().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_REVISION_DATE" + " = " + "'" + oQueueWarrantyReview.getRevisionDate().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_REVISION_DATE" + " = " + " '', ");
            }

            // The plate and the other vehicle texts use the same quote doubling as insert. A plate
            // like ABC'1 is therefore stored as ABC'1 by either method.
            if (oQueueWarrantyReview.getVehiclePlate() != null && !oQueueWarrantyReview.getVehiclePlate().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE" + " = " + "'" + oQueueWarrantyReview.getVehiclePlate().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getVehicleChassi() != null && !oQueueWarrantyReview.getVehicleChassi().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI" + " = " + "'" + oQueueWarrantyReview.getVehicleChassi().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getVehicleManufacturer() != null && !oQueueWarrantyReview.getVehicleManufacturer().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER" + " = " + "'" + oQueueWarrantyReview.getVehicleManufacturer().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getVehicleModel() != null && !oQueueWarrantyReview.getVehicleModel().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL" + " = " + "'" + oQueueWarrantyReview.getVehicleModel().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getStorage() != null && !oQueueWarrantyReview.getStorage().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_STORAGE" + " = " + "'" + oQueueWarrantyReview.getStorage().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_STORAGE" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getClientName() != null && !oQueueWarrantyReview.getClientName().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CLIENT_NAME" + " = " + "'" + oQueueWarrantyReview.getClientName().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CLIENT_NAME" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getProprietaryName() != null && !oQueueWarrantyReview.getProprietaryName().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME" + " = " + "'" + oQueueWarrantyReview.getProprietaryName().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getTechnicianNameLastPhysicalInterversion() != null && !oQueueWarrantyReview.getTechnicianNameLastPhysicalInterversion().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION" + " = " + "'" + oQueueWarrantyReview.getTechnicianNameLastPhysicalInterversion().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getDateLastPhysicalInterversion() != null && !oQueueWarrantyReview.getDateLastPhysicalInterversion().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION" + " = " + "'" + oQueueWarrantyReview.getDateLastPhysicalInterversion().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION" + " = " + " '', ");
            }

            // The two photo flags and three type codes are appended bare, as in insert. Their
            // column names are typed again here, so a renamed column has to be changed in insert,
            // update, get and getAll alike.
            sbQuery.append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS" + " = " + oQueueWarrantyReview.getAddPhotoGps() + ", ");

            sbQuery.append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS" + " = " + oQueueWarrantyReview.getAddPhotoLbs() + ", ");

            sbQuery.append("QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT" + " = " + oQueueWarrantyReview.getTypeProduct() + ", ");

            sbQuery.append("QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION" + " = " + oQueueWarrantyReview.getTypeReclamation() + ", ");

            // The revision type goes to TYPE_REVISION_WARRANTY, the same column insert uses for
            // getTypeRevision.
            sbQuery.append("QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY" + " = " + oQueueWarrantyReview.getTypeRevision() + ", ");


            ///REVIEW GARANTIA


            if (oQueueWarrantyReview.getNameResponsible() != null && !oQueueWarrantyReview.getNameResponsible().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE" + " = " + "'" + oQueueWarrantyReview.getNameResponsible().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE" + " = " + " '', ");
            }

            // The installation flag is assigned unquoted. Like the other OK flags, a null object
            // would be written as the word null and stored as NULL.
            sbQuery.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK" + " = " + oQueueWarrantyReview.getInstallationPatternTrackerOK() + ", ");


            if (oQueueWarrantyReview.getInstallationPatternTrackerObservation() != null && !oQueueWarrantyReview.getInstallationPatternTrackerObservation().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION" + " = " + "'" + oQueueWarrantyReview.getInstallationPatternTrackerObservation().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION" + " = " + " '', ");
            }

            sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK" + " = " + oQueueWarrantyReview.getEquipmentCommunicatingOnPlatformOK() + ", ");


            // The communicating-on-platform observation is saved to PROBLEM_SOLVED_OBSERVATION,
            // the same column insert uses. A round trip through get therefore returns it under the
            // same getter.
            if (oQueueWarrantyReview.getEquipmentCommunicatingOnPlatformObservation() != null && !oQueueWarrantyReview.getEquipmentCommunicatingOnPlatformObservation().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION" + " = " + "'" + oQueueWarrantyReview.getEquipmentCommunicatingOnPlatformObservation().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION" + " = " + " '', ");
            }


            sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK" + " = " + oQueueWarrantyReview.getEquipmentSentForAnalysisOK() + ", ");


            // Likewise, the sent-for-analysis observation lands in
            // PROBLEM_GENERATED_COST_OBSERVATION. get and getAll read it back from that column.
            if (oQueueWarrantyReview.getEquipmentSentForAnalysisObservation() != null && !oQueueWarrantyReview.getEquipmentSentForAnalysisObservation().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION" + " = " + "'" + oQueueWarrantyReview.getEquipmentSentForAnalysisObservation().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION" + " = " + " '', ");
            }

            sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK" + " = " + oQueueWarrantyReview.getEquipmentCommunicatedBenchOK() + ", ");


            if (oQueueWarrantyReview.getEquipmentCommunicatedBenchObservation() != null && !oQueueWarrantyReview.getEquipmentCommunicatedBenchObservation().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION" + " = " + "'" + oQueueWarrantyReview.getEquipmentCommunicatedBenchObservation().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION" + " = " + " '', ");
            }


            // LOCAL_SERVICE is the last field taken directly from the review object before the
            // observation block, which reads through getObservationDto().
            if (oQueueWarrantyReview.getLocalService() != null && !oQueueWarrantyReview.getLocalService().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE" + " = " + "'" + oQueueWarrantyReview.getLocalService().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE" + " = " + " '', ");
            }

            //// REVIEW GPS  OBSERVATION

            if (oQueueWarrantyReview.getObservationDto().getObsGpsFrenteVeiculoPlaca() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFrenteVeiculoPlaca().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA" + " = " + " '', ");
            }

            // These observation reads, starting with the front-plate one just above, all go
            // through getObservationDto(). A review without an Observation throws at the first of
            // them. Since execSQL has not run yet, the stored row keeps all of its old values.
            if (oQueueWarrantyReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getObservationDto().getObsGpsDispositivoPosicionado() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsDispositivoPosicionado().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsDispositivoPosicionado().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO" + " = " + " '', ");
            }


            // The GPS block has a positive-supply observation; the LBS block below has none. That
            // is why the GPS block has one more assignment than the LBS block.
            if (oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPositiva() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPositiva().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPositiva().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoNegativa() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoNegativa().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoNegativa().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsFotoProblema() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFotoProblema().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFotoProblema().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsFoto1() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFoto1().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFoto1().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsFoto2() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFoto2().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFoto2().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsFoto3() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFoto3().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFoto3().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsFoto4() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFoto4().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFoto4().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsFoto5() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFoto5().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFoto5().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5" + " = " + " '', ");
            }

            ////REVIEW LBS

            if (oQueueWarrantyReview.getObservationDto().getObsLbsFrenteVeiculoPlaca() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFrenteVeiculoPlaca().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA" + " = " + " '', ");
            }

            // The LBS location observation is read with the getter whose name contains Gps,
            // getObsLbsLocalizacaoDispositivoGpsInstalado. The same getter and column pair is used
            // in insert, get and getAll.
            if (oQueueWarrantyReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getObservationDto().getObsLbsDispositivoPosicionado() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsDispositivoPosicionado().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsDispositivoPosicionado().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoNegativa() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoNegativa().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoNegativa().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsFotoProblema() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFotoProblema().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFotoProblema().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsFoto1() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFoto1().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFoto1().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsFoto2() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFoto2().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFoto2().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsFoto3() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFoto3().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFoto3().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsFoto4() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFoto4().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFoto4().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsFoto5() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFoto5().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFoto5().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5" + " = " + " '', ");
            }


            // REVIEW GPS PHOTOS


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca().isEmpty()) {
                // This assignment has two spaces after the equals sign. SQL ignores the extra
                // space, so the statement is unaffected.
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA" + " =  " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado().isEmpty()) {
                // The column name LOCALIZACACAODISPOSITIVOGGPSINSTALADO must stay exactly as
                // written here. SQLite matches column names by their text, and the other methods
                // use the same spelling.
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSDispositivoPosicionando() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSDispositivoPosicionando().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSDispositivoPosicionando().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPositiva() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPositiva().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPositiva().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoNegativa() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoNegativa().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoNegativa().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFotoProblema() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFotoProblema().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFotoProblema().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFoto1() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFoto1().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFoto1().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFoto2() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFoto2().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFoto2().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFoto3() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFoto3().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFoto3().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFoto4() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFoto4().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFoto4().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFoto5() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFoto5().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFoto5().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5" + " = " + " '', ");
            }

            //// REVIEW LBS PHOTOS


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado().isEmpty()) {
                // The LBS location photo uses the column LOCALIZACACAODISPOSITIVOLBSINSTALADO with
                // a getter spelled Localizacao. The name pair is the same in insert, get and
                // getAll.
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSDispositivoPosicionando() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSDispositivoPosicionando().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSDispositivoPosicionando().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoNegativa() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoNegativa().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoNegativa().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFotoProblema() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFotoProblema().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFotoProblema().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFoto1() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFoto1().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFoto1().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFoto2() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFoto2().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFoto2().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFoto3() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFoto3().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFoto3().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFoto4() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFoto4().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFoto4().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFoto5() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFoto5().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFoto5().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5" + " = " + " '', ");
            }


            // OS_OFFLINE is written as a quoted string here, while insert writes it bare. How
            // SQLite stores that text depends on the column's declared type, which decides whether
            // the text is kept or converted to a number.
            sbQuery.append("QUEUE_WARRANTY_REVIEW_OS_OFFLINE" + " = " + "'" + String.valueOf(oQueueWarrantyReview.getOsOffline()).replace("'", "''") + "', ");

            // A null user id is stored as '' and any other value as its quoted text. Example: 15
            // is written as '15'.
            if (oQueueWarrantyReview.getUserId() != null) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_USER_ID" + " = " + "'" + String.valueOf(oQueueWarrantyReview.getUserId()).replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_USER_ID" + " = " + " '', ");
            }

            // The login is escaped the same way as the other texts. An empty login clears the
            // stored one.
            if (oQueueWarrantyReview.getUserLogin() != null && !oQueueWarrantyReview.getUserLogin().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_USER_LOGIN" + " = " + "'" + oQueueWarrantyReview.getUserLogin().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_USER_LOGIN" + " = " + " '', ");
            }


            // REVIEW EQUIPMENT TESTED


            if (oQueueWarrantyReview.getEquipmentAnalyzed() != null && !oQueueWarrantyReview.getEquipmentAnalyzed().isEmpty()) {
                // The equipment analyzed, serial and LED status texts follow. They are the last
                // review fields before the queue columns.
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED" + " = " + "'" + oQueueWarrantyReview.getEquipmentAnalyzed().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getEquipmentSerial() != null && !oQueueWarrantyReview.getEquipmentSerial().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL" + " = " + "'" + oQueueWarrantyReview.getEquipmentSerial().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getEquipmentLedStatus() != null && !oQueueWarrantyReview.getEquipmentLedStatus().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS" + " = " + "'" + oQueueWarrantyReview.getEquipmentLedStatus().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS" + " = " + " '', ");
            }


            ///// QUEUE TABLE INFORMATION


            sbQuery.append("QUEUE_WARRANTY_STATUS" + " = " + "'" + String.valueOf(oQueueWarrantyReview.getVehicleInspectionStatus()).replace("'", "''") + "', ");

            // The queue data text is escaped like the other texts. It is one of the fields
            // getAllNotificacao shows.
            if (oQueueWarrantyReview.getServiceQueueData() != null && !oQueueWarrantyReview.getServiceQueueData().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_DATA" + " = " + "'" + oQueueWarrantyReview.getServiceQueueData().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_DATA" + " = " + " '', ");
            }


            // TIPO is the last SET entry, so it ends with a space rather than a comma. The WHERE
            // clause is appended directly after it.
            if (oQueueWarrantyReview.getServiceQueueTipo() != null && !oQueueWarrantyReview.getServiceQueueTipo().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_TIPO" + " = " + "'" + oQueueWarrantyReview.getServiceQueueTipo().replace("'", "''") + "' ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_TIPO" + " = " + " '' ");
            }

            // The row is chosen by getId(), not by the solicitation. An object returned by get
            // carries the id of its row, so passing it back here updates that same row.
            whereClause = " WHERE QUEUE_WARRANTY_REVIEW_ROW_ID = " + oQueueWarrantyReview.getId();


            // The WHERE text is appended last. Dropping this line would turn the statement into an
            // UPDATE of every row in the table.
            sbQuery.append(whereClause);

            // A malformed statement or a wrong column name makes execSQL throw before anything is
            // written. Because this is a single UPDATE statement, the row then keeps all of its
            // old values.
            oDb.execSQL(sbQuery.toString());


            // Reached only after a successful execSQL. On failure, the catch block closes the
            // handle instead.
            oDb.close();

        } catch (Exception e) {

            try {
                // The failure path closes whatever oDb holds. The inner catch keeps a failing
                // close from escaping this block.
                oDb.close();

            } catch (Exception e1) {
                e1.printStackTrace();


                FirebaseCrashlytics.getInstance().recordException(e1);

                Log.e("e1", e1.getMessage());

            }



            // update returns nothing, so apart from Crashlytics, the stack trace and logcat, a
            // failed save is invisible to the caller.
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
            Log.e("e", e.getMessage());
        }


    }

    // Reads the finalized warranty reviews from the local queue table, with their observation data.
    public static synchronized List<QueueWarrantyReview> getAll(Context ctx) {
        // Created before the try, so that a list is returned on every path. It is empty when the
        // query fails or finds nothing, and it holds the rows already read if a later row throws.
        List<QueueWarrantyReview> oListQueueWarrantyReview = new ArrayList<>();
        try {
            // The handle is stored in the shared oDb field so that the catch block can reach it
            // and close it.
            oDb = new TrackerDbHelper(ctx).getWritableDatabase();
            // Only rows whose status equals Constants.STATUS_FINALIZADA are read. Rows with any
            // other status value are left out of the result.
            String where = " WHERE QUEUE_WARRANTY_STATUS = " + Constants.STATUS_FINALIZADA;
            // The select list leaves out ADD_PHOTO_GPS and ADD_PHOTO_LBS. Objects built here
            // therefore keep whatever defaults QueueWarrantyReview gives those two fields.
            Cursor cQueueWarrantyReview = oDb.rawQuery("SELECT QUEUE_WARRANTY_REVIEW_ROW_ID, " +
                    "QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION, " +
                    "QUEUE_WARRANTY_REVIEW_REVISION_DATE, " +
                    "QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE, " +
                    "QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI, " +
                    "QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER, " +
                    "QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL, " +
                    "QUEUE_WARRANTY_REVIEW_STORAGE, " +
                    "QUEUE_WARRANTY_REVIEW_CLIENT_NAME, " +
                    "QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME, " +
                    "QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, " +
                    "QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, " +
                    "QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT, " +
                    "QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION, " +
                    "QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY, " +
                    "QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE, " +
                    "QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK, " +
                    "QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION, " +
                    "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK, " +
                    "QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION, " +
                    "QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK, " +
                    "QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, " +
                    "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK, " +
                    "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION, " +
                    "QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, " +
                    "QUEUE_WARRANTY_REVIEW_OS_OFFLINE, " +
                    "QUEUE_WARRANTY_REVIEW_USER_ID, " +
                    "QUEUE_WARRANTY_REVIEW_USER_LOGIN, " +
                    "QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED, " +
                    "QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL, " +
                    "QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS, " +
                    "QUEUE_WARRANTY_STATUS, " +
                    "QUEUE_WARRANTY_DATA, " +
                    "QUEUE_WARRANTY_TIPO" +
                    "  FROM QUEUE_WARRANTY_REVIEW_TABLE " + where, null);
            // The null test guards the loop. When it fails, the method goes straight to closing
            // the database and returns an empty list.
            if (cQueueWarrantyReview != null) {
                // moveToNext starts from before the first row and visits each row once. An empty
                // result skips the loop entirely.
                while (cQueueWarrantyReview.moveToNext()) {
                    // A new object is built for every row, so list items share no state with one
                    // another.
                    QueueWarrantyReview queueWarrantyReview = new QueueWarrantyReview();
                    // Columns are found by name through getColumnIndex, so the order of the select
                    // list does not matter. A name missing from the select list yields -1, the
                    // read throws, and the loop ends with the rows read so far.
                    queueWarrantyReview.setId(cQueueWarrantyReview.getLong(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_ROW_ID")));
                    queueWarrantyReview.setRevisionSolicitation(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION")));
                    queueWarrantyReview.setRevisionDate(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_REVISION_DATE")));
                    queueWarrantyReview.setVehiclePlate(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE")));
                    queueWarrantyReview.setVehicleChassi(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI")));
                    queueWarrantyReview.setVehicleManufacturer(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER")));
                    queueWarrantyReview.setVehicleModel(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL")));
                    queueWarrantyReview.setStorage(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_STORAGE")));
                    queueWarrantyReview.setClientName(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CLIENT_NAME")));
                    queueWarrantyReview.setProprietaryName(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME")));
                    queueWarrantyReview.setTechnicianNameLastPhysicalInterversion(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION")));
                    queueWarrantyReview.setDateLastPhysicalInterversion(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION")));
                    // The type codes and OK flags are read with getInt, matching the bare numbers
                    // that insert writes for them.
                    queueWarrantyReview.setTypeProduct(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT")));
                    queueWarrantyReview.setTypeReclamation(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION")));
                    queueWarrantyReview.setTypeRevision(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY")));
                    queueWarrantyReview.setNameResponsible(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE")));
                    queueWarrantyReview.setInstallationPatternTrackerOK(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK")));
                    queueWarrantyReview.setInstallationPatternTrackerObservation(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION")));
                    queueWarrantyReview.setEquipmentCommunicatingOnPlatformOK(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK")));
                    // PROBLEM_SOLVED_OBSERVATION is read back into the communicating-on-platform
                    // observation, and PROBLEM_GENERATED_COST_OBSERVATION into the
                    // sent-for-analysis observation just below. This mirrors how insert and update
                    // write them.
                    queueWarrantyReview.setEquipmentCommunicatingOnPlatformObservation(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION")));
                    queueWarrantyReview.setEquipmentSentForAnalysisOK(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK")));
                    queueWarrantyReview.setEquipmentSentForAnalysisObservation(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION")));
                    queueWarrantyReview.setEquipmentCommunicatedBenchOK(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK")));
                    queueWarrantyReview.setEquipmentCommunicatedBenchObservation(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION")));
                    queueWarrantyReview.setLocalService(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE")));
                    // Observation fields are gathered in a separate object that is attached to the
                    // review later. The GPS group fills 13 setters and the LBS group 12.
                    Observation ob = new Observation();
                    ob.setObsGpsFrenteVeiculoPlaca(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA")));
                    ob.setObsGpsLocalizacaoDispositivoGpsInstalado(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                    ob.setObsGpsDispositivoPosicionado(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO")));
                    ob.setObsGpsAlimentacaoPositiva(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA")));
                    ob.setObsGpsAlimentacaoNegativa(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA")));
                    ob.setObsGpsAlimentacaoPosChaveIgnicaoLigada(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                    ob.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                    ob.setObsGpsFotoProblema(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA")));
                    ob.setObsGpsFoto1(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1")));
                    ob.setObsGpsFoto2(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2")));
                    ob.setObsGpsFoto3(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3")));
                    ob.setObsGpsFoto4(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4")));
                    ob.setObsGpsFoto5(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5")));
                    ob.setObsLbsFrenteVeiculoPlaca(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA")));
                    ob.setObsLbsLocalizacaoDispositivoGpsInstalado(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                    ob.setObsLbsDispositivoPosicionado(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO")));
                    ob.setObsLbsAlimentacaoNegativa(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA")));
                    ob.setObsLbsAlimentacaoPosChaveIgnicaoLigada(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                    ob.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                    ob.setObsLbsFotoProblema(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA")));
                    ob.setObsLbsFoto1(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1")));
                    ob.setObsLbsFoto2(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2")));
                    ob.setObsLbsFoto3(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3")));
                    ob.setObsLbsFoto4(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4")));
                    ob.setObsLbsFoto5(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5")));
                    // The photo paths are set directly on the review, not on the Observation,
                    // matching the getters insert and update read them from.
                    queueWarrantyReview.setCurrentPhotoPathGPSFrenteVeiculoPlaca(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA")));
                    queueWarrantyReview.setCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO")));
                    queueWarrantyReview.setCurrentPhotoPathGPSDispositivoPosicionando(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO")));
                    queueWarrantyReview.setCurrentPhotoPathGPSAlimentacaoPositiva(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA")));
                    queueWarrantyReview.setCurrentPhotoPathGPSAlimentacaoNegativa(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA")));
                    queueWarrantyReview.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                    queueWarrantyReview.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                    queueWarrantyReview.setCurrentPhotoPathGPSFotoProblema(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA")));
                    queueWarrantyReview.setCurrentPhotoPathGPSFoto1(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1")));
                    queueWarrantyReview.setCurrentPhotoPathGPSFoto2(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2")));
                    queueWarrantyReview.setCurrentPhotoPathGPSFoto3(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3")));
                    queueWarrantyReview.setCurrentPhotoPathGPSFoto4(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4")));
                    queueWarrantyReview.setCurrentPhotoPathGPSFoto5(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5")));
                    queueWarrantyReview.setCurrentPhotoPathLBSFrenteVeiculoPlaca(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA")));
                    queueWarrantyReview.setCurrentPhotoPathLBSLocalizacaoDispositivoInstalado(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO")));
                    queueWarrantyReview.setCurrentPhotoPathLBSDispositivoPosicionando(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO")));
                    queueWarrantyReview.setCurrentPhotoPathLBSAlimentacaoNegativa(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA")));
                    queueWarrantyReview.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                    queueWarrantyReview.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                    queueWarrantyReview.setCurrentPhotoPathLBSFotoProblema(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA")));
                    queueWarrantyReview.setCurrentPhotoPathLBSFoto1(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1")));
                    queueWarrantyReview.setCurrentPhotoPathLBSFoto2(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2")));
                    queueWarrantyReview.setCurrentPhotoPathLBSFoto3(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3")));
                    queueWarrantyReview.setCurrentPhotoPathLBSFoto4(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4")));
                    queueWarrantyReview.setCurrentPhotoPathLBSFoto5(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5")));
                    // OS_OFFLINE and USER_ID are read as numbers, even though update stores them
                    // as quoted text. getInt and getLong ask the cursor to convert whatever value
                    // was stored.
                    queueWarrantyReview.setOsOffline(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OS_OFFLINE")));
                    // The user id is read with getLong, so the setter receives a primitive value
                    // even though update treats the getter's value as possibly null.
                    queueWarrantyReview.setUserId(cQueueWarrantyReview.getLong(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_USER_ID")));
                    queueWarrantyReview.setUserLogin(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_USER_LOGIN")));
                    // ob is attached here, after the user fields. Each review gets its own
                    // Observation, built inside this same loop iteration.
                    queueWarrantyReview.setObservationDto(ob);
                    queueWarrantyReview.setEquipmentAnalyzed(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED")));
                    queueWarrantyReview.setEquipmentSerial(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL")));
                    queueWarrantyReview.setEquipmentLedStatus(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS")));
                    // The status column is read into the inspection status field that insert and
                    // update write it from, so the value survives a round trip.
                    queueWarrantyReview.setVehicleInspectionStatus(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_STATUS")));
                    queueWarrantyReview.setServiceQueueData(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_DATA")));
                    queueWarrantyReview.setServiceQueueTipo(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_TIPO")));
                    // The review is added only after all of its fields have been set. A row that
                    // throws partway through is never added to the list.
                    oListQueueWarrantyReview.add(queueWarrantyReview);
                }
                // The cursor is closed once every row has been copied and before the database
                // itself is closed.
                cQueueWarrantyReview.close();
            }
            // The database is closed last, after the cursor it produced.
            oDb.close();
        } catch (Exception e) {
            // On this failure path the database is closed here. The close has its own try so that
            // a failing close cannot replace the original exception, which is still recorded
            // below.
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
        // The list is returned on both the success path and the failure path, so callers always
        // receive a list and never null.
        return oListQueueWarrantyReview;
    }

    /**
     * Looks up a review by its solicitation value instead of by row id. The number is concatenated
     * unquoted into the WHERE clause. Only the first matching row is read, and null is returned
     * both when no row matches and when anything fails, so callers must handle null.
     */
    public static synchronized QueueWarrantyReview get(Context context, long idRevisionSolicitation) {
        // Stays null unless a row is found and fully read. That null is how the caller learns that
        // no review came back.
        QueueWarrantyReview oReview = null;
        try {
            // A fresh helper for this one lookup, as in the other methods of the class.
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();
            // Example: idRevisionSolicitation 1503 gives WHERE
            // QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION = 1503. Because the parameter is a long,
            // the concatenation always yields digits, with a leading minus sign for negative
            // values.
            String whereClause = " WHERE QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION = " + idRevisionSolicitation;
            // The select list names many columns twice. Repeated names carry identical values, so
            // whichever index getColumnIndex returns for a repeated name reads the same data.
            // ADD_PHOTO_GPS and ADD_PHOTO_LBS are selected but never copied into the object.
            String sql = "SELECT QUEUE_WARRANTY_REVIEW_ROW_ID, QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION, QUEUE_WARRANTY_REVIEW_REVISION_DATE, QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE, " +
                    "QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI, QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER, QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL, QUEUE_WARRANTY_REVIEW_STORAGE, " +
                    "QUEUE_WARRANTY_REVIEW_CLIENT_NAME, QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME, QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, " +
                    "QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, " +
                    "QUEUE_WARRANTY_REVIEW_ROW_ID, QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION, QUEUE_WARRANTY_REVIEW_REVISION_DATE, QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE, " +
                    "QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI, QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER, QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL, QUEUE_WARRANTY_REVIEW_STORAGE, " +
                    "QUEUE_WARRANTY_REVIEW_CLIENT_NAME, QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME, QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, " +
                    "QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, " +
                    "QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS, QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS, QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT, QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION, QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY, " +
                    "QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE, QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK, " +
                    "QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION, QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK, " +
                    "QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION, QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK, " +
                    "QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK, " +
                    "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION, QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1, QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3, QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5, QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1, QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3, QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, " +
                    "QUEUE_WARRANTY_REVIEW_OS_OFFLINE, QUEUE_WARRANTY_REVIEW_USER_ID, " +
                    "QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT, QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION, QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY, " +
                    "QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE, QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK, " +
                    "QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION, QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK, " +
                    "QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION, QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK, " +
                    "QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK, " +
                    "QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION, QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1, QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3, QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5, QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1, QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3, QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4, " +
                    "QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, " +
                    "QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, " +
                    "QUEUE_WARRANTY_REVIEW_OS_OFFLINE, QUEUE_WARRANTY_REVIEW_USER_ID, QUEUE_WARRANTY_REVIEW_USER_LOGIN, " +
                    "QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED, QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL, QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS, QUEUE_WARRANTY_STATUS, QUEUE_WARRANTY_DATA, QUEUE_WARRANTY_TIPO " +
                    " FROM QUEUE_WARRANTY_REVIEW_TABLE " + whereClause;
            // No bind arguments are passed, because the only value has already been joined into
            // the text.
            Cursor cursor = oDb.rawQuery(sql, null);
            // moveToFirst is false for an empty result, which leaves oReview null. If several rows
            // share the solicitation, only the first one returned is read and the rest are
            // ignored.
            if (cursor != null && cursor.moveToFirst()) {
                // The object is created only once a row exists. That is how callers tell a found
                // review from a missing one.
                oReview = new QueueWarrantyReview();
                // The row id read here is what update later uses in its WHERE clause to write the
                // object back to this row.
                oReview.setId(cursor.getLong(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_ROW_ID")));
                oReview.setRevisionSolicitation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION")));
                oReview.setRevisionDate(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_REVISION_DATE")));
                oReview.setVehiclePlate(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE")));
                oReview.setVehicleChassi(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI")));
                oReview.setVehicleManufacturer(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER")));
                oReview.setVehicleModel(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL")));
                oReview.setStorage(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_STORAGE")));
                oReview.setClientName(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CLIENT_NAME")));
                oReview.setProprietaryName(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME")));
                oReview.setTechnicianNameLastPhysicalInterversion(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION")));
                oReview.setDateLastPhysicalInterversion(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION")));
                // The type codes and OK flags are read with getInt, matching the unquoted numbers
                // insert writes for them.
                oReview.setTypeProduct(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT")));
                oReview.setTypeReclamation(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION")));
                oReview.setTypeRevision(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY")));
                oReview.setNameResponsible(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE")));
                oReview.setInstallationPatternTrackerOK(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK")));
                oReview.setInstallationPatternTrackerObservation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION")));
                oReview.setEquipmentCommunicatingOnPlatformOK(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK")));
                // As in getAll, PROBLEM_SOLVED_OBSERVATION feeds the communicating-on-platform
                // observation, and PROBLEM_GENERATED_COST_OBSERVATION feeds the sent-for-analysis
                // observation two lines below.
                oReview.setEquipmentCommunicatingOnPlatformObservation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION")));
                oReview.setEquipmentSentForAnalysisOK(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK")));
                oReview.setEquipmentSentForAnalysisObservation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION")));
                oReview.setEquipmentCommunicatedBenchOK(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK")));
                oReview.setEquipmentCommunicatedBenchObservation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION")));
                oReview.setLocalService(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE")));
                // The observation texts are collected in their own object, which is attached to
                // the review at the end of this block.
                Observation oObservation = new Observation();
                oObservation.setObsGpsFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA")));
                oObservation.setObsGpsLocalizacaoDispositivoGpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                oObservation.setObsGpsDispositivoPosicionado(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO")));
                oObservation.setObsGpsAlimentacaoPositiva(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA")));
                oObservation.setObsGpsAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA")));
                oObservation.setObsGpsAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                oObservation.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                oObservation.setObsGpsFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA")));
                oObservation.setObsGpsFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1")));
                oObservation.setObsGpsFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2")));
                oObservation.setObsGpsFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3")));
                oObservation.setObsGpsFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4")));
                oObservation.setObsGpsFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5")));
                oObservation.setObsLbsFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA")));
                oObservation.setObsLbsLocalizacaoDispositivoGpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                oObservation.setObsLbsDispositivoPosicionado(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO")));
                oObservation.setObsLbsAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA")));
                oObservation.setObsLbsAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                oObservation.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                oObservation.setObsLbsFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA")));
                oObservation.setObsLbsFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1")));
                oObservation.setObsLbsFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2")));
                oObservation.setObsLbsFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3")));
                oObservation.setObsLbsFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4")));
                oObservation.setObsLbsFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5")));
                oReview.setCurrentPhotoPathGPSFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA")));
                // The GPS location photo path comes from the column spelled
                // LOCALIZACACAODISPOSITIVOGGPSINSTALADO, the same name insert and update write.
                oReview.setCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO")));
                oReview.setCurrentPhotoPathGPSDispositivoPosicionando(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO")));
                oReview.setCurrentPhotoPathGPSAlimentacaoPositiva(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA")));
                oReview.setCurrentPhotoPathGPSAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA")));
                oReview.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                oReview.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                oReview.setCurrentPhotoPathGPSFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA")));
                oReview.setCurrentPhotoPathGPSFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1")));
                oReview.setCurrentPhotoPathGPSFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2")));
                oReview.setCurrentPhotoPathGPSFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3")));
                oReview.setCurrentPhotoPathGPSFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4")));
                oReview.setCurrentPhotoPathGPSFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5")));
                oReview.setCurrentPhotoPathLBSFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA")));
                oReview.setCurrentPhotoPathLBSLocalizacaoDispositivoInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO")));
                oReview.setCurrentPhotoPathLBSDispositivoPosicionando(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO")));
                oReview.setCurrentPhotoPathLBSAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA")));
                oReview.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                oReview.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                oReview.setCurrentPhotoPathLBSFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA")));
                oReview.setCurrentPhotoPathLBSFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1")));
                oReview.setCurrentPhotoPathLBSFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2")));
                oReview.setCurrentPhotoPathLBSFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3")));
                oReview.setCurrentPhotoPathLBSFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4")));
                oReview.setCurrentPhotoPathLBSFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5")));
                // OS_OFFLINE is read with getInt, although update stores it as quoted text. The
                // cursor converts the stored value on the way out.
                oReview.setOsOffline(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OS_OFFLINE")));
                oReview.setUserId(cursor.getLong(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_USER_ID")));
                oReview.setUserLogin(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_USER_LOGIN")));
                oReview.setEquipmentAnalyzed(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED")));
                oReview.setEquipmentSerial(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL")));
                oReview.setEquipmentLedStatus(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS")));
                // QUEUE_WARRANTY_STATUS goes back into the inspection status field. This is the
                // number getAll and deleteAll compare against their constants.
                oReview.setVehicleInspectionStatus(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_STATUS")));
                oReview.setServiceQueueData(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_DATA")));
                oReview.setServiceQueueTipo(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_TIPO")));
                // Unlike getAll, the Observation is attached last, after every other field has
                // been set.
                oReview.setObservationDto(oObservation);
            }
            // The cursor is checked for null before it is closed, because the null case skipped
            // the block above.
            if (cursor != null) {
                cursor.close();
            }
            // On success the database is closed here, after the cursor.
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
        // Returns null after a failure as well as when nothing matched. The caller cannot tell the
        // two cases apart.
        return oReview;
    }
    /**
     * Builds a short list of every queued review, with no status filter. Each row becomes a
     * ServiceQueueDTO holding the solicitation as its OS number, plus the data, status and type
     * columns. Failures are reported the same way as elsewhere in the class, and the list built so
     * far is returned.
     */
    public static synchronized List<ServiceQueueDTO> getAllNotificacao(Context context) {
        // Created before the try, so the method always returns a list: empty after an early
        // failure, and partial if a later row throws.
        List<ServiceQueueDTO> lstServiceQueue = new ArrayList<ServiceQueueDTO>();
        try {
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();
            // The query is assembled in a StringBuilder from fixed column names. No value is
            // concatenated into it.
            StringBuilder sql = new StringBuilder("SELECT ");
            // ROW_ID is selected but not copied into the DTO. Items in the returned list therefore
            // carry no row id for a later delete or update.
            sql.append("QUEUE_WARRANTY_REVIEW_ROW_ID").append(", ");
            sql.append("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION").append(", ");
            sql.append("QUEUE_WARRANTY_DATA").append(", ");
            sql.append("QUEUE_WARRANTY_STATUS").append(", ");
            sql.append("QUEUE_WARRANTY_TIPO").append(" ");
            // With no WHERE clause, rows of every status appear, including rows that getAll leaves
            // out.
            sql.append(" FROM ").append("QUEUE_WARRANTY_REVIEW_TABLE").append(" ");
            // The cursor's rows come back in whatever order SQLite returns them, since the query
            // has no ORDER BY.
            Cursor cursor = oDb.rawQuery(sql.toString(), null);
            // The null test guards the loop. An empty cursor simply yields an empty list.
            if (cursor!=null) {
                while (cursor.moveToNext()) {
                    ServiceQueueDTO oServiceQueue = new ServiceQueueDTO();
                    // The solicitation text becomes the DTO's OS number. A solicitation that
                    // insert stored as '' appears as an empty OS number.
                    oServiceQueue.setNumeroOS(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION")));
                    oServiceQueue.setData(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_DATA")));
                    // The status is read as an int: the same number insert and update stored from
                    // getVehicleInspectionStatus.
                    oServiceQueue.setStatus(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_STATUS")));
                    // The type text is copied unchanged; insert writes '' here when the review has
                    // no type.
                    oServiceQueue.setTipo(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_TIPO")));
                    lstServiceQueue.add(oServiceQueue);
                }
            }
            // The cursor is closed after the loop and before the database.
            cursor.close();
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
        // An empty list means either that the table has no rows or that a failure happened before
        // the first row was read.
        return lstServiceQueue;
    }
}
