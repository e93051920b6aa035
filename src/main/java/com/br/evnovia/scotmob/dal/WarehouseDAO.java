/*
 * Caches warehouse id and name pairs in the SC_WAREHOUSE table of the local SQLite database.
 * delete empties the whole table, insert adds one ScWarehouseDTO, and getAllWarehouse reads every
 * row back. Because insert never removes old rows, replacing the list means calling delete before
 * the inserts. Each call opens its own writable database into the shared static oDb and closes it.
 * Failures are printed and logged, not sent to Crashlytics, and not rethrown.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.dto.ScWarehouseDTO;
import com.br.evnovia.scotmob.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class WarehouseDAO {

    private static SQLiteDatabase oDb;

    /**
     * Removes all rows, since the DELETE has no WHERE clause.
     */
    public static void delete(Context oContext)
    {
        try
        {
            // Open database
            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();
            str.append("DELETE FROM ");
            str.append("SC_WAREHOUSE");

            oDb.execSQL(str.toString());

            oDb.close();
        }
        catch (Exception oException)
        {
            try
            {
                oDb.close();
            }
            catch (Exception oException1)
            {
                oException1.printStackTrace();
                Log.e("erro", oException1.getMessage());
            }
            oException.printStackTrace();
            Log.e("erro", oException.getMessage());
        }
    }

    public static void insert(Context oContext, ScWarehouseDTO oWarehouse)
    {
        try
        {
            // open database
            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            // Starts empty so that execSQL gets no bind values when the statement has no
            // placeholder. The number of arguments must match the number of ? marks.
            Object[] oArgs = new Object[0];

            StringBuilder str = new StringBuilder();
            str.append("INSERT INTO SC_WAREHOUSE ( ");
            str.append("SC_WAREHOUSE_ID, ");
            str.append("SC_WAREHOUSE_NM ) ");
            str.append(" VALUES ( ");
            // The id is written as literal text, so 7 gives VALUES ( 7, followed by the name.
            str.append(oWarehouse.getFnWarehouseId());
            str.append(", ");

            // A name for which StringUtil.isEmptyOrNull returns true is stored as an empty string
            // literal instead of being bound.
            if(!StringUtil.isEmptyOrNull(oWarehouse.getFcWarehouseNm()))
            {
                // Name is bound as a parameter
                str.append("? ");
                oArgs = new Object[] { oWarehouse.getFcWarehouseNm() };
            }
            else
            {
                str.append("'' ");
            }

            str.append(" ) ");

            oDb.execSQL(str.toString(), oArgs);

            oDb.close();
        }
        catch (Exception oException)
        {
            try
            {
                oDb.close();
            }
            catch (Exception oException1)
            {
                oException1.printStackTrace();
                Log.e("erro", oException1.getMessage());
            }
            oException.printStackTrace();
            Log.e("erro", oException.getMessage());
        }
    }

    /**
     * Returns every row as a new ScWarehouseDTO, in the order SQLite yields them. The list is
     * empty, never null, when the table is empty or the query fails.
     */
    public static List<ScWarehouseDTO> getAllWarehouse(Context oContext)
    {
        List<ScWarehouseDTO> lstScWarehouseDTO = new ArrayList<>();

        try
        {
            // Open database
            TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
            oDb = oDbHelper.getWritableDatabase();

            StringBuilder str = new StringBuilder();
            str.append("SELECT ");
            str.append("SC_WAREHOUSE_ID, ");
            str.append("SC_WAREHOUSE_NM ");
            str.append(" FROM SC_WAREHOUSE");

            Cursor c = oDb.rawQuery(str.toString(), null);

            if (c != null)
            {
                // A new cursor starts before the first row, so moveToNext reads the first row on
                // its first call and returns false once the rows run out.
                while (c.moveToNext())
                {
                    ScWarehouseDTO oScWarehouseDTO = new ScWarehouseDTO();
                    oScWarehouseDTO.setFnWarehouseId(c.getInt(c.getColumnIndex("SC_WAREHOUSE_ID")));
                    oScWarehouseDTO.setFcWarehouseNm(c.getString(c.getColumnIndex("SC_WAREHOUSE_NM")));

                    lstScWarehouseDTO.add(oScWarehouseDTO);
                }
            }

            c.close();
            oDb.close();
        }
        catch (Exception oException)
        {
            try
            {
                oDb.close();
            }
            catch (Exception oException1)
            {
                oException1.printStackTrace();
                Log.e("erro", oException1.getMessage());
            }
            oException.printStackTrace();
            Log.e("erro", oException.getMessage());
        }

        return lstScWarehouseDTO;
    }

}
