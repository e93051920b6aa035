/*
 * Holds the logged-in technician's ids, name, login data and session token, with getters and
 * setters for most fields. imei and simcard have getters only, so they are filled only where
 * fields are written directly, such as when Gson reads the JSON.
 */
package com.br.evnovia.scotmob.model;

import android.graphics.Bitmap;

/**
 * The logged-in technician, cached in the USER table and passed between screens as Gson JSON.
 */
public class User {

    /**
     * rowID and id are separate longs, each 0 until set; nothing here ties one to the other.
     */
    private long rowID;
    private long id;
    private long idRole;
    private String name;
    private String login;
    private String password;
    private String token;
    private String imei;
    private String simcard;
    // not part of the JSON
    private transient Bitmap userImage;

    public long getRowID() {
        return rowID;
    }

    public void setRowID(long rowID) {
        this.rowID = rowID;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getIdRole() {
        return idRole;
    }

    public void setIdRole(long idRole) {
        this.idRole = idRole;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImei() {
        return imei;
    }

    public String getSimcard() {
        return simcard;
    }

    /**
     * The image has no setter and Gson skips it, so a User rebuilt from JSON returns null here.
     */
    public Bitmap getUserImage() {
        return userImage;
    }
}
