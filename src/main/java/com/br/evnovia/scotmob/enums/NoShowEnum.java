/*
 * Six no-show evidence kinds, each pairing a constant with the upper-case code string that getType
 * returns.
 */
package com.br.evnovia.scotmob.enums;

public enum NoShowEnum {
    FotoLocal("FOTO_LOCAL"),
    FotoRua("FOTO_RUA"),
    FotoLocalInadequado("LOCAL_INADEQUADO"),
    AvariaVeicular("AVARIA_VEICULAR"),
    LigacaoCliente("LIGACAO_CLIENTE"),
    ContatoSuporte("CONTATO_SUPORTE"),
    ;

    private String type;

    NoShowEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
