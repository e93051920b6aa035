package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.dto.ServiceQueueDTO;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QueueQualityReview;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

// Data access for quality review records.
// Reads a single review with its observations and photo paths from the local database,
// and lists the service queue summaries, reporting any failure to the crash reporter and log.
public class QueueQualityReviewDAO {

    /**
     * Shared by both methods. Each call overwrites it with a newly opened handle, and the catch
     * blocks close whatever handle it holds at the moment they run.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns the review whose revision solicitation equals numeroOS, with its observations
     * attached. Returns null when no row matches, or when the query fails before the first row is
     * read. If several rows match, only the first one the cursor returns is used.
     */
    public static QueueQualityReview get(Context context,long numeroOS){
        QueueQualityReview queueQualityReview = null;
        try {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            // numeroOS is a long, so the condition is always a plain numeric literal with no
            // quoting needed. For example, 4512 gives " WHERE
            // QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION = 4512".
            String where = " WHERE QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION = " + numeroOS;
            // Every name passed to getColumnIndex below must appear in this column list. A name
            // missing here gives index -1, so the read throws and the catch takes over.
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

            if (cursor != null && cursor.moveToFirst()) {
                // The object exists from here on, so if any later read throws, the catch logs it
                // and this partly filled review is still returned instead of null.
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
                // Type, flag and status columns are read as ints, while names, dates and
                // observation texts are read as strings.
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

                // Observation texts go into a separate object that is attached to the review only
                // at the end. If a read fails before then, the returned review carries no
                // observation set by this call.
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
                // From here the current photo paths are stored on the review itself, not on the
                // Observation object, for the GPS, LBS and RF groups in turn. Each setter must
                // stay paired with its exact column name.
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
                // The offline marker is stored as an int flag like the other _OK columns.
                queueQualityReview.setOsOffline(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OS_OFFLINE")));
                // The user id is read as a long, matching the row id above.
                queueQualityReview.setUserId(cursor.getLong(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_ID")));
                queueQualityReview.setUserLogin(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_LOGIN")));
                queueQualityReview.setEquipmentAnalyzed(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED")));
                queueQualityReview.setEquipmentSerial(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL")));
                queueQualityReview.setEquipmentLedStatus(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS")));
                queueQualityReview.setServiceQueueTipo(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO")));
                queueQualityReview.setVehicleInspectionStatus(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS")));
                queueQualityReview.setServiceQueueData(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA")));
                // Done last, after every column has been read, so the observation is present only
                // when the whole row was read without error.
                queueQualityReview.setObservationDto(obs);
            }

        } catch (Exception e) {
            // Closing gets its own try so that a failure while closing is reported as e1 without
            // stopping the original exception e from being recorded and logged below. This
            // includes oDb still being null because no handle was ever opened. The handle closed
            // may be one left by an earlier call if opening failed in this one.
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

        // A null result covers both the no-match case and a failure before the review object was
        // created. Callers cannot tell these apart from the return value.
        return queueQualityReview;
    }


    /**
     * Lists every row of the table as a ServiceQueueDTO that holds only the solicitation number,
     * date, inspection status and type. With no filter and no ORDER BY, rows come in whatever
     * order SQLite returns them. An empty table gives an empty list, and the method never returns
     * null.
     */
    public static List<ServiceQueueDTO> getAllNotificacao(Context context){
        List<ServiceQueueDTO>list = new ArrayList<>();
        try {

            oDb = new TrackerDbHelper(context).getWritableDatabase();

            // Only the four columns this DTO needs are selected. These names must match the
            // getColumnIndex lookups inside the loop.
            StringBuilder sb = new StringBuilder("SELECT ")
                    .append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION, ")
                    .append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA, ")
                    .append("QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS, ")
                    .append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO ")
                    .append(" FROM QUEUE_QUALITY_REVIEW_TABLE ");


            Cursor cursor = oDb.rawQuery(sb.toString(), null);
            if (cursor != null) {

                // A fresh cursor sits before the first row, so the first moveToNext lands on row
                // one and the loop stops after the last row.
                while (cursor.moveToNext()) {
                    ServiceQueueDTO oQueueAux = new ServiceQueueDTO();

                    // The solicitation number is read as a string here, whereas get takes it as a
                    // long.
                    oQueueAux.setNumeroOS(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION")));
                    oQueueAux.setData(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA")));
                    // The DTO status is taken from the vehicle inspection status column, read as
                    // an int.
                    oQueueAux.setStatus(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS")));
                    oQueueAux.setTipo(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO")));

                    list.add(oQueueAux);
                }

            }

            // The cursor is closed before the database it reads from.
            cursor.close();

            oDb.close();

        }catch (Exception e) {
            // Same pattern as in get: a close failure is reported as e1, and the original
            // exception is still recorded and logged.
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
        // On failure the list still holds the rows added before the exception, so callers can
        // receive a partial list.
        return list;
    }
}
