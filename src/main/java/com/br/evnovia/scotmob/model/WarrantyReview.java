/*
 * Holds one warranty review filled in by a user: vehicle and client identification, who did the
 * last physical interversion and when, three integer type codes, four Question answers, an
 * Observation, and the analysed equipment's serial and LED status. Each field is private and
 * reached only through a getter and setter pair that returns or stores the value as given, with no
 * validation, trimming or conversion. No constructor sets anything, so callers may fill fields in
 * any order. Until then, object fields read null and the int codes read 0.
 */
package com.br.evnovia.scotmob.model;

public class WarrantyReview  {

        /**
         * Kept as an opaque String, and this class neither parses nor checks it.
         */
        private String solicitationRevision;

    /**
     * A String rather than a date type, so its format is whatever the caller supplies, and sorting
     * or comparing reviews by date has to happen outside this class.
     */
    private String revisionDate;


        private String vehiclePlate;

        private String vehicleChassi;

        private String vehicleManufacturer;

        private String vehicleModel;

        private String storage;

        private String clientName;

        private String proprietaryName;


        private String technicianNameLastPhysicalInterversion;


        /**
         * A free-form String like revisionDate, and nothing here ties it to the revision date or
         * checks that it comes earlier.
         */
        private String dateLastPhysicalInterversion;

        /**
         * The three type fields are bare int codes with no range check, so 0 is both the unset
         * default and a value a setter can store: an unset code cannot be told apart from an
         * explicit 0.
         */
        private int typeProduct;

        private int typeReclamation;


        private int typeRevision;

        private String nameResponsible;

        /**
         * The four Question fields hold references, and each getter returns the same instance the
         * setter received, so changes made to a returned Question are also seen through this
         * review.
         */
        private Question installationPatternTracker;

        private Question equipmentCommunicatingOnPlatform;

        private Question equipmentSentForAnalysis;

        private Question equipmentCommunicatedBench;

        private String localService;

        /**
         * A single Observation reference, null until setObservationPhoto is called and otherwise
         * handled like the Question fields.
         */
        private Observation observationPhoto;

        /**
         * A boxed Long, unlike the int type codes, so it reads null until set, and unboxing it
         * into a long while it is null throws NullPointerException.
         */
        private Long userId;

        private String userLogin;

        private String equipmentAnalyzed;

        private String equipmentSerial;

        private String equipmentLedStatus;

        public String getSolicitationRevision() {
                return solicitationRevision;
        }

        public void setSolicitationRevision(String solicitationRevision) {
                this.solicitationRevision = solicitationRevision;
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

        /**
         * The parameter is named custumerName, but the value is stored in clientName, so
         * getClientName is how it is read back.
         */
        public void setClientName(String custumerName) {
                this.clientName = custumerName;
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

        public int getTypeRevision() {
                return typeRevision;
        }

        public void setTypeRevision(int typeRevision) {
                this.typeRevision = typeRevision;
        }

        public String getNameResponsible() {
                return nameResponsible;
        }

        public void setNameResponsible(String nameResponsible) {
                this.nameResponsible = nameResponsible;
        }

        public Question getInstallationPatternTracker() {
                return installationPatternTracker;
        }

        public void setInstallationPatternTracker(Question installationPatternTracker) {
                this.installationPatternTracker = installationPatternTracker;
        }

        public Question getEquipmentCommunicatingOnPlatform() {
                return equipmentCommunicatingOnPlatform;
        }

        public void setEquipmentCommunicatingOnPlatform(Question equipmentCommunicatingOnPlatform) {
                this.equipmentCommunicatingOnPlatform = equipmentCommunicatingOnPlatform;
        }

        public Question getEquipmentSentForAnalysis() {
                return equipmentSentForAnalysis;
        }

        public void setEquipmentSentForAnalysis(Question equipmentSentForAnalysis) {
                this.equipmentSentForAnalysis = equipmentSentForAnalysis;
        }


        public Question getEquipmentCommunicatedBench() {
                return equipmentCommunicatedBench;
        }

        public void setEquipmentCommunicatedBench(Question equipmentCommunicatedBench) {
                this.equipmentCommunicatedBench = equipmentCommunicatedBench;
        }

        public String getLocalService() {
                return localService;
        }

        public void setLocalService(String localService) {
                this.localService = localService;
        }

        public Observation getObservationPhoto() {
                return observationPhoto;
        }

        public void setObservationPhoto(Observation observationPhoto) {
                this.observationPhoto = observationPhoto;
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

        public String getEquipmentAnalyzed() {
                return equipmentAnalyzed;
        }

        /**
         * The parameter equipment_analyzed is stored into equipmentAnalyzed, the field the getter
         * above returns.
         */
        public void setEquipmentAnalyzed(String equipment_analyzed) {
                this.equipmentAnalyzed = equipment_analyzed;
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

        /**
         * Stores the LED status as plain text, and no set of allowed values is enforced here.
         */
        public void setEquipmentLedStatus(String equipmentLedStatus) {
                this.equipmentLedStatus = equipmentLedStatus;
        }
}
