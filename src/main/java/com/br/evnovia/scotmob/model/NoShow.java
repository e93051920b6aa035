/*
 * Carries one record as plain mutable state: ids, a coordinate pair, a time string and several
 * text and status values, each read and written through a matching getter and setter with no
 * validation or derived logic.
 */
package com.br.evnovia.scotmob.model;

public class NoShow {

    /**
     * Primitive longs start at 0, so a record whose ids were never set cannot be told apart from
     * one set to 0.
     */
    private long rowId, technician, requisition;
    /**
     * Setters accept any double, including NaN or values outside coordinate ranges, and unset
     * coordinates read as 0.0.
     */
    private double latitude, longitude;
    /**
     * Held as text and never parsed here, so its format is whatever the caller stores.
     */
    private String timeNowAsString;
    private String idGrpr;
    private String obsMotivo;
    /**
     * Boxed, unlike the long fields, so it reads null until set, and unboxing it without a check
     * would throw.
     */
    private Integer vehicleInspectionStatus;
    private String serviceQueueData;
    private String serviceQueueTipo;

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public long getTechnician() {
        return technician;
    }

    public void setTechnician(long technician) {
        this.technician = technician;
    }

    public long getRequisition() {
        return requisition;
    }

    public void setRequisition(long requisition) {
        this.requisition = requisition;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTimeNowAsString() {
        return timeNowAsString;
    }

    public void setTimeNowAsString(String timeNowAsString) {
        this.timeNowAsString = timeNowAsString;
    }

    public String getIdGrpr() {
        return idGrpr;
    }

    public void setIdGrpr(String idGrpr) {
        this.idGrpr = idGrpr;
    }

    public String getObsMotivo() {
        return obsMotivo;
    }

    public void setObsMotivo(String obsMotivo) {
        this.obsMotivo = obsMotivo;
    }

    public Integer getVehicleInspectionStatus() {
        return vehicleInspectionStatus;
    }

    public void setVehicleInspectionStatus(Integer vehicleInspectionStatus) {
        this.vehicleInspectionStatus = vehicleInspectionStatus;
    }

    public String getServiceQueueData() {
        return serviceQueueData;
    }

    public void setServiceQueueData(String serviceQueueData) {
        this.serviceQueueData = serviceQueueData;
    }

    public String getServiceQueueTipo() {
        return serviceQueueTipo;
    }

    public void setServiceQueueTipo(String serviceQueueTipo) {
        this.serviceQueueTipo = serviceQueueTipo;
    }
}
