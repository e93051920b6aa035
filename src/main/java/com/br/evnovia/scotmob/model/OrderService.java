/*
 * Plain holder for one listed order, with getter and setter pairs for the list's identifying
 * fields and getters alone for the address, 24h phone and schedule note. No value is converted or
 * checked, so an order shows exactly the text it was filled with. requisition and scheduleDate are
 * text here, while ServiceOrderVO keeps a long and a Date, so moving data between the two needs
 * conversion.
 */
package com.br.evnovia.scotmob.model;

/**
 * An order of the technician's list (the server's lazy list), also cached in the OS table for
 * the offline list. requisition is the OS number as text; scheduleDate is "dd/MM/yyyy HH:mm".
 */
public class OrderService {

    /**
     * A primitive, so it reads 0 until setRowID is called.
     */
    private long rowID;
    private String requisition;
    /**
     * Held as text, not a Date. If orders are ever compared by this field, text comparison puts
     * the day first and so does not follow time order.
     */
    private String scheduleDate;
    private String productName;
    private String typeService;
    private String nameWarehouse;
    private String ownerName;
    private String document;
    private String plate;
    private String vin;
    private String model;
    /**
     * From here down the fields have getters but no setters. An order built in code through
     * setters leaves them null; they get values only from a reader that fills fields directly.
     */
    private String logradouro;
    private String bairro;
    private String cep;
    private String cidade;
    private String estado;
    private String phone24h;
    private String scheduleObs;

    public long getRowID() {
        return rowID;
    }

    public void setRowID(long rowID) {
        this.rowID = rowID;
    }

    public String getRequisition() {
        return requisition;
    }

    public void setRequisition(String requisition) {
        this.requisition = requisition;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTypeService() {
        return typeService;
    }

    public void setTypeService(String typeService) {
        this.typeService = typeService;
    }

    public String getNameWarehouse() {
        return nameWarehouse;
    }

    public void setNameWarehouse(String nameWarehouse) {
        this.nameWarehouse = nameWarehouse;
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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public String getBairro() {
        return bairro;
    }

    public String getCep() {
        return cep;
    }

    public String getCidade() {
        return cidade;
    }

    public String getEstado() {
        return estado;
    }

    public String getPhone24h() {
        return phone24h;
    }

    public String getScheduleObs() {
        return scheduleObs;
    }
}
