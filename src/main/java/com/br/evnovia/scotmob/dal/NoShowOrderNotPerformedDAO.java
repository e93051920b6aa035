/*
 * Keeps a partly filled no-show record in the local SQLite table SAVE_NO_SHOW_PARCIAL_TABLE, with
 * static methods to get the next row id, insert, update, read back and clear rows. Every method
 * builds its SQL as one string, opens a new TrackerDbHelper, stores the writable database in the
 * shared static field, runs the statement and closes the database before it returns. Text values
 * go through DatabaseUtils.sqlEscapeString, and numbers are joined in as their Java text. No
 * method throws: failures are logged and the method returns its default, which is 1, a list, null
 * or nothing. insert writes the row id the DTO carries and update finds the row by that id, which
 * nextID can supply as one past the current maximum.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.dto.NoShowParcialDTO;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so the only state shared between calls is the database handle below.
 */
public class NoShowOrderNotPerformedDAO {
	/**
	 * Holds the database of the most recent call; each method reassigns it and tries to close it
	 * on both the success and the failure path, so callers should not expect it to be open after a
	 * call returns.
	 */
	private static SQLiteDatabase oDb;

	/**
	 * Returns one more than the largest stored NO_SHOW_ROW_ID, for example 8 when the maximum is
	 * 7. The maximum is read with getInt, so the sum is computed in int range and only then
	 * widened to long.
	 */
	public static long nextID(Context context) {
		// Default returned when the query fails or gives no first row.
		long proximoId = 1;
		try {
			TrackerDbHelper oDbf = new TrackerDbHelper(context);
			oDb = oDbf.getWritableDatabase();
			// The statement is built from fixed text only, with no caller input.
			StringBuilder m = new StringBuilder("SELECT ");
			m.append("MAX(NO_SHOW_ROW_ID) ");
			m.append("FROM SAVE_NO_SHOW_PARCIAL_TABLE");
			Cursor c = oDb.rawQuery(m.toString(), null);
			// An aggregate with no GROUP BY returns exactly one row even on an empty table, where
			// MAX is NULL.
			if (c != null && c.moveToFirst()) {
				proximoId = c.getInt(0) + 1;
			}
			c.close();
			oDb.close();
		} catch (Exception e) {
			// Closes the handle here as well because the close on the success path was skipped; if
			// this close fails it is only logged, so the first error is still reported.
			try {
				oDb.close();
			} catch (Exception e1) {
				e1.printStackTrace();
				Log.e("erro", e1.getMessage());
			}
			e.printStackTrace();
			Log.e("erro", e.getMessage());
		}
		return proximoId;
	}

	/**
	 * Removes every row of the table, since the statement has no WHERE clause; failures are logged
	 * and swallowed.
	 */
	public static void delete(Context context) {
		try {
			TrackerDbHelper oDbf = new TrackerDbHelper(context);
			oDb = oDbf.getWritableDatabase();
			StringBuilder m = new StringBuilder("DELETE FROM ");
			m.append("SAVE_NO_SHOW_PARCIAL_TABLE");
			oDb.execSQL(m.toString());
			oDb.close();
		} catch (Exception e) {
			try {
				oDb.close();
			} catch (Exception e1) {
				e1.printStackTrace();
				Log.e("erro", e1.getMessage());
			}
			e.printStackTrace();
			Log.e("erro", e.getMessage());
		}
	}

