/*
 * One general rule of a GPS test request, kept as three unchecked strings: type, rule and value.
 */
package com.br.evnovia.scotmob.model;

public class Rules {

    private String type;
    private String rule;
    private String value;

    public void setType(String type) {
        this.type = type;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
