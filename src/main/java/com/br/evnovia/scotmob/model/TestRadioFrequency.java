/*
 * Mutable record of one radio frequency test result. It holds the order number and the device
 * serials, battery and temperature readings, mode and firmware values, and a first-test flag. Each
 * member is reached through a simple getter or setter, with no conversion or validation.
 */
package com.br.evnovia.scotmob.model;

public class TestRadioFrequency {

    private long id;
    private String osNumber;
    private String radioFrequencySerialNumber;
    private String gpsSerialNumber;
    /**
     * mode and bbtx are boxed Integers, so each stays null until set; unboxing either one then
     * raises NullPointerException.
     */
    private Integer mode;
    private Integer bbtx;
    /**
     * The three battery readings and the temperature are doubles that default to 0.0, with no
     * range or unit enforced here.
     */
    private double externalBattery;
    private double batteryPercentage;
    private double batteryVoltage;
    private double temperature;
    private String piNumber;
    private String idReceive;
    /**
     * Stored as a String as given; nothing here parses it.
     */
    private String testData;
    /**
     * A primitive int, so an unset firmware version reads as 0.
     */
    private int firmwareVersion;
    /**
     * The field keeps the "is" prefix, but its accessors are isFirstTest and setFirstTest, which
     * bean-style tools read as a property named firstTest.
     */
    private boolean isFirstTest;
    private String desc;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setOsNumber(String osNumber) {
        this.osNumber = osNumber;
    }

    public String getOsNumber() {
        return osNumber;
    }

    public void setRadioFrequencySerialNumber(String radioFrequencySerialNumber) {
        this.radioFrequencySerialNumber = radioFrequencySerialNumber;
    }

    public String getRadioFrequencySerialNumber() {
        return radioFrequencySerialNumber;
    }

    public void setGpsSerialNumber(String gpsSerialNumber) {
        this.gpsSerialNumber = gpsSerialNumber;
    }

    public String getGpsSerialNumber() {
        return gpsSerialNumber;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getBbtx() {
        return bbtx;
    }

    public void setBbtx(Integer bbtx) {
        this.bbtx = bbtx;
    }

    public double getExternalBattery() {
        return externalBattery;
    }

    public void setExternalBattery(double externalBattery) {
        this.externalBattery = externalBattery;
    }

    public void setBatteryPercentage(double batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    public double getBatteryPercentage() {
        return batteryPercentage;
    }

    public void setBatteryVoltage(double batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public double getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setPiNumber(String piNumber) {
        this.piNumber = piNumber;
    }

    public String getPiNumber() {
        return piNumber;
    }

    public void setIdReceive(String idReceive) {
        this.idReceive = idReceive;
    }

    public String getIdReceive() {
        return idReceive;
    }

    public void setTestData(String testData) {
        this.testData = testData;
    }

    public String getTestData() {
        return testData;
    }

    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public boolean isFirstTest() {
        return isFirstTest;
    }

    /**
     * The parameter is named firstTest, so the assignment can target the field without this.
     */
    public void setFirstTest(boolean firstTest) {
        isFirstTest = firstTest;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
