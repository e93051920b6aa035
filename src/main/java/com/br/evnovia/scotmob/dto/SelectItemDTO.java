package com.br.evnovia.scotmob.dto;

/**
 * A warehouse choice: value is the warehouse id, label its name.
 */
public class SelectItemDTO {

    private Integer value;
    private String label;

    public Integer getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
