/*
 * Holds one inspection item as an id, a nullable Boolean flag and a free-text description, with
 * plain getters and setters and no logic.
 */
package com.br.evnovia.scotmob.model;

public class PanelAccordingVehicleInspection {

    private long rowId;
    /**
     * Boxed, so it can be true, false or null when never set.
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
