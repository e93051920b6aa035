/*
 * Carries an inspection state field by field. It has the same identity fields and six nested
 * section types as VehicleInspection, plus text paths for photos, Integer queue markers, free-text
 * notes, an update date and a status. Nothing in the class ties fields together or requires any of
 * them, so an object may arrive with only some fields set and the rest null. Setters assign their
 * argument directly and getters return the stored value, so the class adds no behaviour beyond
 * holding data. Equals and hashCode are not overridden, so two objects with the same values are
 * still unequal.
 */
package com.br.evnovia.scotmob.model;

public class VehicleInspectionPartialSaveDTO {
    /**
     * The first seven fields match VehicleInspection by name and type, so values can be moved
     * across one getter-setter pair at a time. Nothing in this class performs that copy, and a
     * null here passes through unchanged.
     */
    private Long rowID;
    private Long orderServiceId;
    private String plate;
    private String chassi;
    private Integer typeVehicle;
    private Long userId;
    private String userLogin;
    /**
     * Photo paths come in groups by a one-letter prefix, A, C and M, and the groups are not
     * parallel. A has seven fields while C and M have eight each, and the side names differ:
     * BackPassenger under A, PassengerSide and BackPhoto under C, RightSide, LeftSide and Back
     * under M. Code that maps one group onto another cannot rely on matching suffixes. No path is
     * checked for existence or emptiness.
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
    private String photoPathMFrontDriver;
    private String photoPathMRightSide;
    private String photoPathMBack;
    private String photoPathMPlate;
    private String photoPathMLeftSide;
    private String photoPathMDashboard;
    private String photoPathMChassiRecord;
    private String photoPathMVehicleDocumento;
    /**
     * Eight further paths follow for the not-conforming and Suhai evidence. The class never fills
     * any of them itself, so a null path only means the caller did not supply one.
     */
    private String photoPathPlateNotConforming;
    private String photoPathChassiNotConforming;
    private String photoPathClrvDocumentNotConforming;
    private String photoPathAnomalyNotConforming;
    private String photoPathSuhaiNotConforming;
    private String photoPathSuhaiCheckList;
    private String photoPathSuhaiNotAutorization;
    private String photoPathBreakdownsNotConforming;
    /**
     * Same six section types as in VehicleInspection, stored by reference. Sharing one section
     * object between this object and an inspection makes edits through either visible in both.
     */
    private PlateAccordingVehicleInspection plateAccording;
    private ChassiAccordingVehicleInspection chassiAccording;
    private DocumentVehicleInspection document;
    private PanelAccordingVehicleInspection panelAccording;
    private SuhaiAccordingVehicleInspection suhaiAccording;
    private PlateDamageVehicleInspection damage;
    /**
     * Eleven Integer queue markers follow: four named queueType and seven plain queue. As boxed
     * values each may be null, and no range is checked. Any code that unboxes one into an int, or
     * compares it with a primitive, must handle null first.
     */
    private Integer queueTypePlateChassi;
    private Integer queueTypeSelectVehicle;
    private Integer queueTypePlateConforming;
    private Integer queueTypeCrlvDocumentConforming;
    private Integer queuePlateConforming;
    private Integer queueChassiConforming;
    private Integer queueBreakdownsConforming;
    private Integer queueCrlvDocumentConforming;
    private Integer queueAnomalyConforming;
    private Integer queueSuhaiConforming;
    private Integer queueSuhaiAuthorization;
    /**
     * The three notes are free text with no length or content limit applied here. Each is
     * independent of the queue marker and photo path with a similar name.
     */
    private String obsAnomalyNotConforming;
    private String obsBreakdownsNotConforming;
    private String obsSuhaiNoAutorizate;
    /**
     * Stored as text rather than a date type. Ordering or comparing by this field is string
     * comparison unless the caller parses it first.
     */
    private String updateDate;
    /**
     * Any Integer or null is accepted; the class defines no set of status values.
     */
    private Integer vehicleInspectionStatus;

    /**
     * Returns null on a new object, because no field is given a starting value.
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

    /**
     * Any Integer is stored as given. Nothing here checks it against which photo group or queue
     * markers are filled.
     */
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

    /**
     * Like every setter here, this overwrites the previous value, so passing null clears a path
     * that was stored earlier.
     */
    public void setPhotoPathAFrontDriver(String photoPathAFrontDriver) {
        this.photoPathAFrontDriver = photoPathAFrontDriver;
    }

    public String getPhotoPathABackPassenger() {
        return photoPathABackPassenger;
    }

    public void setPhotoPathABackPassenger(String photoPathABackPassenger) {
        this.photoPathABackPassenger = photoPathABackPassenger;
    }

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

