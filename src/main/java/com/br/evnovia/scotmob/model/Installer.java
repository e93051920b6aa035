/*
 * Subclass of User whose GetInstalador returns a new User on each call.
 */
package com.br.evnovia.scotmob.model;

public class Installer extends User {

    public User GetInstalador() {
        return new User();
    }
}
