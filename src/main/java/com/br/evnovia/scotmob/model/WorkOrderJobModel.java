/*
 * Pure getter and setter pairs over six fields. Nothing is validated, derived or computed, so
 * values pass through exactly as set.
 */
package com.br.evnovia.scotmob.model;

/**
 * Links a user to a work order with a status, a start and an end time. All ids and the status read
 * 0 until set.
 */
public class WorkOrderJobModel {

    /**
     * The job's own key. fnWorkOrderId below has the same name as the work order key in
     * WorkOrderModel and WorkOrderDetailsModel.
     */
    private int fbWorkOrderJobId;

    private int fnUserId;

    private int fnWorkOrderId;

    /**
     * No set of allowed status values is defined or enforced here.
     */
    private int fnWorkOrderJobStatus;

    /**
     * The start and end dates are Strings, null until set. No format is enforced, and nothing
     * checks that the end comes after the start.
     */
    private String fdWorkOrderJobDateInit;

    private String fdWorkOrderJobDateEnd;

    public int getFbWorkOrderJobId() {
        return fbWorkOrderJobId;
    }

    public void setFbWorkOrderJobId(int fbWorkOrderJobId) {
        this.fbWorkOrderJobId = fbWorkOrderJobId;
    }

    public int getFnUserId() {
        return fnUserId;
    }

    public void setFnUserId(int fnUserId) {
        this.fnUserId = fnUserId;
    }

    public int getFnWorkOrderId() {
        return fnWorkOrderId;
    }

    public void setFnWorkOrderId(int fnWorkOrderId) {
        this.fnWorkOrderId = fnWorkOrderId;
    }

    public int getFnWorkOrderJobStatus() {
        return fnWorkOrderJobStatus;
    }

    public void setFnWorkOrderJobStatus(int fnWorkOrderJobStatus) {
        this.fnWorkOrderJobStatus = fnWorkOrderJobStatus;
    }

    public String getFdWorkOrderJobDateInit() {
        return fdWorkOrderJobDateInit;
    }

    public void setFdWorkOrderJobDateInit(String fdWorkOrderJobDateInit) {
        this.fdWorkOrderJobDateInit = fdWorkOrderJobDateInit;
    }

    public String getFdWorkOrderJobDateEnd() {
        return fdWorkOrderJobDateEnd;
    }

    public void setFdWorkOrderJobDateEnd(String fdWorkOrderJobDateEnd) {
        this.fdWorkOrderJobDateEnd = fdWorkOrderJobDateEnd;
    }
}
