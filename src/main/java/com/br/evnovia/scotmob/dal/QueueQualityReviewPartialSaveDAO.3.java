package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.QualityReviewPartialSaveDTO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

// Reads every saved quality review partial save row from the local queue table and maps each row to a DTO.
public class QueueQualityReviewPartialSaveDAO {
    /**
     * Static, so every call to getAll shares it. Each call overwrites it with the handle it opens,
     * and the catch block closes whatever handle the field holds at that moment.
     */
    private static SQLiteDatabase oDb;

    /**
     * Loads every row of QUEUE_QUALITY_REVIEW_PARTIAL_SAVE and maps each one to a DTO. The result
     * is never null: an empty table gives an empty list, and any exception is logged and reported
     * rather than thrown. If the failure happens partway through the rows, the rows mapped before
     * it stay in the list, so the caller may get a partial result that looks like a normal one.
     */
    public static List<QualityReviewPartialSaveDTO> getAll(final Context oContext) {
        List<QualityReviewPartialSaveDTO> oReturn = new ArrayList<>();

        try {
            // Opening the database is inside the try, so a failure here goes through the same
            // catch, report and return path as a failed query.
            oDb = new TrackerDbHelper(oContext).getWritableDatabase();
            StringBuilder sSqlRead = new StringBuilder();

            // The mapping loop looks up every value by column name, not by position, so the order
            // of this list does not have to match the setter order. Every name read in the loop
            // must also appear here, spelled exactly as in the table. If one is missing,
            // getColumnIndex returns -1, the getter throws, and the load stops in the catch.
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
            // This name must match the table and the lookup in the loop character for character;
            // the lookup uses the same spelling.
            sSqlRead.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE, ");

            // GPS observations
            sSqlRead.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, ");
            // The GPS, LBS and RF observation groups repeat the same step names, but RF has only
            // three device steps plus the antenna photo. A column added to one group is not added
            // to the others automatically.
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
            // The photo path column names in these groups are spelled differently from the
            // matching observation columns. Each one is matched only by its exact string here and
            // in the loop, so keep both copies identical when renaming.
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


            sSqlRead.append("QUEUE_QUALITY_REVIEW_OS_OFFLINE, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_USER_ID, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_USER_LOGIN, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED, ");
            sSqlRead.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL, ");
            // This is the last column, so it has no trailing comma. Any column added after it
            // needs a comma here, or the statement fails to parse and the method returns an empty
            // list.
            sSqlRead.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS ");
            // The leading and trailing spaces keep the keyword apart from the column and table
            // names around it.
            sSqlRead.append(" FROM ");
            // There is no WHERE and no ORDER BY, so every saved row comes back, in whatever order
            // SQLite produces.
            sSqlRead.append("QUEUE_QUALITY_REVIEW_PARTIAL_SAVE ");

            // Null selection arguments are correct because the statement has no placeholders.
            Cursor oCursor = oDb.rawQuery(sSqlRead.toString(), null);

            if (oCursor != null) {
                // A new cursor starts before the first row, so moveToNext covers every row. With
                // zero rows the loop body never runs and the list stays empty.
                while (oCursor.moveToNext()) {
                    QualityReviewPartialSaveDTO qualityReviewPartialSaveDTO = new QualityReviewPartialSaveDTO();

                    // The row id is read as a long so large rowid values are not truncated.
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
                    // In the integer columns, a NULL is read by getInt as 0. A field that was
                    // never filled in therefore arrives with the same value as one stored as 0.
                    qualityReviewPartialSaveDTO.setTypeProduct(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT")));
                    qualityReviewPartialSaveDTO.setTypeReclamation(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION")));
                    qualityReviewPartialSaveDTO.setTypeRevisionQuality(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY")));
                    qualityReviewPartialSaveDTO.setNameResponsible(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE")));
                    // Each *_OK value is read as an int and its matching observation as a String.
                    // A NULL observation arrives as null, not as an empty string.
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

                    // Observation texts are read with getString, so an unset observation is null
                    // in the DTO.
                    qualityReviewPartialSaveDTO.setObsGpsFrenteVeiculoPlaca( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA")));
                    qualityReviewPartialSaveDTO.setObsGpsLocalizacaoDispositivoGpsInstalado(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO")));
                    qualityReviewPartialSaveDTO.setObsGpsDispositivoPosicionado( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO")));
                    qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPositiva(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA")));
                    qualityReviewPartialSaveDTO.setObsGpsAlimentacaoNegativa(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA")));
                    qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPosChaveIgnicaoLigada( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA")) );
                    qualityReviewPartialSaveDTO.setObsGpsAlimentacaoPosChaveIgnicaoDesligada( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA")) );
                    qualityReviewPartialSaveDTO.setObsGpsFotoProblema( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA")) );

                    // The five numbered photo slots per group are independent columns. A gap, for
                    // example FOTO2 set while FOTO1 is NULL, is carried into the DTO as is.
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
                    // The setter name mirrors the column spelling; only the string literal has to
                    // match the table.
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
                    // The RF photo group ends with an antenna positioning path instead of the
                    // power and ignition steps used by GPS and LBS.
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFDispositivoPosicionando( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFPosicionamentoAntena( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA")));

                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto1( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto2( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto3( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto4( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4")));
                    qualityReviewPartialSaveDTO.setCurrentPhotoPathRFFoto5( oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5")));

                    // OS_OFFLINE is read as an int, so a NULL here becomes 0.
                    qualityReviewPartialSaveDTO.setOsOffline(oCursor.getInt(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_OS_OFFLINE")));
                    // The user id is read as a long, like the row id.
                    qualityReviewPartialSaveDTO.setUserId(oCursor.getLong(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_ID")));
                    qualityReviewPartialSaveDTO.setUserLogin(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_USER_LOGIN")));
                    qualityReviewPartialSaveDTO.setEquipmentAnalyzed(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED")));
                    qualityReviewPartialSaveDTO.setEquipmentSerial(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL")));
                    qualityReviewPartialSaveDTO.setEquipmentLedStatus(oCursor.getString(oCursor.getColumnIndex("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS")));

                    // A DTO is added only after all of its setters have run. An exception inside a
                    // row drops that row, but the rows added before it are kept.
                    oReturn.add(qualityReviewPartialSaveDTO);
                }

            }

        } catch (Exception e) {
            // The close has its own try, so a failure while closing is reported separately and
            // does not stop the original exception from being recorded below.
            try {oDb.close();}catch (Exception e2){
                e2.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e2);
                Log.e("e1", e2.getMessage());
            }
            // The original exception is recorded after the close attempt, so both exceptions can
            // reach the crash report.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }

        // This runs after success and after a caught failure alike, returning whatever rows were
        // mapped up to that point.
        return oReturn;
    }

}
