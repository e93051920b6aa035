/*
 * Mutable data holder for the record sent or stored when a service is finalized. It has a flat set
 * of descriptive String fields, plus two arrays of the nested records Item and Giga. Nearly every
 * member is a plain getter or setter. Giga's reporting time is the one exception: it is kept as
 * epoch milliseconds and converted to and from Date on each access. Both arrays are stored and
 * returned by reference, so the caller and this object share them.
 */
package com.br.evnovia.scotmob.model;

import java.util.Date;

/**
 * The outer class and both nested classes are final with no declared constructor, so each is built
 * through the implicit no-arg constructor and then filled through its setters.
 */
public final class ServiceFinalizeVO {
    /**
     * One entry of the items array; every field starts at its Java default (null, false or 0.0)
     * until a setter is called.
     */
    public static final class Item {
        private String idItem;
        private String nameItem;
        private String serial;
        /**
         * This flag is stored independently of the serial string; nothing here checks that the two
         * agree.
         */
        private boolean serialSerialized;
        /**
         * The explicit false matches the Java default, so a freshly built Item reports isUsed()
         * false until setUsed(true) is called.
         */
        private boolean used = false;
        private boolean controlsOnlyLocation;
        /**
         * A double, so fractional amounts such as 2.5 are kept as given; an Item whose quantity
         * was never set reports 0.0.
         */
        private double quantity;
        private String localStock;
        /**
         * location and alternativeLocation are separate values with no check that they differ or
         * that either is non-null.
         */
        private String location;
        private String alternativeLocation;
        /**
         * Starts false like used; it is changed only through setChangeLocation.
         */
        private boolean changeLocation = false;


        public String getNameItem() {
            return nameItem;
        }

