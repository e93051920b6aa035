/*
 * Carries one vehicle-and-owner record: the vehicle's identity, the owner's document, name and
 * e-mail, four phones each split into area code, number and branch, the postal address, and order
 * context such as requisition, warehouse and technician. Besides plain accessors, four read-only
 * helpers build display text from the stored strings and change no field. Six fields have setters
 * but no getters, so Java code can fill them and Gson still writes them out from the fields, while
 * no getter reads them back. No rule ties the fields together; callers fill whatever a form needs.
 */
package com.br.evnovia.scotmob.model;

import java.util.List;

/**
 * Vehicle and owner of an order, as the register and change-register forms use them. Sent as
 * Gson JSON (fields) and read back by Jackson 1 (setters); field names equal the bean property
 * names so both agree.
 */
public class VehicleOwnerVO {

    /**
     * All vehicle fields are strings, year included, so values pass between form and JSON without
     * conversion.
     */
    private String chassis;
    private String plate;
    private String brand;
    private String model;
    private String year;
    private String color;
    private String typeVehicle;
    private String typeDoc;
    private String numDoc;
    private String name;
    private String personalEmail;
    /**
     * Each phone is a triple of area code, number and branch; getPhoneFormatted joins any such
     * triple.
     */
    private String dddFullTimePhone;
    private String fullTimePhone;
    private String fullTimePhoneBranch;
    private String dddCell;
    private String cellPhone;
    private String dddHome;
    private String homePhone;
    private String homePhoneBranch;
    private String dddCommercial;
    private String commercialPhone;
    private String commercialPhoneBranch;
    /**
     * zipCode and numDoc are stored as typed; only the formatted getters strip non-digits, and
     * only in their output.
     */
    private String zipCode;
    private String address;
    private String addressNumber;
    private String complement;
    private String district;
    private String city;
    private String state;
    /**
     * Primitive, so false until set; isVehicleERP is the boolean getter form that bean tooling
     * pairs with setVehicleERP.
     */
    private boolean vehicleERP;
    /**
     * Boxed, so it stays null until setRequisitionId is called; the setter takes a primitive, so
     * once set it always holds a number.
     */
    private Long requisitionId;
    /**
     * Both lists are stored and returned as the same reference, so changing a returned list
     * changes this object; null until set.
     */
    private List<String> colors;
    private List<String> warehouses;
    private String txtCritica;
    /**
     * From here on the fields are write-only in Java: each has a setter and no getter, yet Gson
     * serializes them from the fields.
     */
    private String client;
    private String task;
    private String warehouse;
    /**
     * Primitive long, so 0 when never set, and written as 0.
     */
    private long technicianId;
    private String technicianLogin;
    private String technicianPass;

    public String getChassis() {
        return chassis;
    }

