/*
 * Gathers a GPS test request: the vehicle identifiers as strings, the manufacturer code as an int,
 * the validation time text, and lists of ComponentsTestGPS, Rules, extra position fields and
 * integer event codes. Every field is set through a setter, and none is read back here.
 */
package com.br.evnovia.scotmob.dto;

import com.br.evnovia.scotmob.model.ComponentsTestGPS;
import com.br.evnovia.scotmob.model.Rules;

import java.util.List;

/**
 * Request that creates a GPS test on the platform. timeValidation is "hh:mm:ss".
 */
public class TestGPSDTO {

    private String orderService;
    private String plate;
    private String chassis;
    /**
     * A primitive, so a request built without setManufacturer carries 0.
     */
    private int manufacturer;
    private String serial;
    private String timeValidation;
    private List<ComponentsTestGPS> components;
    private List<Rules> generalRules;
    private List<String> positionInfoAdditional;
    private List<Integer> events;

    public void setOrderService(String orderService) {
        this.orderService = orderService;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public void setManufacturer(int manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setTimeValidation(String timeValidation) {
        this.timeValidation = timeValidation;
    }

    /**
     * Each list setter keeps the caller's list itself, so adding to that list after the call also
     * changes this request.
     */
    public void setComponents(List<ComponentsTestGPS> components) {
        this.components = components;
    }

    public void setGeneralRules(List<Rules> generalRules) {
        this.generalRules = generalRules;
    }

    public void setPositionInfoAdditional(List<String> positionInfoAdditional) {
        this.positionInfoAdditional = positionInfoAdditional;
    }

    public void setEvents(List<Integer> events) {
        this.events = events;
    }
}
