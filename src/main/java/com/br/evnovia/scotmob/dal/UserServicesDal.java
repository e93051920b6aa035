package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class UserServicesDal {

    private static ResultSet oResultSet;
    private static PreparedStatement oStatement;
    private static Connection oConn;
    private static Cursor oCursor;
    private static SQLiteDatabase oDb;
   
    /**
     * @param oContext Contexto da Aplicação
     * @param nIDTech ID do técnico, p/ buscar as ordens de serviço relacionadas a ele
     * @return Cursor com as ordens de serviço
     */
    public static Cursor GetUserServices(Context oContext, int nIDTech)
    {
		// The returned cursor is already on its first row, or empty when the technician has no
		// orders. The database stays open for it, so the caller owns closing the cursor.
		if (oDb == null || !oDb.isOpen()) {
			TrackerDbHelper oDbHelper = new TrackerDbHelper(oContext);
			oDb = oDbHelper.getWritableDatabase();
		}
		oCursor = oDb.query("SC_WORKORDER", new String[] {"_id","FN_RESERVE","FC_ITEM","FC_DESCRIPTION","FN_TECHNICIAN_ID"}, "FN_TECHNICIAN_ID='" + nIDTech + "'", null, null, null, null);
		oCursor.moveToFirst();
		
		return oCursor;
    }

    public static String getUser(String sLogin){
		return UserRESTful.getUser(sLogin);
	}
}
