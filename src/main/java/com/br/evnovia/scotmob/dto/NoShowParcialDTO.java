/*
 * Plain mutable holder for one record made of identifiers, a coordinate pair, several date and
 * text fields, a reason id and six photo slots, each reached through its own getter and setter
 * with no validation, conversion or copying. Primitive fields start at 0 and every object field at
 * null, so a caller reading a partly filled instance must tell an unset id from a real zero.
 * Nothing links the fields to one another; any combination can be set.
 */
package com.br.evnovia.scotmob.dto;

public class NoShowParcialDTO {

    /**
     * Primitive longs, so an unset rowId, technician or requisition reads as 0, never null.
     */
    private long rowId;
    private long technician;
    private long requisition;
    /**
     * Stored as given with no range check; an instance never given a position reports 0.0, 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * Kept as a String; the class neither parses nor formats it, so its format is whatever the
     * setter received.
     */
    private String timeNowAsString;

    private String idGrpr;
    private String obsMotivo;
    private String plate;
    /**
     * Boxed, unlike the ids above, so it can hold null when no value was set.
     */
    private Long orderService;
    /**
     * The date fields are plain Strings; no order between dateRegister, replyDate and syncDate is
     * enforced.
     */
    private String dateRegister;
    private String reasonDescription;
    private String observation;
    private String contactName;
    private String replyDate;
    private String syncDate;
    private Long serviceOrderNotPerformedTypeReasonId;

    //GALERIA DE FOTOS
    private String currentPhotoPathNoShowFotoLocal;
    /**
     * Each photo slot is set on its own, and any of them can stay null while others are filled.
     */
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;

    public long getRowId() {
        return rowId;
    }

    /**
     * Accepts any long, including 0 or negative values, and overwrites the previous one.
     */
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

    /**
     * No clamping is done: a value of 200.0 is stored and returned unchanged.
     */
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

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    /**
     * Returns null when never set; assigning the result to a primitive long then throws
     * NullPointerException on unboxing.
     */
    public Long getOrderService() {
        return orderService;
    }

    public void setOrderService(Long orderService) {
        this.orderService = orderService;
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

    /**
     * Same nullable behaviour as getOrderService: null until set, so unboxing an unset value
     * fails.
     */
    public Long getServiceOrderNotPerformedTypeReasonId() {
        return serviceOrderNotPerformedTypeReasonId;
    }

    public void setServiceOrderNotPerformedTypeReasonId(Long serviceOrderNotPerformedTypeReasonId) {
        this.serviceOrderNotPerformedTypeReasonId = serviceOrderNotPerformedTypeReasonId;
    }

    /**
     * Returns the stored String as is; its content is not checked here.
     */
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
        // Replaces the slot directly; passing null clears it.
        this.currentPhotoPathNoShowPrintContatoSuporte = currentPhotoPathNoShowPrintContatoSuporte;
    }
}
