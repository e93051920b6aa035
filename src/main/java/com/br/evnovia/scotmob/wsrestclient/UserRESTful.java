package com.br.evnovia.scotmob.wsrestclient;

import com.br.evnovia.scotmob.util.HttpHelper;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.BuildConfig;

/**
 * Calls to the SCOT REST backend (BuildConfig.BASE_URL_SCOT) over HttpHelper. They block on the
 * network, so they must run off the main thread, and return null on any failure.
 */
public class UserRESTful {

    private static final String URL_USER = "user/get/";

    /**
     * Sends a GPR (service event) of the requisition: the technician, the position, the time in
     * milliseconds, the GPR code and its text. Returns the server's reply text.
     */
    public static String sendGPR(long idTechnician, long requisition, String latitude, String longitude, String timeMillis, long idGrpr, String obs) {
        JsonObject json = new JsonObject();
        json.addProperty("idTechnician", idTechnician);
        json.addProperty("requisition", requisition);
        json.addProperty("latitude", latitude);
        json.addProperty("longitude", longitude);
        json.addProperty("timeMillis", timeMillis);
        json.addProperty("idGrpr", idGrpr);
        json.addProperty("obs", obs);
        return HttpHelper.httpPostRest(BuildConfig.BASE_URL_SCOT + ScotMobileUtil.URL_GPR, json.toString());
    }

    public static String getUser(String login) {
        JsonObject json = new JsonObject();
        json.addProperty("login", login);
        return HttpHelper.httpPostRest(BuildConfig.BASE_URL_SCOT + URL_USER, json.toString());
    }
}
