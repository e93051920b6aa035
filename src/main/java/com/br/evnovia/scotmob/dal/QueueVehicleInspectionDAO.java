/*
 * Stores queued vehicle inspections in the QUEUE_VEHICLE_INSPECTION table of the local SQLite
 * database reached through TrackerDbHelper, and builds every statement as literal SQL text. Each
 * database method uses the same pattern: open a writable handle into the shared static field, run
 * one statement or query, and close it. Failures are sent to Crashlytics and the log rather than
 * rethrown, so callers get a default result instead of an exception. Plate, chassis, document,
 * panel, Suhai and damage child objects are written through their own DAO classes, and only their
 * row IDs are kept in the queue row. The read methods use those IDs to load the children back.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.dto.ServiceQueueDTO;
import com.br.evnovia.scotmob.model.ChassiAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.DocumentVehicleInspection;
import com.br.evnovia.scotmob.model.PanelAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateDamageVehicleInspection;
import com.br.evnovia.scotmob.model.QueueVehicleInspection;
import com.br.evnovia.scotmob.model.SuhaiAccordingVehicleInspection;
import com.br.evnovia.scotmob.util.Constants;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has only static members, and every public method is static synchronized. All of them
 * therefore lock the same class object, so only one thread at a time runs inside this class, and
 * that is what lets them share the one oDb field. The DAO classes called from here have their own
 * class locks, which are separate from this one.
 */
public class QueueVehicleInspectionDAO {
    /**
     * Holds the handle opened by whichever method ran last. Each call overwrites it, and its catch
     * block reads it again so the handle can be closed after a failure. The field is shared across
     * calls, so it is only safe to touch inside the synchronized methods.
     */
    private static SQLiteDatabase oDb;

    // Doubles single quotes so a value can be embedded in an SQL string literal
    private static String escape(String value) {
        // Example: O'Neil becomes O''Neil, which SQLite reads back as O'Neil inside a quoted
        // literal. A null value stays null, and when a caller concatenates that result into a
        // string, Java writes the four letters null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns the next free row ID as one more than the largest stored ID, using its own handle.
     * The value is computed but not reserved; it is only taken once a row with that ID is
     * inserted. Callers of insert supply the row ID themselves, and this method is one way to get
     * it.
     */
    public static synchronized long nextID(Context ctx){
        long oReturn = 1;
        try
        {
            oDb = new TrackerDbHelper(ctx).getWritableDatabase();
            // MAX over an empty table still returns one row, whose value is NULL. SQLite reads
            // that NULL as 0 through getInt, so the first ID is 0 + 1 = 1. With IDs 3 and 7
            // stored, the result is 8, and gaps left by delete are not filled.
            String sSql = "SELECT MAX(QUEUE_VEHICLE_INSPECTION_ROW_ID) FROM QUEUE_VEHICLE_INSPECTION";
            Cursor oCursor = oDb.rawQuery(sSql, null);
            if (oCursor != null){
                // An aggregate query yields one row, so moveToFirst normally succeeds; if it does
                // not, oReturn keeps its starting value 1. The maximum is read with getInt and
                // then widened to long, so the result follows int range.
                if (oCursor.moveToFirst())
                    oReturn = oCursor.getInt(0) + 1;
                oCursor.close();
            }
            // This close releases the handle on the success path. The catch block closes it again
            // on the failure path.
            oDb.close();
        } catch(Exception ex) {
            // The close sits in its own try so that a failure while closing is recorded
            // separately. That second failure does not hide the original exception, which is
            // reported right after.
            try {oDb.close();} catch (Exception ex1) {
                FirebaseCrashlytics.getInstance().recordException(ex1);
                ex1.printStackTrace(); Log.e("erro", ex1.getMessage());}
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            Log.e("erro", ex.getMessage());
        }

        // If any step failed, the result is still 1, the starting value.
        return oReturn;
    }

    /**
     * Removes the single queue row with the given row ID. This method does not touch the child
     * rows that its ID columns point to, in their own tables. A row ID with no match deletes
     * nothing and raises no error.
     */
    public static synchronized void delete(Context context, long nRowId)
    {
        try
        {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            // The long is appended as a bare number, so no quoting is needed. For nRowId 42 the
            // statement ends with = 42.
            String sSql = "DELETE FROM QUEUE_VEHICLE_INSPECTION WHERE QUEUE_VEHICLE_INSPECTION_ROW_ID = " + nRowId;
            oDb.execSQL(sSql);
            oDb.close();
        } catch(Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
            // The close is wrapped separately, so a failing close is reported on its own and does
            // not leave the method.
            try {
                oDb.close();
            } catch (Exception ex1) {
                ex1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(ex1);
            }
        }
    }

    /**
     * Moves every row whose status equals STATUS_ENVIANDO to STATUS_FINALIZADA in a single
     * statement. Rows in any other status are untouched, and if nothing matches, nothing changes.
     */
    public static synchronized void setAllStatusEnviandoToFinalizada(Context ctx)
    {
        try
        {
            oDb = new TrackerDbHelper(ctx).getWritableDatabase();
            // Both constants are concatenated unquoted. This matches how insert and update write
            // the Integer status, as a bare number.
            String sSql = "UPDATE QUEUE_VEHICLE_INSPECTION SET VEHICLE_INSPECTION_STATUS = " + Constants.STATUS_FINALIZADA +
                    " WHERE VEHICLE_INSPECTION_STATUS = " + Constants.STATUS_ENVIANDO;
            oDb.execSQL(sSql);
            oDb.close();
        } catch(Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
            try {
                oDb.close();
            } catch (Exception ex1) {
                ex1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(ex1);
            }
        }
    }

    /**
     * Removes only the rows whose status equals STATUS_ENVIADA, in one statement. Rows in every
     * other status stay, and this method does not touch their child rows in the other tables.
     */
    public static synchronized void deleteAll(Context context)
    {
        try
        {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            String sSql = "DELETE FROM QUEUE_VEHICLE_INSPECTION WHERE VEHICLE_INSPECTION_STATUS = " + Constants.STATUS_ENVIADA;
            oDb.execSQL(sSql);
            oDb.close();
        } catch(Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
            try {
                oDb.close();
            } catch (Exception ex1) {
                ex1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(ex1);
            }
        }
    }

    /**
     * Builds one INSERT for the whole inspection. Returns true once the statement runs and false
     * if any step throws. Before that statement runs, each non-null child gets an ID from its
     * DAO's nextID, is passed to that DAO's insert, and has that ID embedded in the parent row.
     * The caller's child objects are therefore changed through setRowId. The queue row ID comes
     * from oQueue itself, so the caller must set it first.
     */
    public static synchronized boolean insert(Context context, QueueVehicleInspection oQueue){
        try
        {
            // A new helper is created on each call. The handle it returns goes into the shared
            // field so the catch block can close it.
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            StringBuilder oSql = new StringBuilder();

            // The column list and the VALUES section are matched by position: the N-th value
            // appended below lands in the N-th column named here. The list names 48 columns and
            // exactly 48 values follow, so adding or moving a column means editing both places in
            // the same order.
            oSql.append("INSERT INTO QUEUE_VEHICLE_INSPECTION ( ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_ROW_ID, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_PLATE, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_CHASSI, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_USER_ID, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_USER_LOGIN, ");
            oSql.append("QUEUE_PHOTO_PATH_A_FRONT_DRIVER, ");
            oSql.append("QUEUE_PHOTO_PATH_A_BACK_PASSENGER, ");
            oSql.append("QUEUE_PHOTO_PATH_A_PHOTO_PLATE, ");
            oSql.append("QUEUE_PHOTO_PATH_A_ENGINER_SHARING, ");
            oSql.append("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING, ");
            oSql.append("QUEUE_PHOTO_PATH_A_DASHBOARD, ");
            oSql.append("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT, ");
            oSql.append("QUEUE_PHOTO_PATH_C_FRONT_DRIVER, ");
            oSql.append("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE, ");
            oSql.append("QUEUE_PHOTO_PATH_C_ENGINER_SHARING, ");
            oSql.append("QUEUE_PHOTO_PATH_C_BACK_PHOTO, ");
            oSql.append("QUEUE_PHOTO_PATH_C_PLATE, ");
            oSql.append("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING, ");
            oSql.append("QUEUE_PHOTO_PATH_C_DASHBOARD, ");
            oSql.append("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT, ");
            oSql.append("QUEUE_PHOTO_PATH_M_FRONT_DRIVER, ");
            oSql.append("QUEUE_PHOTO_PATH_M_RIGHT_SIDE, ");
            oSql.append("QUEUE_PHOTO_PATH_M_BACK, ");
            oSql.append("QUEUE_PHOTO_PATH_M_PLATE, ");
            oSql.append("QUEUE_PHOTO_PATH_M_LEFT_SIDE, ");
            oSql.append("QUEUE_PHOTO_PATH_M_DASHBOARD, ");
            oSql.append("QUEUE_PHOTO_PATH_M_CHASSI_RECORD, ");
            oSql.append("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT, ");
            oSql.append("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST, ");
            oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION, ");
            oSql.append("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING, ");
            oSql.append("QUEUE_PLATE_ACCORDING, ");
            oSql.append("QUEUE_CHASSI_ACCORDING, ");
            oSql.append("QUEUE_DOCUMENT, ");
            oSql.append("QUEUE_PANEL_ACCORDING, ");
            oSql.append("QUEUE_SUHAI_ACCORDING, ");
            oSql.append("VEHICLE_INSPECTION_STATUS, ");
            oSql.append("SERVICE_QUEUE_DATA, ");
            oSql.append("SERVICE_QUEUE_TIPO, ");
            oSql.append("QUEUE_PLATE_DAMAGE,  ");
            oSql.append("QUEUE_VEHICLE_INSTALACAO_REALIZADA ) ");

            oSql.append(" VALUES ( ");
            //FIELDS
            oSql.append(oQueue.getRowID() + ", ");
            // The row ID and order-service ID are numeric and appended bare. The row ID comes
            // first because the column list starts with QUEUE_VEHICLE_INSPECTION_ROW_ID.
            oSql.append(oQueue.getOrderServiceId() + ", ");
            // A non-empty text field is written as a quoted, escaped literal. Both null and empty
            // become the empty literal '', so reading the row back gives an empty string, never
            // null. Example: plate ABC1234 gives 'ABC1234', and a null plate gives ''.
            if( oQueue.getPlate() != null && !oQueue.getPlate().isEmpty())
                oSql.append("'" + escape(oQueue.getPlate()) + "', ");
            else
                oSql.append("'', ");
            if( oQueue.getChassi() != null && !oQueue.getChassi().isEmpty())
                oSql.append("'" + escape(oQueue.getChassi()) + "', ");
            else
                oSql.append("'', ");
            // Vehicle type and user ID are appended bare, as numbers.
            oSql.append(oQueue.getTypeVehicle() + ", ");
            oSql.append(oQueue.getUserId() + ", ");
            // The user login has no null check. escape(null) returns null, and string
            // concatenation turns that into the text null, so the column stores the word null
            // rather than ''.
            oSql.append("'" + escape(oQueue.getUserLogin()) + "', ");

            // Each photo path below follows the plate rule: a non-empty path is stored quoted and
            // escaped, and anything else is stored as ''. The A-prefixed group fills the seven
            // QUEUE_PHOTO_PATH_A_ columns in list order.
            if (oQueue.getPhotoPathAFrontDriver() != null && !oQueue.getPhotoPathAFrontDriver().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathAFrontDriver()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathABackPassenger() != null && !oQueue.getPhotoPathABackPassenger().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathABackPassenger()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathAPhotoPlate() != null && !oQueue.getPhotoPathAPhotoPlate().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathAPhotoPlate()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathAEngineSharing() != null && !oQueue.getPhotoPathAEngineSharing().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathAEngineSharing()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathAChassiRecording() != null && !oQueue.getPhotoPathAChassiRecording().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathAChassiRecording()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathADashboard() != null && !oQueue.getPhotoPathADashboard().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathADashboard()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathAVehicleDocumento() != null && !oQueue.getPhotoPathAVehicleDocumento().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathAVehicleDocumento()) + "', ");
            else
                oSql.append("'', ");

            // The eight C-prefixed paths must stay in the same order as the QUEUE_PHOTO_PATH_C_
            // columns above. For example, passenger side comes before engine sharing, which comes
            // before the back photo.
            if (oQueue.getPhotoPathCFrontDriver() != null && !oQueue.getPhotoPathCFrontDriver().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathCFrontDriver()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathCPassengerSide() != null && !oQueue.getPhotoPathCPassengerSide().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathCPassengerSide()) + "', ");
            else
                oSql.append("'', ");


            if (oQueue.getPhotoPathCEngineSharing() != null && !oQueue.getPhotoPathCEngineSharing().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathCEngineSharing()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathCBackPhoto() != null && !oQueue.getPhotoPathCBackPhoto().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathCBackPhoto()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathCPlate() != null && !oQueue.getPhotoPathCPlate().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathCPlate()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathCChassiRecording() != null && !oQueue.getPhotoPathCChassiRecording().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathCChassiRecording()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathCDashboard() != null && !oQueue.getPhotoPathCDashboard().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathCDashboard()) + "', ");
            else
                oSql.append("'', ");


