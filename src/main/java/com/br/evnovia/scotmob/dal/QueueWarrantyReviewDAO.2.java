package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.QueueWarrantyReview;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

// Builds and runs an UPDATE statement for one warranty review row in the queue table.
public class QueueWarrantyReviewDAO {
    /**
     * This field is shared by every call. Each update reassigns it, so it holds only the handle
     * from the most recent call, and the catch block closes whatever it holds at that moment.
     */
    private static SQLiteDatabase oDb;

    /**
     * Writes every column of one queue row in a single UPDATE, keyed by the review's id. Each call
     * overwrites all listed columns, so the passed object must carry the full current state, not
     * only the changed fields. Both the review and its observation DTO must be non-null. A null
     * for either throws at the first getter call that reaches it, the catch logs it, and the row
     * stays as it was.
     */
    public static void update(Context context, QueueWarrantyReview oQueueWarrantyReview)

    {
        // Every failure, from opening the database to running the statement, ends in the catch
        // below and is only logged. The method returns void, so a caller cannot tell whether the
        // row was written.
        try {
            // A new helper is made on each call, and the database it opens is closed on both the
            // success and the failure path.
            TrackerDbHelper dbManager = new TrackerDbHelper(context);
            // getWritableDatabase can create or upgrade the database on first use, so the helper's
            // schema work runs before this statement.
            oDb = dbManager.getWritableDatabase();

            String whereClause;
            // Columns are appended one by one, each ending in a comma and a space, until the final
            // one. Their order means nothing to SQLite, but the comma pattern must hold.
            StringBuilder sbQuery = new StringBuilder();

            // Text values are written as SQL literals, so single quotes inside them are doubled.
            sbQuery.append("UPDATE " + "QUEUE_WARRANTY_REVIEW_TABLE" + " SET ");


            ////////// REVIEW INFORMATION

            sbQuery.append("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION" + " = " + "'" + String.valueOf(oQueueWarrantyReview.getRevisionSolicitation()).replace("'", "''") + "', ");

            // Each text column follows this shape. For example, AB'C is written as 'AB''C'.
            // Without the replace, the literal would end at the apostrophe, execSQL would throw,
            // and the whole row update would be lost.
            if (oQueueWarrantyReview.getRevisionDate() != null && !oQueueWarrantyReview.getRevisionDate().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_REVISION_DATE" + " = " + "'" + oQueueWarrantyReview.getRevisionDate().replace("'", "''") + "', ");
            } else {
                // A missing value is stored as an empty string, not as NULL, so null and "" both
                // end up as ''. Code reading this table cannot tell the two apart, and an IS NULL
                // test matches none of the columns written this way. The extra space before the
                // quotes is ignored by SQL.
                sbQuery.append("QUEUE_WARRANTY_REVIEW_REVISION_DATE" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getVehiclePlate() != null && !oQueueWarrantyReview.getVehiclePlate().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE" + " = " + "'" + oQueueWarrantyReview.getVehiclePlate().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getVehicleChassi() != null && !oQueueWarrantyReview.getVehicleChassi().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI" + " = " + "'" + oQueueWarrantyReview.getVehicleChassi().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getVehicleManufacturer() != null && !oQueueWarrantyReview.getVehicleManufacturer().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER" + " = " + "'" + oQueueWarrantyReview.getVehicleManufacturer().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getVehicleModel() != null && !oQueueWarrantyReview.getVehicleModel().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL" + " = " + "'" + oQueueWarrantyReview.getVehicleModel().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getStorage() != null && !oQueueWarrantyReview.getStorage().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_STORAGE" + " = " + "'" + oQueueWarrantyReview.getStorage().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_STORAGE" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getClientName() != null && !oQueueWarrantyReview.getClientName().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CLIENT_NAME" + " = " + "'" + oQueueWarrantyReview.getClientName().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CLIENT_NAME" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getProprietaryName() != null && !oQueueWarrantyReview.getProprietaryName().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME" + " = " + "'" + oQueueWarrantyReview.getProprietaryName().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getTechnicianNameLastPhysicalInterversion() != null && !oQueueWarrantyReview.getTechnicianNameLastPhysicalInterversion().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION" + " = " + "'" + oQueueWarrantyReview.getTechnicianNameLastPhysicalInterversion().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getDateLastPhysicalInterversion() != null && !oQueueWarrantyReview.getDateLastPhysicalInterversion().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION" + " = " + "'" + oQueueWarrantyReview.getDateLastPhysicalInterversion().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION" + " = " + " '', ");
            }

            // Numeric and flag values are appended unquoted, so each must render as an SQL
            // literal, or execSQL throws and nothing is written. If a getter returns an object
            // that is null, the text null is written and SQLite stores NULL. The text fields, by
            // contrast, become ''.
            sbQuery.append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS" + " = " + oQueueWarrantyReview.getAddPhotoGps() + ", ");

            sbQuery.append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS" + " = " + oQueueWarrantyReview.getAddPhotoLbs() + ", ");

            sbQuery.append("QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT" + " = " + oQueueWarrantyReview.getTypeProduct() + ", ");

            sbQuery.append("QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION" + " = " + oQueueWarrantyReview.getTypeReclamation() + ", ");

            sbQuery.append("QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY" + " = " + oQueueWarrantyReview.getTypeRevision() + ", ");


            ///REVIEW GARANTIA


            if (oQueueWarrantyReview.getNameResponsible() != null && !oQueueWarrantyReview.getNameResponsible().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE" + " = " + "'" + oQueueWarrantyReview.getNameResponsible().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE" + " = " + " '', ");
            }

            sbQuery.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK" + " = " + oQueueWarrantyReview.getInstallationPatternTrackerOK() + ", ");


            if (oQueueWarrantyReview.getInstallationPatternTrackerObservation() != null && !oQueueWarrantyReview.getInstallationPatternTrackerObservation().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION" + " = " + "'" + oQueueWarrantyReview.getInstallationPatternTrackerObservation().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION" + " = " + " '', ");
            }

            sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK" + " = " + oQueueWarrantyReview.getEquipmentCommunicatingOnPlatformOK() + ", ");


            if (oQueueWarrantyReview.getEquipmentCommunicatingOnPlatformObservation() != null && !oQueueWarrantyReview.getEquipmentCommunicatingOnPlatformObservation().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION" + " = " + "'" + oQueueWarrantyReview.getEquipmentCommunicatingOnPlatformObservation().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION" + " = " + " '', ");
            }


            sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK" + " = " + oQueueWarrantyReview.getEquipmentSentForAnalysisOK() + ", ");


            if (oQueueWarrantyReview.getEquipmentSentForAnalysisObservation() != null && !oQueueWarrantyReview.getEquipmentSentForAnalysisObservation().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION" + " = " + "'" + oQueueWarrantyReview.getEquipmentSentForAnalysisObservation().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION" + " = " + " '', ");
            }

            sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK" + " = " + oQueueWarrantyReview.getEquipmentCommunicatedBenchOK() + ", ");


            if (oQueueWarrantyReview.getEquipmentCommunicatedBenchObservation() != null && !oQueueWarrantyReview.getEquipmentCommunicatedBenchObservation().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION" + " = " + "'" + oQueueWarrantyReview.getEquipmentCommunicatedBenchObservation().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getLocalService() != null && !oQueueWarrantyReview.getLocalService().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE" + " = " + "'" + oQueueWarrantyReview.getLocalService().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE" + " = " + " '', ");
            }

            //// REVIEW GPS  OBSERVATION

            if (oQueueWarrantyReview.getObservationDto().getObsGpsFrenteVeiculoPlaca() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFrenteVeiculoPlaca().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA" + " = " + " '', ");
            }

            // This read and the other observation reads each call getObservationDto() again. If it
            // returns null, the first of them throws, and the catch leaves the row unchanged.
            if (oQueueWarrantyReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getObservationDto().getObsGpsDispositivoPosicionado() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsDispositivoPosicionado().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsDispositivoPosicionado().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPositiva() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPositiva().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPositiva().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoNegativa() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoNegativa().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoNegativa().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsFotoProblema() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFotoProblema().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFotoProblema().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsFoto1() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFoto1().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFoto1().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsFoto2() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFoto2().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFoto2().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsFoto3() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFoto3().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFoto3().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsFoto4() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFoto4().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFoto4().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsGpsFoto5() != null && !oQueueWarrantyReview.getObservationDto().getObsGpsFoto5().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsGpsFoto5().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5" + " = " + " '', ");
            }

            ////REVIEW LBS

            if (oQueueWarrantyReview.getObservationDto().getObsLbsFrenteVeiculoPlaca() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFrenteVeiculoPlaca().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getObservationDto().getObsLbsDispositivoPosicionado() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsDispositivoPosicionado().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsDispositivoPosicionado().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoNegativa() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoNegativa().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoNegativa().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsFotoProblema() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFotoProblema().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFotoProblema().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsFoto1() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFoto1().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFoto1().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsFoto2() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFoto2().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFoto2().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsFoto3() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFoto3().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFoto3().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsFoto4() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFoto4().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFoto4().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getObservationDto().getObsLbsFoto5() != null && !oQueueWarrantyReview.getObservationDto().getObsLbsFoto5().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5" + " = " + "'" + oQueueWarrantyReview.getObservationDto().getObsLbsFoto5().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5" + " = " + " '', ");
            }


            // REVIEW GPS PHOTOS


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca().isEmpty()) {
                // Photo columns store only the path text as given. The file it names is neither
                // checked nor touched here.
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA" + " =  " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSDispositivoPosicionando() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSDispositivoPosicionando().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSDispositivoPosicionando().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPositiva() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPositiva().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPositiva().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoNegativa() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoNegativa().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoNegativa().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFotoProblema() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFotoProblema().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFotoProblema().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFoto1() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFoto1().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFoto1().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFoto2() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFoto2().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFoto2().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFoto3() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFoto3().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFoto3().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFoto4() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFoto4().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFoto4().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathGPSFoto5() != null && !oQueueWarrantyReview.getCurrentPhotoPathGPSFoto5().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathGPSFoto5().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5" + " = " + " '', ");
            }

