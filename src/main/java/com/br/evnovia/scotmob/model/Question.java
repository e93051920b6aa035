/*
 * Holds one answer: an ok flag, false until set, and a free-text observation.
 */
package com.br.evnovia.scotmob.model;

public class Question {

    private boolean ok;
    private String observation;

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }
}
