/*
 * Holds one record as a flat set of mutable values: numeric ids, a plate and a technician name, a
 * coordinate pair, free-text fields, six photo-path strings, three date strings and status fields.
 * Each of the 23 fields has exactly one public getter and one public setter. No method computes,
 * checks or converts anything, so the record can be filled field by field in any order and reads
 * back exactly what was stored. Validation, date formats and the meaning of status codes are left
 * to whatever code fills and reads the object.
 */
package com.br.evnovia.scotmob.model;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field keeps
 * its Java default until its setter runs.
 */
public class QueueServiceOrderNotPerformed {

    /**
     * This is a primitive long, so an unset rowId reads as 0 rather than null, and an unset record
     * cannot be told apart from one whose id really is 0.
     */
    private long rowId;
    private String plate;
    private long technicianId;
    private String technicianName;
    /**
     * This is a boxed Long, unlike technicianId above, so it can hold null. Unboxing a null value
     * into a long, for example by passing getOrderService() to a long parameter, throws
     * NullPointerException.
     */
    private Long orderService;
    /**
     * Both coordinates are primitive doubles that start at 0.0. A record whose position was never
     * set therefore reads as latitude 0.0, longitude 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * This date, like replyDate and syncDate, is kept as a plain String that nothing parses or
     * checks, so its format is whatever text the setter received.
     */
    private String dateRegister;
    private String reasonDescription;
    private String observation;
    private String contactName;
    /**
     * These six photo fields hold only String values, and the object never opens or inspects
     * anything they name. Each stays null if its setter was never called or was given null.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;
    private String replyDate;
    private String syncDate;
    /**
     * Long and Integer allow null here, so a missing reason id or status stays distinct from 0.
     * Comparing getServiceOrderNotPerformedStatus() to an int literal with == unboxes it and
     * throws NullPointerException when it is null.
     */
    private Long serviceOrderNotPerformedTypeReasonId;
    private Integer serviceOrderNotPerformedStatus;
    private String serviceOrderNotPerformedData;
    private String serviceOrderNotPerformedTipo;

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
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

    /**
     * Stores the argument as given, null included, with no range check. Every setter in the class
     * behaves the same way.
     */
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

    public String getDateRegister() {
        return dateRegister;
    }

    public void setDateRegister(String dateRegister) {
        this.dateRegister = dateRegister;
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

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getCurrentPhotoPathNoShowFotoLocal() {
        return currentPhotoPathNoShowFotoLocal;
    }

    public void setCurrentPhotoPathNoShowFotoLocal(String currentPhotoPathNoShowFotoLocal) {
        this.currentPhotoPathNoShowFotoLocal = currentPhotoPathNoShowFotoLocal;
    }

    public String getCurrentPhotoPathNoShowFotoRua() {
        return currentPhotoPathNoShowFotoRua;
    }

    public void setCurrentPhotoPathNoShowFotoRua(String currentPhotoPathNoShowFotoRua) {
        this.currentPhotoPathNoShowFotoRua = currentPhotoPathNoShowFotoRua;
    }

    public String getCurrentPhotoPathNoShowFotoLocalInadequado() {
        return currentPhotoPathNoShowFotoLocalInadequado;
    }

    public void setCurrentPhotoPathNoShowFotoLocalInadequado(String currentPhotoPathNoShowFotoLocalInadequado) {
        this.currentPhotoPathNoShowFotoLocalInadequado = currentPhotoPathNoShowFotoLocalInadequado;
    }

    public String getCurrentPhotoPathNoShowFotoAvariaVeicular() {
        return currentPhotoPathNoShowFotoAvariaVeicular;
    }

    public void setCurrentPhotoPathNoShowFotoAvariaVeicular(String currentPhotoPathNoShowFotoAvariaVeicular) {
        this.currentPhotoPathNoShowFotoAvariaVeicular = currentPhotoPathNoShowFotoAvariaVeicular;
    }

    public String getCurrentPhotoPathNoShowPrintLigacaoCliente() {
        return currentPhotoPathNoShowPrintLigacaoCliente;
    }

    public void setCurrentPhotoPathNoShowPrintLigacaoCliente(String currentPhotoPathNoShowPrintLigacaoCliente) {
        this.currentPhotoPathNoShowPrintLigacaoCliente = currentPhotoPathNoShowPrintLigacaoCliente;
    }

    public String getCurrentPhotoPathNoShowPrintContatoSuporte() {
        return currentPhotoPathNoShowPrintContatoSuporte;
    }

    public void setCurrentPhotoPathNoShowPrintContatoSuporte(String currentPhotoPathNoShowPrintContatoSuporte) {
        this.currentPhotoPathNoShowPrintContatoSuporte = currentPhotoPathNoShowPrintContatoSuporte;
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

    public Integer getServiceOrderNotPerformedStatus() {
        return serviceOrderNotPerformedStatus;
    }

    /**
     * No set of allowed status values is enforced: any Integer, including a negative value or
     * null, is stored as passed.
     */
    public void setServiceOrderNotPerformedStatus(Integer serviceOrderNotPerformedStatus) {
        this.serviceOrderNotPerformedStatus = serviceOrderNotPerformedStatus;
    }

    public String getServiceOrderNotPerformedData() {
        return serviceOrderNotPerformedData;
    }

    public void setServiceOrderNotPerformedData(String serviceOrderNotPerformedData) {
        this.serviceOrderNotPerformedData = serviceOrderNotPerformedData;
    }

    public String getServiceOrderNotPerformedTipo() {
        return serviceOrderNotPerformedTipo;
    }

    public void setServiceOrderNotPerformedTipo(String serviceOrderNotPerformedTipo) {
        this.serviceOrderNotPerformedTipo = serviceOrderNotPerformedTipo;
    }
}