    public void setChassis(String chassis) {
        this.chassis = chassis;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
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

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTypeVehicle() {
        return typeVehicle;
    }

    public void setTypeVehicle(String typeVehicle) {
        this.typeVehicle = typeVehicle;
    }

    public String getTypeDoc() {
        return typeDoc;
    }

    public void setTypeDoc(String typeDoc) {
        this.typeDoc = typeDoc;
    }

    public String getNumDoc() {
        return numDoc;
    }

    public void setNumDoc(String numDoc) {
        this.numDoc = numDoc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPersonalEmail() {
        return personalEmail;
    }

    public void setPersonalEmail(String personalEmail) {
        this.personalEmail = personalEmail;
    }

    public String getDddFullTimePhone() {
        return dddFullTimePhone;
    }

    public void setDddFullTimePhone(String dddFullTimePhone) {
        this.dddFullTimePhone = dddFullTimePhone;
    }

    public String getFullTimePhone() {
        return fullTimePhone;
    }

    public void setFullTimePhone(String fullTimePhone) {
        this.fullTimePhone = fullTimePhone;
    }

    public String getFullTimePhoneBranch() {
        return fullTimePhoneBranch;
    }

    public void setFullTimePhoneBranch(String fullTimePhoneBranch) {
        this.fullTimePhoneBranch = fullTimePhoneBranch;
    }

    public String getDddCell() {
        return dddCell;
    }

    public void setDddCell(String dddCell) {
        this.dddCell = dddCell;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getDddHome() {
        return dddHome;
    }

    public void setDddHome(String dddHome) {
        this.dddHome = dddHome;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getHomePhoneBranch() {
        return homePhoneBranch;
    }

    public void setHomePhoneBranch(String homePhoneBranch) {
        this.homePhoneBranch = homePhoneBranch;
    }

    public String getDddCommercial() {
        return dddCommercial;
    }

    public void setDddCommercial(String dddCommercial) {
        this.dddCommercial = dddCommercial;
    }

    public String getCommercialPhone() {
        return commercialPhone;
    }

    public void setCommercialPhone(String commercialPhone) {
        this.commercialPhone = commercialPhone;
    }

    public String getCommercialPhoneBranch() {
        return commercialPhoneBranch;
    }

    public void setCommercialPhoneBranch(String commercialPhoneBranch) {
        this.commercialPhoneBranch = commercialPhoneBranch;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }

    public String getComplement() {
        return complement;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isVehicleERP() {
        return vehicleERP;
    }

    public void setVehicleERP(boolean vehicleERP) {
        this.vehicleERP = vehicleERP;
    }

    public Long getRequisitionId() {
        return requisitionId;
    }

    public void setRequisitionId(long requisitionId) {
        this.requisitionId = requisitionId;
    }

    public List<String> getColors() {
        return colors;
    }

    public void setColors(List<String> colors) {
        this.colors = colors;
    }

    public List<String> getWarehouses() {
        return warehouses;
    }

    public void setWarehouses(List<String> warehouses) {
        this.warehouses = warehouses;
    }

    public String getTxtCritica() {
        return txtCritica;
    }

    public void setTxtCritica(String txtCritica) {
        this.txtCritica = txtCritica;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public void setTechnicianId(long technicianId) {
        this.technicianId = technicianId;
    }

    public void setTechnicianLogin(String technicianLogin) {
        this.technicianLogin = technicianLogin;
    }

    public void setTechnicianPass(String technicianPass) {
        this.technicianPass = technicianPass;
    }

    /**
     * CPF (11 digits) as 000.000.000-00, CNPJ (14 digits) as 00.000.000/0000-00; any other value
     * as it is.
     */
    public String getNumDocFormatted() {
        // A null document gives an empty string, not null.
        if (numDoc == null) {
            return "";
        }
        // Every non-digit is dropped before counting, so "123.456.789-01" and "12345678901" both
        // count 11 digits.
        String digits = numDoc.replaceAll("\\D", "");
        if (digits.length() == 11) {
            // Example: digits 12345678901 become 123.456.789-01.
            return digits.replaceFirst("(\\d{3})(\\d{3})(\\d{3})(\\d{2})", "$1.$2.$3-$4");
        } else if (digits.length() == 14) {
            // Example: digits 12345678000195 become 12.345.678/0001-95.
            return digits.replaceFirst("(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})", "$1.$2.$3/$4-$5");
        }
        // Any other count returns the original string with its punctuation, e.g. "12-34" stays
        // "12-34", and an empty numDoc stays empty.
        return numDoc;
    }

    /**
     * CEP (8 digits) as 00000-000; any other value as it is.
     */
    public String getZipCodeFormatted() {
        if (zipCode == null) {
            return "";
        }
        // "01310-100" and "01310100" both give digits 01310100, returned as 01310-100.
        String digits = zipCode.replaceAll("\\D", "");
        if (digits.length() == 8) {
            return digits.substring(0, 5) + "-" + digits.substring(5);
        }
        // Other lengths, e.g. a 7-digit value, come back unchanged.
        return zipCode;
    }

    /**
     * Street, number and complement, e.g. "RUA A, 10 - APTO 2".
     */
    public String getAddressFormatted() {
        // The street itself is not trimmed and may be empty, so a missing street with number 10
        // yields ", 10".
        StringBuilder sb = new StringBuilder(address == null ? "" : address);
        // A blank or whitespace-only part is skipped together with its separator; present parts
        // are trimmed.
        if (addressNumber != null && !addressNumber.trim().isEmpty()) {
            sb.append(", ").append(addressNumber.trim());
        }
        if (complement != null && !complement.trim().isEmpty()) {
            // Example: street "RUA A", number " 10 ", complement "" gives "RUA A, 10".
            sb.append(" - ").append(complement.trim());
        }
        return sb.toString();
    }

    /**
     * A phone as (DDD) NUMBER, with " RAMAL n" when a branch is given.
     */
    public String getPhoneFormatted(String ddd, String phone, String branch) {
        // Reads only its arguments, no fields, so any of the four stored phones can be passed,
        // e.g. getDddCell(), getCellPhone() and null.
        StringBuilder sb = new StringBuilder();
        // A blank DDD leaves out the parentheses: ddd "", phone "3333-4444" gives "3333-4444".
        if (ddd != null && !ddd.trim().isEmpty()) {
            sb.append("(").append(ddd.trim()).append(") ");
        }
        // A null phone adds nothing, so a branch alone yields " RAMAL 5" with a leading space.
        sb.append(phone == null ? "" : phone.trim());
        if (branch != null && !branch.trim().isEmpty()) {
            // Example: "11", "3333-4444", "12" gives "(11) 3333-4444 RAMAL 12".
            sb.append(" RAMAL ").append(branch.trim());
        }
        return sb.toString();
    }
}