        public void setNameItem(String nameItem) {
            this.nameItem = nameItem;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public boolean isUsed() {
            return used;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAlternativeLocation() {
            return alternativeLocation;
        }

        public void setAlternativeLocation(String alternativeLocation) {
            this.alternativeLocation = alternativeLocation;
        }

        public boolean isChangeLocation() {
            return changeLocation;
        }

        public void setChangeLocation(boolean changeLocation) {
            this.changeLocation = changeLocation;
        }

        public String getIdItem() {
            return idItem;
        }

        public void setIdItem(String idItem) {
            this.idItem = idItem;
        }

        public boolean isSerialSerialized() {
            return serialSerialized;
        }

        public void setSerialSerialized(boolean serialSerialized) {
            this.serialSerialized = serialSerialized;
        }

        public boolean isControlsOnlyLocation() {
            return controlsOnlyLocation;
        }

        public void setControlsOnlyLocation(boolean controlsOnlyLocation) {
            this.controlsOnlyLocation = controlsOnlyLocation;
        }

        public String getLocalStock() {
            return localStock;
        }

        public void setLocalStock(String localStock) {
            this.localStock = localStock;
        }

        /**
         * This second group of fields is declared after the first accessors but behaves the same:
         * each is null until its setter runs.
         */
        private String serialReserve;
        private String serialOld;
        /**
         * The three vehicle location strings are independent of location and alternativeLocation
         * above; no setter copies one into another.
         */
        private String vehicleLocationInstalled;
        private String vehicleLocationSuggestion;
        private String vehicleLocationAlternative;
        /**
         * A per-item value, held separately from the outer object's productType; setting one never
         * changes the other.
         */
        private String itemProductType;

        public String getSerialOld() {
            return serialOld;
        }

        public void setSerialOld(String serialOld) {
            this.serialOld = serialOld;
        }

        public String getSerialReserve() {
            return serialReserve;
        }

        public void setSerialReserve(String serialReserve) {
            this.serialReserve = serialReserve;
        }

        public String getVehicleLocationInstalled() {
            return vehicleLocationInstalled;
        }

        public void setVehicleLocationInstalled(String vehicleLocationInstalled) {
            this.vehicleLocationInstalled = vehicleLocationInstalled;
        }

        public String getVehicleLocationSuggestion() {
            return vehicleLocationSuggestion;
        }

        public void setVehicleLocationSuggestion(String vehicleLocationSuggestion) {
            this.vehicleLocationSuggestion = vehicleLocationSuggestion;
        }

        public String getVehicleLocationAlternative() {
            return vehicleLocationAlternative;
        }

        public void setVehicleLocationAlternative(String vehicleLocationAlternative) {
            this.vehicleLocationAlternative = vehicleLocationAlternative;
        }

        public String getItemProductType() {
            return itemProductType;
        }

        public void setItemProductType(String itemProductType) {
            this.itemProductType = itemProductType;
        }
    }

    /**
     * Nested record carried in the giga array; each instance holds one set of readings and flags.
     */
    public static final class Giga {
        private long fnGigaTestId;
        private String fcCodesSerial;
        private double fnMainBatteryNu;
        private double fnBackupBatteryNu;
        // stored as epoch milliseconds
        private long fnReportingTimeNu;
        /**
         * Unlike the reporting time below it, this Date is kept by reference, so caller and object
         * share the same instance.
         */
        private Date fnGpsTimeNu;
        private long fnProtocolId;
        private long fnUserId;
        /**
         * The four flags default to false and are set only through their own setters.
         */
        private boolean fnPhotoFl;
        private boolean fnNetTestFl;
        private boolean fnGigaTestFl;
        private boolean fnPendingTestFl;
        private String observacao;
        /**
         * Stored as given; no unit or range is enforced here.
         */
        private double temperature;

        public long getFnGigaTestId() {
            return fnGigaTestId;
        }

        public void setFnGigaTestId(long fnGigaTestId) {
            this.fnGigaTestId = fnGigaTestId;
        }

        public String getFcCodesSerial() {
            return fcCodesSerial;
        }

        public void setFcCodesSerial(String fcCodesSerial) {
            this.fcCodesSerial = fcCodesSerial;
        }

        public double getFnMainBatteryNu() {
            return fnMainBatteryNu;
        }

        public void setFnMainBatteryNu(double fnMainBatteryNu) {
            this.fnMainBatteryNu = fnMainBatteryNu;
        }

        public double getFnBackupBatteryNu() {
            return fnBackupBatteryNu;
        }

        public void setFnBackupBatteryNu(double fnBackupBatteryNu) {
            this.fnBackupBatteryNu = fnBackupBatteryNu;
        }

        /**
         * Builds a new Date from the stored milliseconds on every call, so it never returns null
         * and changing the returned object leaves the field untouched. If the setter was never
         * called, the field is still 0 and the result is the epoch-zero instant. Example: after
         * setting a Date whose getTime() is 1000, this returns a distinct Date whose getTime() is
         * also 1000.
         */
        public Date getFnReportingTimeNu() {
            return new Date(fnReportingTimeNu);
        }

        /**
         * Only the millisecond value is copied, so later changes to the passed Date do not reach
         * this object. The argument must be non-null, because getTime() is called on it and a null
         * argument raises NullPointerException.
         */
        public void setFnReportingTimeNu(Date fnReportingTimeNu) {
            this.fnReportingTimeNu = fnReportingTimeNu.getTime();
        }

        /**
         * Returns the stored reference itself; it is null until setFnGpsTimeNu is called.
         */
        public Date getFnGpsTimeNu() {
            return fnGpsTimeNu;
        }

        /**
         * Keeps the caller's Date without copying it, so mutating it afterwards also changes what
         * the getter returns.
         */
        public void setFnGpsTimeNu(Date fnGpsTimeNu) {
            this.fnGpsTimeNu = fnGpsTimeNu;
        }

        public long getFnProtocolId() {
            return fnProtocolId;
        }

        public void setFnProtocolId(long fnProtocolId) {
            this.fnProtocolId = fnProtocolId;
        }

        public long getFnUserId() {
            return fnUserId;
        }

        public void setFnUserId(long fnUserId) {
            this.fnUserId = fnUserId;
        }

        public boolean isFnPhotoFl() {
            return fnPhotoFl;
        }

        public void setFnPhotoFl(boolean fnPhotoFl) {
            this.fnPhotoFl = fnPhotoFl;
        }

        public boolean isFnNetTestFl() {
            return fnNetTestFl;
        }

        public void setFnNetTestFl(boolean fnNetTestFl) {
            this.fnNetTestFl = fnNetTestFl;
        }

        public boolean isFnGigaTestFl() {
            return fnGigaTestFl;
        }

        public void setFnGigaTestFl(boolean fnGigaTestFl) {
            this.fnGigaTestFl = fnGigaTestFl;
        }

        public boolean isFnPendingTestFl() {
            return fnPendingTestFl;
        }

        public void setFnPendingTestFl(boolean fnPendingTestFl) {
            this.fnPendingTestFl = fnPendingTestFl;
        }

        public double getTemperature() {
            return temperature;
        }

        public void setTemperature(double temperature) {
            this.temperature = temperature;
        }

        public String getObservacao() {
            return observacao;
        }

        public void setObservacao(String observacao) {
            this.observacao = observacao;
        }
    }


    /**
     * Every scalar here is a String, including numeric-looking values such as the km readings,
     * year, latitude and longitude, so nothing is parsed or validated at this level. totalKm is
     * stored as given and is never computed from initialKm and finalKm.
     */
    private String numCritica,typeWarehouse,model,backToll,totalKm,idTechnician,clientName,productType,timeExecMobile,document,
            vin,year,longitude,ok,nameTechnician,situation,nameWarehouse,productOp,ownerName,requisition,finalKm,plate,dataExecMobile,
            changeRequest,productId,productDesc,fnProtocolId,color,wayToll,txtCritica,scheduleDate,brand,typeService,latitude,
            initialKm,productName;

    /**
     * Null until setItems is called; the array may be null, empty or hold null entries, since
     * nothing here checks it.
     */
    private Item[] items;
    /**
     * Same rules as items: stored by reference and null until setGiga is called.
     */
    private Giga[] giga;

    public String getNumCritica() {
        return numCritica;
    }

    public void setNumCritica(String numCritica) {
        this.numCritica = numCritica;
    }

    public String getTypeWarehouse() {
        return typeWarehouse;
    }

    public void setTypeWarehouse(String typeWarehouse) {
        this.typeWarehouse = typeWarehouse;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBackToll() {
        return backToll;
    }

    public void setBackToll(String backToll) {
        this.backToll = backToll;
    }

    /**
     * Returns exactly what setTotalKm stored; there is no arithmetic on initialKm or finalKm.
     */
    public String getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(String totalKm) {
        this.totalKm = totalKm;
    }

    public String getIdTechnician() {
        return idTechnician;
    }

    public void setIdTechnician(String idTechnician) {
        this.idTechnician = idTechnician;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getTimeExecMobile() {
        return timeExecMobile;
    }

    public void setTimeExecMobile(String timeExecMobile) {
        this.timeExecMobile = timeExecMobile;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getNameTechnician() {
        return nameTechnician;
    }

    public void setNameTechnician(String nameTechnician) {
        this.nameTechnician = nameTechnician;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getNameWarehouse() {
        return nameWarehouse;
    }

    public void setNameWarehouse(String nameWarehouse) {
        this.nameWarehouse = nameWarehouse;
    }

    public String getProductOp() {
        return productOp;
    }

    public void setProductOp(String productOp) {
        this.productOp = productOp;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getRequisition() {
        return requisition;
    }

    public void setRequisition(String requisition) {
        this.requisition = requisition;
    }

    public String getFinalKm() {
        return finalKm;
    }

    public void setFinalKm(String finalKm) {
        this.finalKm = finalKm;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getDataExecMobile() {
        return dataExecMobile;
    }

    public void setDataExecMobile(String dataExecMobile) {
        this.dataExecMobile = dataExecMobile;
    }

    public String getChangeRequest() {
        return changeRequest;
    }

    public void setChangeRequest(String changeRequest) {
        this.changeRequest = changeRequest;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    /**
     * This outer value is a String while Giga.fnProtocolId is a long, so moving it between them
     * needs parsing. For example, "123" becomes 123L, and non-numeric text fails to parse.
     */
    public String getFnProtocolId() {
        return fnProtocolId;
    }

    public void setFnProtocolId(String fnProtocolId) {
        this.fnProtocolId = fnProtocolId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getWayToll() {
        return wayToll;
    }

    public void setWayToll(String wayToll) {
        this.wayToll = wayToll;
    }

    public String getTxtCritica() {
        return txtCritica;
    }

    public void setTxtCritica(String txtCritica) {
        this.txtCritica = txtCritica;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getTypeService() {
        return typeService;
    }

    public void setTypeService(String typeService) {
        this.typeService = typeService;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getInitialKm() {
        return initialKm;
    }

    public void setInitialKm(String initialKm) {
        this.initialKm = initialKm;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns the same array object, so element changes made by the caller are seen by this
     * object.
     */
    public ServiceFinalizeVO.Item[] getItems() {
        return items;
    }

    /**
     * Stores the given array without copying it.
     */
    public void setItems(ServiceFinalizeVO.Item[] items) {
        this.items = items;
    }

    public ServiceFinalizeVO.Giga[] getGiga() {
        return giga;
    }

    public void setGiga(ServiceFinalizeVO.Giga[] giga) {
        this.giga = giga;
    }
}
