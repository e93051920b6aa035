/*
 * Reads and writes rows of the SC_WORKORDER_JOB table in the local SQLite database opened through
 * TrackerDbHelper, mapping columns to and from WorkOrderJobModel. Each method opens its own
 * writable handle and keeps it and any cursor in static fields shared across calls, then closes
 * the database before returning. The lookup by user and work order fills one model, the insert
 * returns the new row id, and the per-user query joins SC_WORKORDER and returns a list. An
 * SQLiteException is printed and the default or partial result is returned; any other Throwable
 * closes the database and is rethrown.
 */
package com.br.evnovia.scotmob.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.WorkOrderJobModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class WorkOrderJobDAL {

    private static PreparedStatement oStatement;
    private static ResultSet oResultSet;
    /**
     * Static, so these hold the cursor and database of whichever call ran last; each method
     * reassigns them before use.
     */
    private static Cursor oCursor;
    private static SQLiteDatabase oDb;

    private static Connection oConn;

    //SELECIONA UM ROW ESPECIFICO DE (ORDEM DE SERVIÇO)
    protected static WorkOrderJobModel getWorkOrderJob(Context oContext, int fiInstaller, int fnWorkOrderId){
        // Created before querying, so when no row matches the caller gets a model with unset
        // fields rather than null.
        WorkOrderJobModel oWorkOrderJobModel = new WorkOrderJobModel();
        TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(oContext);
        oDb = oTrackerDbHelper.getWritableDatabase();
        // Both ids are written into the selection text as quoted values, and no selection
        // arguments are passed.
        oCursor = oDb.query("SC_WORKORDER_JOB",new String[]{"_id","FN_USER_ID",
                        "FN_WORKORDER_ID","FN_WORKJOB_STATUS","FD_WORKJOB_DATETIME_INIT"},
                "FN_USER_ID='"+fiInstaller+"' AND FN_WORKORDER_ID = '"+fnWorkOrderId+"'" , null, null, null, null);
        if(oCursor != null) {
            try {
                if (oCursor.moveToFirst()) {
                    // Every matching row is written into the same model, so the last row in cursor
                    // order wins; with rows _id 5 then _id 9, the result carries _id 9.
                    do {

                        oWorkOrderJobModel.setFbWorkOrderJobId(oCursor.getInt(oCursor.getColumnIndex("_id")));
                        oWorkOrderJobModel.setFnUserId(oCursor.getInt(oCursor.getColumnIndex("FN_USER_ID")));
                        oWorkOrderJobModel.setFnWorkOrderId(oCursor.getInt(oCursor.getColumnIndex("FN_WORKORDER_ID")));
                        oWorkOrderJobModel.setFdWorkOrderJobDateInit(oCursor.getString(oCursor.getColumnIndex("FD_WORKJOB_DATETIME_INIT")));
                        oWorkOrderJobModel.setFnWorkOrderJobStatus(oCursor.getInt(oCursor.getColumnIndex("FN_WORKJOB_STATUS")));

                    } while (oCursor.moveToNext());
                }
            } catch (SQLiteException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                // Closes here because the close after the try block would be skipped by the
                // rethrow.
                oDb.close();
                throw e;
            } finally {
                // Runs on every path, including the rethrow, so the cursor is never left open.
                oCursor.close();
            }
        }

        oDb.close();
        return oWorkOrderJobModel;
    }

    protected static long insertWorkOrderJob(Context oContext, WorkOrderJobModel oWorkOrderJobModel){
        TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(oContext);
        // Stays 0 if an SQLiteException is caught; SQLiteDatabase.insert itself returns -1 on
        // failure, so callers can see either value.
        long fnWorkOrderJobDateId = 0;
        try {
            oDb = oTrackerDbHelper.getWritableDatabase();
            ContentValues oContentValues = new ContentValues();
            oContentValues.put("FN_USER_ID",oWorkOrderJobModel.getFnUserId());
            oContentValues.put("FN_WORKORDER_ID",oWorkOrderJobModel.getFnWorkOrderId());
            oContentValues.put("FN_WORKJOB_STATUS",oWorkOrderJobModel.getFnWorkOrderJobStatus());
            oContentValues.put("FD_WORKJOB_DATETIME_INIT",oWorkOrderJobModel.getFdWorkOrderJobDateInit());
            fnWorkOrderJobDateId = oDb.insert("SC_WORKORDER_JOB", null, oContentValues);

        } catch (SQLiteException e) {
            e.printStackTrace();
        }finally{
            // Closes the handle whether or not the insert succeeded.
            oDb.close();
        }

        return fnWorkOrderJobDateId;
    }

    //SELECIONA OS JOBS DE ORDEM DE SERVIÇO DO USUÁRIO
    protected static List<WorkOrderJobModel> getWorkJobByWorkOrder(Context oContext, int fnUserId){
        WorkOrderJobModel oWorkOrderJobModel = null;

        List<WorkOrderJobModel> lWorkOrderJobModel = new ArrayList<WorkOrderJobModel>();
        TrackerDbHelper oTrackerDbHelper = new TrackerDbHelper(oContext);
        oDb = oTrackerDbHelper.getWritableDatabase();

        //FILTROS
        String strWhere = "WHERE   SCJ.FN_USER_ID =  "+ fnUserId;


        // The inner join keeps only jobs whose FN_WORKORDER_ID matches an SC_WORKORDER _id, and
        // unlike getWorkOrderJob this also reads FD_WORKJOB_DATETIME_END.
        oCursor = oDb.rawQuery("SELECT SCJ."+"_id"+" as "+"_id"+", SCJ."+"FN_USER_ID"+""
                +",SCJ."+"FN_WORKORDER_ID"+""
                +",SCJ."+"FN_WORKJOB_STATUS"+""
                +",SCJ."+"FD_WORKJOB_DATETIME_INIT"+""
                +",SCJ."+"FD_WORKJOB_DATETIME_END"+""

                + " FROM [SC_WORKORDER_JOB] SCJ"

                + " INNER JOIN [SC_WORKORDER] SCW ON SCJ.[FN_WORKORDER_ID] = SCW._id " + strWhere, null);

        if(oCursor != null) {
            try {
                if (oCursor.moveToFirst()) {
                    do {
                        // A fresh model per row, so list entries do not share one object.
                        oWorkOrderJobModel = new WorkOrderJobModel();

                        oWorkOrderJobModel.setFbWorkOrderJobId(oCursor.getInt(oCursor.getColumnIndex("_id")));
                        oWorkOrderJobModel.setFnUserId(oCursor.getInt(oCursor.getColumnIndex("FN_USER_ID")));
                        oWorkOrderJobModel.setFnWorkOrderId(oCursor.getInt(oCursor.getColumnIndex("FN_WORKORDER_ID")));
                        oWorkOrderJobModel.setFdWorkOrderJobDateInit(oCursor.getString(oCursor.getColumnIndex("FD_WORKJOB_DATETIME_INIT")));
                        oWorkOrderJobModel.setFdWorkOrderJobDateEnd(oCursor.getString(oCursor.getColumnIndex("FD_WORKJOB_DATETIME_END")));
                        oWorkOrderJobModel.setFnWorkOrderJobStatus(oCursor.getInt(oCursor.getColumnIndex("FN_WORKJOB_STATUS")));

                        lWorkOrderJobModel.add(oWorkOrderJobModel);
                    } while (oCursor.moveToNext());
                }
            } catch (SQLiteException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                oDb.close();
                throw e;
            } finally {
                oCursor.close();
            }
        }

        oDb.close();
        // Empty, never null, when nothing matches.
        return lWorkOrderJobModel;
    }

}
