/*
 * Plain mutable record linking a row id to an inspection result, an authorization flag and a
 * description.
 */
package com.br.evnovia.scotmob.model;

public class SuhaiAccordingVehicleInspection {

    private long rowId;
    /**
     * Both flags are boxed Booleans, so each can be true, false or null when unset; unboxing a
     * null one raises NullPointerException.
     */
    private Boolean according;
    private Boolean suhaiAuthorization;
    private String description;

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public Boolean getAccording() {
        return according;
    }

    public void setAccording(Boolean according) {
        this.according = according;
    }

    public Boolean getSuhaiAuthorization() {
        return suhaiAuthorization;
    }

    public void setSuhaiAuthorization(Boolean suhaiAuthorization) {
        this.suhaiAuthorization = suhaiAuthorization;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
