/*
 * Static data-access helpers for PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE, keyed by
 * DOCUMENT_ACCORDING_ROW_ID. nextID computes one above the highest stored ID, insert writes a row
 * with a conformity flag and a description, and getPanelAccordingVehicleInspectionById reads one
 * row back into a model. All methods are static synchronized, so calls into this class run one at
 * a time on the class lock, which also guards the shared static oDb field. Each call opens its own
 * writable database through TrackerDbHelper and closes it before returning, logging and swallowing
 * any exception.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.PanelAccordingVehicleInspection;

public class PanelAccordingVehicleInspectionDAO {
/**
 * Holds only the database opened by the running call. Because the methods synchronize on the
 * class, no two calls reassign it at the same time.
 */
private static SQLiteDatabase oDb = null;
	
	/**
	 * A highest stored ID of 12 gives 13, and the initial 1 is returned when the query fails or
	 * has no first row. The cursor is declared outside the try so the catch block can close it
	 * too.
	 */
	public static synchronized long nextID(Context context) {
        long lNextID = 1;
        Cursor oCursor = null;

        try {
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            // prepara SQL select para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            sbSql.append("SELECT ");
            sbSql.append("MAX(DOCUMENT_ACCORDING_ROW_ID) ");
            sbSql.append("FROM PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE");

            // recupera o Cursor do select.
            oCursor = oDb.rawQuery(sbSql.toString(), null);

            // se encontrou algum registro, pega o lNextID maximo desta tabela.
            if (oCursor != null) {
                if (oCursor.moveToFirst())
                    lNextID = oCursor.getInt(0) + 1;
                oCursor.close();
            }

            // fecha conexao com database.
            oDb.close();
        } catch (Exception e) {
            // On failure the cursor, if it was created, is closed before the database. Errors
            // during this cleanup are logged separately, so the original exception is still
            // reported.
            try {
                if (oCursor != null)
                    oCursor.close();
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
	
	public static synchronized void insert(Context context, PanelAccordingVehicleInspection oPanelAccordingVehicle) {
        try {
            // recupera instancia de acesso ao banco de dados.
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            // prepara SQL insert para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            sbSql.append("INSERT INTO PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE ( ");
            sbSql.append("DOCUMENT_ACCORDING_ROW_ID, ");
            sbSql.append("PANEL_ACCORDING_IS_ACCORDING, ");
            sbSql.append("PANEL_ACCORDING_DESCRIPTION ) ");
            sbSql.append(" VALUES ( ");

            // Values follow the order of the three columns above: the numeric ID unquoted, the
            // boolean flag as 1 or 0, then the description.
            sbSql.append(oPanelAccordingVehicle.getRowId() + ", ");
            if (oPanelAccordingVehicle.getAccording())
            	sbSql.append("1, ");
            else
            	sbSql.append("0, ");
            
            // aspas simples sao duplicadas para nao quebrar o literal SQL.
            if (oPanelAccordingVehicle.getDescription() != null && !oPanelAccordingVehicle.getDescription().isEmpty())
            	sbSql.append("'" + oPanelAccordingVehicle.getDescription().replace("'", "''") + "' ) ");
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
	 * Returns null when no row has the given ID or when an error occurs. The long ID is
	 * concatenated into the WHERE clause, so 5 gives " WHERE DOCUMENT_ACCORDING_ROW_ID = 5".
	 */
	public static synchronized PanelAccordingVehicleInspection getPanelAccordingVehicleInspectionById(Context context, long ROW_ID) {
		PanelAccordingVehicleInspection oPanelAccordingVehicleInspection = null;
        Cursor oCursor = null;

        try {
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            // prepara clausula de filtro pelo ID.
            StringBuilder sbReserved = new StringBuilder();
            sbReserved.append(" WHERE DOCUMENT_ACCORDING_ROW_ID = " + ROW_ID);

            // prepara SQL select para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            sbSql.append("SELECT ");
            sbSql.append("DOCUMENT_ACCORDING_ROW_ID, ");
            sbSql.append("PANEL_ACCORDING_IS_ACCORDING, ");
            sbSql.append("PANEL_ACCORDING_DESCRIPTION ");
            sbSql.append("FROM PANEL_ACCORDING_VEHICLE_INSPECTION_TABLE");
            sbSql.append(sbReserved.toString());

            // recupera o Cursor do select.
            oCursor = oDb.rawQuery(sbSql.toString(), null);

            if (oCursor != null) {
                // Only the first matching row is read, so if duplicate IDs exist, the first row
                // the query returns wins.
                if (oCursor.moveToFirst()) {
                	oPanelAccordingVehicleInspection = new PanelAccordingVehicleInspection();
                    // atribui o ID, conformidade e descricao para este item.
                	oPanelAccordingVehicleInspection.setRowId(oCursor.getLong(oCursor
                            .getColumnIndex("DOCUMENT_ACCORDING_ROW_ID")));
                    
                    int iAccording = oCursor.getInt(oCursor
                            .getColumnIndex("PANEL_ACCORDING_IS_ACCORDING"));
                    // Only a stored 1 maps to true, and 0 or any other integer reads as false.
                    // This matches insert, which writes 1 or 0.
                    if (iAccording == 1)
                    	oPanelAccordingVehicleInspection.setAccording(true);
                    else
                    	oPanelAccordingVehicleInspection.setAccording(false);
                    
                    oPanelAccordingVehicleInspection.setDescription(oCursor.getString(oCursor
                            .getColumnIndex("PANEL_ACCORDING_DESCRIPTION")));
                }
                oCursor.close();
            }

            oDb.close();
        } catch (Exception e) {
            try {
                if (oCursor != null)
                    oCursor.close();
                oDb.close();
            }
            catch (Exception e1) {
                e1.printStackTrace();
                Log.e("erro", e1.getMessage());
            }

            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }

        return oPanelAccordingVehicleInspection;
	}
}
