/*
 * One component entry of a GPS test request: a numeric id, a rules text and a value text, all set
 * only.
 */
package com.br.evnovia.scotmob.model;

public class ComponentsTestGPS {

    private long id;
    private String rules;
    private String value;

    public void setId(long id) {
        this.id = id;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
