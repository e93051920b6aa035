package com.br.evnovia.scotmob.model;

/**
 * Answer of the platform logon: {"object": {"token": "..."}}.
 */
public class MpSecLogonOut {

    public static class Logon {

        private String token;

        public String getToken() {
            return token;
        }
    }

    private Logon object;

    public Logon getObject() {
        return object;
    }
}
