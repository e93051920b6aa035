/*
 * Maps rows of the SC_WORKORDER_DETAILS table to and from WorkOrderDetailsModel.
 * GetWorkOrderDetails reads the rows linked to one work order id, and insertWorkOrderDetails adds
 * a row. updatetWorkOrderDetails rewrites the row whose _id the model carries, and
 * GetWorkOrderDetails copies that _id in, so a read, edit and update round trip lands on the same
 * row. Every method opens a database from TrackerDbHelper, keeps it in a shared static field and
 * closes it in finally. The query, the insert and the update list the same data columns, so a
 * column that is added or renamed must change in all three.
 */
package com.br.evnovia.scotmob.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.WorkOrderDetailsModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class WorkOrderDetailsDAL
{
	/**
	 * These static handles are shared by all three methods and reassigned by each call.
	 */
	private static SQLiteDatabase oDb;
	private static Cursor oCursor;
	
	private static Connection oConn;
	private static ResultSet oResultSet;
	private static PreparedStatement oStatement;

	public static WorkOrderDetailsModel GetWorkOrderDetails(Context context, int fnWorkOrderServiceReserve)
	{
		// One model is built before the loop and filled in place. When no row matches, the caller
		// gets a model that holds only what its constructor set, and the result is never null.
		WorkOrderDetailsModel oWorkOrderModel = new WorkOrderDetailsModel();

		oDb = new TrackerDbHelper(context).getWritableDatabase();

		// The work order id is quoted into the filter, so 42 gives FN_WORKORDER_ID = '42'. This
		// query runs before the try, so an SQLiteException thrown here reaches the caller instead
		// of being printed.
		oCursor = oDb.query("SC_WORKORDER_DETAILS", new String[] { 
				"_id", 
				"FN_WORKORDER_ID",
				"FN_TYPE",
				"FC_SERVICE_ADDRESS",
				"FN_SERVICE_ADDRESS_NUM",
				"FC_SERV_ADDRESS_COMP",
				"FC_SERVICE_DISTRICT",
				"FC_SERVICE_CITY",
				"FC_SERVICE_STATE",
				"FN_SERVICE_ADDRESS_ZIPCODE",
				"FC_OWNER_NM",
				"FN_OWNER_DOC_CPF",
				"FN_OWNER_DOC_RG",			
				"FC_OWNER_ADDRESS",
				"FN_OWNER_ADRESS_NUM",
				"FC_OWNER_ADDRESS_COMP",
				"FN_OWNER_ZIP_CODE",
				"FC_OWNER_DISTRICT",
				"FC_OWNER_CITY",
				"FC_OWNER_STATE",
				"FC_VEHICLE_MANUFACTURER_NM",
				"FC_VEHICLE_MODEL_NM",
				"FN_VEHICLE_MANUFACTURER_YEAR",
				"FC_VEHICLE_COLOR",		
				"FC_VEHICLE_LIC_PLATE_NU",
				"FC_VEHICLE_VIN_NU",
				"FC_VEHICLE_INSTALLER_NM",
				"FN_DATA_SERVICE_DOC_NU",
				"FC_DATA_SERVICE_CLIENT_NM",
				"FN_DATA_SERVICE_TYPE",
				"FD_DATA_SERVICE_DATETIME_INIT",
				"FD_DATA_SERVICE_DATETIME_END",
				}, 
				"FN_WORKORDER_ID = '" + fnWorkOrderServiceReserve + "'", null, null, null, null);

		try
		{
			if (oCursor != null)
			{
				if (oCursor.moveToFirst())
				{
					// Each row overwrites every field of the same model. If several rows share the
					// work order id, the method returns the values of the last row the cursor
					// visits.
					do
					{
						// The _id is kept on the model so that updatetWorkOrderDetails can later
						// find this same row by it.
						oWorkOrderModel.setFnWorkOrderDetailsId(oCursor.getInt(oCursor.getColumnIndex("_id")));
						oWorkOrderModel.setFnWorkOrderId(oCursor.getInt(oCursor.getColumnIndex("FN_WORKORDER_ID")));
						oWorkOrderModel.setFnType(oCursor.getInt(oCursor.getColumnIndex("FN_TYPE")));
						oWorkOrderModel.setFcServiceAddress(oCursor.getString(oCursor.getColumnIndex("FC_SERVICE_ADDRESS")));
						oWorkOrderModel.setFnServiceAddressNum(oCursor.getInt(oCursor.getColumnIndex("FN_SERVICE_ADDRESS_NUM")));
						oWorkOrderModel.setFcServiceAddressComp(oCursor.getString(oCursor.getColumnIndex("FC_SERV_ADDRESS_COMP")));
						oWorkOrderModel.setFcServiceDistrict(oCursor.getString(oCursor.getColumnIndex("FC_SERVICE_DISTRICT")));
						oWorkOrderModel.setFcServiceCity(oCursor.getString(oCursor.getColumnIndex("FC_SERVICE_CITY")));
						oWorkOrderModel.setFcServiceState(oCursor.getString(oCursor.getColumnIndex("FC_SERVICE_STATE")));
						oWorkOrderModel.setFnServiceAddressZipCode(oCursor.getInt(oCursor.getColumnIndex("FN_SERVICE_ADDRESS_ZIPCODE")));
						oWorkOrderModel.setFcOwnerName(oCursor.getString(oCursor.getColumnIndex("FC_OWNER_NM")));
						// The CPF, RG and zip code columns are read with getInt, so the model
						// receives int values for them. The insert and the update write back
						// whatever the model's getters return.
						oWorkOrderModel.setFnOwnerCpf(oCursor.getInt(oCursor.getColumnIndex("FN_OWNER_DOC_CPF")));
						oWorkOrderModel.setFnOwnerRg(oCursor.getInt(oCursor.getColumnIndex("FN_OWNER_DOC_RG")));
						oWorkOrderModel.setFcOwnerAddress(oCursor.getString(oCursor.getColumnIndex("FC_OWNER_ADDRESS")));
						oWorkOrderModel.setFnOwnerAddressNum(oCursor.getInt(oCursor.getColumnIndex("FN_OWNER_ADRESS_NUM")));
						oWorkOrderModel.setFcOwnerAddressComp(oCursor.getString(oCursor.getColumnIndex("FC_OWNER_ADDRESS_COMP")));
						oWorkOrderModel.setFnOwnerZipCode(oCursor.getInt(oCursor.getColumnIndex("FN_OWNER_ZIP_CODE")));
						oWorkOrderModel.setFcOwnerDistrict(oCursor.getString(oCursor.getColumnIndex("FC_OWNER_DISTRICT")));
						oWorkOrderModel.setFcOwnerCity(oCursor.getString(oCursor.getColumnIndex("FC_OWNER_CITY")));
						oWorkOrderModel.setFcOwnerState(oCursor.getString(oCursor.getColumnIndex("FC_OWNER_STATE")));
						oWorkOrderModel.setFcVehicleManufacturerNm(oCursor.getString(oCursor.getColumnIndex("FC_VEHICLE_MANUFACTURER_NM")));
						oWorkOrderModel.setFcVehicleModelNm(oCursor.getString(oCursor.getColumnIndex("FC_VEHICLE_MODEL_NM")));
						oWorkOrderModel.setFnVehicleManufacturerYear(oCursor.getInt(oCursor.getColumnIndex("FN_VEHICLE_MANUFACTURER_YEAR")));
						oWorkOrderModel.setFcVehicleColorNm(oCursor.getString(oCursor.getColumnIndex("FC_VEHICLE_COLOR")));
						oWorkOrderModel.setFcVehicleLicPlateNu(oCursor.getString(oCursor.getColumnIndex("FC_VEHICLE_LIC_PLATE_NU")));
						oWorkOrderModel.setFcVehicleVinNu(oCursor.getString(oCursor.getColumnIndex("FC_VEHICLE_VIN_NU")));
						// Here the column names and setter names differ. FC_VEHICLE_INSTALLER_NM
						// feeds setFcDataServiceInstallerNm, and FN_DATA_SERVICE_DOC_NU feeds
						// setFnDataServiceInstallerDocNu. The insert and the update use the
						// matching getters for these same columns, so the pairing must stay
						// aligned in all three places.
						oWorkOrderModel.setFcDataServiceInstallerNm(oCursor.getString(oCursor.getColumnIndex("FC_VEHICLE_INSTALLER_NM")));
						oWorkOrderModel.setFnDataServiceInstallerDocNu(oCursor.getInt(oCursor.getColumnIndex("FN_DATA_SERVICE_DOC_NU")));
						oWorkOrderModel.setFcDataServiceClientNm(oCursor.getString(oCursor.getColumnIndex("FC_DATA_SERVICE_CLIENT_NM")));
						oWorkOrderModel.setFnDataServiceType(oCursor.getInt(oCursor.getColumnIndex("FN_DATA_SERVICE_TYPE")));
						oWorkOrderModel.setFdDataServiceDatetimeInit(oCursor.getString(oCursor.getColumnIndex("FD_DATA_SERVICE_DATETIME_INIT")));
						oWorkOrderModel.setFdDataServiceDatetimeEnd(oCursor.getString(oCursor.getColumnIndex("FD_DATA_SERVICE_DATETIME_END")));
						
					} while (oCursor.moveToNext());
				}
			}
		} catch (SQLiteException ex)
		{
			ex.printStackTrace();
		} finally
		{
			// The finally block closes the cursor and the database even when a row read throws. In
			// that case the exception is printed and the model keeps only the fields set before
			// the failure.
			if (oCursor != null)
			{
				oCursor.close();
			}
			oDb.close();
		}

		return oWorkOrderModel;
	}
	
	/**
	 * Adds one row built from the model and returns the row id that SQLite assigns, which a later
	 * update needs as the model's details id.
	 */
	public static long insertWorkOrderDetails(Context context, WorkOrderDetailsModel oWorkorderDetails)
	{
		long lnRow = 0;
		try
		{
			oDb = new TrackerDbHelper(context).getWritableDatabase();

			// No _id is put, so SQLite assigns the row id that insert returns.
			ContentValues oValues = new ContentValues();
			
			oValues.put("FN_WORKORDER_ID", oWorkorderDetails.getFnWorkOrderId());
			oValues.put("FN_TYPE", oWorkorderDetails.getFnType());
			oValues.put("FC_SERVICE_ADDRESS", oWorkorderDetails.getFcServiceAddress());
			oValues.put("FN_SERVICE_ADDRESS_NUM", oWorkorderDetails.getFnServiceAddressNum());
			oValues.put("FC_SERV_ADDRESS_COMP", oWorkorderDetails.getFcServiceAddressComp());
			oValues.put("FC_SERVICE_DISTRICT", oWorkorderDetails.getFcServiceDistrict());
			oValues.put("FC_SERVICE_CITY", oWorkorderDetails.getFcServiceCity());
			oValues.put("FC_SERVICE_STATE", oWorkorderDetails.getFcServiceState());
			oValues.put("FN_SERVICE_ADDRESS_ZIPCODE", oWorkorderDetails.getFnServiceAddressZipCode());
			oValues.put("FC_OWNER_NM", oWorkorderDetails.getFcOwnerName());
			oValues.put("FN_OWNER_DOC_CPF", oWorkorderDetails.getFnOwnerCpf());
			oValues.put("FN_OWNER_DOC_RG", oWorkorderDetails.getFnOwnerRg());
			oValues.put("FC_OWNER_ADDRESS", oWorkorderDetails.getFcOwnerAddress());			
			// Column names must match the schema exactly as spelled, including FN_OWNER_ADRESS_NUM
			// and FC_SERV_ADDRESS_COMP, in the read, the insert and the update alike.
			oValues.put("FN_OWNER_ADRESS_NUM", oWorkorderDetails.getFnOwnerAddressNum());
			oValues.put("FC_OWNER_ADDRESS_COMP", oWorkorderDetails.getFcOwnerAddressComp());
			oValues.put("FN_OWNER_ZIP_CODE", oWorkorderDetails.getFnOwnerZipCode());
			oValues.put("FC_OWNER_DISTRICT", oWorkorderDetails.getFcOwnerDistrict());
			oValues.put("FC_OWNER_CITY", oWorkorderDetails.getFcOwnerCity());
			oValues.put("FC_OWNER_STATE", oWorkorderDetails.getFcOwnerState());
			oValues.put("FC_VEHICLE_MANUFACTURER_NM", oWorkorderDetails.getFcVehicleManufacturerNm());			
			oValues.put("FC_VEHICLE_MODEL_NM", oWorkorderDetails.getFcVehicleModelNm());
			oValues.put("FN_VEHICLE_MANUFACTURER_YEAR", oWorkorderDetails.getFnVehicleManufacturerYear());
			oValues.put("FC_VEHICLE_COLOR", oWorkorderDetails.getFcVehicleColorNm());
			oValues.put("FC_VEHICLE_LIC_PLATE_NU", oWorkorderDetails.getFcVehicleLicPlateNu());
			oValues.put("FC_VEHICLE_VIN_NU", oWorkorderDetails.getFcVehicleVinNu());
			oValues.put("FC_VEHICLE_INSTALLER_NM", oWorkorderDetails.getFcDataServiceInstallerNm());		
			oValues.put("FN_DATA_SERVICE_DOC_NU", oWorkorderDetails.getFnDataServiceInstallerDocNu());
			oValues.put("FC_DATA_SERVICE_CLIENT_NM", oWorkorderDetails.getFcDataServiceClientNm());
			oValues.put("FN_DATA_SERVICE_TYPE", oWorkorderDetails.getFnDataServiceType());
			oValues.put("FD_DATA_SERVICE_DATETIME_INIT", oWorkorderDetails.getFdDataServiceDatetimeInit());
			oValues.put("FD_DATA_SERVICE_DATETIME_END", oWorkorderDetails.getFdDataServiceDatetimeEnd());

			// Inserting Row
			lnRow = oDb.insert("SC_WORKORDER_DETAILS", null, oValues);

		} catch (SQLiteException ex)
		{
			ex.printStackTrace();
		} finally
		{
			oDb.close();
		}

		// Returns the new row id, -1 when insert reports a failure, or 0 when an SQLiteException
		// was caught.
		return lnRow;
	}

	/**
	 * Rewrites the row whose _id equals getFnWorkOrderDetailsId(), which is placed unquoted into
	 * the where clause; for example, 12 gives _id=12. The count of changed rows from update is not
	 * returned, so the caller cannot tell whether any row matched.
	 */
	public static void updatetWorkOrderDetails(Context context, WorkOrderDetailsModel oWorkOrderDetails)
	{
		try
		{
			oDb = new TrackerDbHelper(context).getWritableDatabase();

			// Every column is written from the model, FN_WORKORDER_ID included, so any field the
			// caller left at its default overwrites the value stored in the row. Loading the model
			// with GetWorkOrderDetails first keeps the untouched values as they were.
			ContentValues oValues = new ContentValues();
			
			oValues.put("FN_WORKORDER_ID", oWorkOrderDetails.getFnWorkOrderId());
			oValues.put("FN_TYPE", oWorkOrderDetails.getFnType());
			oValues.put("FC_SERVICE_ADDRESS", oWorkOrderDetails.getFcServiceAddress());
			oValues.put("FN_SERVICE_ADDRESS_NUM", oWorkOrderDetails.getFnServiceAddressNum());
			oValues.put("FC_SERV_ADDRESS_COMP", oWorkOrderDetails.getFcServiceAddressComp());
			oValues.put("FC_SERVICE_DISTRICT", oWorkOrderDetails.getFcServiceDistrict());
			oValues.put("FC_SERVICE_CITY", oWorkOrderDetails.getFcServiceCity());
			oValues.put("FC_SERVICE_STATE", oWorkOrderDetails.getFcServiceState());
			oValues.put("FN_SERVICE_ADDRESS_ZIPCODE", oWorkOrderDetails.getFnServiceAddressZipCode());
			oValues.put("FC_OWNER_NM", oWorkOrderDetails.getFcOwnerName());
			oValues.put("FN_OWNER_DOC_CPF", oWorkOrderDetails.getFnOwnerCpf());
			oValues.put("FN_OWNER_DOC_RG", oWorkOrderDetails.getFnOwnerRg());
			oValues.put("FC_OWNER_ADDRESS", oWorkOrderDetails.getFcOwnerAddress());			
			oValues.put("FN_OWNER_ADRESS_NUM", oWorkOrderDetails.getFnOwnerAddressNum());
			oValues.put("FC_OWNER_ADDRESS_COMP", oWorkOrderDetails.getFcOwnerAddressComp());
			oValues.put("FN_OWNER_ZIP_CODE", oWorkOrderDetails.getFnOwnerZipCode());
			oValues.put("FC_OWNER_DISTRICT", oWorkOrderDetails.getFcOwnerDistrict());
			oValues.put("FC_OWNER_CITY", oWorkOrderDetails.getFcOwnerCity());
			oValues.put("FC_OWNER_STATE", oWorkOrderDetails.getFcOwnerState());
			oValues.put("FC_VEHICLE_MANUFACTURER_NM", oWorkOrderDetails.getFcVehicleManufacturerNm());			
			oValues.put("FC_VEHICLE_MODEL_NM", oWorkOrderDetails.getFcVehicleModelNm());
			oValues.put("FN_VEHICLE_MANUFACTURER_YEAR", oWorkOrderDetails.getFnVehicleManufacturerYear());
			oValues.put("FC_VEHICLE_COLOR", oWorkOrderDetails.getFcVehicleColorNm());
			oValues.put("FC_VEHICLE_LIC_PLATE_NU", oWorkOrderDetails.getFcVehicleLicPlateNu());
			oValues.put("FC_VEHICLE_VIN_NU", oWorkOrderDetails.getFcVehicleVinNu());
			oValues.put("FC_VEHICLE_INSTALLER_NM", oWorkOrderDetails.getFcDataServiceInstallerNm());		
			oValues.put("FN_DATA_SERVICE_DOC_NU", oWorkOrderDetails.getFnDataServiceInstallerDocNu());
			oValues.put("FC_DATA_SERVICE_CLIENT_NM", oWorkOrderDetails.getFcDataServiceClientNm());
			oValues.put("FN_DATA_SERVICE_TYPE", oWorkOrderDetails.getFnDataServiceType());
			oValues.put("FD_DATA_SERVICE_DATETIME_INIT", oWorkOrderDetails.getFdDataServiceDatetimeInit());
			oValues.put("FD_DATA_SERVICE_DATETIME_END", oWorkOrderDetails.getFdDataServiceDatetimeEnd());

			// updating row
			oDb.update("SC_WORKORDER_DETAILS", oValues, "_id=" + oWorkOrderDetails.getFnWorkOrderDetailsId(), null);

		} catch (SQLiteException ex)
		{
			// An SQLiteException is only printed, and the method still returns normally with
			// nothing to signal the failure.
			ex.printStackTrace();
		} finally
		{
			// The database is closed whether or not the update succeeded.
			oDb.close();
		}
	}
}
