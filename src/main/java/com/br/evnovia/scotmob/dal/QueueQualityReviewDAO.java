package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.QueueQualityReview;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Static helpers for the queued quality-review table. Every method opens a fresh writable database
 * through TrackerDbHelper and closes it before returning, on success and on failure alike.
 */
public class QueueQualityReviewDAO {

    /**
     * A single handle shared by every method of the class. Each method reassigns it before use,
     * and the catch blocks close whatever it refers to at that moment, so a failure in
     * getWritableDatabase leads to close() being called on the previous handle, or on null.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns one more than the largest stored row id, or 1 when the table is empty. On any
     * failure the error is logged and reported, and the method still returns 1, so callers cannot
     * tell a failure from an empty table.
     */
    public static long nextID(Context oContext){
        long nId = 1;
        try {
            oDb = new TrackerDbHelper(oContext).getWritableDatabase();
            StringBuilder sSQL = new StringBuilder();
            sSQL.append("SELECT ")
                    .append("MAX(QUEUE_QUALITY_REVIEW_ROW_ID) ")
                    .append("FROM QUEUE_QUALITY_REVIEW_TABLE");

            // An aggregate query without GROUP BY always yields exactly one row, so moveToFirst
            // only fails when the query itself does not return a cursor.
            Cursor oCursor = oDb.rawQuery(sSQL.toString(), null);
            // Guards against a null cursor or an empty result, in which case nId keeps its
            // starting value of 1.
            if (oCursor != null &&
                    oCursor.moveToFirst()) {
                // MAX over an empty table still returns one row, but its value is NULL, and getInt
                // on NULL reads 0, so an empty table gives 1. With 41 as the highest stored id the
                // result is 42. Ids are computed from what is stored at the time of the call, so a
                // row deleted from the top lets its id be handed out again.
                nId = oCursor.getInt(0) + 1;
            }
            // Closed here on success. Any exception before this line leaves the close to the catch
            // block instead.
            oDb.close();

        }catch (Exception e){
            // The close is wrapped in its own try so that a failure while closing is reported
            // separately and does not hide the original error, which is reported just after.
            try{
                oDb.close();
            }catch (Exception e2){
                FirebaseCrashlytics.getInstance().recordException(e2);
                e2.printStackTrace();
                Log.e("erro", e2.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }

        return nId;
    }

    /**
     * Removes the row with the given id. When no row has that id, nothing is deleted and no error
     * is raised. Failures are logged and reported but not thrown.
     */
    public static void delete(Context oContext, long nId){
        try{
            oDb = new TrackerDbHelper(oContext).getWritableDatabase();
            StringBuilder sSQL = new StringBuilder();
            // The id is a long, so it is written into the statement as a plain number and needs no
            // quoting or escaping.
            String sWhere = " WHERE QUEUE_QUALITY_REVIEW_ROW_ID = "+nId;
            sSQL.append("DELETE FROM QUEUE_QUALITY_REVIEW_TABLE");
            sSQL.append(sWhere);

            oDb.execSQL(sSQL.toString());
            oDb.close();
        } catch(Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            try{
                oDb.close();
            }catch (Exception e2){
                e2.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e2);
            }
        }
    }

    /**
     * Opens its own connection, runs a single DELETE and closes it. Errors are logged and
     * reported, not thrown to the caller.
     */
    public static void deleteAll(Context oContext){
        try{
            oDb = new TrackerDbHelper(oContext).getWritableDatabase();
            StringBuilder sSQL = new StringBuilder();
            // Despite its name, this removes only rows whose inspection status equals
            // Constants.STATUS_ENVIADA; queued reviews with any other status are kept. The
            // constant is appended without quotes, so its string form goes into the statement
            // exactly as written, while insert writes the status inside quotes.
            String sWhere = " WHERE QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS = " + Constants.STATUS_ENVIADA;
            sSQL.append("DELETE FROM QUEUE_QUALITY_REVIEW_TABLE");
            sSQL.append(sWhere);

            oDb.execSQL(sSQL.toString());
            oDb.close();
        } catch(Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            try{
                oDb.close();
            }catch (Exception e2){
                e2.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e2);
            }
        }
    }


