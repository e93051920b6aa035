package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.QualityReviewPartialSaveDTO;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

// Database access for the partial-save queue of quality reviews.
public class QueueQualityReviewPartialSaveDAO {

    /**
     * One handle shared by every method in this class. Each call assigns it a new writable
     * database and closes it before returning, so no method can rely on it being open once another
     * call has run.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns one more than the highest QUEUE_QUALITY_REVIEW_ROW_ID, or 1 when no value is read.
     * For example, a highest id of 41 gives 42.
     */
    public static long nextID(Context pContext){
        long nextID = 1;
        try{
            TrackerDbHelper oDao = new TrackerDbHelper(pContext);
            // The handle is closed again in this method, both on the normal path and in the catch
            // block.
            oDb = oDao.getWritableDatabase();
            StringBuilder oSql = new StringBuilder();
            oSql.append("SELECT ");
            // The id is read from QUEUE_QUALITY_REVIEW_TABLE, not from
            // QUEUE_QUALITY_REVIEW_PARTIAL_SAVE, which is the table insert and delete work on.
            oSql.append("MAX(QUEUE_QUALITY_REVIEW_ROW_ID) ");
            oSql.append("FROM QUEUE_QUALITY_REVIEW_TABLE");
            Cursor oCursor = oDb.rawQuery(oSql.toString(), null);
            // MAX always returns exactly one row, even on an empty table, and there the value is
            // NULL. Android's cursor window reads a NULL as 0, so an empty table also yields 1.
            if(oCursor != null){
                if(oCursor.moveToFirst()){
                    // The maximum is read as an int before being widened into the long result.
                    int currentID = oCursor.getInt(0);
                    nextID=currentID+1;
                }
            }
            // The handle is closed only after the value has been copied out of the cursor.
            oDb.close();
        }catch(Exception e){
            // Opening the database may itself have failed, in which case oDb is null or still
            // holds an earlier handle. This inner try keeps a second failure from escaping the
            // method.
            try{
                oDb.close();
            }catch(Exception e1){
                FirebaseCrashlytics.getInstance().recordException(e1);
                e1.printStackTrace();
                Log.e("erro", e1.getMessage());
            }
            // The original failure is recorded after the close attempt, so both exceptions are
            // reported when both occur.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }
        // Any failure above is logged and swallowed, and the default of 1 is returned. A caller
        // cannot tell that result apart from a genuinely empty table.
        return nextID;
    }

    /**
     * Empties the whole partial-save queue. There is no filter, so rows of every user and every
     * review are removed.
     */
    public static void delete(Context pContext){
        try{
            TrackerDbHelper oDao = new TrackerDbHelper(pContext);
            oDb = oDao.getWritableDatabase();
            StringBuilder oSql = new StringBuilder();
            // The statement has no WHERE clause, so the table is emptied whether it holds zero
            // rows or many.
            oSql.append("DELETE FROM QUEUE_QUALITY_REVIEW_PARTIAL_SAVE");
            oDb.execSQL(oSql.toString());
            // The handle is closed only after the statement has run. If the statement throws, the
            // catch block below closes it instead.
            oDb.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Errors are recorded and not rethrown, so the caller is never told whether the rows
            // were actually removed.
            FirebaseCrashlytics.getInstance().recordException(e);
            // oDb may be null here if opening the database failed. The nested try catches the
            // resulting exception from close().
            try {
                oDb.close();
            }catch(Exception e1){
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
            }
        }
    }


    // Text values are written as SQL literals; single quotes are doubled so they stay inside the literal.
    public static void insert(Context pContext, QualityReviewPartialSaveDTO qualityReviewPartialSaveDTO ){
        // The statement is built as a single string. Column names and values are matched purely by
        // position, so every entry in the column list must keep the same place as its value
        // further down.
        try {
            TrackerDbHelper oDao = new TrackerDbHelper(pContext);
            // The helper is created anew on each call, and the handle it returns is closed at the
            // end of this method.
            oDb = oDao.getWritableDatabase();
            StringBuilder oSQL = new StringBuilder();
            // Adding, removing or reordering a column here needs the same change in the VALUES
            // part. Otherwise values silently land in the wrong columns, or the counts differ and
            // execSQL throws.
            oSQL.append("INSERT INTO QUEUE_QUALITY_REVIEW_PARTIAL_SAVE ( ");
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
            oSQL.append("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE, ");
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
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5, ");
            // Each photo-path column follows its observation group in the same order: GPS, then
            // LBS, then RF.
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
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, ");
            // The LBS photo-path group has no ALIMENTACAOPOSITIVA column, unlike the GPS group.
            // The VALUES part skips it in the same place, and both sides must stay aligned.
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_OS_OFFLINE, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_USER_ID, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_USER_LOGIN, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF, ");
            oSQL.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS, ");
            // The last column closes the parenthesis instead of ending with a comma.
            oSQL.append("QUEUE_QUALITY_REVIEW_UPDATE_DATE) ");
            oSQL.append(" VALUES ( ");
            // The id is inserted unquoted, so its string form must be a valid SQL number.
            oSQL.append(qualityReviewPartialSaveDTO.getId() + ", ");
            // Each text field follows the same pattern. When StringUtil.isEmpty reports the value
            // empty, the literal '' is written rather than NULL, so reading the row back never
            // separates missing text from empty text. For example, a plate entered as AB'12 is
            // written as 'AB''12'.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getRevisionSolicitation())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getRevisionSolicitation().replace("'", "''") + "', ");
            }else{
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
            // These type fields are appended without quotes, so their string form goes into the
            // statement exactly as produced.
            oSQL.append(qualityReviewPartialSaveDTO.getTypeProduct() + ", ");
            oSQL.append(qualityReviewPartialSaveDTO.getTypeReclamation() + ", ");
            oSQL.append(qualityReviewPartialSaveDTO.getTypeRevisionQuality() + ", ");
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getNameResponsible())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getNameResponsible().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // Each unquoted OK flag is written directly before its quoted observation text,
            // matching the paired columns above.
            oSQL.append(qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOk() + ", ");
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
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
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getLocalService())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getLocalService().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
            // The GPS observation values run in the same order as their columns: front/plate,
            // location, position, power fields, problem photo, then photos 1 to 5.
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
            // The LBS observations repeat the GPS order one for one.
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
            // The RF observation group has an antenna photo in place of the power fields, and it
            // has fewer entries than the GPS and LBS groups.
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
            // The photo paths are quoted and escaped like any other text field. A path containing
            // a single quote is stored with that quote intact.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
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
            // This follows the LBS positioning path directly, because there is no positive-power
            // path column in the LBS group.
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
            // The offline flag and the user id are both inserted unquoted, like the other numeric
            // fields.
            oSQL.append(qualityReviewPartialSaveDTO.getOsOffline() + ", ");
            oSQL.append(qualityReviewPartialSaveDTO.getUserId() + ", ");
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getUserLogin())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getUserLogin().replace("'", "''") + "', ");
            }else{
                oSQL.append("'', ");
            }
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
            // The three add-photos flags are unquoted and must keep the GPS, RF, LBS order used in
            // the column list, which differs from the GPS, LBS, RF order used for the photo
            // groups.
            oSQL.append(qualityReviewPartialSaveDTO.getAddFotosGps() + ", ");
            oSQL.append(qualityReviewPartialSaveDTO.getAddFotosRf() + ", ");
            oSQL.append(qualityReviewPartialSaveDTO.getAddFotosLbs() + ", ");
            // The final value closes the VALUES list with ") " instead of a trailing comma.
            if (!StringUtil.isEmpty(qualityReviewPartialSaveDTO.getUpdateDate())){
                oSQL.append("'" + qualityReviewPartialSaveDTO.getUpdateDate().replace("'", "''") + "') ");
            }else{
                oSQL.append("'') ");
            }
            // Any SQL error here, such as a column/value count mismatch, is caught below, logged
            // and not rethrown. The caller gets no sign that the row was not stored.
            oDb.execSQL(oSQL.toString());
            oDb.close();
        } catch (Exception e) {
            // oDb may be null or an earlier handle if the failure happened while opening the
            // database. The inner try keeps close() from throwing out of the method.
            try{
                oDb.close();
            }catch(Exception e1){
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }
            // The insert failure is recorded after the close attempt, so both are reported when
            // both fail.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
    }

}
