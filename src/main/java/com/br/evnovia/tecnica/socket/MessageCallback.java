package com.br.evnovia.tecnica.socket;

/**
 * Called on the thread running TCPClient.run(), once per non-null line, without its line
 * terminator.
 */
public interface MessageCallback {
    /**
     * Método chamado sempre que mensagens são recebidas do servidor
     *
     * @param message a mensagem recebida do servidor
     */
    void callbackMessageReceiver(String message);

}