            //// REVIEW LBS PHOTOS


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSDispositivoPosicionando() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSDispositivoPosicionando().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSDispositivoPosicionando().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoNegativa() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoNegativa().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoNegativa().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFotoProblema() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFotoProblema().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFotoProblema().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFoto1() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFoto1().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFoto1().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFoto2() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFoto2().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFoto2().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFoto3() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFoto3().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFoto3().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFoto4() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFoto4().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFoto4().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getCurrentPhotoPathLBSFoto5() != null && !oQueueWarrantyReview.getCurrentPhotoPathLBSFoto5().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5" + " = " + "'" + oQueueWarrantyReview.getCurrentPhotoPathLBSFoto5().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5" + " = " + " '', ");
            }


            // String.valueOf turns a null into the text null, so this column then gets 'null'
            // rather than the '' the checked fields get. The revision solicitation and
            // QUEUE_WARRANTY_STATUS values are written the same way and behave alike.
            sbQuery.append("QUEUE_WARRANTY_REVIEW_OS_OFFLINE" + " = " + "'" + String.valueOf(oQueueWarrantyReview.getOsOffline()).replace("'", "''") + "', ");

            // Only null is checked here because the id goes through String.valueOf. Any non-null
            // id is written quoted as text, so 7 becomes '7'.
            if (oQueueWarrantyReview.getUserId() != null) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_USER_ID" + " = " + "'" + String.valueOf(oQueueWarrantyReview.getUserId()).replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_USER_ID" + " = " + " '', ");
            }

            if (oQueueWarrantyReview.getUserLogin() != null && !oQueueWarrantyReview.getUserLogin().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_USER_LOGIN" + " = " + "'" + oQueueWarrantyReview.getUserLogin().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_USER_LOGIN" + " = " + " '', ");
            }


            // REVIEW EQUIPMENT TESTED


            if (oQueueWarrantyReview.getEquipmentAnalyzed() != null && !oQueueWarrantyReview.getEquipmentAnalyzed().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED" + " = " + "'" + oQueueWarrantyReview.getEquipmentAnalyzed().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getEquipmentSerial() != null && !oQueueWarrantyReview.getEquipmentSerial().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL" + " = " + "'" + oQueueWarrantyReview.getEquipmentSerial().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getEquipmentLedStatus() != null && !oQueueWarrantyReview.getEquipmentLedStatus().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS" + " = " + "'" + oQueueWarrantyReview.getEquipmentLedStatus().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS" + " = " + " '', ");
            }


            ///// QUEUE TABLE INFORMATION


            sbQuery.append("QUEUE_WARRANTY_STATUS" + " = " + "'" + String.valueOf(oQueueWarrantyReview.getVehicleInspectionStatus()).replace("'", "''") + "', ");

            // The queue-level columns are written in the same statement as the review fields, so
            // status, data and tipo change together with the review content or not at all.
            if (oQueueWarrantyReview.getServiceQueueData() != null && !oQueueWarrantyReview.getServiceQueueData().isEmpty()) {
                sbQuery.append("QUEUE_WARRANTY_DATA" + " = " + "'" + oQueueWarrantyReview.getServiceQueueData().replace("'", "''") + "', ");
            } else {
                sbQuery.append("QUEUE_WARRANTY_DATA" + " = " + " '', ");
            }


            if (oQueueWarrantyReview.getServiceQueueTipo() != null && !oQueueWarrantyReview.getServiceQueueTipo().isEmpty()) {
                // This is the last SET assignment, so it ends with a space instead of a comma, and
                // the WHERE clause follows right after it. A column added after this one needs a
                // comma put back here and none on the new last one. Otherwise the statement does
                // not parse, execSQL throws, and the catch drops the whole update.
                sbQuery.append("QUEUE_WARRANTY_TIPO" + " = " + "'" + oQueueWarrantyReview.getServiceQueueTipo().replace("'", "''") + "' ");
            } else {
                // The same rule applies in this branch: there is no trailing comma, because this
                // is the final assignment either way.
                sbQuery.append("QUEUE_WARRANTY_TIPO" + " = " + " '' ");
            }

            // The id is appended without quotes, so it must render as a plain number, as in WHERE
            // QUEUE_WARRANTY_REVIEW_ROW_ID = 42. If getId yields a null object, the text null is
            // compared and matches no row. execSQL returns nothing, so an id with no matching row
            // updates zero rows without any error.
            whereClause = " WHERE QUEUE_WARRANTY_REVIEW_ROW_ID = " + oQueueWarrantyReview.getId();


            // The WHERE clause is attached last. Without it, the UPDATE would rewrite every row of
            // the table.
            sbQuery.append(whereClause);

            // One statement carries every column, so the row is either updated in full or not at
            // all. A single value that breaks the SQL stops all columns from being written.
            oDb.execSQL(sbQuery.toString());


            // This line runs only after a successful execSQL. If execSQL throws, it is skipped and
            // the close in the catch takes over.
            oDb.close();

        } catch (Exception e) {

            // If the failure came before getWritableDatabase returned, oDb is either null on a
            // first call or the handle left from an earlier call. Any error from this close is
            // caught on its own, so the original exception below is still recorded.
            try {
                oDb.close();

            } catch (Exception e1) {
                e1.printStackTrace();


                // A failed close is reported separately here and does not replace the exception
                // being handled.
                FirebaseCrashlytics.getInstance().recordException(e1);

                Log.e("e1", e1.getMessage());

            }



            // The original exception is recorded after the close attempt, so it is reported even
            // when closing fails as well.
            FirebaseCrashlytics.getInstance().recordException(e);

            e.printStackTrace();
            Log.e("e", e.getMessage());
        }


    }
}
