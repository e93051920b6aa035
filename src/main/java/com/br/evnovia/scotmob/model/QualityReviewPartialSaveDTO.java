/*
 * Holds one flat, mutable record of a quality review, with no behaviour beyond storing and
 * returning values. The record covers identifiers, vehicle and client text, integer-coded type and
 * check fields, photo path strings and observation strings grouped under GPS, LBS and RF prefixes,
 * per-group photo counters, the acting user, and an update timestamp kept as text. Every field has
 * one getter that returns it unchanged and one setter that overwrites it with no checks. There is
 * no constructor besides the implicit no-argument one, so an instance starts with null references
 * and zero ints and is filled field by field, in any order.
 */
package com.br.evnovia.scotmob.model;

/**
 * No equals, hashCode or toString is declared, so two instances holding identical values are still
 * unequal and hash differently. Deduplicating these records in a set or map would need those
 * methods added. Nothing is synchronized either, so an instance shared between threads needs
 * outside coordination.
 */
public class QualityReviewPartialSaveDTO {

    /**
     * Boxed Long, so it can hold null, and does hold null on a fresh instance. Code that unboxes
     * it into a primitive long before setId has been called throws a NullPointerException.
     */
    private Long id;
    private String revisionSolicitation;
    /**
     * Dates here are plain Strings with no parsing or format check. Any text is accepted, and
     * comparing two of them compares characters, not moments in time.
     */
    private String revisionDate;
    /**
     * The vehicle fields are independent strings. Nothing ties the plate to the chassis,
     * manufacturer or model, so an update that changes one leaves the others as they were.
     */
    private String vehiclePlate;
    private String vehicleChassi;
    private String vehicleManufacturer;
    private String vehicleModel;
    private String storage;
    /**
     * The two name fields are separate values with no link between them. Setting one never copies
     * into or clears the other.
     */
    private String clientName;
    private String proprietaryName;
    private String technicianNameLastPhysicalInterversion;
    /**
     * Kept as text, like revisionDate, so it carries whatever format the producer used. Pairing it
     * with the technician name above is a matter of naming only; neither setter checks the other.
     */
    private String dateLastPhysicalInterversion;
    /**
     * The three type fields are raw ints whose code-to-meaning mapping lives outside this class.
     * An unset field reads as 0, exactly as if setTypeProduct(0) had been called, so this object
     * cannot tell "not chosen" apart from a real code 0.
     */
    private int typeProduct;
    private int typeReclamation;
    private int typeRevisionQuality;
    /**
     * Free text with no relation enforced to userLogin or userId further down; the two can name
     * different people.
     */
    private String nameResponsible;

    /**
     * Each of these three checks pairs an int flag with a String observation. The pairing is by
     * name only: setting the flag never clears or requires the observation. For example, a flag of
     * 0 can sit next to a non-empty note, and the class accepts both as given.
     */
    private int problemRelatedServiceProvidedOk;
    private String problemRelatedServiceProvidedOkObservation;
    private int problemSolvedOk;
    private String problemSolvedObservation;
    private int problemGeneratedCostOk;
    private String problemGeneratedCostObservation;

    /**
     * Same flag-plus-note pattern as the problem checks, split into a tracker pair and an RF pair,
     * each stored and read independently.
     */
    private int installationsTrackerOk;
    private String installationsTrackerObservation;
    private int installationsRFOk;
    private String installationsRFObservation;

    private String localService;

    /**
     * Thirteen String fields that each hold a path for one GPS photo slot. A null means the slot
     * was never filled. The class never touches the file system, so a stored path may point to a
     * file that no longer exists.
     */
    private String currentPhotoPathGPSFrenteVeiculoPlaca;
    private String currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado;
    private String currentPhotoPathGPSDispositivoPosicionando;
    private String currentPhotoPathGPSAlimentacaoPositiva;
    private String currentPhotoPathGPSAlimentacaoNegativa;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathGPSFotoProblema;
    private String currentPhotoPathGPSFoto1;
    private String currentPhotoPathGPSFoto2;
    private String currentPhotoPathGPSFoto3;
    private String currentPhotoPathGPSFoto4;
    private String currentPhotoPathGPSFoto5;

