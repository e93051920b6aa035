/*
 * Holds a work order's id, its _fnReserve value, item, description, start and end times, and
 * installer id, each behind a getter and setter.
 */
package com.br.evnovia.scotmob.model;

public class WorkOrderModel  {

    public Installer GetInstalador(String Name, String Document)
    {
        return (Installer) new User();

    }

    private int _fnWorkOrderId;

    public int getFnWorkOrderId() {
        return _fnWorkOrderId;
    }

    public void setFnWorkOrderId(int _fnWorkOrderId) {
        this._fnWorkOrderId = _fnWorkOrderId;
    }


    private int _fnReserve;

    public int getFnReserve() {
        return _fnReserve;
    }

    public void setFnReserve(int _fnReserve) {
        this._fnReserve = _fnReserve;
    }


    private String _fcItem;

    /**
     * Both the setter and the getter trim, so setFcItem("  A1 ") stores "A1". setFcItem(null)
     * throws NullPointerException, and getFcItem throws it too if no setter has run, because the
     * field starts null.
     */
    public String getFcItem() {
        return _fcItem.trim();
    }

    public void setFcItem(String fcItem) {
        this._fcItem = fcItem.trim();
    }

    private String _fcDesc;

    /**
     * Trims the same way as getFcItem, with the same NullPointerException if setFcDesc has not run
     * yet.
     */
    public String getFcDesc() {
        return _fcDesc.trim();
    }

    public void setFcDesc(String _fcDesc) {
        this._fcDesc = _fcDesc.trim();
    }

    private String _fdDateTimeInit;

    /**
     * Unlike item and description, the date strings are neither trimmed nor checked, and null
     * passes through unchanged.
     */
    public String getFdDateTimeInit() {
        return _fdDateTimeInit;
    }

    public void setFdDateTimeInit(String _fdDateTimeInit) {
        this._fdDateTimeInit = _fdDateTimeInit;
    }

    private String _fdDateTimeEnd;

    public String getFdDateTimeEnd() {
        return _fdDateTimeEnd;
    }

    public void setFdDateTimeEnd(String _fdDateTimeEnd) {
        this._fdDateTimeEnd = _fdDateTimeEnd;
    }

    private Installer _installer;

    private int _fnInstallerId;

    public int getFnInstallerId() {
        return _fnInstallerId;
    }

    public void setFnInstallerId(int _fnInstallerId) {
        this._fnInstallerId = _fnInstallerId;
    }
}
