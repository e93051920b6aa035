/*
 * Four warranty revision kinds keyed by the ids 0 to 3, each holding a description, with a static
 * lookup from an id to its constant.
 */
package com.br.evnovia.scotmob.enums;

public enum TypeRevisionWarranty {
    INSTALACAO(0,"MOTO"),
    EQUIPAMENTOS(1,"MOTO"),
    TERCEIROS(2,"MOTO"),
    NAOIDENTIFICADO(3,"MOTO");

    private final int id;
    private final String description;

    TypeRevisionWarranty(int id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Scans values() in order and stops at the first id match: 2 gives TERCEIROS, while an id
     * outside 0 to 3 returns null.
     */
    public static TypeRevisionWarranty getTypeRevisionWarranty(int id) {
        for(TypeRevisionWarranty type : TypeRevisionWarranty.values()) {
            if(type.id == id) {
                return type;
            }
        }
        return null;
    }
}