    /**
     * Twelve LBS photo path slots, stored and returned exactly like the GPS group. Each is
     * independent, so filling one slot has no effect on the others or on the LBS observation
     * strings.
     */
    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    private String currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado;
    private String currentPhotoPathLBSDispositivoPosicionando;
    private String currentPhotoPathLBSAlimentacaoNegativa;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathLBSFotoProblema;
    private String currentPhotoPathLBSFoto1;
    private String currentPhotoPathLBSFoto2;
    private String currentPhotoPathLBSFoto3;
    private String currentPhotoPathLBSFoto4;
    private String currentPhotoPathLBSFoto5;


    /**
     * Nine RF photo path slots. They follow the same null-until-set rule as the GPS and LBS groups
     * and have no count or ordering enforced among Foto1 to Foto5.
     */
    private String currentPhotoPathRFFrenteVeiculoPlaca;
    private String currentPhotoPathRFLocalizacacaoDispositivoInstalado;
    private String currentPhotoPathRFDispositivoPosicionando;
    private String currentPhotoPathRFPosicionamentoAntena;
    private String currentPhotoPathRFFoto1;
    private String currentPhotoPathRFFoto2;
    private String currentPhotoPathRFFoto3;
    private String currentPhotoPathRFFoto4;
    private String currentPhotoPathRFFoto5;

    /**
     * A plain int flag with no constraint on its range, so values other than 0 and 1 are accepted
     * as readily as those two.
     */
    private int osOffline;

    /**
     * Boxed like id, so it may be null, and nothing keeps it consistent with userLogin. Changing
     * one through its setter leaves the other unchanged.
     */
    private Long userId;

    private String userLogin;

    private String equipmentAnalyzed;
    private String equipmentSerial;
    private String equipmentLedStatus;

    /**
     * Thirteen GPS observation strings whose name suffixes line up with the GPS photo path fields.
     * Only the naming links them: a note can exist without a photo path and a path without a note.
     */
    private String obsGpsFrenteVeiculoPlaca;
    private String obsGpsLocalizacaoDispositivoGpsInstalado;
    private String obsGpsDispositivoPosicionado;
    private String obsGpsAlimentacaoPositiva;
    private String obsGpsAlimentacaoNegativa;
    private String obsGpsAlimentacaoPosChaveIgnicaoLigada;
    private String obsGpsAlimentacaoPosChaveIgnicaoDesligada;
    private String obsGpsFotoProblema;
    private String obsGpsFoto1;
    private String obsGpsFoto2;
    private String obsGpsFoto3;
    private String obsGpsFoto4;
    private String obsGpsFoto5;

    /**
     * Thirteen LBS observation strings, each independent of every photo path field. Clearing a
     * photo slot does not clear its note.
     */
    private String obsLbsFrenteVeiculoPlaca;
    private String obsLbsLocalizacaoDispositivoGpsInstalado;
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

    /**
     * Nine RF observation strings that mirror the RF photo slots by name, with the same lack of
     * any enforced link between a note and its photo.
     */
    private String obsRfFrenteVeiculoPlaca;
    private String obsRfLocalizacaoDispositivoGpsInstalado;
    private String obsRfDispositivoPosicionado;
    private String obsRfFotoPosicaoAntena;
    private String obsRfFoto1;
    private String obsRfFoto2;
    private String obsRfFoto3;
    private String obsRfFoto4;
    private String obsRfFoto5;

    /**
     * Three int counters, one per group. Their setters are the only way to change them, and they
     * are not derived from how many FotoN path fields are non-null. For example, with
     * currentPhotoPathGPSFoto1 and currentPhotoPathGPSFoto2 set but setAddFotosGps never called,
     * getAddFotosGps still returns 0.
     */
    private int addFotosGps;
    private int addFotosRf;
    private int addFotosLbs;

