package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.dto.ServiceQueueDTO;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QueueWarrantyReview;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/*
 * Reads warranty review records from the local tracker database: one review by
 * its solicitation number, and a summary list of all reviews for notifications.
 */
public class QueueWarrantyReviewDAO {

    /**
     * Shared by both methods and by every caller: each call replaces it with the handle it opens,
     * so it always refers to the handle from the most recent call, and the catch blocks close
     * whatever is stored here at that moment.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns the first row whose solicitation column equals the given number, or null when no row
     * matches or any step throws. Callers must handle null; it tells them neither which case
     * happened nor why.
     */
    public static QueueWarrantyReview get(Context context, long idRevisionSolicitation) {
        QueueWarrantyReview oReview = null;
        try {
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            // A writable handle is asked for even though this only reads. The helper may create or
            // upgrade the schema on the first open, so a schema failure surfaces here and ends in
            // the catch with a null result.
            oDb = oDbHelper.getWritableDatabase();
            // The number is concatenated, not bound. A long prints as plain digits, with a leading
            // minus when negative, so the text needs no quoting to form a valid comparison.
            String whereClause = " WHERE QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION = " + idRevisionSolicitation;
            // Several column names appear twice in this list. Each copy reads the same column of
            // the same row, so either index gives the same value. Every name read below must
            // appear somewhere in this list.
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
            // No LIMIT is set. When more than one row shares the solicitation number, only the
            // first row the cursor returns is mapped.
            Cursor cursor = oDb.rawQuery(sql, null);
            // moveToFirst is false on an empty result, which leaves oReview null. The review
            // object is created only once a row exists.
            if (cursor != null && cursor.moveToFirst()) {
                oReview = new QueueWarrantyReview();
                // Every name passed to getColumnIndex must match the table and the select list
                // exactly, including its spelling. An unknown name gives -1, and reading index -1
                // throws, so one mistyped name turns the whole lookup into a null result.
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
                // Integer flags and types are read with getInt. A NULL column reads as 0 here, so
                // 0 cannot be told apart from an unset value. Text columns read through getString
                // come back as null instead.
                oReview.setTypeProduct(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT")));
                oReview.setTypeReclamation(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION")));
                oReview.setTypeRevision(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY")));
                oReview.setNameResponsible(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE")));
                oReview.setInstallationPatternTrackerOK(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK")));
                oReview.setInstallationPatternTrackerObservation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION")));
                oReview.setEquipmentCommunicatingOnPlatformOK(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK")));
                // This setter and the one two lines below take their text from the PROBLEM_SOLVED
                // and PROBLEM_GENERATED_COST observation columns. Keep these pairings when
                // renaming either the setters or the columns.
                oReview.setEquipmentCommunicatingOnPlatformObservation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION")));
                oReview.setEquipmentSentForAnalysisOK(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK")));
                oReview.setEquipmentSentForAnalysisObservation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION")));
                oReview.setEquipmentCommunicatedBenchOK(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK")));
                oReview.setEquipmentCommunicatedBenchObservation(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION")));
                oReview.setLocalService(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE")));
                // Per-photo observation texts go into a separate Observation object, while the
                // photo paths are set directly on the review. The object is attached only at the
                // end, so all of its fields are filled before the review holds it.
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
                // The LBS set has no positive-power entry, unlike the GPS set above. The same gap
                // appears in the LBS photo paths, so adding one needs a column, a select entry and
                // a setter.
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
                // The column name spells LOCALIZACACAO and the GPS one spells GGPS. These names
                // are read as they stand and must keep matching the schema.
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
                // The user id is read as a long, matching the row id; the offline flag is an int
                // and reads 0 when NULL.
                oReview.setOsOffline(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_OS_OFFLINE")));
                oReview.setUserId(cursor.getLong(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_USER_ID")));
                oReview.setUserLogin(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_USER_LOGIN")));
                oReview.setEquipmentAnalyzed(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED")));
                oReview.setEquipmentSerial(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL")));
                oReview.setEquipmentLedStatus(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS")));
                // The status, data and tipo columns are shared with getAllNotificacao below. Here
                // they feed the inspection-status and service-queue fields of the review.
                oReview.setVehicleInspectionStatus(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_STATUS")));
                oReview.setServiceQueueData(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_DATA")));
                oReview.setServiceQueueTipo(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_TIPO")));
                // The review is complete only after this line. If an exception is thrown earlier,
                // the catch runs and the method still returns the partly filled object, because
                // oReview was already assigned.
                oReview.setObservationDto(oObservation);
            }
        } catch (Exception e) {
            // oDb may be null, or may be a handle from another call, if the failure happened
            // before this call's open finished. The inner try keeps a failing close from replacing
            // the original exception, which is still recorded below.
            try {
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }
            // The original exception is reported to Crashlytics and the log after the close
            // attempt, so both failures are recorded when closing also fails.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
        // Reached on success, on no match and after any caught exception. Only the success path
        // with a matching row yields a non-null value.
        return oReview;
    }
    /**
     * Lists every review row as a notification summary: solicitation number, data, status and
     * tipo. It never returns null; on an empty table or any failure the list is empty, or holds
     * the rows mapped before the failure.
     */
    public static List<ServiceQueueDTO> getAllNotificacao(Context context) {
        List<ServiceQueueDTO> lstServiceQueue = new ArrayList<ServiceQueueDTO>();
        try {
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();
            // There is no WHERE and no ORDER BY, so every row is returned in whatever order SQLite
            // produces. The row id is selected but not read.
            StringBuilder sql = new StringBuilder("SELECT ");
            sql.append("QUEUE_WARRANTY_REVIEW_ROW_ID").append(", ");
            sql.append("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION").append(", ");
            sql.append("QUEUE_WARRANTY_DATA").append(", ");
            sql.append("QUEUE_WARRANTY_STATUS").append(", ");
            sql.append("QUEUE_WARRANTY_TIPO").append(" ");
            sql.append(" FROM ").append("QUEUE_WARRANTY_REVIEW_TABLE").append(" ");
            // The column names in the builder and in the reads below must stay identical, since
            // each read looks its column up by name.
            Cursor cursor = oDb.rawQuery(sql.toString(), null);
            if (cursor!=null) {
                // A new cursor starts before the first row, so moveToNext visits every row, and an
                // empty result simply skips the loop.
                while (cursor.moveToNext()) {
                    ServiceQueueDTO oServiceQueue = new ServiceQueueDTO();
                    // The solicitation column becomes the OS number here, and status is read as an
                    // int, so a NULL status reads as 0.
                    oServiceQueue.setNumeroOS(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION")));
                    oServiceQueue.setData(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_DATA")));
                    oServiceQueue.setStatus(cursor.getInt(cursor.getColumnIndex("QUEUE_WARRANTY_STATUS")));
                    oServiceQueue.setTipo(cursor.getString(cursor.getColumnIndex("QUEUE_WARRANTY_TIPO")));
                    lstServiceQueue.add(oServiceQueue);
                }
            }
            // Both closes sit inside the try. If the cursor or the database fails earlier, control
            // skips to the catch, which closes only the database.
            cursor.close();
            oDb.close();
        } catch (Exception e) {
            // Same pattern as in get: a failed close is logged and recorded without hiding the
            // original exception.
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
        // Returns the list built so far, so a failure part-way through the loop yields the rows
        // mapped before it.
        return lstServiceQueue;
    }
}
