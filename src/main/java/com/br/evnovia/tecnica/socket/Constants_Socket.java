/*
 * Integer codes the socket clients use as status values and handler message codes.
 */
package com.br.evnovia.tecnica.socket;

@SuppressWarnings("ALL")
public interface Constants_Socket {

	int EVENT_CONNECTED = 50;
	int EVENT_ERROR_CONNECTION = 51;

	int ERROR = 1;
	int CLOSE = 1;
	int OPEN = 2;
	int SENT = 2;

}