    /**
     * A timestamp kept as text with no automatic refresh. No setter in this class touches it, so
     * it changes only when setUpdateDate is called explicitly.
     */
    private String updateDate;

    /**
     * Returns the boxed value as stored, which is null until setId runs. Callers that compare ids
     * with == compare Long references rather than numbers, so equals should be used.
     */
    public Long getId() {
        return id;
    }

    /**
     * Accepts null as well as any number, and does no range or uniqueness check. Two instances can
     * therefore carry the same id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * String is immutable, so handing out the stored reference exposes no way to change this
     * object's state from outside.
     */
    public String getRevisionSolicitation() {
        return revisionSolicitation;
    }

    public void setRevisionSolicitation(String revisionSolicitation) {
        this.revisionSolicitation = revisionSolicitation;
    }

    public String getRevisionDate() {
        return revisionDate;
    }

    /**
     * Stores the text unchanged, including empty strings and null. Any date validation has to
     * happen before this call or after reading it back.
     */
    public void setRevisionDate(String revisionDate) {
        this.revisionDate = revisionDate;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    /**
     * Overwrites the previous plate with no trimming or case change. A value with surrounding
     * spaces is kept as given and returned as given.
     */
    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public String getVehicleChassi() {
        return vehicleChassi;
    }

    public void setVehicleChassi(String vehicleChassi) {
        this.vehicleChassi = vehicleChassi;
    }

    public String getVehicleManufacturer() {
        return vehicleManufacturer;
    }

    public void setVehicleManufacturer(String vehicleManufacturer) {
        this.vehicleManufacturer = vehicleManufacturer;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getStorage() {
        return storage;
    }

    /**
     * Replaces the stored value outright. Passing null is the only way this class offers to clear
     * it.
     */
    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getProprietaryName() {
        return proprietaryName;
    }

    public void setProprietaryName(String proprietaryName) {
        this.proprietaryName = proprietaryName;
    }

    public String getTechnicianNameLastPhysicalInterversion() {
        return technicianNameLastPhysicalInterversion;
    }

    public void setTechnicianNameLastPhysicalInterversion(String technicianNameLastPhysicalInterversion) {
        this.technicianNameLastPhysicalInterversion = technicianNameLastPhysicalInterversion;
    }

    public String getDateLastPhysicalInterversion() {
        return dateLastPhysicalInterversion;
    }

    public void setDateLastPhysicalInterversion(String dateLastPhysicalInterversion) {
        this.dateLastPhysicalInterversion = dateLastPhysicalInterversion;
    }

    /**
     * Returns 0 for a fresh instance because of Java's default int value, not because any code
     * assigns it.
     */
    public int getTypeProduct() {
        return typeProduct;
    }

    /**
     * Takes any int, negatives included. No lookup confirms that the code exists.
     */
    public void setTypeProduct(int typeProduct) {
        this.typeProduct = typeProduct;
    }

    public int getTypeReclamation() {
        return typeReclamation;
    }

    public void setTypeReclamation(int typeReclamation) {
        this.typeReclamation = typeReclamation;
    }

    public int getTypeRevisionQuality() {
        return typeRevisionQuality;
    }

    public void setTypeRevisionQuality(int typeRevisionQuality) {
        this.typeRevisionQuality = typeRevisionQuality;
    }

    public String getNameResponsible() {
        return nameResponsible;
    }

    public void setNameResponsible(String nameResponsible) {
        this.nameResponsible = nameResponsible;
    }

    /**
     * Returns the raw int flag. Treating it as true or false is up to the caller, because this
     * class defines no boolean view of it.
     */
    public int getProblemRelatedServiceProvidedOk() {
        return problemRelatedServiceProvidedOk;
    }

    public void setProblemRelatedServiceProvidedOk(int problemRelatedServiceProvidedOk) {
        this.problemRelatedServiceProvidedOk = problemRelatedServiceProvidedOk;
    }

    public String getProblemRelatedServiceProvidedOkObservation() {
        return problemRelatedServiceProvidedOkObservation;
    }

    /**
     * The note is stored whether or not the matching flag has been set, and in either order.
     * Setting the note first and the flag later ends in the same state as the reverse.
     */
    public void setProblemRelatedServiceProvidedOkObservation(String problemRelatedServiceProvidedOkObservation) {
        this.problemRelatedServiceProvidedOkObservation = problemRelatedServiceProvidedOkObservation;
    }

    public int getProblemSolvedOk() {
        return problemSolvedOk;
    }

    public void setProblemSolvedOk(int problemSolvedOk) {
        this.problemSolvedOk = problemSolvedOk;
    }

    public String getProblemSolvedObservation() {
        return problemSolvedObservation;
    }

    public void setProblemSolvedObservation(String problemSolvedObservation) {
        this.problemSolvedObservation = problemSolvedObservation;
    }

    public int getProblemGeneratedCostOk() {
        return problemGeneratedCostOk;
    }

    public void setProblemGeneratedCostOk(int problemGeneratedCostOk) {
        this.problemGeneratedCostOk = problemGeneratedCostOk;
    }

    public String getProblemGeneratedCostObservation() {
        return problemGeneratedCostObservation;
    }

    public void setProblemGeneratedCostObservation(String problemGeneratedCostObservation) {
        this.problemGeneratedCostObservation = problemGeneratedCostObservation;
    }

    public int getInstallationsTrackerOk() {
        return installationsTrackerOk;
    }

    public void setInstallationsTrackerOk(int installationsTrackerOk) {
        this.installationsTrackerOk = installationsTrackerOk;
    }

    public String getInstallationsTrackerObservation() {
        return installationsTrackerObservation;
    }

    public void setInstallationsTrackerObservation(String installationsTrackerObservation) {
        this.installationsTrackerObservation = installationsTrackerObservation;
    }

    public int getInstallationsRFOk() {
        return installationsRFOk;
    }

    public void setInstallationsRFOk(int installationsRFOk) {
        this.installationsRFOk = installationsRFOk;
    }

    public String getInstallationsRFObservation() {
        return installationsRFObservation;
    }

    public void setInstallationsRFObservation(String installationsRFObservation) {
        this.installationsRFObservation = installationsRFObservation;
    }

    public String getLocalService() {
        return localService;
    }

    public void setLocalService(String localService) {
        this.localService = localService;
    }

    /**
     * Returns the stored path reference or null. Callers that open the file must handle both null
     * and a path that no longer resolves.
     */
    public String getCurrentPhotoPathGPSFrenteVeiculoPlaca() {
        return currentPhotoPathGPSFrenteVeiculoPlaca;
    }

    /**
     * Stores the path text as given, with no normalisation. Relative and absolute paths are both
     * kept unchanged.
     */
    public void setCurrentPhotoPathGPSFrenteVeiculoPlaca(String currentPhotoPathGPSFrenteVeiculoPlaca) {
        this.currentPhotoPathGPSFrenteVeiculoPlaca = currentPhotoPathGPSFrenteVeiculoPlaca;
    }

    public String getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado() {
        return currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado;
    }

    public void setCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado(String currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado) {
        this.currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado = currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado;
    }

    public String getCurrentPhotoPathGPSDispositivoPosicionando() {
        return currentPhotoPathGPSDispositivoPosicionando;
    }

    public void setCurrentPhotoPathGPSDispositivoPosicionando(String currentPhotoPathGPSDispositivoPosicionando) {
        this.currentPhotoPathGPSDispositivoPosicionando = currentPhotoPathGPSDispositivoPosicionando;
    }

    public String getCurrentPhotoPathGPSAlimentacaoPositiva() {
        return currentPhotoPathGPSAlimentacaoPositiva;
    }

    public void setCurrentPhotoPathGPSAlimentacaoPositiva(String currentPhotoPathGPSAlimentacaoPositiva) {
        this.currentPhotoPathGPSAlimentacaoPositiva = currentPhotoPathGPSAlimentacaoPositiva;
    }

    public String getCurrentPhotoPathGPSAlimentacaoNegativa() {
        return currentPhotoPathGPSAlimentacaoNegativa;
    }

    public void setCurrentPhotoPathGPSAlimentacaoNegativa(String currentPhotoPathGPSAlimentacaoNegativa) {
        this.currentPhotoPathGPSAlimentacaoNegativa = currentPhotoPathGPSAlimentacaoNegativa;
    }

    public String getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada() {
        return currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
    }

    public void setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada) {
        this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada = currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
    }

    public String getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada() {
        return currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    }

    public void setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada) {
        this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada = currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    }

