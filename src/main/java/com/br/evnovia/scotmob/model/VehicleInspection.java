/*
 * Holds one inspection record as plain mutable state. It has identity fields for the order,
 * vehicle and user, six nested section objects, an Integer flag and a date kept as text. No
 * constructor is declared, so every field starts null. Each setter stores its argument without any
 * check, so callers decide which fields get filled and in what order.
 */
package com.br.evnovia.scotmob.model;

public class VehicleInspection {
    /**
     * Every numeric field uses a wrapper type, so an unset id, type or flag reads as null rather
     * than 0. Unboxing one of these getters into a primitive throws NullPointerException if it was
     * never set.
     */
    private Long rowID;
    private Long orderServiceId;
    private String plate;
    private String chassi;
    private Integer typeVehicle;
    private Long userId;
    private String userLogin;
    /**
     * The six section fields hold references. A setter keeps the caller's object and the matching
     * getter hands back that same object, so a change made through either side is seen by both.
     */
    private PlateAccordingVehicleInspection plateAccording;
    private ChassiAccordingVehicleInspection chassiAccording;
    private DocumentVehicleInspection document;
    private PanelAccordingVehicleInspection panelAccording;
    private SuhaiAccordingVehicleInspection suhaiAccording;
    private PlateDamageVehicleInspection damage;
    /**
     * Any Integer is accepted here, including null; no range or set of allowed values is checked.
     */
    private Integer instalacaoRealizada;
    /**
     * Kept as a String with no parsing or format check, so whatever text the caller stores comes
     * back unchanged.
     */
    private String inspectionDate;

    public Long getRowID() {
        return rowID;
    }

    public void setRowID(Long rowID) {
        this.rowID = rowID;
    }

    public Long getOrderServiceId() {
        return orderServiceId;
    }

    public void setOrderServiceId(Long orderServiceId) {
        this.orderServiceId = orderServiceId;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getChassi() {
        return chassi;
    }

    public void setChassi(String chassi) {
        this.chassi = chassi;
    }

    public Integer getTypeVehicle() {
        return typeVehicle;
    }

    public void setTypeVehicle(Integer typeVehicle) {
        this.typeVehicle = typeVehicle;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public PlateAccordingVehicleInspection getPlateAccording() {
        return plateAccording;
    }

    public void setPlateAccording(PlateAccordingVehicleInspection plateAccording) {
        this.plateAccording = plateAccording;
    }

    public ChassiAccordingVehicleInspection getChassiAccording() {
        return chassiAccording;
    }

    public void setChassiAccording(ChassiAccordingVehicleInspection chassiAccording) {
        this.chassiAccording = chassiAccording;
    }

    public DocumentVehicleInspection getDocument() {
        return document;
    }

    public void setDocument(DocumentVehicleInspection document) {
        this.document = document;
    }

    public PanelAccordingVehicleInspection getPanelAccording() {
        return panelAccording;
    }

    public void setPanelAccording(PanelAccordingVehicleInspection panelAccording) {
        this.panelAccording = panelAccording;
    }

    public SuhaiAccordingVehicleInspection getSuhaiAccording() {
        return suhaiAccording;
    }

    public void setSuhaiAccording(SuhaiAccordingVehicleInspection suhaiAccording) {
        this.suhaiAccording = suhaiAccording;
    }

    public PlateDamageVehicleInspection getDamage() {
        return damage;
    }

    public void setDamage(PlateDamageVehicleInspection damage) {
        this.damage = damage;
    }

    public Integer getInstalacaoRealizada() {
        return instalacaoRealizada;
    }

    public void setInstalacaoRealizada(Integer instalacaoRealizada) {
        this.instalacaoRealizada = instalacaoRealizada;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }
}
