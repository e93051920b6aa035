/*
 * Exposes three fixed process states as the integers 1, 2 and 3 through static getters, and holds
 * no instance state.
 */
package com.br.evnovia.scotmob.enumclass;

public class ScotProcessEnum {
    private static final int OPENED = 1;
    private static final int PROCESSED = 2;
    private static final int GONE = 3;

    public static int isOPENED() {
        return OPENED;
    }

    public static int isPROCESSED() {
        return PROCESSED;
    }

    public static int isGONE() {
        return GONE;
    }
}