    public String getCurrentPhotoPathGPSFotoProblema() {
        return currentPhotoPathGPSFotoProblema;
    }

    public void setCurrentPhotoPathGPSFotoProblema(String currentPhotoPathGPSFotoProblema) {
        this.currentPhotoPathGPSFotoProblema = currentPhotoPathGPSFotoProblema;
    }

    public String getCurrentPhotoPathGPSFoto1() {
        return currentPhotoPathGPSFoto1;
    }

    public void setCurrentPhotoPathGPSFoto1(String currentPhotoPathGPSFoto1) {
        this.currentPhotoPathGPSFoto1 = currentPhotoPathGPSFoto1;
    }

    public String getCurrentPhotoPathGPSFoto2() {
        return currentPhotoPathGPSFoto2;
    }

    public void setCurrentPhotoPathGPSFoto2(String currentPhotoPathGPSFoto2) {
        this.currentPhotoPathGPSFoto2 = currentPhotoPathGPSFoto2;
    }

    public String getCurrentPhotoPathGPSFoto3() {
        return currentPhotoPathGPSFoto3;
    }

    public void setCurrentPhotoPathGPSFoto3(String currentPhotoPathGPSFoto3) {
        this.currentPhotoPathGPSFoto3 = currentPhotoPathGPSFoto3;
    }

