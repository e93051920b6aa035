/*
 * Stores and reads chassis inspection results in CHASSI_ACCORDING_VEHICLE_INSPECTION_TABLE using
 * SQL built as strings. Each synchronized static method opens its own writable database through
 * TrackerDbHelper and closes it before returning. A caller takes a row id from nextID, sets it on
 * the model and passes the model to insert; getChassiAccordingById reads a row back by that id.
 * Exceptions are printed, logged under the tag "erro" and swallowed, so the methods return
 * defaults instead of throwing.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.ChassiAccordingVehicleInspection;

public class ChassiAccordingVehicleInspectionDAO {

    /**
     * A static handle that each method reassigns. Because the methods are synchronized on the
     * class, calls within this class do not interleave on it.
     */
    private static SQLiteDatabase oDb;

    /**
     * Returns MAX(CHASSI_ACCORDING_ROW_ID) + 1. For example, if the highest stored id is 7, it
     * returns 8. If an exception occurs before the cursor is read, the initial 1 is returned.
     */
    public static synchronized long nextID(Context oContext) {

        long nextRowId = 1;

        try {

            // Open the database.
            TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(oContext);
            oDb = oTrackerDbHelper.getWritableDatabase();

            StringBuilder sbSql = new StringBuilder();
            sbSql.append( "SELECT " ).append("MAX(CHASSI_ACCORDING_ROW_ID) ");
            sbSql.append( "FROM " ).append("CHASSI_ACCORDING_VEHICLE_INSPECTION_TABLE");

            Cursor oCursor = oDb.rawQuery( sbSql.toString(), null );

            if ( oCursor != null && oCursor.moveToFirst() ) {
                // The value is read with getInt, so it is limited to int range even though the id
                // is a long.
                nextRowId = oCursor.getInt(0);
                nextRowId++;
            }

            if ( oCursor != null ) {
                oCursor.close();
            }
            oDb.close();

        } catch (Exception ex) {

            // The database is closed again here because the exception may have skipped the close
            // inside the try. A failure of this close is logged on its own, so the original
            // exception is still logged.
            try {
                oDb.close();
            } catch ( Exception e ) {
                e.printStackTrace();
                Log.e( "erro", e.getMessage() );
            }

            ex.printStackTrace();
            Log.e( "erro", ex.getMessage() );
        }

        return nextRowId;
    }

    /**
     * The row id and the compliance value are written as number literals, and the boolean is
     * stored as 1 or 0. The description is bound as a parameter when it has text; otherwise an
     * empty string literal is stored, so the column is never written as NULL.
     */
    public static synchronized void insert(Context oContext, ChassiAccordingVehicleInspection chassiAccordingVehicleInspection){

        try {

            // Open the database.
            TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(oContext);
            oDb = oTrackerDbHelper.getWritableDatabase();

            StringBuilder sbSql = new StringBuilder();
            // Starts as an empty array because the two-argument execSQL rejects a null bindArgs;
            // the array gets one element only when a ? placeholder is used.
            String[] bindArgs = new String[0];

            sbSql.append("INSERT INTO CHASSI_ACCORDING_VEHICLE_INSPECTION_TABLE ( ");
            sbSql.append("CHASSI_ACCORDING_ROW_ID, ");
            sbSql.append("CHASSI_ACCORDING_IS_ACCORDING, ");
            sbSql.append("CHASSI_ACCORDING_CHASSI_COMPLIANCE, ");
            sbSql.append("CHASSI_ACCORDING_DESCRIPTION ) ");

            sbSql.append(" VALUES ( ");
            sbSql.append(chassiAccordingVehicleInspection.getRowId() + ", ");

            if(chassiAccordingVehicleInspection.getAccording()){
                sbSql.append("1" + ", ");
            }else{
                sbSql.append("0" + ", ");
            }

            sbSql.append(chassiAccordingVehicleInspection.getChassiCompliance() + ", ");

            if(chassiAccordingVehicleInspection.getDescription() != null && !chassiAccordingVehicleInspection.getDescription().isEmpty()){
                // A descricao e passada como parametro.
                sbSql.append("? ) ");
                bindArgs = new String[]{ chassiAccordingVehicleInspection.getDescription() };
            }else{
                sbSql.append("'' ) ");
            }

            oDb.execSQL( sbSql.toString(), bindArgs );
            oDb.close();

        } catch (Exception ex) {

            try {
                oDb.close();
            } catch ( Exception e ) {
                e.printStackTrace();
                Log.e( "erro", e.getMessage() );
            }

            ex.printStackTrace();
            Log.e( "erro", ex.getMessage() );
        }
    }

    /**
     * Returns the first row matching rowId, or null when none matches or the read fails.
     */
    public static synchronized ChassiAccordingVehicleInspection getChassiAccordingById(Context oContext, long rowId){

        ChassiAccordingVehicleInspection chassiAccordingVehicleInspection = null;

        try {

            // Open the database.
            TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper( oContext );
            oDb = oTrackerDbHelper.getWritableDatabase();

            String cWhereClause = " WHERE CHASSI_ACCORDING_ROW_ID = " + rowId;

            StringBuilder sb = new StringBuilder();
            sb.append( "SELECT " ).append( "CHASSI_ACCORDING_ROW_ID, " );
            sb.append( "CHASSI_ACCORDING_IS_ACCORDING, " );
            sb.append( "CHASSI_ACCORDING_CHASSI_COMPLIANCE, " );
            sb.append( "CHASSI_ACCORDING_DESCRIPTION" );
            sb.append( " FROM " ).append( "CHASSI_ACCORDING_VEHICLE_INSPECTION_TABLE" );

            // Concatena da clausula WHERE.
            sb.append( cWhereClause );

            Cursor oCursor = oDb.rawQuery( sb.toString(), null );

            if ( oCursor != null && oCursor.moveToFirst() ) {

                chassiAccordingVehicleInspection = new ChassiAccordingVehicleInspection();
                chassiAccordingVehicleInspection.setRowId(oCursor.getLong(oCursor.getColumnIndex("CHASSI_ACCORDING_ROW_ID")));

                // Only a stored 1 maps to true; any other value, including 0, maps to false, which
                // mirrors how insert writes the flag.
                if(oCursor.getInt(oCursor.getColumnIndex("CHASSI_ACCORDING_IS_ACCORDING")) == 1){
                    chassiAccordingVehicleInspection.setAccording(true);
                }else{
                    chassiAccordingVehicleInspection.setAccording(false);
                }

                chassiAccordingVehicleInspection.setChassiCompliance(oCursor.getInt(oCursor.getColumnIndex("CHASSI_ACCORDING_CHASSI_COMPLIANCE")));
                // When the description was stored as an empty string, it comes back as an empty
                // string, not null.
                chassiAccordingVehicleInspection.setDescription(oCursor.getString(oCursor.getColumnIndex("CHASSI_ACCORDING_DESCRIPTION")));

            }

            if ( oCursor != null ) {
                oCursor.close();
            }
            oDb.close();

        } catch (Exception ex) {

            try {
                oDb.close();
            } catch ( Exception e ) {
                e.printStackTrace();
                Log.e( "erro", e.getMessage() );
            }

            ex.printStackTrace();
            Log.e( "erro", ex.getMessage() );
        }

        return chassiAccordingVehicleInspection;
    }
}
