/*
 * Mutable record for a service order that was not carried out. It holds who and where (technician,
 * contact, plate, coordinates), a reason (id plus description), an observation and two date
 * strings, each reached only through a plain getter and setter.
 */
package com.br.evnovia.scotmob.model;

public class ServiceOrderNotPerformed {


    private String contactName;
    private String plate;
    /**
     * A primitive long, so an unset technician id reads as 0, unlike the nullable Long ids below.
     */
    private long technicianId;
    private String technicianName;
    /**
     * A boxed Long, so it stays null until set and callers must check before unboxing.
     */
    private Long orderService;
    /**
     * latitude and longitude default to 0.0, so an object whose position was never set reports
     * 0.0, 0.0 rather than null.
     */
    private double latitude;
    private double longitude;
    private String reasonDescription;
    private String observation;
    /**
     * Both dates are kept as plain Strings; no format is checked or parsed here.
     */
    private String replyDate;
    private String syncDate;
    /**
     * Null until set, and kept separately from reasonDescription; setting one never fills in the
     * other.
     */
    private Long serviceOrderNotPerformedTypeReasonId;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public long getTechnicianId() {
        return technicianId;
    }

    public void setTechnicianId(long technicianId) {
        this.technicianId = technicianId;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public void setTechnicianName(String technicianName) {
        this.technicianName = technicianName;
    }

    public Long getOrderService() {
        return orderService;
    }

    public void setOrderService(Long orderService) {
        this.orderService = orderService;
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

    public String getReasonDescription() {
        return reasonDescription;
    }

    public void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    public String getObservation() {
        return observation;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public String getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }

    public String getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(String syncDate) {
        this.syncDate = syncDate;
    }

    public Long getServiceOrderNotPerformedTypeReasonId() {
        return serviceOrderNotPerformedTypeReasonId;
    }

    public void setServiceOrderNotPerformedTypeReasonId(Long serviceOrderNotPerformedTypeReasonId) {
        this.serviceOrderNotPerformedTypeReasonId = serviceOrderNotPerformedTypeReasonId;
    }
}
