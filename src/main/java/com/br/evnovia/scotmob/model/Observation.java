/*
 * Holds a flat set of optional text observations split into three groups, GPS, LBS and RF, with
 * each field read and written through its own getter and setter and no validation. The GPS and LBS
 * groups carry the same thirteen suffixes, while RF keeps nine, so a suffix used in several groups
 * has a separate copy in each. Every field starts null and nothing ties one field to another, so
 * any mix of set and unset values is possible.
 */
package com.br.evnovia.scotmob.model;

/**
 * Fields are named obs plus a group tag plus a suffix, and the accessor names follow that pattern
 * exactly, which keeps the per-group copies apart when the same suffix appears in two or three
 * groups.
 */
public class Observation {

    //GPS
    private String obsGpsLocalizacaoDispositivoGpsInstalado;
    /**
     * Together with the field just above, the GPS group runs down to obsGpsFoto5, and its suffix
     * list matches the LBS group below one for one.
     */
    private String obsGpsFrenteVeiculoPlaca;
    private String obsGpsDispositivoPosicionado;
    private String obsGpsAlimentacaoPositiva;
    private String obsGpsAlimentacaoNegativa;
    /**
     * This field and the next differ only in their last word and appear only in the GPS and LBS
     * groups, not in RF.
     */
    private String obsGpsAlimentacaoPosChaveIgnicaoLigada;
    private String obsGpsAlimentacaoPosChaveIgnicaoDesligada;
    /**
     * Kept apart from the five numbered photo fields below, and RF has no field with this suffix.
     */
    private String obsGpsFotoProblema;
    /**
     * The numbered photo slots are five separate fields rather than a collection, so adding a
     * sixth needs a field, a getter and a setter in each group, and nothing requires filling them
     * in order: slot 3 may be set while slot 1 stays null.
     */
    private String obsGpsFoto1;
    private String obsGpsFoto2;
    private String obsGpsFoto3;
    private String obsGpsFoto4;
    private String obsGpsFoto5;

    //LBS
    private String obsLbsLocalizacaoDispositivoGpsInstalado;
    /**
     * The LBS group starts with the field just above and repeats the GPS suffixes in the same
     * order, thirteen fields in all.
     */
    private String obsLbsFrenteVeiculoPlaca;
    private String obsLbsDispositivoPosicionado;
    private String obsLbsAlimentacaoPositiva;
    private String obsLbsAlimentacaoNegativa;
    private String obsLbsAlimentacaoPosChaveIgnicaoLigada;
    private String obsLbsAlimentacaoPosChaveIgnicaoDesligada;
    private String obsLbsFotoProblema;
    private String obsLbsFoto1;
    private String obsLbsFoto2;
    private String obsLbsFoto3;
    private String obsLbsFoto4;
    private String obsLbsFoto5;

    //RF
    private String obsRfLocalizacaoDispositivoGpsInstalado;
    /**
     * The RF group, starting just above, has nine fields: it shares the first three suffixes and
     * the five numbered photos with the other groups but has none of the four Alimentacao fields
     * and no FotoProblema.
     */
    private String obsRfFrenteVeiculoPlaca;
    private String obsRfDispositivoPosicionado;
    /**
     * The only suffix found in RF alone, with no GPS or LBS counterpart.
     */
    private String obsRfFotoPosicaoAntena;
    private String obsRfFoto1;
    private String obsRfFoto2;
    private String obsRfFoto3;
    private String obsRfFoto4;
    private String obsRfFoto5;

    /**
     * In each group the accessors for FrenteVeiculoPlaca come before those for
     * LocalizacaoDispositivoGpsInstalado, the reverse of the field order, and Java ties nothing to
     * declaration order, so the mismatch has no effect on behavior.
     */
    public String getObsGpsFrenteVeiculoPlaca() {
        return obsGpsFrenteVeiculoPlaca;
    }

    /**
     * Each setter stores its argument as given, without trimming, null checks or length limits, so
     * null and empty strings both pass through and the matching getter returns the same reference.
     */
    public void setObsGpsFrenteVeiculoPlaca(String obsGpsFrenteVeiculoPlaca) {
        this.obsGpsFrenteVeiculoPlaca = obsGpsFrenteVeiculoPlaca;
    }

    public String getObsGpsLocalizacaoDispositivoGpsInstalado() {
        return obsGpsLocalizacaoDispositivoGpsInstalado;
    }

    public void setObsGpsLocalizacaoDispositivoGpsInstalado(String obsGpsLocalizacaoDispositivoGpsInstalado) {
        this.obsGpsLocalizacaoDispositivoGpsInstalado = obsGpsLocalizacaoDispositivoGpsInstalado;
    }

    public String getObsGpsDispositivoPosicionado() {
        return obsGpsDispositivoPosicionado;
    }

    public void setObsGpsDispositivoPosicionado(String obsGpsDispositivoPosicionado) {
        this.obsGpsDispositivoPosicionado = obsGpsDispositivoPosicionado;
    }

