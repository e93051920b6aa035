/*
 * Static data-access helpers for PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE, keyed by
 * PLATE_ACCORDING_ROW_ID. nextID gives one above the highest stored ID, insert writes a row with a
 * conformity flag, a plate-compliance value and a description, and getPlateAccordingById reads one
 * row back into a model. The methods are static synchronized, so calls into this class are
 * serialized on the class lock that also guards the shared static oDb field. Every call opens a
 * writable database through TrackerDbHelper, closes it before returning, and logs and swallows
 * exceptions.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.PlateAccordingVehicleInspection;

public class PlateAccordingVehicleInspectionDAO {
/**
 * Holds the database opened by the current call so the catch block can close it.
 */
private static SQLiteDatabase oDb = null;
	
	/**
	 * A highest stored ID of 3 gives 4. The initial 1 is returned when the query fails or the
	 * cursor has no first row.
	 */
	public static synchronized long nextID(Context context) {
        long lNextID = 1;

        try {
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            // prepara SQL select para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            sbSql.append("SELECT ");
            sbSql.append("MAX(PLATE_ACCORDING_ROW_ID) ");
            sbSql.append("FROM PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE");

            // recupera o Cursor do select.
            Cursor oCursor = oDb.rawQuery(sbSql.toString(), null);

            // se encontrou algum registro, pega o lNextID maximo desta tabela.
            if (oCursor != null) {
                if (oCursor.moveToFirst())
                    lNextID = oCursor.getInt(0) + 1;
                oCursor.close();
            }

            // fecha conexao com database.
            oDb.close();
        } catch (Exception e) {
            // Cleanup on failure only closes the database. A failure while closing is logged on
            // its own, so the original exception is still logged below.
            try {
                oDb.close();
            }
            catch (Exception e1) {
                e1.printStackTrace();
                Log.e("erro", e1.getMessage());
            }

            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }

        return lNextID;
    }
	
	public static synchronized void insert(Context context, PlateAccordingVehicleInspection oPlateAccordingVehicle) {
        try {
            // recupera instancia de acesso ao banco de dados.
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            // prepara SQL insert para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            sbSql.append("INSERT INTO PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE ( ");
            sbSql.append("PLATE_ACCORDING_ROW_ID, ");
            sbSql.append("PLATE_ACCORDING_IS_ACCORDING, ");
            sbSql.append("PLATE_ACCORDING_PLATE_COMPLIANCE, ");
            sbSql.append("PLATE_ACCORDING_DESCRIPTION ) ");
            sbSql.append(" VALUES ( ");

            // Four values go in, in column order: the ID unquoted, the flag as 1 or 0, the
            // plate-compliance value unquoted, then the description.
            sbSql.append(oPlateAccordingVehicle.getRowId() + ", ");
            
            if (oPlateAccordingVehicle.getAccording())
            	sbSql.append("1, ");
            else
            	sbSql.append("0, ");
            
            // The plate-compliance value is appended as is, without quotes, and is read back later
            // with getInt.
            sbSql.append(oPlateAccordingVehicle.getPlateCompliance() + ", ");

            // aspas simples sao duplicadas para nao quebrar o literal SQL.
            if (oPlateAccordingVehicle.getDescription() != null && !oPlateAccordingVehicle.getDescription().isEmpty())
            	sbSql.append("'" + oPlateAccordingVehicle.getDescription().replace("'", "''") + "' ) ");
            else
            	sbSql.append("'' ) ");

            // executa SQL de insert na tabela iterada.
            oDb.execSQL(sbSql.toString());

            // fecha conexao com database.
            oDb.close();
        } catch (Exception e) {

            try {
                oDb.close();
            }
            catch (Exception e1) {
                e1.printStackTrace();
                Log.e("erro", e1.getMessage());
            }

            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }
    }
	
	/**
	 * Returns null when no row matches the ID or when an error occurs. ID 9 builds " WHERE
	 * PLATE_ACCORDING_ROW_ID = 9", and only the first matching row is used.
	 */
	public static synchronized PlateAccordingVehicleInspection getPlateAccordingById(Context context, long ROW_ID) {
		PlateAccordingVehicleInspection oPlateAccordingVehicleInspection = null;
        Cursor oCursor = null;

        try {
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            // prepara clausula de filtro pelo ID.
            StringBuilder sbReserved = new StringBuilder();
            sbReserved.append(" WHERE PLATE_ACCORDING_ROW_ID = " + ROW_ID);

            // prepara SQL select para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            sbSql.append("SELECT ");
            sbSql.append("PLATE_ACCORDING_ROW_ID, ");
            sbSql.append("PLATE_ACCORDING_IS_ACCORDING, ");
            sbSql.append("PLATE_ACCORDING_PLATE_COMPLIANCE, ");
            sbSql.append("PLATE_ACCORDING_DESCRIPTION ");
            sbSql.append("FROM PLATE_ACCORDING_VEHICLE_INSPECTION_TABLE");
            sbSql.append(sbReserved.toString());

            // recupera o Cursor do select.
            oCursor = oDb.rawQuery(sbSql.toString(), null);

            if (oCursor != null) {
                if (oCursor.moveToFirst()) {
                	oPlateAccordingVehicleInspection = new PlateAccordingVehicleInspection();
                    // atribui o ID, conformidade, conformidade da placa e descricao para este item.
                	oPlateAccordingVehicleInspection.setRowId(oCursor.getLong(oCursor
                            .getColumnIndex("PLATE_ACCORDING_ROW_ID")));
                    
                    int iAccording = oCursor.getInt(oCursor
                            .getColumnIndex("PLATE_ACCORDING_IS_ACCORDING"));
                    // Only a stored 1 reads back as true. insert writes 1 or 0, so any other
                    // stored value reads as false.
                    if (iAccording == 1)
                    	oPlateAccordingVehicleInspection.setAccording(true);
                    else
                    	oPlateAccordingVehicleInspection.setAccording(false);
                    
                    oPlateAccordingVehicleInspection.setPlateCompliance(oCursor.getInt(oCursor
                            .getColumnIndex("PLATE_ACCORDING_PLATE_COMPLIANCE")));
                    
                    oPlateAccordingVehicleInspection.setDescription(oCursor.getString(oCursor
                            .getColumnIndex("PLATE_ACCORDING_DESCRIPTION")));
                }
                // The cursor is closed here on the normal path, while the catch block below closes
                // only the database.
                oCursor.close();
            }

            oDb.close();
        } catch (Exception e) {
            try {
                oDb.close();
            }
            catch (Exception e1) {
                e1.printStackTrace();
                Log.e("erro", e1.getMessage());
            }

            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }

        return oPlateAccordingVehicleInspection;
	}
}