    public String getCurrentPhotoPathGPSFoto4() {
        return currentPhotoPathGPSFoto4;
    }

    public void setCurrentPhotoPathGPSFoto4(String currentPhotoPathGPSFoto4) {
        this.currentPhotoPathGPSFoto4 = currentPhotoPathGPSFoto4;
    }

    public String getCurrentPhotoPathGPSFoto5() {
        return currentPhotoPathGPSFoto5;
    }

    public void setCurrentPhotoPathGPSFoto5(String currentPhotoPathGPSFoto5) {
        this.currentPhotoPathGPSFoto5 = currentPhotoPathGPSFoto5;
    }

    public String getCurrentPhotoPathLBSFrenteVeiculoPlaca() {
        return currentPhotoPathLBSFrenteVeiculoPlaca;
    }

    public void setCurrentPhotoPathLBSFrenteVeiculoPlaca(String currentPhotoPathLBSFrenteVeiculoPlaca) {
        this.currentPhotoPathLBSFrenteVeiculoPlaca = currentPhotoPathLBSFrenteVeiculoPlaca;
    }

    public String getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado() {
        return currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado;
    }

    public void setCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado(String currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado) {
        this.currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado = currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado;
    }

    public String getCurrentPhotoPathLBSDispositivoPosicionando() {
        return currentPhotoPathLBSDispositivoPosicionando;
    }

    public void setCurrentPhotoPathLBSDispositivoPosicionando(String currentPhotoPathLBSDispositivoPosicionando) {
        this.currentPhotoPathLBSDispositivoPosicionando = currentPhotoPathLBSDispositivoPosicionando;
    }

    public String getCurrentPhotoPathLBSAlimentacaoNegativa() {
        return currentPhotoPathLBSAlimentacaoNegativa;
    }

    public void setCurrentPhotoPathLBSAlimentacaoNegativa(String currentPhotoPathLBSAlimentacaoNegativa) {
        this.currentPhotoPathLBSAlimentacaoNegativa = currentPhotoPathLBSAlimentacaoNegativa;
    }

