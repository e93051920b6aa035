/*
 * Mutable record of one chassis check in a vehicle inspection: a row id, a compliance flag, a
 * compliance code and free-text notes.
 */
package com.br.evnovia.scotmob.model;

public class ChassiAccordingVehicleInspection {
    /**
     * A primitive long, so it stays 0 until setRowId is called.
     */
    private long rowId;
    /**
     * Boxed Boolean and Integer fields may be null, so unboxing getAccording or
     * getChassiCompliance into primitives would throw NullPointerException.
     */
    private Boolean according;
    private Integer chassiCompliance;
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

    public Integer getChassiCompliance() {
        return chassiCompliance;
    }

    public void setChassiCompliance(Integer chassiCompliance) {
        this.chassiCompliance = chassiCompliance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
