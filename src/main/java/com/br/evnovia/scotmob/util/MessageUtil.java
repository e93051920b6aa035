/*
 * Maps integer codes to fixed Portuguese texts shown to the user: msg holds codes 1 to 6 and
 * msgErr codes 1 to 45. Both are stateless lookups. Any code outside those ranges returns null, so
 * callers that display the result directly must pass a listed code.
 */
package com.br.evnovia.scotmob.util;

public final class MessageUtil {
    private MessageUtil() {
    }

    /**
     * These codes are numbered separately from msgErr, and the same number gives different text in
     * each method, except 3, whose text is identical in both.
     */
    public static String msg(int msgType) {
        String msg = null;

        switch (msgType) {
            case 1:
                msg = "VOCE POSSUI INSTALACOES QUE DEVEM SER FINALIZADAS!";
                break;
            case 2:
                msg = "ORDEM DE SERVICO FINALIZADA COM SUCESSO!";
                break;
            case 3:
                msg = "ALTERACOES EFETUADAS COM SUCESSO!";
                break;
            case 4:
                msg = "USUARIO INVALIDO!";
                break;
            case 5:
                msg = "NÃO HÁ SERIAL PARA EFETUAR O TESTE!";
                break;
            case 6:
                // Worded as a yes/no question about losing typed data on cancel, so it fits a
                // confirmation dialog rather than a plain notice.
                msg = "SE CANCELAR OS DADOS DIGITADOS SERÃO PERDIDOS. REALMENTE DESEJA CANCELAR?";
                break;
        }

        return msg;
    }

