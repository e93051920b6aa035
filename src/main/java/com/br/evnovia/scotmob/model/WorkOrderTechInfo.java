/*
 * Holds one technical-info record tied to a work order's details: its own id, the
 * fnWorkOrderDetailsId it belongs to, two location strings and a serial. Each field sits behind a
 * plain getter and setter with no checks.
 */
package com.br.evnovia.scotmob.model;

public class WorkOrderTechInfo {

    private int fnWorkOrderTechInfoId;

    /**
     * Has the same name as the key in WorkOrderDetailsModel. Nothing here checks that a matching
     * record exists, and it reads 0 until set.
     */
    private int fnWorkOrderDetailsId;

    private String fcWorkOrderTechInfoLoc;

    private String fcWorkOrderTechInfoLocAlt;

    /**
     * The serial is a String, so leading zeros and letters are kept as given, unlike the numeric
     * document fields in WorkOrderDetailsModel.
     */
    private String fcWorkOrderTechInfoSerial;

    public int getFnWorkOrderTechInfoId() {
        return fnWorkOrderTechInfoId;
    }

    public void setFnWorkOrderTechInfoId(int fnWorkOrderTechInfoId) {
        this.fnWorkOrderTechInfoId = fnWorkOrderTechInfoId;
    }

    public int getFnWorkOrderDetailsId() {
        return fnWorkOrderDetailsId;
    }

    public void setFnWorkOrderDetailsId(int fnWorkOrderDetailsId) {
        this.fnWorkOrderDetailsId = fnWorkOrderDetailsId;
    }

    public String getFcWorkOrderTechInfoLoc() {
        return fcWorkOrderTechInfoLoc;
    }

    public void setFcWorkOrderTechInfoLoc(String fcWorkOrderTechInfoLoc) {
        this.fcWorkOrderTechInfoLoc = fcWorkOrderTechInfoLoc;
    }

    public String getFcWorkOrderTechInfoLocAlt() {
        return fcWorkOrderTechInfoLocAlt;
    }

    public void setFcWorkOrderTechInfoLocAlt(String fcWorkOrderTechInfoLocAlt) {
        this.fcWorkOrderTechInfoLocAlt = fcWorkOrderTechInfoLocAlt;
    }

    public String getFcWorkOrderTechInfoSerial() {
        return fcWorkOrderTechInfoSerial;
    }

    public void setFcWorkOrderTechInfoSerial(String fcWorkOrderTechInfoSerial) {
        this.fcWorkOrderTechInfoSerial = fcWorkOrderTechInfoSerial;
    }
}
