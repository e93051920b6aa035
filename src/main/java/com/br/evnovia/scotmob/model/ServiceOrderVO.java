/*
 * Holds the whole state of the order being worked on. This covers the server data (customer,
 * address, vehicle and items), the technician's inputs (location, kilometres, notes and GIGA
 * readings) and progress markers (the stage and per-step flags). The same object passes through
 * server reads, screen extras, saved state and outgoing bodies, so every field belongs to each of
 * those formats at once. The nested Location, Item and Giga types shape the arrays. Apart from the
 * Giga time setter, every accessor only stores or returns the value as given.
 */
package com.br.evnovia.scotmob.model;

import java.util.Date;

/**
 * The order being worked on. Read by Jackson 1 from the server under the root key
 * "ServiceOrderVO" (setters), and written and read by Gson (fields) for the extras, the saved
 * state, the temp file and the finalize and change-request bodies; field names equal the
 * bean property names so both agree.
 */
public class ServiceOrderVO {

    /**
     * A stock location offered for an item (alternativeLocations, reserveLocations).
     */
    public static class Location {

        /**
         * The only field of a location. Its name is the JSON key Gson writes and reads, so
         * renaming it leaves locations in JSON already saved unread, as null.
         */
        private String fcLocationNm;

        public String getFcLocationNm() {
            return fcLocationNm;
        }

        /**
         * Keeps the text as given, with no trimming or check against any known location list.
         */
        public void setFcLocationNm(String fcLocationNm) {
            this.fcLocationNm = fcLocationNm;
        }
    }

    public static class Item {

        private String nameItem;
        /**
         * Three separate serial texts; setting one never updates the others.
         */
        private String serial;
        private String serialOld;
        private String serialBarCode;
        private String itemProductType;
        /**
         * The chosen location is plain text kept apart from the Location arrays below. Nothing
         * here checks that it names one of the offered locations.
         */
        private String location;
        private String alternativeLocation;
        private String vehicleLocationInstalled;
        private String vehicleLocationSuggestion;
        private String vehicleLocationAlternative;
        /**
         * Primitives, so an item read from JSON without these keys gets false for each.
         */
        private boolean serialSerialized;
        private boolean used;
        private boolean controlsOnlyLocation;
        /**
         * These are arrays, not lists, and they stay null when the source has no such key, so
         * callers looping over them need a null check.
         */
        private Location[] alternativeLocations;
        private Location[] reserveLocations;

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

        public String getSerialOld() {
            return serialOld;
        }

        public void setSerialOld(String serialOld) {
            this.serialOld = serialOld;
        }

        public String getSerialBarCode() {
            return serialBarCode;
        }

        public void setSerialBarCode(String serialBarCode) {
            this.serialBarCode = serialBarCode;
        }

        public String getItemProductType() {
            return itemProductType;
        }

