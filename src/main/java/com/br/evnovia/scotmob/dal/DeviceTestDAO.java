/*
 * Provides create, read, update and delete for device test records in SC_DEVICE_TEST_TABLE. Each
 * static method opens a writable database through TrackerDbHelper into the shared static oDb and
 * closes it before returning. The position is written as the text of Position.toString and read
 * back by parsing that text as JSON with Gson, so the two formats have to match. Exceptions are
 * printed, logged under "erro" and swallowed.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.DeviceTest;
import com.br.evnovia.scotmob.model.Position;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class DeviceTestDAO {

    private static SQLiteDatabase oDb;

    /**
     * Returns MAX(DEVICE_TEST_ROW_ID) + 1. For example, a highest id of 12 gives 13. If an
     * exception occurs before the cursor is read, the initial 1 is returned.
     */
    public static long nextID(Context oContext) {

        long nextRowId = 1;

        try {

            // Open the database.
            TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(oContext);
            oDb = oTrackerDbHelper.getWritableDatabase();

            StringBuilder sbSql = new StringBuilder();
            sbSql.append( "SELECT " ).append("MAX(DEVICE_TEST_ROW_ID) ");
            sbSql.append( "FROM " ).append("SC_DEVICE_TEST_TABLE");

            Cursor oCursor = oDb.rawQuery( sbSql.toString(), null );

            if ( oCursor != null && oCursor.moveToFirst() ) {
                nextRowId = oCursor.getInt(0);
                nextRowId++;
            }

            if ( oCursor != null ) {
                oCursor.close();
            }

            oDb.close();

        } catch (Exception ex) {

            try {
                // The database is closed here as well because the exception may have skipped the
                // close in the try.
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
     * Método que insere um registro na tabela.
     * @param oContext contexto do aplicativo.
     * @param deviceTest modelo da tabela.
     */
    public static void insert(Context oContext, DeviceTest deviceTest){

        try {

            // Open the database.
            TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(oContext);
            oDb = oTrackerDbHelper.getWritableDatabase();

            StringBuilder sbSql = new StringBuilder();
            // The number of bound values must equal the number of ? placeholders: two when a
            // position is present, one when it is not.
            String[] bindArgs;

            sbSql.append("INSERT INTO SC_DEVICE_TEST_TABLE ( ");
            sbSql.append("DEVICE_TEST_ROW_ID, ");
            sbSql.append("DEVICE_TEST_ID, ");
            sbSql.append("DEVICE_TEST_DATE_LAST_UPDATE, ");
            sbSql.append("DEVICE_TEST_POSITION ) ");

            sbSql.append(" VALUES ( ");
            // The row id and the device id are written as number literals; only the date and the
            // position are bound as parameters.
            sbSql.append(deviceTest.getRowID() + ", ");
            sbSql.append(deviceTest.getId() + ", ");
            sbSql.append("?, ");

            if(deviceTest.getPosition() != null){
                sbSql.append("? ) ");
                // The stored position is Position.toString. getDeviceTestByID parses it with Gson,
                // so that text has to be valid JSON for the position to come back.
                bindArgs = new String[]{ String.valueOf(deviceTest.getDateLastUpdate()), deviceTest.getPosition().toString() };
            }else{
                // With no position an empty string is stored, which getDeviceTestByID treats as
                // "no position".
                sbSql.append(" '' ) ");
                bindArgs = new String[]{ String.valueOf(deviceTest.getDateLastUpdate()) };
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
     * Método que deleta um registro da tabela.
     * @param context contesto da aplicação.
     * @param rowId parâmetro para busca.
     */
    public static void delete(Context context, long rowId){

        try {

            // Open the database.
            TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(context);
            // Deletes by DEVICE_TEST_ROW_ID; if no row matches, nothing is removed and no error is
            // raised.
            oDb = oTrackerDbHelper.getWritableDatabase();

            String cWhereClause = " WHERE DEVICE_TEST_ROW_ID = " + rowId;

            StringBuilder sb = new StringBuilder();
            sb.append("DELETE FROM ").append("SC_DEVICE_TEST_TABLE");
            sb.append(cWhereClause);

            oDb.execSQL(sb.toString());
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

    public static void update(Context oContext, DeviceTest deviceTest){

        try {

            // Open the database.
            TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(oContext);
            // Unlike delete and getDeviceTestByID, this method matches on DEVICE_TEST_ID, so every
            // row carrying that device id gets the same date and position.
            oDb = oTrackerDbHelper.getWritableDatabase();

            StringBuilder sbSql      = new StringBuilder();
            String        cByParms   = "";
            String cWhereClause = "";

            // Campos a serem atualizados.
            String cDateLastUpdate = "DEVICE_TEST_DATE_LAST_UPDATE = ?, ";
            String cPosition       = "DEVICE_TEST_POSITION = ? ";
            cWhereClause           = " WHERE DEVICE_TEST_ID = " + deviceTest.getId();

            // Junta todas as clausulas na varial cByParms.
            cByParms = new StringBuilder().append(cDateLastUpdate).append(cPosition).toString();

            // Concatena todo o SQL no StringBuilder
            sbSql.append( "UPDATE " ).append( "SC_DEVICE_TEST_TABLE" );
            sbSql.append( " SET " ).append( cByParms );
            sbSql.append( cWhereClause );

            // The bound values follow the placeholder order: date first, then position. A null
            // position is written as an empty string.
            oDb.execSQL( sbSql.toString(), new String[]{ String.valueOf(deviceTest.getDateLastUpdate()), deviceTest.getPosition() != null ? deviceTest.getPosition().toString() : "" } );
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
     * Returns the first row with the given DEVICE_TEST_ROW_ID, or null when none matches or the
     * read fails.
     */
    public static DeviceTest getDeviceTestByID(Context oContext, long rowId){

        DeviceTest deviceTest = null;

        try {

            // Open the database.
            TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(oContext);
            oDb = oTrackerDbHelper.getWritableDatabase();

            String cWhereClause = " WHERE DEVICE_TEST_ROW_ID = " + rowId;

            StringBuilder sb = new StringBuilder();
            sb.append("SELECT ").append("DEVICE_TEST_ROW_ID, ");
            sb.append("DEVICE_TEST_ID").append(", ");
            sb.append("DEVICE_TEST_DATE_LAST_UPDATE").append(", ");
            sb.append("DEVICE_TEST_POSITION");
            sb.append(" FROM ").append("SC_DEVICE_TEST_TABLE");
            sb.append(cWhereClause);

            Cursor oCursor = oDb.rawQuery( sb.toString(), null );

            if (oCursor != null && oCursor.moveToFirst()){
                deviceTest = new DeviceTest();
                deviceTest.setRowID(oCursor.getLong(oCursor.getColumnIndex("DEVICE_TEST_ROW_ID")));
                deviceTest.setId(oCursor.getLong(oCursor.getColumnIndex("DEVICE_TEST_ID")));
                deviceTest.setDateLastUpdate(oCursor.getString(oCursor.getColumnIndex("DEVICE_TEST_DATE_LAST_UPDATE")));

                String json = oCursor.getString(oCursor.getColumnIndex("DEVICE_TEST_POSITION"));

                // A null or empty column skips parsing, so the position stays at whatever a new
                // DeviceTest holds by default.
                if(json != null && !json.isEmpty()){

                    try{
                        Gson gson = new Gson();
                        Position position = gson.fromJson(json, Position.class);
                        deviceTest.setPosition(position);
                    }catch (JsonSyntaxException e){
                        e.printStackTrace();
                    }
                }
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

        return deviceTest;
    }
}
