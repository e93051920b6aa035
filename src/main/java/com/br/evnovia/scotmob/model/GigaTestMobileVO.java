/*
 * Flat mutable record of one mobile test reading. It holds the reading and requisition ids, a
 * serial code, a location name, main and backup battery values, a report time, a battery
 * percentage, a temperature, a user id, coordinates and a GPS-active indicator. Every field is a
 * boxed type or a String, so each starts as null and is filled only through its setter.
 */
package com.br.evnovia.scotmob.model;

public class GigaTestMobileVO {

    /**
     * The id fields are Long, not long, so null can mean the value was never set, and unboxing it
     * into a primitive throws NullPointerException.
     */
    private Long fnGigaTestMobileId;
    private Long fnRequisitionId;
    private String fcCodesSerial;
    private String fcLocationNm;
    /**
     * Both battery readings are Float values, and nothing here checks their range or unit.
     */
    private Float fnMainBatteryNu;
    private Float fnBackupBatteryNu;
    /**
     * The report time is kept as text; no parsing or format check happens here.
     */
    private String fdReportingTimeDt;
    private Integer fnBatPercentage;
    private Integer fnTemperature;
    private Long fnUserId;
    /**
     * Latitude and longitude are held as strings, so no numeric range check like CriticaOS's
     * applies to them here.
     */
    private String fcLatNu;
    private String fcLgtNu;
    /**
     * An Integer rather than a boolean, and no meaning is attached to any of its values in this
     * class.
     */
    private Integer fnGPSActive;

    /**
     * The empty constructor leaves every field null.
     */
    public GigaTestMobileVO() {
    }

    public Long getFnGigaTestMobileId() {
        return fnGigaTestMobileId;
    }

    public void setFnGigaTestMobileId(Long fnGigaTestMobileId) {
        this.fnGigaTestMobileId = fnGigaTestMobileId;
    }

    public Long getFnRequisitionId() {
        return fnRequisitionId;
    }

    public void setFnRequisitionId(Long fnRequisitionId) {
        this.fnRequisitionId = fnRequisitionId;
    }

    public String getFcCodesSerial() {
        return fcCodesSerial;
    }

    public void setFcCodesSerial(String fcCodesSerial) {
        this.fcCodesSerial = fcCodesSerial;
    }

    public String getFcLocationNm() {
        return fcLocationNm;
    }

    public void setFcLocationNm(String fcLocationNm) {
        this.fcLocationNm = fcLocationNm;
    }

    public Float getFnMainBatteryNu() {
        return fnMainBatteryNu;
    }

    public void setFnMainBatteryNu(Float fnMainBatteryNu) {
        this.fnMainBatteryNu = fnMainBatteryNu;
    }

    public Float getFnBackupBatteryNu() {
        return fnBackupBatteryNu;
    }

    public void setFnBackupBatteryNu(Float fnBackupBatteryNu) {
        this.fnBackupBatteryNu = fnBackupBatteryNu;
    }

    public String getFdReportingTimeDt() {
        return fdReportingTimeDt;
    }

    public void setFdReportingTimeDt(String fdReportingTimeDt) {
        this.fdReportingTimeDt = fdReportingTimeDt;
    }

    public Integer getFnBatPercentage() {
        return fnBatPercentage;
    }

    public void setFnBatPercentage(Integer fnBatPercentage) {
        this.fnBatPercentage = fnBatPercentage;
    }

    public Integer getFnTemperature() {
        return fnTemperature;
    }

    public void setFnTemperature(Integer fnTemperature) {
        this.fnTemperature = fnTemperature;
    }

    public Long getFnUserId() {
        return fnUserId;
    }

    public void setFnUserId(Long fnUserId) {
        this.fnUserId = fnUserId;
    }

    public String getFcLatNu() {
        return fcLatNu;
    }

    public void setFcLatNu(String fcLatNu) {
        this.fcLatNu = fcLatNu;
    }

    public String getFcLgtNu() {
        return fcLgtNu;
    }

    public void setFcLgtNu(String fcLgtNu) {
        this.fcLgtNu = fcLgtNu;
    }

    public Integer getFnGPSActive() {
        return fnGPSActive;
    }

    public void setFnGPSActive(Integer fnGPSActive) {
        this.fnGPSActive = fnGPSActive;
    }
}
