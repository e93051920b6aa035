/*
 * Mutable description of one GPS test tied to an order, plate, chassis and device serial. It
 * carries a device test object, component and rule lists, extra position strings and event codes.
 * Every member is a plain getter or setter, and the lists are stored and returned by reference.
 */
package com.br.evnovia.scotmob.model;

import java.util.List;

public class TestGPS {

    /**
     * rowID and id are separate longs, both 0 until set; nothing here links one to the other.
     */
    private long rowID;
    private long id;
    private String orderService;
    private String plate;
    private String chassis;
    /**
     * A primitive int, so an unset value reads as 0.
     */
    private int manufacturer;
    private String serial;
    /**
     * Kept as a String with no format check.
     */
    private String timeValidation;
    private String status;
    private DeviceTest deviceTest;
    private String type;
    /**
     * The four lists are null until set and are neither copied nor checked for null entries.
     */
    private List<ComponentsTestGPS> components;
    private List<Rules> generalRules;
    private List<String> positionInfoAdditional;
    /**
     * Boxed Integers, so the list may hold null elements; unboxing one raises
     * NullPointerException.
     */
    private List<Integer> event;

    public long getRowID() {
        return rowID;
    }

    public void setRowID(long rowID) {
        this.rowID = rowID;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderService() {
        return orderService;
    }

    public void setOrderService(String orderService) {
        this.orderService = orderService;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getChassis() {
        return chassis;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public int getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(int manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getTimeValidation() {
        return timeValidation;
    }

    public void setTimeValidation(String timeValidation) {
        this.timeValidation = timeValidation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DeviceTest getDeviceTest() {
        return deviceTest;
    }

    public void setDeviceTest(DeviceTest deviceTest) {
        this.deviceTest = deviceTest;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this object's
     * contents.
     */
    public List<ComponentsTestGPS> getComponents() {
        return components;
    }

    public void setComponents(List<ComponentsTestGPS> components) {
        this.components = components;
    }

    public List<Rules> getGeneralRules() {
        return generalRules;
    }

    public void setGeneralRules(List<Rules> generalRules) {
        this.generalRules = generalRules;
    }

    public List<String> getPositionInfoAdditional() {
        return positionInfoAdditional;
    }

    public void setPositionInfoAdditional(List<String> positionInfoAdditional) {
        this.positionInfoAdditional = positionInfoAdditional;
    }

    public List<Integer> getEvent() {
        return event;
    }

    public void setEvent(List<Integer> event) {
        this.event = event;
    }

}
