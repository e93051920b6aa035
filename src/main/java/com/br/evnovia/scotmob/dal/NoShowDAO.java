/*
 * Queues no-show records in NO_SHOW_TABLE and tracks each one by a numeric status column. insert
 * stores a record and gives it status FINALIZADA when none is set. getAllNoShow returns only
 * FINALIZADA rows and deleteAll removes only ENVIADA rows, so a row moves from one set to the
 * other only when update rewrites its status. delete removes one row by key, and getAllNotificacao
 * lists every row as ServiceQueueDTO items, whatever its status. Each static synchronized call
 * opens its own database into the shared handle, and errors are logged, leaving an empty or
 * default result.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.dto.ServiceQueueDTO;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class NoShowDAO {
	/**
	 * Reassigned by every call; since every method is static synchronized on this class, two calls
	 * never use it at the same time.
	 */
	private static SQLiteDatabase oDb;
	
	public static synchronized long nextID(Context c) {
		long iMax = 1;
		
		try {
			oDb = new TrackerDbHelper(c).getWritableDatabase();
			StringBuilder sb = new StringBuilder();
			sb.append("SELECT ");
			sb.append("MAX(NO_SHOW_ROW_ID) ");
			sb.append("FROM NO_SHOW_TABLE");
	        Cursor c1 = oDb.rawQuery(sb.toString(), null);
	        if (c1 != null) {
	        	if (c1.moveToFirst()) {
	        		// MAX over an empty table is NULL, which getInt reads as 0, so the first key
	        		// is 1; a largest key of 41 gives 42. An exception leaves the default of 1.
	        		iMax = c1.getInt(0) + 1;
	        	}
	        	c1.close();
	        }
	        oDb.close();
		} catch (Exception e) {
			try {
				oDb.close();
			} catch (Exception e2) {
				e2.printStackTrace();
				Log.e("erro",e2.getMessage());
			}
			e.printStackTrace();
			Log.e("erro",e.getMessage());
		}
		return iMax;
	}
	
	public static synchronized void delete(Context c, NoShow m) {
		
		try {
			oDb = new TrackerDbHelper(c).getWritableDatabase();
			StringBuilder sb = new StringBuilder();
			sb.append(" WHERE ");
			sb.append("NO_SHOW_ROW_ID");
			sb.append(" = ");
			sb.append(m.getRowId());
			// The WHERE part is built first and the DELETE prefix is then inserted at position 0,
			// giving DELETE FROM NO_SHOW_TABLE WHERE NO_SHOW_ROW_ID = key. A key with no matching
			// row deletes nothing.
			sb.insert( 0, "DELETE FROM NO_SHOW_TABLE");
			oDb.execSQL(sb.toString());
			oDb.close();
		} catch (Exception e) {
			try {
				oDb.close();
			} catch (Exception e2) {
				e2.printStackTrace();
				Log.e("erro", e2.getMessage());
			}
			e.printStackTrace();
			Log.e("erro", e.getMessage());
		}
	}

	// Removes only the records already sent.
	public static synchronized void deleteAll(Context c) {

		try {
			oDb = new TrackerDbHelper(c).getWritableDatabase();
			StringBuilder sb = new StringBuilder();
			sb.append(" WHERE ");
			sb.append("NO_SHOW_VEHICLE_INSPECTION_STATUS");
			sb.append(" = ");
			// The status constant is appended as a bare value, matching the numeric status that
			// insert and update write.
			sb.append(Constants.STATUS_ENVIADA);
			sb.insert( 0, "DELETE FROM NO_SHOW_TABLE");
			oDb.execSQL(sb.toString());
			oDb.close();
		} catch (Exception e) {
			try {
				oDb.close();
			} catch (Exception e2) {
				e2.printStackTrace();
				Log.e("erro", e2.getMessage());
			}
			e.printStackTrace();
			Log.e("erro", e.getMessage());
		}
	}

	public static synchronized void insert(Context c, NoShow m) {
		// A row is inserted to be sent later: with no status set it is queued as FINALIZADA, the
		// status its sender selects.
		if (m.getVehicleInspectionStatus() == null) {
			m.setVehicleInspectionStatus(Constants.STATUS_FINALIZADA);
		}
		
		try {
			oDb = new TrackerDbHelper(c).getWritableDatabase();
			StringBuilder sb = new StringBuilder();
			sb.append("INSERT INTO ");
			sb.append("NO_SHOW_TABLE");
			sb.append( " ( ");
			sb.append("NO_SHOW_ROW_ID");
			sb.append(", ");
			sb.append("NO_SHOW_ID_TECHNICIAN");
			sb.append(", ");
			sb.append("NO_SHOW_REQUISITION");
			sb.append(", ");
			sb.append("NO_SHOW_LATITUDE");
			sb.append(", ");
			sb.append("NO_SHOW_LONGITUDE");
			sb.append(", ");
			sb.append("NO_SHOW_TIME_NOW_AS_STRING");
			sb.append(", ");
			sb.append("NO_SHOW_ID_GRPR");
			sb.append(", ");
			sb.append("NO_SHOW_OBS_MOTIVO");
			sb.append(", ");
			sb.append("NO_SHOW_VEHICLE_INSPECTION_STATUS");
			sb.append(", ");
			sb.append("NO_SHOW_SERVICE_QUEUE_DATA");
			sb.append(", ");
			sb.append("NO_SHOW_SERVICE_QUEUE_TIPO");
			sb.append(" ) ");
			sb.append(" VALUES ");
			sb.append("( ");
			// The key, technician, requisition and coordinates are appended unquoted, as Java
			// renders them; a latitude of -23.5, for example, is written as -23.5.
			sb.append(m.getRowId()).append(", ");
			sb.append(m.getTechnician()).append(", ");
			sb.append(m.getRequisition()).append(", ");
			sb.append(m.getLatitude()).append(", ");
			sb.append(m.getLongitude()).append(", ");

			// Text fields are quoted and escaped by sqlEscapeString. When StringUtil.isEmptyOrNull
			// accepts a value, the literal '' is written instead, so later reads return an empty
			// string in place of null.
			if ( ! StringUtil.isEmptyOrNull ( m.getTimeNowAsString() ) ) {
				sb.append(DatabaseUtils.sqlEscapeString(m.getTimeNowAsString())).append(", ");
			} else {
				sb.append("'', ");
			}

			if ( ! StringUtil.isEmptyOrNull ( m.getIdGrpr() ) ) {
				sb.append(DatabaseUtils.sqlEscapeString(m.getIdGrpr())).append(", ");
			} else {
				sb.append("'', ");
			}

			if ( ! StringUtil.isEmptyOrNull ( m.getObsMotivo() ) ) {
				sb.append(DatabaseUtils.sqlEscapeString(m.getObsMotivo())).append(", ");
			} else {
				sb.append("'', ");
			}

			// The default above guarantees a status is set by this point, and it is written as a
			// bare number.
			sb.append(m.getVehicleInspectionStatus()).append(", ");

			if ( ! StringUtil.isEmptyOrNull ( m.getServiceQueueData() ) ) {
				sb.append(DatabaseUtils.sqlEscapeString(m.getServiceQueueData())).append(", ");
			} else {
				sb.append("'', ");
			}

			if ( ! StringUtil.isEmptyOrNull ( m.getServiceQueueTipo() ) ) {
				sb.append(DatabaseUtils.sqlEscapeString(m.getServiceQueueTipo())).append(" ");
			} else {
				sb.append("'' ");
			}

			sb.append(" ) ");
			oDb.execSQL(sb.toString());
			oDb.close();
		} catch (Exception e) {
			try {
				oDb.close();
			} catch (Exception e2) {
				e2.printStackTrace();
				Log.e("erro", e2.getMessage());
			}
			e.printStackTrace();
			Log.e("erro", e.getMessage());
		}
	}
	
	public static synchronized List<NoShow> getAllNoShow(Context c) {
		List<NoShow> l = new ArrayList<NoShow>();
		try {
			oDb = new TrackerDbHelper(c).getWritableDatabase();
			StringBuilder sb = new StringBuilder();
			sb.append(" WHERE ");
			sb.append("NO_SHOW_VEHICLE_INSPECTION_STATUS");
			sb.append(" = ");
			sb.append(Constants.STATUS_FINALIZADA);
			// Each insert at position 0 goes in front of the text built so far, so the column
			// names are added in reverse order. The finished statement reads SELECT
			// NO_SHOW_ROW_ID, NO_SHOW_ID_TECHNICIAN, and so on up to NO_SHOW_SERVICE_QUEUE_TIPO,
			// FROM NO_SHOW_TABLE WHERE NO_SHOW_VEHICLE_INSPECTION_STATUS = FINALIZADA. A new
			// column must be inserted at the matching point and also read below.
			sb.insert( 0, " FROM NO_SHOW_TABLE");
			sb.insert( 0, "NO_SHOW_SERVICE_QUEUE_TIPO " );
			sb.insert( 0, "NO_SHOW_SERVICE_QUEUE_DATA, " );
			sb.insert( 0, "NO_SHOW_VEHICLE_INSPECTION_STATUS, " );
			sb.insert( 0, "NO_SHOW_OBS_MOTIVO, " );
			sb.insert( 0, "NO_SHOW_ID_GRPR, " );
			sb.insert( 0, "NO_SHOW_TIME_NOW_AS_STRING, " );
			sb.insert( 0, "NO_SHOW_LONGITUDE, " );
			sb.insert( 0, "NO_SHOW_LATITUDE, " );
			sb.insert( 0, "NO_SHOW_REQUISITION, " );
			sb.insert( 0, "NO_SHOW_ID_TECHNICIAN, " );
			sb.insert( 0, "NO_SHOW_ROW_ID, " );
			sb.insert( 0, "SELECT " );
	        Cursor c1 = oDb.rawQuery(sb.toString(), null);
	        if (c1 != null ) {
	        	// moveToNext starts from before the first row, so every FINALIZADA row becomes one
	        	// NoShow. No matching rows gives an empty list, and an error partway through
	        	// returns the rows read so far.
	        	while (c1.moveToNext()) {
	        		NoShow m = new NoShow();
		    		m.setRowId ( c1.getLong(c1.getColumnIndex("NO_SHOW_ROW_ID")) );
		    		m.setTechnician ( c1.getLong(c1.getColumnIndex("NO_SHOW_ID_TECHNICIAN")) );
		    		m.setRequisition ( c1.getLong(c1.getColumnIndex("NO_SHOW_REQUISITION")) );
		    		m.setLatitude ( c1.getDouble(c1.getColumnIndex("NO_SHOW_LATITUDE")) );
		    		m.setLongitude ( c1.getDouble(c1.getColumnIndex("NO_SHOW_LONGITUDE")) );
		    		m.setTimeNowAsString ( c1.getString(c1.getColumnIndex("NO_SHOW_TIME_NOW_AS_STRING")) );
		    		m.setIdGrpr(c1.getString(c1.getColumnIndex("NO_SHOW_ID_GRPR")));
		    		m.setObsMotivo(c1.getString(c1.getColumnIndex("NO_SHOW_OBS_MOTIVO")));
					m.setVehicleInspectionStatus(c1.getInt(c1.getColumnIndex("NO_SHOW_VEHICLE_INSPECTION_STATUS")));
					m.setServiceQueueData(c1.getString(c1.getColumnIndex("NO_SHOW_SERVICE_QUEUE_DATA")));
					m.setServiceQueueTipo(c1.getString(c1.getColumnIndex("NO_SHOW_SERVICE_QUEUE_TIPO")));
		    		l.add(m);
	        	}
	        }
	        c1.close();
	        oDb.close();
		} catch (Exception e) {
			try {
				oDb.close();
			} catch (Exception e2) {
				e2.printStackTrace();
				Log.e("erro", e2.getMessage());
			}
			e.printStackTrace();
			Log.e("erro", e.getMessage());
		}
		return l;
	}

	public static synchronized void update(Context c, NoShow m) {
		try {
			oDb = new TrackerDbHelper(c).getWritableDatabase();
			StringBuilder sb = new StringBuilder();
			sb.append("UPDATE ");
			sb.append("NO_SHOW_TABLE");
			sb.append(" SET ");
			// The key is set to its own value, so only the other columns change; the WHERE clause
			// below picks the row by that same key.
			sb.append("NO_SHOW_ROW_ID");
			sb.append(" = ");
			sb.append(m.getRowId());
			sb.append(", ");
			sb.append("NO_SHOW_ID_TECHNICIAN");
			sb.append(" = ");
			sb.append(m.getTechnician());
			sb.append(", ");
			sb.append("NO_SHOW_REQUISITION");
			sb.append(" = '");
			sb.append(m.getRequisition());
			sb.append("', ");
			sb.append("NO_SHOW_LATITUDE");
			sb.append(" = '");
			sb.append(m.getLatitude());
			sb.append("', ");
			sb.append("NO_SHOW_LONGITUDE");
			sb.append(" = ");
			sb.append(m.getLongitude());
			sb.append(", ");

			// As in insert, an empty or null text field sets its column to '' rather than NULL.
			if (m.getTimeNowAsString() != null && ! m.getTimeNowAsString().isEmpty() ) {
				sb.append("NO_SHOW_TIME_NOW_AS_STRING = ").append(DatabaseUtils.sqlEscapeString(m.getTimeNowAsString())).append(", ");
			} else {
				sb.append("NO_SHOW_TIME_NOW_AS_STRING = '', ");
			}

			if (m.getIdGrpr() != null && ! m.getIdGrpr().isEmpty() ) {
				sb.append("NO_SHOW_ID_GRPR = ").append(DatabaseUtils.sqlEscapeString(m.getIdGrpr())).append(", ");
			} else {
				sb.append("NO_SHOW_ID_GRPR = '', ");
			}

			if (m.getObsMotivo() != null && ! m.getObsMotivo().isEmpty() ) {
				sb.append("NO_SHOW_OBS_MOTIVO = ").append(DatabaseUtils.sqlEscapeString(m.getObsMotivo())).append(", ");
			} else {
				sb.append("NO_SHOW_OBS_MOTIVO = '', ");
			}

			// Writing a new status here is what moves a row between the set read by getAllNoShow
			// and the set removed by deleteAll.
			sb.append("NO_SHOW_VEHICLE_INSPECTION_STATUS");
			sb.append(" = ");
			sb.append(m.getVehicleInspectionStatus());
			sb.append(", ");

			if (m.getServiceQueueData() != null && ! m.getServiceQueueData().isEmpty() ) {
				sb.append("NO_SHOW_SERVICE_QUEUE_DATA = ").append(DatabaseUtils.sqlEscapeString(m.getServiceQueueData())).append(", ");
			} else {
				sb.append("NO_SHOW_SERVICE_QUEUE_DATA = '', ");
			}

			if (m.getServiceQueueTipo() != null && ! m.getServiceQueueTipo().isEmpty() ) {
				sb.append("NO_SHOW_SERVICE_QUEUE_TIPO = ").append(DatabaseUtils.sqlEscapeString(m.getServiceQueueTipo())).append(" ");
			} else {
				sb.append("NO_SHOW_SERVICE_QUEUE_TIPO = '' ");
			}
			sb.append(" WHERE ");
			sb.append("NO_SHOW_ROW_ID");
			sb.append(" = ");
			sb.append(m.getRowId());
			oDb.execSQL(sb.toString());
			oDb.close();
		} catch (Exception e) {
			// This method and getAllNotificacao also report both failures to Crashlytics, and they
			// log under different tags from the rest of the class.
			try {
				oDb.close();
			} catch (Exception e2) {
				e2.printStackTrace();
				FirebaseCrashlytics.getInstance().recordException(e2);
				Log.e("e1", e2.getMessage());
			}
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
			Log.e("e", e.getMessage());
		}
	}


	public static synchronized List<ServiceQueueDTO> getAllNotificacao(Context c) {
		List<ServiceQueueDTO> l = new ArrayList<>();
		try {
			oDb = new TrackerDbHelper(c).getWritableDatabase();
			StringBuilder sb = new StringBuilder();
			// There is no WHERE clause, so rows of every status are listed, in whatever order
			// SQLite returns them.
			sb.append("SELECT ");
			sb.append("NO_SHOW_ROW_ID");
			sb.append(", ");
			sb.append("NO_SHOW_REQUISITION");
			sb.append(", ");
			sb.append("NO_SHOW_SERVICE_QUEUE_DATA");
			sb.append(", ");
			sb.append("NO_SHOW_VEHICLE_INSPECTION_STATUS");
			sb.append(", ");
			sb.append("NO_SHOW_SERVICE_QUEUE_TIPO");
			sb.append(" FROM ");
			sb.append("NO_SHOW_TABLE");
			Cursor c1 = oDb.rawQuery(sb.toString(), null);
			if (c1 != null ) {
				while (c1.moveToNext()) {
					ServiceQueueDTO m = new ServiceQueueDTO();
					// The requisition is read with getString, so SQLite returns its stored number
					// as text; for example, 12345 comes back as "12345".
					m.setNumeroOS(c1.getString(c1.getColumnIndex("NO_SHOW_REQUISITION")));
					m.setData(c1.getString(c1.getColumnIndex("NO_SHOW_SERVICE_QUEUE_DATA")));
					// The stored status number is kept, so callers can tell queued FINALIZADA rows
					// apart from ENVIADA ones.
					m.setStatus(c1.getInt(c1.getColumnIndex("NO_SHOW_VEHICLE_INSPECTION_STATUS")));
					m.setTipo(c1.getString(c1.getColumnIndex("NO_SHOW_SERVICE_QUEUE_TIPO")));
					l.add(m);
				}
			}
			c1.close();
			oDb.close();
		} catch (Exception e) {
			try {
				oDb.close();
			} catch (Exception e2) {
				e2.printStackTrace();
				FirebaseCrashlytics.getInstance().recordException(e2);
				Log.e("e1", e2.getMessage());
			}
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
			Log.e("e", e.getMessage());
		}
		// The list is empty when the table has no rows or the query fails before any row is read.
		return l;
	}
	
}
