package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QueueQualityReview;
import com.br.evnovia.scotmob.util.Constants;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads finalized quality reviews from QUEUE_QUALITY_REVIEW_TABLE through a static method, with no
 * instance state.
 */
public class QueueQualityReviewDAO {

    /**
     * Static, so every call shares this one field. It holds the connection opened by the most
     * recent getAll call and is replaced on each call.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns every review whose QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS equals
     * Constants.STATUS_FINALIZADA, one QueueQualityReview per row with its Observation attached.
     * It never throws. Any failure is recorded to Crashlytics and the list built so far is
     * returned. A caller gets an empty list both when no row matches and when the query fails
     * before the first row, and a shorter list when a later row fails.
     */
    public static List<QueueQualityReview> getAll(Context context) {
        List<QueueQualityReview> reviews = new ArrayList<>();
        try {
            // A new helper is created on every call, and the database is opened writable even
            // though this method only reads.
            oDb = new TrackerDbHelper(context).getWritableDatabase();

            // The status constant is concatenated straight into the SQL text, so its value must be
            // a literal SQLite can compare as written against this column, which is read back with
            // getInt. Changing the constant changes which rows this method returns.
            String where = " WHERE QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS = " + Constants.STATUS_FINALIZADA;

            // Column order here does not matter for the reads below, because each one is looked up
            // by name. What matters is that every name read later is listed here.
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

            // No selection arguments are passed because the where clause carries its value inline.
            Cursor cursor = oDb.rawQuery(select, null);
            // A null cursor is treated the same as a result with no rows.
            if (cursor != null) {
                // The cursor starts before the first row, so moveToNext visits each row once. An
                // empty result skips the loop entirely.
                while (cursor.moveToNext()) {
                    QueueQualityReview review = new QueueQualityReview();
                    // Each read looks its column up by name. getColumnIndex gives -1 for a name
                    // that is not in the SELECT list, and reading index -1 throws. So every name
                    // read below must also appear, spelled the same, in the query string above, or
                    // the loop stops at this row.
                    review.setId(cursor.getLong(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_ROW_ID")));
                    review.setRevisionSolicitation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION")));
                    // Dates are taken as text. No parsing or format check happens here.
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
                    // A NULL in an integer column comes back from getInt as 0, so a missing type
                    // reads the same as a stored type 0.
                    review.setTypeProduct(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT")));
                    review.setTypeReclamation(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION")));
                    review.setTypeRevisionQuality(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY")));
                    review.setNameResponsible(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE")));
                    // The *_OK flags are stored and read as int. A NULL flag reads as 0,
                    // indistinguishable from a stored 0.
                    review.setProblemRelatedServiceProvidedOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK")));
                    review.setProblemRelatedServiceProvidedOkObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION")));
                    review.setProblemSolvedOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK")));
                    review.setProblemSolvedObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION")));
                    review.setProblemGeneratedCostOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK")));
                    review.setProblemGeneratedCostObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION")));
                    review.setInstallationsTrackerOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK")));
                    review.setInstallationsTrackerObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION")));
                    review.setInstallationsRFOk(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK")));
                    review.setInstallationsRFObservation(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION")));
                    review.setLocalService(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE")));

                    // The Observation fields come from the same row. They are attached to the
                    // review only at the end, through setObservationDto.
                    Observation observation = new Observation();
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

                    observation.setObsRfFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA")));
                    observation.setObsRfLocalizacaoDispositivoGpsInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                    observation.setObsRfDispositivoPosicionado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO")));
                    observation.setObsRfFotoPosicaoAntena(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA")));

                    observation.setObsRfFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1")));
                    observation.setObsRfFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2")));
                    observation.setObsRfFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3")));
                    observation.setObsRfFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4")));
                    observation.setObsRfFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5")));


                    // Current photo paths are set on the review itself, not on the Observation.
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

                    review.setCurrentPhotoPathRFFrenteVeiculoPlaca(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA")));
                    review.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO")));
                    review.setCurrentPhotoPathRFDispositivoPosicionando(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO")));
                    review.setCurrentPhotoPathRFPosicionamentoAntena(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA")));
                    review.setCurrentPhotoPathRFFoto1(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1")));
                    review.setCurrentPhotoPathRFFoto2(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2")));
                    review.setCurrentPhotoPathRFFoto3(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3")));
                    review.setCurrentPhotoPathRFFoto4(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4")));
                    review.setCurrentPhotoPathRFFoto5(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5")));

                    // OS_OFFLINE is read as int, so NULL becomes 0 here as well.
                    review.setOsOffline(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OS_OFFLINE")));
                    // getLong turns a NULL user id into 0.
                    review.setUserId(cursor.getLong(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_ID")));
                    review.setUserLogin(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_LOGIN")));

                    review.setEquipmentAnalyzed(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED")));
                    review.setEquipmentSerial(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL")));
                    review.setEquipmentLedStatus(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS")));
                    review.setServiceQueueTipo(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO")));

                    // The status is read back even though the where clause fixes it, so each
                    // returned review holds the value matched above.
                    review.setVehicleInspectionStatus(cursor.getInt(cursor.getColumnIndex("QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS")));
                    review.setServiceQueueData(cursor.getString(cursor.getColumnIndex("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA")));
                    review.setObservationDto(observation);

                    // A review is added only after all of its columns have been read. A row that
                    // throws midway is left out, while the rows before it stay in the list.
                    reviews.add(review);
                }
            }
        } catch (Exception e) {
            // On failure the shared connection is closed before the original error is recorded. If
            // close itself fails, that is logged on its own and does not stop the original
            // exception from being recorded.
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

        // The returned list is never null.
        return reviews;
    }
}