    public String getObsGpsAlimentacaoPositiva() {
        return obsGpsAlimentacaoPositiva;
    }

    public void setObsGpsAlimentacaoPositiva(String obsGpsAlimentacaoPositiva) {
        this.obsGpsAlimentacaoPositiva = obsGpsAlimentacaoPositiva;
    }

    public String getObsGpsAlimentacaoNegativa() {
        return obsGpsAlimentacaoNegativa;
    }

    public void setObsGpsAlimentacaoNegativa(String obsGpsAlimentacaoNegativa) {
        this.obsGpsAlimentacaoNegativa = obsGpsAlimentacaoNegativa;
    }

    public String getObsGpsAlimentacaoPosChaveIgnicaoLigada() {
        return obsGpsAlimentacaoPosChaveIgnicaoLigada;
    }

    public void setObsGpsAlimentacaoPosChaveIgnicaoLigada(String obsGpsAlimentacaoPosChaveIgnicaoLigada) {
        this.obsGpsAlimentacaoPosChaveIgnicaoLigada = obsGpsAlimentacaoPosChaveIgnicaoLigada;
    }

    public String getObsGpsAlimentacaoPosChaveIgnicaoDesligada() {
        return obsGpsAlimentacaoPosChaveIgnicaoDesligada;
    }

    public void setObsGpsAlimentacaoPosChaveIgnicaoDesligada(String obsGpsAlimentacaoPosChaveIgnicaoDesligada) {
        this.obsGpsAlimentacaoPosChaveIgnicaoDesligada = obsGpsAlimentacaoPosChaveIgnicaoDesligada;
    }

    public String getObsGpsFotoProblema() {
        return obsGpsFotoProblema;
    }

    public void setObsGpsFotoProblema(String obsGpsFotoProblema) {
        this.obsGpsFotoProblema = obsGpsFotoProblema;
    }

    /**
     * Numbered photo getters return null for any slot never set, so callers that walk slots 1 to 5
     * must handle gaps.
     */
    public String getObsGpsFoto1() {
        return obsGpsFoto1;
    }

    public void setObsGpsFoto1(String obsGpsFoto1) {
        this.obsGpsFoto1 = obsGpsFoto1;
    }

    public String getObsGpsFoto2() {
        return obsGpsFoto2;
    }

    public void setObsGpsFoto2(String obsGpsFoto2) {
        this.obsGpsFoto2 = obsGpsFoto2;
    }

    public String getObsGpsFoto3() {
        return obsGpsFoto3;
    }

    public void setObsGpsFoto3(String obsGpsFoto3) {
        this.obsGpsFoto3 = obsGpsFoto3;
    }

    public String getObsGpsFoto4() {
        return obsGpsFoto4;
    }

    public void setObsGpsFoto4(String obsGpsFoto4) {
        this.obsGpsFoto4 = obsGpsFoto4;
    }

    public String getObsGpsFoto5() {
        return obsGpsFoto5;
    }

    public void setObsGpsFoto5(String obsGpsFoto5) {
        this.obsGpsFoto5 = obsGpsFoto5;
    }

    /**
     * The LBS accessors mirror the GPS block pair for pair, including the same swapped first two
     * pairs, and a change to one group's accessors is not carried to the other.
     */
    public String getObsLbsFrenteVeiculoPlaca() {
        return obsLbsFrenteVeiculoPlaca;
    }

    public void setObsLbsFrenteVeiculoPlaca(String obsLbsFrenteVeiculoPlaca) {
        this.obsLbsFrenteVeiculoPlaca = obsLbsFrenteVeiculoPlaca;
    }

    public String getObsLbsLocalizacaoDispositivoGpsInstalado() {
        return obsLbsLocalizacaoDispositivoGpsInstalado;
    }

    public void setObsLbsLocalizacaoDispositivoGpsInstalado(String obsLbsLocalizacaoDispositivoGpsInstalado) {
        this.obsLbsLocalizacaoDispositivoGpsInstalado = obsLbsLocalizacaoDispositivoGpsInstalado;
    }

    public String getObsLbsDispositivoPosicionado() {
        return obsLbsDispositivoPosicionado;
    }

    public void setObsLbsDispositivoPosicionado(String obsLbsDispositivoPosicionado) {
        this.obsLbsDispositivoPosicionado = obsLbsDispositivoPosicionado;
    }

    public String getObsLbsAlimentacaoPositiva() {
        return obsLbsAlimentacaoPositiva;
    }

    public void setObsLbsAlimentacaoPositiva(String obsLbsAlimentacaoPositiva) {
        this.obsLbsAlimentacaoPositiva = obsLbsAlimentacaoPositiva;
    }

    public String getObsLbsAlimentacaoNegativa() {
        return obsLbsAlimentacaoNegativa;
    }

    public void setObsLbsAlimentacaoNegativa(String obsLbsAlimentacaoNegativa) {
        this.obsLbsAlimentacaoNegativa = obsLbsAlimentacaoNegativa;
    }

