package com.br.evnovia.scotmob.util;

import android.content.Context;

import com.br.evnovia.scotmob.dal.LinkContingencyDAO;
import com.br.evnovia.scotmob.enums.LinkTypeEnum;
import com.br.evnovia.scotmob.model.LinkContingency;
import com.jalravia.tecnica.its_android.BuildConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients for APIInterface, with a Gson converter over one shared OkHttp client.
 */
public class ApiClient {

    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

    public static Retrofit getClientTrackerApiGateway() {
        return getClient(BuildConfig.BASE_URL_TRACKER_API_GATEWAY);
    }

    /**
     * The base URL is the one named by the stored link type: the contingency link
     * (BASE_URL_MP_CONTINGENCY) is BASE_URL_GPS; the default (BASE_URL_MP), also when no link row
     * is stored, is BASE_URL_SCOT_20.
     */
    public static Retrofit getClientMP(Context context) {
        LinkContingency linkContingency = LinkContingencyDAO.get(context);
        String baseUrl = BuildConfig.BASE_URL_SCOT_20;
        if (linkContingency != null && LinkTypeEnum.Contingency.getType().equalsIgnoreCase(linkContingency.getType())) {
            baseUrl = BuildConfig.BASE_URL_GPS;
        }
        return getClient(baseUrl);
    }

    private static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
