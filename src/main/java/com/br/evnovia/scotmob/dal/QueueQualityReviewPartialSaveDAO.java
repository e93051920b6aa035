/*
 * Keeps a partly filled quality review in the local SQLite table QUEUE_QUALITY_REVIEW_PARTIAL_SAVE
 * and reads it back as QualityReviewPartialSaveDTO objects. Every method is static and
 * synchronized: it asks TrackerDbHelper for a writable database, stores that handle in the shared
 * static oDb field, runs one SQL string built with a StringBuilder, and closes the handle before
 * it returns. insert and update write the same columns, with text as quoted literals and flags and
 * ids as bare numbers; getAll, get and getPartialSaveDate map rows back by column name. nextID
 * reads a maximum row id from QUEUE_QUALITY_REVIEW_TABLE, and delete empties the partial-save
 * table. Each failure is printed, logged and sent to Crashlytics instead of being rethrown, so a
 * failing call returns whatever its result held at that moment.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.QualityReviewPartialSaveDTO;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.ArrayList;
import java.util.List;

// Database access for the partial-save queue of quality reviews.
/**
 * Writes one row of QUEUE_QUALITY_REVIEW_PARTIAL_SAVE from a QualityReviewPartialSaveDTO. The only
 * method overwrites every listed column of the row whose QUEUE_QUALITY_REVIEW_ROW_ID equals the
 * DTO's id. It never inserts, so the row must already exist for anything to be saved.
 */
// Reads every saved quality review partial save row from the local queue table and maps each row to a DTO.
/**
 * Reads partial-save quality review records from the local queue table.
 */
public class QueueQualityReviewPartialSaveDAO {

