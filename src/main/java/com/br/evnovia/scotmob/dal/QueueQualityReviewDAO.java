/*
 * Stores and reads quality-review records in QUEUE_QUALITY_REVIEW_TABLE through static methods.
 * Each method opens a handle from TrackerDbHelper, builds its SQL as concatenated text, runs it
 * and closes the handle when done. insert writes a full row with DatabaseUtils.sqlEscapeString
 * quoting. update rewrites every column of the row matched by id, doubling quotes itself. The two
 * delete methods remove rows. The readers rebuild QueueQualityReview objects with a nested
 * Observation, or ServiceQueueDTO summaries. Callers take an id from nextID before insert. Every
 * failure is recorded to Crashlytics and Logcat and then swallowed, so callers see only default
 * results.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.QueueQualityReview;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.br.evnovia.scotmob.model.Observation;
import java.util.ArrayList;
import java.util.List;
import com.br.evnovia.scotmob.dto.ServiceQueueDTO;

/**
 * Static helpers for the queued quality-review table. Every method opens a fresh writable database
 * through TrackerDbHelper and closes it before returning, on success and on failure alike.
 *
 * Writes a QueueQualityReview back to its row in QUEUE_QUALITY_REVIEW_TABLE. It builds one UPDATE
 * statement as text and runs it on a writable database opened for that call alone.
 *
 * Reads finalized quality reviews from QUEUE_QUALITY_REVIEW_TABLE through a static method, with no
 * instance state.
 */
// Data access for quality review records.
// Reads a single review with its observations and photo paths from the local database,
// and lists the service queue summaries, reporting any failure to the crash reporter and log.
public class QueueQualityReviewDAO {

    /**
     * A single handle shared by every method of the class. Each method reassigns it before use,
     * and the catch blocks close whatever it refers to at that moment, so a failure in
     * getWritableDatabase leads to close() being called on the previous handle, or on null.
     *
     * Holds the handle opened by the most recent call to update. Because it is static, the catch
     * block closes whatever handle this field refers to at that moment, not a variable local to
     * the failing call.
     *
     * Static, so every call shares this one field. It holds the connection opened by the most
     * recent getAll call and is replaced on each call.
     *
     * Shared by both methods. Each call overwrites it with a newly opened handle, and the catch
     * blocks close whatever handle it holds at the moment they run.
     */
    private static SQLiteDatabase oDb;

    /**
     * Reads the largest QUEUE_QUALITY_REVIEW_ROW_ID and returns one more, as the id for a row
     * about to be inserted. It only reads, so two calls made before the matching insert return the
     * same value; a caller has to insert each row before asking for the next id. Being
     * synchronized on the class keeps it from running while another method here is using the
     * shared handle.
     */
    public static synchronized long nextID(Context oContext){
        // Returns 1 if the query throws or the cursor has no first row, because the catch block
        // never touches nId.
        long nId = 1;
        try {
            // Reassigns the shared static handle. The catch block below closes whatever oDb refers
            // to when the exception happens.
            oDb = new TrackerDbHelper(oContext).getWritableDatabase();
            StringBuilder sSQL = new StringBuilder();
            // MAX over the whole table, with no status filter, so rows of every status count
            // toward the next id.
            sSQL.append("SELECT ")
                    .append("MAX(QUEUE_QUALITY_REVIEW_ROW_ID) ")
                    .append("FROM QUEUE_QUALITY_REVIEW_TABLE");

            // No selection arguments are passed, because the statement contains no placeholders.
            Cursor oCursor = oDb.rawQuery(sSQL.toString(), null);
            // An aggregate query without GROUP BY yields exactly one row, so moveToFirst normally
            // succeeds even on an empty table. The null check only guards against rawQuery handing
            // back no cursor.
            if (oCursor != null &&
                    oCursor.moveToFirst()) {
                // getInt reads the maximum as an int before adding one. With rows 1, 2 and 41
                // present the result is 42, and gaps left by deleted rows are not reused. On an
                // empty table the single row holds NULL, and what getInt returns for that NULL
                // decides the result.
                nId = oCursor.getInt(0) + 1;
            }
            // The cursor is released before the database handle, so no open cursor remains on a
            // closed connection.
            if (oCursor != null)
                oCursor.close();
            // The handle is closed on the success path here. On failure, the catch block closes it
            // instead.
            oDb.close();

        }catch (Exception e){
            // Closing is wrapped in its own try, because oDb may still hold an earlier, already
            // closed handle or be null if getWritableDatabase itself threw. Any error from close
            // is logged here and does not hide the original exception.
            try{
                oDb.close();
            }catch (Exception e2){
                // The close failure is reported separately from the original failure, so the crash
                // log can show two entries for one call.
                FirebaseCrashlytics.getInstance().recordException(e2);
                e2.printStackTrace();
                Log.e("erro", e2.getMessage());
            }
            // The original exception is recorded after the cleanup attempt and then swallowed. The
            // caller receives the initial value of nId rather than an error.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }

        // The value is 1 on any failure or empty result, otherwise the maximum plus one.
        return nId;
    }

    /**
     * Removes the row whose QUEUE_QUALITY_REVIEW_ROW_ID equals nId. An id that matches nothing
     * leaves the table unchanged and raises no error, and the method returns nothing that would
     * tell the caller how many rows went.
     */
    public static synchronized void delete(Context oContext, long nId){
        try{
            // Each call opens its own handle and overwrites the shared field, so the handle left
            // by an earlier call is not reused.
            oDb = new TrackerDbHelper(oContext).getWritableDatabase();
            StringBuilder sSQL = new StringBuilder();
            // nId is a long, so concatenation yields bare digits and needs no quoting. For
            // example, nId 7 produces " WHERE QUEUE_QUALITY_REVIEW_ROW_ID = 7".
            String sWhere = " WHERE QUEUE_QUALITY_REVIEW_ROW_ID = "+nId;
            sSQL.append("DELETE FROM QUEUE_QUALITY_REVIEW_TABLE");
            sSQL.append(sWhere);

            // execSQL runs a single statement and returns nothing. A failure throws into the catch
            // block, where it is logged and swallowed.
            oDb.execSQL(sSQL.toString());
            // The handle is closed only when the delete succeeded. The catch block repeats the
            // close for the failure path.
            oDb.close();
        } catch(Exception e) {
            // This block prints and records before trying to close, the reverse of the order in
            // nextID. It writes no Logcat line.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            // Guarded separately so that a null or already closed shared handle does not throw out
            // of the catch block.
            try{
                oDb.close();
            }catch (Exception e2){
                e2.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e2);
            }
        }
    }

