package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.QualityReviewPartialSaveDTO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reads partial-save quality review records from the local queue table.
 */
public class QueueQualityReviewPartialSaveDAO {
    /**
     * Shared by both methods and reassigned on every call, so it holds whichever handle was opened
     * last. The catch blocks close the handle stored here, not one local to the failing call.
     */
    private static SQLiteDatabase oDb;

    /**
     * Reads the first row of QUEUE_QUALITY_REVIEW_PARTIAL_SAVE into a fully populated DTO. Returns
     * null when the table has no rows or when any step throws, so callers cannot tell an empty
     * queue from a read failure by the return value alone.
     */
    public static QualityReviewPartialSaveDTO get(Context context) {
        Cursor c;
        QualityReviewPartialSaveDTO item = null;

        try {
            TrackerDbHelper dbHelper = new TrackerDbHelper(context);
            // getWritableDatabase is used even though this method only reads. Through the helper
            // it opens the database, creating or upgrading it first if needed.
            oDb = dbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();

            // Columns are listed explicitly rather than with SELECT *, and they are read back by
            // name, not by position. Their order here therefore does not matter, but each name
            // must match the table column exactly, including its spelling.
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
            // Photo-path column names do not follow the same pattern as the OBS_ names in each
            // group. Copy each one exactly as it stands rather than deriving it from a neighbour.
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
            str.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS, ");
            str.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS, ");
            str.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF, ");
            str.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS, ");
            // Last column in the list, so it has no trailing comma. When adding a column, either
            // put it before this line or add a comma here, or the statement will not parse.
            str.append("QUEUE_QUALITY_REVIEW_UPDATE_DATE  ");

            // No WHERE or ORDER BY. When the table holds more than one row, SQLite does not fix
            // which row moveToFirst lands on, so the row returned is not guaranteed to be the
            // newest.
            str.append(" FROM QUEUE_QUALITY_REVIEW_PARTIAL_SAVE ");

            c = oDb.rawQuery(str.toString(), null);

            // moveToFirst is false on an empty result, which leaves item null. Only the first row
            // is read, and any further rows are ignored.
            if (c != null && c.moveToFirst()) {
                item = new QualityReviewPartialSaveDTO();

                // Each getColumnIndex name must also appear in the SELECT list above. If it does
                // not, getColumnIndex returns -1, the getter throws, and the whole method returns
                // null instead of a partly filled item.
                item.setId(c.getLong(c.getColumnIndex("QUEUE_QUALITY_REVIEW_ROW_ID")));
                // String columns go through getString, which yields null for a NULL column. The
                // setter therefore receives null rather than an empty string.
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
                // Integer and long columns go through getInt or getLong, which never yield null.
                // With the SQLite cursor, a NULL in one of these columns reaches the DTO as 0, so
                // an unset value and an explicit 0 look the same.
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

                // Setter names follow the column names one to one. When a column is renamed in the
                // table, both the string in the SELECT list and the string here must change
                // together.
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

                // Read as ints, like the other _OK and TYPE_ columns. Any value stored in these
                // columns reaches the DTO as a number.
                item.setAddFotosGps(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS")));
                item.setAddFotosRf(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF")));
                item.setAddFotosLbs(c.getInt(c.getColumnIndex("QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS")));
                item.setUpdateDate(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_UPDATE_DATE")));

            }

        } catch (Exception e) {
            // The database is closed only on this failure path. When the read succeeds, the handle
            // stays open in oDb. If getWritableDatabase itself threw on the first call, oDb is
            // still null, and the inner catch absorbs the resulting exception.
            try {
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }
            // The original exception is reported after the close attempt, so a failure while
            // closing is recorded first and does not replace it.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }

        // Null when the table is empty or an exception was caught. Otherwise this is a DTO filled
        // from a single row.
        return item;
    }

    /**
     * Lightweight variant of get: fetches only the row id, revision solicitation and update date,
     * for callers that need to know whether a partial save exists and when it was written. The
     * DTO's other fields keep whatever defaults its constructor gives them, so this result must
     * not be used where get's full record is expected.
     */
    public static QualityReviewPartialSaveDTO getPartialSaveDate(Context context) {
        Cursor c;
        QualityReviewPartialSaveDTO item = null;

        try {
            TrackerDbHelper dbHelper = new TrackerDbHelper(context);
            oDb = dbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();

            str.append("SELECT ");
            str.append("QUEUE_QUALITY_REVIEW_ROW_ID, ");
            str.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION, ");
            // Last selected column, with no trailing comma. Any column added before it needs a
            // comma, and any column read below must be listed here.
            str.append("QUEUE_QUALITY_REVIEW_UPDATE_DATE ");

            // Same unfiltered, unordered query as in get. With several rows, this method and get
            // are not guaranteed to land on the same row.
            str.append(" FROM QUEUE_QUALITY_REVIEW_PARTIAL_SAVE ");

            c = oDb.rawQuery(str.toString(), null);

            // Empty table gives null. Only the first row is used.
            if (c != null && c.moveToFirst()) {
                item = new QualityReviewPartialSaveDTO();

                // Only these three getters are valid here. Reading any other column name would
                // give index -1 and make the method return null.
                item.setId(c.getLong(c.getColumnIndex("QUEUE_QUALITY_REVIEW_ROW_ID")));
                item.setRevisionSolicitation(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION")));
                item.setUpdateDate(c.getString(c.getColumnIndex("QUEUE_QUALITY_REVIEW_UPDATE_DATE")));

            }

        } catch (Exception e) {
            // Same failure handling as in get: the handle is closed only here, and a close failure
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

        // Null when there is no partial save or the query failed. Otherwise this DTO carries only
        // id, solicitation and update date.
        return item;
    }

}
