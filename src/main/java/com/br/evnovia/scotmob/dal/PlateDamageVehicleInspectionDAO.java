/*
 * Static data-access helpers for PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE, keyed by
 * PLATE_DAMAGE_ROW_ID. nextID returns one above the highest stored ID, insert writes a row with a
 * conformity flag and a description, and getPlateDamageVehicleInspectionById reads one row back
 * into a model. The methods are static synchronized, which serializes calls on the class lock that
 * also guards the shared static oDb field. Each call opens a writable database through
 * TrackerDbHelper and closes it before returning; exceptions are logged and swallowed.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.PlateDamageVehicleInspection;

public class PlateDamageVehicleInspectionDAO {
	/**
	 * Holds the database opened by the running call so both the normal path and the catch block
	 * can close it.
	 */
	private static SQLiteDatabase oDb = null;
	
	/**
	 * A highest stored ID of 20 gives 21. The initial 1 is returned when the query fails or the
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
            sbSql.append("MAX(PLATE_DAMAGE_ROW_ID) ");
            sbSql.append("FROM PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE");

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
            // Cleanup on failure closes only the database. A failure while closing is logged
            // separately, so the original exception is still logged below.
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
	
	public static synchronized void insert(Context context, PlateDamageVehicleInspection oPlateDamage) {
        try {
            // recupera instancia de acesso ao banco de dados.
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            // prepara SQL insert para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            sbSql.append("INSERT INTO PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE ( ");
            sbSql.append("PLATE_DAMAGE_ROW_ID, ");
            sbSql.append("PLATE_DAMAGE_IS_ACCORDING, ");
            sbSql.append("PLATE_DAMAGE_DESCRIPTION ) ");
            sbSql.append(" VALUES ( ");

            // Values follow the column order: the ID unquoted, the flag as 1 or 0, then the
            // description.
            sbSql.append(oPlateDamage.getRowId() + ", ");
            
            if (oPlateDamage.getAccording())
            	sbSql.append("1, ");
            else
            	sbSql.append("0, ");
            
            // aspas simples sao duplicadas para nao quebrar o literal SQL.
            if (oPlateDamage.getDescription() != null && !oPlateDamage.getDescription().isEmpty())
            	sbSql.append("'" + oPlateDamage.getDescription().replace("'", "''") + "' ) ");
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
	 * Returns null when no row has the given ID or when an error occurs. The cursor is closed in
	 * the finally block, after the database close in the try or catch, so it is closed on both the
	 * normal and failure paths.
	 */
	public static synchronized PlateDamageVehicleInspection getPlateDamageVehicleInspectionById(Context context, long ROW_ID) {
		PlateDamageVehicleInspection oPlateDamage = null;
        Cursor oCursor = null;

        try {
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            // prepara clausula de filtro pelo ID.
            StringBuilder sbReserved = new StringBuilder();
            sbReserved.append(" WHERE PLATE_DAMAGE_ROW_ID = " + ROW_ID);

            // prepara SQL select para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            sbSql.append("SELECT ");
            sbSql.append("PLATE_DAMAGE_ROW_ID, ");
            sbSql.append("PLATE_DAMAGE_IS_ACCORDING, ");
            sbSql.append("PLATE_DAMAGE_DESCRIPTION ");
            sbSql.append("FROM PLATE_DAMAGE_VEHICLE_INSPECTION_TABLE");
            sbSql.append(sbReserved.toString());

            // recupera o Cursor do select.
            oCursor = oDb.rawQuery(sbSql.toString(), null);

            if (oCursor != null) {
                // Only the first matching row is read; ID 4 builds " WHERE PLATE_DAMAGE_ROW_ID =
                // 4".
                if (oCursor.moveToFirst()) {
                	oPlateDamage = new PlateDamageVehicleInspection();
                    // atribui o ID, conformidade e descricao para este item.
                	oPlateDamage.setRowId(oCursor.getLong(oCursor
                            .getColumnIndex("PLATE_DAMAGE_ROW_ID")));
                    
                    int iAccording = oCursor.getInt(oCursor
                            .getColumnIndex("PLATE_DAMAGE_IS_ACCORDING"));
                    // Only a stored 1 reads back as true, matching insert's 1 or 0, and any other
                    // value reads as false.
                    if (iAccording == 1)
                    	oPlateDamage.setAccording(true);
                    else
                    	oPlateDamage.setAccording(false);
                    
                    oPlateDamage.setDescription(oCursor.getString(oCursor
                            .getColumnIndex("PLATE_DAMAGE_DESCRIPTION")));
                }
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
        } finally {
            // Runs last on every path, after the database has already been closed in the try or
            // catch block.
            if (oCursor != null)
                oCursor.close();
        }

        return oPlateDamage;
	}
}
