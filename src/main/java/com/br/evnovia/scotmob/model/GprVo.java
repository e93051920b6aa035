/*
 * Pairs a numeric id with its description text; the id is an Integer, so it is null until set.
 */
package com.br.evnovia.scotmob.model;

public class GprVo {

    private Integer id;
    private String gprDescription;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGprDescription() {
        return gprDescription;
    }

    public void setGprDescription(String gprDescription) {
        this.gprDescription = gprDescription;
    }
}
