/*
 * Read-only holder of a command answer's status text; nothing here sets it.
 */
package com.br.evnovia.scotmob.model;

public class MPCommandOut {

    private String status;

    public String getStatus() {
        return status;
    }
}
