/*
 * Two link kinds, each holding a key string that getType returns for callers to look up.
 */
package com.br.evnovia.scotmob.enums;

public enum LinkTypeEnum {
    Default("BASE_URL_MP"),
    Contingency("BASE_URL_MP_CONTINGENCY");
    private String type;
    LinkTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