	/**
	 * Writes one row from the DTO with all 23 columns. The VALUES list must keep the same order as
	 * the column list, and only the last value leaves out the trailing comma. The DTO's row id is
	 * stored as given, with no check that it is free.
	 */
	public static void insert(Context context, NoShowParcialDTO aDTO) {
		try {
			TrackerDbHelper oDbf = new TrackerDbHelper(context);
			oDb = oDbf.getWritableDatabase();
			StringBuilder m = new StringBuilder(
					"INSERT INTO SAVE_NO_SHOW_PARCIAL_TABLE ( ");
			m.append("NO_SHOW_ROW_ID, ");
			m.append("NO_SHOW_ID_TECHNICIAN, ");
			m.append("NO_SHOW_REQUISITION, ");
			m.append("NO_SHOW_LATITUDE, ");
			m.append("NO_SHOW_LONGITUDE, ");
			m.append("NO_SHOW_TIME_NOW_AS_STRING, ");
			m.append("NO_SHOW_ID_GRPR, ");
			m.append("NO_SHOW_OBS_MOTIVO, ");
			m.append("NO_SHOW_PLATE, ");
			m.append("NO_SHOW_ORDER_SERVICE, ");
			m.append("NO_SHOW_DATE_REGISTER, ");
			m.append("NO_SHOW_REASON_DESCRIPTION, ");
			m.append("NO_SHOW_OBSERVATION, ");
			m.append("NO_SHOW_CONTACT_NAME, ");
			m.append("NO_SHOW_REPLY_DATE, ");
			m.append("NO_SHOW_SYNC_DATE, ");
			m.append("NO_SHOW_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID, ");
			m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL, ");
			m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_RUA, ");
			m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL_INADEQUADO, ");
			m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_AVARIA_VEICULAR, ");
			m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_LIGACAO_CLIENTE, ");
			m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_CONTATO_SUPORTE) ");
			m.append(" VALUES ( ");
			// Numeric fields are appended as their Java text with no quotes, so a latitude of
			// -23.5 appears as -23.5 in the SQL.
			m.append(aDTO.getRowId() + ", ");
			m.append(aDTO.getTechnician() + ", ");
			m.append(aDTO.getRequisition() + ", ");
			m.append(aDTO.getLatitude() + ", ");
			m.append(aDTO.getLongitude() + ", ");

			// Text fields are quoted by sqlEscapeString, which wraps the value in single quotes
			// and doubles any quote inside, so O'Neil becomes 'O''Neil'; a null field is written
			// as an empty string, not SQL NULL.
			if (aDTO.getTimeNowAsString() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getTimeNowAsString()) + ", ");
			} else {
				m.append("'', ");
			}

			if (aDTO.getIdGrpr() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getIdGrpr()) + ", ");
			} else {
				m.append("'', ");
			}

			if (aDTO.getObsMotivo() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getObsMotivo()) + ", ");
			} else {
				m.append("'', ");
			}

			if (aDTO.getPlate() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getPlate()) + ", ");
			} else {
				m.append("'', ");
			}

			// The order service number sits between the plate and the register date, matching its
			// place in the column list.
			m.append(aDTO.getOrderService() + ", ");

			if (aDTO.getDateRegister() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getDateRegister()) + ", ");
			} else {
				m.append("'', ");
			}

			if (aDTO.getReasonDescription() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getReasonDescription()) + ", ");
			} else {
				m.append("'', ");
			}

			if (aDTO.getObservation() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getObservation()) + ", ");
			} else {
				m.append("'', ");
			}

			if (aDTO.getContactName() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getContactName()) + ", ");
			} else {
				m.append("'', ");
			}

			if (aDTO.getReplyDate() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getReplyDate()) + ", ");
			} else {
				m.append("'', ");
			}

			if (aDTO.getSyncDate() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getSyncDate()) + ", ");
			} else {
				m.append("'', ");
			}

			// The reason id is numeric and goes in unquoted, like the coordinates.
			m.append(aDTO.getServiceOrderNotPerformedTypeReasonId() + ", ");

			if (aDTO.getCurrentPhotoPathNoShowFotoLocal() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getCurrentPhotoPathNoShowFotoLocal()) + ", ");
			} else {
				m.append("'', ");
			}

			if (aDTO.getCurrentPhotoPathNoShowFotoRua() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getCurrentPhotoPathNoShowFotoRua()) + ", ");
			} else {
				m.append("'', ");
			}

			if (aDTO.getCurrentPhotoPathNoShowFotoLocalInadequado() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getCurrentPhotoPathNoShowFotoLocalInadequado()) + ", ");
			} else {
				m.append("'', ");
			}

			if (aDTO.getCurrentPhotoPathNoShowFotoAvariaVeicular() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getCurrentPhotoPathNoShowFotoAvariaVeicular()) + ", ");
			} else {
				m.append("'', ");
			}

			if (aDTO.getCurrentPhotoPathNoShowPrintLigacaoCliente() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getCurrentPhotoPathNoShowPrintLigacaoCliente()) + ", ");
			} else {
				m.append("'', ");
			}

			// Last value: it ends with a space instead of a comma so that the closing parenthesis
			// completes a valid list.
			if (aDTO.getCurrentPhotoPathNoShowPrintContatoSuporte() != null) {
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getCurrentPhotoPathNoShowPrintContatoSuporte()) + " ");
			} else {
				m.append("'' ");
			}

			m.append(" ) ");

			// execSQL runs one statement with no result; any SQL error goes to the catch and the
			// row is not written.
			oDb.execSQL(m.toString());
			oDb.close();
		} catch (Exception e) {
			try {
				oDb.close();
			} catch (Exception e1) {
				e1.printStackTrace();
				Log.e("erro", e1.getMessage());
			}
			e.printStackTrace();
			Log.e("erro", e.getMessage());
		}
	}

	/**
	 * Builds one DTO per row but reads only the first eight columns; plate, dates, descriptions,
	 * order service, reason id and photo paths keep whatever a new NoShowParcialDTO holds. The
	 * list is never null: with no rows it is empty, and after a failure it holds the rows read
	 * before it.
	 */
	public static List<NoShowParcialDTO> getAllNoShow(Context context) {
		NoShowParcialDTO aDTO = null;
		List<NoShowParcialDTO> temp = new ArrayList<NoShowParcialDTO>();
		try {
			TrackerDbHelper oDbf = new TrackerDbHelper(context);
			oDb = oDbf.getWritableDatabase();
			StringBuilder m = new StringBuilder("SELECT ");
			m.append("NO_SHOW_ROW_ID, ");
			m.append("NO_SHOW_ID_TECHNICIAN, ");
			m.append("NO_SHOW_REQUISITION, ");
			m.append("NO_SHOW_LATITUDE, ");
			m.append("NO_SHOW_LONGITUDE, ");
			m.append("NO_SHOW_TIME_NOW_AS_STRING, ");
			m.append("NO_SHOW_ID_GRPR, ");
			m.append("NO_SHOW_OBS_MOTIVO ");
			m.append(" FROM SAVE_NO_SHOW_PARCIAL_TABLE");
			Cursor c = oDb.rawQuery(m.toString(), null);
			if (c != null) {
				while (c.moveToNext()) {
					// A new DTO for each row, so list elements do not share state.
					aDTO = new NoShowParcialDTO();
					// Columns are found by name, so the order of the SELECT list does not matter
					// when reading.
					aDTO.setRowId(c.getLong(c
							.getColumnIndex("NO_SHOW_ROW_ID")));
					aDTO.setTechnician(c.getLong(c
							.getColumnIndex("NO_SHOW_ID_TECHNICIAN")));
					aDTO.setRequisition(c.getLong(c
							.getColumnIndex("NO_SHOW_REQUISITION")));
					aDTO.setLatitude(c.getDouble(c
							.getColumnIndex("NO_SHOW_LATITUDE")));
					aDTO.setLongitude(c.getDouble(c
							.getColumnIndex("NO_SHOW_LONGITUDE")));
					aDTO.setTimeNowAsString(c.getString(c
							.getColumnIndex("NO_SHOW_TIME_NOW_AS_STRING")));
					aDTO.setIdGrpr(c.getString(c
							.getColumnIndex("NO_SHOW_ID_GRPR")));
					aDTO.setObsMotivo(c.getString(c
							.getColumnIndex("NO_SHOW_OBS_MOTIVO")));

					temp.add(aDTO);
				}
			}
			c.close();
			oDb.close();
		} catch (Exception e) {
			try {
				oDb.close();
			} catch (Exception e1) {
				e1.printStackTrace();
				Log.e("erro", e1.getMessage());
			}
			e.printStackTrace();
			Log.e("erro", e.getMessage());
		}
		return temp;
	}

	/**
	 * Reads all 23 columns, but each row replaces the DTO built from the row before, so the result
	 * is the last row the cursor returns, and no ORDER BY fixes which row that is. Returns null
	 * when the table is empty or the query fails before any row is read.
	 */
	public static NoShowParcialDTO get(Context context) {
		NoShowParcialDTO aDTO = null;
		try {
			TrackerDbHelper oDbf = new TrackerDbHelper(context);
			oDb = oDbf.getWritableDatabase();
			StringBuilder m = new StringBuilder("SELECT ");
			m.append("NO_SHOW_ROW_ID, ");
			m.append("NO_SHOW_ID_TECHNICIAN, ");
			m.append("NO_SHOW_REQUISITION, ");
			m.append("NO_SHOW_LATITUDE, ");
			m.append("NO_SHOW_LONGITUDE, ");
			m.append("NO_SHOW_TIME_NOW_AS_STRING, ");
			m.append("NO_SHOW_ID_GRPR, ");
			m.append("NO_SHOW_OBS_MOTIVO, ");
			m.append("NO_SHOW_PLATE, ");
			m.append("NO_SHOW_ORDER_SERVICE, ");
			m.append("NO_SHOW_DATE_REGISTER, ");
			m.append("NO_SHOW_REASON_DESCRIPTION, ");
			m.append("NO_SHOW_OBSERVATION, ");
			m.append("NO_SHOW_CONTACT_NAME, ");
			m.append("NO_SHOW_REPLY_DATE, ");
			m.append("NO_SHOW_SYNC_DATE, ");
			m.append("NO_SHOW_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID, ");
			m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL, ");
			m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_RUA, ");
			m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL_INADEQUADO, ");
			m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_AVARIA_VEICULAR, ");
			m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_LIGACAO_CLIENTE, ");
			m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_CONTATO_SUPORTE ");
			m.append(" FROM SAVE_NO_SHOW_PARCIAL_TABLE");
			Cursor c = oDb.rawQuery(m.toString(), null);
			if (c != null) {
				// No list is kept here; only the DTO from the final pass of the loop is returned.
				while (c.moveToNext()) {
					aDTO = new NoShowParcialDTO();
					aDTO.setRowId(c.getLong(c
							.getColumnIndex("NO_SHOW_ROW_ID")));
					aDTO.setTechnician(c.getLong(c
							.getColumnIndex("NO_SHOW_ID_TECHNICIAN")));
					aDTO.setRequisition(c.getLong(c
							.getColumnIndex("NO_SHOW_REQUISITION")));
					aDTO.setLatitude(c.getDouble(c
							.getColumnIndex("NO_SHOW_LATITUDE")));
					aDTO.setLongitude(c.getDouble(c
							.getColumnIndex("NO_SHOW_LONGITUDE")));
					aDTO.setTimeNowAsString(c.getString(c
							.getColumnIndex("NO_SHOW_TIME_NOW_AS_STRING")));
					aDTO.setIdGrpr(c.getString(c
							.getColumnIndex("NO_SHOW_ID_GRPR")));
					aDTO.setObsMotivo(c.getString(c
							.getColumnIndex("NO_SHOW_OBS_MOTIVO")));

					aDTO.setPlate(c.getString(c
							.getColumnIndex("NO_SHOW_PLATE")));
					// Order service and reason id are read as long, the coordinates as double and
					// the rest as strings, matching how insert writes them; fields that insert
					// wrote as empty strings for null come back empty, not null.
					aDTO.setOrderService(c.getLong(c
							.getColumnIndex("NO_SHOW_ORDER_SERVICE")));
					aDTO.setDateRegister(c.getString(c
							.getColumnIndex("NO_SHOW_DATE_REGISTER")));
					aDTO.setReasonDescription(c.getString(c
							.getColumnIndex("NO_SHOW_REASON_DESCRIPTION")));
					aDTO.setObservation(c.getString(c
							.getColumnIndex("NO_SHOW_OBSERVATION")));
					aDTO.setContactName(c.getString(c
							.getColumnIndex("NO_SHOW_CONTACT_NAME")));
					aDTO.setReplyDate(c.getString(c
							.getColumnIndex("NO_SHOW_REPLY_DATE")));
					aDTO.setSyncDate(c.getString(c
							.getColumnIndex("NO_SHOW_SYNC_DATE")));
					aDTO.setServiceOrderNotPerformedTypeReasonId(c.getLong(c
							.getColumnIndex("NO_SHOW_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID")));
					aDTO.setCurrentPhotoPathNoShowFotoLocal(c.getString(c
							.getColumnIndex("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL")));
					aDTO.setCurrentPhotoPathNoShowFotoRua(c.getString(c
							.getColumnIndex("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_RUA")));
					aDTO.setCurrentPhotoPathNoShowFotoLocalInadequado(c
							.getString(c
									.getColumnIndex("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL_INADEQUADO")));
					aDTO.setCurrentPhotoPathNoShowFotoAvariaVeicular(c
							.getString(c
									.getColumnIndex("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_AVARIA_VEICULAR")));
					aDTO.setCurrentPhotoPathNoShowPrintLigacaoCliente(c
							.getString(c
									.getColumnIndex("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_LIGACAO_CLIENTE")));
					aDTO.setCurrentPhotoPathNoShowPrintContatoSuporte(c
							.getString(c
									.getColumnIndex("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_CONTATO_SUPORTE")));

				}
			}
			c.close();
			oDb.close();
		} catch (Exception e) {
			try {
				oDb.close();
			} catch (Exception e1) {
				e1.printStackTrace();
				Log.e("erro", e1.getMessage());
			}
			e.printStackTrace();
			Log.e("erro", e.getMessage());
		}
		return aDTO;
	}
	
	/**
	 * Rewrites every column of the row whose NO_SHOW_ROW_ID equals the DTO's row id, and sets that
	 * id to its own value. If no row has that id, the statement changes nothing and raises no
	 * error. Failures are logged and also sent to Crashlytics.
	 */
	public static void update(Context context, NoShowParcialDTO aDTO) {
		try {
			TrackerDbHelper oDbf = new TrackerDbHelper(context);
			oDb = oDbf.getWritableDatabase();
			StringBuilder m = new StringBuilder(
					"UPDATE SAVE_NO_SHOW_PARCIAL_TABLE SET ");
			
			m.append("NO_SHOW_ROW_ID");
			m.append(" = ");
			m.append(aDTO.getRowId());
			m.append(", ");

			m.append("NO_SHOW_ID_TECHNICIAN");
			m.append(" = ");
			m.append(aDTO.getTechnician());
			m.append(", ");

			// Requisition, latitude, order service and reason id are wrapped in quotes in this
			// statement, while row id, technician and longitude are not; insert writes all seven
			// unquoted.
			m.append("NO_SHOW_REQUISITION");
			m.append(" = '");
			m.append(aDTO.getRequisition());
			m.append("', ");

			m.append("NO_SHOW_LATITUDE");
			m.append(" = '");
			m.append(aDTO.getLatitude());
			m.append("', ");

			m.append("NO_SHOW_LONGITUDE");
			m.append(" = ");
			m.append(aDTO.getLongitude());
			m.append(", ");

			// Unlike insert, both null and empty strings take the else branch, and either way the
			// column is set to the empty string, so it stays non-null.
			if (aDTO.getTimeNowAsString() != null && !aDTO.getTimeNowAsString().isEmpty()){
				m.append("NO_SHOW_TIME_NOW_AS_STRING");
				m.append(" = ");
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getTimeNowAsString()));
				m.append(", ");
			}else{
				m.append("NO_SHOW_TIME_NOW_AS_STRING = '', ");
			}
			
			if (aDTO.getIdGrpr() != null && !aDTO.getIdGrpr().isEmpty()){
				m.append("NO_SHOW_ID_GRPR");
				m.append(" = ");
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getIdGrpr()));
				m.append(", ");
			}else{
				m.append("NO_SHOW_ID_GRPR = '', ");
			}
			
			if (aDTO.getObsMotivo() != null && !aDTO.getObsMotivo().isEmpty()){
				m.append("NO_SHOW_OBS_MOTIVO");
				m.append(" = ");
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getObsMotivo()));
				m.append(", ");
			}else{
				m.append("NO_SHOW_OBS_MOTIVO = '', ");
			}
			
			if (aDTO.getPlate() != null && !aDTO.getPlate().isEmpty()){
				m.append("NO_SHOW_PLATE");
				m.append(" = ");
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getPlate()));
				m.append(", ");
			}else{
				m.append("NO_SHOW_PLATE");
				m.append(" = '', ");
			}
			
			m.append("NO_SHOW_ORDER_SERVICE");
			m.append(" = '");
			m.append(aDTO.getOrderService());
			m.append("', ");
			
			if (aDTO.getDateRegister() != null && !aDTO.getDateRegister().isEmpty()){
				m.append("NO_SHOW_DATE_REGISTER");
				m.append(" = ");
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getDateRegister()));
				m.append(", ");
			}else{
				m.append("NO_SHOW_DATE_REGISTER");
				m.append(" = '', ");
			}
			
			if (aDTO.getReasonDescription() != null && !aDTO.getReasonDescription().isEmpty()){
				m.append("NO_SHOW_REASON_DESCRIPTION");
				m.append(" = ");
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getReasonDescription()));
				m.append(", ");
			}else{
				m.append("NO_SHOW_REASON_DESCRIPTION");
				m.append(" = '', ");
			}
			
			if (aDTO.getObservation() != null && !aDTO.getObservation().isEmpty()){
				m.append("NO_SHOW_OBSERVATION");
				m.append(" = ");
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getObservation()));
				m.append(", ");
			}else{
				m.append("NO_SHOW_OBSERVATION");
				m.append(" = '', ");
			}
			
			if (aDTO.getContactName() != null && !aDTO.getContactName().isEmpty()){
				m.append("NO_SHOW_CONTACT_NAME");
				m.append(" = ");
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getContactName()));
				m.append(", ");
			}else{
				m.append("NO_SHOW_CONTACT_NAME");
				m.append(" = '', ");
			}
			
			if (aDTO.getReplyDate() != null && !aDTO.getReplyDate().isEmpty()){
				m.append("NO_SHOW_REPLY_DATE");
				m.append(" = ");
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getReplyDate()));
				m.append(", ");
			}else{
				m.append("NO_SHOW_REPLY_DATE");
				m.append(" = '', ");
			}
			
			if (aDTO.getSyncDate() != null && !aDTO.getSyncDate().isEmpty()){
				m.append("NO_SHOW_SYNC_DATE");
				m.append(" = ");
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getSyncDate()));
				m.append(", ");
			}else{
				m.append("NO_SHOW_SYNC_DATE");
				m.append(" = '', ");
			}
			
			m.append("NO_SHOW_SERVICE_ORDER_NOT_PERFORMED_TYPE_REASON_ID");
			m.append(" = '");
			m.append(aDTO.getServiceOrderNotPerformedTypeReasonId());
			m.append("'"+", ");
			
			if (aDTO.getCurrentPhotoPathNoShowFotoLocal() != null && !aDTO.getCurrentPhotoPathNoShowFotoLocal().isEmpty()){
				m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL");
				m.append(" = ");
				m.append(DatabaseUtils.sqlEscapeString(aDTO.getCurrentPhotoPathNoShowFotoLocal()));
				m.append(", ");
			}else{
				m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL");
				m.append(" = '', ");
			}
			
			if (aDTO.getCurrentPhotoPathNoShowFotoRua() != null && !aDTO.getCurrentPhotoPathNoShowFotoRua().isEmpty()){
				m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_RUA = "+DatabaseUtils.sqlEscapeString(aDTO.getCurrentPhotoPathNoShowFotoRua())+", ");
			}else{
				m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_RUA = '', ");
			}
			
			if (aDTO.getCurrentPhotoPathNoShowFotoLocalInadequado() != null && !aDTO.getCurrentPhotoPathNoShowFotoLocalInadequado().isEmpty()){
				m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL_INADEQUADO = "+DatabaseUtils.sqlEscapeString(aDTO.getCurrentPhotoPathNoShowFotoLocalInadequado())+", ");
			}else{
				m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_LOCAL_INADEQUADO = '', ");
			}
			
			if (aDTO.getCurrentPhotoPathNoShowFotoAvariaVeicular() != null && !aDTO.getCurrentPhotoPathNoShowFotoAvariaVeicular().isEmpty()){
				m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_AVARIA_VEICULAR = "+DatabaseUtils.sqlEscapeString(aDTO.getCurrentPhotoPathNoShowFotoAvariaVeicular())+", ");
			}else{
				m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_FOTO_AVARIA_VEICULAR = '', ");
			}
			
			if (aDTO.getCurrentPhotoPathNoShowPrintLigacaoCliente() != null && !aDTO.getCurrentPhotoPathNoShowPrintLigacaoCliente().isEmpty()){
				m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_LIGACAO_CLIENTE = "+DatabaseUtils.sqlEscapeString(aDTO.getCurrentPhotoPathNoShowPrintLigacaoCliente())+", ");
			}else{
				m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_LIGACAO_CLIENTE = '', ");
			}
			
			if (aDTO.getCurrentPhotoPathNoShowPrintContatoSuporte() != null && !aDTO.getCurrentPhotoPathNoShowPrintContatoSuporte().isEmpty()){
				// Last assignment: it ends with a space, not a comma, so the WHERE clause follows
				// a valid SET list.
				m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_CONTATO_SUPORTE = "+DatabaseUtils.sqlEscapeString(aDTO.getCurrentPhotoPathNoShowPrintContatoSuporte())+" ");
			}else{
				m.append("NO_SHOW_CURRENT_PHOTO_PATH_NO_SHOW_PRINT_CONTATO_SUPORTE = '' ");
			}
			
			// For a DTO with row id 5 the statement ends with WHERE NO_SHOW_ROW_ID = 5, so only
			// that row is changed.
			m.append(" WHERE NO_SHOW_ROW_ID = "+aDTO.getRowId());
			oDb.execSQL(m.toString());
			oDb.close();
		} catch (Exception e) {
			try {
				oDb.close();
			} catch (Exception e1) {
				e1.printStackTrace();
				FirebaseCrashlytics.getInstance().recordException(e1);
				Log.e("e1", e1.getMessage());
			}
			// The original exception is recorded here; a failure of the close above is recorded
			// separately.
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
			Log.e("e", e.getMessage());
		}
	}

	/**
	 * Reads only the row id, requisition and sync date of the first row the cursor returns; other
	 * rows are ignored, and no ORDER BY fixes which row comes first. Returns null when the table
	 * is empty or the query fails.
	 */
	public static NoShowParcialDTO getPartialSaveDate(Context context) {
		NoShowParcialDTO aDTO = null;
		try {
			TrackerDbHelper oDbf = new TrackerDbHelper(context);
			oDb = oDbf.getWritableDatabase();
			StringBuilder m = new StringBuilder("SELECT ");
			m.append("NO_SHOW_ROW_ID, ");
			m.append("NO_SHOW_REQUISITION, ");
			m.append("NO_SHOW_SYNC_DATE ");
			m.append(" FROM SAVE_NO_SHOW_PARCIAL_TABLE ");
			Cursor c = oDb.rawQuery(m.toString(), null);
			// moveToFirst is false on an empty result, which leaves aDTO null.
			if (c != null && c.moveToFirst()) {
				aDTO = new NoShowParcialDTO();
						aDTO.setRowId(c.getLong(c
								.getColumnIndex("NO_SHOW_ROW_ID")));
						aDTO.setRequisition(c.getLong(c
								.getColumnIndex("NO_SHOW_REQUISITION")));
						aDTO.setSyncDate(c.getString(c
								.getColumnIndex("NO_SHOW_SYNC_DATE")));
			}
			c.close();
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
		return aDTO;
	}
}
