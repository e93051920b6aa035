/*
 * Reads and writes rows of the SC_WORKORDER table through a database opened from TrackerDbHelper.
 * getWorkOrder turns the rows of one installer into a list of WorkOrderModel objects, and
 * insertWorkOrder stores one model as a new row. Each call opens its own database and closes it in
 * a finally block, so the two methods need no set order of calls. The handles live in static
 * fields, so each call replaces the ones left by the previous call.
 */
package com.br.evnovia.scotmob.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.WorkOrderModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class WorkOrderDAL
{
	/**
	 * Both methods share these static handles and assign them anew at the start of each call.
	 */
	private static SQLiteDatabase oDb;
	private static Cursor oCursor;

	private static Connection oConn;
	private static ResultSet oResultSet;
	private static PreparedStatement oStatement;

	public static List<WorkOrderModel> getWorkOrder(Context context, int fnInstallerId)
	{
		// The list starts empty, so a query that matches no rows returns an empty list, never
		// null.
		List<WorkOrderModel> lstWorkOrder = new ArrayList<WorkOrderModel>();

		oDb = new TrackerDbHelper(context).getWritableDatabase();

		// The installer id is written into the filter as a quoted literal; for example, 7 gives
		// FN_TECHNICIAN_ID='7'. This query runs before the try, so an SQLiteException it throws reaches
		// the caller.
		oCursor = oDb.query("SC_WORKORDER", new String[] { "_id", "FN_RESERVE", "FC_ITEM", "FC_DESCRIPTION", "FN_TECHNICIAN_ID", "FD_DATETIME_INIT", "FD_DATETIME_END" }, "FN_TECHNICIAN_ID='" + fnInstallerId + "'", null, null, null, null);

		try
		{
			if (oCursor != null)
			{
				if (oCursor.moveToFirst())
				{
					do
					{
						// Each row gets a new model, and the six data columns are copied into it.
						WorkOrderModel oWorkOrderModel = new WorkOrderModel();

						oWorkOrderModel.setFnReserve(oCursor.getInt(oCursor.getColumnIndex("FN_RESERVE")));
						oWorkOrderModel.setFcItem(oCursor.getString(oCursor.getColumnIndex("FC_ITEM")));
						oWorkOrderModel.setFcDesc(oCursor.getString(oCursor.getColumnIndex("FC_DESCRIPTION")));
						oWorkOrderModel.setFnInstallerId(oCursor.getInt(oCursor.getColumnIndex("FN_TECHNICIAN_ID")));
						oWorkOrderModel.setFdDateTimeInit(oCursor.getString(oCursor.getColumnIndex("FD_DATETIME_INIT")));
						oWorkOrderModel.setFdDateTimeEnd(oCursor.getString(oCursor.getColumnIndex("FD_DATETIME_END")));

						lstWorkOrder.add(oWorkOrderModel);

					} while (oCursor.moveToNext());
				}
			}
		} catch (SQLiteException ex)
		{
			ex.printStackTrace();
		} finally
		{
			// The finally block closes the cursor and the database even when reading a row throws
			// an SQLiteException, which is only printed.
			if (oCursor != null)
			{
				oCursor.close();
			}
			oDb.close();
		}

		return lstWorkOrder;
	}

	public static long insertWorkOrder(Context context, WorkOrderModel WorkOrderDetails)
	{
		long lnRow = 0;
		try
		{
			oDb = new TrackerDbHelper(context).getWritableDatabase();

			ContentValues oValues = new ContentValues();

			oValues.put("FN_RESERVE", WorkOrderDetails.getFnReserve());
			oValues.put("FC_ITEM", WorkOrderDetails.getFcItem());
			oValues.put("FC_DESCRIPTION", String.valueOf(WorkOrderDetails.getFcDesc()));
			// The installer id is stored in its string form, the same text that getWorkOrder
			// compares against in its quoted filter.
			oValues.put("FN_TECHNICIAN_ID", String.valueOf(WorkOrderDetails.getFnInstallerId()));
			oValues.put("FD_DATETIME_INIT", String.valueOf(WorkOrderDetails.getFdDateTimeInit()));
			oValues.put("FD_DATETIME_END", String.valueOf(WorkOrderDetails.getFdDateTimeEnd()));

			// Inserting Row
			lnRow = oDb.insert("SC_WORKORDER", null, oValues);

		} catch (SQLiteException ex)
		{
			ex.printStackTrace();
		} finally
		{
			oDb.close();
		}

		// Returns the row id from insert, -1 when insert reports a failure, or 0 when an
		// SQLiteException was caught.
		return lnRow;
	}
}