    /**
     * One handle shared by every method in this class. Each call assigns it a new writable
     * database and closes it before returning, so no method can rely on it being open once another
     * call has run.
     *
     * Reassigned at the start of every call, so it holds the handle opened by the most recent
     * call. Both the success path and the catch block close the handle this field holds at that
     * moment.
     *
     * Static, so every call to getAll shares it. Each call overwrites it with the handle it opens,
     * and the catch block closes whatever handle the field holds at that moment.
     *
     * Shared by both methods and reassigned on every call, so it holds whichever handle was opened
     * last. The catch blocks close the handle stored here, not one local to the failing call.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns one more than the largest QUEUE_QUALITY_REVIEW_ROW_ID in QUEUE_QUALITY_REVIEW_TABLE,
     * a different table from the one the other methods here read and write. Nothing is written or
     * reserved, so repeated calls with no new row in that table in between return the same number.
     * Because the method is static and synchronized, it locks the class object, and so it never
     * runs at the same time as another method of this class that is also using the shared oDb
     * field.
     */
    public static synchronized long nextID(Context pContext){
        // Starting value and fallback. It stays 1 when the cursor is null, when the cursor has no
        // row, or when an exception is thrown before the maximum is read.
        long nextID = 1;
        try{
            // The helper is a local created anew on every call. Only the database handle it opens
            // is kept, in the static field, where the catch block can reach it.
            TrackerDbHelper oDao = new TrackerDbHelper(pContext);
            // Stored in the shared field rather than a local so the catch block can close it. The
            // assignment also replaces whatever handle an earlier call of any method here left in
            // the field.
            oDb = oDao.getWritableDatabase();
            StringBuilder oSql = new StringBuilder();
            // MAX is an aggregate, so SQLite returns exactly one row even when the table is empty.
            // In that case the single value in the row is NULL.
            oSql.append("SELECT ");
            oSql.append("MAX(QUEUE_QUALITY_REVIEW_ROW_ID) ");
            oSql.append("FROM QUEUE_QUALITY_REVIEW_TABLE");
            // The SQL contains no placeholders, so the selection arguments are null.
            Cursor oCursor = oDb.rawQuery(oSql.toString(), null);
            // A null cursor keeps the default of 1, and the same check further down skips closing
            // it.
            if(oCursor != null){
                // moveToFirst moves to the single aggregate row. It would return false only for a
                // cursor with no rows, which leaves nextID at 1.
                if(oCursor.moveToFirst()){
                    // The maximum is read as an int and widened to long in the addition below. For
                    // an empty table the NULL is converted by the cursor, and Android's SQLite
                    // cursor turns NULL into 0.
                    int currentID = oCursor.getInt(0);
                    // Worked example: if the largest id is 41, the method returns 42. If the table
                    // is empty and the NULL maximum reads as 0, it returns 1, the same value as
                    // the default.
                    nextID=currentID+1;
                }
            }
            // Repeats the null test from above, so a null cursor skips straight to closing the
            // database.
            if(oCursor != null) oCursor.close();
            // Ends this call's use of the handle. The static field still refers to the closed
            // database until the next method of this class replaces it.
            oDb.close();
        }catch(Exception e){
            // The close has its own try so that a failure while closing is reported separately and
            // does not hide the real cause. That includes an oDb that is still null because
            // getWritableDatabase threw on the very first call.
            try{
                oDb.close();
            }catch(Exception e1){
                FirebaseCrashlytics.getInstance().recordException(e1);
                e1.printStackTrace();
                Log.e("erro", e1.getMessage());
            }
            // The original exception is recorded after the close attempt, so one failed call can
            // produce two Crashlytics reports: the close failure first, then the cause.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }
        // Returns either the computed value or the default 1. A caller cannot tell an empty table
        // from a failed query, because both give 1.
        return nextID;
    }

    /**
     * Removes every row of QUEUE_QUALITY_REVIEW_PARTIAL_SAVE in one statement, with no id filter,
     * so all partial saves are discarded at once. Unless something is inserted in between, get and
     * getPartialSaveDate then return null and getAll returns an empty list.
     */
    public static synchronized void delete(Context pContext){
        try{
            // Same opening pattern as nextID: a helper per call, and the handle kept in the static
            // field so the catch block can close it.
            TrackerDbHelper oDao = new TrackerDbHelper(pContext);
            oDb = oDao.getWritableDatabase();
            StringBuilder oSql = new StringBuilder();
            // There is no WHERE clause. Running this on a table that is already empty is not an
            // error and changes nothing.
            oSql.append("DELETE FROM QUEUE_QUALITY_REVIEW_PARTIAL_SAVE");
            // execSQL is used because the statement returns no rows. How many rows were deleted is
            // not reported to the caller.
            oDb.execSQL(oSql.toString());
            // Reached only when the delete succeeded. On the failure path the catch block below
            // does the close.
            oDb.close();
        } catch (Exception e) {
            // Unlike nextID, this catch reports the exception before trying to close, and it
            // writes nothing to Log.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            // A failing close, including a null handle when opening failed on the first call, is
            // reported on its own and does not replace the report of the delete's own error.
            try {
                oDb.close();
            }catch(Exception e1){
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
            }
        }
    }


    // Text values are written as SQL literals; single quotes are doubled so they stay inside the literal.
    public static synchronized void insert(Context pContext, QualityReviewPartialSaveDTO qualityReviewPartialSaveDTO ){
        // Adds one new row to QUEUE_QUALITY_REVIEW_PARTIAL_SAVE from the DTO, using the DTO's id
        // as QUEUE_QUALITY_REVIEW_ROW_ID. The id is not generated here, so the caller must have
        // set it. Every listed column gets a value: text that is missing or empty is written as an
        // empty string literal, never as SQL NULL.
        try {
            TrackerDbHelper oDao = new TrackerDbHelper(pContext);
            // Stored in the shared static field so the catch block can close it if building or
            // running the statement fails.
            oDb = oDao.getWritableDatabase();
            StringBuilder oSQL = new StringBuilder();
            // The column list and the VALUES list are built separately, so each column's position
            // here must match the position of its value further down. Adding, removing or moving a
            // column on one side only shifts every later value into the wrong column, or makes the
            // two counts differ, which SQLite rejects.
            oSQL.append("INSERT INTO QUEUE_QUALITY_REVIEW_PARTIAL_SAVE ( ");
            // First column. It pairs with the unquoted getId() value that opens the VALUES list.
            oSQL.append("QUEUE_QUALITY_REVIEW_ROW_ID, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_REVISION_DATE, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_STORAGE, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CLIENT_NAME, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, ");
            // These three type columns are filled with bare numbers in VALUES, not with quoted
            // text like the columns around them.
            oSQL.append("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE, ");
            // From here, OK flags alternate with their observation texts. Each *_OK column takes a
            // bare number and the *_OBSERVATION column after it takes quoted text. The same
            // alternation must hold in VALUES.
            oSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE, ");
            // Start of the GPS observation group. The LBS group that follows uses the same column
            // stems in the same order. The RF group is shorter: it has an antenna-photo column and
            // no power-supply or problem-photo columns.
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5, ");
            // LBS observation group, with the same stems and order as the GPS group, including the
            // LOCALIZACAODISPOSITIVOGPSINSTALADO spelling.
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5, ");
            // RF observation group: front/plate, location, positioning and antenna-position
            // columns, then five photo columns.
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5, ");
            // GPS photo-path group. These names are spelled differently from the observation
            // columns (DISPOSITIVOPOSICIONANDO here, DISPOSITIVOPOSICIONADO above). The exact
            // spellings must be kept, because the readers look columns up by name.
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, ");
            // LBS photo-path group. Unlike the GPS group it has no ALIMENTACAOPOSITIVA column, and
            // update, getAll and get leave that column out in the same way, so no LBS
            // positive-power path is stored by this class.
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, ");
            // Negative-power comes straight after the positioning column in the LBS group. The
            // matching value in VALUES must sit in the same place.
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, ");
            // RF photo-path group, again with an antenna-position column in place of the
            // power-supply ones.
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5, ");
            // Trailing scalar columns. OS_OFFLINE and USER_ID take bare numbers, and the four
            // columns after them take quoted text.
            oSQL.append("QUEUE_QUALITY_REVIEW_OS_OFFLINE, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_USER_ID, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_USER_LOGIN, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS, ");
            // The three ADD_FOTOS columns take bare numbers in GPS, RF, LBS order. get reads them
            // back, but getAll does not select them.
            oSQL.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS, ");
            // UPDATE_DATE is the last column, so it carries the closing parenthesis instead of a
            // comma.
            oSQL.append("QUEUE_QUALITY_REVIEW_UPDATE_DATE) ");
            // From here each value ends with ", " except the last one, which closes the list.
            oSQL.append(" VALUES ( ");
            // The id is joined into the SQL as a bare number through string concatenation; for
            // example, id 42 becomes the text 42.
            oSQL.append(qualityReviewPartialSaveDTO.getId() + ", ");
            // Pattern used for every text column. A non-empty value is put inside single quotes
            // after each quote in it is doubled, so a'b is written as 'a''b' and SQLite stores
            // a'b.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getRevisionSolicitation())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getRevisionSolicitation().replace("'", "''") + "', ");
            }else{
                // An empty or missing value is stored as the empty string, not NULL. Readers
                // therefore get "" back from getString for such columns.
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getRevisionDate())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getRevisionDate().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getVehiclePlate())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getVehiclePlate().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getVehicleChassi())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getVehicleChassi().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getVehicleManufacturer())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getVehicleManufacturer().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getVehicleModel())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getVehicleModel().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getStorage())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getStorage().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getClientName())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getClientName().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getProprietaryName())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getProprietaryName().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // Like every text value, the technician name goes through the quote-doubling step.
            // Leaving that step out for even one field would let a quote in the field end the
            // literal early and break the statement.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getTechnicianNameLastPhysicalInterversion())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getTechnicianNameLastPhysicalInterversion().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getDateLastPhysicalInterversion())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getDateLastPhysicalInterversion().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // The three type values are concatenated with no quotes, so SQLite receives whatever
            // text their getters produce as a bare literal.
            oSQL.append(qualityReviewPartialSaveDTO.getTypeProduct() + ", ");
            oSQL.append(qualityReviewPartialSaveDTO.getTypeReclamation() + ", ");
            oSQL.append(qualityReviewPartialSaveDTO.getTypeRevisionQuality() + ", ");
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getNameResponsible())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getNameResponsible().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // The OK flag goes in bare, directly before its quoted observation, matching the
            // column order of the list above.
            oSQL.append(qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOk() + ", ");
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // Same alternation for the solved flag and its observation.
            oSQL.append(qualityReviewPartialSaveDTO.getProblemSolvedOk() + ", ");
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getProblemSolvedObservation())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getProblemSolvedObservation().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            oSQL.append(qualityReviewPartialSaveDTO.getProblemGeneratedCostOk() + ", ");
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getProblemGeneratedCostObservation())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getProblemGeneratedCostObservation().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // Tracker-installation flag and observation, in the same flag-then-text order as the
            // column list.
            oSQL.append(qualityReviewPartialSaveDTO.getInstallationsTrackerOk() + ", ");
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getInstallationsTrackerObservation())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getInstallationsTrackerObservation().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            oSQL.append(qualityReviewPartialSaveDTO.getInstallationsRFOk() + ", ");
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getInstallationsRFObservation())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getInstallationsRFObservation().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // LOCAL_SERVICE is the last general value. The GPS, LBS and RF observation groups
            // follow.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getLocalService())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getLocalService().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // First value of the GPS observation group. It matches
            // QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA in the column list.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsFrenteVeiculoPlaca())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsFrenteVeiculoPlaca().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsLocalizacaoDispositivoGpsInstalado())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsDispositivoPosicionado())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsDispositivoPosicionado().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPositiva())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPositiva().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsAlimentacaoNegativa())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsAlimentacaoNegativa().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoLigada())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoDesligada())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // The GPS problem-photo value comes after the four power-supply values and before the
            // five numbered photos, as in the column list.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsFotoProblema())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsFotoProblema().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsFoto1())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsFoto1().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsFoto2())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsFoto2().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsFoto3())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsFoto3().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsFoto4())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsFoto4().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsGpsFoto5())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsGpsFoto5().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // First value of the LBS observation group, in the same order as the GPS values.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsFrenteVeiculoPlaca())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsFrenteVeiculoPlaca().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsLocalizacaoDispositivoGpsInstalado())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsDispositivoPosicionado())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsDispositivoPosicionado().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPositiva())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPositiva().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsAlimentacaoNegativa())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsAlimentacaoNegativa().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoLigada())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoDesligada())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsFotoProblema())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsFotoProblema().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsFoto1())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsFoto1().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsFoto2())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsFoto2().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsFoto3())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsFoto3().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsFoto4())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsFoto4().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsLbsFoto5())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsLbsFoto5().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // First value of the RF observation group. RF has fewer entries than GPS or LBS, so a
            // block copied from another group must be trimmed to fit the column list.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsRfFrenteVeiculoPlaca())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsRfFrenteVeiculoPlaca().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsRfLocalizacaoDispositivoGpsInstalado())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsRfLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsRfDispositivoPosicionado())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsRfDispositivoPosicionado().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // The RF antenna-position value takes the place the power-supply values hold in the
            // other groups.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsRfFotoPosicaoAntena())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsRfFotoPosicaoAntena().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsRfFoto1())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsRfFoto1().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsRfFoto2())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsRfFoto2().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsRfFoto3())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsRfFoto3().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsRfFoto4())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsRfFoto4().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getObsRfFoto5())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getObsRfFoto5().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // GPS photo paths begin. Each getter has a matching column in the photo-path part of
            // the column list.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // The getter and the column keep the same spelling, with LOCALIZACACAO and GGPS, as
            // the readers use it.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // LBS photo paths begin. No positive-power value sits between the positioning and
            // negative-power values, matching the column list.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // The LBS negative-power value comes straight after the positioning value.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // RF photo paths begin. The antenna-position value comes after the positioning value.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFrenteVeiculoPlaca())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFrenteVeiculoPlaca().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathRFDispositivoPosicionando())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathRFDispositivoPosicionando().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathRFPosicionamentoAntena())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathRFPosicionamentoAntena().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto1())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto1().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto2())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto2().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto3())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto3().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto4())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto4().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto5())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto5().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // OS_OFFLINE and USER_ID are bare numbers. The user login after them is text.
            oSQL.append(qualityReviewPartialSaveDTO.getOsOffline() + ", ");
            oSQL.append(qualityReviewPartialSaveDTO.getUserId() + ", ");
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getUserLogin())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getUserLogin().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // The three equipment fields are text and use the same quote-doubling rule.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getEquipmentAnalyzed())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getEquipmentAnalyzed().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getEquipmentSerial())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getEquipmentSerial().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getEquipmentLedStatus())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getEquipmentLedStatus().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // The three ADD_FOTOS values are bare numbers in GPS, RF, LBS order, the same order as
            // their columns.
            oSQL.append(qualityReviewPartialSaveDTO.getAddFotosGps() + ", ");
            oSQL.append(qualityReviewPartialSaveDTO.getAddFotosRf() + ", ");
            oSQL.append(qualityReviewPartialSaveDTO.getAddFotosLbs() + ", ");
            // Last value. Its literal ends with "') " to close the VALUES list instead of a comma.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getUpdateDate())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getUpdateDate().replace("'", "''") + "') ");
            }else{
                // An empty update date still produces '' followed by the closing parenthesis, so
                // the statement stays complete.
                oSQL.append("'') ");
            }
            // Runs the whole statement. Any error SQLite raises, for example from a constraint in
            // the table's schema on the id, goes to the catch block, and the row is not written.
            oDb.execSQL(oSQL.toString());
            // Reached only after a successful insert.
            oDb.close();
        } catch (Exception e) {
            // Close attempt on failure. It is isolated so that a failed close is reported on its
            // own, before the insert's own error.
            try{
                oDb.close();
            }catch(Exception e1){
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }
            // The insert's own error is recorded last.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
    }


	// Builds and runs the SQL update of a partial quality review save row.
	// Quotes inside text values are doubled so each value stays inside its SQL literal.
    public static synchronized void update(Context oContext, QualityReviewPartialSaveDTO oQualityReviewPartialSaveDTO) {
		// Rewrites the row whose QUEUE_QUALITY_REVIEW_ROW_ID equals the DTO id, assigning every
		// column that insert writes except the id. A blank text field sets its column to '', so a
		// partly filled DTO clears old values rather than keeping them. If no row matches, SQLite
		// changes nothing and nothing reaches the catch block.
		try 	
		{ 
			// Helper created inline. The handle is kept in the shared field so the catch block can
			// close it.
			oDb = new TrackerDbHelper( oContext ).getWritableDatabase();	
			
			StringBuilder   oSB = new StringBuilder();
			
			// SET is built as name = value pairs separated by ", ". Unlike insert, each pair is
			// self-contained, so moving one pair does not push any other value into the wrong
			// column.
			oSB.append("UPDATE ");
			oSB.append("QUEUE_QUALITY_REVIEW_PARTIAL_SAVE");
			oSB.append(" SET ");
			// Both branches name the column and only the value differs, so the column is assigned
			// even when the DTO's value is empty.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getRevisionSolicitation())) {
				oSB.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getRevisionSolicitation().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			// Same two-branch pattern for every text column: the quoted and quote-doubled value
			// when present, '' otherwise.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getRevisionDate())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_REVISION_DATE");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getRevisionDate().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_REVISION_DATE");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getVehiclePlate())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getVehiclePlate().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getVehicleChassi())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getVehicleChassi().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getVehicleManufacturer())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getVehicleManufacturer().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getVehicleModel())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getVehicleModel().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getStorage())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_STORAGE");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getStorage().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_STORAGE");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getClientName())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CLIENT_NAME");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getClientName().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CLIENT_NAME");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getProprietaryName())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getProprietaryName().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getTechnicianNameLastPhysicalInterversion())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getTechnicianNameLastPhysicalInterversion().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getDateLastPhysicalInterversion())) {					
				oSB.append("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getDateLastPhysicalInterversion().replace("'", "''") + "', ");	
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION");
				oSB.append(" = ");
				oSB.append("'', ");
			}
				// These three assignments sit outside any branch. Numbers are always written, with
				// no quotes.
				oSB.append("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getTypeProduct() + ", ");
				oSB.append("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getTypeReclamation() + ", ");
				oSB.append("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getTypeRevisionQuality() + ", ");
				
				
				// The responsible name is text, so it goes back to the two-branch pattern.
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getNameResponsible())) {
					oSB.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getNameResponsible().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				// The flag is assigned unconditionally, as a bare number, before its observation.
				oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOk() + ", ");
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation())) {
					oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getProblemSolvedOk() + ", ");
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getProblemSolvedObservation())) {
					oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getProblemSolvedObservation().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				// The column name keeps the COSTP spelling used by insert and the readers.
				oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getProblemGeneratedCostOk() + ", ");			
	
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getProblemGeneratedCostObservation())) {
					oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getProblemGeneratedCostObservation().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				oSB.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getInstallationsTrackerOk() + ", ");			
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getInstallationsTrackerObservation())) {
					oSB.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getInstallationsTrackerObservation().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'', ");
				}	

				oSB.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getInstallationsRFOk() + ", ");			
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getInstallationsRFObservation())) {
					oSB.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getInstallationsRFObservation().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				// LOCAL_SERVICE ends the general section. The observation groups follow.
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getLocalService())) {
					oSB.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getLocalService().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				// GPS observation assignments begin, in the same order as in insert, although
				// order does not matter in a SET list.
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFrenteVeiculoPlaca())) {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFrenteVeiculoPlaca().replace("'", "''") + "', ");
				}else{
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsLocalizacaoDispositivoGpsInstalado())) {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");			
				}else {		
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO");
					oSB.append(" = ");
					oSB.append("'', ");				
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsDispositivoPosicionado())) {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsDispositivoPosicionado().replace("'", "''") +"', ");			
				}else {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO");
					oSB.append(" = ");
					oSB.append("'', ");		
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoPositiva())) {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoPositiva().replace("'", "''")+ "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoNegativa())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoNegativa().replace("'", "''") + "', ");			
				}else {		
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA");
					oSB.append(" = ");
					oSB.append("'', ");			
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoLigada())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");				
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoDesligada())) {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");			
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");
					oSB.append(" = ");
					oSB.append("'', ");			
				}
				
				// GPS problem-photo observation, assigned between the power-supply and
				// numbered-photo columns.
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFotoProblema())) {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFotoProblema().replace("'", "''") + "', ");
				}else{
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFoto1())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFoto1().replace("'", "''") + "', ");				
				}else {				
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFoto2())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFoto2().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFoto3())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFoto3().replace("'", "''") + "', ");				
				}else {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFoto4())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFoto4().replace("'", "''") + "', ");				
				}else {			
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFoto5())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFoto5().replace("'", "''") + "', ");				
				}else {			
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
			// LBS observation assignments begin. The column stems match the GPS group.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFrenteVeiculoPlaca())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFrenteVeiculoPlaca().replace("'", "''") + "', ");	
			}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA");
					oSB.append(" = ");
					oSB.append("'', ");	
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsLocalizacaoDispositivoGpsInstalado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");		
			}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO");
					oSB.append(" = ");
					oSB.append("'', ");		
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsDispositivoPosicionado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsDispositivoPosicionado().replace("'", "''") +"', ");		
			}else {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO");
					oSB.append(" = ");
					oSB.append("'', ");	
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoPositiva())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoPositiva().replace("'", "''")+ "', ");
			}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA");
					oSB.append(" = ");
					oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoNegativa())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoNegativa().replace("'", "''") + "', ");			
			}else {		
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA");
					oSB.append(" = ");
					oSB.append("'', ");			
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoLigada())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");				
			}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");
					oSB.append(" = ");
					oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoDesligada())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");			
			}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");
					oSB.append(" = ");
					oSB.append("'', ");			
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFotoProblema())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFotoProblema().replace("'", "''") + "', ");
			}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA");
					oSB.append(" = ");
					oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFoto1())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFoto1().replace("'", "''") + "', ");				
			}else {				
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFoto2())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFoto2().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFoto3())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFoto3().replace("'", "''") + "', ");				
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFoto4())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFoto4().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFoto5())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFoto5().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5");
				oSB.append(" = ");
				oSB.append("'', ");
			}
				
			// RF observation assignments begin. They include the antenna-position column.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFrenteVeiculoPlaca())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFrenteVeiculoPlaca().replace("'", "''") + "', ");	
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'', ");	
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfLocalizacaoDispositivoGpsInstalado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfDispositivoPosicionado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfDispositivoPosicionado().replace("'", "''") +"', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO");
				oSB.append(" = ");
				oSB.append("'', ");	
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFotoPosicaoAntena())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFotoPosicaoAntena().replace("'", "''")+ "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA");
				oSB.append(" = ");
				oSB.append("'', ");			
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFoto1())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFoto1().replace("'", "''") + "', ");				
			}else {				
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFoto2())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFoto2().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFoto3())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFoto3().replace("'", "''") + "', ");				
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFoto4())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFoto4().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFoto5())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFoto5().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			
			// GPS photo-path assignments begin. The column names must match the spellings used by
			// insert and the readers exactly.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			// Column name with the LOCALIZACACAO and GGPS spelling, the same as in the insert list
			// and the SELECTs.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado().replace("'", "''") + "', ");				
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA");	
				oSB.append(" = ");
				oSB.append("'" +oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva().replace("'", "''")+ "', ");			
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA");	
				oSB.append(" = ");
				oSB.append("'', ");			
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa().replace("'", "''")+ "', ");		
			}else{
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema().replace("'", "''") + "', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1");
				oSB.append(" = ");	
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1().replace("'", "''") + "', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1");
				oSB.append(" = ");	
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2");
				oSB.append(" = ");	
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2().replace("'", "''") + "', ");			
			}else {		
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2");
				oSB.append(" = ");	
				oSB.append("'', ");			
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4().replace("'", "''") + "', ");	
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4");	
				oSB.append(" = ");
				oSB.append("'', ");	
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}	
			
			// LBS photo-path assignments begin.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca().replace("'", "''") + "', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando().replace("'", "''") + "', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			// The LBS group has no positive-power path, so negative-power follows positioning
			// directly, consistent with insert and the readers.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");		
				oSB.append(" = ");	
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");		
				oSB.append(" = ");	
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");	
				oSB.append(" = ");
				oSB.append("'" +oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''")+ "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1().replace("'", "''") + "', ");				
			}else {		
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1");
				oSB.append(" = ");
				oSB.append("'', ");	
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2().replace("'", "''") + "', ");			
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2");	
				oSB.append(" = ");
				oSB.append("'', ");			
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3().replace("'", "''") + "', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4");	
				oSB.append(" = ");
				oSB.append("'', ");				
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5().replace("'", "''") + "', ");				
			}else {		
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5");	
				oSB.append(" = ");
				oSB.append("'', ");				
			}				
			
			// RF photo-path assignments begin.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFrenteVeiculoPlaca())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFrenteVeiculoPlaca().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado().replace("'", "''") + "', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFDispositivoPosicionando())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFDispositivoPosicionando().replace("'", "''") + "', ");		
			}else {		
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFPosicionamentoAntena())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFPosicionamentoAntena().replace("'", "''") + "', ");		
			}else {		
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto1())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto1().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto2())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto2().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto3())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3");	
				oSB.append(" = ");	
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto3().replace("'", "''") + "', ");			
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3");	
				oSB.append(" = ");	
				oSB.append("'', ");			
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto4())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto4().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4");	
				oSB.append(" = ");
				oSB.append("'', ");				
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto5())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto5().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5");	
				oSB.append(" = ");
				oSB.append("'', ");				
			}
		
			// OS_OFFLINE is appended through StringBuilder.append with no quotes, so its value's
			// text form becomes a bare literal.
			oSB.append("QUEUE_QUALITY_REVIEW_OS_OFFLINE");
			oSB.append(" = ");
			oSB.append(oQualityReviewPartialSaveDTO.getOsOffline());
			oSB.append(", ");			
			
			// USER_ID is appended the same way. Its value is a bare number in the SQL.
			oSB.append("QUEUE_QUALITY_REVIEW_USER_ID");
			oSB.append(" = ");
			oSB.append(oQualityReviewPartialSaveDTO.getUserId());
			oSB.append(", ");			
			
			// From here the value is appended in separate pieces (quote, escaped text, quote and
			// comma). This produces the same text as the single concatenation used above.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getUserLogin())) {
				oSB.append("QUEUE_QUALITY_REVIEW_USER_LOGIN");
				oSB.append(" = ");
				oSB.append("'");
				oSB.append(oQualityReviewPartialSaveDTO.getUserLogin().replace("'", "''"));
				oSB.append("', ");
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_USER_LOGIN");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getEquipmentAnalyzed())) {
				oSB.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED");
				oSB.append(" = ");
				oSB.append("'");
				oSB.append(oQualityReviewPartialSaveDTO.getEquipmentAnalyzed().replace("'", "''"));
				oSB.append("', ");
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getEquipmentSerial())) {
				oSB.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL");
				oSB.append(" = ");
				oSB.append("'");
				oSB.append(oQualityReviewPartialSaveDTO.getEquipmentSerial().replace("'", "''"));
				oSB.append("', ");
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getEquipmentLedStatus())) {
				oSB.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS");
				oSB.append(" = ");
				oSB.append("'");
				oSB.append(oQualityReviewPartialSaveDTO.getEquipmentLedStatus().replace("'", "''"));
				oSB.append("', ");
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS");
				oSB.append(" = ");
				oSB.append("'', ");
			}
						
			// ADD_FOTOS_GPS, ADD_FOTOS_RF and ADD_FOTOS_LBS are bare numbers. get reads them back,
			// and getAll does not.
			oSB.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS");
			oSB.append(" = ");
			oSB.append(oQualityReviewPartialSaveDTO.getAddFotosGps());
			oSB.append(", ");			
			
			oSB.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF");
			oSB.append(" = ");
			oSB.append(oQualityReviewPartialSaveDTO.getAddFotosRf());
			oSB.append(", ");			
			
			oSB.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS");
			oSB.append(" = ");
			oSB.append(oQualityReviewPartialSaveDTO.getAddFotosLbs());
			oSB.append(", ");			
			
			// UPDATE_DATE is the last assignment, so both branches end with a space rather than a
			// comma. A comma here would leave the SET list ending in ", WHERE", which SQLite
			// rejects.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getUpdateDate())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_UPDATE_DATE");
				oSB.append(" = ");
				oSB.append("'");
				oSB.append(oQualityReviewPartialSaveDTO.getUpdateDate().replace("'", "''"));
				oSB.append("' ");			
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_UPDATE_DATE");
				oSB.append(" = ");
				oSB.append("'' ");			
			}

			// The WHERE clause limits the update to one id. Without it, every row in the table
			// would be overwritten with this DTO.
			oSB.append(" WHERE ");
			// The id is concatenated bare; for example, id 42 gives WHERE
			// QUEUE_QUALITY_REVIEW_ROW_ID = 42.
			oSB.append("QUEUE_QUALITY_REVIEW_ROW_ID" + " = " + oQualityReviewPartialSaveDTO.getId());
	         
			// execSQL does not report how many rows changed, so the caller cannot tell a
			// successful update from an id that matched nothing.
			oDb.execSQL( oSB.toString() ); 
			// Reached only after the statement ran without error.
			oDb.close();
            
		} catch (Exception e) {
			// The close is isolated so that its failure is reported on its own and the update's
			// error is still recorded afterwards.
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
     * Returns every row of the table as DTOs, in whatever order SQLite yields, because the query
     * has no ORDER BY. ADD_FOTOS_GPS, ADD_FOTOS_RF, ADD_FOTOS_LBS and UPDATE_DATE are not
     * selected, so those DTO fields keep their defaults; get is the reader that fills them.
     */
    public static synchronized List<QualityReviewPartialSaveDTO> getAll(final Context oContext) {
        // Created before the try. An empty table and a failure before any row both return an empty
        // list, and a failure while reading returns the rows mapped so far.
        List<QualityReviewPartialSaveDTO> oReturn = new ArrayList<>();

        try {
            // Opened through a helper created inline, with the handle kept in the shared static
            // field like in the other methods.
            oDb = new TrackerDbHelper(oContext).getWritableDatabase();
            StringBuilder sSqlRead = new StringBuilder();

            // Column order in the SELECT does not matter to the mapping below, because each value
            // is looked up by name. A name missing here makes getColumnIndex return -1.
            sSqlRead.append("SELECT ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_ROW_ID, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_REVISION_DATE, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_STORAGE, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CLIENT_NAME, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION, ");
            // LOCAL_SERVICE is the last general column before the observation groups.
            sSqlRead.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE, ");

            // GPS observations
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA, ");

            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5, ");

            // LBS observations
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA, ");

            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5, ");

            // RF observations
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA, ");

            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5, ");

            // GPS photo paths
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, ");

            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, ");

            // LBS photo paths
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, ");

            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, ");

            // RF photo paths
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA, ");

            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5, ");


            // Trailing scalar columns. The list ends at EQUIPMENT_LED_STATUS, before the ADD_FOTOS
            // and UPDATE_DATE columns that insert writes.
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OS_OFFLINE, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_USER_ID, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_USER_LOGIN, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL, ");
            // The last selected column has no trailing comma. A column added after it needs a
            // comma added here.
            sSqlRead.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS ");
            // There is no WHERE clause, so every partial-save row is read.
            sSqlRead.append(" FROM ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_PARTIAL_SAVE ");

            // No placeholders appear in the SQL, so the selection arguments are null.
            Cursor oCursor = oDb.rawQuery(sSqlRead.toString(), null);

            // A null cursor skips both the loop and the cursor close, and the list stays empty.
            if (oCursor != null) {
                // A new cursor starts before the first row, so moveToNext visits every row from
                // the first. It returns false after the last row, and at once on an empty table.
                while (oCursor.moveToNext()) {
                    // A fresh DTO for each row, so no two entries in the list are the same object.
                    QualityReviewPartialSaveDTO qualityReviewPartialSaveDTO = new QualityReviewPartialSaveDTO();

                    // getColumnIndex finds the column's position by name in this query's result.
                    // The id is read as a long.
                    qualityReviewPartialSaveDTO.setId(oCursor.getLong(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_ROW_ID")));
                    qualityReviewPartialSaveDTO.setRevisionSolicitation(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION")));
                    qualityReviewPartialSaveDTO.setRevisionDate(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_DATE")));
                    qualityReviewPartialSaveDTO.setVehiclePlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE")));
                    qualityReviewPartialSaveDTO.setVehicleChassi(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI")));
                    qualityReviewPartialSaveDTO.setVehicleManufacturer(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER")));
                    qualityReviewPartialSaveDTO.setVehicleModel(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL")));
                    qualityReviewPartialSaveDTO.setStorage(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_STORAGE")));
                    qualityReviewPartialSaveDTO.setClientName(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CLIENT_NAME")));
                    qualityReviewPartialSaveDTO.setProprietaryName(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME")));
                    qualityReviewPartialSaveDTO.setTechnicianNameLastPhysicalInterversion(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION")));
                    qualityReviewPartialSaveDTO.setDateLastPhysicalInterversion(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION")));
                    // Type and flag columns are read with getInt. Text columns are read with
                    // getString, which returns "" for values stored as '' by insert or update.
                    qualityReviewPartialSaveDTO.setTypeProduct(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT")));
                    qualityReviewPartialSaveDTO.setTypeReclamation(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION")));
                    qualityReviewPartialSaveDTO.setTypeRevisionQuality(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY")));
                    qualityReviewPartialSaveDTO.setNameResponsible(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE")));
                    qualityReviewPartialSaveDTO.setProblemRelatedServiceProvidedOk(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK")));
                    qualityReviewPartialSaveDTO.setProblemRelatedServiceProvidedOkObservation(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION")));
                    qualityReviewPartialSaveDTO.setProblemSolvedOk(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK")));
                    qualityReviewPartialSaveDTO.setProblemSolvedObservation(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION")));
                    qualityReviewPartialSaveDTO.setProblemGeneratedCostOk(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK")));
                    qualityReviewPartialSaveDTO.setProblemGeneratedCostObservation(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION")));
                    qualityReviewPartialSaveDTO.setInstallationsTrackerOk(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK")));
                    qualityReviewPartialSaveDTO.setInstallationsTrackerObservation(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION")));
                    qualityReviewPartialSaveDTO.setInstallationsRFOk(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK")));
                    qualityReviewPartialSaveDTO.setInstallationsRFObservation(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION")));
                    qualityReviewPartialSaveDTO.setLocalService(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE")));

                    // GPS observation fields begin. Each setter is paired with the column of the
                    // same stem.
                    qualityReviewPartialSaveDTO.setObsGpsFrenteVeiculoPlaca( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA")));
                    qualityReviewPartialSaveDTO.setObsGpsLocalizacaoDispositivoGpsInstalado(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                    qualityReviewPartialSaveDTO.setObsGpsDispositivoPosicionado( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO")));
                    qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPositiva(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA")));
                    qualityReviewPartialSaveDTO.setObsGpsAlimentacaoNegativa(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA")));
                    qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPosChaveIgnicaoLigada( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")) );
                    qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPosChaveIgnicaoDesligada( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")) );
                    qualityReviewPartialSaveDTO.setObsGpsFotoProblema( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA")) );

                    qualityReviewPartialSaveDTO.setObsGpsFoto1( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1")) );
                    qualityReviewPartialSaveDTO.setObsGpsFoto2( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2")) );
                    qualityReviewPartialSaveDTO.setObsGpsFoto3( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3")) );
                    qualityReviewPartialSaveDTO.setObsGpsFoto4( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4")) );
                    qualityReviewPartialSaveDTO.setObsGpsFoto5( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5")) );

                    // LBS observations
                    qualityReviewPartialSaveDTO.setObsLbsFrenteVeiculoPlaca( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA")));
                    qualityReviewPartialSaveDTO.setObsLbsLocalizacaoDispositivoGpsInstalado(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                    qualityReviewPartialSaveDTO.setObsLbsDispositivoPosicionado( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO")));
                    qualityReviewPartialSaveDTO.setObsLbsAlimentacaoPositiva(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA")));
                    qualityReviewPartialSaveDTO.setObsLbsAlimentacaoNegativa(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA")));
                    qualityReviewPartialSaveDTO.setObsLbsAlimentacaoPosChaveIgnicaoLigada( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")) );
                    qualityReviewPartialSaveDTO.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")) );
                    qualityReviewPartialSaveDTO.setObsLbsFotoProblema( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA")) );

                    qualityReviewPartialSaveDTO.setObsLbsFoto1( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1")) );
                    qualityReviewPartialSaveDTO.setObsLbsFoto2( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2")) );
                    qualityReviewPartialSaveDTO.setObsLbsFoto3( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3")) );
                    qualityReviewPartialSaveDTO.setObsLbsFoto4( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4")) );
                    qualityReviewPartialSaveDTO.setObsLbsFoto5( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5")) );

                    // RF observations
                    qualityReviewPartialSaveDTO.setObsRfFrenteVeiculoPlaca(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA")));
                    qualityReviewPartialSaveDTO.setObsRfLocalizacaoDispositivoGpsInstalado(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                    qualityReviewPartialSaveDTO.setObsRfDispositivoPosicionado( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO")));
                    qualityReviewPartialSaveDTO.setObsRfFotoPosicaoAntena(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA")));

                    qualityReviewPartialSaveDTO.setObsRfFoto1( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1")) );
                    qualityReviewPartialSaveDTO.setObsRfFoto2( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2")) );
                    qualityReviewPartialSaveDTO.setObsRfFoto3( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3")) );
                    qualityReviewPartialSaveDTO.setObsRfFoto4( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4")) );
                    qualityReviewPartialSaveDTO.setObsRfFoto5( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5")) );

                    // GPS photo paths
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFrenteVeiculoPlaca( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA")));
                    // The column looked up here uses the same spelling as in insert and update.
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSDispositivoPosicionando( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPositiva( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoNegativa( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFotoProblema( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto1( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto2( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto3( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto4( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathGPSFoto5( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5")));

                    // LBS photo paths
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFrenteVeiculoPlaca( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSDispositivoPosicionando( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO")));
                    // The LBS negative-power path is read right after the positioning path. There
                    // is no positive-power path to read.
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoNegativa( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFotoProblema( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto1( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto2( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto3( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto4( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathLBSFoto5( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5")));

                    // RF photo paths
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFrenteVeiculoPlaca( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFDispositivoPosicionando( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFPosicionamentoAntena( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA")));

                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto1( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto2( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto3( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto4( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto5( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5")));

                    // OS_OFFLINE is read as an int.
                    qualityReviewPartialSaveDTO.setOsOffline(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OS_OFFLINE")));
                    // USER_ID is read as a long, matching the bare number written by insert and
                    // update.
                    qualityReviewPartialSaveDTO.setUserId(oCursor.getLong(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_ID")));
                    qualityReviewPartialSaveDTO.setUserLogin(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_LOGIN")));
                    qualityReviewPartialSaveDTO.setEquipmentAnalyzed(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED")));
                    qualityReviewPartialSaveDTO.setEquipmentSerial(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL")));
                    // Last field read. No ADD_FOTOS or UPDATE_DATE reads follow because those
                    // columns are not in this SELECT; asking for them would give index -1.
                    qualityReviewPartialSaveDTO.setEquipmentLedStatus(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS")));

                    // Added only after all of its fields are mapped. An exception partway through
                    // a row skips this add, so a partly mapped row never reaches the list.
                    oReturn.add(qualityReviewPartialSaveDTO);
                }
                // Closed after the loop, and only for a non-null cursor.
                oCursor.close();

            }
            // Closes the database once the cursor is done.
            oDb.close();

        } catch (Exception e) {
            // Close attempt on failure, in its own try so that a failed close is reported before
            // the read error.
            try {oDb.close();}catch (Exception e2){
                e2.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e2);
                Log.e("e1", e2.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }

        // Returns the list, which may be partial if reading failed partway.
        return oReturn;
    }

    /**
     * Returns the first row SQLite yields from the table, with every column including ADD_FOTOS
     * and UPDATE_DATE. It returns null when the table is empty, the cursor is null, or a failure
     * happens before the DTO is created. With no WHERE and no ORDER BY, which row counts as first
     * is unspecified when more than one exists.
     */
    public static synchronized QualityReviewPartialSaveDTO get(Context context) {
        // Assigned only inside the try.
        Cursor c;
        // Stays null unless a row is found.
        QualityReviewPartialSaveDTO item = null;

        try {
            TrackerDbHelper dbHelper = new TrackerDbHelper(context);
            // Opened through TrackerDbHelper, with the handle kept in the shared static field as
            // in every other method.
            oDb = dbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();

            // Same column list as getAll up to EQUIPMENT_LED_STATUS, plus the four trailing
            // columns.
            str.append("SELECT ");
            str.append("QUEUE_QUALITY_REVIEW_ROW_ID, ");
            str.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION, ");
            str.append("QUEUE_QUALITY_REVIEW_REVISION_DATE, ");

            str.append("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE, ");
            str.append("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI, ");
            str.append("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER, ");
            str.append("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL, ");
            str.append("QUEUE_QUALITY_REVIEW_STORAGE, ");
            str.append("QUEUE_QUALITY_REVIEW_CLIENT_NAME, ");
            str.append("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME, ");
            str.append("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, ");
            str.append("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, ");

            str.append("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT, ");
            str.append("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION, ");
            str.append("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY, ");
            str.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE, ");

            str.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK, ");
            str.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION, ");
            str.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK, ");
            str.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION, ");
            str.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK, ");
            str.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, ");

            str.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK, ");
            str.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION, ");
            str.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK, ");
            str.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION, ");
            str.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE, ");

            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");

            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5, ");

            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");

            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5, ");

            str.append("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA, ");

            str.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4, ");
            str.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5, ");

            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");

            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, ");

            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, ");

            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");

            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, ");

            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA, ");

            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4, ");
            str.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5, ");

            str.append("QUEUE_QUALITY_REVIEW_OS_OFFLINE, ");
            str.append("QUEUE_QUALITY_REVIEW_USER_ID, ");
            str.append("QUEUE_QUALITY_REVIEW_USER_LOGIN, ");
            str.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED, ");
            str.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL, ");
            // Unlike getAll, the list continues past EQUIPMENT_LED_STATUS to the ADD_FOTOS
            // columns.
            str.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS, ");
            str.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS, ");
            str.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF, ");
            str.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS, ");
            // Last column, so no trailing comma.
            str.append("QUEUE_QUALITY_REVIEW_UPDATE_DATE  ");

            // No WHERE and no ORDER BY: the whole table is queried and only the first row is used.
            str.append(" FROM QUEUE_QUALITY_REVIEW_PARTIAL_SAVE ");

            // No placeholders, so the selection arguments are null.
            c = oDb.rawQuery(str.toString(), null);

            // Because of the short circuit, moveToFirst runs only on a non-null cursor. For an
            // empty table it returns false and item stays null.
            if (c != null && c.moveToFirst()) {
                // item is assigned before its fields are filled, so a failure partway through
                // mapping returns a partly filled DTO, not null.
                item = new QualityReviewPartialSaveDTO();

                // Fields are looked up by name, so the SELECT order above does not matter here.
                item.setId(c.getLong(c.getColumnIndex("QUEUE_QUALITY_REVIEW_ROW_ID")));
                item.setRevisionSolicitation(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION")));
                item.setRevisionDate(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_DATE")));
                item.setVehiclePlate(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE")));
                item.setVehicleChassi(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI")));
                item.setVehicleManufacturer(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER")));
                item.setVehicleModel(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL")));
                item.setStorage(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_STORAGE")));
                item.setClientName(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CLIENT_NAME")));
                item.setProprietaryName(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME")));
                item.setTechnicianNameLastPhysicalInterversion(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION")));
                item.setDateLastPhysicalInterversion(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION")));
                // Type and flag columns are read as ints. Text columns stored as '' come back as
                // "".
                item.setTypeProduct(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT")));
                item.setTypeReclamation(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION")));
                item.setTypeRevisionQuality(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY")));
                item.setNameResponsible(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE")));
                item.setProblemRelatedServiceProvidedOk(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK")));
                item.setProblemRelatedServiceProvidedOkObservation(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION")));
                item.setProblemSolvedOk(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK")));
                item.setProblemSolvedObservation(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION")));
                item.setProblemGeneratedCostOk(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK")));
                item.setProblemGeneratedCostObservation(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION")));
                item.setInstallationsTrackerOk(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK")));
                item.setInstallationsTrackerObservation(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION")));
                item.setInstallationsRFOk(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK")));
                item.setInstallationsRFObservation(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION")));

                item.setLocalService(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE")));

                item.setObsGpsFrenteVeiculoPlaca(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA")));
                item.setObsGpsLocalizacaoDispositivoGpsInstalado(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                item.setObsGpsDispositivoPosicionado(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO")));
                item.setObsGpsAlimentacaoPositiva(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA")));
                item.setObsGpsAlimentacaoNegativa(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA")));
                item.setObsGpsAlimentacaoPosChaveIgnicaoLigada(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                item.setObsGpsAlimentacaoPosChaveIgnicaoDesligada(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));

                item.setObsGpsFotoProblema(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA")));
                item.setObsGpsFoto1(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1")));
                item.setObsGpsFoto2(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2")));
                item.setObsGpsFoto3(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3")));
                item.setObsGpsFoto4(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4")));
                item.setObsGpsFoto5(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5")));

                item.setObsLbsFrenteVeiculoPlaca(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA")));
                item.setObsLbsLocalizacaoDispositivoGpsInstalado(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                item.setObsLbsDispositivoPosicionado(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO")));
                item.setObsLbsAlimentacaoPositiva(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA")));
                item.setObsLbsAlimentacaoNegativa(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA")));
                item.setObsLbsAlimentacaoPosChaveIgnicaoLigada(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                item.setObsLbsAlimentacaoPosChaveIgnicaoDesligada(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));

                item.setObsLbsFotoProblema(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA")));
                item.setObsLbsFoto1(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1")));
                item.setObsLbsFoto2(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2")));
                item.setObsLbsFoto3(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3")));
                item.setObsLbsFoto4(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4")));
                item.setObsLbsFoto5(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5")));

                item.setObsRfFrenteVeiculoPlaca(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA")));
                item.setObsRfLocalizacaoDispositivoGpsInstalado(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                item.setObsRfDispositivoPosicionado(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO")));
                item.setObsRfFotoPosicaoAntena(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA")));

                item.setObsRfFoto1(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1")));
                item.setObsRfFoto2(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2")));
                item.setObsRfFoto3(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3")));
                item.setObsRfFoto4(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4")));
                item.setObsRfFoto5(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5")));

                item.setCurrentPhotoPathGPSFrenteVeiculoPlaca(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA")));
                item.setCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO")));
                item.setCurrentPhotoPathGPSDispositivoPosicionando(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO")));
                item.setCurrentPhotoPathGPSAlimentacaoPositiva(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA")));
                item.setCurrentPhotoPathGPSAlimentacaoNegativa(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA")));
                item.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                item.setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));

                item.setCurrentPhotoPathGPSFotoProblema(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA")));
                item.setCurrentPhotoPathGPSFoto1(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1")));
                item.setCurrentPhotoPathGPSFoto2(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2")));
                item.setCurrentPhotoPathGPSFoto3(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3")));
                item.setCurrentPhotoPathGPSFoto4(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4")));
                item.setCurrentPhotoPathGPSFoto5(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5")));

                item.setCurrentPhotoPathLBSFrenteVeiculoPlaca(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA")));
                item.setCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO")));
                item.setCurrentPhotoPathLBSDispositivoPosicionando(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO")));
                // The LBS negative-power path follows the positioning path. There is no
                // positive-power field to read.
                item.setCurrentPhotoPathLBSAlimentacaoNegativa(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA")));
                item.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")));
                item.setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")));

                item.setCurrentPhotoPathLBSFotoProblema(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA")));
                item.setCurrentPhotoPathLBSFoto1(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1")));
                item.setCurrentPhotoPathLBSFoto2(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2")));
                item.setCurrentPhotoPathLBSFoto3(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3")));
                item.setCurrentPhotoPathLBSFoto4(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4")));
                item.setCurrentPhotoPathLBSFoto5(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5")));

                item.setCurrentPhotoPathRFFrenteVeiculoPlaca(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA")));
                item.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO")));
                item.setCurrentPhotoPathRFDispositivoPosicionando(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO")));
                item.setCurrentPhotoPathRFPosicionamentoAntena(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA")));
                item.setCurrentPhotoPathRFFoto1(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1")));
                item.setCurrentPhotoPathRFFoto2(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2")));
                item.setCurrentPhotoPathRFFoto3(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3")));
                item.setCurrentPhotoPathRFFoto4(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4")));
                item.setCurrentPhotoPathRFFoto5(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5")));

                item.setOsOffline(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_OS_OFFLINE")));
                item.setUserId(c.getLong(c.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_ID")));
                item.setUserLogin(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_LOGIN")));

                item.setEquipmentAnalyzed(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED")));
                item.setEquipmentSerial(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL")));
                item.setEquipmentLedStatus(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS")));

                // The three ADD_FOTOS flags are read as ints. getAll leaves them unread.
                item.setAddFotosGps(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS")));
                item.setAddFotosRf(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF")));
                item.setAddFotosLbs(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS")));
                // UPDATE_DATE comes back as the text insert or update stored, or "" if it was
                // written empty.
                item.setUpdateDate(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_UPDATE_DATE")));

            }
            // The cursor is closed only when it exists.
            if (c != null) c.close();
            // Closes the database after the cursor.
            oDb.close();

        } catch (Exception e) {
            // The database is also closed on this failure path. If getWritableDatabase itself
            // threw on the first call, oDb is still null, and the inner catch absorbs the
            // resulting exception.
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

        // Returns the mapped first row, or null when none was mapped.
        return item;
    }

    /**
     * A lighter form of get. It reads only the id, the revision solicitation and the update date
     * of the first row returned, and leaves every other DTO field at its default. It returns null
     * when the table has no rows or the cursor is null.
     */
    public static synchronized QualityReviewPartialSaveDTO getPartialSaveDate(Context context) {
        Cursor c;
        // Stays null unless a row is found.
        QualityReviewPartialSaveDTO item = null;

        try {
            TrackerDbHelper dbHelper = new TrackerDbHelper(context);
            // Same opening pattern as the other methods, replacing the handle in the static field.
            oDb = dbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();

            // Only three columns are selected. Any other getter on the returned DTO gives the
            // DTO's default value.
            str.append("SELECT ");
            str.append("QUEUE_QUALITY_REVIEW_ROW_ID, ");
            str.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION, ");
            // Last selected column, so no trailing comma.
            str.append("QUEUE_QUALITY_REVIEW_UPDATE_DATE ");

            // With no WHERE and no ORDER BY, the row used is whichever SQLite returns first.
            str.append(" FROM QUEUE_QUALITY_REVIEW_PARTIAL_SAVE ");

            // No placeholders, so the selection arguments are null.
            c = oDb.rawQuery(str.toString(), null);

            // The short circuit keeps moveToFirst off a null cursor. An empty table leaves item
            // null.
            if (c != null && c.moveToFirst()) {
                item = new QualityReviewPartialSaveDTO();

                // The id is read as a long, the same way get and getAll read it.
                item.setId(c.getLong(c.getColumnIndex("QUEUE_QUALITY_REVIEW_ROW_ID")));
                item.setRevisionSolicitation(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION")));
                // UPDATE_DATE comes back as stored text, or "" when it was saved empty.
                item.setUpdateDate(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_UPDATE_DATE")));

            }
            // The cursor is closed only when it exists.
            if (c != null) c.close();
            // Closes the database after the cursor.
            oDb.close();

        } catch (Exception e) {
            // Same failure handling as in get: the handle is also closed here, and a close failure
            // is caught separately so the original exception is still reported.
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

        // Returns the three-field DTO or null.
        return item;
    }
}
