/*
 * Gathers the details of one work order into five field groups marked by the inline comments:
 * service address, owner, vehicle, installer and data service. Each field has a plain getter and
 * setter with no checks, so values pass through unchanged in either direction. fnWorkOrderId ties
 * a details record to a work order, and fnWorkOrderDetailsId is the key that WorkOrderTechInfo
 * carries under the same name. Numeric fields read 0 and String fields read null until their
 * setters run.
 */
package com.br.evnovia.scotmob.model;

public class WorkOrderDetailsModel {

    /**
     * The key of this details record, 0 until set, so a fresh object cannot be told apart from one
     * whose id really is 0.
     */
    private int fnWorkOrderDetailsId;

    private int fnWorkOrderId;

    /**
     * A bare int code with no range check, and its meanings are not defined in this class.
     */
    private int fnType;

    //Address
    private String fcServiceAddress;
    /**
     * The house number is an int, so a number containing letters, such as 12A, cannot be stored in
     * it.
     */
    private int fnServiceAddressNum;
    private String fcServiceAddressComp;
    private String fcServiceDistrict;
    private String fcServiceCity;
    private String fcServiceState;
    /**
     * The zip code is an int, so leading zeros are not kept: a code written 01234567 is held as
     * 1234567 and must be zero-padded back to its full width when shown. An eight-digit code fits,
     * since int goes up to 2147483647.
     */
    private int fnServiceAddressZipCode;

    //owner
    private String fcOwnerName;
    /**
     * CPF and RG are held as long because an 11-digit number such as 12345678901 exceeds the int
     * maximum of 2147483647. As with the zip codes, leading zeros are dropped, so 01234567890 is
     * held as 1234567890.
     */
    private long fnOwnerCpf;
    private long fnOwnerRg;
    /**
     * The owner address fields mirror the service address fields but are stored separately, so
     * setting one group never changes the other.
     */
    private String fcOwnerAddress;
    private int fnOwnerAddressNum;
    private String fcOwnerAddressComp;
    /**
     * Uses the same int storage and leading-zero behaviour as fnServiceAddressZipCode.
     */
    private int fnOwnerZipCode;
    private String fcOwnerDistrict;
    private String fcOwnerCity;
    private String fcOwnerState;

    //vehicle
    private String fcVehicleManufacturerNm;
    private String fcVehicleModelNm;
    /**
     * The year is an int, and with no range check a 0 can mean either unset or an explicit 0.
     */
    private int fnVehicleManufacturerYear;
    private String fcVehicleColorNm;
    /**
     * Plate and VIN are Strings, so their letters and any leading zeros are kept exactly as given.
     */
    private String fcVehicleLicPlateNu;
    private String fcVehicleVinNu;

    //installer
    private String fcDataServiceInstallerNm;
    /**
     * The installer document number is a long, with the same leading-zero loss as fnOwnerCpf.
     */
    private long fnDataServiceInstallerDocNu;

    //data service
    private String fcDataServiceClientNm;
    /**
     * A bare int code for the service type, with no range check.
     */
    private int fnDataServiceType;
    /**
     * The start and end of the service are unparsed Strings, and nothing checks that the end
     * follows the start or that either was set.
     */
    private String fdDataServiceDatetimeInit;
    private String fdDataServiceDatetimeEnd;

    public int getFnWorkOrderDetailsId() {
        return fnWorkOrderDetailsId;
    }

    public void setFnWorkOrderDetailsId(int fnWorkOrderDetailsId) {
        this.fnWorkOrderDetailsId = fnWorkOrderDetailsId;
    }

    public int getFnWorkOrderId() {
        return fnWorkOrderId;
    }

    public void setFnWorkOrderId(int fnWorkOrderId) {
        this.fnWorkOrderId = fnWorkOrderId;
    }

    public int getFnType() {
        return fnType;
    }

    public void setFnType(int fnType) {
        this.fnType = fnType;
    }

    public String getFcServiceAddress() {
        return fcServiceAddress;
    }

    public void setFcServiceAddress(String fcServiceAddress) {
        this.fcServiceAddress = fcServiceAddress;
    }

    public int getFnServiceAddressNum() {
        return fnServiceAddressNum;
    }

    public void setFnServiceAddressNum(int fnServiceAddressNum) {
        this.fnServiceAddressNum = fnServiceAddressNum;
    }

    public String getFcServiceAddressComp() {
        return fcServiceAddressComp;
    }

    public void setFcServiceAddressComp(String fcServiceAddressComp) {
        this.fcServiceAddressComp = fcServiceAddressComp;
    }

    public String getFcServiceDistrict() {
        return fcServiceDistrict;
    }

    public void setFcServiceDistrict(String fcServiceDistrict) {
        this.fcServiceDistrict = fcServiceDistrict;
    }

    public String getFcServiceCity() {
        return fcServiceCity;
    }

    public void setFcServiceCity(String fcServiceCity) {
        this.fcServiceCity = fcServiceCity;
    }

    public String getFcServiceState() {
        return fcServiceState;
    }

    public void setFcServiceState(String fcServiceState) {
        this.fcServiceState = fcServiceState;
    }

    public int getFnServiceAddressZipCode() {
        return fnServiceAddressZipCode;
    }

    public void setFnServiceAddressZipCode(int fnServiceAddressZipCode) {
        this.fnServiceAddressZipCode = fnServiceAddressZipCode;
    }

