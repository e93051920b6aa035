package com.br.evnovia.scotmob.model;

/**
 * Login and change-password answer, read by Jackson 1 under the root key "ScMobUser". An empty
 * critica means success.
 */
public class ScMobUser {

    private long id;
    private long idRole;
    private String critica;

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

    public String getCritica() {
        return critica;
    }

    public void setCritica(String critica) {
        this.critica = critica;
    }
}
