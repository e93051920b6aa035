/*
 * Serializable query object for a position check. It holds a start and end value, a serial, a
 * manufacturer id, an ordering string and an external-odometer flag, all set through setters.
 */
package com.br.evnovia.scotmob.model;

import java.io.Serializable;

public class MPPosCheckIn implements Serializable {

    /**
     * dataInicial and dataFinal are primitive longs that default to 0, and nothing here checks
     * that the start comes before the end.
     */
    private long dataInicial;
    private long dataFinal;
    private String serial;
    /**
     * A primitive int that defaults to 0, unlike the nullable Integer in MPDevice.
     */
    private int fabricanteid;
    /**
     * A free-form string that is passed through as given.
     */
    private String ordenacao;
    /**
     * A primitive boolean, so it is false unless set.
     */
    private boolean odometroExterno;

    public long getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(long dataInicial) {
        this.dataInicial = dataInicial;
    }

    public long getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(long dataFinal) {
        this.dataFinal = dataFinal;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getFabricanteid() {
        return fabricanteid;
    }

    public void setFabricanteid(int fabricanteid) {
        this.fabricanteid = fabricanteid;
    }

    public String getOrdenacao() {
        return ordenacao;
    }

    public void setOrdenacao(String ordenacao) {
        this.ordenacao = ordenacao;
    }

    public boolean isOdometroExterno() {
        return odometroExterno;
    }

    public void setOdometroExterno(boolean odometroExterno) {
        this.odometroExterno = odometroExterno;
    }
}
