/*
 * Holds one quality review as plain mutable state: identification and vehicle text fields,
 * equipment and service values, integer type codes, five Question answers, a nested Observation
 * and the acting user. Every field is read and written through a matching getter and setter with
 * no validation, copying or derived logic, so nested objects are shared with whoever passes them
 * in or reads them out.
 */
package com.br.evnovia.scotmob.model;

public class QualityReview {

    /**
     * Boxed Long, so a review that has not been given an id reads null rather than 0.
     */
    private Long id;
    private String revisionSolicitation;
    /**
     * Dates are stored as text and never parsed here, so their format is set by whoever fills
     * them.
     */
    private String revisionDate;
    private String vehiclePlate;
    private String vehicleChassi;
    private String storage;
    private String equipmentAnalyzed;
    private String equipmentSerial;
    private String equipmentLedStatus;
    /**
     * Nullable Integer, while the three type codes below are primitive ints that read 0 when never
     * set, so a 0 code cannot be told apart from an unset one.
     */
    private Integer vehicleInspectionStatus;
    /**
     * This field, the one above and the next share names and types with NoShow, so values can be
     * moved between the two through matching getters and setters.
     */
    private String serviceQueueData;
    private String serviceQueueTipo;

    /**
     * Declared apart from the other vehicle fields, and their accessors sit right after
     * getVehicleChassi, so accessor order does not follow field order.
     */
    private String vehicleManufacturer;
    private String vehicleModel;

    private String clientName;
    private String proprietaryName;
    private String technicianNameLastPhysicalInterversion; // técnico da última intervenção física
    private String dateLastPhysicalInterversion; // data da última intervenção física
    /**
     * Primitive int codes with no range check, so any int is accepted and an unset one reads 0.
     */
    private int typeProduct;
    private int typeReclamation;
    private int typeRevisionQuality;
    private String nameResponsible;
    /**
     * Five fields share the Question type and each starts null; the getters hand back the stored
     * reference, so changes made through a returned Question show up in this review.
     */
    private Question problemRelatedServiceProvided;
    private Question problemSolved;
    private Question problemGeneratedCost;
    private Question installationsTracker;
    private Question installationsRF;
    private String localService;
    /**
     * The nested Observation is held by reference: setObservationDto does not copy it and
     * getObservationDto returns the same instance, so edits made on either side are visible to the
     * other.
     */
    private Observation observationDto;
    /**
     * userId is boxed and may be null independently of userLogin, and nothing here keeps the two
     * consistent.
     */
    private Long userId;
    private String userLogin;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRevisionSolicitation() {
        return revisionSolicitation;
    }

    public void setRevisionSolicitation(String revisionSolicitation) {
        this.revisionSolicitation = revisionSolicitation;
    }

    public String getRevisionDate() {
        return revisionDate;
    }

    public void setRevisionDate(String revisionDate) {
        this.revisionDate = revisionDate;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public String getVehicleChassi() {
        return vehicleChassi;
    }

    public void setVehicleChassi(String vehicleChassi) {
        this.vehicleChassi = vehicleChassi;
    }

    public String getVehicleManufacturer() {
        return vehicleManufacturer;
    }

    public void setVehicleManufacturer(String vehicleManufacturer) {
        this.vehicleManufacturer = vehicleManufacturer;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getProprietaryName() {
        return proprietaryName;
    }

    public void setProprietaryName(String proprietaryName) {
        this.proprietaryName = proprietaryName;
    }

    public String getTechnicianNameLastPhysicalInterversion() {
        return technicianNameLastPhysicalInterversion;
    }

    public void setTechnicianNameLastPhysicalInterversion(String technicianNameLastPhysicalInterversion) {
        this.technicianNameLastPhysicalInterversion = technicianNameLastPhysicalInterversion;
    }

    public String getDateLastPhysicalInterversion() {
        return dateLastPhysicalInterversion;
    }

    public void setDateLastPhysicalInterversion(String dateLastPhysicalInterversion) {
        this.dateLastPhysicalInterversion = dateLastPhysicalInterversion;
    }

    /**
     * Returns 0 for an unset code, so a fresh review reads typeProduct 0 until setTypeProduct is
     * called.
     */
    public int getTypeProduct() {
        return typeProduct;
    }

    public void setTypeProduct(int typeProduct) {
        this.typeProduct = typeProduct;
    }

    public int getTypeReclamation() {
        return typeReclamation;
    }

    public void setTypeReclamation(int typeReclamation) {
        this.typeReclamation = typeReclamation;
    }

    public int getTypeRevisionQuality() {
        return typeRevisionQuality;
    }

    public void setTypeRevisionQuality(int typeRevisionQuality) {
        this.typeRevisionQuality = typeRevisionQuality;
    }

    public String getNameResponsible() {
        return nameResponsible;
    }

    public void setNameResponsible(String nameResponsible) {
        this.nameResponsible = nameResponsible;
    }

    public Question getProblemRelatedServiceProvided() {
        return problemRelatedServiceProvided;
    }

    public void setProblemRelatedServiceProvided(Question problemRelatedServiceProvided) {
        this.problemRelatedServiceProvided = problemRelatedServiceProvided;
    }

    public Question getProblemSolved() {
        return problemSolved;
    }

    public void setProblemSolved(Question problemSolved) {
        this.problemSolved = problemSolved;
    }

    public Question getProblemGeneratedCost() {
        return problemGeneratedCost;
    }

    public void setProblemGeneratedCost(Question problemGeneratedCost) {
        this.problemGeneratedCost = problemGeneratedCost;
    }

    public Question getInstallationsTracker() {
        return installationsTracker;
    }

    public void setInstallationsTracker(Question installationsTracker) {
        this.installationsTracker = installationsTracker;
    }

    public Question getInstallationsRF() {
        return installationsRF;
    }

    public void setInstallationsRF(Question installationsRF) {
        this.installationsRF = installationsRF;
    }

    public String getLocalService() {
        return localService;
    }

    public void setLocalService(String localService) {
        this.localService = localService;
    }

    public Observation getObservationDto() {
        return observationDto;
    }

    public void setObservationDto(Observation observationDto) {
        this.observationDto = observationDto;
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

    /**
     * The equipment accessors come last even though their fields are declared near the top, and
     * moving them changes nothing at runtime.
     */
    public String getEquipmentAnalyzed() {
        return equipmentAnalyzed;
    }

    public void setEquipmentAnalyzed(String equipmentAnalyzed) {
        this.equipmentAnalyzed = equipmentAnalyzed;
    }

    public String getEquipmentSerial() {
        return equipmentSerial;
    }

    public void setEquipmentSerial(String equipmentSerial) {
        this.equipmentSerial = equipmentSerial;
    }

    public String getEquipmentLedStatus() {
        return equipmentLedStatus;
    }

    public void setEquipmentLedStatus(String equipmentLedStatus) {
        this.equipmentLedStatus = equipmentLedStatus;
    }

    /**
     * Returns null when unset, so assigning the result to an int without a check throws
     * NullPointerException.
     */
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