    /**
     * Writes one queued review as a single row, with the id taken from the object rather than
     * generated here. Before this runs, the review and the object returned by getObservationDto()
     * must both be non-null, or nothing is stored.
     */
    public static void insert(Context oContext, QueueQualityReview oQueuedQualityReview){
        try{

            oDb = new TrackerDbHelper(oContext).getWritableDatabase();
            StringBuilder sSQL = new StringBuilder();

            // The column list and the VALUES list must stay in the same order and have the same
            // length, 105 entries each, because values are matched to columns by position alone.
            // The value groups follow the column groups: 27 header and checklist fields, 35
            // observation texts, 34 photo paths, then 9 trailing fields. Adding, removing or
            // moving a column without doing the same to its value shifts every later value into
            // the wrong column, or makes SQLite reject the statement for a count mismatch.
            sSQL.append("INSERT INTO QUEUE_QUALITY_REVIEW_TABLE ( ");
            sSQL.append("QUEUE_QUALITY_REVIEW_ROW_ID, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_REVISION_DATE, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_STORAGE, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CLIENT_NAME, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5, ");
            // The LBS photo-path group has 12 columns, not the 13 of the GPS group, because it has
            // no AlimentacaoPositiva column. The value list skips the same getter, so positions
            // still line up; adding that column here also needs its value at the matching place.
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_OS_OFFLINE, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_USER_ID, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_USER_LOGIN, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_TIPO, ");
            sSQL.append("QUEUE_QUALITY_VEHICLE_INSPECTION_STATUS, ");
            sSQL.append("QUEUE_QUALITY_REVIEW_SERVICE_QUEUE_DATA) ");
            sSQL.append(" VALUES ( ");
            // The row id is written exactly as the object holds it, so two inserts with the same
            // id put the same value in QUEUE_QUALITY_REVIEW_ROW_ID twice. Whether the second is
            // rejected depends on how the table declares that column.
            sSQL.append(oQueuedQualityReview.getId() + ", ");
            // Text values are quoted and escaped so that apostrophes in them do not break the statement
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getRevisionSolicitation()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getRevisionSolicitation()) + ", ");
            else
                sSQL.append("'', ");
            // A null or empty text value is stored as an empty string, never as SQL NULL, so code
            // that reads the row sees the same value for both cases.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getRevisionDate()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getRevisionDate()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getVehiclePlate()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getVehiclePlate()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getVehicleChassi()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getVehicleChassi()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getVehicleManufacturer()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getVehicleManufacturer()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getVehicleModel()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getVehicleModel()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getStorage()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getStorage()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getClientName()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getClientName()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getProprietaryName()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getProprietaryName()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getTechnicianNameLastPhysicalInterversion()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getTechnicianNameLastPhysicalInterversion()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getDateLastPhysicalInterversion()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getDateLastPhysicalInterversion()) + ", ");
            else
                sSQL.append("'', ");
            // Numeric fields are concatenated without quotes, so their Java string form becomes
            // the SQL literal: 3 is written as 3. If a getter returns a null object, the
            // concatenation yields the word null, which SQLite stores as NULL.
            sSQL.append(oQueuedQualityReview.getTypeProduct() + ", ");
            sSQL.append(oQueuedQualityReview.getTypeReclamation() + ", ");
            sSQL.append(oQueuedQualityReview.getTypeRevisionQuality() + ", ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getNameResponsible()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getNameResponsible()) + ", ");
            else
                sSQL.append("'', ");
            sSQL.append(oQueuedQualityReview.getProblemRelatedServiceProvidedOk() + ", ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getProblemRelatedServiceProvidedOkObservation()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getProblemRelatedServiceProvidedOkObservation()) + ", ");
            else
                sSQL.append("'', ");
            sSQL.append(oQueuedQualityReview.getProblemSolvedOk() + ", ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getProblemSolvedObservation()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getProblemSolvedObservation()) + ", ");
            else
                sSQL.append("'', ");
            sSQL.append(oQueuedQualityReview.getProblemGeneratedCostOk() + ", ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getProblemGeneratedCostObservation()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getProblemGeneratedCostObservation()) + ", ");
            else
                sSQL.append("'', ");
            sSQL.append(oQueuedQualityReview.getInstallationsTrackerOk() + ", ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getInstallationsTrackerObservation()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getInstallationsTrackerObservation()) + ", ");
            else
                sSQL.append("'', ");
            sSQL.append(oQueuedQualityReview.getInstallationsRFOk() + ", ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getInstallationsRFObservation()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getInstallationsRFObservation()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getLocalService()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getLocalService()) + ", ");
            else
                sSQL.append("'', ");

            // getObservationDto() is called for each of the 35 observation values. If it returns
            // null, the first call throws, the catch below logs the error, and no row is written
            // at all, not even the fields already appended.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFrenteVeiculoPlaca()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFrenteVeiculoPlaca()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsLocalizacaoDispositivoGpsInstalado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsDispositivoPosicionado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsDispositivoPosicionado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoPositiva()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoPositiva()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoNegativa()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoNegativa()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoLigada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsAlimentacaoPosChaveIgnicaoDesligada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFotoProblema()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFotoProblema()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFoto1()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFoto1()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFoto2()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFoto2()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFoto3()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFoto3()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFoto4()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFoto4()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsGpsFoto5()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsGpsFoto5()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFrenteVeiculoPlaca()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFrenteVeiculoPlaca()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsLocalizacaoDispositivoGpsInstalado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsDispositivoPosicionado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsDispositivoPosicionado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoPositiva()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoPositiva()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoNegativa()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoNegativa()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoLigada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsAlimentacaoPosChaveIgnicaoDesligada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFotoProblema()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFotoProblema()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFoto1()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFoto1()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFoto2()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFoto2()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFoto3()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFoto3()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFoto4()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFoto4()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsLbsFoto5()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsLbsFoto5()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFrenteVeiculoPlaca()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFrenteVeiculoPlaca()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfLocalizacaoDispositivoGpsInstalado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfLocalizacaoDispositivoGpsInstalado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfDispositivoPosicionado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfDispositivoPosicionado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFotoPosicaoAntena()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFotoPosicaoAntena()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFoto1()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFoto1()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFoto2()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFoto2()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFoto3()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFoto3()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFoto4()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFoto4()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getObservationDto().getObsRfFoto5()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getObservationDto().getObsRfFoto5()) + ", ");
            else
                sSQL.append("'', ");

            // Photo paths follow the same empty-string rule as the observation texts, grouped GPS,
            // then LBS, then RF, in the same order as their columns.
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFrenteVeiculoPlaca()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSDispositivoPosicionando()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSDispositivoPosicionando()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoPositiva()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoPositiva()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoNegativa()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoNegativa()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFotoProblema()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFotoProblema()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFoto1()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFoto1()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFoto2()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFoto2()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFoto3()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFoto3()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFoto4()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFoto4()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathGPSFoto5()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathGPSFoto5()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFrenteVeiculoPlaca()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSDispositivoPosicionando()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSDispositivoPosicionando()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSAlimentacaoNegativa()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSAlimentacaoNegativa()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFotoProblema()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFotoProblema()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFoto1()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFoto1()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFoto2()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFoto2()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFoto3()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFoto3()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFoto4()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFoto4()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathLBSFoto5()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathLBSFoto5()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFFrenteVeiculoPlaca()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFFrenteVeiculoPlaca()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFDispositivoPosicionando()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFDispositivoPosicionando()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFPosicionamentoAntena()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFPosicionamentoAntena()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFFoto1()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFFoto1()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFFoto2()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFFoto2()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFFoto3()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFFoto3()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFFoto4()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFFoto4()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getCurrentPhotoPathRFFoto5()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getCurrentPhotoPathRFFoto5()) + ", ");
            else
                sSQL.append("'', ");
            // Like the numeric checklist fields, these two are appended without quotes and pass
            // their string form straight into the statement.
            sSQL.append(oQueuedQualityReview.getOsOffline() + ", ");
            sSQL.append(oQueuedQualityReview.getUserId() + ", ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getUserLogin()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getUserLogin()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getEquipmentAnalyzed()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getEquipmentAnalyzed()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmptyOrNull(oQueuedQualityReview.getEquipmentSerial()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getEquipmentSerial()) + ", ");
            else
                sSQL.append("'', ");
            // These three fields are tested with StringUtil.isEmpty instead of isEmptyOrNull, so
            // whether a null value reaches sqlEscapeString depends on that method. The fallback
            // value is still the empty string.
            if(!StringUtil.isEmpty(oQueuedQualityReview.getEquipmentLedStatus()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getEquipmentLedStatus()) + ", ");
            else
                sSQL.append("'', ");
            if(!StringUtil.isEmpty(oQueuedQualityReview.getServiceQueueTipo()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getServiceQueueTipo()) + ", ");
            else
                sSQL.append("'', ");
            // Unlike the fields around it, the status is not checked for empty and not passed
            // through sqlEscapeString; its string form is placed between plain quotes as is. A
            // null status therefore stores the four-letter text null, not an empty string or SQL
            // NULL.
            sSQL.append("'" + oQueuedQualityReview.getVehicleInspectionStatus() + "', ");
            // The last value ends the list with a closing parenthesis instead of a comma. A new
            // trailing column needs this one changed to end in a comma and the new value to close
            // the list.
            if(!StringUtil.isEmpty(oQueuedQualityReview.getServiceQueueData()))
                sSQL.append(DatabaseUtils.sqlEscapeString(oQueuedQualityReview.getServiceQueueData()) + ") ");
            else
                sSQL.append("'') ");

            // The whole statement is built as one string and runs through execSQL, so it either
            // inserts the single row or throws. A failure is only logged and reported and is never
            // passed to the caller, so a missing row is visible only in the logs.
            oDb.execSQL(sSQL.toString());
            oDb.close();

        }catch (Exception e){
            // Closing runs before the original error is reported, so the connection is released
            // even when logging that error fails.
            try{
                oDb.close();
            }catch (Exception e2){
                e2.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e2);
                Log.e("e1", e2.getMessage());
            }
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Log.e("e", e.getMessage());
        }
    }
}