    public String getObsLbsAlimentacaoPosChaveIgnicaoLigada() {
        return obsLbsAlimentacaoPosChaveIgnicaoLigada;
    }

    public void setObsLbsAlimentacaoPosChaveIgnicaoLigada(String obsLbsAlimentacaoPosChaveIgnicaoLigada) {
        this.obsLbsAlimentacaoPosChaveIgnicaoLigada = obsLbsAlimentacaoPosChaveIgnicaoLigada;
    }

    public String getObsLbsAlimentacaoPosChaveIgnicaoDesligada() {
        return obsLbsAlimentacaoPosChaveIgnicaoDesligada;
    }

    public void setObsLbsAlimentacaoPosChaveIgnicaoDesligada(String obsLbsAlimentacaoPosChaveIgnicaoDesligada) {
        this.obsLbsAlimentacaoPosChaveIgnicaoDesligada = obsLbsAlimentacaoPosChaveIgnicaoDesligada;
    }

    public String getObsLbsFotoProblema() {
        return obsLbsFotoProblema;
    }

    public void setObsLbsFotoProblema(String obsLbsFotoProblema) {
        this.obsLbsFotoProblema = obsLbsFotoProblema;
    }

    public String getObsLbsFoto1() {
        return obsLbsFoto1;
    }

    public void setObsLbsFoto1(String obsLbsFoto1) {
        this.obsLbsFoto1 = obsLbsFoto1;
    }

    public String getObsLbsFoto2() {
        return obsLbsFoto2;
    }

    public void setObsLbsFoto2(String obsLbsFoto2) {
        this.obsLbsFoto2 = obsLbsFoto2;
    }

    public String getObsLbsFoto3() {
        return obsLbsFoto3;
    }

    public void setObsLbsFoto3(String obsLbsFoto3) {
        this.obsLbsFoto3 = obsLbsFoto3;
    }

    public String getObsLbsFoto4() {
        return obsLbsFoto4;
    }

    public void setObsLbsFoto4(String obsLbsFoto4) {
        this.obsLbsFoto4 = obsLbsFoto4;
    }

    public String getObsLbsFoto5() {
        return obsLbsFoto5;
    }

    public void setObsLbsFoto5(String obsLbsFoto5) {
        this.obsLbsFoto5 = obsLbsFoto5;
    }

    /**
     * RF accessors follow the same pattern for its nine fields only, so a call such as
     * getObsRfAlimentacaoPositiva does not exist.
     */
    public String getObsRfFrenteVeiculoPlaca() {
        return obsRfFrenteVeiculoPlaca;
    }

    public void setObsRfFrenteVeiculoPlaca(String obsRfFrenteVeiculoPlaca) {
        this.obsRfFrenteVeiculoPlaca = obsRfFrenteVeiculoPlaca;
    }

    public String getObsRfLocalizacaoDispositivoGpsInstalado() {
        return obsRfLocalizacaoDispositivoGpsInstalado;
    }

    public void setObsRfLocalizacaoDispositivoGpsInstalado(String obsRfLocalizacaoDispositivoGpsInstalado) {
        this.obsRfLocalizacaoDispositivoGpsInstalado = obsRfLocalizacaoDispositivoGpsInstalado;
    }

    public String getObsRfDispositivoPosicionado() {
        return obsRfDispositivoPosicionado;
    }

    public void setObsRfDispositivoPosicionado(String obsRfDispositivoPosicionado) {
        this.obsRfDispositivoPosicionado = obsRfDispositivoPosicionado;
    }

    public String getObsRfFotoPosicaoAntena() {
        return obsRfFotoPosicaoAntena;
    }

    /**
     * Stores the RF-only field, and no other group has a setter with this suffix.
     */
    public void setObsRfFotoPosicaoAntena(String obsRfFotoPosicaoAntena) {
        this.obsRfFotoPosicaoAntena = obsRfFotoPosicaoAntena;
    }

    public String getObsRfFoto1() {
        return obsRfFoto1;
    }

    public void setObsRfFoto1(String obsRfFoto1) {
        this.obsRfFoto1 = obsRfFoto1;
    }

    public String getObsRfFoto2() {
        return obsRfFoto2;
    }

    public void setObsRfFoto2(String obsRfFoto2) {
        this.obsRfFoto2 = obsRfFoto2;
    }

    public String getObsRfFoto3() {
        return obsRfFoto3;
    }

    public void setObsRfFoto3(String obsRfFoto3) {
        this.obsRfFoto3 = obsRfFoto3;
    }

    public String getObsRfFoto4() {
        return obsRfFoto4;
    }

    public void setObsRfFoto4(String obsRfFoto4) {
        this.obsRfFoto4 = obsRfFoto4;
    }

    public String getObsRfFoto5() {
        return obsRfFoto5;
    }

    public void setObsRfFoto5(String obsRfFoto5) {
        this.obsRfFoto5 = obsRfFoto5;
    }
}
