/*
 * Holds an id, a nullable Boolean flag and a description with plain accessors, and its shape
 * matches PanelAccordingVehicleInspection field for field.
 */
package com.br.evnovia.scotmob.model;

public class PlateDamageVehicleInspection {

    private long rowId;
    /**
     * Null until set, so unboxing it without a check would throw.
     */
    private Boolean according;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
