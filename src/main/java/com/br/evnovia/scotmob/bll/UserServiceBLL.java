package com.br.evnovia.scotmob.bll;

import android.content.Context;
import android.database.Cursor;

import com.br.evnovia.scotmob.dal.UserServicesDal;

/**
 * Esta TAG serve para fazer chamadas ao banco e
 * e obter a lista de Ordem de serviço.
 */
public class UserServiceBLL {

    /**
     * iOpc is passed unchanged to the DAL, and the caller must close the returned Cursor.
     */
    public static Cursor GetUserServices(Context oContext, int iOpc) {
        return UserServicesDal.GetUserServices(oContext, iOpc);
    }

    /**
     * Metodo para retornar o nome do usuarios logado.
     */
    public static String getUser(String cFC_EMAIL) {
        return UserServicesDal.getUser(cFC_EMAIL);
    }
}
