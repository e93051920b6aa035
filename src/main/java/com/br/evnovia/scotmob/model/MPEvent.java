/*
 * Serializable holder of one event id, fixed by the constructor, with no getter.
 */
package com.br.evnovia.scotmob.model;

import java.io.Serializable;

public class MPEvent implements Serializable {

    private String id;

    public MPEvent(String id) {
        this.id = id;
    }
}
