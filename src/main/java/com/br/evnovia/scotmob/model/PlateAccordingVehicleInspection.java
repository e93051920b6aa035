/*
 * Holds one inspection item as an id, a nullable Boolean flag, a nullable integer code and a
 * description, all exposed through plain getters and setters.
 */
package com.br.evnovia.scotmob.model;

public class PlateAccordingVehicleInspection {

    private long rowId;
    private Boolean according;
    /**
     * An Integer, not an int, so it reads null until set, and no range of values is checked here.
     */
    private Integer plateCompliance;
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

    public Integer getPlateCompliance() {
        return plateCompliance;
    }

    public void setPlateCompliance(Integer plateCompliance) {
        this.plateCompliance = plateCompliance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
