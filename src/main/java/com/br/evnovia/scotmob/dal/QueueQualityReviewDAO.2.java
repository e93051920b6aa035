package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.QueueQualityReview;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Writes a QueueQualityReview back to its row in QUEUE_QUALITY_REVIEW_TABLE. It builds one UPDATE
 * statement as text and runs it on a writable database opened for that call alone.
 */
public class QueueQualityReviewDAO {
    /**
     * Holds the handle opened by the most recent call to update. Because it is static, the catch
     * block closes whatever handle this field refers to at that moment, not a variable local to
     * the failing call.
     */
    private static SQLiteDatabase oDb;

    // Text values are quoted in the statement, so single quotes inside them are doubled.
    public static void update(Context ctx, QueueQualityReview queueQualityReview) {
        // Every call rewrites every listed column of the row, so this is a full overwrite, not a
        // partial update. A field that is null or empty in the model clears what the row held
        // before, so callers must pass a fully populated object. Exceptions never leave this
        // method; they are recorded and logged. A caller therefore cannot tell a failed write from
        // a successful one. A row id that matches nothing also passes without any sign.
        try {
            // The database is opened before the statement is built. A failure anywhere during
            // building still finds an open handle for the catch block to close.
            oDb = new TrackerDbHelper(ctx).getWritableDatabase();

            StringBuilder sql = new StringBuilder();

            // The table name and all column names are fixed text. Only the values come from the
            // model, and only text values pass through quote doubling.
            sql.append("UPDATE QUEUE_QUALITY_REVIEW_TABLE SET ");

            // Every text column below follows this pattern. A value that passes the check is
            // written quoted, with its single quotes doubled. Any other value, null included, is
            // written as the empty string and never as NULL. So replace is only reached for values
            // the check let through, and a null getter result cannot throw here. Example: the
            // value d'agua is written as 'd''agua' and stored as d'agua.
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getRevisionSolicitation())) {
                sql.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION = '").append(queueQualityReview.getRevisionSolicitation().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION = '', ");
            }
            // The revision date is stored as text exactly as the model holds it. No format is
            // checked or converted here, so the stored format is whatever the caller supplies, and
            // an empty value clears the column.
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

            // The technician name and the date below are separate columns, each with its own
            // check. Clearing one does not clear the other.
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

            // Numeric columns are appended as bare literals, with no quotes and no escaping, so
            // their getters must render as numbers. Java string concatenation turns a null object
            // into the text null, which SQLite reads as NULL instead of failing.
            sql.append("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT = ").append(queueQualityReview.getTypeProduct() + ", ");
            sql.append("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION = ").append(queueQualityReview.getTypeReclamation() + ", ");
            sql.append("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY = ").append(queueQualityReview.getTypeRevisionQuality() + ", ");

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getNameResponsible())) {
                sql.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE = '").append(queueQualityReview.getNameResponsible().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE = '', ");
            }

            // Each _OK flag is written as a bare value, followed by its own observation text. The
            // two are set independently, so a flag can be stored next to an empty observation, and
            // clearing the observation leaves the flag as given.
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

            // This column is spelled COSTP_OK, while its observation partner below uses COST. The
            // UPDATE only succeeds if the table has a column spelled exactly as written here, so
            // each name must be kept letter for letter.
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
                sql.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE = '").append(queueQualityReview.getLocalService().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE = '', ");
            }

            //OBSERVATION ---------------------
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getObservationDto().getObsGpsFrenteVeiculoPlaca())) {
                // From here on every observation getter goes through getObservationDto(). If that
                // returns null, the first call throws NullPointerException, the catch logs it, and
                // no column is updated at all. The statement only runs after it is fully built, so
                // a failure while building never leaves a half-written row.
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
                // The RF group has its own column set. An antenna photo column stands where GPS
                // and LBS have power supply columns, so RF getters cannot be swapped with theirs
                // by position.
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
                // Photo path columns store the path text as given, with quotes doubled. An empty
                // or null path clears the stored path, so a caller that leaves a path unset drops
                // the one kept earlier.
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA = '").append(queueQualityReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca().replace("'", "''") + "', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA = '', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado())) {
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

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca())) {
                // The closing quote is added with a separate append call here. The resulting text
                // is the same as the + form used in the other blocks.
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA = '").append(queueQualityReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca().replace("'", "''")).append("', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA = '', ");
            }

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

            // The offline flag and the user id below are appended unquoted. Their text form goes
            // straight into the statement and must be something SQLite accepts as a literal.
            sql.append("QUEUE_QUALITY_REVIEW_OS_OFFLINE = ").append(queueQualityReview.getOsOffline()).append(", ");

            sql.append("QUEUE_QUALITY_REVIEW_USER_ID = ").
                    append(queueQualityReview.getUserId()).append(", ");

            // From here on the text blocks use chained append calls instead of +, with the same
            // result: the value quoted with its quotes doubled, or '' when the check fails.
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

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getEquipmentLedStatus())) {
                sql.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS = '").
                        append(queueQualityReview.getEquipmentLedStatus().replace("'", "''")).append("', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS = ").
                        append("'', ");
            }

            if (!StringUtil.isEmptyOrNull(queueQualityReview.getServiceQueueTipo())) {
                sql.append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO = '").
                        append(queueQualityReview.getServiceQueueTipo().replace("'", "''")).append("', ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO = ").
                        append("'', ");
            }

            // Unlike its neighbours, this column name has no REVIEW_ part. The statement only
            // works if the table has a column spelled exactly this way, so renaming it to match
            // the others means changing the table as well. The value goes in unquoted, like the
            // other numeric fields.
            sql.append("QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS = ").
                    append(queueQualityReview.getVehicleInspectionStatus()).
                    append(", ");

            // This is the only assignment that does not end with a comma, because the WHERE clause
            // follows it directly. A new column must go before this block and keep its trailing
            // comma. Otherwise this block needs a comma and the new one becomes last. If the
            // commas don't line up, SQLite rejects the whole statement with a syntax error, and
            // the catch below only logs it.
            if (!StringUtil.isEmptyOrNull(queueQualityReview.getServiceQueueData())) {
                sql.append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA = '").
                        append(queueQualityReview.getServiceQueueData().replace("'", "''")).
                        append("' ");
            } else {
                sql.append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA = ").
                        append("'' ");
            }


            // The id is concatenated without quotes and must render as a number. If no row has
            // that id, SQLite updates zero rows and reports no error. If the getter returns an
            // object that is null, the clause becomes = null, which is never true in SQL, so again
            // nothing changes. The leading space adds a second blank after the last value, which
            // SQLite ignores. Example of the tail: ... QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA =
            // 'x'  WHERE QUEUE_QUALITY_REVIEW_ROW_ID = 42.
            sql.append(" WHERE QUEUE_QUALITY_REVIEW_ROW_ID = " + queueQualityReview.getId());

            // All assignments form a single UPDATE statement, so SQLite applies every column for
            // the row or none of them. No state exists where only some columns were written.
            // execSQL returns nothing, so the number of affected rows is not known here.
            oDb.execSQL(sql.toString());

            // Closed here on success and in the catch on failure. Every call opens its own helper,
            // so no handle is meant to outlive a single call.
            oDb.close();
        } catch (Exception e) {
            // Closing is wrapped in its own try so that an exception from close cannot replace the
            // original one. The original exception is still recorded after this block.
            try {
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
                Log.e("e1", e1.getMessage());
            }

            // The original failure is reported to Crashlytics and the log and then dropped.
            // Nothing is rethrown, so callers continue as if the update had run.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
    }

}
