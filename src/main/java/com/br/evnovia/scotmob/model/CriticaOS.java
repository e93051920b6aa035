/*
 * Defines service-order critique codes and their message texts, and checks request parameters
 * against fixed ranges. Each validateParameters overload builds a ServiceOrderVO and, on a failed
 * check, passes it to handleException, which stamps the code and its looked-up message onto it.
 * The message map is filled once in the static block, when the class loads.
 */
package com.br.evnovia.scotmob.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Final with a private constructor, so it is never instantiated and is used only through its
 * static members.
 */
public final class CriticaOS {

    /**
     * Codes fall into three groups: 1 to 7, then 20 to 70 in steps of 10, then 100; each one has a
     * message in MSGS_CRITICA.
     */
    public static final Long BUSCA_OS_OK = 1L;
    public static final Long SOLICITACAO_NAO_ENCONTRADA = 2L;
    public static final Long SOLICITACAO_DIFERENTE_AGENDADA = 3L;
    public static final Long SOLICITACAO_SEM_AGENDA = 4L;
    public static final Long USUARIO_NAO_ASSOCIADO_ARMAZEM = 5L;
    public static final Long AGENDA_NEM_NORMAL_NEM_ENCAIXE = 6L;
    public static final Long ERRO_INTERNO_BANCO = 7L;

    public static final Long SOLICITACAO_INVALIDA = 20L;
    public static final Long USUARIO_NAO_ENCONTRADO = 30L;
    public static final Long USUARIO_INVALIDO = 40L;
    public static final Long LATITUDE_INVALIDA = 50L;
    public static final Long LONGITUDE_INVALIDA = 60L;
    public static final Long ERRO_INTERNO_SCOT = 70L;

    public static final Long PROTHEUS_INDISPONIVEL = 100L;


    /**
     * Keyed by the Long constants above, so looking up a code that was never put returns null.
     */
    public static final Map<Long, String> MSGS_CRITICA = new HashMap<Long, String>();

    static {
        MSGS_CRITICA.put(BUSCA_OS_OK, "[OS MOBILE] OK");
        MSGS_CRITICA.put(SOLICITACAO_NAO_ENCONTRADA, "[OS MOBILE] Solicitação não encontrada");
        MSGS_CRITICA.put(SOLICITACAO_DIFERENTE_AGENDADA, "[OS MOBILE] Solicitação diferente de agendada");
        MSGS_CRITICA.put(SOLICITACAO_SEM_AGENDA, "[OS MOBILE] Solicitação sem agenda");
        MSGS_CRITICA.put(USUARIO_NAO_ASSOCIADO_ARMAZEM, "[OS MOBILE] Usuário não está associado ao armazém");
        MSGS_CRITICA.put(AGENDA_NEM_NORMAL_NEM_ENCAIXE, "[OS MOBILE] A agenda não é do tipo normal nem encaixe");
        MSGS_CRITICA.put(ERRO_INTERNO_BANCO, "[OS MOBILE] Erro interno de banco");

        MSGS_CRITICA.put(SOLICITACAO_INVALIDA, "[OS MOBILE] Solicitação inválida");
        MSGS_CRITICA.put(USUARIO_NAO_ENCONTRADO, "[OS MOBILE] Usuário não encontrado");
        MSGS_CRITICA.put(USUARIO_INVALIDO, "[OS MOBILE] Usuário inválido");
        MSGS_CRITICA.put(LATITUDE_INVALIDA, "[OS MOBILE] Latitude inválida");
        MSGS_CRITICA.put(LONGITUDE_INVALIDA, "[OS MOBILE] Longitude inválida");
        MSGS_CRITICA.put(ERRO_INTERNO_SCOT, "[OS MOBILE] Erro interno do Scot");

        MSGS_CRITICA.put(PROTHEUS_INDISPONIVEL, "[OS MOBILE] ERP Protheus indisponível");
    }

    private CriticaOS() {
    }

    public static ServiceOrderVO validateParameters(long idTechnician, long requisition) {

        ServiceOrderVO serviceOrderVO = new ServiceOrderVO();

        // Both ids are stored before any check, so even a rejected result still carries them.
        serviceOrderVO.setRequisition(requisition);
        serviceOrderVO.setIdTechnician(idTechnician);

        // The technician check runs first, so with idTechnician 0 and requisition 0 only
        // USUARIO_INVALIDO (40) is recorded. Both limits are inclusive: 1 to 1,000,000,000 for the
        // technician and 1 to 1,000,000,000,000 for the requisition.
        if(idTechnician < 1 || idTechnician > 1000000000) {
            return handleException(USUARIO_INVALIDO, serviceOrderVO);
        } else if(requisition < 1 || requisition > 1000000000000L) {
            return handleException(SOLICITACAO_INVALIDA, serviceOrderVO);
        }

        return serviceOrderVO;
    }

    public static ServiceOrderVO validateParameters(long idTechnician, long requisition, double latitude, double longitude) {

        // The coordinate checks run even when this call already recorded a critique, so
        // idTechnician 0 with latitude 95 ends with code 50, not 40. NaN fails every comparison
        // and so passes both checks.
        ServiceOrderVO serviceOrderVO = validateParameters(idTechnician, requisition);
        if(latitude > 90 || latitude < -90) {
            return handleException(LATITUDE_INVALIDA, serviceOrderVO);
        } else if(longitude > 180 || longitude < -180) {
            return handleException(LONGITUDE_INVALIDA, serviceOrderVO);
        }
        return serviceOrderVO;
    }

    public static ServiceOrderVO handleException(long errorNumber, ServiceOrderVO serviceOrderVO) {

        serviceOrderVO.setNumCritica(errorNumber);
        // errorNumber is boxed to Long for the lookup; a code missing from the map leaves the text
        // null.
        serviceOrderVO.setTxtCritica(MSGS_CRITICA.get(errorNumber));

        return serviceOrderVO;
    }
}