    /**
     * This table also holds success and information texts, for example codes 11, 17, 18, 25 and
     * 37. The code number, not the method name, decides the tone of the message.
     */
    public static String msgErr(int msgType) {
        String msg = null;
        switch (msgType) {
            case 1:
                // Embedded newline characters split the text across lines where it is displayed,
                // and several entries below rely on this.
                msg = "Erro de conexao. Verifique se existe conectividade.\nSe o erro persistir, consulte o suporte.";
                break;
            case 2:
                msg = "ERRO NA RECUPERACAO DE DADOS - FORMATO JSON INVALIDO.";
                break;
            case 3:
                msg = "ALTERACOES EFETUADAS COM SUCESSO!";
                break;
            case 4:
                msg = "USUARIO OU SENHA INVALIDOS.\nVERIFIQUE TAMBÉM SE O SERVIÇO DO SCOT ESTÁ ONLINE";
                break;
            case 5:
                msg = "INFORME O MOTIVO!";
                break;
            case 6:
                msg = "SELECIONE UMA GPR DE NO SHOW!";
                break;
            case 7:
                msg = "ESPECIFIQUE MELHOR O MOTIVO!";
                break;
            case 8:
                msg = "INFORME O SERIAL!";
                break;
            case 9:
                msg = "CLIQUE NO ITEM DO PRODUTO\n E INSIRA O SERIAL!";
                break;
            case 10:
                msg = "ERRO AO RETORNAR AS \nINFORMAÇÕES DA OS. TENTE MAIS TARDE.";
                break;
            case 11:
                msg = "INFORMACOES DO SERVICO DE NAO EXECUTADO\nENVIADOS COM SUCESSO.";
                break;
            case 12:
                msg = "EXISTE OUTRO(S) ITEM(NS)\nQUE PRECISAM DE SERIAL!.";
                break;
            case 13:
                msg = "INSTALE O(S) EQUIPAMENTO(S)\n NO VEÍCULO";
                break;
            case 14:
                msg = "ERRO AO EFETUAR O TESTE DE GIGA\n.";
                break;
            case 15:
                msg = "ORDEM DE SERVICO INVÁLIDO!";
                break;
            case 16:
                msg = "INFORME A KILOMETRAGEM TOTAL\n DE DESLOCAMENTO!";
                break;
            case 17:
                msg = "SERVIÇO REALIZADO COM SUCESSO!";
                break;
            case 18:
                msg = "TESTES REALIZADOS COM SUCESSO!";
                break;
            case 19:
                // Codes 19 and 33 share the same connectivity advice after their first line, so a
                // wording change usually applies to both.
                msg = "HOUVE PROBLEMAS AO VALIDAR O USUÁRIO.\nVERIQUE TAMBÉM SE HÁ CONECTIVIDADE\n OU SE O SERVIÇO ESTÁ DISPONÍVEL";
                break;
            case 20:
                msg = "INFORME UMA ORDEM DE SERVIÇO VÁLIDA!";
                break;
            case 21:
                msg = "ERRO AO VALIDAR O IMEI DO USUÁRIO\n!VERIQUE SE O DISPOSITIVO ESTÁ REGISTRADO NO SCOT.";
                break;
            case 22:
                msg = "RETORNO JSON INCORRETO DAS INFORMAÇÕES\n.CONTATE O SUPORTE TÉCNICO.";
                break;
            case 23:
                msg = "SERIAL INVÁLIDO!";
                break;
            case 24:
                msg = "SELECIONE APENAS UMA LOCALIZAÇÃO!";
                break;
            case 25:
                msg = "OPERAÇÃO REALIZADA COM SUCESSO!";
                break;
            case 26:
                // Ends with a colon and a space, so a detail appended after it reads as a
                // continuation.
                msg = "ERRO AO FINALIZAR A OS: ";
                break;
            case 27:
                msg = "KM FINAL MAIOR QUE INICIAL!";
                break;
            case 28:
                msg = "INSUMO COM SERIAL JÁ INCLUÍDO NA LISTA!";
                break;
            case 29:
                msg = "KILOMETRAGEM TOTAL NÃO PODEM ESTAR VAZIOS!";
                break;
            case 30:
                msg = "NO MOMENTO, NÃO FOI POSSÍVEL FINALIZAR O SERVIÇO.\nCONTATE O SUPORTE.";
                break;
            case 31:
                msg = "UMA NOVA VERSÃO DO SCOTMOBILE ESTÁ DISPONÍVEL.\nVOCÊ PRECISA ATUALIZAR.";
                break;
            case 32:
                msg = "A versão do seu ScotMobile não está compatível com a versão no Google Play.";
                break;
            case 33:
                msg = "HOUVE PROBLEMAS AO MUDAR SENHA DE USUÁRIO.\nVERIQUE TAMBÉM SE HÁ CONECTIVIDADE\n OU SE O SERVIÇO ESTÁ DISPONÍVEL";
                break;
            case 34:
                msg = "ESTA LOCALIZAÇÃO JÁ FOI ESCOLHIDA PARA UM DOS INSUMOS. ESCOLHA OUTRA LOCALIZAÇÃO";
                break;
            case 35:
                msg = "ESTE SERIAL JÁ FOI ESCOLHIDO PARA UM DOS INSUMOS. ESCOLHA OUTRO SERIAL";
                break;
            case 36:
                msg = "DEFINA UMA LOCALIZAÇÃO PARA ESTE SERIAL";
                break;
            case 37:
                msg = "SOLICITAÇÃO DE ALTERAÇÃO CADASTRAL FOI ENVIADA PARA ANÁLISE COM SUCESSO!";
                break;
            case 38:
                // Codes 38 to 41 repeat the same monitoring contact number in their text, so a
                // change to it must be made in all four.
                msg = "Serviço contém GPS. Favor entrar em contato com o Monitoramento (0300 555 0100).";
                break;
            case 39:
                msg = "PARA FINALIZAR ESTE SERVIÇO FAVOR ENTRAR EM CONTATO COM O MONITORAMENTO (0300 555 0100).";
                break;
            case 40:
                msg = "PARA FINALIZAR ESTE SERVIÇO FAVOR ATIVAR A INTERNET E ENTRAR EM CONTATO COM O MONITORAMENTO (0300 555 0100).";
                break;
            case 41:
                msg = "Serviço contém LBS. Favor entrar em contato com o Monitoramento (0300 555 0100).";
                break;
            case 42:
                msg = "INFORME A COR DO VEÍCULO E CLIQUE EM SALVAR.";
                break;
            case 43:
                // The text states the accepted chassis lengths, 14 or 17 characters. This method
                // checks nothing itself, so if the accepted lengths change, this wording has to
                // change with them.
                msg = "CHASSI INVÁLIDO. FAVOR VERIFICAR SE O CHASSI DIGITADO POSSUI 14 OU 17 CARACTERES E TENTE NOVAMENTE.";
                break;
            case 44:
                msg = "INFORME A OBSERVAÇÃO.";
                break;
            case 45:
                // The text tells the user to power the RF for 10 more seconds. That number exists
                // only as wording here, so it must be edited by hand if the required time changes.
                msg = "Erro de comunicação entre a PI e o RF. Por favor, alimente o RF por mais 10 segundos, e tente novamente.";
                break;
        }
        return msg;
    }
}