    public String getFcOwnerName() {
        return fcOwnerName;
    }

    public void setFcOwnerName(String fcOwnerName) {
        this.fcOwnerName = fcOwnerName;
    }

    public long getFnOwnerCpf() {
        return fnOwnerCpf;
    }

    public void setFnOwnerCpf(long fnOwnerCpf) {
        this.fnOwnerCpf = fnOwnerCpf;
    }

    public long getFnOwnerRg() {
        return fnOwnerRg;
    }

    public void setFnOwnerRg(long fnOwnerRg) {
        this.fnOwnerRg = fnOwnerRg;
    }

    public String getFcOwnerAddress() {
        return fcOwnerAddress;
    }

    public void setFcOwnerAddress(String fcOwnerAddress) {
        this.fcOwnerAddress = fcOwnerAddress;
    }

    public int getFnOwnerAddressNum() {
        return fnOwnerAddressNum;
    }

    public void setFnOwnerAddressNum(int fnOwnerAddressNum) {
        this.fnOwnerAddressNum = fnOwnerAddressNum;
    }

    public String getFcOwnerAddressComp() {
        return fcOwnerAddressComp;
    }

    public void setFcOwnerAddressComp(String fcOwnerAddressComp) {
        this.fcOwnerAddressComp = fcOwnerAddressComp;
    }

    public int getFnOwnerZipCode() {
        return fnOwnerZipCode;
    }

    public void setFnOwnerZipCode(int fnOwnerZipCode) {
        this.fnOwnerZipCode = fnOwnerZipCode;
    }

    public String getFcOwnerDistrict() {
        return fcOwnerDistrict;
    }

    public void setFcOwnerDistrict(String fcOwnerDistrict) {
        this.fcOwnerDistrict = fcOwnerDistrict;
    }

    public String getFcOwnerCity() {
        return fcOwnerCity;
    }

    public void setFcOwnerCity(String fcOwnerCity) {
        this.fcOwnerCity = fcOwnerCity;
    }

    public String getFcOwnerState() {
        return fcOwnerState;
    }

    public void setFcOwnerState(String fcOwnerState) {
        this.fcOwnerState = fcOwnerState;
    }

    public String getFcVehicleManufacturerNm() {
        return fcVehicleManufacturerNm;
    }

    public void setFcVehicleManufacturerNm(String fcVehicleManufacturerNm) {
        this.fcVehicleManufacturerNm = fcVehicleManufacturerNm;
    }

    public String getFcVehicleModelNm() {
        return fcVehicleModelNm;
    }

    public void setFcVehicleModelNm(String fcVehicleModelNm) {
        this.fcVehicleModelNm = fcVehicleModelNm;
    }

    public int getFnVehicleManufacturerYear() {
        return fnVehicleManufacturerYear;
    }

    public void setFnVehicleManufacturerYear(int fnVehicleManufacturerYear) {
        this.fnVehicleManufacturerYear = fnVehicleManufacturerYear;
    }

    public String getFcVehicleColorNm() {
        return fcVehicleColorNm;
    }

    public void setFcVehicleColorNm(String fcVehicleColorNm) {
        this.fcVehicleColorNm = fcVehicleColorNm;
    }

    public String getFcVehicleLicPlateNu() {
        return fcVehicleLicPlateNu;
    }

    public void setFcVehicleLicPlateNu(String fcVehicleLicPlateNu) {
        this.fcVehicleLicPlateNu = fcVehicleLicPlateNu;
    }

    public String getFcVehicleVinNu() {
        return fcVehicleVinNu;
    }

    public void setFcVehicleVinNu(String fcVehicleVinNu) {
        this.fcVehicleVinNu = fcVehicleVinNu;
    }

    public String getFcDataServiceInstallerNm() {
        return fcDataServiceInstallerNm;
    }

    public void setFcDataServiceInstallerNm(String fcDataServiceInstallerNm) {
        this.fcDataServiceInstallerNm = fcDataServiceInstallerNm;
    }

    public long getFnDataServiceInstallerDocNu() {
        return fnDataServiceInstallerDocNu;
    }

    public void setFnDataServiceInstallerDocNu(long fnDataServiceInstallerDocNu) {
        this.fnDataServiceInstallerDocNu = fnDataServiceInstallerDocNu;
    }

    public String getFcDataServiceClientNm() {
        return fcDataServiceClientNm;
    }

    public void setFcDataServiceClientNm(String fcDataServiceClientNm) {
        this.fcDataServiceClientNm = fcDataServiceClientNm;
    }

    public int getFnDataServiceType() {
        return fnDataServiceType;
    }

    public void setFnDataServiceType(int fnDataServiceType) {
        this.fnDataServiceType = fnDataServiceType;
    }

    public String getFdDataServiceDatetimeInit() {
        return fdDataServiceDatetimeInit;
    }

    public void setFdDataServiceDatetimeInit(String fdDataServiceDatetimeInit) {
        this.fdDataServiceDatetimeInit = fdDataServiceDatetimeInit;
    }

    public String getFdDataServiceDatetimeEnd() {
        return fdDataServiceDatetimeEnd;
    }

    public void setFdDataServiceDatetimeEnd(String fdDataServiceDatetimeEnd) {
        this.fdDataServiceDatetimeEnd = fdDataServiceDatetimeEnd;
    }
}
