/*
 * Three complaint verdicts keyed by the ids 0 to 2, each carrying an upper-case description, with
 * a static lookup from id to constant.
 */
package com.br.evnovia.scotmob.enums;

public enum TypeReclamation {
    PROCEDENTE(0,"PROCEDENTE"),
    IMPROCEDENTE(1,"IMPROCEDENTE"),
    INCONCLUSIVA(2,"INCONCLUSIVA");


    private final int id;
    private final String description;

    TypeReclamation(int id, String description) {
        this.id = id;
        this.description = description;
    }

   /**
    * Scans values() in order and stops at the first id match: 1 gives IMPROCEDENTE, while any id
    * outside 0 to 2 returns null.
    */
   public static TypeReclamation getTypeReclamation(int id) {
        for (TypeReclamation typeReclamation : TypeReclamation.values()) {
            if (typeReclamation.id == id) {
                return typeReclamation;
            }
        }
        return null;
    }
}
