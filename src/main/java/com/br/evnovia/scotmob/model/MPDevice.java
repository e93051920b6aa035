/*
 * Serializable device reference that pairs a manufacturer id with a device number string.
 */
package com.br.evnovia.scotmob.model;

import java.io.Serializable;

public class MPDevice implements Serializable {

    /**
     * A boxed Integer, so it is null when built with the empty constructor.
     */
    private Integer fabricanteId;
    /**
     * The number is kept as text, and no format is checked here.
     */
    private String numero;

    public MPDevice() {
    }

    public MPDevice(Integer fabricanteId, String numero) {
        this.fabricanteId = fabricanteId;
        this.numero = numero;
    }

    public Integer getFabricanteId() {
        return fabricanteId;
    }

    public void setFabricanteId(Integer fabricanteId) {
        this.fabricanteId = fabricanteId;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

}
