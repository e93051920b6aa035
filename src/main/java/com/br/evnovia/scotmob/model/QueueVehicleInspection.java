/*
 * Holds the data for one vehicle inspection as a mutable bean. It carries ids for the row, the
 * service order and the user; a plate, a chassi and a vehicle type; 23 photo-path strings in three
 * prefixed groups; eight more photo-path strings for non-conforming items; six nested objects of
 * other model types; and status and queue fields. Each field has one public getter and one public
 * setter that read or replace it directly, with no validation, copying or derived values. The
 * object can be filled in any order, and deciding when it is complete is left to the code that
 * uses it.
 */
package com.br.evnovia.scotmob.model;

/**
 * Only the implicit no-argument constructor exists. Every field is a reference type (Long,
 * Integer, String or an object), so each starts as null rather than a primitive zero until its
 * setter runs.
 */
public class QueueVehicleInspection {
    /**
     * The name uses a capital ID, so the accessors are getRowID and setRowID, not the getRowId
     * spelling used in QueueServiceOrderNotPerformed. As a Long it is null until set.
     */
    private Long rowID;
    private Long orderServiceId;
    private String plate;
    private String chassi;
    /**
     * The Integer codes for vehicle type are not defined in this class, and any value, including
     * null, is accepted.
     */
    private Integer typeVehicle;
    private Long userId;
    private String userLogin;
    /**
     * This field is declared with the identifiers, but its accessors sit at the end of the class.
     * Like the other Integer fields, it accepts any value or null.
     */
    private Integer instalacaoRealizada;

    /**
     * The A group has seven fields, while the C group (from photoPathCFrontDriver) and the M group
     * (from photoPathMFrontDriver) have eight each. The views named by each group differ, so the
     * three groups cannot be handled with one shared list of suffixes.
     */
    private String photoPathAFrontDriver;
    private String photoPathABackPassenger;
    private String photoPathAPhotoPlate;
    private String photoPathAEngineSharing;
    private String photoPathAChassiRecording;
    private String photoPathADashboard;
    private String photoPathAVehicleDocumento;
    private String photoPathCFrontDriver;
    private String photoPathCPassengerSide;
    private String photoPathCEngineSharing;
    private String photoPathCBackPhoto;
    private String photoPathCPlate;
    private String photoPathCChassiRecording;
    private String photoPathCDashboard;
    private String photoPathCVehicleDocumento;
    /**
     * In the M group the chassi entry is named photoPathMChassiRecord, not ChassiRecording as in
     * the A and C groups. Code that pairs fields across groups by name must handle this field
     * separately.
     */
    private String photoPathMFrontDriver;
    private String photoPathMRightSide;
    private String photoPathMBack;
    private String photoPathMPlate;
    private String photoPathMLeftSide;
    private String photoPathMDashboard;
    private String photoPathMChassiRecord;
    private String photoPathMVehicleDocumento;

    /**
     * The eight photo-path Strings that follow sit outside the A, C and M groups. Each is set on
     * its own and stays null unless its setter is called.
     */
    private String photoPathPlateNotConforming;
    private String photoPathChassiNotConforming;
    private String photoPathClrvDocumentNotConforming;
    private String photoPathAnomalyNotConforming;
    /**
     * Three of these fields carry Suhai in their names, but the class does not link any of them to
     * suhaiAccording below. Keeping the photo fields and the nested object consistent is up to the
     * caller.
     */
    private String photoPathSuhaiNotConforming;
    private String photoPathSuhaiCheckList;
    private String photoPathSuhaiNotAutorization;
    private String photoPathBreakdownsNotConforming;

    /**
     * These six nested objects are returned by their getters as the same instance the setter
     * stored. Any change made to a returned object, where its type allows one, is seen through
     * this object as well.
     */
    private PlateAccordingVehicleInspection plateAccording;
    private ChassiAccordingVehicleInspection chassiAccording;
    private DocumentVehicleInspection document;
    private PanelAccordingVehicleInspection panelAccording;
    private SuhaiAccordingVehicleInspection suhaiAccording;
    /**
     * The field is named damage, while its type is PlateDamageVehicleInspection, so its accessors
     * are getDamage and setDamage.
     */
    private PlateDamageVehicleInspection damage;
    /**
     * This Integer status has no codes defined here, and null stays distinct from 0. Comparing it
     * with == against an int literal throws NullPointerException when it is null.
     */
    private Integer vehicleInspectionStatus;
    /**
     * serviceQueueData and serviceQueueTipo are plain Strings with no enforced format. Whatever
     * text is set is returned unchanged.
     */
    private String serviceQueueData;
    private String serviceQueueTipo;

