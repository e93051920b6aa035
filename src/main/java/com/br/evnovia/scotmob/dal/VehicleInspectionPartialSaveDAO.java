/*
 * Persists one partially completed vehicle inspection in the VEHICLE_INSPECTION_PARTIAL_SAVE table
 * of the app's SQLite database and reads it back, building every statement as SQL text. Each
 * public method creates a TrackerDbHelper, opens a writable handle into the shared static oDb,
 * runs its statement and closes the handle again. All of them are static synchronized, so calls
 * into this class run one at a time. insert and update first write up to six nested inspection
 * objects through their own DAOs and store the new row ids as columns, and get reverses this by
 * looking each id up. Failures are recorded to Crashlytics and the log instead of being thrown.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.ChassiAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.DocumentVehicleInspection;
import com.br.evnovia.scotmob.model.PanelAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.PlateDamageVehicleInspection;
import com.br.evnovia.scotmob.model.SuhaiAccordingVehicleInspection;
import com.br.evnovia.scotmob.model.VehicleInspectionPartialSaveDTO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Holds no instance state: every member is static, so callers use the class directly and all of
 * them share the single oDb handle field below.
 */
public class VehicleInspectionPartialSaveDAO {
	//Variaveis.
	private static SQLiteDatabase oDb;
	//----------------------------------------------------------------------------------------------------------------------------------------------
	//Escapes single quotes so a value can be placed inside a SQL string literal.
	private static String escapeSql(String value) {
		// Doubling is how SQLite embeds a quote inside a literal: it's becomes it''s, which
		// between the surrounding quotes reads back as it's. A null passes through unchanged, and
		// string concatenation at the call site then turns it into the four letters null.
		return value == null ? null : value.replace("'", "''");
	}
	//----------------------------------------------------------------------------------------------------------------------------------------------
	//Metodo usado para gerar o proximo codigo ID.
	public static synchronized long nextID(Context context) {
		// Starting at 1 means a query that never completes still hands the caller a positive id
		// instead of 0.
		long nextId = 1;
		Cursor oData = null;
		try {
			TrackerDbHelper oHelper = new TrackerDbHelper(context);
			oDb = oHelper.getWritableDatabase();
			StringBuilder sSql = new StringBuilder();
			sSql.append("SELECT ");
			// The maximum is read from QUEUE_VEHICLE_INSPECTION, not from the partial-save table,
			// so the id produced here follows the queue table's numbering. Example: if that
			// table's highest QUEUE_VEHICLE_INSPECTION_ROW_ID is 41, the method returns 42.
			sSql.append("MAX(QUEUE_VEHICLE_INSPECTION_ROW_ID) ");
			sSql.append("FROM QUEUE_VEHICLE_INSPECTION");
			oData = oDb.rawQuery(sSql.toString(), null);
			// An aggregate query yields one row even when the table is empty, so moveToFirst
			// succeeds and MAX produces NULL. Whatever getInt reads from that row is incremented,
			// so a read of 0 returns 1.
			if (oData != null && oData.moveToFirst()) {
				// getInt narrows the stored value to int before it is widened back into the long,
				// so ids are handled within int range here.
				nextId = oData.getInt(0);
				nextId = nextId + 1;
			}
			// The cursor is closed before the handle it came from, matching the order used in get
			// and getPartialSaveDate.
			if (oData != null) oData.close();
			oDb.close();

		} catch (Exception e) {
			try {
				oDb.close();
			} catch (Exception e1) {
                // If closing the handle throws too, that second exception is recorded and logged
                // on its own, and the original exception is still recorded below.
                FirebaseCrashlytics.getInstance().recordException(e1);
                e1.printStackTrace();
				Log.e("erro", e1.getMessage());
			}
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
			Log.e("erro", e.getMessage());
		}
		return nextId;
	}
	//----------------------------------------------------------------------------------------------------------------------------------------------
	//this method delete a especific partial save
	public static synchronized void delete(Context context, long inspectionQueueId) {

		try {
			TrackerDbHelper oHelper = new TrackerDbHelper(context);
			oDb = oHelper.getWritableDatabase();
			StringBuilder sCommand = new StringBuilder();
			// The leading space separates the clause from the table name it is appended to. With
			// id 7 the executed text is DELETE FROM VEHICLE_INSPECTION_PARTIAL_SAVE WHERE
			// QUEUE_VEHICLE_INSPECTION_ROW_ID = 7. The long goes in as a bare number, so no
			// quoting or escaping is involved.
			sCommand.append(" WHERE QUEUE_VEHICLE_INSPECTION_ROW_ID = " + inspectionQueueId);
			oDb.execSQL("DELETE FROM VEHICLE_INSPECTION_PARTIAL_SAVE" + sCommand.toString());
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
	}//----------------------------------------------------------------------------------------------------------------------------------------------

	//this method delete all partial saves
	public static synchronized void deleteAll(Context context) {

		try {
			TrackerDbHelper oHelper = new TrackerDbHelper(context);
			oDb = oHelper.getWritableDatabase();
			StringBuilder sCommand = new StringBuilder();
			sCommand.append("DELETE FROM VEHICLE_INSPECTION_PARTIAL_SAVE");
			oDb.execSQL(sCommand.toString());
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
	}//----------------------------------------------------------------------------------------------------------------------------------------------

	// Metodo de insert.
	public static synchronized void insert(Context context, VehicleInspectionPartialSaveDTO oObj) {
		try {
			TrackerDbHelper oHelper = new TrackerDbHelper(context);
			// The handle is opened here but is used only at the end, for execSQL, after all the
			// nested DAO calls below have run.
			oDb = oHelper.getWritableDatabase();
			StringBuilder sCommand = new StringBuilder();
			sCommand.append("INSERT INTO VEHICLE_INSPECTION_PARTIAL_SAVE ( ");
			// The row id is not generated in this method. It comes from getRowID on the DTO, so
			// the caller must set it beforehand.
			sCommand.append("QUEUE_VEHICLE_INSPECTION_ROW_ID, "); // 00
			sCommand.append("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE, "); // 01
			sCommand.append("QUEUE_VEHICLE_INSPECTION_PLATE, "); // 02
			sCommand.append("QUEUE_VEHICLE_INSPECTION_CHASSI, "); // 03
			sCommand.append("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE, "); // 04
			sCommand.append("QUEUE_VEHICLE_INSPECTION_USER_ID, "); // 05
			sCommand.append("QUEUE_VEHICLE_INSPECTION_USER_LOGIN, "); // 06
			sCommand.append("QUEUE_PHOTO_PATH_A_FRONT_DRIVER, "); // 07
			sCommand.append("QUEUE_PHOTO_PATH_A_BACK_PASSENGER, "); // 08
			sCommand.append("QUEUE_PHOTO_PATH_A_PHOTO_PLATE, "); // 09
			sCommand.append("QUEUE_PHOTO_PATH_A_ENGINER_SHARING, "); // 10
			sCommand.append("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING, "); // 11
			sCommand.append("QUEUE_PHOTO_PATH_A_DASHBOARD, "); // 12
			sCommand.append("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT, "); // 13
			sCommand.append("QUEUE_PHOTO_PATH_C_FRONT_DRIVER, "); // 14
			sCommand.append("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE, "); // 15
			sCommand.append("QUEUE_PHOTO_PATH_C_ENGINER_SHARING, "); // 16
			sCommand.append("QUEUE_PHOTO_PATH_C_BACK_PHOTO, "); // 17
			sCommand.append("QUEUE_PHOTO_PATH_C_PLATE, "); // 18
			sCommand.append("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING, "); // 19
			sCommand.append("QUEUE_PHOTO_PATH_C_DASHBOARD, "); // 20
			sCommand.append("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT, "); // 21
			sCommand.append("QUEUE_PHOTO_PATH_M_FRONT_DRIVER, "); // 22
			sCommand.append("QUEUE_PHOTO_PATH_M_RIGHT_SIDE, "); // 23
			sCommand.append("QUEUE_PHOTO_PATH_M_BACK, "); // 24
			sCommand.append("QUEUE_PHOTO_PATH_M_PLATE, "); // 25
			sCommand.append("QUEUE_PHOTO_PATH_M_LEFT_SIDE, "); // 26
			sCommand.append("QUEUE_PHOTO_PATH_M_DASHBOARD, "); // 27
			sCommand.append("QUEUE_PHOTO_PATH_M_CHASSI_RECORD, "); // 28
			sCommand.append("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT, "); // 29
			sCommand.append("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING, "); // 30
			sCommand.append("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING, "); // 31
			sCommand.append("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING, "); // 32
			sCommand.append("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING, "); // 33
			sCommand.append("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING, "); // 34
			sCommand.append("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST, "); // 35
			sCommand.append("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION, "); // 36
			sCommand.append("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING, "); // 37
			// Columns 38 to 43 hold row ids of records in other tables. Those ids are known only
			// after the nested inserts further down.
			sCommand.append("QUEUE_PLATE_ACCORDING, "); // 38
			sCommand.append("QUEUE_CHASSI_ACCORDING, "); // 39
			sCommand.append("QUEUE_DOCUMENT, "); // 40
			sCommand.append("QUEUE_PANEL_ACCORDING, "); // 41
			sCommand.append("QUEUE_SUHAI_ACCORDING, "); // 42
			sCommand.append("QUEUE_PLATE_DAMAGE, "); // 43
			// Columns 44 to 54 are written here as quoted text and read back in get with getInt.
			sCommand.append("QUEUE_TYPE_PLATE_CHASSI, "); // 44
			sCommand.append("QUEUE_TYPE_SELECT_VEHICLE, ");//45
			sCommand.append("QUEUE_TYPE_PLATE_CONFORMING, ");//46
			sCommand.append("QUEUE_TYPE_CRLV_DOCUMENT_CONFORMING, ");//47
			sCommand.append("QUEUE_PLATE_CONFORMING, ");//48
			sCommand.append("QUEUE_CHASSI_CONFORMING, ");//49
			sCommand.append("QUEUE_BREAKDOWNS_CONFORMING, ");//50
			sCommand.append("QUEUE_CRLV_DOCUMENT_CONFORMING, ");//51
			sCommand.append("QUEUE_ANOMALY_CONFORMING, ");//52
			sCommand.append("QUEUE_SUHAI_CONFORMING, ");//53
			sCommand.append("QUEUE_SUHAI_AUTHORIZATION,  ");//54
			// Columns 55 to 57 hold free text and are passed through escapeSql.
			sCommand.append("OBS_ANOMALY_NOT_CONFORMING,  ");//55
			sCommand.append("OBS_BREAKDOWNS_NOT_CONFORMING,  ");//56
			sCommand.append("OBS_SUHAI_NO_AUTORIZATE,  ");//57
			// UPDATE_DATE is written only by this method. update leaves it at the value inserted
			// here, and getPartialSaveDate reads it.
			sCommand.append("UPDATE_DATE) ");//58
			sCommand.append(" VALUES ( ");
			// Numeric values go in unquoted. If getOrderServiceId returns null, concatenation
			// writes the word null, which SQLite reads as NULL, and get checks this column with
			// isNull and restores null.
			sCommand.append(oObj.getRowID() + ", ");					//00
			sCommand.append(oObj.getOrderServiceId() + ", ");			//01
			// A null plate and an empty plate both store '', so after this insert succeeds a
			// read-back plate is the empty string rather than null. A plate containing a quote is
			// doubled by escapeSql, so X'Y is written as 'X''Y'.
			if (oObj.getPlate() != null && !oObj.getPlate().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPlate()) + "', "); 		//02
			} else {
				sCommand.append("'', "); 								//02
			}

			if (oObj.getChassi() != null && !oObj.getChassi().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getChassi()) + "', "); 		//03
			} else {
				sCommand.append("'', "); 								//03
			}
			// Vehicle type and user id are appended unquoted, in the same way as the ids above.
			sCommand.append(oObj.getTypeVehicle() + ", ");				//04
			sCommand.append(oObj.getUserId() + ", ");					//05
			// Unlike its neighbours, the login has no null or empty branch. An empty login stores
			// '', while a null one passes through escapeSql as null and is written as the quoted
			// text null.
			sCommand.append("'" + escapeSql(oObj.getUserLogin()) + "', ");			//06
			// Photo paths 07 to 37 all follow one rule: a non-empty path is escaped and quoted,
			// and a null or empty path becomes ''. The order of these blocks must match the column
			// list above.
			if (oObj.getPhotoPathAFrontDriver() != null && !oObj.getPhotoPathAFrontDriver().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathAFrontDriver()) + "', "); 		//07
			} else {
				sCommand.append("'', "); 			//07
			}
			if (oObj.getPhotoPathABackPassenger() != null && !oObj.getPhotoPathABackPassenger().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathABackPassenger()) + "', "); 	//08
			} else {
				sCommand.append("'', "); 			//08
			}
			if (oObj.getPhotoPathAPhotoPlate() != null && !oObj.getPhotoPathAPhotoPlate().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathAPhotoPlate()) + "', "); 	//09
			} else {
				sCommand.append("'', "); 			//09
			}
			if (oObj.getPhotoPathAEngineSharing() != null && !oObj.getPhotoPathAEngineSharing().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathAEngineSharing()) + "', "); 	//10
			} else {
				sCommand.append("'', "); 			//10
			}
			if (oObj.getPhotoPathAChassiRecording() != null && !oObj.getPhotoPathAChassiRecording().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathAChassiRecording()) + "', "); 	//11
			} else {
				sCommand.append("'', "); 			//11
			}
			if (oObj.getPhotoPathADashboard() != null && !oObj.getPhotoPathADashboard().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathADashboard()) + "', "); 	//12
			} else {
				sCommand.append("'', "); 			//12
			}
			if (oObj.getPhotoPathAVehicleDocumento() != null && !oObj.getPhotoPathAVehicleDocumento().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathAVehicleDocumento()) + "', "); //13
			} else {
				sCommand.append("'', "); 			//13
			}
			if (oObj.getPhotoPathCFrontDriver() != null && !oObj.getPhotoPathCFrontDriver().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathCFrontDriver()) + "', "); 	//14
			} else {
				sCommand.append("'', "); 			//14
			}
			if (oObj.getPhotoPathCPassengerSide() != null && !oObj.getPhotoPathCPassengerSide().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathCPassengerSide()) + "', "); 	//15
			} else {
				sCommand.append("'', "); 			//15
			}
			if (oObj.getPhotoPathCEngineSharing() != null && !oObj.getPhotoPathCEngineSharing().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathCEngineSharing()) + "', "); 	//16
			} else {
				sCommand.append("'', "); 			//16
			}
			if (oObj.getPhotoPathCBackPhoto() != null && !oObj.getPhotoPathCBackPhoto().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathCBackPhoto()) + "', "); 	//17
			} else {
				sCommand.append("'', "); 			//17
			}
			if (oObj.getPhotoPathCPlate() != null && !oObj.getPhotoPathCPlate().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathCPlate()) + "', "); 	//18
			} else {
				sCommand.append("'', "); 			//18
			}
			if (oObj.getPhotoPathCChassiRecording() != null && !oObj.getPhotoPathCChassiRecording().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathCChassiRecording()) + "', "); 	//19
			} else {
				sCommand.append("'', "); 			//19
			}
			if (oObj.getPhotoPathCDashboard() != null && !oObj.getPhotoPathCDashboard().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathCDashboard()) + "', "); 	//20
			} else {
				sCommand.append("'', "); 			//20
			}
			if (oObj.getPhotoPathCVehicleDocumento() != null && !oObj.getPhotoPathCVehicleDocumento().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathCVehicleDocumento()) + "', "); //21
			} else {
				sCommand.append("'', "); 			//21
			}
			if (oObj.getPhotoPathMFrontDriver() != null && !oObj.getPhotoPathMFrontDriver().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathMFrontDriver()) + "', "); 		//22
			} else {
				sCommand.append("'', "); 			//22
			}
			if (oObj.getPhotoPathMRightSide() != null && !oObj.getPhotoPathMRightSide().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathMRightSide()) + "', "); 	//23
			} else {
				sCommand.append("'', "); 			//23
			}
			if (oObj.getPhotoPathMBack() != null && !oObj.getPhotoPathMBack().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathMBack()) + "', "); 	//24
			} else {
				sCommand.append("'', "); 			//24
			}
			if (oObj.getPhotoPathMPlate() != null && !oObj.getPhotoPathMPlate().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathMPlate()) + "', "); 	//25
			} else {
				sCommand.append("'', "); 			//25
			}
			if (oObj.getPhotoPathMLeftSide() != null && !oObj.getPhotoPathMLeftSide().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathMLeftSide()) + "', "); 	//26
			} else {
				sCommand.append("'', "); 			//26
			}
			if (oObj.getPhotoPathMDashboard() != null && !oObj.getPhotoPathMDashboard().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathMDashboard()) + "', "); 	//27
			} else {
				sCommand.append("'', "); 			//27
			}
			if (oObj.getPhotoPathMChassiRecord() != null && !oObj.getPhotoPathMChassiRecord().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathMChassiRecord()) + "', "); 	//28
			} else {
				sCommand.append("'', "); 			//28
			}
			if (oObj.getPhotoPathMVehicleDocumento() != null && !oObj.getPhotoPathMVehicleDocumento().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathMVehicleDocumento()) + "', "); //29
			} else {
				sCommand.append("'', "); 			//29
			}
			if (oObj.getPhotoPathPlateNotConforming() != null && !oObj.getPhotoPathPlateNotConforming().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathPlateNotConforming()) + "', ");	//30
			} else {
				sCommand.append("'', "); 			//30
			}
			if (oObj.getPhotoPathChassiNotConforming() != null && !oObj.getPhotoPathChassiNotConforming().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathChassiNotConforming()) + "', "); 		//31
			} else {
				sCommand.append("'', "); 			//31
			}
			if (oObj.getPhotoPathClrvDocumentNotConforming() != null && !oObj.getPhotoPathClrvDocumentNotConforming().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathClrvDocumentNotConforming()) + "', ");	//32
			} else {
				sCommand.append("'', "); 			//32
			}
			if (oObj.getPhotoPathAnomalyNotConforming() != null && !oObj.getPhotoPathAnomalyNotConforming().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathAnomalyNotConforming()) + "', "); 	//33
			} else {
				sCommand.append("'', "); 			//33
			}
			if (oObj.getPhotoPathSuhaiNotConforming() != null && !oObj.getPhotoPathSuhaiNotConforming().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathSuhaiNotConforming()) + "', "); 		//34
			} else {
				sCommand.append("'', "); 			//34
			}
			if (oObj.getPhotoPathSuhaiCheckList() != null && !oObj.getPhotoPathSuhaiCheckList().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathSuhaiCheckList()) + "', "); 		//35
			} else {
				sCommand.append("'', "); 			//35
			}
			if (oObj.getPhotoPathSuhaiNotAutorization() != null && !oObj.getPhotoPathSuhaiNotAutorization().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathSuhaiNotAutorization()) + "', "); 	//36
			} else {
				sCommand.append("'', "); 			//36
			}
			if (oObj.getPhotoPathBreakdownsNotConforming() != null && !oObj.getPhotoPathBreakdownsNotConforming().isEmpty()) {
				sCommand.append("'" + escapeSql(oObj.getPhotoPathBreakdownsNotConforming()) + "',  ");	//37
			} else {
				sCommand.append("'',  "); 					//37
			}
			// Every present nested object follows the same order: get an id from its DAO's nextID,
			// set it on the object, insert the object, then append that same getRowId value here.
			// Setting the id before the nested insert means the object already carries the id when
			// it is handed over.
			if (oObj.getPlateAccording() != null) {
				PlateAccordingVehicleInspection obJ = oObj.getPlateAccording();
				obJ.setRowId(PlateAccordingVehicleInspectionDAO.nextID(context));
				PlateAccordingVehicleInspectionDAO.insert(context, obJ);
				sCommand.append(obJ.getRowId() + ", "); 	//38
			} else {
				// An absent object stores '' instead of an id. get still reads this column with
				// getLong and passes the result to the lookup.
				sCommand.append("'', "); 			//38
			}
			if (oObj.getChassiAccording() != null) {
				ChassiAccordingVehicleInspection obJ = oObj.getChassiAccording();
				obJ.setRowId(ChassiAccordingVehicleInspectionDAO.nextID(context));
				ChassiAccordingVehicleInspectionDAO.insert(context, obJ);
				sCommand.append(obJ.getRowId() + ", "); 	//39
			} else {
				sCommand.append("'', "); 			//39
			}
			if (oObj.getDocument() != null) {
				DocumentVehicleInspection obJ = oObj.getDocument();
				obJ.setRowId(DocumentVehicleInspectionDAO.nextID(context));
				DocumentVehicleInspectionDAO.insert(context, obJ);
				sCommand.append(obJ.getRowId() + ", "); 	//40
			} else {
				sCommand.append("'', "); 		//40
			}
			if (oObj.getPanelAccording() != null) {
				PanelAccordingVehicleInspection obJ = oObj.getPanelAccording();
				obJ.setRowId(PanelAccordingVehicleInspectionDAO.nextID(context));
				PanelAccordingVehicleInspectionDAO.insert(context, obJ);
				sCommand.append(obJ.getRowId() + ", "); 	//41
			} else {
				sCommand.append("'', "); 		//41
			}
			if (oObj.getSuhaiAccording() != null) {
				SuhaiAccordingVehicleInspection obJ = oObj.getSuhaiAccording();
				obJ.setRowId(SuhaiAccordingVehicleInspectionDAO.nextID(context));
				SuhaiAccordingVehicleInspectionDAO.insert(context, obJ);
				sCommand.append(obJ.getRowId() + ", "); 	//42
			} else {
				sCommand.append("'', "); 		//42
			}
			if (oObj.getDamage() != null) {
				PlateDamageVehicleInspection obJ = oObj.getDamage();
				obJ.setRowId(PlateDamageVehicleInspectionDAO.nextID(context));
				PlateDamageVehicleInspectionDAO.insert(context, obJ);
				sCommand.append(obJ.getRowId() + ", "); 	//43
			} else {
				sCommand.append("'' , "); 		//43
			}

			// These values are quoted but not escaped, and a null stores ''. In update the same
			// columns are written without quotes.
			if (oObj.getQueueTypePlateChassi() != null) {
				sCommand.append("'" + oObj.getQueueTypePlateChassi() + "', "); 	//44
			} else {
				sCommand.append("'', "); //44
			}

			if (oObj.getQueueTypeSelectVehicle() != null) {
				sCommand.append("'" + oObj.getQueueTypeSelectVehicle() + "', "); //45
			} else {
				sCommand.append("'', "); 		//45
			}

			if (oObj.getQueueTypePlateConforming() != null) {
				sCommand.append("'" + oObj.getQueueTypePlateConforming() + "', "); //46
			} else {
				sCommand.append("'', "); 		//46
			}

			if (oObj.getQueueTypeCrlvDocumentConforming() != null) {
				sCommand.append("'" + oObj.getQueueTypeCrlvDocumentConforming() + "', "); 	//47
			} else {
				sCommand.append("'', "); //47
			}

			if (oObj.getQueuePlateConforming() != null) {
				sCommand.append("'" + oObj.getQueuePlateConforming() + "', "); 		//48
			} else {
				sCommand.append("'', "); 			//48
			}

			if (oObj.getQueueChassiConforming() != null) {
				sCommand.append("'" + oObj.getQueueChassiConforming() + "', "); 		//49
			} else {
				sCommand.append("'', "); 			//49
			}

			if (oObj.getQueueBreakdownsConforming() != null) {
				sCommand.append("'" + oObj.getQueueBreakdownsConforming() + "', "); 		//50
			} else {
				sCommand.append("'', "); 			//50
			}

			if (oObj.getQueueCrlvDocumentConforming() != null) {
				sCommand.append("'" + oObj.getQueueCrlvDocumentConforming() + "', "); 	//51
			} else {
				sCommand.append("'', "); 			//51
			}

			if (oObj.getQueueAnomalyConforming() != null) {
				sCommand.append("'" + oObj.getQueueAnomalyConforming() + "', "); 		//52
			} else {
				sCommand.append("'', "); 			//52
			}
			if (oObj.getQueueSuhaiConforming() != null) {
				sCommand.append("'" + oObj.getQueueSuhaiConforming() + "', "); 		//53
			} else {
				sCommand.append("'', "); 			//53
			}
			if (oObj.getQueueSuhaiAuthorization() != null) {
				sCommand.append("'" + oObj.getQueueSuhaiAuthorization() + "', "); 	//54
			} else {
				sCommand.append("'', "); 			//54
			}
			// For observation text a null becomes '', and anything else, including an empty
			// string, is escaped and quoted, so both the null and the empty case store ''.
			if (oObj.getObsAnomalyNotConforming() != null) {
				sCommand.append("'" + escapeSql(oObj.getObsAnomalyNotConforming()) + "', "); 	//55
			} else {
				sCommand.append("'', "); 			//55
			}
			if (oObj.getObsBreakdownsNotConforming() != null) {
				sCommand.append("'" + escapeSql(oObj.getObsBreakdownsNotConforming()) + "', "); 	//56
			} else {
				sCommand.append("'', "); 						//56
			}
			if (oObj.getObsSuhaiNoAutorizate() != null) {
				sCommand.append("'" + escapeSql(oObj.getObsSuhaiNoAutorizate()) + "', "); 	//57
			} else {
				sCommand.append("'', "); 				//57
			}
			// The closing parenthesis of the VALUES list comes with this last value, so a column
			// added after 58 must move the parenthesis along with it.
			if (oObj.getUpdateDate() != null) {
				sCommand.append("'" + escapeSql(oObj.getUpdateDate()) + "') "); 			//58
			} else {
				sCommand.append("'') "); 			//58
			}

			// Runs only after every nested insert above has completed, so the nested rows are
			// already written by the time this statement executes.
			oDb.execSQL(sCommand.toString());
			oDb.close();

		} catch (Exception e) {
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
	}
	//----------------------------------------------------------------------------------------------------------------------------------------------//this method update a especific partial save
	public static synchronized void update(Context context, VehicleInspectionPartialSaveDTO oObj) {
		try {
			TrackerDbHelper oHelper = new TrackerDbHelper(context);
			oDb = oHelper.getWritableDatabase();
			StringBuilder sCommand = new StringBuilder();
			sCommand.append("UPDATE VEHICLE_INSPECTION_PARTIAL_SAVE SET ");
			// The SET clauses follow insert's numbering without 00 and 58. Each clause ends with a
			// comma except the last one, 57.
			sCommand.append("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE" + " = " + oObj.getOrderServiceId() + ", "); // 01
			if (oObj.getPlate() != null && !oObj.getPlate().isEmpty()) {
				// Quoting follows insert: with plate X'Y the clause reads
				// QUEUE_VEHICLE_INSPECTION_PLATE = 'X''Y', and a null or empty plate sets ''.
				sCommand.append("QUEUE_VEHICLE_INSPECTION_PLATE" + " = '" + escapeSql(oObj.getPlate()) + "', "); // 02
			} else {
				sCommand.append("QUEUE_VEHICLE_INSPECTION_PLATE" + " = '', "); // 02
			}
			if (oObj.getChassi() != null && !oObj.getChassi().isEmpty()) {
				sCommand.append("QUEUE_VEHICLE_INSPECTION_CHASSI" + " = '" + escapeSql(oObj.getChassi()) + "', "); // 03
			} else {
				sCommand.append("QUEUE_VEHICLE_INSPECTION_CHASSI" + " = '', "); // 03
			}
			sCommand.append("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE" + " = " + oObj.getTypeVehicle() + ", "); // 04
			sCommand.append("QUEUE_VEHICLE_INSPECTION_USER_ID" + " = " + oObj.getUserId() + ", "); // 05
			// As in insert, the login has no null branch, so a null login is written as the quoted
			// text null.
			sCommand.append("QUEUE_VEHICLE_INSPECTION_USER_LOGIN" + " = '" + escapeSql(oObj.getUserLogin()) + "', "); // 06
			// Photo paths 07 to 37 use the same rule as insert: an escaped and quoted non-empty
			// path, or '' for a null or empty one.
			if (oObj.getPhotoPathAFrontDriver() != null && !oObj.getPhotoPathAFrontDriver().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_A_FRONT_DRIVER" + " = '" + escapeSql(oObj.getPhotoPathAFrontDriver()) + "', "); // 07
			} else { // 07
				sCommand.append("QUEUE_PHOTO_PATH_A_FRONT_DRIVER = '', ");
			}
			if (oObj.getPhotoPathABackPassenger() != null && !oObj.getPhotoPathABackPassenger().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_A_BACK_PASSENGER" + " = '" + escapeSql(oObj.getPhotoPathABackPassenger()) + "', "); // 08
			} else { // 08
				sCommand.append("QUEUE_PHOTO_PATH_A_BACK_PASSENGER" + " = '', ");
			}
			if (oObj.getPhotoPathAPhotoPlate() != null && !oObj.getPhotoPathAPhotoPlate().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_A_PHOTO_PLATE" + " = '" + escapeSql(oObj.getPhotoPathAPhotoPlate()) + "', "); // 09
			} else { // 09
				sCommand.append("QUEUE_PHOTO_PATH_A_PHOTO_PLATE" + " = '', ");
			}
			if (oObj.getPhotoPathAEngineSharing() != null && !oObj.getPhotoPathAEngineSharing().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_A_ENGINER_SHARING" + " = '" + escapeSql(oObj.getPhotoPathAEngineSharing()) + "', "); // 10
			} else { // 10
				sCommand.append("QUEUE_PHOTO_PATH_A_ENGINER_SHARING" + " = '', ");
			}
			if (oObj.getPhotoPathAChassiRecording() != null && !oObj.getPhotoPathAChassiRecording().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING" + " = '" + escapeSql(oObj.getPhotoPathAChassiRecording()) + "', "); // 11
			} else { // 11
				sCommand.append("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING" + " = '', ");
			}
			if (oObj.getPhotoPathADashboard() != null && !oObj.getPhotoPathADashboard().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_A_DASHBOARD" + " = '" + escapeSql(oObj.getPhotoPathADashboard()) + "', "); // 12
			} else { // 12
				sCommand.append("QUEUE_PHOTO_PATH_A_DASHBOARD" + " = '', ");
			}
			if (oObj.getPhotoPathAVehicleDocumento() != null && !oObj.getPhotoPathAVehicleDocumento().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT" + " = '" + escapeSql(oObj.getPhotoPathAVehicleDocumento()) + "', "); // 13
			} else { // 13
				sCommand.append("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT" + " = '', ");
			}
			if (oObj.getPhotoPathCFrontDriver() != null && !oObj.getPhotoPathCFrontDriver().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_C_FRONT_DRIVER" + " = '" + escapeSql(oObj.getPhotoPathCFrontDriver()) + "', "); // 14
			} else { // 14
				sCommand.append("QUEUE_PHOTO_PATH_C_FRONT_DRIVER" + " = '', ");
			}
			if (oObj.getPhotoPathCPassengerSide() != null && !oObj.getPhotoPathCPassengerSide().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE" + " = '" + escapeSql(oObj.getPhotoPathCPassengerSide()) + "', "); // 15
			} else { // 15
				sCommand.append("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE" + " = '', ");
			}
			if (oObj.getPhotoPathCEngineSharing() != null && !oObj.getPhotoPathCEngineSharing().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_C_ENGINER_SHARING" + " = '" + escapeSql(oObj.getPhotoPathCEngineSharing()) + "', "); // 16
			} else { // 16
				sCommand.append("QUEUE_PHOTO_PATH_C_ENGINER_SHARING = '', ");
			}
			if (oObj.getPhotoPathCBackPhoto() != null && !oObj.getPhotoPathCBackPhoto().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_C_BACK_PHOTO" + " = '" + escapeSql(oObj.getPhotoPathCBackPhoto()) + "', "); // 17
			} else { // 17
				sCommand.append("QUEUE_PHOTO_PATH_C_BACK_PHOTO" + " = '', ");
			}
			if (oObj.getPhotoPathCPlate() != null && !oObj.getPhotoPathCPlate().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_C_PLATE" + " = '" + escapeSql(oObj.getPhotoPathCPlate()) + "', "); // 18
			} else { // 18
				sCommand.append("QUEUE_PHOTO_PATH_C_PLATE = '', ");
			}
			if (oObj.getPhotoPathCChassiRecording() != null && !oObj.getPhotoPathCChassiRecording().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING" + " = '" + escapeSql(oObj.getPhotoPathCChassiRecording()) + "', "); // 19
			} else { // 19
				sCommand.append("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING = '', ");
			}
			if (oObj.getPhotoPathCDashboard() != null && !oObj.getPhotoPathCDashboard().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_C_DASHBOARD" + " = '" + escapeSql(oObj.getPhotoPathCDashboard()) + "', "); // 20
			} else { // 20
				sCommand.append("QUEUE_PHOTO_PATH_C_DASHBOARD = '', ");
			}
			if (oObj.getPhotoPathCVehicleDocumento() != null && !oObj.getPhotoPathCVehicleDocumento().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT" + " = '" + escapeSql(oObj.getPhotoPathCVehicleDocumento()) + "', "); // 21
			} else { // 21
				sCommand.append("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT = '', ");
			}
			if (oObj.getPhotoPathMFrontDriver() != null && !oObj.getPhotoPathMFrontDriver().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_M_FRONT_DRIVER" + " = '" + escapeSql(oObj.getPhotoPathMFrontDriver()) + "', "); // 22
			} else { // 22
				sCommand.append("QUEUE_PHOTO_PATH_M_FRONT_DRIVER = '', ");
			}
			if (oObj.getPhotoPathMRightSide() != null && !oObj.getPhotoPathMRightSide().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_M_RIGHT_SIDE" + " = '" + escapeSql(oObj.getPhotoPathMRightSide()) + "', "); // 23
			} else { // 23
				sCommand.append("QUEUE_PHOTO_PATH_M_RIGHT_SIDE = '', ");
			}
			if (oObj.getPhotoPathMBack() != null && !oObj.getPhotoPathMBack().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_M_BACK" + " = '" + escapeSql(oObj.getPhotoPathMBack()) + "', "); // 24
			} else { // 24
				sCommand.append("QUEUE_PHOTO_PATH_M_BACK = '', ");
			}
			if (oObj.getPhotoPathMPlate() != null && !oObj.getPhotoPathMPlate().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_M_PLATE" + " = '" + escapeSql(oObj.getPhotoPathMPlate()) + "', "); // 25
			} else { // 25
				sCommand.append("QUEUE_PHOTO_PATH_M_PLATE = '', ");
			}
			if (oObj.getPhotoPathMLeftSide() != null && !oObj.getPhotoPathMLeftSide().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_M_LEFT_SIDE" + " = '" + escapeSql(oObj.getPhotoPathMLeftSide()) + "', "); // 26
			} else { // 26
				sCommand.append("QUEUE_PHOTO_PATH_M_LEFT_SIDE = '', ");
			}
			if (oObj.getPhotoPathMDashboard() != null && !oObj.getPhotoPathMDashboard().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_M_DASHBOARD" + " = '" + escapeSql(oObj.getPhotoPathMDashboard()) + "', "); // 27
			} else { // 27
				sCommand.append("QUEUE_PHOTO_PATH_M_DASHBOARD = '', ");
			}
			if (oObj.getPhotoPathMChassiRecord() != null && !oObj.getPhotoPathMChassiRecord().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_M_CHASSI_RECORD" + " = '" + escapeSql(oObj.getPhotoPathMChassiRecord()) + "', "); // 28
			} else { // 28
				sCommand.append("QUEUE_PHOTO_PATH_M_CHASSI_RECORD = '', ");
			}
			if (oObj.getPhotoPathMVehicleDocumento() != null && !oObj.getPhotoPathMVehicleDocumento().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT" + " = '" + escapeSql(oObj.getPhotoPathMVehicleDocumento()) + "', "); // 29
			} else { // 29
				sCommand.append("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT = '', ");
			}
			if (oObj.getPhotoPathPlateNotConforming() != null && !oObj.getPhotoPathPlateNotConforming().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING" + " = '" + escapeSql(oObj.getPhotoPathPlateNotConforming()) + "', "); // 30
			} else { // 30
				sCommand.append("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING = '', ");
			}
			if (oObj.getPhotoPathChassiNotConforming() != null && !oObj.getPhotoPathChassiNotConforming().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING" + " = '" + escapeSql(oObj.getPhotoPathChassiNotConforming()) + "', "); // 31
			} else { // 31
				sCommand.append("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING = '', ");
			}
			if (oObj.getPhotoPathClrvDocumentNotConforming() != null && !oObj.getPhotoPathClrvDocumentNotConforming().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING" + " = '" + escapeSql(oObj.getPhotoPathClrvDocumentNotConforming())	+ "', "); // 32
			} else { // 32
				sCommand.append("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING = '', ");
			}
			if (oObj.getPhotoPathAnomalyNotConforming() != null && !oObj.getPhotoPathAnomalyNotConforming().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING" + " = '" + escapeSql(oObj.getPhotoPathAnomalyNotConforming()) + "', "); // 33
			} else { // 33
				sCommand.append("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING = '', ");
			}
			if (oObj.getPhotoPathSuhaiNotConforming() != null && !oObj.getPhotoPathSuhaiNotConforming().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING" + " = '" + escapeSql(oObj.getPhotoPathSuhaiNotConforming()) + "', "); // 34
			} else { // 34
				sCommand.append("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING = '', ");
			}
			if (oObj.getPhotoPathSuhaiCheckList() != null && !oObj.getPhotoPathSuhaiCheckList().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST" + " = '" + escapeSql(oObj.getPhotoPathSuhaiCheckList()) + "', "); // 35
			} else { // 35
				sCommand.append("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST = '', ");
			}
			if (oObj.getPhotoPathSuhaiNotAutorization() != null && !oObj.getPhotoPathSuhaiNotAutorization().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION" + " = '" + escapeSql(oObj.getPhotoPathSuhaiNotAutorization()) + "', "); // 36
			} else { // 36
				sCommand.append("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION = '', ");
			}
			if (oObj.getPhotoPathBreakdownsNotConforming() != null && !oObj.getPhotoPathBreakdownsNotConforming().isEmpty()) {
				sCommand.append("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING" + " = '" + escapeSql(oObj.getPhotoPathBreakdownsNotConforming()) + "', "); // 37
			} else { // 37
				sCommand.append("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING = '', ");
			}
			// Each present nested object receives a fresh id from its DAO's nextID and is inserted
			// again, and the column is pointed at that new id. Calling update twice with the same
			// objects therefore creates two nested rows per object.
			if (oObj.getPlateAccording() != null) {
				PlateAccordingVehicleInspection obJ = oObj.getPlateAccording();
				obJ.setRowId(PlateAccordingVehicleInspectionDAO.nextID(context));
				PlateAccordingVehicleInspectionDAO.insert(context, obJ);
				sCommand.append("QUEUE_PLATE_ACCORDING" + " = " + obJ.getRowId() + ", "); // 38
			} else { // 38
				sCommand.append("QUEUE_PLATE_ACCORDING" + " = '', ");
			}
			if (oObj.getChassiAccording() != null) {
				ChassiAccordingVehicleInspection obJ = oObj.getChassiAccording();
				obJ.setRowId(ChassiAccordingVehicleInspectionDAO.nextID(context));
				ChassiAccordingVehicleInspectionDAO.insert(context, obJ);
				sCommand.append("QUEUE_CHASSI_ACCORDING" + " = " + obJ.getRowId() + ", "); // 39
			} else { // 39
				sCommand.append("QUEUE_CHASSI_ACCORDING = '', ");
			}
			if (oObj.getDocument() != null) {
				DocumentVehicleInspection obJ = oObj.getDocument();
				obJ.setRowId(DocumentVehicleInspectionDAO.nextID(context));
				DocumentVehicleInspectionDAO.insert(context, obJ);
				sCommand.append("QUEUE_DOCUMENT" + " = " + obJ.getRowId() + ", "); // 40
			} else { // 40
				sCommand.append("QUEUE_DOCUMENT" + " = '', ");
			}
			if (oObj.getPanelAccording() != null) {
				PanelAccordingVehicleInspection obJ = oObj.getPanelAccording();
				obJ.setRowId(PanelAccordingVehicleInspectionDAO.nextID(context));
				PanelAccordingVehicleInspectionDAO.insert(context, obJ);
				sCommand.append("QUEUE_PANEL_ACCORDING" + " = " + obJ.getRowId() + ", "); // 41
			} else { // 41
				sCommand.append("QUEUE_PANEL_ACCORDING = '', ");
			}
			if (oObj.getSuhaiAccording() != null) {
				SuhaiAccordingVehicleInspection obJ = oObj.getSuhaiAccording();
				obJ.setRowId(SuhaiAccordingVehicleInspectionDAO.nextID(context));
				SuhaiAccordingVehicleInspectionDAO.insert(context, obJ);
				sCommand.append("QUEUE_SUHAI_ACCORDING" + " = " + obJ.getRowId() + ", "); // 42
			} else { // 42
				sCommand.append("QUEUE_SUHAI_ACCORDING = '', ");
			}
			if (oObj.getDamage() != null) {
				PlateDamageVehicleInspection obJ = oObj.getDamage();
				obJ.setRowId(PlateDamageVehicleInspectionDAO.nextID(context));
				PlateDamageVehicleInspectionDAO.insert(context, obJ);
				sCommand.append("QUEUE_PLATE_DAMAGE" + " = " + obJ.getRowId() + ", "); // 43
			} else { // 43
				sCommand.append("QUEUE_PLATE_DAMAGE = '', ");
			}
			// Here columns 44 to 54 are appended without quotes, unlike in insert, so a value of 2
			// is written as 2 rather than '2'. A null still takes the '' branch.
			if (oObj.getQueueTypePlateChassi() != null) {
				sCommand.append("QUEUE_TYPE_PLATE_CHASSI = " + oObj.getQueueTypePlateChassi() + ", "); //44
			} else { //44
				sCommand.append("QUEUE_TYPE_PLATE_CHASSI = '', ");
			}

			if (oObj.getQueueTypeSelectVehicle() != null) {
				sCommand.append("QUEUE_TYPE_SELECT_VEHICLE = " + oObj.getQueueTypeSelectVehicle() + ", "); //45
			} else { //45
				sCommand.append("QUEUE_TYPE_SELECT_VEHICLE = '', ");
			}

			if (oObj.getQueueTypePlateConforming() != null) {
				sCommand.append("QUEUE_TYPE_PLATE_CONFORMING = " + oObj.getQueueTypePlateConforming() + ", "); //46
			} else { //46
				sCommand.append("QUEUE_TYPE_PLATE_CONFORMING = '', ");
			}

			if (oObj.getQueueTypeCrlvDocumentConforming() != null) {
				sCommand.append("QUEUE_TYPE_CRLV_DOCUMENT_CONFORMING = " + oObj.getQueueTypeCrlvDocumentConforming() + ", "); //47
			} else { //47
				sCommand.append("QUEUE_TYPE_CRLV_DOCUMENT_CONFORMING = '', ");
			}

			if (oObj.getQueuePlateConforming() != null) {
				sCommand.append("QUEUE_PLATE_CONFORMING = " + oObj.getQueuePlateConforming() + ", "); //48
			} else { //48
				sCommand.append("QUEUE_PLATE_CONFORMING = '', ");
			}

			if (oObj.getQueueChassiConforming() != null) {
				sCommand.append("QUEUE_CHASSI_CONFORMING = " + oObj.getQueueChassiConforming() + ", "); //49
			} else { //49
				sCommand.append("QUEUE_CHASSI_CONFORMING = '', ");
			}

			if (oObj.getQueueBreakdownsConforming() != null) {
				sCommand.append("QUEUE_BREAKDOWNS_CONFORMING = " + oObj.getQueueBreakdownsConforming() + ", "); //50
			} else { //50
				sCommand.append("QUEUE_BREAKDOWNS_CONFORMING = '', ");
			}

			if (oObj.getQueueCrlvDocumentConforming() != null) {
				sCommand.append("QUEUE_CRLV_DOCUMENT_CONFORMING = " + oObj.getQueueCrlvDocumentConforming() + ", "); //51
			} else { //51
				sCommand.append("QUEUE_CRLV_DOCUMENT_CONFORMING = '', ");
			}

			if (oObj.getQueueAnomalyConforming() != null) {
				sCommand.append("QUEUE_ANOMALY_CONFORMING = " + oObj.getQueueAnomalyConforming() + ", "); //52
			} else { //52
				sCommand.append("QUEUE_ANOMALY_CONFORMING = '', ");
			}

			if (oObj.getQueueSuhaiConforming() != null) {
				sCommand.append("QUEUE_SUHAI_CONFORMING = " + oObj.getQueueSuhaiConforming() + ", "); //53
			} else { //53
				sCommand.append("QUEUE_SUHAI_CONFORMING = '', ");
			}

			if (oObj.getQueueSuhaiAuthorization() != null) {
				sCommand.append("QUEUE_SUHAI_AUTHORIZATION = " + oObj.getQueueSuhaiAuthorization() + ", "); //54
			} else { //54
				sCommand.append("QUEUE_SUHAI_AUTHORIZATION = '', ");
			}

			// Observation text keeps insert's rule: null becomes '', and any other value is
			// escaped and quoted.
			if (oObj.getObsAnomalyNotConforming() != null) {
				sCommand.append("OBS_ANOMALY_NOT_CONFORMING = '" + escapeSql(oObj.getObsAnomalyNotConforming()) + "', "); //55
			} else { //55
				sCommand.append("OBS_ANOMALY_NOT_CONFORMING = '', ");
			}

			if (oObj.getObsBreakdownsNotConforming() != null) {
				sCommand.append("OBS_BREAKDOWNS_NOT_CONFORMING = '" + escapeSql(oObj.getObsBreakdownsNotConforming()) + "', "); //56
			} else { //56
				sCommand.append("OBS_BREAKDOWNS_NOT_CONFORMING = '', ");
			}

			if (oObj.getObsSuhaiNoAutorizate() != null) {
				// As the final SET clause, 57 ends with a space and no comma. A clause added after
				// it needs a comma added here.
				sCommand.append("OBS_SUHAI_NO_AUTORIZATE = '" + escapeSql(oObj.getObsSuhaiNoAutorizate()) + "' "); //57
			} else { //57
				sCommand.append("OBS_SUHAI_NO_AUTORIZATE = '' ");
			}

			// The leading space keeps WHERE apart from the last clause. With row id 3 the
			// statement ends in WHERE QUEUE_VEHICLE_INSPECTION_ROW_ID = 3.
			sCommand.append(" WHERE QUEUE_VEHICLE_INSPECTION_ROW_ID = " + oObj.getRowID());
			oDb.execSQL(sCommand.toString());
			oDb.close();

		} catch (Exception e) {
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
	}//----------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * Reads the first row the table returns. There is no WHERE or ORDER BY, so with more than one
	 * partial save the row chosen is whichever SQLite yields first. Returns null when the table is
	 * empty. Nested objects are rebuilt by passing each stored id to the matching DAO lookup, and
	 * these lookups run while this method's cursor is still open.
	 */
	public static synchronized VehicleInspectionPartialSaveDTO get(Context context) {
		Cursor oData = null;
		VehicleInspectionPartialSaveDTO oRec = null;
		try {
			TrackerDbHelper oHelper = new TrackerDbHelper(context);
			// A writable handle is opened even though this method only reads.
			oDb = oHelper.getWritableDatabase();
			StringBuilder sSql = new StringBuilder();
			sSql.append("SELECT ");
			sSql.append("QUEUE_VEHICLE_INSPECTION_ROW_ID, ");
			sSql.append("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE, ");
			sSql.append("QUEUE_VEHICLE_INSPECTION_PLATE, ");
			sSql.append("QUEUE_VEHICLE_INSPECTION_CHASSI, ");
			sSql.append("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE, ");
			sSql.append("QUEUE_VEHICLE_INSPECTION_USER_ID, ");
			sSql.append("QUEUE_VEHICLE_INSPECTION_USER_LOGIN, ");
			sSql.append("QUEUE_PHOTO_PATH_A_FRONT_DRIVER, ");
			sSql.append("QUEUE_PHOTO_PATH_A_BACK_PASSENGER, ");
			sSql.append("QUEUE_PHOTO_PATH_A_PHOTO_PLATE, ");
			sSql.append("QUEUE_PHOTO_PATH_A_ENGINER_SHARING, ");
			sSql.append("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING, ");
			sSql.append("QUEUE_PHOTO_PATH_A_DASHBOARD, ");
			sSql.append("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT, ");
			sSql.append("QUEUE_PHOTO_PATH_C_FRONT_DRIVER, ");
			sSql.append("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE, ");
			sSql.append("QUEUE_PHOTO_PATH_C_ENGINER_SHARING, ");
			sSql.append("QUEUE_PHOTO_PATH_C_BACK_PHOTO, ");
			sSql.append("QUEUE_PHOTO_PATH_C_PLATE, ");
			sSql.append("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING, ");
			sSql.append("QUEUE_PHOTO_PATH_C_DASHBOARD, ");
			sSql.append("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT, ");
			sSql.append("QUEUE_PHOTO_PATH_M_FRONT_DRIVER, ");
			sSql.append("QUEUE_PHOTO_PATH_M_RIGHT_SIDE, ");
			sSql.append("QUEUE_PHOTO_PATH_M_BACK, ");
			sSql.append("QUEUE_PHOTO_PATH_M_PLATE, ");
			sSql.append("QUEUE_PHOTO_PATH_M_LEFT_SIDE, ");
			sSql.append("QUEUE_PHOTO_PATH_M_DASHBOARD, ");
			sSql.append("QUEUE_PHOTO_PATH_M_CHASSI_RECORD, ");
			sSql.append("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT, ");
			sSql.append("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING, ");
			sSql.append("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING, ");
			sSql.append("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING, ");
			sSql.append("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING, ");
			sSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING, ");
			sSql.append("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST, ");
			sSql.append("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION, ");
			sSql.append("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING, ");
			sSql.append("QUEUE_PLATE_ACCORDING, ");
			sSql.append("QUEUE_CHASSI_ACCORDING, ");
			sSql.append("QUEUE_DOCUMENT, ");
			sSql.append("QUEUE_PANEL_ACCORDING, ");
			sSql.append("QUEUE_SUHAI_ACCORDING, ");
			sSql.append("QUEUE_PLATE_DAMAGE, ");
			sSql.append("QUEUE_TYPE_PLATE_CHASSI, ");
			sSql.append("QUEUE_TYPE_SELECT_VEHICLE, ");
			sSql.append("QUEUE_TYPE_PLATE_CONFORMING, ");
			sSql.append("QUEUE_TYPE_CRLV_DOCUMENT_CONFORMING, ");
			sSql.append("QUEUE_PLATE_CONFORMING, ");
			sSql.append("QUEUE_CHASSI_CONFORMING, ");
			sSql.append("QUEUE_BREAKDOWNS_CONFORMING, ");
			sSql.append("QUEUE_CRLV_DOCUMENT_CONFORMING, ");
			sSql.append("QUEUE_ANOMALY_CONFORMING, ");
			sSql.append("QUEUE_SUHAI_CONFORMING, ");
			sSql.append("QUEUE_SUHAI_AUTHORIZATION,  ");
			sSql.append("OBS_ANOMALY_NOT_CONFORMING,  ");
			sSql.append("OBS_BREAKDOWNS_NOT_CONFORMING,  ");
			// UPDATE_DATE is not selected, so the returned record has no update date.
			// getPartialSaveDate supplies that column.
			sSql.append("OBS_SUHAI_NO_AUTORIZATE  ");
			sSql.append(" FROM VEHICLE_INSPECTION_PARTIAL_SAVE ");
			oData = oDb.rawQuery(sSql.toString(), null);
			// moveToFirst returns false on an empty table, which leaves oRec null.
			if (oData != null && oData.moveToFirst()) {
				// Because the record is created before its fields are read, a failure on any later
				// line ends in the catch and returns this partly filled record rather than null.
				oRec = new VehicleInspectionPartialSaveDTO();
				// Columns are found by name with getColumnIndex, so the order of the SELECT list
				// does not matter, but every name used here must appear in it.
				oRec.setRowID(oData.getLong(oData.getColumnIndex("QUEUE_VEHICLE_INSPECTION_ROW_ID"))); // 00
				// Only the service order column is checked with isNull, which restores null when
				// insert or update wrote NULL. The other numeric columns are read directly.
				oRec.setOrderServiceId(oData.isNull(oData.getColumnIndex("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE")) ? null : oData.getLong(oData.getColumnIndex("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE"))); // 01
				// Text columns come back as they were stored. A plate, chassis or path that was
				// null or empty when written reads back as the empty string.
				oRec.setPlate(oData.getString(oData.getColumnIndex("QUEUE_VEHICLE_INSPECTION_PLATE"))); // 02
				oRec.setChassi(oData.getString(oData.getColumnIndex("QUEUE_VEHICLE_INSPECTION_CHASSI"))); // 03
				oRec.setTypeVehicle(oData.getInt(oData.getColumnIndex("QUEUE_VEHICLE_INSPECTION_TYPE_VEHICLE"))); // 04
				oRec.setUserId(oData.getLong(oData.getColumnIndex("QUEUE_VEHICLE_INSPECTION_USER_ID"))); // 05
				oRec.setUserLogin(oData.getString(oData.getColumnIndex("QUEUE_VEHICLE_INSPECTION_USER_LOGIN"))); // 06
				oRec.setPhotoPathAFrontDriver(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_A_FRONT_DRIVER"))); // 07
				oRec.setPhotoPathABackPassenger(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_A_BACK_PASSENGER"))); // 08
				oRec.setPhotoPathAPhotoPlate(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_A_PHOTO_PLATE"))); // 09
				oRec.setPhotoPathAEngineSharing(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_A_ENGINER_SHARING"))); // 10
				oRec.setPhotoPathAChassiRecording(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_A_CHASSI_RECORDING"))); // 11
				oRec.setPhotoPathADashboard(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_A_DASHBOARD"))); // 12
				oRec.setPhotoPathAVehicleDocumento(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_A_VEHICLE_DOCUMENT"))); // 13
				oRec.setPhotoPathCFrontDriver(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_C_FRONT_DRIVER"))); // 14
				oRec.setPhotoPathCPassengerSide(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_C_PASSENGER_SIDE"))); // 15
				oRec.setPhotoPathCEngineSharing(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_C_ENGINER_SHARING"))); // 16
				oRec.setPhotoPathCBackPhoto(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_C_BACK_PHOTO"))); // 17
				oRec.setPhotoPathCPlate(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_C_PLATE"))); // 18
				oRec.setPhotoPathCChassiRecording(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_C_CHASSI_RECORDING"))); // 19
				oRec.setPhotoPathCDashboard(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_C_DASHBOARD"))); // 20
				oRec.setPhotoPathCVehicleDocumento(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_C_VEHICLE_DOCUMENT"))); // 21
				oRec.setPhotoPathMFrontDriver(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_M_FRONT_DRIVER"))); // 22
				oRec.setPhotoPathMRightSide(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_M_RIGHT_SIDE"))); // 23
				oRec.setPhotoPathMBack(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_M_BACK"))); // 24
				oRec.setPhotoPathMPlate(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_M_PLATE"))); // 25
				oRec.setPhotoPathMLeftSide(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_M_LEFT_SIDE"))); // 26
				oRec.setPhotoPathMDashboard(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_M_DASHBOARD"))); // 27
				oRec.setPhotoPathMChassiRecord(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_M_CHASSI_RECORD"))); // 28
				oRec.setPhotoPathMVehicleDocumento(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_M_VEHICLE_DOCUMENT"))); // 29
				oRec.setPhotoPathPlateNotConforming(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_PLATE_NOT_CONFORMING"))); // 30
				oRec.setPhotoPathChassiNotConforming(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_CHASSI_NOT_CONFORMING"))); // 31
				oRec.setPhotoPathClrvDocumentNotConforming(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_CLRV_DOCUMENT_NOT_CONFORMING"))); // 32
				oRec.setPhotoPathAnomalyNotConforming(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_ANOMALY_NOT_CONFORMING"))); // 33
				oRec.setPhotoPathSuhaiNotConforming(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_SUHAI_NOT_CONFORMING"))); // 34
				oRec.setPhotoPathSuhaiCheckList(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_SUHAI_CHECK_LIST"))); // 35
				oRec.setPhotoPathSuhaiNotAutorization(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_SUHAI_NOT_AUTORIZATION"))); // 36
				oRec.setPhotoPathBreakdownsNotConforming(oData.getString(oData.getColumnIndex("QUEUE_PHOTO_PATH_BREAKDOWNS_NOT_CONFORMING"))); // 37
				// The stored id is passed to the lookup unchanged. When the column holds ''
				// instead of an id, the lookup receives whatever getLong makes of it, and the
				// result depends on that DAO.
				oRec.setPlateAccording(PlateAccordingVehicleInspectionDAO
						.getPlateAccordingById(
								context,
								oData.getLong(oData.getColumnIndex("QUEUE_PLATE_ACCORDING")))); // 38
				oRec.setChassiAccording(ChassiAccordingVehicleInspectionDAO
						.getChassiAccordingById(
								context,
								oData.getLong(oData.getColumnIndex("QUEUE_CHASSI_ACCORDING")))); // 39
				oRec.setDocument(DocumentVehicleInspectionDAO
						.getDocumentVehicleInspectionById(
								context,
								oData.getLong(oData.getColumnIndex("QUEUE_DOCUMENT")))); // 40
				oRec.setPanelAccording(PanelAccordingVehicleInspectionDAO
						.getPanelAccordingVehicleInspectionById(
								context,
								oData.getLong(oData.getColumnIndex("QUEUE_PANEL_ACCORDING")))); // 41
				oRec.setSuhaiAccording(SuhaiAccordingVehicleInspectionDAO
						.getSuhaiAccordingVehicleInspectionById(
								context,
								oData.getLong(oData.getColumnIndex("QUEUE_SUHAI_ACCORDING")))); // 42
				oRec.setDamage(PlateDamageVehicleInspectionDAO
						.getPlateDamageVehicleInspectionById(
								context,
								oData.getLong(oData.getColumnIndex("QUEUE_PLATE_DAMAGE")))); // 43

				// Read with getInt, although insert wrote these columns as quoted text and update
				// wrote them as bare numbers. A column holding '' is read the same way.
				oRec.setQueueTypePlateChassi(oData.getInt(oData.getColumnIndex("QUEUE_TYPE_PLATE_CHASSI"))); //44
				oRec.setQueueTypeSelectVehicle(oData.getInt(oData.getColumnIndex("QUEUE_TYPE_SELECT_VEHICLE"))); //45
				oRec.setQueueTypePlateConforming(oData.getInt(oData.getColumnIndex("QUEUE_TYPE_PLATE_CONFORMING"))); //46
				oRec.setQueueTypeCrlvDocumentConforming(oData.getInt(oData.getColumnIndex("QUEUE_TYPE_CRLV_DOCUMENT_CONFORMING"))); //47
				oRec.setQueuePlateConforming(oData.getInt(oData.getColumnIndex("QUEUE_PLATE_CONFORMING"))); //48
				oRec.setQueueChassiConforming(oData.getInt(oData.getColumnIndex("QUEUE_CHASSI_CONFORMING"))); //49
				oRec.setQueueBreakdownsConforming(oData.getInt(oData.getColumnIndex("QUEUE_BREAKDOWNS_CONFORMING"))); //50
				oRec.setQueueCrlvDocumentConforming(oData.getInt(oData.getColumnIndex("QUEUE_CRLV_DOCUMENT_CONFORMING"))); //51
				oRec.setQueueAnomalyConforming(oData.getInt(oData.getColumnIndex("QUEUE_ANOMALY_CONFORMING"))); //52
				oRec.setQueueSuhaiConforming(oData.getInt(oData.getColumnIndex("QUEUE_SUHAI_CONFORMING"))); //53
				oRec.setQueueSuhaiAuthorization(oData.getInt(oData.getColumnIndex("QUEUE_SUHAI_AUTHORIZATION"))); //54

				// Observation text reads back as stored, so a null written by the caller comes
				// back as ''.
				oRec.setObsAnomalyNotConforming(oData.getString(oData.getColumnIndex("OBS_ANOMALY_NOT_CONFORMING"))); //55
				oRec.setObsBreakdownsNotConforming(oData.getString(oData.getColumnIndex("OBS_BREAKDOWNS_NOT_CONFORMING"))); //56
				oRec.setObsSuhaiNoAutorizate(oData.getString(oData.getColumnIndex("OBS_SUHAI_NO_AUTORIZATE"))); //57
			}
			// By this point every nested lookup has finished, so the cursor is closed and then the
			// handle.
			if (oData != null) oData.close();
			oDb.close();

		} catch (Exception e) {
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
		// Null when the table is empty or when the failure came before the record was created.
		// Otherwise it is the record filled up to the point where reading stopped.
		return oRec;
	}//----------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * Reads only the first row's id, service order and UPDATE_DATE, and leaves every other field
	 * of the record at its default. As in get, there is no WHERE clause, and an empty table
	 * returns null.
	 */
	public static synchronized VehicleInspectionPartialSaveDTO getPartialSaveDate(Context context) {
		Cursor oData = null;
		VehicleInspectionPartialSaveDTO oRec = null;
		try {
			TrackerDbHelper oHelper = new TrackerDbHelper(context);
			oDb = oHelper.getWritableDatabase();
			StringBuilder sSql = new StringBuilder();
			sSql.append("SELECT ");
			sSql.append("QUEUE_VEHICLE_INSPECTION_ROW_ID, ");
			sSql.append("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE, ");
			sSql.append("UPDATE_DATE ");
			sSql.append(" FROM VEHICLE_INSPECTION_PARTIAL_SAVE ");
			oData = oDb.rawQuery(sSql.toString(), null);
			if (oData != null && oData.moveToFirst()) {
				oRec = new VehicleInspectionPartialSaveDTO();
				oRec.setRowID(oData.getLong(oData.getColumnIndex("QUEUE_VEHICLE_INSPECTION_ROW_ID")));
				// Unlike get, the service order is read with getLong and no isNull check.
				oRec.setOrderServiceId(oData.getLong(oData.getColumnIndex("QUEUE_VEHICLE_INSPECTION_ORDEM_SERVICE")));
				// Returns the text insert stored, or '' when the record passed to insert had no
				// update date, because update never changes this column.
				oRec.setUpdateDate(oData.getString(oData.getColumnIndex("UPDATE_DATE")));
			}
			if (oData != null) oData.close();
			oDb.close();

		} catch (Exception e) {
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
		// Null when the table is empty or the failure came early. Otherwise it is the record with
		// the fields read so far.
		return oRec;
	}//----------------------------------------------------------------------------------------------------------------------------------------------

}
