/*
 * Logon request holding an int app id, a user name and a password; it has setters only, and appid
 * reads 0 when not set.
 */
package com.br.evnovia.scotmob.model;

public class MPUserLogon {

    private int appid;
    private String username;
    private String password;

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
