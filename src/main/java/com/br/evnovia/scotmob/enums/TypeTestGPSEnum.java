/*
 * Four GPS test rule kinds, each holding a type string equal to its own constant name, which
 * getType returns.
 */
package com.br.evnovia.scotmob.enums;

public enum TypeTestGPSEnum {
    TypeRuleOne("TypeRuleOne"),
    TypeRuleTwo("TypeRuleTwo"),
    TypeRuleThree("TypeRuleThree"),
    TypeRuleFour("TypeRuleFour");

    private String type;

    TypeTestGPSEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