    /**
     * Removes only the rows whose inspection status equals Constants.STATUS_ENVIADA, leaving rows
     * in every other status in place. Like delete, it reports neither success nor the number of
     * rows removed.
     */
    public static synchronized void deleteAll(Context oContext){
        try{
            // The handle is opened writable because a DELETE follows.
            oDb = new TrackerDbHelper(oContext).getWritableDatabase();
            StringBuilder sSQL = new StringBuilder();
            // The constant is concatenated without quotes, so its string form becomes a bare
            // literal in the WHERE clause. The same bare form is used by getAll with
            // STATUS_FINALIZADA and by update when it writes the status.
            String sWhere = " WHERE QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS = " + Constants.STATUS_ENVIADA;
            sSQL.append("DELETE FROM QUEUE_QUALITY_REVIEW_TABLE");
            sSQL.append(sWhere);

            // Rows matching the status are removed in one statement. Zero matching rows is not an
            // error.
            oDb.execSQL(sSQL.toString());
            oDb.close();
        } catch(Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            // Failures of the cleanup close are recorded but otherwise ignored. The method returns
            // normally in every case.
            try{
                oDb.close();
            }catch (Exception e2){
                e2.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e2);
            }
        }
    }


    /**
     * Appends one new row built from every field of the given review, including its Observation
     * and its photo paths. The row id is taken as is from getId, so the caller supplies it,
     * normally from nextID. The method is void and swallows failures, so a rejected insert is
     * visible only in the logs.
     */
    public static synchronized void insert(Context oContext, QueueQualityReview oQueuedQualityReview){
        try{

            // This opens a fresh writable handle for this call, the same as the other methods.
            oDb = new TrackerDbHelper(oContext).getWritableDatabase();
            StringBuilder sSQL = new StringBuilder();

            // The column list and the VALUES list are built separately and matched only by
            // position. Adding, removing or reordering a column here requires the same change at
            // the same place among the appended values below, or values land in the wrong columns.
            sSQL.append("INSERT INTO QUEUE_QUALITY_REVIEW_TABLE ( ");
            sSQL.append("QUEUE_QUALITY_REVIEW_ROW_ID, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_REVISION_DATE, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_STORAGE, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CLIENT_NAME, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE, ");
            // The OBS_GPS group holds the text of the GPS observations. Its values come from the
            // review's Observation object, not from the review itself.
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5, ");
            // The LBS observation group repeats the GPS group's eight items plus five photos,
            // including the positive-supply entry.
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5, ");
            // The RF observation group has four named items (plate, location, positioning,
            // antenna) followed by five photos, and no power-supply entries.
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5, ");
            // Photo path columns belong to the review itself rather than to its Observation. The
            // same column names appear in update, getAll and get, so a rename must be made in all
            // four places.
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, ");
            // Column names in this group use spellings such as LOCALIZACACAO and GGPS. They must
            // match the table schema and the other queries letter for letter, so they must not be
            // normalized.
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, ");
            // The LBS photo path group has no positive-supply column, unlike the GPS path group
            // and the LBS observation group. Its values therefore go straight from the positioning
            // path to the negative-supply path.
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5, ");
            // OS_OFFLINE and USER_ID receive unquoted numeric values, while the columns after them
            // receive quoted text.
            sSQL.append("QUEUE_QUALITY_REVIEW_OS_OFFLINE, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_USER_ID, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_USER_LOGIN, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO, ");
            // This status column name has no REVIEW segment, unlike its neighbours. getAll,
            // deleteAll and getAllNotificacao refer to it by the same exact name.
            sSQL.append("QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS, ");
            // The closing parenthesis ends the column list. The last value appended below closes
            // the VALUES list the same way.
            sSQL.append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA) ");
            sSQL.append(" VALUES ( ");
            // The id goes in unquoted. Its value is whatever getId returns, and it is not checked
            // against existing rows here.
            sSQL.append(oQueuedQualityReview.getId() + ", ");
            // Text values are quoted and escaped so that apostrophes in them do not break the statement
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getRevisionSolicitation()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getRevisionSolicitation()) + ", ");
            else
                sSQL.append("'', ");
            // An empty or null field becomes the empty string literal '' rather than SQL NULL.
            // Reading the row back therefore gives "" for such fields, not null.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getRevisionDate()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getRevisionDate()) + ", ");
            else
                sSQL.append("'', ");
            // sqlEscapeString wraps the value in single quotes and doubles any quote inside, so a
            // plate such as AB'1 is stored as 'AB''1'. No further quoting is added here.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getVehiclePlate()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getVehiclePlate()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getVehicleChassi()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getVehicleChassi()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getVehicleManufacturer()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getVehicleManufacturer()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getVehicleModel()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getVehicleModel()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getStorage()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getStorage()) + ", ");
            else
                sSQL.append("'', ");
            // Every optional text field follows the same pattern: escaped and quoted when present,
            // '' otherwise, and each one ends with a comma because more values follow.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getClientName()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getClientName()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getProprietaryName()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getProprietaryName()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getTechnicianNameLastPhysicalInterversion()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getTechnicianNameLastPhysicalInterversion()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getDateLastPhysicalInterversion()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getDateLastPhysicalInterversion()) + ", ");
            else
                sSQL.append("'', ");
            // The three type codes are appended through string concatenation, so each getter's
            // string form, for an int its decimal digits, goes into the statement unquoted.
            sSQL.append(oQueuedQualityReview.getTypeProduct() + ", ");
            sSQL.append(oQueuedQualityReview.getTypeReclamation() + ", ");
            sSQL.append(oQueuedQualityReview.getTypeRevisionQuality() + ", ");
            // The responsible name sits between the type codes and the first flag, matching its
            // place in the column list.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getNameResponsible()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getNameResponsible()) + ", ");
            else
                sSQL.append("'', ");
            // Each checklist item is written as a pair: an unquoted flag value followed by its
            // quoted observation text, in the same order as the column pairs above.
            sSQL.append(oQueuedQualityReview.getProblemRelatedServiceProvidedOk() + ", ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getProblemRelatedServiceProvidedOkObservation()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getProblemRelatedServiceProvidedOkObservation()) + ", ");
            else
                sSQL.append("'', ");
            sSQL.append(oQueuedQualityReview.getProblemSolvedOk() + ", ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getProblemSolvedObservation()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getProblemSolvedObservation()) + ", ");
            else
                sSQL.append("'', ");
            // The cost flag's column name is spelled COSTP_OK in the column list, while its
            // observation column is COST_OBSERVATION. The value order here follows that list.
            sSQL.append(oQueuedQualityReview.getProblemGeneratedCostOk() + ", ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getProblemGeneratedCostObservation()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getProblemGeneratedCostObservation()) + ", ");
            else
                sSQL.append("'', ");
            sSQL.append(oQueuedQualityReview.getInstallationsTrackerOk() + ", ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getInstallationsTrackerObservation()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getInstallationsTrackerObservation()) + ", ");
            else
                sSQL.append("'', ");
            sSQL.append(oQueuedQualityReview.getInstallationsRFOk() + ", ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getInstallationsRFObservation()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getInstallationsRFObservation()) + ", ");
            else
                sSQL.append("'', ");
            // The local service text is the last plain review field before the observation block.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getLocalService()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getLocalService()) + ", ");
            else
                sSQL.append("'', ");

            // From here on, values are read through getObservationDto(). If the review has no
            // Observation, the first call throws, the catch block logs it, and no row is inserted.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFrenteVeiculoPlaca()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFrenteVeiculoPlaca()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsDispositivoPosicionado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsDispositivoPosicionado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoPositiva()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoPositiva()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoNegativa()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoNegativa()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada()) + ", ");
            else
                sSQL.append("'', ");
            // The problem photo entry comes after the seven named GPS items and before the five
            // numbered GPS photos.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFotoProblema()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFotoProblema()) + ", ");
            else
                sSQL.append("'', ");
            // The numbered photo entries one to five are handled individually, each with its own
            // empty-string fallback.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFoto1()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFoto1()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFoto2()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFoto2()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFoto3()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFoto3()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFoto4()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFoto4()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFoto5()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFoto5()) + ", ");
            else
                sSQL.append("'', ");
            // The LBS observation values start here. They follow the same thirteen-entry layout as
            // the GPS group, including the positive-supply entry.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFrenteVeiculoPlaca()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFrenteVeiculoPlaca()) + ", ");
            else
                sSQL.append("'', ");
            // The getter and the column both keep "Gps" in their names even within the LBS group.
            // The value placed here matches the LOCALIZACAODISPOSITIVOGPSINSTALADO column of the
            // LBS observation group.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsDispositivoPosicionado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsDispositivoPosicionado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoPositiva()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoPositiva()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoNegativa()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoNegativa()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFotoProblema()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFotoProblema()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFoto1()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFoto1()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFoto2()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFoto2()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFoto3()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFoto3()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFoto4()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFoto4()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFoto5()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFoto5()) + ", ");
            else
                sSQL.append("'', ");
            // The RF observation values start here. The four named entries are followed directly
            // by the five photos.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFrenteVeiculoPlaca()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFrenteVeiculoPlaca()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfLocalizacaoDispositivoGpsInstalado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfLocalizacaoDispositivoGpsInstalado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfDispositivoPosicionado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfDispositivoPosicionado()) + ", ");
            else
                sSQL.append("'', ");
            // The antenna position entry takes the slot that power-supply entries hold in the
            // other groups, keeping RF at nine values.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFotoPosicaoAntena()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFotoPosicaoAntena()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFoto1()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFoto1()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFoto2()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFoto2()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFoto3()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFoto3()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFoto4()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFoto4()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFoto5()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFoto5()) + ", ");
            else
                sSQL.append("'', ");

            // Photo path values come from the review's own getters, not the Observation, and
            // follow the path columns in the same order.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca()) + ", ");
            else
                sSQL.append("'', ");
            // The getter name carries the same unusual spelling as its column. Both must stay in
            // step with the setter used by the read methods.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSDispositivoPosicionando()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSDispositivoPosicionando()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoPositiva()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoPositiva()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoNegativa()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoNegativa()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFotoProblema()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFotoProblema()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFoto1()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFoto1()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFoto2()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFoto2()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFoto3()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFoto3()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFoto4()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFoto4()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFoto5()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFoto5()) + ", ");
            else
                sSQL.append("'', ");
            // The LBS photo paths start here. There are twelve of them, because this group has no
            // positive-supply path.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSDispositivoPosicionando()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSDispositivoPosicionando()) + ", ");
            else
                sSQL.append("'', ");
            // The negative-supply path follows the positioning path directly, mirroring the LBS
            // path column list.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSAlimentacaoNegativa()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSAlimentacaoNegativa()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFotoProblema()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFotoProblema()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFoto1()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFoto1()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFoto2()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFoto2()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFoto3()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFoto3()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFoto4()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFoto4()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFoto5()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFoto5()) + ", ");
            else
                sSQL.append("'', ");
            // The RF photo paths start here, nine entries matching the nine RF path columns.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFFrenteVeiculoPlaca()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFFrenteVeiculoPlaca()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFDispositivoPosicionando()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFDispositivoPosicionando()) + ", ");
            else
                sSQL.append("'', ");
            // The antenna path takes the position of the antenna column in the RF path list.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFPosicionamentoAntena()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFPosicionamentoAntena()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFFoto1()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFFoto1()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFFoto2()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFFoto2()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFFoto3()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFFoto3()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFFoto4()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFFoto4()) + ", ");
            else
                sSQL.append("'', ");
            // The final RF path still ends with a comma, because the offline flag and the user
            // fields follow.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFFoto5()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFFoto5()) + ", ");
            else
                sSQL.append("'', ");
            // The offline flag is appended unquoted, so its string form is written directly as a
            // literal.
            sSQL.append(oQueuedQualityReview.getOsOffline() + ", ");
            // The user id is also appended unquoted, matching the getLong used when the read
            // methods load it back.
            sSQL.append(oQueuedQualityReview.getUserId() + ", ");
            // The login is the first of the trailing text fields and gets the same escape-or-empty
            // treatment as the earlier text.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getUserLogin()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getUserLogin()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getEquipmentAnalyzed()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getEquipmentAnalyzed()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getEquipmentSerial()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getEquipmentSerial()) + ", ");
            else
                sSQL.append("'', ");
            // This check and the next two call StringUtil.isEmpty instead of isEmptyOrNull.
            // Whatever that helper does with a null value decides which branch runs here.
            if(!StringUtil.isEmpty(oQueuedQualityReview.getEquipmentLedStatus()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getEquipmentLedStatus()) + ", ");
            else
                sSQL.append("'', ");
            // The queue type is stored as escaped text, the same column that getAllNotificacao
            // later reads into the DTO's type.
            if(!StringUtil.isEmpty(oQueuedQualityReview.getServiceQueueTipo()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getServiceQueueTipo()) + ", ");
            else
                sSQL.append("'', ");
            // The status is wrapped in single quotes without escaping, so its string form is
            // stored as a quoted literal. For an int status of 3, this writes '3'.
            sSQL.append("'" + oQueuedQualityReview.getVehicleInspectionStatus() + "', ");
            // This is the only value that ends with a closing parenthesis instead of a comma,
            // which closes the VALUES list.
            if(!StringUtil.isEmpty(oQueuedQualityReview.getServiceQueueData()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getServiceQueueData()) + ") ");
            else
                sSQL.append("'') ");

            // The whole row is inserted by one statement. If the table rejects it, execSQL throws
            // and the catch block records the failure, and the caller receives nothing.
            oDb.execSQL(sSQL.toString());
            oDb.close();

        }catch (Exception e){
            // As in the other methods, closing is attempted first and guarded in its own try. A
            // broken handle therefore cannot prevent the original exception from being recorded.
            try{
                oDb.close();
            }catch (Exception e2){
                e2.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e2);
                Log.e("e1", e2.getMessage());
            }
            // The insert failure is recorded after cleanup and then swallowed, so the method
            // returns normally even when no row was written.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
    }


    // Text values are quoted in the statement, so single quotes inside them are doubled.
    public static synchronized void update(Context ctx, QueueQualityReview queueQualityReview) {
        // Rewrites every column of the row whose id equals getId, using the review's current
        // values. Fields that are empty or null are overwritten with '', so the caller must pass a
        // fully loaded review. Otherwise earlier stored data is erased, because no partial update
        // is possible here.
        try {
            // The shared handle is reassigned for this call. The catch block closes whatever it
            // holds at failure time.
            oDb = new TrackerDbHelper(ctx).getWritableDatabase();

            StringBuilder sql = new StringBuilder();

            // SET clauses are appended in column order. Each one ends with a comma, except the
            // last one before WHERE.
            sql.append("UPDATE QUEUE_QUALITY_REVIEW_TABLE SET ");

            // Quote doubling turns a value such as a'b into 'a''b' in the statement, which gives
            // the same stored text as sqlEscapeString does in insert.
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getRevisionSolicitation())) {
                sql.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION = '").append(queueQualityReview.getRevisionSolicitation().replace("'", "''") + "', ");
            } else {
                // The else branch assigns '' explicitly instead of leaving the column out, which
                // is how an emptied field clears a previously saved value.
                sql.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION = '', ");
            }
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getRevisionDate())) {
                sql.append("QUEUE_QUALITY_REVIEW_REVISION_DATE = '").append(queueQualityReview.getRevisionDate().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_REVISION_DATE = '', ");
            }
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getVehiclePlate())) {
                sql.append("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE = '").append(queueQualityReview.getVehiclePlate().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE = '', ");
            }
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getVehicleChassi())) {
                sql.append("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI = '").append(queueQualityReview.getVehicleChassi().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI = '', ");
            }
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getVehicleManufacturer())) {
                sql.append("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER = '").append(queueQualityReview.getVehicleManufacturer().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER = '', ");
            }
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getVehicleModel())) {
                sql.append("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL = '").append(queueQualityReview.getVehicleModel().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL = '', ");
            }
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getStorage())) {
                sql.append("QUEUE_QUALITY_REVIEW_STORAGE = '").append(queueQualityReview.getStorage().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_STORAGE = '', ");
            }
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getClientName())) {
                sql.append("QUEUE_QUALITY_REVIEW_CLIENT_NAME = '").append(queueQualityReview.getClientName().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CLIENT_NAME = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getProprietaryName())) {
                sql.append("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME = '").append(queueQualityReview.getProprietaryName().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getTechnicianNameLastPhysicalInterversion())) {
                sql.append("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION = '").append(queueQualityReview.getTechnicianNameLastPhysicalInterversion().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getDateLastPhysicalInterversion())) {
                sql.append("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION = '").append(queueQualityReview.getDateLastPhysicalInterversion().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION = '', ");
            }

            // Type codes are numeric and written without quotes. A string value here would be
            // inserted unquoted and could break the statement.
            sql.append("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT = ").append(queueQualityReview.getTypeProduct() + ", ");
            sql.append("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION = ").append(queueQualityReview.getTypeReclamation() + ", ");
            sql.append("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY = ").append(queueQualityReview.getTypeRevisionQuality() + ", ");

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getNameResponsible())) {
                sql.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE = '").append(queueQualityReview.getNameResponsible().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE = '', ");
            }

            // Each checklist flag is followed by its observation text, the same pairing used by
            // insert.
            sql.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK = ").append(queueQualityReview.getProblemRelatedServiceProvidedOk() + ", ");
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getProblemRelatedServiceProvidedOkObservation())) {
                sql.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION = '").append(queueQualityReview.getProblemRelatedServiceProvidedOkObservation().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION = '', ");
            }

            sql.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK = ").append(queueQualityReview.getProblemSolvedOk() + ", ");
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getProblemSolvedObservation())) {
                sql.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION = '").append(queueQualityReview.getProblemSolvedObservation().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION = '', ");
            }

            // The flag column keeps the COSTP spelling used elsewhere, so the assignment targets
            // the same column that insert fills.
            sql.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK = ").append(queueQualityReview.getProblemGeneratedCostOk() + ", ");
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getProblemGeneratedCostObservation())) {
                sql.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION = '").append(queueQualityReview.getProblemGeneratedCostObservation().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION = '', ");
            }

            sql.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK = ").append(queueQualityReview.getInstallationsTrackerOk() + ", ");
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getInstallationsTrackerObservation())) {
                sql.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION = '").append(queueQualityReview.getInstallationsTrackerObservation().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION = '', ");
            }

            sql.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK = ").append(queueQualityReview.getInstallationsRFOk() + ", ");
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getInstallationsRFObservation())) {
                sql.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION = '").append(queueQualityReview.getInstallationsRFObservation().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION = '', ");
            }

            //Local Service
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getLocalService())) {
                // The local service text is handled like the other plain text fields: doubled
                // quotes, or '' when empty.
                sql.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE = '").append(queueQualityReview.getLocalService().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE = '', ");
            }

            //OBSERVATION ---------------------
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsFrenteVeiculoPlaca())) {
                // The observation assignments read from getObservationDto(). A review without an
                // Observation makes this line throw, and the whole update is abandoned before
                // execSQL runs.
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA = '").append(queueQualityReview.getObservationDto().getObsGpsFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO = '").append(queueQualityReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsDispositivoPosicionado())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO = '").append(queueQualityReview.getObservationDto().getObsGpsDispositivoPosicionado().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsAlimentacaoPositiva())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA = '").append(queueQualityReview.getObservationDto().getObsGpsAlimentacaoPositiva().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsAlimentacaoNegativa())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA = '").append(queueQualityReview.getObservationDto().getObsGpsAlimentacaoNegativa().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = '").append(queueQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = '").append(queueQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsFotoProblema())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA = '").append(queueQualityReview.getObservationDto().getObsGpsFotoProblema().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsFoto1())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1 = '").append(queueQualityReview.getObservationDto().getObsGpsFoto1().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsFoto2())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2 = '").append(queueQualityReview.getObservationDto().getObsGpsFoto2().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsFoto3())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3 = '").append(queueQualityReview.getObservationDto().getObsGpsFoto3().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsFoto4())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4 = '").append(queueQualityReview.getObservationDto().getObsGpsFoto4().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsFoto5())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5 = '").append(queueQualityReview.getObservationDto().getObsGpsFoto5().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5 = '', ");
            }

            //OBS LBS

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsFrenteVeiculoPlaca())) {
                // LBS observation assignments mirror the GPS ones, including the positive-supply
                // entry that the LBS photo path group does not have.
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA = '").append(queueQualityReview.getObservationDto().getObsLbsFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO = '").append(queueQualityReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsDispositivoPosicionado())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO = '").append(queueQualityReview.getObservationDto().getObsLbsDispositivoPosicionado().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsAlimentacaoPositiva())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA = '").append(queueQualityReview.getObservationDto().getObsLbsAlimentacaoPositiva().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsAlimentacaoNegativa())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA = '").append(queueQualityReview.getObservationDto().getObsLbsAlimentacaoNegativa().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = '").append(queueQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = '").append(queueQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsFotoProblema())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA = '").append(queueQualityReview.getObservationDto().getObsLbsFotoProblema().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsFoto1())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1 = '").append(queueQualityReview.getObservationDto().getObsLbsFoto1().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsFoto2())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2 = '").append(queueQualityReview.getObservationDto().getObsLbsFoto2().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsFoto3())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3 = '").append(queueQualityReview.getObservationDto().getObsLbsFoto3().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsFoto4())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4 = '").append(queueQualityReview.getObservationDto().getObsLbsFoto4().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsLbsFoto5())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5 = '").append(queueQualityReview.getObservationDto().getObsLbsFoto5().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5 = '', ");
            }

            //OBS RF
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsRfFrenteVeiculoPlaca())) {
                // RF observation assignments cover four named entries and five photos, nine
                // columns in all.
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA = '").append(queueQualityReview.getObservationDto().getObsRfFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsRfLocalizacaoDispositivoGpsInstalado())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO = '").append(queueQualityReview.getObservationDto().getObsRfLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsRfDispositivoPosicionado())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO = '").append(queueQualityReview.getObservationDto().getObsRfDispositivoPosicionado().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsRfFotoPosicaoAntena())) {
                // The antenna observation column name ends in FOTOPOSICAOANTENA, matching insert
                // and both read methods.
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA = '").append(queueQualityReview.getObservationDto().getObsRfFotoPosicaoAntena().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsRfFoto1())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1 = '").append(queueQualityReview.getObservationDto().getObsRfFoto1().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsRfFoto2())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2 = '").append(queueQualityReview.getObservationDto().getObsRfFoto2().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsRfFoto3())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3 = '").append(queueQualityReview.getObservationDto().getObsRfFoto3().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsRfFoto4())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4 = '").append(queueQualityReview.getObservationDto().getObsRfFoto4().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsRfFoto5())) {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5 = '").append(queueQualityReview.getObservationDto().getObsRfFoto5().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5 = '', ");
            }

            //OBSERVATION PHOTO PATH ---------------------
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca())) {
                // Photo path assignments read from the review itself. Their columns use the same
                // spellings as the insert column list.
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA = '").append(queueQualityReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado())) {
                // The column name with LOCALIZACACAO and GGPS must be written exactly this way to
                // match the schema.
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO = '").append(queueQualityReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSDispositivoPosicionando())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO = '").append(queueQualityReview.getCurrentPhotoPathGPSDispositivoPosicionando().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoPositiva())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA = '").append(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoPositiva().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoNegativa())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA = '").append(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoNegativa().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = '").append(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = '").append(queueQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSFotoProblema())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA = '").append(queueQualityReview.getCurrentPhotoPathGPSFotoProblema().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSFoto1())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1 = '").append(queueQualityReview.getCurrentPhotoPathGPSFoto1().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSFoto2())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2 = '").append(queueQualityReview.getCurrentPhotoPathGPSFoto2().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSFoto3())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3 = '").append(queueQualityReview.getCurrentPhotoPathGPSFoto3().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSFoto4())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4 = '").append(queueQualityReview.getCurrentPhotoPathGPSFoto4().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSFoto5())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5 = '").append(queueQualityReview.getCurrentPhotoPathGPSFoto5().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5 = '', ");
            }

            // This branch chains a separate append for the closing quote instead of string
            // concatenation. The text produced is identical.
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA = '").append(queueQualityReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca().replace("'", "''")).append("', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA = '', ");
            }

            // The LBS location path column ends in LBSINSTALADO, unlike the GPS one ending in
            // GGPSINSTALADO.
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO = '").append(queueQualityReview.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSDispositivoPosicionando())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO = '").append(queueQualityReview.getCurrentPhotoPathLBSDispositivoPosicionando().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO = '', ");
            }

            // There is no positive-supply path in the LBS group, so the negative-supply assignment
            // follows the positioning one.
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSAlimentacaoNegativa())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA = '").append(queueQualityReview.getCurrentPhotoPathLBSAlimentacaoNegativa().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = '").append(queueQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = '").append(queueQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSFotoProblema())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA = '").append(queueQualityReview.getCurrentPhotoPathLBSFotoProblema().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSFoto1())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1 = '").append(queueQualityReview.getCurrentPhotoPathLBSFoto1().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSFoto2())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2 = '").append(queueQualityReview.getCurrentPhotoPathLBSFoto2().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSFoto3())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3 = '").append(queueQualityReview.getCurrentPhotoPathLBSFoto3().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSFoto4())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4 = '").append(queueQualityReview.getCurrentPhotoPathLBSFoto4().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSFoto5())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5 = '").append(queueQualityReview.getCurrentPhotoPathLBSFoto5().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathRFFrenteVeiculoPlaca())) {
                // The RF path group starts here and writes nine columns, ending with FOTO5.
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA = '").append(queueQualityReview.getCurrentPhotoPathRFFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO = '").append(queueQualityReview.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathRFDispositivoPosicionando())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO = '").append(queueQualityReview.getCurrentPhotoPathRFDispositivoPosicionando().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathRFPosicionamentoAntena())) {
                // The antenna path column is named POSICIONAMENTOANTENA, different from the
                // FOTOPOSICAOANTENA observation column.
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA = '").append(queueQualityReview.getCurrentPhotoPathRFPosicionamentoAntena().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathRFFoto1())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1 = '").append(queueQualityReview.getCurrentPhotoPathRFFoto1().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathRFFoto2())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2 = '").append(queueQualityReview.getCurrentPhotoPathRFFoto2().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathRFFoto3())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3 = '").append(queueQualityReview.getCurrentPhotoPathRFFoto3().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathRFFoto4())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4 = '").append(queueQualityReview.getCurrentPhotoPathRFFoto4().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4 = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathRFFoto5())) {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5 = '").append(queueQualityReview.getCurrentPhotoPathRFFoto5().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5 = '', ");
            }

            // The offline flag is appended through StringBuilder.append, so a primitive prints as
            // its digits.
            sql.append("QUEUE_QUALITY_REVIEW_OS_OFFLINE = ").append(queueQualityReview.getOsOffline()).append(", ");

            // The user id is written unquoted, the same as in insert.
            sql.append("QUEUE_QUALITY_REVIEW_USER_ID = ").
                    append(queueQualityReview.getUserId()).append(", ");

            // From here the text fields use chained appends for the closing quote. The quote
            // doubling matches the earlier fields.
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getUserLogin())) {
                sql.append("QUEUE_QUALITY_REVIEW_USER_LOGIN = '").
                        append(queueQualityReview.getUserLogin().replace("'", "''")).append("', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_USER_LOGIN = ").
                        append("'', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getEquipmentAnalyzed())) {
                sql.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED = '").
                        append(queueQualityReview.getEquipmentAnalyzed().replace("'", "''")).append("', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED = ").
                        append("'', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getEquipmentSerial())) {
                sql.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL = '").
                        append(queueQualityReview.getEquipmentSerial().replace("'", "''")).append("', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL = ").
                        append("'', ");
            }

            // The update uses isEmptyOrNull for the LED status, queue type and queue data, where
            // insert calls isEmpty.
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getEquipmentLedStatus())) {
                sql.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS = '").
                        append(queueQualityReview.getEquipmentLedStatus().replace("'", "''")).append("', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS = ").
                        append("'', ");
            }

            // The queue type is rewritten like the other text fields, so an empty type clears the
            // stored one.
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getServiceQueueTipo())) {
                sql.append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO = '").
                        append(queueQualityReview.getServiceQueueTipo().replace("'", "''")).append("', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO = ").
                        append("'', ");
            }

            // The status is appended without quotes here, unlike insert, which wraps it in single
            // quotes.
            sql.append("QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS = ").
                    append(queueQualityReview.getVehicleInspectionStatus()).
                    append(", ");

            // The queue data clause is the last one in SET. It ends with a space instead of a
            // comma, so WHERE can follow directly.
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getServiceQueueData())) {
                sql.append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA = '").
                        append(queueQualityReview.getServiceQueueData().replace("'", "''")).
                        append("' ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA = ").
                        append("'' ");
            }


            // The row is chosen only by id. If no row has this id, nothing changes and no row is
            // created.
            sql.append(" WHERE QUEUE_QUALITY_REVIEW_ROW_ID = " + queueQualityReview.getId());

            // All columns are updated by one statement. A syntax or constraint failure throws into
            // the catch block and leaves the row as it was.
            oDb.execSQL(sql.toString());

            // The handle is closed on success. On failure, the catch block attempts the same
            // close.
            oDb.close();
        } catch (Exception e) {
            // The cleanup close is guarded because the shared handle may be null or already closed
            // when getWritableDatabase failed.
            try {
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }

            // The failure is recorded and printed, then swallowed. The caller cannot tell whether
            // the row changed.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
    }

    /**
     * Returns every row whose inspection status equals Constants.STATUS_FINALIZADA, each turned
     * into a QueueQualityReview with its Observation attached. The query has no ORDER BY, so the
     * order is whatever SQLite returns.
     */
    public static synchronized List<QueueQualityReview> getAll(Context context) {
        // The list is created before the try and returned in every case. A failure on the fifth
        // row therefore still returns the four reviews already added, and an early failure returns
        // an empty list.
        List<QueueQualityReview> reviews = new ArrayList<>();
        try {
            // The shared handle is reassigned. A read-only query still opens the database
            // writable, as the other methods do.
            oDb = new TrackerDbHelper(context).getWritableDatabase();

            // The constant is concatenated bare, like the status filter in deleteAll, so its
            // string form is the compared literal.
            String where = " WHERE QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS = " + Constants.STATUS_FINALIZADA;

            // The selected column order does not matter to the loop below, because each value is
            // looked up by column name through getColumnIndex.
            String select = "SELECT " +
                    "QUEUE_QUALITY_REVIEW_ROW_ID, " +
                    "QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION, " +
                    "QUEUE_QUALITY_REVIEW_REVISION_DATE, " +
                    "QUEUE_QUALITY_REVIEW_VEHICLE_PLATE, " +
                    "QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI, " +
                    "QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER, " +
                    "QUEUE_QUALITY_REVIEW_VEHICLE_MODEL, " +
                    "QUEUE_QUALITY_REVIEW_STORAGE, " +
                    "QUEUE_QUALITY_REVIEW_CLIENT_NAME, " +
                    "QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME, " +
                    "QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, " +
                    "QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, " +
                    "QUEUE_QUALITY_REVIEW_TYPE_PRODUCT, " +
                    "QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION, " +
                    "QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY, " +
                    "QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE, " +
                    "QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK, " +
                    "QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION, " +
                    "QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK, " +
                    "QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION, " +
                    "QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK, " +
                    "QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, " +
                    "QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK, " +
                    "QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION, " +
                    "QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK, " +
                    "QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION, " +
                    "QUEUE_QUALITY_REVIEW_LOCAL_SERVICE, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4, " +
                    "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4, " +
                    "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5, " +
                    "QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO, " +
                    "QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO, " +
                    "QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA, " +
                    "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1, " +
                    "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2, " +
                    "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3, " +
                    "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4, " +
                    "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4, " +
                    "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5, " +
                    "QUEUE_QUALITY_REVIEW_OS_OFFLINE, " +
                    "QUEUE_QUALITY_REVIEW_USER_ID, " +
                    "QUEUE_QUALITY_REVIEW_USER_LOGIN, " +
                    "QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED, " +
                    "QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL, " +
                    "QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS, " +
                    "QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO, " +
                    "QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS, " +
                    "QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA " +
                    " FROM QUEUE_QUALITY_REVIEW_TABLE " + where;

            // rawQuery returns a cursor positioned before the first row, and the rows are read
            // lazily while the loop advances.
            Cursor cursor = oDb.rawQuery(select, null);
            // When no cursor is returned, the list stays empty and the handle is still closed
            // below.
            if (cursor != null) {
                // moveToNext moves from before the first row to each row in turn and returns false
                // after the last one, so zero matching rows skip the loop.
                while (cursor.moveToNext()) {
                    // A new review object is built for each row, so entries in the list never
                    // share state.
                    QueueQualityReview review = new QueueQualityReview();
                    // getColumnIndex returns -1 for a name missing from the SELECT list, and
                    // reading index -1 throws. A misspelt name therefore ends the loop in the
                    // catch block with a partial list.
                    review.setId(cursor.getLong(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_ROW_ID")));
                    review.setRevisionSolicitation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION")));
                    review.setRevisionDate(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_DATE")));
                    review.setVehiclePlate(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE")));
                    review.setVehicleChassi(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI")));
                    review.setVehicleManufacturer(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER")));
                    review.setVehicleModel(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL")));
                    review.setStorage(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_STORAGE")));
                    review.setClientName(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CLIENT_NAME")));
                    review.setProprietaryName(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME")));
                    review.setTechnicianNameLastPhysicalInterversion(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION")));
                    review.setDateLastPhysicalInterversion(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION")));
                    // The numeric codes are read with getInt, matching the unquoted numeric values
                    // written by insert and update.
                    review.setTypeProduct(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT")));
                    review.setTypeReclamation(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION")));
                    review.setTypeRevisionQuality(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY")));
                    review.setNameResponsible(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE")));
                    review.setProblemRelatedServiceProvidedOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK")));
                    // Text columns stored as '' come back as empty strings. A NULL column would
                    // come back as null from getString.
                    review.setProblemRelatedServiceProvidedOkObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION")));
                    review.setProblemSolvedOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK")));
                    review.setProblemSolvedObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION")));
                    review.setProblemGeneratedCostOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK")));
                    review.setProblemGeneratedCostObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION")));
                    review.setInstallationsTrackerOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK")));
                    review.setInstallationsTrackerObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION")));
                    review.setInstallationsRFOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK")));
                    review.setInstallationsRFObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION")));
                    // The local service is the last plain review field. The Observation values are
                    // collected separately next.
                    review.setLocalService(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE")));

                    // The observation texts go into their own object, which is attached to the
                    // review only once every field has been read.
                    Observation observation = new Observation();
                    // GPS observation setters correspond one to one with the OBS_GPS columns, in
                    // the order insert and update use.
                    observation.setObsGpsFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA")));
                    observation.setObsGpsLocalizacaoDispositivoGpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                    observation.setObsGpsDispositivoPosicionado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO")));
                    observation.setObsGpsAlimentacaoPositiva(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA")));
                    observation.setObsGpsAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA")));
                    observation.setObsGpsAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                    observation.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                    observation.setObsGpsFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA")));

                    observation.setObsGpsFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1")));
                    observation.setObsGpsFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2")));
                    observation.setObsGpsFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3")));
                    observation.setObsGpsFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4")));
                    observation.setObsGpsFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5")));

                    // The LBS observation setters keep "Gps" in the location setter's name,
                    // matching the column name.
                    observation.setObsLbsFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA")));
                    observation.setObsLbsLocalizacaoDispositivoGpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                    observation.setObsLbsDispositivoPosicionado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO")));
                    observation.setObsLbsAlimentacaoPositiva(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA")));
                    observation.setObsLbsAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA")));
                    observation.setObsLbsAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                    observation.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                    observation.setObsLbsFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA")));

                    observation.setObsLbsFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1")));
                    observation.setObsLbsFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2")));
                    observation.setObsLbsFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3")));
                    observation.setObsLbsFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4")));
                    observation.setObsLbsFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5")));

                    // The RF observation block reads four named entries and then five photos.
                    observation.setObsRfFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA")));
                    observation.setObsRfLocalizacaoDispositivoGpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                    observation.setObsRfDispositivoPosicionado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO")));
                    observation.setObsRfFotoPosicaoAntena(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA")));

                    observation.setObsRfFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1")));
                    observation.setObsRfFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2")));
                    observation.setObsRfFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3")));
                    observation.setObsRfFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4")));
                    observation.setObsRfFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5")));


                    // Photo paths are set on the review itself, not on the Observation, matching
                    // where insert and update read them from.
                    review.setCurrentPhotoPathGPSFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA")));
                    review.setCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO")));
                    review.setCurrentPhotoPathGPSDispositivoPosicionando(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO")));
                    review.setCurrentPhotoPathGPSAlimentacaoPositiva(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA")));
                    review.setCurrentPhotoPathGPSAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA")));
                    review.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                    review.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                    review.setCurrentPhotoPathGPSFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA")));
                    review.setCurrentPhotoPathGPSFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1")));
                    review.setCurrentPhotoPathGPSFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2")));
                    review.setCurrentPhotoPathGPSFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3")));
                    review.setCurrentPhotoPathGPSFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4")));
                    review.setCurrentPhotoPathGPSFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5")));

                    // The LBS path setters skip the positive-supply entry, because that column
                    // does not exist in the table.
                    review.setCurrentPhotoPathLBSFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA")));
                    review.setCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO")));
                    review.setCurrentPhotoPathLBSDispositivoPosicionando(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO")));
                    review.setCurrentPhotoPathLBSAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA")));
                    review.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                    review.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                    review.setCurrentPhotoPathLBSFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA")));
                    review.setCurrentPhotoPathLBSFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1")));
                    review.setCurrentPhotoPathLBSFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2")));
                    review.setCurrentPhotoPathLBSFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3")));
                    review.setCurrentPhotoPathLBSFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4")));
                    review.setCurrentPhotoPathLBSFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5")));

                    // The RF path setters read nine columns, from the plate photo through FOTO5.
                    review.setCurrentPhotoPathRFFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA")));
                    review.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO")));
                    review.setCurrentPhotoPathRFDispositivoPosicionando(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO")));
                    review.setCurrentPhotoPathRFPosicionamentoAntena(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA")));
                    review.setCurrentPhotoPathRFFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1")));
                    review.setCurrentPhotoPathRFFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2")));
                    review.setCurrentPhotoPathRFFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3")));
                    review.setCurrentPhotoPathRFFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4")));
                    review.setCurrentPhotoPathRFFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5")));

                    // The offline flag is read as an int, so the setter receives whatever integer
                    // was stored.
                    review.setOsOffline(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OS_OFFLINE")));
                    // The user id is read with getLong, wide enough for any value written unquoted
                    // by insert.
                    review.setUserId(cursor.getLong(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_ID")));
                    review.setUserLogin(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_LOGIN")));

                    review.setEquipmentAnalyzed(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED")));
                    review.setEquipmentSerial(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL")));
                    review.setEquipmentLedStatus(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS")));
                    review.setServiceQueueTipo(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO")));

                    // The status is read with getInt. Insert stored it as a quoted literal, so the
                    // result depends on how SQLite converts that stored value.
                    review.setVehicleInspectionStatus(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS")));
                    // The queue data text is the last column read from the row.
                    review.setServiceQueueData(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA")));
                    // The Observation is attached last, after all of its fields are filled.
                    review.setObservationDto(observation);

                    // The review is added only after every column of its row has been read, so a
                    // failure partway through a row leaves that row out.
                    reviews.add(review);
                }
                // The cursor is closed inside the null check, after the loop finishes.
                cursor.close();
            }
            // The handle is closed only after the cursor, so no cursor outlives its database.
            oDb.close();
        } catch (Exception e) {
            // On failure the cleanup close is attempted first, then the error is logged. The
            // partially filled list is still returned below.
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

        // The result is never null: it may be empty or partial, but it is always the list created
        // at the start.
        return reviews;
    }

    /**
     * Looks up one review by revision solicitation value and returns it with its Observation and
     * photo paths, or null. Unlike getAll, it applies no status filter.
     */
    public static synchronized QueueQualityReview get(Context context,long numeroOS){
        // The result stays null when no row matches or when any step throws, so callers must
        // null-check the result.
        QueueQualityReview queueQualityReview = null;
        try {
            // The shared handle is reassigned for this lookup. All methods here are synchronized,
            // so no other method of this class can overwrite it mid-call.
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            // numeroOS is a long concatenated without quotes. For example, 1234 gives " WHERE
            // QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION = 1234".
            String where = " WHERE QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION = " + numeroOS;
            // The SELECT list is identical to the one in getAll. A column added to the table has
            // to be added to both lists and to both mapping blocks.
            Cursor cursor = oDb.rawQuery("SELECT QUEUE_QUALITY_REVIEW_ROW_ID, "
                    + "QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION, "
                    + "QUEUE_QUALITY_REVIEW_REVISION_DATE, "
                    + "QUEUE_QUALITY_REVIEW_VEHICLE_PLATE, "
                    + "QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI, "
                    + "QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER, "
                    + "QUEUE_QUALITY_REVIEW_VEHICLE_MODEL, "
                    + "QUEUE_QUALITY_REVIEW_STORAGE, "
                    + "QUEUE_QUALITY_REVIEW_CLIENT_NAME, "
                    + "QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME, "
                    + "QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, "
                    + "QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, "
                    + "QUEUE_QUALITY_REVIEW_TYPE_PRODUCT, "
                    + "QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION, "
                    + "QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY, "
                    + "QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE, "
                    + "QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK, "
                    + "QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION, "
                    + "QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK, "
                    + "QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION, "
                    + "QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK, "
                    + "QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, "
                    + "QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK, "
                    + "QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION, "
                    + "QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK, "
                    + "QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION, "
                    + "QUEUE_QUALITY_REVIEW_LOCAL_SERVICE, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4, "
                    + "QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4, "
                    + "QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5, "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO, "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO, "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA, "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1, "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2, "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3, "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4, "
                    + "QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4, "
                    + "QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5, "
                    + "QUEUE_QUALITY_REVIEW_OS_OFFLINE, "
                    + "QUEUE_QUALITY_REVIEW_USER_ID, "
                    + "QUEUE_QUALITY_REVIEW_USER_LOGIN, "
                    + "QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED, "
                    + "QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL, "
                    + "QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS, "
                    + "QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO, "
                    + "QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS, "
                    + "QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA "
                    + " FROM QUEUE_QUALITY_REVIEW_TABLE "
                    + where, null);

            // Only the first matching row is used. If several rows share the solicitation value,
            // the others are ignored, and which one comes first is not fixed by any ORDER BY.
            if (cursor != null && cursor.moveToFirst()) {
                // The review is created only inside this branch, which is how a missing row
                // becomes a null result.
                queueQualityReview = new QueueQualityReview();
                queueQualityReview.setId(cursor.getLong(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_ROW_ID")));
                queueQualityReview.setRevisionSolicitation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION")));
                queueQualityReview.setRevisionDate(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_DATE")));
                queueQualityReview.setVehiclePlate(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE")));
                queueQualityReview.setVehicleChassi(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI")));
                queueQualityReview.setVehicleManufacturer(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER")));
                queueQualityReview.setVehicleModel(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL")));
                queueQualityReview.setStorage(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_STORAGE")));
                queueQualityReview.setClientName(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CLIENT_NAME")));
                queueQualityReview.setProprietaryName(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME")));
                queueQualityReview.setTechnicianNameLastPhysicalInterversion(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION")));
                queueQualityReview.setDateLastPhysicalInterversion(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION")));
                queueQualityReview.setTypeProduct(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT")));
                queueQualityReview.setTypeReclamation(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION")));
                queueQualityReview.setTypeRevisionQuality(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY")));
                queueQualityReview.setNameResponsible(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE")));
                queueQualityReview.setProblemRelatedServiceProvidedOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK")));
                queueQualityReview.setProblemRelatedServiceProvidedOkObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION")));
                queueQualityReview.setProblemSolvedOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK")));
                queueQualityReview.setProblemSolvedObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION")));
                queueQualityReview.setProblemGeneratedCostOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK")));
                queueQualityReview.setProblemGeneratedCostObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION")));
                queueQualityReview.setInstallationsTrackerOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK")));
                queueQualityReview.setInstallationsTrackerObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION")));
                queueQualityReview.setInstallationsRFOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK")));
                queueQualityReview.setInstallationsRFObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION")));
                queueQualityReview.setLocalService(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE")));

                // The Observation is filled from the same columns and setters as in getAll, then
                // attached to the review at the end.
                Observation obs = new Observation();
                obs.setObsGpsFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA")));
                obs.setObsGpsLocalizacaoDispositivoGpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                obs.setObsGpsDispositivoPosicionado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO")));
                obs.setObsGpsAlimentacaoPositiva(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA")));
                obs.setObsGpsAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA")));
                obs.setObsGpsAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                obs.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                obs.setObsGpsFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA")));
                obs.setObsGpsFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1")));
                obs.setObsGpsFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2")));
                obs.setObsGpsFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3")));
                obs.setObsGpsFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4")));
                obs.setObsGpsFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5")));
                obs.setObsLbsFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA")));
                obs.setObsLbsLocalizacaoDispositivoGpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                obs.setObsLbsDispositivoPosicionado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO")));
                obs.setObsLbsAlimentacaoPositiva(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA")));
                obs.setObsLbsAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA")));
                obs.setObsLbsAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                obs.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                obs.setObsLbsFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA")));
                obs.setObsLbsFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1")));
                obs.setObsLbsFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2")));
                obs.setObsLbsFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3")));
                obs.setObsLbsFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4")));
                obs.setObsLbsFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5")));
                obs.setObsRfFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA")));
                obs.setObsRfLocalizacaoDispositivoGpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                obs.setObsRfDispositivoPosicionado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO")));
                obs.setObsRfFotoPosicaoAntena(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA")));
                obs.setObsRfFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1")));
                obs.setObsRfFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2")));
                obs.setObsRfFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3")));
                obs.setObsRfFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4")));
                obs.setObsRfFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5")));
                // The photo paths again go onto the review itself, with the LBS group lacking a
                // positive-supply path.
                queueQualityReview.setCurrentPhotoPathGPSFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA")));
                queueQualityReview.setCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO")));
                queueQualityReview.setCurrentPhotoPathGPSDispositivoPosicionando(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO")));
                queueQualityReview.setCurrentPhotoPathGPSAlimentacaoPositiva(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA")));
                queueQualityReview.setCurrentPhotoPathGPSAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA")));
                queueQualityReview.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                queueQualityReview.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                queueQualityReview.setCurrentPhotoPathGPSFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA")));
                queueQualityReview.setCurrentPhotoPathGPSFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1")));
                queueQualityReview.setCurrentPhotoPathGPSFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2")));
                queueQualityReview.setCurrentPhotoPathGPSFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3")));
                queueQualityReview.setCurrentPhotoPathGPSFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4")));
                queueQualityReview.setCurrentPhotoPathGPSFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5")));
                queueQualityReview.setCurrentPhotoPathLBSFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA")));
                queueQualityReview.setCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO")));
                queueQualityReview.setCurrentPhotoPathLBSDispositivoPosicionando(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO")));
                queueQualityReview.setCurrentPhotoPathLBSAlimentacaoNegativa(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA")));
                queueQualityReview.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                queueQualityReview.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                queueQualityReview.setCurrentPhotoPathLBSFotoProblema(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA")));
                queueQualityReview.setCurrentPhotoPathLBSFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1")));
                queueQualityReview.setCurrentPhotoPathLBSFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2")));
                queueQualityReview.setCurrentPhotoPathLBSFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3")));
                queueQualityReview.setCurrentPhotoPathLBSFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4")));
                queueQualityReview.setCurrentPhotoPathLBSFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5")));
                queueQualityReview.setCurrentPhotoPathRFFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA")));
                queueQualityReview.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO")));
                queueQualityReview.setCurrentPhotoPathRFDispositivoPosicionando(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO")));
                queueQualityReview.setCurrentPhotoPathRFPosicionamentoAntena(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA")));
                queueQualityReview.setCurrentPhotoPathRFFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1")));
                queueQualityReview.setCurrentPhotoPathRFFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2")));
                queueQualityReview.setCurrentPhotoPathRFFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3")));
                queueQualityReview.setCurrentPhotoPathRFFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4")));
                queueQualityReview.setCurrentPhotoPathRFFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5")));
                // The trailing scalar fields use the same getInt and getLong choices as getAll.
                queueQualityReview.setOsOffline(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OS_OFFLINE")));
                queueQualityReview.setUserId(cursor.getLong(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_ID")));
                queueQualityReview.setUserLogin(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_LOGIN")));
                queueQualityReview.setEquipmentAnalyzed(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED")));
                queueQualityReview.setEquipmentSerial(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL")));
                queueQualityReview.setEquipmentLedStatus(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS")));
                queueQualityReview.setServiceQueueTipo(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO")));
                queueQualityReview.setVehicleInspectionStatus(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS")));
                queueQualityReview.setServiceQueueData(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA")));
                // Attaching the Observation last means a failure while reading it leaves the
                // partly filled review assigned. The catch block then returns that object.
                queueQualityReview.setObservationDto(obs);
            }
            // The cursor is closed whether or not a row was found, before the handle is closed.
            if (cursor != null)
                cursor.close();
            // The handle is closed on the success path. Any exception before this line routes to
            // the catch block's close instead.
            oDb.close();

        } catch (Exception e) {
            // The cleanup close is guarded, because the shared handle may be null or already
            // closed when opening failed.
            try {
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1",e1.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e",e.getMessage());
        }

        // Returns null when nothing matched or the query failed before a row was mapped. Otherwise
        // it returns the review built from the first row.
        return queueQualityReview;
    }


    /**
     * Lists a short summary of every row in the table, with no status filter: the solicitation
     * number, queue data, status and queue type of each. Failures are swallowed like elsewhere, so
     * an empty list can mean either no rows or an error.
     */
    public static synchronized List<ServiceQueueDTO> getAllNotificacao(Context context){
        // The list exists before the try, so rows mapped before a failure are still returned.
        List<ServiceQueueDTO>list = new ArrayList<>();
        try {

            // The shared handle is reassigned, so this method cannot run at the same time as
            // another method of this class, all of which are synchronized.
            oDb = new TrackerDbHelper(context).getWritableDatabase();

            // Only four columns are selected. Each is read by name below, so the select order is
            // free.
            StringBuilder sb = new StringBuilder("SELECT ")
                    .append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION, ")
                    .append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA, ")
                    .append("QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS, ")
                    .append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO ")
                    .append(" FROM QUEUE_QUALITY_REVIEW_TABLE ");


            // There is no WHERE clause, so rows of every inspection status are returned.
            Cursor cursor = oDb.rawQuery(sb.toString(), null);
            // When the cursor is null the loop is skipped and the method goes on to close.
            if (cursor != null) {

                // moveToNext walks every row from the start, so an empty table leaves the list
                // empty.
                while (cursor.moveToNext()) {
                    // A new DTO is created for each row, so list entries are independent.
                    ServiceQueueDTO oQueueAux = new ServiceQueueDTO();

                    // The solicitation column is read as text into numeroOS, matching the escaped
                    // text written by insert.
                    oQueueAux.setNumeroOS(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION")));
                    oQueueAux.setData(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA")));
                    // The status is read with getInt, the same as in the review readers.
                    oQueueAux.setStatus(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS")));
                    // The queue type text fills the DTO's type. Rows saved with an empty type
                    // yield "".
                    oQueueAux.setTipo(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO")));

                    // Rows are added in cursor order, which has no ORDER BY behind it.
                    list.add(oQueueAux);
                }

            }

            // The cursor is released before the database handle, so no cursor is left on a closed
            // connection.
            cursor.close();

            // The handle is closed on success. The catch block repeats the close on failure.
            oDb.close();

        }catch (Exception e) {
            // The cleanup close is attempted before logging and kept in its own try, so a close
            // failure does not hide the query failure.
            try {
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1",e1.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e",e.getMessage());
        }
        // The list is returned in every case: complete on success, partial or empty after a
        // failure.
        return list;
    }
}
