/*
 * Stores one link choice as a row id plus the type name as plain text, so any string is accepted
 * and nothing checks it.
 */
package com.br.evnovia.scotmob.model;

public class LinkContingency {

    private long rowId;
    // LinkTypeEnum type: "BASE_URL_MP" or "BASE_URL_MP_CONTINGENCY"
    private String type;

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
