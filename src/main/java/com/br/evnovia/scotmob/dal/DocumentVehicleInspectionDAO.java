/*
 * Stores and reads the document-compliance results of a vehicle inspection in one SQLite table.
 * Each call opens its own database through TrackerDbHelper and closes it before returning. nextID
 * yields a key that a caller can pass to insert, and getDocumentVehicleInspectionById reads a row
 * back by that key. The three methods share only the static handle, and because they are static
 * synchronized they run one at a time. Errors are logged and swallowed, so callers get a default
 * result instead of an exception.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.DocumentVehicleInspection;

public class DocumentVehicleInspectionDAO {
	/**
	 * Shared by every method here and replaced on each call with a freshly opened database, so it
	 * carries no state from one call to the next.
	 */
	private static SQLiteDatabase oDb;

	public static synchronized long nextID(Context c) {
		long iMax = 1;

		try {
			oDb = new TrackerDbHelper(c).getWritableDatabase();
			StringBuilder sb = new StringBuilder();
			sb.append("SELECT ");
			sb.append("MAX(DOCUMENT_ACCORDING_ROW_ID) ");
			sb.append("FROM DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE");
			Cursor c1 = oDb.rawQuery(sb.toString(), null);
			if (c1 != null) {
				if (c1.moveToFirst()) {
					// MAX over an empty table yields one NULL row, which getInt reads as 0, so the
					// first key is 1; a current maximum of 7 gives 8. If an exception is thrown,
					// the initial value 1 is returned.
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
				Log.e("erro", e2.getMessage());
			}
			e.printStackTrace();
			Log.e("erro", e.getMessage());
		}
		return iMax;
	}



	public static synchronized void insert(Context c, DocumentVehicleInspection mo) {

		try {
			oDb = new TrackerDbHelper(c).getWritableDatabase();
			StringBuilder sb = new StringBuilder();
			sb.append("INSERT INTO ");
			sb.append("DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE");
			sb.append(" ( ");
			sb.append("DOCUMENT_ACCORDING_ROW_ID");
			sb.append(", ");
			sb.append("DOCUMENT_ACCORDING_IS_ACCORDING");
			sb.append(", ");
			sb.append("DOCUMENT_ACCORDING_DOCUMENT_COMPLIANCE");
			sb.append(", ");
			sb.append("DOCUMENT_ACCORDING_DESCRIPTION");
			sb.append(" ) ");
			sb.append(" VALUES ");
			sb.append("( ");
			sb.append(mo.getRowId()).append(", ");

			// The boolean is stored as 1 or 0, and getDocumentVehicleInspectionById maps only 1
			// back to true.
			if ( mo.getAccording() ) {
				sb.append('1').append(", ");
			} else {
				sb.append('0').append(", ");
			}

			sb.append(mo.getDocumentCompliance()).append(", ");

			// sqlEscapeString wraps the text in quotes and doubles any single quotes inside it. A
			// null or empty description is stored as '' and so reads back as an empty string
			// rather than null.
			if ( mo.getDescription() != null && ! mo.getDescription().isEmpty() ) {
				sb.append(DatabaseUtils.sqlEscapeString(mo.getDescription())).append(" ) ");
			} else {
				sb.append("'' ) ");
			}
			oDb.execSQL ( sb.toString() );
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

	//POR ID
	public static synchronized DocumentVehicleInspection getDocumentVehicleInspectionById(Context c, long id) {
		DocumentVehicleInspection mo = null;
		try {
			oDb = new TrackerDbHelper(c).getWritableDatabase();
			StringBuilder sb = new StringBuilder(" WHERE ");
			sb.append("DOCUMENT_ACCORDING_ROW_ID = ");
			sb.append(id);
			StringBuilder sbSQL = new StringBuilder();
			sbSQL.append("SELECT ");
			sbSQL.append("DOCUMENT_ACCORDING_ROW_ID");
			sbSQL.append(", ");
			sbSQL.append("DOCUMENT_ACCORDING_IS_ACCORDING");
			sbSQL.append(", ");
			sbSQL.append("DOCUMENT_ACCORDING_DOCUMENT_COMPLIANCE");
			sbSQL.append(", ");
			sbSQL.append("DOCUMENT_ACCORDING_DESCRIPTION");
			sbSQL.append(" FROM ");
			sbSQL.append("DOCUMENT_ACCORDING_VEHICLE_INSPECTION_TABLE");
			sbSQL.append(sb);
			Cursor c1 = oDb.rawQuery(sbSQL.toString(), null);
			if (c1 != null) {
				// Only the first matching row is used; with no match, or on an error, the method
				// returns null.
				if (c1.moveToFirst()) {
					mo = new DocumentVehicleInspection();
					mo.setRowId ( c1.getLong(c1.getColumnIndex("DOCUMENT_ACCORDING_ROW_ID")) );
					if ( c1.getInt(c1.getColumnIndex("DOCUMENT_ACCORDING_IS_ACCORDING")) == 1 ) {
						mo.setAccording ( true );
					} else {
						mo.setAccording ( false );
					}

					mo.setDocumentCompliance ( c1.getInt(c1.getColumnIndex("DOCUMENT_ACCORDING_DOCUMENT_COMPLIANCE")) );
					mo.setDescription ( c1.getString(c1.getColumnIndex("DOCUMENT_ACCORDING_DESCRIPTION")) );
				}
				c1.close();
			}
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
		return mo;
	}


}
