/*
 * Mutable holder for a device test: a row id, a device id, a last-update time kept as text and a
 * linked position.
 */
package com.br.evnovia.scotmob.model;

public class DeviceTest {
    /**
     * rowID and id are separate primitive longs, so each defaults to 0 until set.
     */
    private long rowID;
    private long id;
    /**
     * Kept as a plain string; nothing here parses it or checks its format.
     */
    private String dateLastUpdate;
    private Position position;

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

    public String getDateLastUpdate() {
        return dateLastUpdate;
    }

    public void setDateLastUpdate(String dateLastUpdate) {
        this.dateLastUpdate = dateLastUpdate;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }
}