    /**
     * Setting either Suhai photo path leaves queueSuhaiConforming and queueSuhaiAuthorization
     * untouched. Keeping paths and markers consistent is up to the caller.
     */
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

    public PlateAccordingVehicleInspection getPlateAccording() {
        return plateAccording;
    }

    /**
     * Replacing a section swaps the whole reference. The previous section object is left as it
     * was, and any other holder of it still sees the old values.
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

    public Integer getQueueTypePlateChassi() {
        return queueTypePlateChassi;
    }

    public void setQueueTypePlateChassi(Integer queueTypePlateChassi) {
        this.queueTypePlateChassi = queueTypePlateChassi;
    }

    public Integer getQueueTypeSelectVehicle() {
        return queueTypeSelectVehicle;
    }

    public void setQueueTypeSelectVehicle(Integer queueTypeSelectVehicle) {
        this.queueTypeSelectVehicle = queueTypeSelectVehicle;
    }

    public Integer getQueueTypePlateConforming() {
        return queueTypePlateConforming;
    }

    public void setQueueTypePlateConforming(Integer queueTypePlateConforming) {
        this.queueTypePlateConforming = queueTypePlateConforming;
    }

    public Integer getQueueTypeCrlvDocumentConforming() {
        return queueTypeCrlvDocumentConforming;
    }

    public void setQueueTypeCrlvDocumentConforming(Integer queueTypeCrlvDocumentConforming) {
        this.queueTypeCrlvDocumentConforming = queueTypeCrlvDocumentConforming;
    }

    public Integer getQueuePlateConforming() {
        return queuePlateConforming;
    }

    public void setQueuePlateConforming(Integer queuePlateConforming) {
        this.queuePlateConforming = queuePlateConforming;
    }

    public Integer getQueueChassiConforming() {
        return queueChassiConforming;
    }

    public void setQueueChassiConforming(Integer queueChassiConforming) {
        this.queueChassiConforming = queueChassiConforming;
    }

    /**
     * This marker and obsBreakdownsNotConforming are stored separately. Setting one never changes
     * the other.
     */
    public Integer getQueueBreakdownsConforming() {
        return queueBreakdownsConforming;
    }

    public void setQueueBreakdownsConforming(Integer queueBreakdownsConforming) {
        this.queueBreakdownsConforming = queueBreakdownsConforming;
    }

    public Integer getQueueCrlvDocumentConforming() {
        return queueCrlvDocumentConforming;
    }

    public void setQueueCrlvDocumentConforming(Integer queueCrlvDocumentConforming) {
        this.queueCrlvDocumentConforming = queueCrlvDocumentConforming;
    }

    public Integer getQueueAnomalyConforming() {
        return queueAnomalyConforming;
    }

    public void setQueueAnomalyConforming(Integer queueAnomalyConforming) {
        this.queueAnomalyConforming = queueAnomalyConforming;
    }

    public Integer getQueueSuhaiConforming() {
        return queueSuhaiConforming;
    }

    public void setQueueSuhaiConforming(Integer queueSuhaiConforming) {
        this.queueSuhaiConforming = queueSuhaiConforming;
    }

    public Integer getQueueSuhaiAuthorization() {
        return queueSuhaiAuthorization;
    }

    public void setQueueSuhaiAuthorization(Integer queueSuhaiAuthorization) {
        this.queueSuhaiAuthorization = queueSuhaiAuthorization;
    }

    public String getObsAnomalyNotConforming() {
        return obsAnomalyNotConforming;
    }

    public void setObsAnomalyNotConforming(String obsAnomalyNotConforming) {
        this.obsAnomalyNotConforming = obsAnomalyNotConforming;
    }

    public String getObsBreakdownsNotConforming() {
        return obsBreakdownsNotConforming;
    }

    public void setObsBreakdownsNotConforming(String obsBreakdownsNotConforming) {
        this.obsBreakdownsNotConforming = obsBreakdownsNotConforming;
    }

    /**
     * Returns exactly the text given to setObsSuhaiNoAutorizate, or null if it was never set.
     */
    public String getObsSuhaiNoAutorizate() {
        return obsSuhaiNoAutorizate;
    }

    public void setObsSuhaiNoAutorizate(String obsSuhaiNoAutorizate) {
        this.obsSuhaiNoAutorizate = obsSuhaiNoAutorizate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * No format is imposed, and setting the date does not change vehicleInspectionStatus.
     */
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public Integer getVehicleInspectionStatus() {
        return vehicleInspectionStatus;
    }

    /**
     * Only this field changes. The update date and the queue markers stay as they were, so keeping
     * them in step with the status is left to the caller.
     */
    public void setVehicleInspectionStatus(Integer vehicleInspectionStatus) {
        this.vehicleInspectionStatus = vehicleInspectionStatus;
    }
}