    public String getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada() {
        return currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
    }

    public void setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada) {
        this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada = currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
    }

    public String getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada() {
        return currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
    }

    public void setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada) {
        this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada = currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
    }

    public String getCurrentPhotoPathLBSFotoProblema() {
        return currentPhotoPathLBSFotoProblema;
    }

    public void setCurrentPhotoPathLBSFotoProblema(String currentPhotoPathLBSFotoProblema) {
        this.currentPhotoPathLBSFotoProblema = currentPhotoPathLBSFotoProblema;
    }

    public String getCurrentPhotoPathLBSFoto1() {
        return currentPhotoPathLBSFoto1;
    }

    public void setCurrentPhotoPathLBSFoto1(String currentPhotoPathLBSFoto1) {
        this.currentPhotoPathLBSFoto1 = currentPhotoPathLBSFoto1;
    }

    public String getCurrentPhotoPathLBSFoto2() {
        return currentPhotoPathLBSFoto2;
    }

    public void setCurrentPhotoPathLBSFoto2(String currentPhotoPathLBSFoto2) {
        this.currentPhotoPathLBSFoto2 = currentPhotoPathLBSFoto2;
    }

    public String getCurrentPhotoPathLBSFoto3() {
        return currentPhotoPathLBSFoto3;
    }

    public void setCurrentPhotoPathLBSFoto3(String currentPhotoPathLBSFoto3) {
        this.currentPhotoPathLBSFoto3 = currentPhotoPathLBSFoto3;
    }

    public String getCurrentPhotoPathLBSFoto4() {
        return currentPhotoPathLBSFoto4;
    }

    public void setCurrentPhotoPathLBSFoto4(String currentPhotoPathLBSFoto4) {
        this.currentPhotoPathLBSFoto4 = currentPhotoPathLBSFoto4;
    }

    public String getCurrentPhotoPathLBSFoto5() {
        return currentPhotoPathLBSFoto5;
    }

    public void setCurrentPhotoPathLBSFoto5(String currentPhotoPathLBSFoto5) {
        this.currentPhotoPathLBSFoto5 = currentPhotoPathLBSFoto5;
    }

    public String getCurrentPhotoPathRFFrenteVeiculoPlaca() {
        return currentPhotoPathRFFrenteVeiculoPlaca;
    }

    public void setCurrentPhotoPathRFFrenteVeiculoPlaca(String currentPhotoPathRFFrenteVeiculoPlaca) {
        this.currentPhotoPathRFFrenteVeiculoPlaca = currentPhotoPathRFFrenteVeiculoPlaca;
    }

    public String getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado() {
        return currentPhotoPathRFLocalizacacaoDispositivoInstalado;
    }

    public void setCurrentPhotoPathRFLocalizacacaoDispositivoInstalado(String currentPhotoPathRFLocalizacacaoDispositivoInstalado) {
        this.currentPhotoPathRFLocalizacacaoDispositivoInstalado = currentPhotoPathRFLocalizacacaoDispositivoInstalado;
    }

    public String getCurrentPhotoPathRFDispositivoPosicionando() {
        return currentPhotoPathRFDispositivoPosicionando;
    }

    public void setCurrentPhotoPathRFDispositivoPosicionando(String currentPhotoPathRFDispositivoPosicionando) {
        this.currentPhotoPathRFDispositivoPosicionando = currentPhotoPathRFDispositivoPosicionando;
    }

    public String getCurrentPhotoPathRFPosicionamentoAntena() {
        return currentPhotoPathRFPosicionamentoAntena;
    }

    public void setCurrentPhotoPathRFPosicionamentoAntena(String currentPhotoPathRFPosicionamentoAntena) {
        this.currentPhotoPathRFPosicionamentoAntena = currentPhotoPathRFPosicionamentoAntena;
    }

    public String getCurrentPhotoPathRFFoto1() {
        return currentPhotoPathRFFoto1;
    }

    public void setCurrentPhotoPathRFFoto1(String currentPhotoPathRFFoto1) {
        this.currentPhotoPathRFFoto1 = currentPhotoPathRFFoto1;
    }

    public String getCurrentPhotoPathRFFoto2() {
        return currentPhotoPathRFFoto2;
    }

    public void setCurrentPhotoPathRFFoto2(String currentPhotoPathRFFoto2) {
        this.currentPhotoPathRFFoto2 = currentPhotoPathRFFoto2;
    }

    public String getCurrentPhotoPathRFFoto3() {
        return currentPhotoPathRFFoto3;
    }

    public void setCurrentPhotoPathRFFoto3(String currentPhotoPathRFFoto3) {
        this.currentPhotoPathRFFoto3 = currentPhotoPathRFFoto3;
    }

    public String getCurrentPhotoPathRFFoto4() {
        return currentPhotoPathRFFoto4;
    }

    public void setCurrentPhotoPathRFFoto4(String currentPhotoPathRFFoto4) {
        this.currentPhotoPathRFFoto4 = currentPhotoPathRFFoto4;
    }

    public String getCurrentPhotoPathRFFoto5() {
        return currentPhotoPathRFFoto5;
    }

    public void setCurrentPhotoPathRFFoto5(String currentPhotoPathRFFoto5) {
        this.currentPhotoPathRFFoto5 = currentPhotoPathRFFoto5;
    }

    /**
     * Returns the stored int as is, 0 when never set.
     */
    public int getOsOffline() {
        return osOffline;
    }

    /**
     * No check is made on the value, so whatever the caller passes is what later reads return.
     */
    public void setOsOffline(int osOffline) {
        this.osOffline = osOffline;
    }

    /**
     * May return null. Code that needs a primitive long should test for null first, or unboxing
     * throws.
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Replaces the user id only. userLogin keeps its previous value, so keeping the two in step is
     * the caller's job.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public String getEquipmentAnalyzed() {
        return equipmentAnalyzed;
    }

    public void setEquipmentAnalyzed(String equipmentAnalyzed) {
        this.equipmentAnalyzed = equipmentAnalyzed;
    }

    public String getEquipmentSerial() {
        return equipmentSerial;
    }

    public void setEquipmentSerial(String equipmentSerial) {
        this.equipmentSerial = equipmentSerial;
    }

    public String getEquipmentLedStatus() {
        return equipmentLedStatus;
    }

    public void setEquipmentLedStatus(String equipmentLedStatus) {
        this.equipmentLedStatus = equipmentLedStatus;
    }

    /**
     * Returns the GPS front-plate note independently of whether
     * currentPhotoPathGPSFrenteVeiculoPlaca holds anything.
     */
    public String getObsGpsFrenteVeiculoPlaca() {
        return obsGpsFrenteVeiculoPlaca;
    }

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

    /**
     * The counter as last set, with no recount from the photo fields. It can disagree with how
     * many GPS FotoN paths are non-null.
     */
    public int getAddFotosGps() {
        return addFotosGps;
    }

    /**
     * Accepts any int, including negatives and values larger than the five FotoN slots in the
     * group. No bound is applied here.
     */
    public void setAddFotosGps(int addFotosGps) {
        this.addFotosGps = addFotosGps;
    }

    public int getAddFotosRf() {
        return addFotosRf;
    }

    public void setAddFotosRf(int addFotosRf) {
        this.addFotosRf = addFotosRf;
    }

    public int getAddFotosLbs() {
        return addFotosLbs;
    }

    public void setAddFotosLbs(int addFotosLbs) {
        this.addFotosLbs = addFotosLbs;
    }

    /**
     * Returns the last text passed to setUpdateDate, or null if it was never called. No clock is
     * read inside this class.
     */
    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Overwrites the timestamp text and nothing else. Changing other fields never updates it, so a
     * caller that wants it current must call this after the changes.
     */
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
