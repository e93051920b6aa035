/*
 * Fixed set of stage constants whose labels repeat their own names, so toString() and name() give
 * the same text.
 */
package com.br.evnovia.scotmob.model;

public enum Stages {
    LOGIN("LOGIN"),
    BUSCA_OS("BUSCA_OS"),
    CONFIRMACAO_CADASTRO("CONFIRMACAO_CADASTRO"),
    GPR_SERVICO_INICIADO("GPR_SERVICO_INICIADO"),
    KILOMETRAGEM("KILOMETRAGEM"),
    SERIAL_LOCALIZACOES("SERIAL_LOCALIZACOES"),
    BANCADA("BANCADA"),
    GIGA("GIGA"),
    NOSHOW("NOSHOW"),
    PEDAGIOS("PEDAGIOS"),
    FINALIZACAO("FINALIZACAO");

    private String label;


    Stages(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returning the label means, for example, GIGA prints "GIGA", and valueOf("GIGA") maps that
     * text back to the constant.
     */
    @Override
    public String toString() {
        return getLabel();
    }
}
