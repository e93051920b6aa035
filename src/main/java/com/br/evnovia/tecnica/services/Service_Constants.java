/*
 * Declares three integer message codes and three string keys as constants for other classes.
 */
package com.br.evnovia.tecnica.services;

public interface Service_Constants {

    int MSG_REGISTER_CLIENT         = 9991;
    int MSG_UNREGISTER_CLIENT       = 9992;
    int MSG_ADD_EMAIL               = 9993;

    String KEY_RECIPIENT     = "recipient";
    String KEY_SUBJECT       = "subject";
    String KEY_BODY          = "body";
}
