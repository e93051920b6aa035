/*
 * Blocking HTTP POST helpers built on HttpURLConnection that send JSON-typed requests and return
 * the response body as one string. httpPostRest and postResultHttpMP write a JSON body, and the
 * latter adds a token header. postMPRegisterSerial sends its values only as headers. Each returns
 * null when anything fails, including a status other than 200, after printing the stack trace, so
 * callers must treat null as failure.
 */
package com.br.evnovia.scotmob.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpHelper {

    private HttpHelper() {
    }

    public static String httpPostRest(String conString, String strJson) {
        URL url;
        HttpURLConnection conn = null;
        String retorno = null;

        try {
            url = new URL(conString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Content-Type", "application/json");
            // Both timeouts are 180000 ms, three minutes each, so a call can block its thread that
            // long while connecting and again while reading. Android rejects network calls made on
            // the main thread, so call these from a background thread.
            conn.setConnectTimeout(180000);
            conn.setReadTimeout(180000);
            conn.setDoOutput(true);
            PrintStream printStream = new java.io.PrintStream(conn.getOutputStream());
            // println appends a line separator after the JSON. The exchange with the server
            // completes when getResponseCode is called below.
            printStream.println(strJson);

            // Any status other than 200, including other 2xx codes, becomes an exception that the
            // catch below swallows, so the method returns null.
            if (conn.getResponseCode() != 200) {
                throw new RuntimeException("Failed : HTTP error code : "
                        + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            retorno = convertInputStreamToString(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null)
                conn.disconnect();
        }
        return retorno;
    }

    public static String postResultHttpMP(String conString, String strJson, String token) {
        URL url;
        HttpURLConnection conn = null;
        String retorno = null;

        try {
            url = new URL(conString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Content-Type", "application/json");
            // Same flow as httpPostRest, with the token sent in a "token" request header.
            conn.setRequestProperty("token", token);
            conn.setConnectTimeout(180000);
            conn.setReadTimeout(180000);
            conn.setDoOutput(true);
            PrintStream printStream = new java.io.PrintStream(conn.getOutputStream());
            printStream.println(strJson);

            if (conn.getResponseCode() != 200) {
                throw new RuntimeException("Failed : HTTP error code : "
                        + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            retorno = convertInputStreamToString(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null)
                conn.disconnect();
        }
        return retorno;

    }

    public static String postMPRegisterSerial(String conString, String token, String serial, String fabId) {
        URL url;
        HttpURLConnection conn = null;
        String retorno = null;
        try {
            url = new URL(conString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Content-Type", "application/json");
            // No body is written here. The token, serial and fabId travel only as request headers,
            // and the request goes out when getResponseCode runs.
            conn.setRequestProperty("token", token);
            conn.setRequestProperty("serial", serial);
            conn.setRequestProperty("fabid", fabId);
            conn.setConnectTimeout(180000);
            conn.setReadTimeout(180000);

            if (conn.getResponseCode() != 200) {
                throw new RuntimeException("Failed : HTTP error code : "
                        + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            retorno = convertInputStreamToString(in);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null)
                conn.disconnect();
        }
        return retorno;
    }

    public static String convertInputStreamToString(InputStream is) {

        BufferedReader rd;
        StringBuffer json = new StringBuffer("");
        String line = null;
        try {
            rd = new BufferedReader(
                    new InputStreamReader(is));
            // readLine strips line breaks, so a multi-line body comes back joined on one line. An
            // empty stream yields an empty string, and an IOException returns whatever was read
            // before it.
            while ((line = rd.readLine()) != null) {
                json.append(line);
            }
            rd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
