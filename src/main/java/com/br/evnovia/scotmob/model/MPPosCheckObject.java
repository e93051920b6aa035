/*
 * Serializable result of a position check. It holds two percentages kept as text, a sensor list,
 * an actuator list and an array of positions, all set through setters with no checks.
 */
package com.br.evnovia.scotmob.model;

import java.io.Serializable;

public class MPPosCheckObject implements Serializable {

    /**
     * Both percentages are strings, so callers must parse them before doing any arithmetic.
     */
    private String percentualValidade;
    private String percentualTravado;
    private String[] sensores;
    /**
     * Typed as Object[], so elements must be cast by whoever reads them.
     */
    private Object[] atuadores;
    private MPPosition[] posicoes;

    public String getPercentualValidade() {
        return percentualValidade;
    }

    public void setPercentualValidade(String percentualValidade) {
        this.percentualValidade = percentualValidade;
    }

    public String getPercentualTravado() {
        return percentualTravado;
    }

    public void setPercentualTravado(String percentualTravado) {
        this.percentualTravado = percentualTravado;
    }

    /**
     * Each getter returns the stored array itself, not a copy, so changes made through it also
     * change this object.
     */
    public String[] getSensores() {
        return sensores;
    }

    public void setSensores(String[] sensores) {
        this.sensores = sensores;
    }

    public Object[] getAtuadores() {
        return atuadores;
    }

    public void setAtuadores(Object[] atuadores) {
        this.atuadores = atuadores;
    }

    public MPPosition[] getPosicoes() {
        return posicoes;
    }

    public void setPosicoes(MPPosition[] posicoes) {
        this.posicoes = posicoes;
    }

}