    /**
     * Returns the stored Long itself, which may be null, so a caller that assigns it to a long
     * must check for null first.
     */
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

    public String getPhotoPathAFrontDriver() {
        return photoPathAFrontDriver;
    }

    public void setPhotoPathAFrontDriver(String photoPathAFrontDriver) {
        this.photoPathAFrontDriver = photoPathAFrontDriver;
    }

    public String getPhotoPathABackPassenger() {
        return photoPathABackPassenger;
    }

    public void setPhotoPathABackPassenger(String photoPathABackPassenger) {
        this.photoPathABackPassenger = photoPathABackPassenger;
    }

    /**
     * This is the A group's plate accessor, spelled APhotoPlate, whereas the C and M groups use
     * CPlate and MPlate.
     */
    public String getPhotoPathAPhotoPlate() {
        return photoPathAPhotoPlate;
    }

    public void setPhotoPathAPhotoPlate(String photoPathAPhotoPlate) {
        this.photoPathAPhotoPlate = photoPathAPhotoPlate;
    }

    public String getPhotoPathAEngineSharing() {
        return photoPathAEngineSharing;
    }

    public void setPhotoPathAEngineSharing(String photoPathAEngineSharing) {
        this.photoPathAEngineSharing = photoPathAEngineSharing;
    }

    public String getPhotoPathAChassiRecording() {
        return photoPathAChassiRecording;
    }

    public void setPhotoPathAChassiRecording(String photoPathAChassiRecording) {
        this.photoPathAChassiRecording = photoPathAChassiRecording;
    }

    public String getPhotoPathADashboard() {
        return photoPathADashboard;
    }

    public void setPhotoPathADashboard(String photoPathADashboard) {
        this.photoPathADashboard = photoPathADashboard;
    }

    public String getPhotoPathAVehicleDocumento() {
        return photoPathAVehicleDocumento;
    }

    public void setPhotoPathAVehicleDocumento(String photoPathAVehicleDocumento) {
        this.photoPathAVehicleDocumento = photoPathAVehicleDocumento;
    }

    public String getPhotoPathCFrontDriver() {
        return photoPathCFrontDriver;
    }

    public void setPhotoPathCFrontDriver(String photoPathCFrontDriver) {
        this.photoPathCFrontDriver = photoPathCFrontDriver;
    }

    public String getPhotoPathCPassengerSide() {
        return photoPathCPassengerSide;
    }

    public void setPhotoPathCPassengerSide(String photoPathCPassengerSide) {
        this.photoPathCPassengerSide = photoPathCPassengerSide;
    }

    public String getPhotoPathCEngineSharing() {
        return photoPathCEngineSharing;
    }

    public void setPhotoPathCEngineSharing(String photoPathCEngineSharing) {
        this.photoPathCEngineSharing = photoPathCEngineSharing;
    }

    public String getPhotoPathCBackPhoto() {
        return photoPathCBackPhoto;
    }

    public void setPhotoPathCBackPhoto(String photoPathCBackPhoto) {
        this.photoPathCBackPhoto = photoPathCBackPhoto;
    }

    public String getPhotoPathCPlate() {
        return photoPathCPlate;
    }

    public void setPhotoPathCPlate(String photoPathCPlate) {
        this.photoPathCPlate = photoPathCPlate;
    }

    public String getPhotoPathCChassiRecording() {
        return photoPathCChassiRecording;
    }

    public void setPhotoPathCChassiRecording(String photoPathCChassiRecording) {
        this.photoPathCChassiRecording = photoPathCChassiRecording;
    }

    public String getPhotoPathCDashboard() {
        return photoPathCDashboard;
    }

    public void setPhotoPathCDashboard(String photoPathCDashboard) {
        this.photoPathCDashboard = photoPathCDashboard;
    }

    public String getPhotoPathCVehicleDocumento() {
        return photoPathCVehicleDocumento;
    }

    public void setPhotoPathCVehicleDocumento(String photoPathCVehicleDocumento) {
        this.photoPathCVehicleDocumento = photoPathCVehicleDocumento;
    }

    public String getPhotoPathMFrontDriver() {
        return photoPathMFrontDriver;
    }

    public void setPhotoPathMFrontDriver(String photoPathMFrontDriver) {
        this.photoPathMFrontDriver = photoPathMFrontDriver;
    }

    public String getPhotoPathMRightSide() {
        return photoPathMRightSide;
    }

    public void setPhotoPathMRightSide(String photoPathMRightSide) {
        this.photoPathMRightSide = photoPathMRightSide;
    }

    public String getPhotoPathMBack() {
        return photoPathMBack;
    }

