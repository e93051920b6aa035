package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.QueueWarrantyReview;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Static helpers over QUEUE_WARRANTY_REVIEW_TABLE. Each method opens its own database through
 * TrackerDbHelper and closes it before returning. No exception ever leaves these methods: errors
 * are sent to Crashlytics and logged, then turned into a default result (1, false, or nothing).
 */
public class QueueWarrantyReviewDAO {

    /**
     * Every call overwrites this field with a newly opened database, and the catch blocks use it
     * to close that handle. No connection stays open from one call to the next.
     */
    private static SQLiteDatabase oDb;

    //Retorna o último ID + 1 da fila de garantia se não retornar, retorna 1
    public static long nextID(Context context) {
        // Used when the query finds no row, and also when anything throws, so a caller cannot tell
        // an empty table from a failed read.
        long nextId = 1;
        Cursor oCursor = null;

        try {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            StringBuilder oQuery = new StringBuilder();

            oQuery.append("SELECT ");
            oQuery.append("MAX(QUEUE_WARRANTY_REVIEW_ROW_ID) ");
            oQuery.append("FROM " + "QUEUE_WARRANTY_REVIEW_TABLE");

            // An aggregate MAX with no GROUP BY always yields exactly one row. On an empty table
            // that row holds NULL, not zero rows.
            oCursor = oDb.rawQuery(oQuery.toString(), null);
            if (oCursor != null && oCursor.moveToFirst()) {
                // Android's getInt reads a NULL column as 0, so an empty table gives 0 + 1 = 1,
                // and a highest ID of 41 gives 42. Nothing is reserved here: two calls made before
                // the next insert return the same value.
                nextId = oCursor.getInt(0) + 1;
            }

            // Reached only after a successful read. The catch block below handles closing on the
            // failure path.
            oDb.close();
        } catch (Exception e) {
            // The close has its own try. If the helper threw before assigning, oDb is still null
            // on a first call, or it still refers to the handle an earlier call already closed. A
            // failure here must not stop the original exception from being reported.
            try {
                oDb.close();
            } catch (Exception e1) {
                FirebaseCrashlytics.getInstance().recordException(e1);
                e1.printStackTrace();
                Log.e("erro", e1.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }

        // This is 1 both for an empty table and after an exception.
        return nextId;
    }

    /**
     * Removes the single queue row with this ROW_ID. The id is a long, so it is concatenated
     * without quotes. An id that matches no row deletes nothing and raises no error. Failures are
     * only logged, and the caller gets no signal either way.
     */
    public static void delete(Context context, long id) {
        try {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            String oCondition = " WHERE QUEUE_WARRANTY_REVIEW_ROW_ID = " + id;
            oDb.execSQL("DELETE FROM " + "QUEUE_WARRANTY_REVIEW_TABLE" + oCondition);
            oDb.close();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            try {
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
            }
        }
    }

    //Delete all revisões enviadas na fila de garantia
    public static void deleteAll(Context context) {

        // Despite the name, this only removes rows whose QUEUE_WARRANTY_STATUS equals
        // Constants.STATUS_ENVIADA. Rows with any other status stay queued. Errors are logged and
        // swallowed as in delete.
        try {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            // The constant is placed in the SQL without quotes, so its string form must already be
            // a valid literal for the column's type.
            String oCondition = " WHERE QUEUE_WARRANTY_STATUS = " + Constants.STATUS_ENVIADA;
            oDb.execSQL("DELETE FROM " + "QUEUE_WARRANTY_REVIEW_TABLE" + oCondition);
            oDb.close();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            try {
                oDb.close();
            } catch (Exception e1) {
                e1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e1);
            }
        }
    }

    // Text values are quoted with single quotes doubled so they cannot break the SQL literal
    public static boolean insert(Context context, QueueWarrantyReview o) {
        // Builds one INSERT for the whole review and runs it. Returns true only if execSQL
        // completed, and false for any exception: a null review, a null observation DTO, or a
        // statement the database rejects. If the table refuses a repeated ROW_ID, that rejection
        // also shows up here as false.
        try {
            oDb = new TrackerDbHelper(context).getWritableDatabase();

            StringBuilder oQuery = new StringBuilder();
            // The column list and the VALUES list are matched purely by position, 86 entries each.
            // Any column added, removed or reordered here must be changed at the same position in
            // the values below, or every later value lands in the wrong column.
            oQuery.append("INSERT INTO " + "QUEUE_WARRANTY_REVIEW_TABLE(");
            oQuery.append("QUEUE_WARRANTY_REVIEW_ROW_ID, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_REVISION_SOLICITATION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_REVISION_DATE, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_PLATE, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_CHASSI, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MANUFACTURER, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_VEHICLE_MODEL, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_STORAGE, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CLIENT_NAME, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_PROPRIETARY_NAME, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, ");
            // These five columns, and the other *_OK columns below, take the getter results
            // unquoted. Each result must print as an SQL numeric literal. A boxed null prints as
            // null, which SQL reads as NULL.
            oQuery.append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_GPS, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_ADD_PHOTO_LBS, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_TYPE_PRODUCT, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_TYPE_RECLAMATION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_TYPE_REVISION_WARRANTY, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_NAME_RESPONSIBLE, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OK, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_INSTALLATION_PATTERN_TRACKER_OBSERVATION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATING_ON_PLATFORM_OK, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SENT_FOR_ANALYSIS_OK, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OK, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_COMMUNICATED_BENCH_OBSERVATION, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_LOCAL_SERVICE, ");
            // The GPS block has 13 observation columns. The LBS block that follows has 12 because
            // it has no ALIMENTACAOPOSITIVA, and the values keep that same asymmetry.
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTOPROBLEMA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO1, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO2, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO3, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO4, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_GPS_FOTO5, ");
            // LBS goes straight from DISPOSITIVOPOSICIONADO to ALIMENTACAONEGATIVA. There is no
            // positive-feed column on this side.
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTOPROBLEMA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO1, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO2, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO3, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO4, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OBS_LBS_FOTO5, ");
            // Photo path columns use the same split: 13 for GPS including ALIMENTACAOPOSITIVA, and
            // 12 for LBS without it.
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_OS_OFFLINE, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_USER_ID, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_USER_LOGIN, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_ANALYZED, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_SERIAL, ");
            oQuery.append("QUEUE_WARRANTY_REVIEW_EQUIPMENT_LED_STATUS,");
            // Filled from getVehicleInspectionStatus below. deleteAll removes a row only when this
            // value equals STATUS_ENVIADA.
            oQuery.append("QUEUE_WARRANTY_STATUS,");
            oQuery.append("QUEUE_WARRANTY_DATA,");
            oQuery.append("QUEUE_WARRANTY_TIPO)");


            oQuery.append(" VALUES ( ");
            // The ID comes from the caller, normally from nextID. This method does not generate or
            // check it. It is a number, so it goes in unquoted.
            oQuery.append(o.getId());
            oQuery.append(", ");
            // Pattern for every text column: a value that passes the check is wrapped in single
            // quotes, with each inner quote doubled. For example, it's ok becomes 'it''s ok'. A
            // value that fails the check is stored as an empty string, never as SQL NULL.
            if (!StringUtil.isEmpty(o.getRevisionSolicitation())) {
                oQuery.append("'" + o.getRevisionSolicitation().replace("'", "''") + "', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getRevisionDate())) {
                oQuery.append("'" + o.getRevisionDate().replace("'", "''") + "', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getVehiclePlate() != null && !o.getVehiclePlate().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getVehiclePlate().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getVehicleChassi() != null && !o.getVehicleChassi().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getVehicleChassi().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getVehicleManufacturer() != null && !o.getVehicleManufacturer().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getVehicleManufacturer().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getVehicleModel())) {
                oQuery.append("'" + o.getVehicleModel().replace("'", "''") + "', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getStorage() != null && !o.getStorage().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getStorage().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getClientName() != null && !o.getClientName().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getClientName().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getProprietaryName() != null && !o.getProprietaryName().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getProprietaryName().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getTechnicianNameLastPhysicalInterversion() != null && !o.getTechnicianNameLastPhysicalInterversion().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getTechnicianNameLastPhysicalInterversion().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getDateLastPhysicalInterversion() != null && !o.getDateLastPhysicalInterversion().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getDateLastPhysicalInterversion().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // Unquoted numeric values, in the order ADD_PHOTO_GPS, ADD_PHOTO_LBS, TYPE_PRODUCT,
            // TYPE_RECLAMATION, TYPE_REVISION_WARRANTY.
            oQuery.append(o.getAddPhotoGps());
            oQuery.append(", ");
            oQuery.append(o.getAddPhotoLbs());
            oQuery.append(", ");
            oQuery.append(o.getTypeProduct());
            oQuery.append(", ");
            oQuery.append(o.getTypeReclamation());
            oQuery.append(", ");
            oQuery.append(o.getTypeRevision());
            oQuery.append(", ");
            if (o.getNameResponsible() != null && !o.getNameResponsible().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getNameResponsible().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            oQuery.append(o.getInstallationPatternTrackerOK());
            oQuery.append(", ");
            if (o.getInstallationPatternTrackerObservation() != null && !o.getInstallationPatternTrackerObservation().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getInstallationPatternTrackerObservation().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // Flag followed by observation. The observation from this getter is stored by position
            // in QUEUE_WARRANTY_REVIEW_PROBLEM_SOLVED_OBSERVATION.
            oQuery.append(o.getEquipmentCommunicatingOnPlatformOK());
            oQuery.append(", ");
            if (!StringUtil.isEmpty(o.getEquipmentCommunicatingOnPlatformObservation())) {
                oQuery.append("'");
                oQuery.append(o.getEquipmentCommunicatingOnPlatformObservation().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            oQuery.append(o.getEquipmentSentForAnalysisOK());
            oQuery.append(", ");
            // Stored by position in QUEUE_WARRANTY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION.
            if (!StringUtil.isEmpty(o.getEquipmentSentForAnalysisObservation())) {
                oQuery.append("'");
                oQuery.append(o.getEquipmentSentForAnalysisObservation().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // Flag followed by its observation, both for EQUIPMENT_COMMUNICATED_BENCH.
            oQuery.append(o.getEquipmentCommunicatedBenchOK());
            oQuery.append(", ");
            if (o.getEquipmentCommunicatedBenchObservation() != null && !o.getEquipmentCommunicatedBenchObservation().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getEquipmentCommunicatedBenchObservation().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getLocalService() != null && !o.getLocalService().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getLocalService().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // getObservationDto() is called for every observation column from here on. If it
            // returns null, the NullPointerException is caught below and insert returns false.
            if (o.getObservationDto().getObsGpsFrenteVeiculoPlaca() != null && !o.getObservationDto().getObsGpsFrenteVeiculoPlaca().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFrenteVeiculoPlaca().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado() != null && !o.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsDispositivoPosicionado() != null && !o.getObservationDto().getObsGpsDispositivoPosicionado().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsDispositivoPosicionado().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // GPS-only value. The LBS observations below have no counterpart to this one.
            if (o.getObservationDto().getObsGpsAlimentacaoPositiva() != null && !o.getObservationDto().getObsGpsAlimentacaoPositiva().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsAlimentacaoPositiva().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsAlimentacaoNegativa() != null && !o.getObservationDto().getObsGpsAlimentacaoNegativa().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsAlimentacaoNegativa().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada() != null && !o.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada() != null && !o.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsFotoProblema() != null && !o.getObservationDto().getObsGpsFotoProblema().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFotoProblema().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsFoto1() != null && !o.getObservationDto().getObsGpsFoto1().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFoto1().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsFoto2() != null && !o.getObservationDto().getObsGpsFoto2().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFoto2().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsFoto3() != null && !o.getObservationDto().getObsGpsFoto3().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFoto3().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsFoto4() != null && !o.getObservationDto().getObsGpsFoto4().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFoto4().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsGpsFoto5() != null && !o.getObservationDto().getObsGpsFoto5().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsGpsFoto5().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // LBS observations start here. They follow the GPS order but skip the positive feed,
            // to match the column list.
            if (o.getObservationDto().getObsLbsFrenteVeiculoPlaca() != null && !o.getObservationDto().getObsLbsFrenteVeiculoPlaca().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFrenteVeiculoPlaca().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado() != null && !o.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsDispositivoPosicionado() != null && !o.getObservationDto().getObsLbsDispositivoPosicionado().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsDispositivoPosicionado().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // Follows DispositivoPosicionado directly, with no AlimentacaoPositiva before it, just
            // as in the column list.
            if (o.getObservationDto().getObsLbsAlimentacaoNegativa() != null && !o.getObservationDto().getObsLbsAlimentacaoNegativa().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsAlimentacaoNegativa().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada() != null && !o.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada() != null && !o.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsFotoProblema() != null && !o.getObservationDto().getObsLbsFotoProblema().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFotoProblema().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsFoto1() != null && !o.getObservationDto().getObsLbsFoto1().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFoto1().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsFoto2() != null && !o.getObservationDto().getObsLbsFoto2().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFoto2().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsFoto3() != null && !o.getObservationDto().getObsLbsFoto3().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFoto3().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsFoto4() != null && !o.getObservationDto().getObsLbsFoto4().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFoto4().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getObservationDto().getObsLbsFoto5() != null && !o.getObservationDto().getObsLbsFoto5().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getObservationDto().getObsLbsFoto5().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }

            // Photo paths use the same quoting and empty-string rule. The 13 GPS entries start
            // here.
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFrenteVeiculoPlaca())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFrenteVeiculoPlaca().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSDispositivoPosicionando())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSDispositivoPosicionando().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // GPS-only path. No LBS path exists for the positive feed.
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSAlimentacaoPositiva())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSAlimentacaoPositiva().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSAlimentacaoNegativa())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSAlimentacaoNegativa().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFotoProblema())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFotoProblema().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFoto1())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFoto1().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFoto2())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFoto2().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFoto3())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFoto3().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFoto4())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFoto4().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathGPSFoto5())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathGPSFoto5().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // The 12 LBS photo paths start here, in the same order as their columns.
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFrenteVeiculoPlaca())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFrenteVeiculoPlaca().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSDispositivoPosicionando())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSDispositivoPosicionando().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // Follows DispositivoPosicionando directly, with no positive-feed path, matching the
            // column list.
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSAlimentacaoNegativa())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSAlimentacaoNegativa().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFotoProblema())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFotoProblema().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFoto1())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFoto1().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFoto2())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFoto2().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFoto3())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFoto3().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFoto4())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFoto4().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (!StringUtil.isEmpty(o.getCurrentPhotoPathLBSFoto5())) {
                oQuery.append("'");
                oQuery.append(o.getCurrentPhotoPathLBSFoto5().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }

            // OS_OFFLINE and USER_ID go in unquoted, so they must print as numeric literals.
            oQuery.append(o.getOsOffline());
            oQuery.append(", ");
            oQuery.append(o.getUserId());
            oQuery.append(", ");
            if (!StringUtil.isEmpty(o.getUserLogin())) {
                oQuery.append("'");
                oQuery.append(o.getUserLogin().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getEquipmentAnalyzed() != null && !o.getEquipmentAnalyzed().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getEquipmentAnalyzed().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getEquipmentSerial() != null && !o.getEquipmentSerial().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getEquipmentSerial().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            if (o.getEquipmentLedStatus() != null && !o.getEquipmentLedStatus().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getEquipmentLedStatus().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // This is the value written to QUEUE_WARRANTY_STATUS. It is unquoted and is the value
            // deleteAll compares against STATUS_ENVIADA.
            oQuery.append(o.getVehicleInspectionStatus());
            oQuery.append(", ");
            if (o.getServiceQueueData() != null && !o.getServiceQueueData().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getServiceQueueData().replace("'", "''"));
                oQuery.append("', ");
            } else {
                oQuery.append("'', ");
            }
            // The last value closes the VALUES list with ") " instead of ", ". If this stops being
            // the last column, the terminators must be swapped as well.
            if (o.getServiceQueueTipo() != null && !o.getServiceQueueTipo().isEmpty()) {
                oQuery.append("'");
                oQuery.append(o.getServiceQueueTipo().replace("'", "''"));
                oQuery.append("') ");
            } else {
                oQuery.append("'') ");
            }

            // The whole row goes in as one statement, so a failure leaves nothing partly written
            // by this call.
            oDb.execSQL(oQuery.toString());
            oDb.close();

            return true;
        } catch (Exception e) {
            // The close gets its own try. oDb may still be null if opening failed on a first call,
            // or it may refer to a handle an earlier call already closed. Its failure must not
            // skip the reporting and the false return.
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
            // Every failure, whatever its cause, produces the same false result.
            return false;
        }
    }
}
