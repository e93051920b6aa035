/*
 * Static pass-throughs to AppVersionDAO for reading, inserting and updating the stored app
 * version; each call opens and closes the database on its own.
 */
package com.br.evnovia.scotmob.bll;

import android.content.Context;

import com.br.evnovia.scotmob.dal.AppVersionDAO;

public class AppVersionBLL {

    public static String getVersion(Context context) {
        return AppVersionDAO.getVersion(context);
    }

    public static long insertVersion(Context context, String version) {
        return AppVersionDAO.insertVersion(context, version);
    }

    /**
     * Returns the number of rows changed, which is 0 when no version row exists yet.
     */
    public static  long updateVersion(Context context, String version) {
        return AppVersionDAO.updateVersion(context, version);
    }
}
