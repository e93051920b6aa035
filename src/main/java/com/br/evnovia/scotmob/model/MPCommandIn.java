/*
 * Serializable command request that pairs a target device and an event with a raw parameter
 * string, set through the constructor or setters.
 */
package com.br.evnovia.scotmob.model;

import java.io.Serializable;

public class MPCommandIn implements Serializable {

    /**
     * Java serialization also writes the referenced device and event objects, so their types must
     * be Serializable as well.
     */
    private MPDevice dispositivo;
    private MPEvent evento;
    /**
     * A plain string whose content is not parsed or checked here.
     */
    private String parametros;

    /**
     * Leaves all three fields null.
     */
    public MPCommandIn() {
    }

    public MPCommandIn(MPDevice dispositivo, MPEvent evento, String parametros) {
        this.dispositivo = dispositivo;
        this.evento = evento;
        this.parametros = parametros;
    }

    public MPDevice getDispositivo() {
        return dispositivo;
    }

    public void setDispositivo(MPDevice dispositivo) {
        this.dispositivo = dispositivo;
    }

    public MPEvent getEvento() {
        return evento;
    }

    public void setEvento(MPEvent evento) {
        this.evento = evento;
    }

    public String getParametros() {
        return parametros;
    }

    public void setParametros(String parametros) {
        this.parametros = parametros;
    }

}
