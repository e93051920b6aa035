package com.br.evnovia.scotmob.dto;

/**
 * One row of the service queue list: the OS number, the queue date, the status
 * (Constants.STATUS_*) and the kind of record.
 */
public class ServiceQueueDTO {

    private String numeroOS;
    private String data;
    private Integer status;
    private String tipo;

    public String getNumeroOS() {
        return numeroOS;
    }

    public void setNumeroOS(String numeroOS) {
        this.numeroOS = numeroOS;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