        public void setItemProductType(String itemProductType) {
            this.itemProductType = itemProductType;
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

        public boolean isSerialSerialized() {
            return serialSerialized;
        }

        public void setSerialSerialized(boolean serialSerialized) {
            this.serialSerialized = serialSerialized;
        }

        public boolean isUsed() {
            return used;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        public boolean isControlsOnlyLocation() {
            return controlsOnlyLocation;
        }

        public void setControlsOnlyLocation(boolean controlsOnlyLocation) {
            this.controlsOnlyLocation = controlsOnlyLocation;
        }

        public Location[] getAlternativeLocations() {
            return alternativeLocations;
        }

        /**
         * Keeps the given array itself, not a copy; passing null clears the offered locations.
         */
        public void setAlternativeLocations(Location[] alternativeLocations) {
            this.alternativeLocations = alternativeLocations;
        }

        public Location[] getReserveLocations() {
            return reserveLocations;
        }

        public void setReserveLocations(Location[] reserveLocations) {
            this.reserveLocations = reserveLocations;
        }
    }

    /**
     * One bench/GIGA test reading sent with the finalization. The reporting time is kept as epoch
     * milliseconds.
     */
    public static class Giga {

        /**
         * Giga has setters only, so these values leave the object only through Gson's field
         * writing.
         */
        private String fcCodesSerial;
        private double fnMainBatteryNu;
        private double fnBackupBatteryNu;
        /**
         * Stored as epoch milliseconds rather than a Date, so the JSON carries a plain number.
         */
        private long fnReportingTimeNu;
        private long fnUserId;
        private double temperature;

        public void setFcCodesSerial(String fcCodesSerial) {
            this.fcCodesSerial = fcCodesSerial;
        }

        public void setFnMainBatteryNu(double fnMainBatteryNu) {
            this.fnMainBatteryNu = fnMainBatteryNu;
        }

        public void setFnBackupBatteryNu(double fnBackupBatteryNu) {
            this.fnBackupBatteryNu = fnBackupBatteryNu;
        }

        /**
         * Converts the Date with getTime; a Date one second after the epoch is stored as 1000. A
         * null Date throws NullPointerException, so callers must pass a real time.
         */
        public void setFnReportingTimeNu(Date fnReportingTimeNu) {
            this.fnReportingTimeNu = fnReportingTimeNu.getTime();
        }

        public void setFnUserId(long fnUserId) {
            this.fnUserId = fnUserId;
        }

        public void setTemperature(double temperature) {
            this.temperature = temperature;
        }
    }

    /**
     * The order number as a long; OrderService holds the same number as text, so it has to be
     * converted when an order from the list is opened.
     */
    private long requisition;
    private long idTechnician;
    /**
     * Note the lower-case i: the Gson key and the bean property are both roleid, not roleId.
     */
    private long roleid;
    private long idGrpr;
    /**
     * ok is text, not a boolean. txtCritica and numCritica carry a text and a number beside it,
     * and numCritica has a setter but no getter.
     */
    private String ok;
    private String txtCritica;
    private long numCritica;
    private String typeService;
    private String productId;
    private String productName;
    private String typeWarehouse;
    private String nameWarehouse;
    private String situation;
    /**
     * A Date here, unlike the text schedule date of OrderService.
     */
    private Date scheduleDate;
    private String scheduleObs;
    private String ownerName;
    private String document;
    private String logradouro;
    private String bairro;
    private String cep;
    private String cidade;
    private String estado;
    private String phone24h;
    private String plate;
    private String vin;
    private String brand;
    private String model;
    /**
     * A primitive, so it reads 0 when the source gives no year.
     */
    private int year;
    private String color;
    /**
     * A primitive flag that reads false when the source omits it.
     */
    private boolean vehicleInspection;
    /**
     * These arrays stay null, not empty, when the source has no such key, so code looping over
     * gprsNoShow, items or giga has to check for null first.
     */
    private String[] gprsNoShow;
    private Item[] items;
    private Giga[] giga;
    private String userName;
    private String userPass;
    /**
     * Coordinates are kept as text, so any string fits and no range is checked.
     */
    private String latitude;
    private String longitude;
    private String obsMotivo;
    private String finalizeNote;
    /**
     * The starting kilometres are text while totalKm is a double, so comparing or subtracting them
     * needs a parse of initialKm first.
     */
    private String initialKm;
    private double totalKm;
    /**
     * A count that starts at 0; the setter takes any int, negatives included.
     */
    private int qttyTestGPS;
    /**
     * Kept as text, not a boolean, so any value fits; nothing here limits it to a fixed set of
     * answers.
     */
    private String sendGPSCommand;
    /**
     * Has a setter but no getter, so its value reaches the outside only through Gson's field
     * writing.
     */
    private String lastGigaTest;
    /**
     * The current step of the work as a Stages value; it is null until set, because nothing
     * initialises it.
     */
    private Stages stage;
    /**
     * Progress flags, each false until its setter runs. Gson reads and writes them by field name,
     * so renaming a field makes copies already saved lose the flag.
     */
    private boolean ownerInfoOK;
    private boolean ownerCarInfoOK;
    private boolean productITemsOK;
    private boolean firstGIGATest;
    private boolean secondGIGATest;
    private boolean gpsCheck;
    /**
     * Setter only; the value leaves the object only through Gson's field writing.
     */
    private boolean syncronized;
    /**
     * A byte, so it holds -128 to 127 and reads 0 when unset. changeRequestDs carries its text,
     * and both fields have setters only.
     */
    private byte changeRequest;
    private String changeRequestDs;
    /**
     * Two owner records side by side. The setters keep the reference given, so changing the passed
     * object later also changes this order.
     */
    private VehicleOwnerVO vehicleOwnerVOOld;
    private VehicleOwnerVO vehicleOwnerVONew;

    public long getRequisition() {
        return requisition;
    }

    public void setRequisition(long requisition) {
        this.requisition = requisition;
    }

    public long getIdTechnician() {
        return idTechnician;
    }

    public void setIdTechnician(long idTechnician) {
        this.idTechnician = idTechnician;
    }

    public long getRoleid() {
        return roleid;
    }

    public void setRoleid(long roleid) {
        this.roleid = roleid;
    }

    public long getIdGrpr() {
        return idGrpr;
    }

    public void setIdGrpr(long idGrpr) {
        this.idGrpr = idGrpr;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getTxtCritica() {
        return txtCritica;
    }

    public void setTxtCritica(String txtCritica) {
        this.txtCritica = txtCritica;
    }

    public void setNumCritica(long numCritica) {
        this.numCritica = numCritica;
    }

    public String getTypeService() {
        return typeService;
    }

    public void setTypeService(String typeService) {
        this.typeService = typeService;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTypeWarehouse() {
        return typeWarehouse;
    }

    public void setTypeWarehouse(String typeWarehouse) {
        this.typeWarehouse = typeWarehouse;
    }

    public String getNameWarehouse() {
        return nameWarehouse;
    }

    public void setNameWarehouse(String nameWarehouse) {
        this.nameWarehouse = nameWarehouse;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public Date getScheduleDate() {
        return scheduleDate;
    }

    /**
     * Keeps the given Date object, not a copy, so changing that Date afterwards changes the
     * order's schedule too.
     */
    public void setScheduleDate(Date scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleObs() {
        return scheduleObs;
    }

    public void setScheduleObs(String scheduleObs) {
        this.scheduleObs = scheduleObs;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getPhone24h() {
        return phone24h;
    }

    public void setPhone24h(String phone24h) {
        this.phone24h = phone24h;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isVehicleInspection() {
        return vehicleInspection;
    }

    public void setVehicleInspection(boolean vehicleInspection) {
        this.vehicleInspection = vehicleInspection;
    }

    public String[] getGprsNoShow() {
        return gprsNoShow;
    }

    public void setGprsNoShow(String[] gprsNoShow) {
        this.gprsNoShow = gprsNoShow;
    }

    /**
     * Returns the stored array itself, so writing into an element edits the order directly.
     */
    public Item[] getItems() {
        return items;
    }

    /**
     * Stores the array itself; later changes to its elements show here and in anything serialised
     * afterwards.
     */
    public void setItems(Item[] items) {
        this.items = items;
    }

    public Giga[] getGiga() {
        return giga;
    }

    public void setGiga(Giga[] giga) {
        this.giga = giga;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPass() {
        return userPass;
    }

    public void setUserPass(String userPass) {
        this.userPass = userPass;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getObsMotivo() {
        return obsMotivo;
    }

    public void setObsMotivo(String obsMotivo) {
        this.obsMotivo = obsMotivo;
    }

    public String getFinalizeNote() {
        return finalizeNote;
    }

    public void setFinalizeNote(String finalizeNote) {
        this.finalizeNote = finalizeNote;
    }

    public String getInitialKm() {
        return initialKm;
    }

    public void setInitialKm(String initialKm) {
        this.initialKm = initialKm;
    }

    public double getTotalKm() {
        return totalKm;
    }

    /**
     * Accepts any double; nothing here checks it against initialKm.
     */
    public void setTotalKm(double totalKm) {
        this.totalKm = totalKm;
    }

    public int getQttyTestGPS() {
        return qttyTestGPS;
    }

    public void setQttyTestGPS(int qttyTestGPS) {
        this.qttyTestGPS = qttyTestGPS;
    }

    public String getSendGPSCommand() {
        return sendGPSCommand;
    }

    public void setSendGPSCommand(String sendGPSCommand) {
        this.sendGPSCommand = sendGPSCommand;
    }

    public void setLastGigaTest(String lastGigaTest) {
        this.lastGigaTest = lastGigaTest;
    }

    public Stages getStage() {
        return stage;
    }

    public void setStage(Stages stage) {
        this.stage = stage;
    }

    public boolean isOwnerInfoOK() {
        return ownerInfoOK;
    }

    /**
     * The setter is named setIsOwnerInfoOK while the getter is isOwnerInfoOK, so callers must use
     * these exact names. Gson ignores both and works on the field.
     */
    public void setIsOwnerInfoOK(boolean ownerInfoOK) {
        this.ownerInfoOK = ownerInfoOK;
    }

    public boolean isOwnerCarInfoOK() {
        return ownerCarInfoOK;
    }

    public void setIsOwnerCarInfoOK(boolean ownerCarInfoOK) {
        this.ownerCarInfoOK = ownerCarInfoOK;
    }

    public boolean isProductITemsOK() {
        return productITemsOK;
    }

    public void setIsProductITemsOK(boolean productITemsOK) {
        this.productITemsOK = productITemsOK;
    }

    public boolean isFirstGIGATest() {
        return firstGIGATest;
    }

    public void setIsFirstGIGATest(boolean firstGIGATest) {
        this.firstGIGATest = firstGIGATest;
    }

    public boolean isSecondGIGATest() {
        return secondGIGATest;
    }

    public void setIsSecondGIGATest(boolean secondGIGATest) {
        this.secondGIGATest = secondGIGATest;
    }

    public boolean isGpsCheck() {
        return gpsCheck;
    }

    /**
     * Unlike the other step flags, this setter follows plain bean naming, without the Is.
     */
    public void setGpsCheck(boolean gpsCheck) {
        this.gpsCheck = gpsCheck;
    }

    public void setSyncronized(boolean syncronized) {
        this.syncronized = syncronized;
    }

    public void setChangeRequest(byte changeRequest) {
        this.changeRequest = changeRequest;
    }

    public void setChangeRequestDs(String changeRequestDs) {
        this.changeRequestDs = changeRequestDs;
    }

    public VehicleOwnerVO getVehicleOwnerVOOld() {
        return vehicleOwnerVOOld;
    }

    public void setVehicleOwnerVOOld(VehicleOwnerVO vehicleOwnerVOOld) {
        this.vehicleOwnerVOOld = vehicleOwnerVOOld;
    }

    public VehicleOwnerVO getVehicleOwnerVONew() {
        return vehicleOwnerVONew;
    }

    public void setVehicleOwnerVONew(VehicleOwnerVO vehicleOwnerVONew) {
        this.vehicleOwnerVONew = vehicleOwnerVONew;
    }
}
