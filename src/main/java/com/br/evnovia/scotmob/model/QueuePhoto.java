/*
 * Mutable holder for one queued photo record: a row id, an os value, a send flag and front and
 * back photo paths, each exposed through a plain getter and setter.
 */
package com.br.evnovia.scotmob.model;

public class QueuePhoto {

    /**
     * Primitive long, so it reads 0 until setRowID is called.
     */
    private long       rowID;
    private String     os;
    /**
     * Boxed Boolean, so it is null until set, and unboxing a null getSendPhoto() result into a
     * boolean throws NullPointerException.
     */
    private Boolean    sendPhoto;
    private String     photoFrontPath;
    private String     photoBackPath;

    public long getRowID() {
        return rowID;
    }

    public void setRowID(long rowID) {
        this.rowID = rowID;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public Boolean getSendPhoto() {
        return sendPhoto;
    }

    public void setSendPhoto(Boolean sendPhoto) {
        this.sendPhoto = sendPhoto;
    }


    public String getPhotoFrontPath() {
        return photoFrontPath;
    }

    public void setPhotoFrontPath(String photoFrontPath) {
        this.photoFrontPath = photoFrontPath;
    }

    public String getPhotoBackPath() {
        return photoBackPath;
    }

    public void setPhotoBackPath(String photoBackPath) {
        this.photoBackPath = photoBackPath;
    }
}
