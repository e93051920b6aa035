/*
 * Keeps one partly filled warranty review form in the SQLite table
 * QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE so it can be reloaded later. Every public method is static
 * and synchronized on the class, opens its own database through TrackerDbHelper, runs one
 * statement and closes the handle before it returns; the shared field oDb holds whichever handle
 * is open at the moment. insert writes all 84 columns from a QueueWarrantyReviewPartialSaveDTO and
 * its nested Observation as SQL text built by createQueryPartialSaveWarrantyReview, while update
 * rewrites the other 83 columns for the row matching the DTO's id. get rebuilds the DTO from the
 * first row found, getPartialSaveDate reads only the id, the revision request and UPDATE_DATE, and
 * delete and deleteAll remove rows. No failure reaches the caller: each method logs to Crashlytics
 * and logcat and returns its default of 1, null or nothing.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.dto.QueueWarrantyReviewPartialSaveDTO;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class QueueWarrantyReviewPartialSaveDAO {

    /**
     * Database handle shared by every method of the class. Because each method is static
     * synchronized, only one of them runs at a time, so the field is never used by two calls at
     * once. Each method first assigns it a freshly opened database and closes it before returning.
     * If opening throws, the close in the catch acts on whatever an earlier call left here: a
     * closed handle, or null on the very first call. The inner try around that close absorbs any
     * error it raises.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns one more than the highest QUEUE_WARRANTY_REVIEW_ROW_ID found in
     * QUEUE_WARRANTY_REVIEW_TABLE, for the caller to use as the id of a new row. For example, a
     * stored maximum of 7 gives 8. The local starts at 1, so a failed query still hands back 1
     * rather than throwing. The method does not reserve the number: two callers that both read
     * before either inserts would get the same value, although the synchronized keyword stops the
     * reads themselves from overlapping.
     */
    public static synchronized long nextID(Context context) {
        long nextID = 1;
        try {
            // Each call builds a new TrackerDbHelper and asks it for a writable database,
            // replacing the handle left by any earlier call in the shared field.
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            StringBuilder query = new StringBuilder();
            query.append("SELECT ").append("MAX(QUEUE_WARRANTY_REVIEW_ROW_ID) ").append("FROM QUEUE_WARRANTY_REVIEW_TABLE");
            Cursor cursor = oDb.rawQuery(query.toString(), null);
            // An aggregate without GROUP BY always yields exactly one row, so moveToFirst succeeds
            // even when the table is empty. In that case MAX is NULL, which Android's cursor
            // window returns as 0 from getInt, so the result is 0 + 1 = 1. The cursor != null test
            // only guards the call. Reading with getInt narrows the stored value to an int before
            // the + 1 is widened back into the long result.
            if (cursor != null && cursor.moveToFirst()) {
                nextID = cursor.getInt(0) + 1;
            }
            // On the normal path both the cursor and the database are closed here. The catch below
            // closes only the database, so the catch never touches the cursor.
            if (cursor != null) cursor.close();
            oDb.close();
        } catch (Exception e) {
            try {
                // The close is attempted first, in its own try, so an error from closing is logged
                // on its own and cannot replace the original exception e, which is recorded just
                // after. If the failure came from opening the database, this close acts on the
                // previous call's handle or on null, and the inner catch absorbs the result.
                oDb.close();
            } catch (Exception e1) {
                FirebaseCrashlytics.getInstance().recordException(e1);
                e1.printStackTrace();
                Log.e("erro", e1.getMessage());
            }
            // The original failure is recorded after the close attempt. The method then returns
            // nextID as it stands: 1 if the query never ran, or the computed value if only a later
            // step such as a close failed.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }
        return nextID;
    }

    /**
     * Removes the partial-save row whose QUEUE_WARRANTY_REVIEW_ROW_ID equals id. The id is a
     * primitive long concatenated into the statement text, so for example id 42 runs DELETE FROM
     * QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE WHERE QUEUE_WARRANTY_REVIEW_ROW_ID = 42. An id that
     * matches no row deletes nothing and raises no error, and a negative or zero id is handled the
     * same way, simply matching whatever row, if any, has that value.
     */
    public static synchronized void delete(Context context, long id) {
        try {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            // The leading space is required because concat joins this text directly onto the table
            // name with no separator of its own. Without it the statement would read
            // ..._PARTIAL_SAVEWHERE and fail to parse.
            String where = " WHERE QUEUE_WARRANTY_REVIEW_ROW_ID = " + id;
            String query = "DELETE FROM QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE".concat(where);
            // execSQL runs the single statement and returns nothing, so the caller learns neither
            // whether a row matched nor how many were removed.
            oDb.execSQL(query);
            oDb.close();
        } catch (Exception e) {
            // This method prints and records e before attempting the close, whereas nextID,
            // insert, update and the readers close first. It writes nothing to logcat. The order
            // makes no difference to the caller, who sees no exception in either case.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            try {
                // The close sits in its own try so that an error from it is recorded as a second
                // exception instead of escaping the method.
                oDb.close();
            } catch (Exception ex) {
                ex.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Empties QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE with an unconditional DELETE. Running it on an
     * already empty table is harmless. Afterwards get and getPartialSaveDate return null until
     * insert writes a new row. Errors follow the same pattern as delete: printed, recorded in
     * Crashlytics, then a guarded close.
     */
    public static synchronized void deleteAll(Context context) {
        try {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            StringBuilder query = new StringBuilder();
            query.append("DELETE FROM QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE");
            // The statement is fixed text with no caller data, built in a StringBuilder and
            // converted to a String only when handed to execSQL.
            oDb.execSQL(query.toString());
            oDb.close();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            try {
                // If execSQL failed, the database is still closed here. A failure of this close is
                // recorded as its own exception rather than thrown.
                oDb.close();
            } catch (Exception ex) {
                ex.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Writes the DTO as a new row in QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE. The DTO's own id becomes
     * QUEUE_WARRANTY_REVIEW_ROW_ID, so the caller must set it before calling; nextID is the method
     * in this class that produces such a number. Any failure, whether in building the statement or
     * in a constraint the schema rejects, is only logged. The caller gets no return value or
     * exception to tell it the row was not written.
     */
    public static synchronized void insert(Context context, QueueWarrantyReviewPartialSaveDTO queueWarrantyReviewPartialSaveDTO) {
        try {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            // The statement is built after the database is already open. If the DTO's nested
            // observation object is null, the builder throws a NullPointerException on its first
            // observation getter. Control jumps to the catch, which closes the database, and
            // nothing is written.
            StringBuilder query = createQueryPartialSaveWarrantyReview(queueWarrantyReviewPartialSaveDTO);
            oDb.execSQL(query.toString());
            oDb.close();
        } catch (Exception e) {
            try {
                // Closing comes before logging in this catch, and an error from the close goes to
                // the stack trace, Crashlytics and logcat under the tag e1. It cannot mask the
                // original exception, which is handled next.
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }
            // The original exception is recorded after the close attempt and written to logcat
            // under the tag e. Execution then leaves the method normally.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
    }


    /**
     * Builds one INSERT statement for QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE from the DTO. The VALUES
     * clause lists one literal for each of the 84 columns named first, and the two lists are
     * matched only by position, so adding, removing or moving a column means changing both lists
     * at the same place. Text fields become single-quoted literals and numeric fields are appended
     * bare. A null or empty text field becomes the empty string '', so after a round trip through
     * get such a field comes back as "" rather than null.
     */
    private static StringBuilder createQueryPartialSaveWarrantyReview(QueueWarrantyReviewPartialSaveDTO queueWarrantyReviewPartialSaveDTO) {
        // A separator line is printed to standard output; with the one printed after the
        // statement, it frames the echoed SQL in the console.
        System.out.println("======================================================================================================================");
        StringBuilder query = new StringBuilder();

        // Column list. The position of each name fixes where its value must appear in the VALUES
        // part: the first is the row id and the last is UPDATE_DATE, whose value also closes the
        // statement.
        query.append("INSERT INTO QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE(");
        query.append("QUEUE_WARRANTY_REVIEW_ROW_ID, ");
        query.append("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION, ");
        query.append("QUEUE_WARRANTY_REVIEW_REVISION_DATE, ");
        query.append("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE, ");
        query.append("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI, ");
        query.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER, ");
        query.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL, ");
        query.append("QUEUE_WARRANTY_REVIEW_STORAGE, ");
        query.append("QUEUE_WARRANTY_REVIEW_CLIENT_NAME, ");
        query.append("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME, ");
        query.append("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, ");
        query.append("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, ");
        query.append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS, ");
        query.append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS, ");
        query.append("QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT, ");
        query.append("QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION, ");
        query.append("QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY, ");
        query.append("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE, ");
        query.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK, ");
        query.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION, ");
        query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK, ");
        // The DTO's platform-observation text is stored in
        // QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION, and its sent-for-analysis observation
        // in QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION two places later. update
        // writes the same pairing and get reads it back the same way, so both fields round-trip
        // into their own DTO properties.
        query.append("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION, ");
        query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK, ");
        query.append("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, ");
        query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK, ");
        query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION, ");
        query.append("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE, ");
        // Thirteen GPS observation columns follow, then twelve LBS ones. The LBS group has no
        // ALIMENTACAOPOSITIVA column, and the VALUES section mirrors that gap: its LBS block also
        // skips the positive-supply value.
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4, ");
        query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5, ");
        // The photo-path columns repeat the same thirteen-and-twelve split. Their names use
        // spellings that differ from the observation columns, such as
        // LOCALIZACACAODISPOSITIVOGGPSINSTALADO, and update and get name them with exactly the
        // same spellings. Any new reference to these columns must copy the names character for
        // character.
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, ");
        query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, ");
        // The closing columns: the offline flag and the user id receive bare numeric values, while
        // the login and the three equipment fields receive quoted text. UPDATE_DATE ends the list,
        // and its value ends the VALUES parenthesis.
        query.append("QUEUE_WARRANTY_REVIEW_OS_OFFLINE, ");
        query.append("QUEUE_WARRANTY_REVIEW_USER_ID, ");
        query.append("QUEUE_WARRANTY_REVIEW_USER_LOGIN, ");
        query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED, ");
        query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL, ");
        query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS,");
        query.append("UPDATE_DATE) ");

        // From here on, each block appends exactly one value followed by ", ". The only exception
        // is the last, UPDATE_DATE, which ends with ") " instead, so the clause is closed without
        // a trailing comma.
        query.append(" VALUES ( ");

        // ID
        query.append(queueWarrantyReviewPartialSaveDTO.getId());
        // The id is appended bare as a number, e.g. 5 rather than '5'. It is the key that update
        // and delete later match in their WHERE clauses.
        query.append(", ");

        // REVISION SOLICITATION
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getRevisionSolicitation())) {
            // When StringUtil.isEmpty reports the value as empty, the else branch writes '';
            // otherwise the text is wrapped in single quotes as it stands, so a request value ABC
            // becomes 'ABC', in the statement.
            query.append("'" + queueWarrantyReviewPartialSaveDTO.getRevisionSolicitation() + "', ");
        } else {
            query.append("'', ");
        }

        // REVISION DATE
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getRevisionDate())) {
            // The revision date is stored as text exactly as the DTO holds it. Nothing here parses
            // or reformats it, so the stored format is whatever the form supplied.
            query.append("'" + queueWarrantyReviewPartialSaveDTO.getRevisionDate() + "', ");
        } else {
            query.append("'', ");
        }

        // VEHICLE PLATE
        if (queueWarrantyReviewPartialSaveDTO.getVehiclePlate() != null && !queueWarrantyReviewPartialSaveDTO.getVehiclePlate().isEmpty()) {
            query.append("'");
            // This field and most of the following text fields test null and isEmpty directly. A
            // null or zero-length value becomes '', while a value made only of spaces is kept as
            // written. A plate ABC1D23, for example, appends 'ABC1D23', to the list.
            query.append(queueWarrantyReviewPartialSaveDTO.getVehiclePlate());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // VEHICLE CHASSI
        if (queueWarrantyReviewPartialSaveDTO.getVehicleChassi() != null && !queueWarrantyReviewPartialSaveDTO.getVehicleChassi().isEmpty()) {
            query.append("'");
            // The chassis value follows the plate in the same quoted form, taking the fifth
            // position in the column list.
            query.append(queueWarrantyReviewPartialSaveDTO.getVehicleChassi());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // VEHICLE MANUFACTURER
        if (queueWarrantyReviewPartialSaveDTO.getVehicleManufacturer() != null && !queueWarrantyReviewPartialSaveDTO.getVehicleManufacturer().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getVehicleManufacturer());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // VEHICLE MODEL
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getVehicleModel())) {
            // The vehicle model uses the single-expression append, which produces the same quote,
            // value, quote, comma sequence as the three-call form used elsewhere.
            query.append("'" + queueWarrantyReviewPartialSaveDTO.getVehicleModel() + "', ");
        } else {
            query.append("'', ");
        }

        // STORAGE
        if (queueWarrantyReviewPartialSaveDTO.getStorage() != null && !queueWarrantyReviewPartialSaveDTO.getStorage().isEmpty()) {
            query.append("'");
            // The storage value uses the direct null and isEmpty test, so a blank string of spaces
            // is stored as written, not as ''.
            query.append(queueWarrantyReviewPartialSaveDTO.getStorage());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // CLIENT NAME
        if (queueWarrantyReviewPartialSaveDTO.getClientName() != null && !queueWarrantyReviewPartialSaveDTO.getClientName().isEmpty()) {
            query.append("'");
            // The client and proprietary names follow as separate quoted literals, in the order of
            // their columns.
            query.append(queueWarrantyReviewPartialSaveDTO.getClientName());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // PROPRIETARY NAME
        if (queueWarrantyReviewPartialSaveDTO.getProprietaryName() != null && !queueWarrantyReviewPartialSaveDTO.getProprietaryName().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getProprietaryName());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // TECHNICIAN NAME LAST PHYSICAL INTERVERSION
        if (queueWarrantyReviewPartialSaveDTO.getTechnicianNameLastPhysicalInterversion() != null && !queueWarrantyReviewPartialSaveDTO.getTechnicianNameLastPhysicalInterversion().isEmpty()) {
            query.append("'");
            // The technician name and the date of the last physical intervention are both stored
            // as plain quoted text.
            query.append(queueWarrantyReviewPartialSaveDTO.getTechnicianNameLastPhysicalInterversion());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // DATE LAST PHYSICAL INTERVERSION
        if (queueWarrantyReviewPartialSaveDTO.getDateLastPhysicalInterversion() != null && !queueWarrantyReviewPartialSaveDTO.getDateLastPhysicalInterversion().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getDateLastPhysicalInterversion());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // ADD GPS PHOTO
        query.append(queueWarrantyReviewPartialSaveDTO.getAddPhotoGps());
        // The two photo flags and the three type codes just above are appended without quotes, so
        // they land as numeric literals; get reads each of them back with getInt.
        query.append(", ");

        // ADD LBS PHOTO
        query.append(queueWarrantyReviewPartialSaveDTO.getAddPhotoLbs());
        query.append(", ");

        // TYPE PRODUCT
        query.append(queueWarrantyReviewPartialSaveDTO.getTypeProduct());
        query.append(", ");

        // TYPE RECLAMATION
        query.append(queueWarrantyReviewPartialSaveDTO.getTypeReclamation());
        query.append(", ");

        // TYPE REVISION
        query.append(queueWarrantyReviewPartialSaveDTO.getTypeRevision());
        // The DTO's revision type fills QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY, the last of
        // the five bare numeric values in this stretch.
        query.append(", ");

        // NAME RESPONSIBLE
        if (queueWarrantyReviewPartialSaveDTO.getNameResponsible() != null && !queueWarrantyReviewPartialSaveDTO.getNameResponsible().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getNameResponsible());
            // The responsible name returns to the quoted text form, with '' as the fallback when
            // it is null or empty.
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // INSTALLATION PATTERN TRACKER OK
        query.append(queueWarrantyReviewPartialSaveDTO.getInstallationPatternTrackerOK());
        // From here the values alternate between a bare numeric OK flag and its quoted observation
        // text, through four pairs: installation, platform, sent for analysis and bench.
        query.append(", ");

        // INSTALLATION PATTERN TRACKER OBSERVATION
        if (queueWarrantyReviewPartialSaveDTO.getInstallationPatternTrackerObservation() != null && !queueWarrantyReviewPartialSaveDTO.getInstallationPatternTrackerObservation().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getInstallationPatternTrackerObservation());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // EQUIPMENT COMMUNICATING ON PLATFORM OK
        query.append(queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatingOnPlatformOK());
        query.append(", ");

        // EQUIPMENT COMMUNICATING ON PLATFORM OBSERVATION
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatingOnPlatformObservation())) {
            // This value fills the PROBLEM_SOLVED_OBSERVATION position in the column list, which
            // is the column get reads back into this same DTO field.
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatingOnPlatformObservation());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // EQUIPMENT SENT FOR ANALYSIS OK
        query.append(queueWarrantyReviewPartialSaveDTO.getEquipmentSentForAnalysisOK());
        query.append(", ");

        // EQUIPMENT SENT FOR ANALYSIS OBSERVATION
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getEquipmentSentForAnalysisObservation())) {
            // This value fills the PROBLEM_GENERATED_COST_OBSERVATION position, which get reads
            // back into the sent-for-analysis observation.
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getEquipmentSentForAnalysisObservation());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // EQUIPMENT COMMUNICATED BENCH OK
        query.append(queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatedBenchOK());
        query.append(", ");

        // EQUIPMENT COMMUNICATED BENCH OBSERVATION
        if (queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatedBenchObservation() != null && !queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatedBenchObservation().isEmpty()) {
            query.append("'");
            // The bench observation closes the alternating flag and observation pairs. Its column
            // name matches its DTO field directly.
            query.append(queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatedBenchObservation());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // LOCAL SERVICE
        if (queueWarrantyReviewPartialSaveDTO.getLocalService() != null && !queueWarrantyReviewPartialSaveDTO.getLocalService().isEmpty()) {
            query.append("'");
            // The local service is the last top-level text field before the nested observation
            // object. Every value from the next block through the LBS observations is read through
            // getObservationDto().
            query.append(queueWarrantyReviewPartialSaveDTO.getLocalService());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // The nested observation values start here. getObservationDto() must not be null: this
        // first call on it would throw, the whole statement would be abandoned, and insert would
        // only log the failure.
        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFrenteVeiculoPlaca() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFrenteVeiculoPlaca().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFrenteVeiculoPlaca());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsDispositivoPosicionado() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsDispositivoPosicionado().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsDispositivoPosicionado());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // The GPS group includes the positive-supply value, which has no LBS counterpart. Keep all
        // thirteen GPS values in the same order as their columns.
        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPositiva() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPositiva().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPositiva());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoNegativa() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoNegativa().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoNegativa());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // The problem-photo observation comes before the numbered photo observations, matching the
        // column order.
        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFotoProblema() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFotoProblema().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFotoProblema());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // Five numbered observation slots follow in order 1 to 5, each mapped by position to its
        // own column. Any slot not filled in becomes ''.
        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto1() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto1().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto1());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto2() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto2().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto2());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto3() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto3().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto3());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto4() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto4().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto4());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto5() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto5().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto5());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // The LBS observations start here and must line up with the twelve LBS columns. Like those
        // columns, the block goes straight from the device-position value to the negative-supply
        // value, with no positive-supply entry.
        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFrenteVeiculoPlaca() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFrenteVeiculoPlaca().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFrenteVeiculoPlaca());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsDispositivoPosicionado() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsDispositivoPosicionado().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsDispositivoPosicionado());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // In the LBS group the negative-supply value directly follows the device-position value;
        // inserting a positive-supply value here would shift every later value one column off.
        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoNegativa() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoNegativa().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoNegativa());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFotoProblema() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFotoProblema().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFotoProblema());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        // The LBS numbered slots 1 to 5 follow the problem-photo slot and use the same '' fallback
        // as their GPS counterparts.
        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto1() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto1().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto1());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto2() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto2().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto2());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto3() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto3().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto3());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto4() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto4().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto4());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto5() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto5().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto5());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // The photo paths are top-level DTO fields rather than part of the observation object.
        // They are tested with StringUtil.isEmpty and fill the thirteen GPS path columns in the
        // listed order.
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // This path fills the column spelled LOCALIZACACAODISPOSITIVOGGPSINSTALADO. The pairing is
        // by position only, so renaming a column needs no change here, but reordering one does.
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        // The positive-supply path exists only in the GPS group, just as the positive-supply
        // observation does.
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        // The numbered GPS photo paths 1 to 5 follow in order, each becoming '' when the DTO holds
        // nothing for that slot.
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // The LBS photo paths begin here. As with the LBS observations there are twelve, with no
        // positive-supply path, so the negative-supply path directly follows the device-position
        // path.
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        // The problem-photo path comes before the five numbered LBS paths, matching the column
        // list.
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4());
            query.append("', ");
        } else {
            query.append("'', ");
        }
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5())) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // OS OFFLINE
        query.append(queueWarrantyReviewPartialSaveDTO.getOsOffline());
        // The offline flag is appended bare, so it is stored as a number, and get reads it back
        // with getInt.
        query.append(", ");

        // USER ID
        query.append(queueWarrantyReviewPartialSaveDTO.getUserId());
        // getUserId returns an object, since update compares it with null. If it is null,
        // StringBuilder writes the word null, which SQLite reads as a NULL value rather than ''. A
        // user id of 25 is written as 25, unquoted.
        query.append(", ");

        // USER LOGIN
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getUserLogin())) {
            // The login is a quoted text value chosen by StringUtil.isEmpty. It is the last value
            // taken from the user fields.
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getUserLogin());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // EQUIPMENT ANALYZED
        if (queueWarrantyReviewPartialSaveDTO.getEquipmentAnalyzed() != null && !queueWarrantyReviewPartialSaveDTO.getEquipmentAnalyzed().isEmpty()) {
            // The three equipment fields are the last text values before the update date. They use
            // the direct null and isEmpty test with the same '' fallback.
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getEquipmentAnalyzed());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // EQUIPMENT SERIAL
        if (queueWarrantyReviewPartialSaveDTO.getEquipmentSerial() != null && !queueWarrantyReviewPartialSaveDTO.getEquipmentSerial().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getEquipmentSerial());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // EQUIPMENT LED STATUS
        if (queueWarrantyReviewPartialSaveDTO.getEquipmentLedStatus() != null && !queueWarrantyReviewPartialSaveDTO.getEquipmentLedStatus().isEmpty()) {
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getEquipmentLedStatus());
            query.append("', ");
        } else {
            query.append("'', ");
        }

        // UPDATE DATE
        if (!StringUtil.isEmpty(queueWarrantyReviewPartialSaveDTO.getUpdateDate())) {
            // UPDATE_DATE is the final value, so its literal ends with ') ' to close the VALUES
            // clause instead of the ", " separator used everywhere else. An empty date still
            // closes the statement correctly, with ''.
            query.append("'");
            query.append(queueWarrantyReviewPartialSaveDTO.getUpdateDate());
            query.append("') ");
        } else {
            query.append("'') ");
        }

        // The finished statement is echoed to standard output, followed by a closing separator
        // line, before the builder is returned to insert.
        System.out.println(query);
        System.out.println("======================================================================================================================");

        // The builder itself is returned; insert turns it into a String only when passing it to
        // execSQL.
        return query;
    }

    /**
     * Rewrites every stored column except the row id, for the row whose id matches the DTO's id.
     * It uses the same rule as insert: an empty or null text field becomes ''. If no row has that
     * id, nothing changes and no error is raised, because execSQL does not report a row count.
     * Failures are logged and swallowed in the same way as in insert, so the caller cannot tell
     * whether the row changed.
     */
    public static synchronized void update(Context context, QueueWarrantyReviewPartialSaveDTO queueWarrantyReviewPartialSaveDTO) {
        try {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            StringBuilder query = new StringBuilder();
            // Every SET clause below ends in ", " except the last one, UPDATE_DATE, which must
            // therefore stay last so the WHERE clause can attach directly after it.
            query.append("UPDATE QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE SET ");

            // REVISION SOLICITATION
            if (queueWarrantyReviewPartialSaveDTO.getRevisionSolicitation() != null && !queueWarrantyReviewPartialSaveDTO.getRevisionSolicitation().isEmpty()) {
                // Non-empty text becomes COLUMN = 'value', and anything else becomes COLUMN =  '',
                // where the extra space is ignored by SQL. Throughout this method null and isEmpty
                // are tested directly; StringUtil.isEmpty is never called.
                query.append("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getRevisionSolicitation()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION").append(" = ").append(" '', ");
            }

            // REVISION DATE
            if (queueWarrantyReviewPartialSaveDTO.getRevisionDate() != null && !queueWarrantyReviewPartialSaveDTO.getRevisionDate().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_REVISION_DATE").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getRevisionDate()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_REVISION_DATE").append(" = ").append(" '', ");
            }

            // VEHICLE PLATE
            if (queueWarrantyReviewPartialSaveDTO.getVehiclePlate() != null && !queueWarrantyReviewPartialSaveDTO.getVehiclePlate().isEmpty()) {
                // The vehicle fields mirror insert field for field. SET clauses are matched by
                // column name, so their order here is free, apart from UPDATE_DATE staying last.
                query.append("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getVehiclePlate()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE").append(" = ").append(" '', ");
            }

            // VEHICLE CHASSI
            if (queueWarrantyReviewPartialSaveDTO.getVehicleChassi() != null && !queueWarrantyReviewPartialSaveDTO.getVehicleChassi().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getVehicleChassi()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI").append(" = ").append(" '', ");
            }

            // VEHICLE MANUFACTURER
            if (queueWarrantyReviewPartialSaveDTO.getVehicleManufacturer() != null && !queueWarrantyReviewPartialSaveDTO.getVehicleManufacturer().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getVehicleManufacturer()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER").append(" = ").append(" '', ");
            }

            // VEHICLE MODEL
            if (queueWarrantyReviewPartialSaveDTO.getVehicleModel() != null && !queueWarrantyReviewPartialSaveDTO.getVehicleModel().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getVehicleModel()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL").append(" = ").append(" '', ");
            }

            // STORAGE
            if (queueWarrantyReviewPartialSaveDTO.getStorage() != null && !queueWarrantyReviewPartialSaveDTO.getStorage().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_STORAGE").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getStorage()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_STORAGE").append(" = ").append(" '', ");
            }

            // CLIENT NAME
            if (queueWarrantyReviewPartialSaveDTO.getClientName() != null && !queueWarrantyReviewPartialSaveDTO.getClientName().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CLIENT_NAME").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getClientName()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CLIENT_NAME").append(" = ").append(" '', ");
            }

            // PROPRIETARY NAME
            if (queueWarrantyReviewPartialSaveDTO.getProprietaryName() != null && !queueWarrantyReviewPartialSaveDTO.getProprietaryName().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getProprietaryName()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME").append(" = ").append(" '', ");
            }

            // TECHNICIAN NAME LAST PHYSICAL INTERVERSION
            if (queueWarrantyReviewPartialSaveDTO.getTechnicianNameLastPhysicalInterversion() != null && !queueWarrantyReviewPartialSaveDTO.getTechnicianNameLastPhysicalInterversion().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getTechnicianNameLastPhysicalInterversion()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION").append(" = ").append(" '', ");
            }

            // DATE LAST PHYSICAL INTERVERSION
            if (queueWarrantyReviewPartialSaveDTO.getDateLastPhysicalInterversion() != null && !queueWarrantyReviewPartialSaveDTO.getDateLastPhysicalInterversion().isEmpty()) {
                // As in insert, the date text is stored exactly as given, with '' when the DTO has
                // none.
                query.append("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getDateLastPhysicalInterversion()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION").append(" = ").append(" '', ");
            }

            // ADD GPS PHOTO
            query.append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS").append(" = ").append(queueWarrantyReviewPartialSaveDTO.getAddPhotoGps()).append(", ");

            // ADD LBS PHOTO
            query.append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS").append(" = ").append(queueWarrantyReviewPartialSaveDTO.getAddPhotoLbs()).append(", ");

            // TYPE PRODUCT
            query.append("QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT").append(" = ").append(queueWarrantyReviewPartialSaveDTO.getTypeProduct()).append(", ");

            // TYPE RECLAMATION
            query.append("QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION").append(" = ").append(queueWarrantyReviewPartialSaveDTO.getTypeReclamation()).append(", ");

            // TYPE REVISION
            query.append("QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY").append(" = ").append(queueWarrantyReviewPartialSaveDTO.getTypeRevision()).append(", ");

            // NAME RESPONSIBLE
            if (queueWarrantyReviewPartialSaveDTO.getNameResponsible() != null && !queueWarrantyReviewPartialSaveDTO.getNameResponsible().isEmpty()) {
                // The photo flags and type codes just above are written bare, as in insert, so
                // they stay numeric. The responsible name is back to the quoted text form.
                query.append("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getNameResponsible()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE").append(" = ").append(" '', ");
            }

            // INSTALLATION PATTERN TRACKER OK
            query.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK").append(" = ").append(queueWarrantyReviewPartialSaveDTO.getInstallationPatternTrackerOK()).append(", ");

            // INSTALLATION PATTERN TRACKER OBSERVATION
            if (queueWarrantyReviewPartialSaveDTO.getInstallationPatternTrackerObservation() != null && !queueWarrantyReviewPartialSaveDTO.getInstallationPatternTrackerObservation().isEmpty()) {
                // The installation OK flag just above is a bare number; its observation text
                // follows here as a quoted literal.
                query.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getInstallationPatternTrackerObservation()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION").append(" = ").append(" '', ");
            }

            // EQUIPMENT COMMUNICATING ON PLATFORM OK
            query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK").append(" = ").append(queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatingOnPlatformOK()).append(", ");

            // EQUIPMENT COMMUNICATING ON PLATFORM OBSERVATION
            if (queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatingOnPlatformObservation() != null && !queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatingOnPlatformObservation().isEmpty()) {
                // The platform observation is written to
                // QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION, the same column insert fills
                // from this field and get reads back into it.
                query.append("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatingOnPlatformObservation()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION").append(" = ").append(" '', ");
            }

            // EQUIPMENT SENT FOR ANALYSIS OK
            query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK").append(" = ").append(queueWarrantyReviewPartialSaveDTO.getEquipmentSentForAnalysisOK()).append(", ");

            // EQUIPMENT SENT FOR ANALYSIS OBSERVATION
            if (queueWarrantyReviewPartialSaveDTO.getEquipmentSentForAnalysisObservation() != null && !queueWarrantyReviewPartialSaveDTO.getEquipmentSentForAnalysisObservation().isEmpty()) {
                // The sent-for-analysis observation goes to
                // QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, keeping the same
                // pairing as insert and get.
                query.append("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getEquipmentSentForAnalysisObservation()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION").append(" = ").append(" '', ");
            }

            // EQUIPMENT COMMUNICATED BENCH OK
            query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK").append(" = ").append(queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatedBenchOK()).append(", ");

            // EQUIPMENT COMMUNICATED BENCH OBSERVATION
            if (queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatedBenchObservation() != null && !queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatedBenchObservation().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getEquipmentCommunicatedBenchObservation()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION").append(" = ").append(" '', ");
            }

            // LOCAL SERVICE
            if (queueWarrantyReviewPartialSaveDTO.getLocalService() != null && !queueWarrantyReviewPartialSaveDTO.getLocalService().isEmpty()) {
                // The local service is the last top-level text clause before the observation
                // groups, which all read through getObservationDto().
                query.append("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getLocalService()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE").append(" = ").append(" '', ");
            }

            // GPS
            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFrenteVeiculoPlaca() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFrenteVeiculoPlaca().isEmpty()) {
                // The observation values are read from getObservationDto(). If that object is
                // null, this first access throws, the catch closes the database, and the UPDATE is
                // never run, so the stored row stays as it was.
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFrenteVeiculoPlaca()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsDispositivoPosicionado() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsDispositivoPosicionado().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsDispositivoPosicionado()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO").append(" = ").append(" '', ");
            }

            // The GPS group sets ALIMENTACAOPOSITIVA. The LBS group below has no such column, so
            // it sets twelve observation columns to the GPS group's thirteen.
            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPositiva() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPositiva().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPositiva()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoNegativa() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoNegativa().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoNegativa()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFotoProblema() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFotoProblema().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFotoProblema()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto1() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto1().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto1()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto2() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto2().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto2()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto3() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto3().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto3()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto4() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto4().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto4()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto5() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto5().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsGpsFoto5()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5").append(" = ").append(" '', ");
            }

            // LBS
            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFrenteVeiculoPlaca() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFrenteVeiculoPlaca().isEmpty()) {
                // The LBS observation clauses begin here. Because each clause names its column,
                // this block only has to use existing column names; its position in the statement
                // does not matter.
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFrenteVeiculoPlaca()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsDispositivoPosicionado() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsDispositivoPosicionado().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsDispositivoPosicionado()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoNegativa() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoNegativa().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoNegativa()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFotoProblema() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFotoProblema().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFotoProblema()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA").append(" = ").append(" '', ");
            }
            // LBS PHOTOS

            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto1() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto1().isEmpty()) {
                // The numbered LBS observation slots 1 to 5 each set their own column, with '' for
                // slots the DTO leaves empty.
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto1()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto2() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto2().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto2()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto3() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto3().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto3()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto4() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto4().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto4()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto5() != null && !queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto5().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getObservationDto().getObsLbsFoto5()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5").append(" = ").append(" '', ");
            }

            // GPS PHOTOS PATH

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca().isEmpty()) {
                // This clause writes "=  '" with two spaces. SQL treats the extra blank as
                // whitespace, so the stored value is the same as in the other clauses.
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA").append(" =  '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado().isEmpty()) {
                // The column name keeps the exact spelling used by insert and get. A name that
                // does not exist in the table makes execSQL throw, and then none of the columns in
                // this statement are updated.
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5").append(" = ").append(" '', ");
            }

            // LBS PHOTOS PATH

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado().isEmpty()) {
                // The LBS location path column has its own spelling,
                // LOCALIZACACAODISPOSITIVOLBSINSTALADO, shared with insert and get, while the DTO
                // getter uses a different form of the word.
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA").append(" = ").append(" '', ");
            }


            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA").append(" = ").append(" '', ");
            }


            // The numbered LBS paths are the last photo-related clauses. After them come the user,
            // equipment and date columns.
            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4").append(" = ").append(" '', ");
            }
            if (queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5() != null && !queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5").append(" = ").append(" '', ");
            }

            // OS OFFLINE
            query.append("QUEUE_WARRANTY_REVIEW_OS_OFFLINE")
                    .append(" = '")
                    .append(queueWarrantyReviewPartialSaveDTO.getOsOffline())
                    .append("', ");

            // USER ID
            if (queueWarrantyReviewPartialSaveDTO.getUserId() != null) {
                // Here the offline flag above and a non-null user id are written as quoted
                // literals, e.g. '1' and '25'. SQLite converts such text to a number when the
                // column has numeric affinity.
                query.append("QUEUE_WARRANTY_REVIEW_USER_ID")
                        .append(" = '")
                        .append(queueWarrantyReviewPartialSaveDTO.getUserId())
                        .append("', ");
            } else {
                // A null user id sets the column to '' here, whereas insert writes a null id as
                // the keyword null.
                query.append("QUEUE_WARRANTY_REVIEW_USER_ID").append(" = ").append(" '', ");
            }

            // USER LOGIN
            if (queueWarrantyReviewPartialSaveDTO.getUserLogin() != null && !queueWarrantyReviewPartialSaveDTO.getUserLogin().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_USER_LOGIN").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getUserLogin()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_USER_LOGIN").append(" = ").append(" '', ");
            }

            // EQUIPMENT

            if (queueWarrantyReviewPartialSaveDTO.getEquipmentAnalyzed() != null && !queueWarrantyReviewPartialSaveDTO.getEquipmentAnalyzed().isEmpty()) {
                // The equipment clauses are the last ones ending in a comma. Any clause added
                // after them must also end with ", " as long as UPDATE_DATE stays last.
                query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getEquipmentAnalyzed()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getEquipmentSerial() != null && !queueWarrantyReviewPartialSaveDTO.getEquipmentSerial().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getEquipmentSerial()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL").append(" = ").append(" '', ");
            }

            if (queueWarrantyReviewPartialSaveDTO.getEquipmentLedStatus() != null && !queueWarrantyReviewPartialSaveDTO.getEquipmentLedStatus().isEmpty()) {
                query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getEquipmentLedStatus()).append("', ");
            } else {
                query.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS").append(" = ").append(" '', ");
            }

            // UPDATE DATE
            if (queueWarrantyReviewPartialSaveDTO.getUpdateDate() != null && !queueWarrantyReviewPartialSaveDTO.getUpdateDate().isEmpty()) {
                // This is the final SET clause, ended by a space rather than a comma so the WHERE
                // text can follow directly.
                query.append("UPDATE_DATE").append(" = '").append(queueWarrantyReviewPartialSaveDTO.getUpdateDate()).append("' ");
            } else {
                query.append("UPDATE_DATE").append(" = ").append(" '' ");
            }

            // The WHERE clause matches on the DTO's id; id 3, for example, gives WHERE
            // QUEUE_WARRANTY_REVIEW_ROW_ID = 3. This method never changes the id column itself.
            String where = " WHERE QUEUE_WARRANTY_REVIEW_ROW_ID = " + queueWarrantyReviewPartialSaveDTO.getId();
            query.append(where);

            // If execSQL throws on the statement, the catch below closes the database and only
            // logs the error. Because a single SQLite statement either applies entirely or not at
            // all, the stored row then keeps all its previous values.
            oDb.execSQL(query.toString());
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
     * Loads the first row SQLite returns from QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE, with no WHERE or
     * ORDER BY, so it reads back a single saved form. If the table holds several rows, SQLite
     * decides which one comes first. Returns null when the table is empty or the query fails
     * before a row is found. UPDATE_DATE is not selected here; getPartialSaveDate is the method
     * that reads it.
     */
    public static synchronized QueueWarrantyReviewPartialSaveDTO get(Context context) {
        QueueWarrantyReviewPartialSaveDTO queueWarrantyReviewPartialSaveDTO = null;
        try {
            // A writable handle is opened even though this method only reads. It is closed again
            // before the method returns.
            oDb = new TrackerDbHelper(context).getWritableDatabase();

            StringBuilder query = new StringBuilder();
            // The columns are selected by name and later found with getColumnIndex, so their order
            // in this list does not matter, but every name read below must appear here.
            query.append("SELECT ")
                    .append("QUEUE_WARRANTY_REVIEW_ROW_ID, ")
                    .append("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION, ")
                    .append("QUEUE_WARRANTY_REVIEW_REVISION_DATE, ")
                    .append("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE, ")
                    .append("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI, ")
                    .append("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER, ")
                    .append("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL, ")
                    .append("QUEUE_WARRANTY_REVIEW_STORAGE, ")
                    .append("QUEUE_WARRANTY_REVIEW_CLIENT_NAME, ")
                    .append("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME, ")
                    .append("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, ")
                    .append("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, ")
                    .append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS, ")
                    .append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS, ")
                    .append("QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT, ")
                    .append("QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION, ")
                    .append("QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY, ")
                    .append("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE, ")
                    .append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK, ")
                    .append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION, ")
                    .append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK, ")
                    .append("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION, ")
                    .append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK, ")
                    .append("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, ")
                    .append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK, ")
                    .append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION, ")
                    .append("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4, ")
                    .append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, ")
                    .append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, ")
                    .append("QUEUE_WARRANTY_REVIEW_OS_OFFLINE, ")
                    .append("QUEUE_WARRANTY_REVIEW_USER_ID, ")
                    .append("QUEUE_WARRANTY_REVIEW_USER_LOGIN, ")
                    .append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED, ")
                    .append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL, ")
                    .append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS ")
                    .append(" FROM QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE ");

            // rawQuery is given no selection arguments because the statement has no placeholders.
            Cursor cursor = oDb.rawQuery(query.toString(), null);
            // moveToFirst is false for an empty result, which leaves the return value null. Only
            // the first row is ever read.
            if (cursor != null && cursor.moveToFirst()) {
                // The DTO is assigned before any field is read, so if a read throws part way, the
                // catch still lets this partly filled object be returned rather than null.
                queueWarrantyReviewPartialSaveDTO = new QueueWarrantyReviewPartialSaveDTO();
                Observation observationDTO = new Observation();


                // getColumnIndex returns -1 for a name missing from the SELECT list, and reading
                // index -1 throws, which stops the filling at that field.
                queueWarrantyReviewPartialSaveDTO.setId(cursor.getLong(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_ROW_ID")));
                queueWarrantyReviewPartialSaveDTO.setRevisionSolicitation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION")));
                queueWarrantyReviewPartialSaveDTO.setRevisionDate(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_REVISION_DATE")));
                queueWarrantyReviewPartialSaveDTO.setVehiclePlate(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE")));
                queueWarrantyReviewPartialSaveDTO.setVehicleChassi(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI")));
                queueWarrantyReviewPartialSaveDTO.setVehicleManufacturer(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER")));
                queueWarrantyReviewPartialSaveDTO.setVehicleModel(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL")));
                queueWarrantyReviewPartialSaveDTO.setStorage(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_STORAGE")));
                queueWarrantyReviewPartialSaveDTO.setClientName(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CLIENT_NAME")));
                queueWarrantyReviewPartialSaveDTO.setProprietaryName(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME")));
                queueWarrantyReviewPartialSaveDTO.setTechnicianNameLastPhysicalInterversion(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION")));
                queueWarrantyReviewPartialSaveDTO.setDateLastPhysicalInterversion(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION")));
                // The flag and type columns are read with getInt, so a NULL stored in any of them
                // reads as 0.
                queueWarrantyReviewPartialSaveDTO.setAddPhotoGps(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS")));
                queueWarrantyReviewPartialSaveDTO.setAddPhotoLbs(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS")));
                queueWarrantyReviewPartialSaveDTO.setTypeProduct(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT")));
                queueWarrantyReviewPartialSaveDTO.setTypeReclamation(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION")));
                queueWarrantyReviewPartialSaveDTO.setTypeRevision(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY")));
                queueWarrantyReviewPartialSaveDTO.setNameResponsible(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE")));
                queueWarrantyReviewPartialSaveDTO.setInstallationPatternTrackerOK(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK")));
                queueWarrantyReviewPartialSaveDTO.setInstallationPatternTrackerObservation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION")));
                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatingOnPlatformOK(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK")));
                // This reads from the PROBLEM_SOLVED_OBSERVATION column, the column insert and
                // update write this DTO field to.
                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatingOnPlatformObservation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION")));
                queueWarrantyReviewPartialSaveDTO.setEquipmentSentForAnalysisOK(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK")));
                // Likewise, the sent-for-analysis observation comes from
                // PROBLEM_GENERATED_COST_OBSERVATION.
                queueWarrantyReviewPartialSaveDTO.setEquipmentSentForAnalysisObservation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION")));
                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatedBenchOK(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK")));
                queueWarrantyReviewPartialSaveDTO.setEquipmentCommunicatedBenchObservation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION")));
                queueWarrantyReviewPartialSaveDTO.setLocalService(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE")));

                // GPS
                observationDTO.setObsGpsFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA")));
                // The observation fields go into a separate Observation object, which is attached
                // to the DTO only after all of its fields are set.
                observationDTO.setObsGpsLocalizacaoDispositivoGpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                observationDTO.setObsGpsDispositivoPosicionado(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO")));
                observationDTO.setObsGpsAlimentacaoPositiva(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA")));
                observationDTO.setObsGpsAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA")));
                observationDTO.setObsGpsAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                observationDTO.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                observationDTO.setObsGpsFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA")));
                observationDTO.setObsGpsFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1")));
                observationDTO.setObsGpsFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2")));
                observationDTO.setObsGpsFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3")));
                observationDTO.setObsGpsFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4")));
                observationDTO.setObsGpsFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5")));

                // LBS
                observationDTO.setObsLbsFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA")));
                observationDTO.setObsLbsLocalizacaoDispositivoGpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                observationDTO.setObsLbsDispositivoPosicionado(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO")));
                observationDTO.setObsLbsAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA")));
                observationDTO.setObsLbsAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                observationDTO.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                observationDTO.setObsLbsFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA")));
                observationDTO.setObsLbsFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1")));
                observationDTO.setObsLbsFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2")));
                observationDTO.setObsLbsFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3")));
                observationDTO.setObsLbsFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4")));
                observationDTO.setObsLbsFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5")));

                // The nested object is attached only after both the GPS and LBS groups are filled,
                // so a failure above leaves the DTO without this observation object.
                queueWarrantyReviewPartialSaveDTO.setObservationDto(observationDTO);

                // GPS PHOTOS PATH
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA")));
                // The column spellings must match the ones insert and update write, character for
                // character, or getColumnIndex returns -1 and the read throws.
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSDispositivoPosicionando(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPositiva(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5")));

                // LBS PHOTOS PATH
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSLocalizacaoDispositivoInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSDispositivoPosicionando(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4")));
                queueWarrantyReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5")));


                // OS OFFLINE
                queueWarrantyReviewPartialSaveDTO.setOsOffline(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OS_OFFLINE")));

                // USER ID
                queueWarrantyReviewPartialSaveDTO.setUserId(cursor.getLong(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_USER_ID")));

                // EQUIPMENT
                queueWarrantyReviewPartialSaveDTO.setEquipmentAnalyzed(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED")));
                // The equipment fields are the last ones copied. The offline flag and the user id
                // above come back as numbers through getInt and getLong, so a NULL user id reads
                // as 0.
                queueWarrantyReviewPartialSaveDTO.setEquipmentSerial(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL")));
                queueWarrantyReviewPartialSaveDTO.setEquipmentLedStatus(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS")));
            }
            // The cursor and the database are both closed only on this success path; the catch
            // closes just the database.
            if (cursor != null) cursor.close();
            oDb.close();
        } catch (Exception e) {
            try {
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }
            // The error is logged, and the method still returns whatever the DTO variable holds:
            // null if the failure came before a row was found, or a partly filled DTO if it came
            // after.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
        return queueWarrantyReviewPartialSaveDTO;
    }

    /**
     * Reads only the row id, the revision request and UPDATE_DATE from the first row of the
     * partial-save table. This lets a caller learn whether a saved form exists, and when it was
     * saved, without loading every column. All other DTO fields stay at their defaults. Returns
     * null when no row exists or the query fails before a row is found.
     */
    public static synchronized QueueWarrantyReviewPartialSaveDTO getPartialSaveDate(Context context) {
        QueueWarrantyReviewPartialSaveDTO queueWarrantyReviewPartialSaveDTO = null;
        try {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            StringBuilder query = new StringBuilder();
            // UPDATE_DATE is selected here and not in get, so this method is the only reader of
            // the saved date in this class.
            query.append("SELECT ").append("QUEUE_WARRANTY_REVIEW_ROW_ID, ").append("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION, ").append("UPDATE_DATE ").append(" FROM QUEUE_WARRANTY_REVIEW_PARTIAL_SAVE ");
            Cursor cursor = oDb.rawQuery(query.toString(), null);

            // As in get, an empty table leaves the result null and only the first row is used.
            if (cursor != null && cursor.moveToFirst()) {
                queueWarrantyReviewPartialSaveDTO = new QueueWarrantyReviewPartialSaveDTO();

                queueWarrantyReviewPartialSaveDTO.setId(cursor.getLong(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_ROW_ID")));
                queueWarrantyReviewPartialSaveDTO.setRevisionSolicitation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION")));
                // The date comes back as the text insert or update stored, which is '' when the
                // DTO had no date at the time of saving.
                queueWarrantyReviewPartialSaveDTO.setUpdateDate(cursor.getString(cursor.getColumnIndex("UPDATE_DATE")));
            }
            if (cursor != null) cursor.close();
            oDb.close();
        } catch (Exception e) {
            try {
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }
            // Logging follows the same path as in get. If a read failed after the DTO was created,
            // the partly filled DTO is returned.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
        return queueWarrantyReviewPartialSaveDTO;
    }
}
