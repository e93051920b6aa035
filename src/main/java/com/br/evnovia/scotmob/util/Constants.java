package com.br.evnovia.scotmob.util;

public class Constants {

    // Status of a queued row: the ids of enums/TypeStatusOS.
    public static final int STATUS_FINALIZADA = 2;
    public static final int STATUS_ENVIADA = 3;
    public static final int STATUS_ENVIANDO = 4;

    public static final int INSTALACAO_REALIZADA_TRUE = 1;
    public static final int INSTALACAO_REALIZADA_FALSE = 0;

    // long: compared with the Long fnVehicleInspectionDone by Objects.equals.
    public static final long VISTORIA_REALIZADA_TRUE = 1L;
}
