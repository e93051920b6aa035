/*
 * Seven revision categories keyed by the ids 0 to 6, each carrying a space-separated description,
 * with a static lookup from an id back to its constant.
 */
package com.br.evnovia.scotmob.enums;

public enum TypeRevisionQuality {
    EQUIPAMENTO_SOLTO(0,"EQUIPAMENTO SOLTO"),
    PARTE_ELETRICA(1,"PARTE ELETRICA"),
    MECANICA(2,"MECANICA"),
    FUNILARIA(3,"FUNILARIA"),
    TAPECARIA(4,"TAPECARIA"),
    REVISAO_AUDITORIA_QUALIDADE(5,"REVISAO AUDITORIA QUALIDADE"),
    REVISAO_DO_COMANDO(6,"REVISAO DO COMANDO");

    private final int id;
    private final String description;

    TypeRevisionQuality(int id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Scans values() in order and stops at the first id match: 3 gives FUNILARIA, while a negative
     * id or one above 6 returns null, which callers must handle.
     */
    public static TypeRevisionQuality getTypeRevisionQuality(int id) {
        for(TypeRevisionQuality type : TypeRevisionQuality.values()) {
            if(type.id == id) {
                return type;
            }
        }
        return null;
    }
}
