package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.QueueWarrantyReview;
import com.br.evnovia.scotmob.util.Constants;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helper over the local warranty-review queue table. It keeps no state between calls apart
 * from the shared database handle below.
 */
public class QueueWarrantyReviewDAO {

    /**
     * Holds the handle opened by the most recent getAll call. Each call overwrites it, and the
     * failure path in getAll closes whatever it holds at that moment.
     */
    private static SQLiteDatabase oDb;

    // Reads the finalized warranty reviews from the local queue table, with their observation data.
    public static List<QueueWarrantyReview> getAll(Context ctx) {
        // The list is created before the try so the caller always receives a list and never null.
        // If no row matches, it comes back empty. If a failure occurs partway through, it keeps
        // the rows already added before the failure.
        List<QueueWarrantyReview> oListQueueWarrantyReview = new ArrayList<>();
        try {
            // The database is opened inside the try, so a failure to open it ends in the catch
            // block and an empty list is returned.
            oDb = new TrackerDbHelper(ctx).getWritableDatabase();
            // Only rows whose status equals STATUS_FINALIZADA are returned. The constant's value
            // is joined into the SQL text rather than passed as a bind argument, so its string
            // form is what SQLite compares against the column.
            String where = " WHERE QUEUE_WARRANTY_STATUS = " + Constants.STATUS_FINALIZADA;
            // Every column name looked up with getColumnIndex below must appear in this list
            // character for character. Cursor.getColumnIndex returns -1 for an absent name, and
            // reading that index fails and ends the loop in the catch block. The last column has
            // no trailing comma, and the spaces before FROM keep it from running into the keyword.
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
            // Guards the loop so that a null cursor yields the empty list instead of an exception.
            if (cQueueWarrantyReview != null) {
                // A new cursor sits before the first row, so moveToNext visits every row exactly
                // once and the loop body never runs for an empty result.
                while (cQueueWarrantyReview.moveToNext()) {
                    QueueWarrantyReview queueWarrantyReview = new QueueWarrantyReview();
                    // Columns are located by name on every row, so the order of the SELECT list
                    // does not matter; only the names have to match. Text columns that hold SQL
                    // NULL come back as null from getString, so any string field on the model may
                    // be null.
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
                    // The three type codes are read as ints and copied unchanged; no range check
                    // is applied here.
                    queueWarrantyReview.setTypeProduct(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT")));
                    queueWarrantyReview.setTypeReclamation(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION")));
                    queueWarrantyReview.setTypeRevision(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY")));
                    queueWarrantyReview.setNameResponsible(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE")));
                    queueWarrantyReview.setInstallationPatternTrackerOK(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK")));
                    queueWarrantyReview.setInstallationPatternTrackerObservation(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION")));
                    queueWarrantyReview.setEquipmentCommunicatingOnPlatformOK(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK")));
                    // This setter is fed from the PROBLEM_SOLVED_OBSERVATION column, not from a
                    // column named after the platform check. Keep this pairing in step if either
                    // name changes.
                    queueWarrantyReview.setEquipmentCommunicatingOnPlatformObservation(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION")));
                    queueWarrantyReview.setEquipmentSentForAnalysisOK(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK")));
                    // Likewise, the sent-for-analysis observation is read from the
                    // PROBLEM_GENERATED_COST_OBSERVATION column.
                    queueWarrantyReview.setEquipmentSentForAnalysisObservation(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION")));
                    queueWarrantyReview.setEquipmentCommunicatedBenchOK(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK")));
                    queueWarrantyReview.setEquipmentCommunicatedBenchObservation(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION")));
                    queueWarrantyReview.setLocalService(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE")));
                    // The per-photo observation texts go into a separate Observation object, which
                    // is attached to the review once all of its fields are set. The GPS group has
                    // 13 entries: front/plate, device location, device positioned, positive feed,
                    // negative feed, ignition on, ignition off, problem photo and photos 1 to 5.
                    // The LBS group has 12 because it has no positive-feed entry.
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
                    // The LBS device-location observation is read from a column whose name ends in
                    // GPSINSTALADO, and the setter carries Gps in its name. Both are used exactly
                    // as they stand.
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
                    // Photo file paths are stored on the review itself, not on the Observation.
                    // They follow the same 13 GPS and 12 LBS layout as the observation texts
                    // above.
                    queueWarrantyReview.setCurrentPhotoPathGPSFrenteVeiculoPlaca(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA")));
                    // The column names in this block differ in spelling from both the setter names
                    // and the observation columns. They must be copied exactly as written in the
                    // SELECT list.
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
                    // OS_OFFLINE is read as an int and copied unchanged.
                    queueWarrantyReview.setOsOffline(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_OS_OFFLINE")));
                    queueWarrantyReview.setUserId(cQueueWarrantyReview.getLong(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_USER_ID")));
                    queueWarrantyReview.setUserLogin(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_USER_LOGIN")));
                    // The Observation is attached only after all 25 of its fields have been
                    // filled.
                    queueWarrantyReview.setObservationDto(ob);
                    queueWarrantyReview.setEquipmentAnalyzed(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED")));
                    queueWarrantyReview.setEquipmentSerial(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL")));
                    queueWarrantyReview.setEquipmentLedStatus(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS")));
                    // The queue status column is stored as the vehicle inspection status. Because
                    // of the WHERE clause, every review returned here carries STATUS_FINALIZADA.
                    queueWarrantyReview.setVehicleInspectionStatus(cQueueWarrantyReview.getInt(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_STATUS")));
                    queueWarrantyReview.setServiceQueueData(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_DATA")));
                    queueWarrantyReview.setServiceQueueTipo(cQueueWarrantyReview.getString(cQueueWarrantyReview.getColumnIndex("QUEUE_WARRANTY_TIPO")));
                    // A review is added only after every column of its row has been read, so a
                    // failure partway through a row never leaves a half-filled review in the list.
                    oListQueueWarrantyReview.add(queueWarrantyReview);
                }
            }
        } catch (Exception e) {
            // The database is closed only on this failure path. The close has its own try so that
            // a failing close cannot replace the original exception, which is still recorded
            // below.
            try {
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                // Logs the close failure under its own tag, separate from the original exception
                // logged after it.
                Log.e("e1", e1.getMessage());
            }
            // After logging, control falls through to the return. The caller then gets the rows
            // read before the failure, which may be none, and cannot tell this result apart from a
            // queue that simply had fewer finalized reviews.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
        // Reached on both the success and failure paths. The same list instance is returned in
        // both cases.
        return oListQueueWarrantyReview;
    }
}