            if (oQueue.getPhotoPathCVehicleDocumento() != null && !oQueue.getPhotoPathCVehicleDocumento().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathCVehicleDocumento()) + "', ");
            else
                oSql.append("'', ");

            // The eight M-prefixed paths follow, in the order of the QUEUE_PHOTO_PATH_M_ columns,
            // ending with the vehicle document path.
            if (oQueue.getPhotoPathMFrontDriver() != null && !oQueue.getPhotoPathMFrontDriver().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathMFrontDriver()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathMRightSide() != null && !oQueue.getPhotoPathMRightSide().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathMRightSide()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathMBack() != null && !oQueue.getPhotoPathMBack().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathMBack()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathMPlate() != null && !oQueue.getPhotoPathMPlate().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathMPlate()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathMLeftSide() != null && !oQueue.getPhotoPathMLeftSide().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathMLeftSide()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathMDashboard() != null && !oQueue.getPhotoPathMDashboard().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathMDashboard()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathMChassiRecord() != null && !oQueue.getPhotoPathMChassiRecord().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathMChassiRecord()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathMVehicleDocumento() != null && !oQueue.getPhotoPathMVehicleDocumento().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathMVehicleDocumento()) + "', ");
            else
                oSql.append("'', ");


            // The eight not-conforming, Suhai and breakdown paths close the photo section. The
            // last one supplies the comma that precedes the child ID columns.
            if (oQueue.getPhotoPathPlateNotConforming() != null && !oQueue.getPhotoPathPlateNotConforming().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathPlateNotConforming()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathChassiNotConforming() != null && !oQueue.getPhotoPathChassiNotConforming().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathChassiNotConforming()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathClrvDocumentNotConforming() != null && !oQueue.getPhotoPathClrvDocumentNotConforming().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathClrvDocumentNotConforming()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathAnomalyNotConforming() != null && !oQueue.getPhotoPathAnomalyNotConforming().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathAnomalyNotConforming()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathSuhaiNotConforming() != null && !oQueue.getPhotoPathSuhaiNotConforming().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathSuhaiNotConforming()) + "', ");
            else
                oSql.append("'', ");


            if (oQueue.getPhotoPathSuhaiCheckList() != null && !oQueue.getPhotoPathSuhaiCheckList().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathSuhaiCheckList()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathSuhaiNotAutorization() != null && !oQueue.getPhotoPathSuhaiNotAutorization().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathSuhaiNotAutorization()) + "', ");
            else
                oSql.append("'', ");

            if (oQueue.getPhotoPathBreakdownsNotConforming() != null && !oQueue.getPhotoPathBreakdownsNotConforming().isEmpty())
                oSql.append("'" + escape(oQueue.getPhotoPathBreakdownsNotConforming()) + "',  ");
            else
                oSql.append("'',  ");

            // Children are stored by reference. The child is given the next free ID of its own
            // table and passed to its DAO's insert, and only then is that ID written into this
            // row, since the ID must exist before it can be embedded. These calls run before the
            // parent statement, so if the final execSQL fails, whatever the child DAOs wrote
            // stays. A null child puts '' into the ID column.
            if(oQueue.getPlateAccording() != null){
                PlateAccordingVehicleInspection oPlateAccording = oQueue.getPlateAccording();
                oPlateAccording.setRowId(PlateAccordingVehicleInspectionDAO.nextID(context));
                PlateAccordingVehicleInspectionDAO.insert(context,oPlateAccording);
                // getRowId returns the ID that setRowId assigned two lines above, so the embedded
                // value and the child's stored ID are the same.
                oSql.append(oPlateAccording.getRowId() + ", ");
            }else
                oSql.append("'', ");
            // The chassis child follows the same steps: take an ID, insert, then embed it as the
            // next value.
            if(oQueue.getChassiAccording() != null){
                ChassiAccordingVehicleInspection oChassiAccording = oQueue.getChassiAccording();
                oChassiAccording.setRowId(ChassiAccordingVehicleInspectionDAO.nextID(context));
                ChassiAccordingVehicleInspectionDAO.insert(context,oChassiAccording);
                oSql.append(oChassiAccording.getRowId() + ", ");
            }else
                oSql.append("'', ");
            // The document child follows the same steps and fills QUEUE_DOCUMENT.
            if(oQueue.getDocument() != null){
                DocumentVehicleInspection oDocument = oQueue.getDocument();
                oDocument.setRowId(DocumentVehicleInspectionDAO.nextID(context));
                DocumentVehicleInspectionDAO.insert(context,oDocument);
                oSql.append(oDocument.getRowId() + ", ");
            }else
                oSql.append("'', ");
            // The same pattern applies to the panel child.
            if(oQueue.getPanelAccording() != null){
                PanelAccordingVehicleInspection oPanelAccording = oQueue.getPanelAccording();
                oPanelAccording.setRowId(PanelAccordingVehicleInspectionDAO.nextID(context));
                PanelAccordingVehicleInspectionDAO.insert(context,oPanelAccording);
                oSql.append(oPanelAccording.getRowId() + ", ");
            }else
                oSql.append("'', ");
            // The Suhai child follows the same steps and fills QUEUE_SUHAI_ACCORDING, the last
            // child column before the status.
            if(oQueue.getSuhaiAccording() != null){
                SuhaiAccordingVehicleInspection oSuhaiAccording = oQueue.getSuhaiAccording();
                oSuhaiAccording.setRowId(SuhaiAccordingVehicleInspectionDAO.nextID(context));
                SuhaiAccordingVehicleInspectionDAO.insert(context,oSuhaiAccording);
                oSql.append(oSuhaiAccording.getRowId() + ", ");
            }else
                oSql.append("'', ");
            // Status is an object that can be null here. A set status is appended as a number, and
            // a null one becomes ''. Read back through getInt, that empty string gives 0.
            if(oQueue.getVehicleInspectionStatus() != null){
                oSql.append(oQueue.getVehicleInspectionStatus() + ", ");
            }else
                oSql.append("'', ");
            // Queue date and type are text, handled like the plate: quoted and escaped when
            // non-empty, '' otherwise. Data comes before tipo here to match SERVICE_QUEUE_DATA
            // before SERVICE_QUEUE_TIPO in the column list.
            if(oQueue.getServiceQueueData() != null && !oQueue.getServiceQueueData().isEmpty())
                oSql.append("'" + escape(oQueue.getServiceQueueData()) + "', ");
            else
                oSql.append("'', ");

            if(oQueue.getServiceQueueTipo() != null && !oQueue.getServiceQueueTipo().isEmpty())
                oSql.append("'" + escape(oQueue.getServiceQueueTipo()) + "', ");
            else
                oSql.append("'', ");

            // The damage child follows the same take-insert-embed steps and fills
            // QUEUE_PLATE_DAMAGE, which comes after SERVICE_QUEUE_TIPO in the list. The extra
            // space before the comma makes no difference to SQL.
            if(oQueue.getDamage() != null){
                PlateDamageVehicleInspection oDamage = oQueue.getDamage();
                oDamage.setRowId(PlateDamageVehicleInspectionDAO.nextID(context));
                PlateDamageVehicleInspectionDAO.insert(context, oDamage);
                oSql.append(oDamage.getRowId() + " , ");
            }else
                oSql.append("'' , ");
            // The install flag is the 48th and last value, so it is followed by the closing
            // parenthesis instead of a comma.
            oSql.append(oQueue.getInstalacaoRealizada() + " ) ");


            // Any SQLite error raised by the statement sends control to the catch, and the method
            // then returns false. Only a statement that completes leads to the close and the true
            // result.
            oDb.execSQL(oSql.toString());
            oDb.close();
            return true;
        }catch(Exception ex) {
            // The close is nested in its own try, so a failing close is recorded by itself. The
            // original exception is still reported right after it.
            try {oDb.close();} catch(Exception ex1) {ex1.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(ex1);
                Log.e("e1", ex1.getMessage());}
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            Log.e("e", ex.getMessage());
        }
        // This line is reached only through the catch. False therefore means the parent row was
        // not confirmed as written, although child rows inserted earlier may already be present.
        return false;
    }

    /**
     * Rewrites every column of the row whose row ID equals oQueue.getRowID(), using the same value
     * rules as insert. Nothing is returned, so a row that did not match and a statement that
     * failed both end without any signal to the caller.
     */
    public static synchronized void update(Context context, QueueVehicleInspection oQueue){
        try
        {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            StringBuilder oSql = new StringBuilder();

            // The row ID appears only in the WHERE clause at the end and never in the SET list, so
            // update cannot change it.
            oSql.append("UPDATE QUEUE_VEHICLE_INSPECTION SET ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE" + " = ");
            oSql.append(oQueue.getOrderServiceId());
            oSql.append(", ");
            // A null or empty plate or chassis is written as '', as in insert. An update with an
            // unset plate therefore clears a stored plate rather than keeping it.
            if(oQueue.getPlate() != null && !oQueue.getPlate().isEmpty()){
                oSql.append("QUEUE_VEHICLE_INSPECTION_PLATE" + " = '");
                oSql.append(escape(oQueue.getPlate()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_VEHICLE_INSPECTION_PLATE" + " = '");
                oSql.append("', ");
            }

            if(oQueue.getChassi() != null && !oQueue.getChassi().isEmpty()){
                oSql.append("QUEUE_VEHICLE_INSPECTION_CHASSI" + " = '");
                oSql.append(escape(oQueue.getChassi()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_VEHICLE_INSPECTION_CHASSI" + " = '");
                oSql.append("', ");
            }

            // Numeric fields go in bare. Unlike the VALUES list in insert, the order of SET
            // assignments does not matter in SQL. Every assignment except the last still needs its
            // trailing comma.
            oSql.append("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE" + " = ");
            oSql.append(oQueue.getTypeVehicle());
            oSql.append(", ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_USER_ID" + " = ");
            oSql.append(oQueue.getUserId());
            oSql.append(", ");
            // As in insert, a null login is written as the text null, because StringBuilder.append
            // of a null String appends those four characters.
            oSql.append("QUEUE_VEHICLE_INSPECTION_USER_LOGIN" + " = '");
            oSql.append(escape(oQueue.getUserLogin()));
            oSql.append("', ");

            // Each photo path is assigned in turn, and a null or empty path clears the stored
            // value to ''. Some branches write the assignment as one string and others as three
            // appends; both forms produce the same SQL text.
            if( oQueue.getPhotoPathAFrontDriver() != null && !oQueue.getPhotoPathAFrontDriver().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_FRONT_DRIVER" + " = '");
                oSql.append(escape(oQueue.getPhotoPathAFrontDriver()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_A_FRONT_DRIVER = '', ");
            }

            if( oQueue.getPhotoPathABackPassenger() != null && !oQueue.getPhotoPathABackPassenger().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_BACK_PASSENGER" + " = '");
                oSql.append(escape(oQueue.getPhotoPathABackPassenger()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_A_BACK_PASSENGER" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathAPhotoPlate() != null && !oQueue.getPhotoPathAPhotoPlate().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_PHOTO_PLATE" + " = '");
                oSql.append(escape(oQueue.getPhotoPathAPhotoPlate()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_A_PHOTO_PLATE" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathAEngineSharing() != null && !oQueue.getPhotoPathAEngineSharing().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_ENGINER_SHARING" + " = '");
                oSql.append(escape(oQueue.getPhotoPathAEngineSharing()));
                oSql.append("', ");
            }else {
                oSql.append("QUEUE_PHOTO_PATH_A_ENGINER_SHARING" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathAChassiRecording() != null && !oQueue.getPhotoPathAChassiRecording().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING" + " = '");
                oSql.append(escape(oQueue.getPhotoPathAChassiRecording()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathADashboard() != null && !oQueue.getPhotoPathADashboard().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_DASHBOARD" + " = '");
                oSql.append(escape(oQueue.getPhotoPathADashboard()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_A_DASHBOARD" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathAVehicleDocumento() != null && !oQueue.getPhotoPathAVehicleDocumento().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT" + " = '");
                oSql.append(escape(oQueue.getPhotoPathAVehicleDocumento()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT" + " = '");
                oSql.append("', ");
            }

            // The C-prefixed paths follow the same clear-on-empty rule. A path escaped here is
            // unescaped again by SQLite when it is stored.
            if( oQueue.getPhotoPathCFrontDriver() != null && !oQueue.getPhotoPathCFrontDriver().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_FRONT_DRIVER" + " = '");
                oSql.append(escape(oQueue.getPhotoPathCFrontDriver()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_FRONT_DRIVER" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathCPassengerSide() != null && !oQueue.getPhotoPathCPassengerSide().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE" + " = '");
                oSql.append(escape(oQueue.getPhotoPathCPassengerSide()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathCEngineSharing() != null && !oQueue.getPhotoPathCEngineSharing().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_ENGINER_SHARING" + " = '");
                oSql.append(escape(oQueue.getPhotoPathCEngineSharing()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_ENGINER_SHARING = '', ");
            }

            if( oQueue.getPhotoPathCBackPhoto() != null && !oQueue.getPhotoPathCBackPhoto().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_BACK_PHOTO" + " = '");
                oSql.append(escape(oQueue.getPhotoPathCBackPhoto()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_BACK_PHOTO" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathCPlate() != null && !oQueue.getPhotoPathCPlate().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_PLATE = '" + escape(oQueue.getPhotoPathCPlate()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_PLATE = '', ");
            }

            if( oQueue.getPhotoPathCChassiRecording() != null && !oQueue.getPhotoPathCChassiRecording().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING" + " = '" + escape(oQueue.getPhotoPathCChassiRecording()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING = '', ");
            }

            if( oQueue.getPhotoPathCDashboard() != null && !oQueue.getPhotoPathCDashboard().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_DASHBOARD = '" + escape(oQueue.getPhotoPathCDashboard()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_DASHBOARD = '', ");
            }

            if( oQueue.getPhotoPathCVehicleDocumento() != null && !oQueue.getPhotoPathCVehicleDocumento().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT" + " = '" + escape(oQueue.getPhotoPathCVehicleDocumento()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT" + " = '', ");
            }

            // The M-prefixed paths use the single-append form. The extra spaces before && in these
            // conditions have no effect.
            if( oQueue.getPhotoPathMFrontDriver() != null   && !oQueue.getPhotoPathMFrontDriver().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_FRONT_DRIVER" + " = '" + escape(oQueue.getPhotoPathMFrontDriver()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_FRONT_DRIVER" + " = '', ");
            }

            if( oQueue.getPhotoPathMRightSide() != null  && !oQueue.getPhotoPathMRightSide().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_RIGHT_SIDE" + " = '" + escape(oQueue.getPhotoPathMRightSide()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_RIGHT_SIDE" + " = '', ");
            }

            if( oQueue.getPhotoPathMBack() != null   && !oQueue.getPhotoPathMBack().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_BACK" + " = '" + escape(oQueue.getPhotoPathMBack()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_BACK" + " = '', ");
            }

            if( oQueue.getPhotoPathMPlate() != null   && !oQueue.getPhotoPathMPlate().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_PLATE" + " = '" + escape(oQueue.getPhotoPathMPlate()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_PLATE" + " = '', ");
            }

            if( oQueue.getPhotoPathMLeftSide() != null   && !oQueue.getPhotoPathMLeftSide().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_LEFT_SIDE" + " = '" + escape(oQueue.getPhotoPathMLeftSide()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_LEFT_SIDE" + " = '', ");
            }

            if( oQueue.getPhotoPathMDashboard() != null   && !oQueue.getPhotoPathMDashboard().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_DASHBOARD" + " = '" + escape(oQueue.getPhotoPathMDashboard()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_DASHBOARD" + " = '', ");
            }

            if( oQueue.getPhotoPathMChassiRecord() != null  && !oQueue.getPhotoPathMChassiRecord().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_CHASSI_RECORD" + " = '" + escape(oQueue.getPhotoPathMChassiRecord()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_CHASSI_RECORD" + " = '', ");
            }

            if( oQueue.getPhotoPathMVehicleDocumento() != null   && !oQueue.getPhotoPathMVehicleDocumento().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT" + " = '" + escape(oQueue.getPhotoPathMVehicleDocumento()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT" + " = '', ");
            }

            // The not-conforming, Suhai and breakdown paths follow the same rule. The breakdown
            // assignment ends with a comma because the child ID assignments still follow.
            if( oQueue.getPhotoPathPlateNotConforming() != null  && !oQueue.getPhotoPathPlateNotConforming().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING" + " = '" + escape(oQueue.getPhotoPathPlateNotConforming()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING" + " = '', ");
            }

            if( oQueue.getPhotoPathChassiNotConforming() != null  && !oQueue.getPhotoPathChassiNotConforming().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING" + " = '" + escape(oQueue.getPhotoPathChassiNotConforming()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING" + " = '', ");
            }

            if( oQueue.getPhotoPathClrvDocumentNotConforming() != null  && !oQueue.getPhotoPathClrvDocumentNotConforming().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING" + " = '" + escape(oQueue.getPhotoPathClrvDocumentNotConforming()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING" + " = '', ");
            }

            if( oQueue.getPhotoPathAnomalyNotConforming() != null  && !oQueue.getPhotoPathAnomalyNotConforming().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING" + " = '" + escape(oQueue.getPhotoPathAnomalyNotConforming()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING" + " = '', ");
            }

            if( oQueue.getPhotoPathSuhaiNotConforming() != null   && !oQueue.getPhotoPathSuhaiNotConforming().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING" + " = '" + escape(oQueue.getPhotoPathSuhaiNotConforming()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING" + " = '', ");
            }

            if( oQueue.getPhotoPathSuhaiCheckList() != null    && !oQueue.getPhotoPathSuhaiCheckList().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST" + " = '" + escape(oQueue.getPhotoPathSuhaiCheckList()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST" + " = '', ");
            }

            if( oQueue.getPhotoPathSuhaiNotAutorization() != null   && !oQueue.getPhotoPathSuhaiNotAutorization().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION" + " = '" + escape(oQueue.getPhotoPathSuhaiNotAutorization()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION" + " = '', ");
            }

            if( oQueue.getPhotoPathBreakdownsNotConforming() != null   && !oQueue.getPhotoPathBreakdownsNotConforming().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING" + " = '" + escape(oQueue.getPhotoPathBreakdownsNotConforming()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING" + " = '', ");
            }
            // Each non-null child gets a fresh ID from nextID, is passed again to its DAO's
            // insert, and the column is pointed at that new ID. The ID the column held before is
            // not reused, and this method does not remove or change the child row behind it. A
            // null child sets the column to ''.
            if(oQueue.getPlateAccording() != null){
                PlateAccordingVehicleInspection oPlateAccording = oQueue.getPlateAccording();
                oPlateAccording.setRowId(PlateAccordingVehicleInspectionDAO.nextID(context));
                PlateAccordingVehicleInspectionDAO.insert(context,oPlateAccording);
                oSql.append("QUEUE_PLATE_ACCORDING" + " = ");
                oSql.append(oPlateAccording.getRowId());
                oSql.append(", ");
            }else{
                oSql.append("QUEUE_PLATE_ACCORDING" + " = '");
                oSql.append("', ");
            }
            // The chassis, document, panel and Suhai children below use the same fresh-ID, insert,
            // assign sequence.
            if(oQueue.getChassiAccording() != null){
                ChassiAccordingVehicleInspection oChassiAccording = oQueue.getChassiAccording();
                oChassiAccording.setRowId(ChassiAccordingVehicleInspectionDAO.nextID(context));
                ChassiAccordingVehicleInspectionDAO.insert(context,oChassiAccording);
                oSql.append("QUEUE_CHASSI_ACCORDING" + " = ");
                oSql.append(oChassiAccording.getRowId());
                oSql.append(", ");
            }else{
                oSql.append("QUEUE_CHASSI_ACCORDING = '', ");
            }
            if(oQueue.getDocument() != null){
                DocumentVehicleInspection oDocument = oQueue.getDocument();
                oDocument.setRowId(DocumentVehicleInspectionDAO.nextID(context));
                DocumentVehicleInspectionDAO.insert(context,oDocument);
                oSql.append("QUEUE_DOCUMENT" + " = ");
                oSql.append(oDocument.getRowId());
                oSql.append(", ");
            }else{
                oSql.append("QUEUE_DOCUMENT" + " = '");
                oSql.append("', ");
            }
            if(oQueue.getPanelAccording() != null){
                PanelAccordingVehicleInspection oPanelAccording = oQueue.getPanelAccording();
                oPanelAccording.setRowId(PanelAccordingVehicleInspectionDAO.nextID(context));
                PanelAccordingVehicleInspectionDAO.insert(context,oPanelAccording);
                oSql.append("QUEUE_PANEL_ACCORDING" + " = ");
                oSql.append(oPanelAccording.getRowId());
                oSql.append(", ");
            }else{
                oSql.append("QUEUE_PANEL_ACCORDING = '', ");
            }
            if(oQueue.getSuhaiAccording() != null){
                SuhaiAccordingVehicleInspection oSuhaiAccording = oQueue.getSuhaiAccording();
                oSuhaiAccording.setRowId(SuhaiAccordingVehicleInspectionDAO.nextID(context));
                SuhaiAccordingVehicleInspectionDAO.insert(context,oSuhaiAccording);
                oSql.append("QUEUE_SUHAI_ACCORDING" + " = ");
                oSql.append(oSuhaiAccording.getRowId());
                oSql.append(", ");
            }else{
                oSql.append("QUEUE_SUHAI_ACCORDING = '', ");
            }


            // A null status is written as '', and getInt reads that back as 0. A set status is
            // written as a bare number.
            if(oQueue.getVehicleInspectionStatus() != null){
                oSql.append("VEHICLE_INSPECTION_STATUS" + " = ");
                oSql.append(oQueue.getVehicleInspectionStatus());
                oSql.append(", ");
            }else{
                oSql.append("VEHICLE_INSPECTION_STATUS" + " = '', ");
            }

            // Date and type clear to '' when unset, as the photo paths do.
            if(oQueue.getServiceQueueData() != null && !oQueue.getServiceQueueData().isEmpty()){
                oSql.append("SERVICE_QUEUE_DATA" + " = '");
                oSql.append(escape(oQueue.getServiceQueueData()));
                oSql.append("', ");
            }else{
                oSql.append("SERVICE_QUEUE_DATA" + " = '");
                oSql.append("', ");
            }

            if(oQueue.getServiceQueueTipo() != null && !oQueue.getServiceQueueTipo().isEmpty()){
                oSql.append("SERVICE_QUEUE_TIPO" + " = '");
                oSql.append(escape(oQueue.getServiceQueueTipo()));
                oSql.append("', ");
            }else{
                oSql.append("SERVICE_QUEUE_TIPO" + " = '");
                oSql.append("', ");
            }
            // The damage child gets the same fresh-ID treatment as the other children. This
            // assignment ends with a comma because the install flag assignment still follows.
            if(oQueue.getDamage() != null){
                PlateDamageVehicleInspection oDamage = oQueue.getDamage();
                oDamage.setRowId(PlateDamageVehicleInspectionDAO.nextID(context));
                PlateDamageVehicleInspectionDAO.insert(context, oDamage);
                oSql.append("QUEUE_PLATE_DAMAGE" + " = ");
                oSql.append(oDamage.getRowId());
                oSql.append(", ");
            }else{
                oSql.append("QUEUE_PLATE_DAMAGE" + " = '");
                oSql.append("', ");
            }

            // The last assignment carries no comma and is followed directly by the WHERE clause.
            // For row ID 5 the statement ends with WHERE QUEUE_VEHICLE_INSPECTION_ROW_ID = 5. If
            // no row has that ID, SQLite changes nothing and raises no error.
            oSql = oSql.append("QUEUE_VEHICLE_INSTALACAO_REALIZADA" + " = ");
            oSql.append( oQueue.getInstalacaoRealizada() + " WHERE QUEUE_VEHICLE_INSPECTION_ROW_ID = " + oQueue.getRowID());


            // The handle is closed only after the statement completes. Failures close it in the
            // catch instead.
            oDb.execSQL(oSql.toString());
            oDb.close();

        }catch(Exception ex) {
            // The nested try keeps a failing close from hiding the original exception, which is
            // reported right after.
            try {oDb.close();} catch(Exception ex1) {ex1.printStackTrace(); FirebaseCrashlytics.getInstance().recordException(ex1);
                Log.e("e1", ex1.getMessage());}
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            Log.e("e", ex.getMessage());
        }
    }

    /**
     * Builds the same SET list as update, including new inserts for each non-null child, but
     * selects rows by order-service number instead of row ID. Every row sharing that number gets
     * identical values, and their row IDs stay as they were.
     */
    public static synchronized void updateOrdem(Context context, QueueVehicleInspection oQueue){
        try
        {
            oDb = new TrackerDbHelper(context).getWritableDatabase();
            StringBuilder oSql = new StringBuilder();

            oSql.append("UPDATE QUEUE_VEHICLE_INSPECTION SET ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE" + " = ");
            oSql.append(oQueue.getOrderServiceId());
            oSql.append(", ");
            if(oQueue.getPlate() != null && !oQueue.getPlate().isEmpty()){
                oSql.append("QUEUE_VEHICLE_INSPECTION_PLATE" + " = '");
                oSql.append(escape(oQueue.getPlate()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_VEHICLE_INSPECTION_PLATE" + " = '");
                oSql.append("', ");
            }

            if(oQueue.getChassi() != null && !oQueue.getChassi().isEmpty()){
                oSql.append("QUEUE_VEHICLE_INSPECTION_CHASSI" + " = '");
                oSql.append(escape(oQueue.getChassi()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_VEHICLE_INSPECTION_CHASSI" + " = '");
                oSql.append("', ");
            }

            oSql.append("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE" + " = ");
            oSql.append(oQueue.getTypeVehicle());
            oSql.append(", ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_USER_ID" + " = ");
            oSql.append(oQueue.getUserId());
            oSql.append(", ");
            // A null login is again written as the text null, as in insert and update.
            oSql.append("QUEUE_VEHICLE_INSPECTION_USER_LOGIN" + " = '");
            oSql.append(escape(oQueue.getUserLogin()));
            oSql.append("', ");

            // The photo section repeats update exactly. Any change to a column there has to be
            // mirrored here to keep the two methods writing the same values.
            if( oQueue.getPhotoPathAFrontDriver() != null && !oQueue.getPhotoPathAFrontDriver().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_FRONT_DRIVER" + " = '");
                oSql.append(escape(oQueue.getPhotoPathAFrontDriver()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_A_FRONT_DRIVER = '', ");
            }

            if( oQueue.getPhotoPathABackPassenger() != null && !oQueue.getPhotoPathABackPassenger().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_BACK_PASSENGER" + " = '");
                oSql.append(escape(oQueue.getPhotoPathABackPassenger()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_A_BACK_PASSENGER" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathAPhotoPlate() != null && !oQueue.getPhotoPathAPhotoPlate().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_PHOTO_PLATE" + " = '");
                oSql.append(escape(oQueue.getPhotoPathAPhotoPlate()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_A_PHOTO_PLATE" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathAEngineSharing() != null && !oQueue.getPhotoPathAEngineSharing().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_ENGINER_SHARING" + " = '");
                oSql.append(escape(oQueue.getPhotoPathAEngineSharing()));
                oSql.append("', ");
            }else {
                oSql.append("QUEUE_PHOTO_PATH_A_ENGINER_SHARING" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathAChassiRecording() != null && !oQueue.getPhotoPathAChassiRecording().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING" + " = '");
                oSql.append(escape(oQueue.getPhotoPathAChassiRecording()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathADashboard() != null && !oQueue.getPhotoPathADashboard().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_DASHBOARD" + " = '");
                oSql.append(escape(oQueue.getPhotoPathADashboard()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_A_DASHBOARD" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathAVehicleDocumento() != null && !oQueue.getPhotoPathAVehicleDocumento().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT" + " = '");
                oSql.append(escape(oQueue.getPhotoPathAVehicleDocumento()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathCFrontDriver() != null && !oQueue.getPhotoPathCFrontDriver().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_FRONT_DRIVER" + " = '");
                oSql.append(escape(oQueue.getPhotoPathCFrontDriver()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_FRONT_DRIVER" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathCPassengerSide() != null && !oQueue.getPhotoPathCPassengerSide().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE" + " = '");
                oSql.append(escape(oQueue.getPhotoPathCPassengerSide()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathCEngineSharing() != null && !oQueue.getPhotoPathCEngineSharing().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_ENGINER_SHARING" + " = '");
                oSql.append(escape(oQueue.getPhotoPathCEngineSharing()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_ENGINER_SHARING = '', ");
            }

            if( oQueue.getPhotoPathCBackPhoto() != null && !oQueue.getPhotoPathCBackPhoto().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_BACK_PHOTO" + " = '");
                oSql.append(escape(oQueue.getPhotoPathCBackPhoto()));
                oSql.append("', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_BACK_PHOTO" + " = '");
                oSql.append("', ");
            }

            if( oQueue.getPhotoPathCPlate() != null && !oQueue.getPhotoPathCPlate().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_PLATE = '" + escape(oQueue.getPhotoPathCPlate()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_PLATE = '', ");
            }

            if( oQueue.getPhotoPathCChassiRecording() != null && !oQueue.getPhotoPathCChassiRecording().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING" + " = '" + escape(oQueue.getPhotoPathCChassiRecording()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING = '', ");
            }

            if( oQueue.getPhotoPathCDashboard() != null && !oQueue.getPhotoPathCDashboard().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_DASHBOARD = '" + escape(oQueue.getPhotoPathCDashboard()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_DASHBOARD = '', ");
            }

            if( oQueue.getPhotoPathCVehicleDocumento() != null && !oQueue.getPhotoPathCVehicleDocumento().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT" + " = '" + escape(oQueue.getPhotoPathCVehicleDocumento()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT" + " = '', ");
            }

            if( oQueue.getPhotoPathMFrontDriver() != null   && !oQueue.getPhotoPathMFrontDriver().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_FRONT_DRIVER" + " = '" + escape(oQueue.getPhotoPathMFrontDriver()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_FRONT_DRIVER" + " = '', ");
            }

            if( oQueue.getPhotoPathMRightSide() != null  && !oQueue.getPhotoPathMRightSide().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_RIGHT_SIDE" + " = '" + escape(oQueue.getPhotoPathMRightSide()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_RIGHT_SIDE" + " = '', ");
            }

            if( oQueue.getPhotoPathMBack() != null   && !oQueue.getPhotoPathMBack().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_BACK" + " = '" + escape(oQueue.getPhotoPathMBack()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_BACK" + " = '', ");
            }

            if( oQueue.getPhotoPathMPlate() != null   && !oQueue.getPhotoPathMPlate().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_PLATE" + " = '" + escape(oQueue.getPhotoPathMPlate()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_PLATE" + " = '', ");
            }

            if( oQueue.getPhotoPathMLeftSide() != null   && !oQueue.getPhotoPathMLeftSide().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_LEFT_SIDE" + " = '" + escape(oQueue.getPhotoPathMLeftSide()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_LEFT_SIDE" + " = '', ");
            }

            if( oQueue.getPhotoPathMDashboard() != null   && !oQueue.getPhotoPathMDashboard().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_DASHBOARD" + " = '" + escape(oQueue.getPhotoPathMDashboard()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_DASHBOARD" + " = '', ");
            }

            if( oQueue.getPhotoPathMChassiRecord() != null  && !oQueue.getPhotoPathMChassiRecord().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_CHASSI_RECORD" + " = '" + escape(oQueue.getPhotoPathMChassiRecord()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_CHASSI_RECORD" + " = '', ");
            }

            if( oQueue.getPhotoPathMVehicleDocumento() != null   && !oQueue.getPhotoPathMVehicleDocumento().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT" + " = '" + escape(oQueue.getPhotoPathMVehicleDocumento()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT" + " = '', ");
            }

            if( oQueue.getPhotoPathPlateNotConforming() != null  && !oQueue.getPhotoPathPlateNotConforming().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING" + " = '" + escape(oQueue.getPhotoPathPlateNotConforming()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING" + " = '', ");
            }

            if( oQueue.getPhotoPathChassiNotConforming() != null  && !oQueue.getPhotoPathChassiNotConforming().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING" + " = '" + escape(oQueue.getPhotoPathChassiNotConforming()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING" + " = '', ");
            }

            if( oQueue.getPhotoPathClrvDocumentNotConforming() != null  && !oQueue.getPhotoPathClrvDocumentNotConforming().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING" + " = '" + escape(oQueue.getPhotoPathClrvDocumentNotConforming()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING" + " = '', ");
            }

            if( oQueue.getPhotoPathAnomalyNotConforming() != null  && !oQueue.getPhotoPathAnomalyNotConforming().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING" + " = '" + escape(oQueue.getPhotoPathAnomalyNotConforming()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING" + " = '', ");
            }

            if( oQueue.getPhotoPathSuhaiNotConforming() != null   && !oQueue.getPhotoPathSuhaiNotConforming().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING" + " = '" + escape(oQueue.getPhotoPathSuhaiNotConforming()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING" + " = '', ");
            }

            if( oQueue.getPhotoPathSuhaiCheckList() != null    && !oQueue.getPhotoPathSuhaiCheckList().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST" + " = '" + escape(oQueue.getPhotoPathSuhaiCheckList()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST" + " = '', ");
            }

            if( oQueue.getPhotoPathSuhaiNotAutorization() != null   && !oQueue.getPhotoPathSuhaiNotAutorization().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION" + " = '" + escape(oQueue.getPhotoPathSuhaiNotAutorization()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION" + " = '', ");
            }

            if( oQueue.getPhotoPathBreakdownsNotConforming() != null   && !oQueue.getPhotoPathBreakdownsNotConforming().isEmpty()){
                oSql.append("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING" + " = '" + escape(oQueue.getPhotoPathBreakdownsNotConforming()) + "', ");
            }else{
                oSql.append("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING" + " = '', ");
            }
            // As in update, each non-null child gets a fresh ID and is inserted again. When
            // several rows share the order number, they all end up pointing at this one new child
            // ID.
            if(oQueue.getPlateAccording() != null){
                PlateAccordingVehicleInspection oPlateAccording = oQueue.getPlateAccording();
                oPlateAccording.setRowId(PlateAccordingVehicleInspectionDAO.nextID(context));
                PlateAccordingVehicleInspectionDAO.insert(context,oPlateAccording);
                oSql.append("QUEUE_PLATE_ACCORDING" + " = ");
                oSql.append(oPlateAccording.getRowId());
                oSql.append(", ");
            }else{
                oSql.append("QUEUE_PLATE_ACCORDING" + " = '");
                oSql.append("', ");
            }
            if(oQueue.getChassiAccording() != null){
                ChassiAccordingVehicleInspection oChassiAccording = oQueue.getChassiAccording();
                oChassiAccording.setRowId(ChassiAccordingVehicleInspectionDAO.nextID(context));
                ChassiAccordingVehicleInspectionDAO.insert(context,oChassiAccording);
                oSql.append("QUEUE_CHASSI_ACCORDING" + " = ");
                oSql.append(oChassiAccording.getRowId());
                oSql.append(", ");
            }else{
                oSql.append("QUEUE_CHASSI_ACCORDING = '', ");
            }
            if(oQueue.getDocument() != null){
                DocumentVehicleInspection oDocument = oQueue.getDocument();
                oDocument.setRowId(DocumentVehicleInspectionDAO.nextID(context));
                DocumentVehicleInspectionDAO.insert(context,oDocument);
                oSql.append("QUEUE_DOCUMENT" + " = ");
                oSql.append(oDocument.getRowId());
                oSql.append(", ");
            }else{
                oSql.append("QUEUE_DOCUMENT" + " = '");
                oSql.append("', ");
            }
            if(oQueue.getPanelAccording() != null){
                PanelAccordingVehicleInspection oPanelAccording = oQueue.getPanelAccording();
                oPanelAccording.setRowId(PanelAccordingVehicleInspectionDAO.nextID(context));
                PanelAccordingVehicleInspectionDAO.insert(context,oPanelAccording);
                oSql.append("QUEUE_PANEL_ACCORDING" + " = ");
                oSql.append(oPanelAccording.getRowId());
                oSql.append(", ");
            }else{
                oSql.append("QUEUE_PANEL_ACCORDING = '', ");
            }
            if(oQueue.getSuhaiAccording() != null){
                SuhaiAccordingVehicleInspection oSuhaiAccording = oQueue.getSuhaiAccording();
                oSuhaiAccording.setRowId(SuhaiAccordingVehicleInspectionDAO.nextID(context));
                SuhaiAccordingVehicleInspectionDAO.insert(context,oSuhaiAccording);
                oSql.append("QUEUE_SUHAI_ACCORDING" + " = ");
                oSql.append(oSuhaiAccording.getRowId());
                oSql.append(", ");
            }else{
                oSql.append("QUEUE_SUHAI_ACCORDING = '', ");
            }


            // A null status is written as '', which reads back as 0.
            if(oQueue.getVehicleInspectionStatus() != null){
                oSql.append("VEHICLE_INSPECTION_STATUS" + " = ");
                oSql.append(oQueue.getVehicleInspectionStatus());
                oSql.append(", ");
            }else{
                oSql.append("VEHICLE_INSPECTION_STATUS" + " = '', ");
            }

            if(oQueue.getServiceQueueData() != null && !oQueue.getServiceQueueData().isEmpty()){
                oSql.append("SERVICE_QUEUE_DATA" + " = '");
                oSql.append(escape(oQueue.getServiceQueueData()));
                oSql.append("', ");
            }else{
                oSql.append("SERVICE_QUEUE_DATA" + " = '");
                oSql.append("', ");
            }

            if(oQueue.getServiceQueueTipo() != null && !oQueue.getServiceQueueTipo().isEmpty()){
                oSql.append("SERVICE_QUEUE_TIPO" + " = '");
                oSql.append(escape(oQueue.getServiceQueueTipo()));
                oSql.append("', ");
            }else{
                oSql.append("SERVICE_QUEUE_TIPO" + " = '");
                oSql.append("', ");
            }


            // The damage child is handled like the others, and its assignment keeps a trailing
            // comma for the install flag that follows.
            if(oQueue.getDamage() != null){
                PlateDamageVehicleInspection oDamage = oQueue.getDamage();
                oDamage.setRowId(PlateDamageVehicleInspectionDAO.nextID(context));
                PlateDamageVehicleInspectionDAO.insert(context, oDamage);
                oSql.append("QUEUE_PLATE_DAMAGE" + " = ");
                oSql.append(oDamage.getRowId());
                oSql.append(", ");
            }else{
                oSql.append("QUEUE_PLATE_DAMAGE" + " = '");
                oSql.append("', ");
            }

            // The install flag is the final assignment and has no comma before WHERE.
            oSql = oSql.append("QUEUE_VEHICLE_INSTALACAO_REALIZADA" + " = ");
            // The WHERE clause matches on the same order-service number that the SET list writes.
            // The matched rows already hold that number, so setting
            // QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE never changes it for them.
            oSql.append( oQueue.getInstalacaoRealizada() + " WHERE QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE = " + oQueue.getOrderServiceId());

            oDb.execSQL(oSql.toString());
            oDb.close();

        }catch(Exception ex) {
            try {oDb.close();} catch(Exception ex1) {ex1.printStackTrace(); FirebaseCrashlytics.getInstance().recordException(ex1);
                Log.e("e1", ex1.getMessage());}
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            Log.e("e", ex.getMessage());
        }
    }

    /**
     * Loads every queue row whose status equals STATUS_FINALIZADA as a fully populated
     * QueueVehicleInspection, with its child objects loaded too. Returns an empty list when no row
     * matches or when opening or querying fails.
     */
    public static synchronized List<QueueVehicleInspection> getAllSalvas(Context ctx){
        List<QueueVehicleInspection> oListRoute = new ArrayList<>();
        try {
            // A writable handle is opened even though this only reads. This keeps the same opening
            // path as every other method.
            oDb = new TrackerDbHelper(ctx).getWritableDatabase();

            StringBuilder oSql = new StringBuilder();
            oSql.append("SELECT ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_ROW_ID, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_PLATE, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_CHASSI, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_USER_ID, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_USER_LOGIN, ");
            oSql.append("QUEUE_PHOTO_PATH_A_FRONT_DRIVER, ");
            oSql.append("QUEUE_PHOTO_PATH_A_BACK_PASSENGER, ");
            oSql.append("QUEUE_PHOTO_PATH_A_PHOTO_PLATE, ");
            oSql.append("QUEUE_PHOTO_PATH_A_ENGINER_SHARING, ");
            oSql.append("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING, ");
            oSql.append("QUEUE_PHOTO_PATH_A_DASHBOARD, ");
            oSql.append("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT, ");
            oSql.append("QUEUE_PHOTO_PATH_C_FRONT_DRIVER, ");
            oSql.append("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE, ");
            oSql.append("QUEUE_PHOTO_PATH_C_ENGINER_SHARING, ");
            oSql.append("QUEUE_PHOTO_PATH_C_BACK_PHOTO, ");
            oSql.append("QUEUE_PHOTO_PATH_C_PLATE, ");
            oSql.append("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING, ");
            oSql.append("QUEUE_PHOTO_PATH_C_DASHBOARD, ");
            oSql.append("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT, ");
            oSql.append("QUEUE_PHOTO_PATH_M_FRONT_DRIVER, ");
            oSql.append("QUEUE_PHOTO_PATH_M_RIGHT_SIDE, ");
            oSql.append("QUEUE_PHOTO_PATH_M_BACK, ");
            oSql.append("QUEUE_PHOTO_PATH_M_PLATE, ");
            oSql.append("QUEUE_PHOTO_PATH_M_LEFT_SIDE, ");
            oSql.append("QUEUE_PHOTO_PATH_M_DASHBOARD, ");
            oSql.append("QUEUE_PHOTO_PATH_M_CHASSI_RECORD, ");
            oSql.append("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT, ");
            oSql.append("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST, ");
            oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION, ");
            oSql.append("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING, ");
            oSql.append("QUEUE_PLATE_ACCORDING, ");
            oSql.append("QUEUE_CHASSI_ACCORDING, ");
            oSql.append("QUEUE_DOCUMENT, ");
            oSql.append("QUEUE_PANEL_ACCORDING, ");
            oSql.append("QUEUE_SUHAI_ACCORDING, ");
            oSql.append("QUEUE_PLATE_DAMAGE, ");
            oSql.append("VEHICLE_INSPECTION_STATUS, ");
            oSql.append("SERVICE_QUEUE_TIPO, ");
            oSql.append("SERVICE_QUEUE_DATA, ");
            oSql.append("QUEUE_VEHICLE_INSTALACAO_REALIZADA  ");
            oSql.append("FROM QUEUE_VEHICLE_INSPECTION ");
            // Rows must equal STATUS_FINALIZADA. The AND clause on the next line can only drop
            // rows if STATUS_ENVIANDO has the same value; otherwise every row equal to FINALIZADA
            // already differs from ENVIANDO.
            oSql.append(" WHERE VEHICLE_INSPECTION_STATUS = " + Constants.STATUS_FINALIZADA);
            oSql.append(" AND VEHICLE_INSPECTION_STATUS <> " + Constants.STATUS_ENVIANDO);

            // Selection args are null because every value is already in the SQL text.
            Cursor oCursor = oDb.rawQuery(oSql.toString(), null);
            if (oCursor != null) {
                // A new cursor starts before the first row, so moveToNext both advances and tests.
                // An empty result skips the loop entirely.
                while (oCursor.moveToNext()){
                    QueueVehicleInspection oQueue = new QueueVehicleInspection();
                    // Columns are looked up by name, so the order of the SELECT list does not
                    // matter here. A name missing from the SELECT would give index -1.
                    oQueue.setRowID(oCursor.getLong(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_ROW_ID")));
                    oQueue.setOrderServiceId(oCursor.getLong(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE")));
                    // Text columns written as '' by insert or update come back as empty strings,
                    // not null.
                    oQueue.setPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_PLATE")));
                    oQueue.setChassi(oCursor.getString(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_CHASSI")));
                    oQueue.setTypeVehicle(oCursor.getInt(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE")));
                    oQueue.setUserId(oCursor.getLong(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_USER_ID")));
                    oQueue.setUserLogin(oCursor.getString(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_USER_LOGIN")));
                    oQueue.setPhotoPathAFrontDriver(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_FRONT_DRIVER")));
                    oQueue.setPhotoPathABackPassenger(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_BACK_PASSENGER")));
                    oQueue.setPhotoPathAPhotoPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_PHOTO_PLATE")));
                    oQueue.setPhotoPathAEngineSharing(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_ENGINER_SHARING")));
                    oQueue.setPhotoPathAChassiRecording(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING")));
                    oQueue.setPhotoPathADashboard(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_DASHBOARD")));
                    oQueue.setPhotoPathAVehicleDocumento(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT")));
                    oQueue.setPhotoPathCFrontDriver(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_FRONT_DRIVER")));
                    oQueue.setPhotoPathCPassengerSide(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE")));
                    oQueue.setPhotoPathCEngineSharing(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_ENGINER_SHARING")));
                    oQueue.setPhotoPathCBackPhoto(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_BACK_PHOTO")));
                    oQueue.setPhotoPathCPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_PLATE")));
                    oQueue.setPhotoPathCChassiRecording(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING")));
                    oQueue.setPhotoPathCDashboard(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_DASHBOARD")));
                    oQueue.setPhotoPathCVehicleDocumento(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT")));
                    oQueue.setPhotoPathMFrontDriver(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_FRONT_DRIVER")));
                    oQueue.setPhotoPathMRightSide(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_RIGHT_SIDE")));
                    oQueue.setPhotoPathMBack(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_BACK")));
                    oQueue.setPhotoPathMPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_PLATE")));
                    oQueue.setPhotoPathMLeftSide(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_LEFT_SIDE")));
                    oQueue.setPhotoPathMDashboard(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_DASHBOARD")));
                    oQueue.setPhotoPathMChassiRecord(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_CHASSI_RECORD")));
                    oQueue.setPhotoPathMVehicleDocumento(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT")));
                    oQueue.setPhotoPathPlateNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING")));
                    oQueue.setPhotoPathChassiNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING")));
                    oQueue.setPhotoPathClrvDocumentNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING")));
                    oQueue.setPhotoPathAnomalyNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING")));
                    oQueue.setPhotoPathSuhaiNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING")));
                    oQueue.setPhotoPathSuhaiCheckList(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST")));
                    oQueue.setPhotoPathSuhaiNotAutorization(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION")));
                    oQueue.setPhotoPathBreakdownsNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING")));
                    // Children are loaded by the IDs stored in this row, with one DAO call per
                    // child per row, while this cursor is still open. A column holding '' because
                    // the child was null when saved reads as 0 through getLong. That 0 is what the
                    // child DAO then receives.
                    oQueue.setPlateAccording(PlateAccordingVehicleInspectionDAO.getPlateAccordingById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_PLATE_ACCORDING"))));
                    oQueue.setChassiAccording(ChassiAccordingVehicleInspectionDAO.getChassiAccordingById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_CHASSI_ACCORDING"))));
                    oQueue.setDocument(DocumentVehicleInspectionDAO.getDocumentVehicleInspectionById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_DOCUMENT"))));
                    oQueue.setPanelAccording(PanelAccordingVehicleInspectionDAO.getPanelAccordingVehicleInspectionById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_PANEL_ACCORDING"))));
                    oQueue.setSuhaiAccording(SuhaiAccordingVehicleInspectionDAO.getSuhaiAccordingVehicleInspectionById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_SUHAI_ACCORDING"))));
                    oQueue.setDamage(PlateDamageVehicleInspectionDAO.getPlateDamageVehicleInspectionById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_PLATE_DAMAGE"))));
                    // A status stored as '' reads as 0. This lets the caller tell it apart from
                    // any status constant that is not 0.
                    oQueue.setVehicleInspectionStatus(oCursor.getInt(oCursor.getColumnIndex("VEHICLE_INSPECTION_STATUS")));
                    oQueue.setServiceQueueTipo(oCursor.getString(oCursor.getColumnIndex("SERVICE_QUEUE_TIPO")));
                    oQueue.setServiceQueueData(oCursor.getString(oCursor.getColumnIndex("SERVICE_QUEUE_DATA")));
                    oQueue.setInstalacaoRealizada(oCursor.getInt(oCursor.getColumnIndex("QUEUE_VEHICLE_INSTALACAO_REALIZADA")));

                    oListRoute.add(oQueue);
                }
            }
            // The cursor and handle are closed here only on the success path. On failure the catch
            // closes the handle.
            oCursor.close();
            oDb.close();
        } catch(Exception ex) {
            // The close failure is recorded separately so the original exception is still reported
            // next.
            try {oDb.close();} catch(Exception ex1) {ex1.printStackTrace(); FirebaseCrashlytics.getInstance().recordException(ex1);
                Log.e("e1", ex1.getMessage());}
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            Log.e("e", ex.getMessage());
        }
        // If a failure happens partway through the loop, the rows added before it are still
        // returned. The list can therefore hold fewer items than the query would have produced,
        // with no sign that it stopped early.
        return oListRoute;
    }

    /**
     * Loads every queue row regardless of status, with children loaded as in getAllSalvas. Returns
     * an empty list on an empty table or on failure.
     */
    public static synchronized List<QueueVehicleInspection> getAll(Context ctx){
        List<QueueVehicleInspection> oListRoute = new ArrayList<>();
        try {
            oDb = new TrackerDbHelper(ctx).getWritableDatabase();

            StringBuilder oSql = new StringBuilder();
            oSql.append("SELECT ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_ROW_ID, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_PLATE, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_CHASSI, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_USER_ID, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_USER_LOGIN, ");
            oSql.append("QUEUE_PHOTO_PATH_A_FRONT_DRIVER, ");
            oSql.append("QUEUE_PHOTO_PATH_A_BACK_PASSENGER, ");
            oSql.append("QUEUE_PHOTO_PATH_A_PHOTO_PLATE, ");
            oSql.append("QUEUE_PHOTO_PATH_A_ENGINER_SHARING, ");
            oSql.append("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING, ");
            oSql.append("QUEUE_PHOTO_PATH_A_DASHBOARD, ");
            oSql.append("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT, ");
            oSql.append("QUEUE_PHOTO_PATH_C_FRONT_DRIVER, ");
            oSql.append("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE, ");
            oSql.append("QUEUE_PHOTO_PATH_C_ENGINER_SHARING, ");
            oSql.append("QUEUE_PHOTO_PATH_C_BACK_PHOTO, ");
            oSql.append("QUEUE_PHOTO_PATH_C_PLATE, ");
            oSql.append("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING, ");
            oSql.append("QUEUE_PHOTO_PATH_C_DASHBOARD, ");
            oSql.append("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT, ");
            oSql.append("QUEUE_PHOTO_PATH_M_FRONT_DRIVER, ");
            oSql.append("QUEUE_PHOTO_PATH_M_RIGHT_SIDE, ");
            oSql.append("QUEUE_PHOTO_PATH_M_BACK, ");
            oSql.append("QUEUE_PHOTO_PATH_M_PLATE, ");
            oSql.append("QUEUE_PHOTO_PATH_M_LEFT_SIDE, ");
            oSql.append("QUEUE_PHOTO_PATH_M_DASHBOARD, ");
            oSql.append("QUEUE_PHOTO_PATH_M_CHASSI_RECORD, ");
            oSql.append("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT, ");
            oSql.append("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST, ");
            oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION, ");
            oSql.append("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING, ");
            oSql.append("QUEUE_PLATE_ACCORDING, ");
            oSql.append("QUEUE_CHASSI_ACCORDING, ");
            oSql.append("QUEUE_DOCUMENT, ");
            oSql.append("QUEUE_PANEL_ACCORDING, ");
            oSql.append("QUEUE_SUHAI_ACCORDING, ");
            oSql.append("VEHICLE_INSPECTION_STATUS, ");
            oSql.append("SERVICE_QUEUE_DATA, ");
            oSql.append("SERVICE_QUEUE_TIPO, ");
            // The SELECT lists date and type but not QUEUE_VEHICLE_INSTALACAO_REALIZADA, and the
            // loop reads none of those three. The returned objects therefore keep whatever values
            // a new QueueVehicleInspection starts with for them.
            oSql.append("QUEUE_PLATE_DAMAGE  ");
            oSql.append("FROM QUEUE_VEHICLE_INSPECTION ");


            Cursor oCursor = oDb.rawQuery(oSql.toString(), null);
            if (oCursor != null) {
                while (oCursor.moveToNext()){
                    QueueVehicleInspection oQueue = new QueueVehicleInspection();
                    // Each row becomes a new object. The scalar fields are read first and the
                    // children after them.
                    oQueue.setRowID(oCursor.getLong(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_ROW_ID")));
                    oQueue.setOrderServiceId(oCursor.getLong(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE")));
                    oQueue.setPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_PLATE")));
                    oQueue.setChassi(oCursor.getString(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_CHASSI")));
                    oQueue.setTypeVehicle(oCursor.getInt(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE")));
                    oQueue.setUserId(oCursor.getLong(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_USER_ID")));
                    oQueue.setUserLogin(oCursor.getString(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_USER_LOGIN")));
                    oQueue.setPhotoPathAFrontDriver(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_FRONT_DRIVER")));
                    oQueue.setPhotoPathABackPassenger(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_BACK_PASSENGER")));
                    oQueue.setPhotoPathAPhotoPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_PHOTO_PLATE")));
                    oQueue.setPhotoPathAEngineSharing(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_ENGINER_SHARING")));
                    oQueue.setPhotoPathAChassiRecording(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING")));
                    oQueue.setPhotoPathADashboard(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_DASHBOARD")));
                    oQueue.setPhotoPathAVehicleDocumento(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT")));
                    oQueue.setPhotoPathCFrontDriver(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_FRONT_DRIVER")));
                    oQueue.setPhotoPathCPassengerSide(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE")));
                    oQueue.setPhotoPathCEngineSharing(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_ENGINER_SHARING")));
                    oQueue.setPhotoPathCBackPhoto(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_BACK_PHOTO")));
                    oQueue.setPhotoPathCPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_PLATE")));
                    oQueue.setPhotoPathCChassiRecording(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING")));
                    oQueue.setPhotoPathCDashboard(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_DASHBOARD")));
                    oQueue.setPhotoPathCVehicleDocumento(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT")));
                    oQueue.setPhotoPathMFrontDriver(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_FRONT_DRIVER")));
                    oQueue.setPhotoPathMRightSide(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_RIGHT_SIDE")));
                    oQueue.setPhotoPathMBack(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_BACK")));
                    oQueue.setPhotoPathMPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_PLATE")));
                    oQueue.setPhotoPathMLeftSide(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_LEFT_SIDE")));
                    oQueue.setPhotoPathMDashboard(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_DASHBOARD")));
                    oQueue.setPhotoPathMChassiRecord(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_CHASSI_RECORD")));
                    oQueue.setPhotoPathMVehicleDocumento(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT")));
                    oQueue.setPhotoPathPlateNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING")));
                    oQueue.setPhotoPathChassiNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING")));
                    oQueue.setPhotoPathClrvDocumentNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING")));
                    oQueue.setPhotoPathAnomalyNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING")));
                    oQueue.setPhotoPathSuhaiNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING")));
                    oQueue.setPhotoPathSuhaiCheckList(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST")));
                    oQueue.setPhotoPathSuhaiNotAutorization(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION")));
                    oQueue.setPhotoPathBreakdownsNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING")));
                    // Each child lookup gets the stored ID, or 0 where the column holds ''.
                    oQueue.setPlateAccording(PlateAccordingVehicleInspectionDAO.getPlateAccordingById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_PLATE_ACCORDING"))));
                    oQueue.setChassiAccording(ChassiAccordingVehicleInspectionDAO.getChassiAccordingById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_CHASSI_ACCORDING"))));
                    oQueue.setDocument(DocumentVehicleInspectionDAO.getDocumentVehicleInspectionById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_DOCUMENT"))));
                    oQueue.setPanelAccording(PanelAccordingVehicleInspectionDAO.getPanelAccordingVehicleInspectionById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_PANEL_ACCORDING"))));
                    oQueue.setSuhaiAccording(SuhaiAccordingVehicleInspectionDAO.getSuhaiAccordingVehicleInspectionById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_SUHAI_ACCORDING"))));
                    oQueue.setDamage(PlateDamageVehicleInspectionDAO.getPlateDamageVehicleInspectionById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_PLATE_DAMAGE"))));
                    // Status is the last field read. Rows are added in whatever order SQLite
                    // returns them, because the query has no ORDER BY.
                    oQueue.setVehicleInspectionStatus(oCursor.getInt(oCursor.getColumnIndex("VEHICLE_INSPECTION_STATUS")));

                    oListRoute.add(oQueue);
                }
            }
            oCursor.close();
            oDb.close();
        } catch(Exception ex) {
            try {oDb.close();} catch(Exception ex1) {ex1.printStackTrace(); FirebaseCrashlytics.getInstance().recordException(ex1);
                Log.e("e1", ex1.getMessage());}
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            Log.e("e", ex.getMessage());
        }
        // On failure this is the list as far as it got, possibly empty.
        return oListRoute;
    }

    /**
     * Returns the inspection whose order-service column equals the given number, or null when no
     * row matches or the query fails. Despite the parameter name, the value is compared with
     * QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE, not with the row ID column.
     */
    public static synchronized QueueVehicleInspection get(Context ctx, long nRowId){
        QueueVehicleInspection oQueue = null;
        try {
            oDb = new TrackerDbHelper(ctx).getWritableDatabase();
            StringBuilder oSql = new StringBuilder();
            oSql.append("SELECT ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_ROW_ID, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_PLATE, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_CHASSI, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_USER_ID, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_USER_LOGIN, ");
            oSql.append("QUEUE_PHOTO_PATH_A_FRONT_DRIVER, ");
            oSql.append("QUEUE_PHOTO_PATH_A_BACK_PASSENGER, ");
            oSql.append("QUEUE_PHOTO_PATH_A_PHOTO_PLATE, ");
            oSql.append("QUEUE_PHOTO_PATH_A_ENGINER_SHARING, ");
            oSql.append("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING, ");
            oSql.append("QUEUE_PHOTO_PATH_A_DASHBOARD, ");
            oSql.append("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT, ");
            oSql.append("QUEUE_PHOTO_PATH_C_FRONT_DRIVER, ");
            oSql.append("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE, ");
            oSql.append("QUEUE_PHOTO_PATH_C_ENGINER_SHARING, ");
            oSql.append("QUEUE_PHOTO_PATH_C_BACK_PHOTO, ");
            oSql.append("QUEUE_PHOTO_PATH_C_PLATE, ");
            oSql.append("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING, ");
            oSql.append("QUEUE_PHOTO_PATH_C_DASHBOARD, ");
            oSql.append("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT, ");
            oSql.append("QUEUE_PHOTO_PATH_M_FRONT_DRIVER, ");
            oSql.append("QUEUE_PHOTO_PATH_M_RIGHT_SIDE, ");
            oSql.append("QUEUE_PHOTO_PATH_M_BACK, ");
            oSql.append("QUEUE_PHOTO_PATH_M_PLATE, ");
            oSql.append("QUEUE_PHOTO_PATH_M_LEFT_SIDE, ");
            oSql.append("QUEUE_PHOTO_PATH_M_DASHBOARD, ");
            oSql.append("QUEUE_PHOTO_PATH_M_CHASSI_RECORD, ");
            oSql.append("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT, ");
            oSql.append("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING, ");
            oSql.append("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST, ");
            oSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION, ");
            oSql.append("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING, ");
            oSql.append("QUEUE_PLATE_ACCORDING, ");
            oSql.append("QUEUE_CHASSI_ACCORDING, ");
            oSql.append("QUEUE_DOCUMENT, ");
            oSql.append("QUEUE_PANEL_ACCORDING, ");
            oSql.append("QUEUE_SUHAI_ACCORDING, ");
            oSql.append("QUEUE_PLATE_DAMAGE, ");
            oSql.append("QUEUE_VEHICLE_INSTALACAO_REALIZADA  ");
            oSql.append("FROM QUEUE_VEHICLE_INSPECTION ");
            // For nRowId 1500 the query ends with WHERE QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE =
            // 1500. When several rows share that number, only the first row returned is used.
            oSql.append(" WHERE QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE = " + nRowId);

            Cursor oCursor = oDb.rawQuery(oSql.toString(), null);
            // moveToFirst returns false on an empty result, which leaves oQueue null for the
            // caller.
            if (oCursor != null && oCursor.moveToFirst()){
                oQueue = new QueueVehicleInspection();
                oQueue.setRowID(oCursor.getLong(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_ROW_ID")));
                oQueue.setOrderServiceId(oCursor.getLong(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE")));
                oQueue.setPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_PLATE")));
                oQueue.setChassi(oCursor.getString(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_CHASSI")));
                oQueue.setTypeVehicle(oCursor.getInt(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE")));
                oQueue.setUserId(oCursor.getLong(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_USER_ID")));
                oQueue.setUserLogin(oCursor.getString(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_USER_LOGIN")));
                oQueue.setPhotoPathAFrontDriver(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_FRONT_DRIVER")));
                oQueue.setPhotoPathABackPassenger(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_BACK_PASSENGER")));
                oQueue.setPhotoPathAPhotoPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_PHOTO_PLATE")));
                oQueue.setPhotoPathAEngineSharing(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_ENGINER_SHARING")));
                oQueue.setPhotoPathAChassiRecording(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING")));
                oQueue.setPhotoPathADashboard(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_DASHBOARD")));
                oQueue.setPhotoPathAVehicleDocumento(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT")));
                oQueue.setPhotoPathCFrontDriver(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_FRONT_DRIVER")));
                oQueue.setPhotoPathCPassengerSide(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE")));
                oQueue.setPhotoPathCEngineSharing(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_ENGINER_SHARING")));
                oQueue.setPhotoPathCBackPhoto(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_BACK_PHOTO")));
                oQueue.setPhotoPathCPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_PLATE")));
                oQueue.setPhotoPathCChassiRecording(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING")));
                oQueue.setPhotoPathCDashboard(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_DASHBOARD")));
                oQueue.setPhotoPathCVehicleDocumento(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT")));
                oQueue.setPhotoPathMFrontDriver(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_FRONT_DRIVER")));
                oQueue.setPhotoPathMRightSide(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_RIGHT_SIDE")));
                oQueue.setPhotoPathMBack(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_BACK")));
                oQueue.setPhotoPathMPlate(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_PLATE")));
                oQueue.setPhotoPathMLeftSide(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_LEFT_SIDE")));
                oQueue.setPhotoPathMDashboard(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_DASHBOARD")));
                oQueue.setPhotoPathMChassiRecord(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_CHASSI_RECORD")));
                oQueue.setPhotoPathMVehicleDocumento(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT")));
                oQueue.setPhotoPathPlateNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING")));
                oQueue.setPhotoPathChassiNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING")));
                oQueue.setPhotoPathClrvDocumentNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING")));
                oQueue.setPhotoPathAnomalyNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING")));
                oQueue.setPhotoPathSuhaiNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING")));
                oQueue.setPhotoPathSuhaiCheckList(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST")));
                oQueue.setPhotoPathSuhaiNotAutorization(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION")));
                oQueue.setPhotoPathBreakdownsNotConforming(oCursor.getString(oCursor.getColumnIndex("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING")));
                // Children are loaded by the stored IDs, as in the list methods. An empty ID
                // column reaches the child DAO as 0.
                oQueue.setPlateAccording(PlateAccordingVehicleInspectionDAO.getPlateAccordingById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_PLATE_ACCORDING"))));
                oQueue.setChassiAccording(ChassiAccordingVehicleInspectionDAO.getChassiAccordingById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_CHASSI_ACCORDING"))));
                oQueue.setDocument(DocumentVehicleInspectionDAO.getDocumentVehicleInspectionById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_DOCUMENT"))));
                oQueue.setPanelAccording(PanelAccordingVehicleInspectionDAO.getPanelAccordingVehicleInspectionById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_PANEL_ACCORDING"))));
                oQueue.setSuhaiAccording(SuhaiAccordingVehicleInspectionDAO.getSuhaiAccordingVehicleInspectionById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_SUHAI_ACCORDING"))));
                oQueue.setDamage(PlateDamageVehicleInspectionDAO.getPlateDamageVehicleInspectionById(ctx, oCursor.getLong(oCursor.getColumnIndex("QUEUE_PLATE_DAMAGE"))));
                // Status, queue date and queue type are neither selected nor read here. The
                // returned object keeps the starting values of a new QueueVehicleInspection for
                // those fields.
                oQueue.setInstalacaoRealizada(oCursor.getInt(oCursor.getColumnIndex("QUEUE_VEHICLE_INSTALACAO_REALIZADA")));
            }
            // The cursor is closed only if one was returned. The handle is closed in either case
            // on this path.
            if (oCursor != null)
                oCursor.close();
            oDb.close();
        } catch(Exception ex) {
            // The handle is closed again here after a failure.
            try {oDb.close();} catch(Exception ex1) {ex1.printStackTrace(); FirebaseCrashlytics.getInstance().recordException(ex1);
                // A failing close is recorded on its own before the original exception is
                // reported.
                Log.e("e1", ex1.getMessage());}
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            Log.e("e", ex.getMessage());
        }
        // null covers both "no matching row" and "query failed"; the caller cannot tell these
        // apart.
        return oQueue;
    }


    /**
     * Reads a short summary of every queue row, regardless of status, into ServiceQueueDTO
     * objects: order number, date, status and type. Child tables are not touched, so this is
     * cheaper than getAll.
     */
    public static synchronized List<ServiceQueueDTO> getAllNotificacao(Context ctx){
        List<ServiceQueueDTO> oListRoute = new ArrayList<>();
        try {
            oDb = new TrackerDbHelper(ctx).getWritableDatabase();

            StringBuilder oSql = new StringBuilder();
            oSql.append("SELECT ");
            // The row ID is selected but not copied into the DTO.
            oSql.append("QUEUE_VEHICLE_INSPECTION_ROW_ID, ");
            oSql.append("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE, ");
            oSql.append("SERVICE_QUEUE_DATA, ");
            oSql.append("VEHICLE_INSPECTION_STATUS, ");
            oSql.append("SERVICE_QUEUE_TIPO  ");
            oSql.append("FROM QUEUE_VEHICLE_INSPECTION ");

            Cursor oCursor = oDb.rawQuery(oSql.toString(), null);
            if (oCursor != null) {
                while (oCursor.moveToNext()){
                    ServiceQueueDTO dto = new ServiceQueueDTO();
                    // The order number is written as a bare number but read with getString. SQLite
                    // returns its decimal text, so 1500 becomes "1500".
                    dto.setNumeroOS(oCursor.getString(oCursor.getColumnIndex("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE")));
                    dto.setData(oCursor.getString(oCursor.getColumnIndex("SERVICE_QUEUE_DATA")));
                    // Status is read as an int, so a status saved as '' shows up here as 0.
                    dto.setStatus(oCursor.getInt(oCursor.getColumnIndex("VEHICLE_INSPECTION_STATUS")));
                    // The type comes back as an empty string when it was saved unset, because
                    // insert and update write '' for null or empty values.
                    dto.setTipo(oCursor.getString(oCursor.getColumnIndex("SERVICE_QUEUE_TIPO")));
                    oListRoute.add(dto);
                }
            }
            oCursor.close();
            oDb.close();
        } catch(Exception ex) {
            try {oDb.close();} catch(Exception ex1) {ex1.printStackTrace(); FirebaseCrashlytics.getInstance().recordException(ex1);
                Log.e("e1", ex1.getMessage());}
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            Log.e("e", ex.getMessage());
        }
        // As with the other list methods, a failure partway through returns the DTOs already
        // built.
        return oListRoute;
    }
    /**
     * Sets the status on the caller's object and then rewrites the whole row through update. Every
     * other field of oQueue is written too, and each non-null child is inserted again with a new
     * ID. The row is matched by oQueue's row ID.
     */
    public static synchronized void updateQueueVehicleInspectionStatus(Context context, QueueVehicleInspection oQueue, Integer  status){
        oQueue.setVehicleInspectionStatus(status);
        // This call can run inside this synchronized method because Java monitors are reentrant
        // for the thread that already holds them. update takes the same class lock without
        // blocking.
        update(context, oQueue);
    }
}
