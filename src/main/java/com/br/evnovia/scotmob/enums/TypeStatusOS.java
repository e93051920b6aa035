/*
 * Four service-order statuses numbered 1 to 4, with a lookup that turns a status id straight into
 * its description text.
 */
package com.br.evnovia.scotmob.enums;

public enum TypeStatusOS {
    STATUS_CRIADA(1,"CRIADA"),
    STATUS_FINALIZADA(2,"FINALIZADA"),
    STATUS_ENVIADA(3,"ENVIADA"),
    STATUS_ENVIANDO(4,"ENVIANDO");

    private final int id;
    private final String description;

    TypeStatusOS(int id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Returns the description, not the constant: 3 gives "ENVIADA", while 0, a negative id or any
     * id above 4 returns null.
     */
    public static String getTypeStatusOS(int id) {
        for (TypeStatusOS typeStatus : TypeStatusOS.values()) {
            if (typeStatus.id == id) {
                return typeStatus.description;
            }
        }
        return null;
    }
}