    public void setPhotoPathMBack(String photoPathMBack) {
        this.photoPathMBack = photoPathMBack;
    }

    public String getPhotoPathMPlate() {
        return photoPathMPlate;
    }

    public void setPhotoPathMPlate(String photoPathMPlate) {
        this.photoPathMPlate = photoPathMPlate;
    }

    public String getPhotoPathMLeftSide() {
        return photoPathMLeftSide;
    }

    public void setPhotoPathMLeftSide(String photoPathMLeftSide) {
        this.photoPathMLeftSide = photoPathMLeftSide;
    }

    public String getPhotoPathMDashboard() {
        return photoPathMDashboard;
    }

    public void setPhotoPathMDashboard(String photoPathMDashboard) {
        this.photoPathMDashboard = photoPathMDashboard;
    }

    public String getPhotoPathMChassiRecord() {
        return photoPathMChassiRecord;
    }

    public void setPhotoPathMChassiRecord(String photoPathMChassiRecord) {
        this.photoPathMChassiRecord = photoPathMChassiRecord;
    }

    public String getPhotoPathMVehicleDocumento() {
        return photoPathMVehicleDocumento;
    }

    public void setPhotoPathMVehicleDocumento(String photoPathMVehicleDocumento) {
        this.photoPathMVehicleDocumento = photoPathMVehicleDocumento;
    }

    public String getPhotoPathPlateNotConforming() {
        return photoPathPlateNotConforming;
    }

    public void setPhotoPathPlateNotConforming(String photoPathPlateNotConforming) {
        this.photoPathPlateNotConforming = photoPathPlateNotConforming;
    }

    public String getPhotoPathChassiNotConforming() {
        return photoPathChassiNotConforming;
    }

    public void setPhotoPathChassiNotConforming(String photoPathChassiNotConforming) {
        this.photoPathChassiNotConforming = photoPathChassiNotConforming;
    }

    public String getPhotoPathClrvDocumentNotConforming() {
        return photoPathClrvDocumentNotConforming;
    }

    public void setPhotoPathClrvDocumentNotConforming(String photoPathClrvDocumentNotConforming) {
        this.photoPathClrvDocumentNotConforming = photoPathClrvDocumentNotConforming;
    }

    public String getPhotoPathAnomalyNotConforming() {
        return photoPathAnomalyNotConforming;
    }

    public void setPhotoPathAnomalyNotConforming(String photoPathAnomalyNotConforming) {
        this.photoPathAnomalyNotConforming = photoPathAnomalyNotConforming;
    }

    public String getPhotoPathSuhaiNotConforming() {
        return photoPathSuhaiNotConforming;
    }

    public void setPhotoPathSuhaiNotConforming(String photoPathSuhaiNotConforming) {
        this.photoPathSuhaiNotConforming = photoPathSuhaiNotConforming;
    }

    public String getPhotoPathSuhaiCheckList() {
        return photoPathSuhaiCheckList;
    }

    public void setPhotoPathSuhaiCheckList(String photoPathSuhaiCheckList) {
        this.photoPathSuhaiCheckList = photoPathSuhaiCheckList;
    }

    public String getPhotoPathSuhaiNotAutorization() {
        return photoPathSuhaiNotAutorization;
    }

    public void setPhotoPathSuhaiNotAutorization(String photoPathSuhaiNotAutorization) {
        this.photoPathSuhaiNotAutorization = photoPathSuhaiNotAutorization;
    }

    public String getPhotoPathBreakdownsNotConforming() {
        return photoPathBreakdownsNotConforming;
    }

    public void setPhotoPathBreakdownsNotConforming(String photoPathBreakdownsNotConforming) {
        this.photoPathBreakdownsNotConforming = photoPathBreakdownsNotConforming;
    }

    /**
     * Returns the stored reference, not a copy, and returns null until setPlateAccording has been
     * called.
     */
    public PlateAccordingVehicleInspection getPlateAccording() {
        return plateAccording;
    }

    /**
     * Keeps the caller's object, so later changes made through the caller's reference show up here
     * too.
     */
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

    /**
     * Stores any String, including null or empty, with no trimming or checking.
     */
    public void setServiceQueueTipo(String serviceQueueTipo) {
        this.serviceQueueTipo = serviceQueueTipo;
    }

    public Integer getInstalacaoRealizada() {
        return instalacaoRealizada;
    }

    /**
     * Accepts any Integer or null, and nothing in the class restricts the value to a particular
     * set.
     */
    public void setInstalacaoRealizada(Integer instalacaoRealizada) {
        this.instalacaoRealizada = instalacaoRealizada;
    }
}
