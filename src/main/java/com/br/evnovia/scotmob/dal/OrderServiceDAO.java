/*
 * Static data-access helpers for the SC_OS table. nextID computes the next row ID as one above the
 * current maximum, insert writes a full order-service row from an OrderService model,
 * getAllOrderService reads every row back into models, and delete and deleteAll remove one row or
 * all rows. Every method opens its own writable database through TrackerDbHelper, runs one
 * hand-built SQL statement and closes the database before returning. Exceptions are logged and
 * swallowed, so callers get a default result instead of an exception.
 */
package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.OrderService;
import com.br.evnovia.scotmob.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderServiceDAO {
	/**
	 * Shared by all methods; it holds only the database opened by the latest call, so both the
	 * normal path and the catch block can close it. It is reassigned at the start of every method
	 * and is not a long-lived connection.
	 */
	private static SQLiteDatabase oDb = null;
	
	/**
	 * Returns MAX(OS_ROW_ID) + 1, so a highest stored ID of 7 gives 8. lNextID starts at 1, so 1
	 * comes back whenever the query fails or the cursor has no first row. insert does not generate
	 * IDs; it writes whatever row ID the model already carries.
	 */
	public static long nextID(Context context) {
        long lNextID = 1;

        try {
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            // prepara SQL select para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            sbSql.append("SELECT ");
            sbSql.append("MAX(OS_ROW_ID) ");
            sbSql.append("FROM SC_OS");

            // recupera o Cursor do select.
            Cursor oCursor = oDb.rawQuery(sbSql.toString(), null);

            // se encontrou algum registro, pega o lNextID maximo desta tabela.
            if (oCursor != null) {
                // The aggregate query yields at most one row, so only the first row is inspected.
                // The column is read with getInt and the sum is then widened into the long.
                if (oCursor.moveToFirst())
                    lNextID = oCursor.getInt(0) + 1;
                oCursor.close();
            }

            // fecha conexao com database.
            oDb.close();
        } catch (Exception e) {
            // Cleanup on failure tries to close the database again. A failure while closing is
            // logged on its own, so the original exception is still logged below.
            try {
                oDb.close();
            }
            catch (Exception e1) {
                e1.printStackTrace();
                Log.e("erro", e1.getMessage());
            }

            // The original exception is logged last, after the cleanup attempt.
            e.printStackTrace();
            Log.e("erro", e.getMessage());
        }

        return lNextID;
    }
	
	// metodo responsavel por apagar todos os registros da tabela de OS.
    public static void deleteAll(Context context) {
        try {
            // recupera instancia de acesso ao banco de dados.
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            // prepara SQL delete para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            // With no WHERE clause every order-service row is removed, while the table itself
            // remains.
            sbSql.append("DELETE FROM SC_OS");

            // executa SQL de delete na tabela iterada.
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
    
    // metodo responsavel por apagar uma OS da tabela de OS.
    public static void delete(Context context, OrderService oOrderService) {
        try {
            // recupera instancia de acesso ao banco de dados.
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            // prepara clausula de filtro pelo ID.
            StringBuilder sbReserved = new StringBuilder();

            // The row ID is a number concatenated straight into the clause, so row ID 42 gives "
            // WHERE OS_ROW_ID = 42". When no row matches, the DELETE removes nothing.
            sbReserved.append(" WHERE OS_ROW_ID = " + oOrderService.getRowID());

            // prepara SQL delete para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            sbSql.append("DELETE FROM SC_OS");
            // coloca clausula de filtros reservados.
            sbSql.append(sbReserved.toString());

            // executa SQL de delete na tabela iterada.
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
	
	// metodo responsavel por insert na tabela de OS.
    public static void insert(Context context, OrderService oOrderService) {
        try {
            // recupera instancia de acesso ao banco de dados.
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            oDb = oDbHelper.getWritableDatabase();

            // prepara SQL insert para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            // The column list and the VALUES list must keep the same order: the numeric ID, then
            // ten text columns. Adding a column means adding it to both lists and to the SELECT in
            // getAllOrderService.
            sbSql.append("INSERT INTO SC_OS ( ");
            sbSql.append("OS_ROW_ID, ");
            sbSql.append("OS_REQUISITION, ");
            sbSql.append("OS_SCHEDULE_DATE, ");
            sbSql.append("OS_PRODUCT_NAME, ");
            sbSql.append("OS_TYPE_SERVICE, ");
            sbSql.append("OS_NAME_WARE_HOUSE, ");
            sbSql.append("OS_OWNER_NAME, ");
            sbSql.append("OS_DOCUMENT, ");
            sbSql.append("OS_PLATE, ");
            sbSql.append("OS_VIN, ");
            sbSql.append("OS_MODEL ) ");
            sbSql.append(" VALUES ( ");

            // The numeric ID goes in unquoted, exactly as getRowID returns it.
            sbSql.append(oOrderService.getRowID() + ", ");

            // aspas simples sao duplicadas para nao quebrar o literal SQL.
            if (!StringUtil.isEmptyOrNull(oOrderService.getRequisition()))
                sbSql.append("'" + oOrderService.getRequisition().replace("'", "''") + "', ");
            else
                sbSql.append("'', ");
            
            // Each text field follows the same pattern. A value that StringUtil.isEmptyOrNull
            // flags is stored as the empty literal '', and any other value is quoted, so it's
            // becomes 'it''s'. This insert never stores a column as SQL NULL.
            if (!StringUtil.isEmptyOrNull(oOrderService.getScheduleDate()))
                sbSql.append("'" + oOrderService.getScheduleDate().replace("'", "''") + "', ");
            else
                sbSql.append("'', ");
            
            if (!StringUtil.isEmptyOrNull(oOrderService.getProductName()))
                sbSql.append("'" + oOrderService.getProductName().replace("'", "''") + "', ");
            else
                sbSql.append("'', ");
           
            if (!StringUtil.isEmptyOrNull(oOrderService.getTypeService()))
                sbSql.append("'" + oOrderService.getTypeService().replace("'", "''") + "', ");
            else
                sbSql.append("'', ");
            
            // Unlike the other fields, quotes in the warehouse name are replaced by spaces rather
            // than doubled. So a'b is stored as 'a b' and reads back without the quote.
            if (!StringUtil.isEmptyOrNull(oOrderService.getNameWarehouse()))
                sbSql.append("'" + oOrderService.getNameWarehouse().replaceAll("'", " ") + "', ");
            else
                sbSql.append("'', ");
            
            if (!StringUtil.isEmptyOrNull(oOrderService.getOwnerName()))
                sbSql.append("'" + oOrderService.getOwnerName().replace("'", "''") + "', ");
            else
                sbSql.append("'', ");
            
            if (!StringUtil.isEmptyOrNull(oOrderService.getDocument()))
                sbSql.append("'" + oOrderService.getDocument().replace("'", "''") + "', ");
            else
                sbSql.append("'', ");
            
            if (!StringUtil.isEmptyOrNull(oOrderService.getPlate()))
                sbSql.append("'" + oOrderService.getPlate().replace("'", "''") + "', ");
            else
                sbSql.append("'', ");
            
            if (!StringUtil.isEmptyOrNull(oOrderService.getVin()))
                sbSql.append("'" + oOrderService.getVin().replace("'", "''") + "', ");
            else
                sbSql.append("'', ");
            
            // The last value has no trailing comma because the closing parenthesis is appended
            // next.
            if (!StringUtil.isEmptyOrNull(oOrderService.getModel()))
                sbSql.append("'" + oOrderService.getModel().replace("'", "''") + "' ");
            else
                sbSql.append("'' ");

            sbSql.append(" ) ");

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
     * Builds one OrderService per SC_OS row, in the order the query returns them. The list is
     * created up front, so an empty table gives an empty list, and a failure mid-loop gives the
     * entries read so far; the result is never null.
     */
    public static List<OrderService> getAllOrderService(Context context) {
        List<OrderService> oOrderServiceLst = new ArrayList<OrderService>();
        Cursor oCursor = null;

        try {
            // recupera instancia de acesso ao banco de dados.
            TrackerDbHelper oDbHelper = new TrackerDbHelper(context);
            // A writable database is opened even though this method only reads.
            oDb = oDbHelper.getWritableDatabase();

            // prepara SQL select para a tabela iterada.
            StringBuilder sbSql = new StringBuilder();
            sbSql.append("SELECT ");
            sbSql.append("OS_ROW_ID, ");
            sbSql.append("OS_REQUISITION, ");
            sbSql.append("OS_SCHEDULE_DATE, ");
            sbSql.append("OS_PRODUCT_NAME, ");
            sbSql.append("OS_TYPE_SERVICE, ");
            sbSql.append("OS_NAME_WARE_HOUSE, ");
            sbSql.append("OS_OWNER_NAME, ");
            sbSql.append("OS_DOCUMENT, ");
            sbSql.append("OS_PLATE, ");
            sbSql.append("OS_VIN, ");
            sbSql.append("OS_MODEL ");
            sbSql.append(" FROM SC_OS");

            // recupera o Cursor do select.
            oCursor = oDb.rawQuery(sbSql.toString(), null);
            
            if (oCursor != null) {

                // moveToNext starts before the first row, so the loop visits each row once.
                // Columns are found by name with getColumnIndex, so their position in the SELECT
                // does not matter.
                while (oCursor.moveToNext()) {
                	OrderService oOrderService = new OrderService();
                    // atribui os campos da OS a partir do registro.
                	oOrderService.setRowID(oCursor.getLong(oCursor
                            .getColumnIndex("OS_ROW_ID")));
                	oOrderService.setRequisition(oCursor.getString(oCursor
                            .getColumnIndex("OS_REQUISITION")));
                	oOrderService.setScheduleDate(oCursor.getString(oCursor
                            .getColumnIndex("OS_SCHEDULE_DATE")));
                	oOrderService.setProductName(oCursor.getString(oCursor
                            .getColumnIndex("OS_PRODUCT_NAME")));
                	oOrderService.setTypeService(oCursor.getString(oCursor
                            .getColumnIndex("OS_TYPE_SERVICE")));
                	oOrderService.setNameWarehouse(oCursor.getString(oCursor
                            .getColumnIndex("OS_NAME_WARE_HOUSE")));
                	oOrderService.setOwnerName(oCursor.getString(oCursor
                            .getColumnIndex("OS_OWNER_NAME")));
                	oOrderService.setDocument(oCursor.getString(oCursor
                            .getColumnIndex("OS_DOCUMENT")));
                	oOrderService.setPlate(oCursor.getString(oCursor
                            .getColumnIndex("OS_PLATE")));
                	oOrderService.setVin(oCursor.getString(oCursor
                            .getColumnIndex("OS_VIN")));
                	oOrderService.setModel(oCursor.getString(oCursor
                            .getColumnIndex("OS_MODEL")));
                	
                    oOrderServiceLst.add(oOrderService);
                }
            }

            // fecha o cursor do select.
            oCursor.close();
            // The database is closed after the cursor because the cursor reads from it.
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

        return oOrderServiceLst;
    }
	
}
