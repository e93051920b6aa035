/*
 * Holds one record's field values as a plain mutable bean: vehicle, client and technician details,
 * two groups of photo path strings labelled GPS and LBS, equipment readings, user and
 * service-order identifiers, and the answers to a four-item form. Each private field is read and
 * written only through its own getter and setter, and no method touches more than one field.
 * Nothing is validated, converted or derived, so callers fill the object with setters and read it
 * back with getters in any order. The two model types, Question and Observation, are held by
 * reference as field values and nothing else.
 */
package com.br.evnovia.scotmob.dto;

import com.br.evnovia.scotmob.model.Observation;
import com.br.evnovia.scotmob.model.Question;

/**
 * Declares no constructor, so Java supplies a public no-argument one and every field starts at its
 * default. A freshly built instance returns 0 from getTypeProduct() and null from
 * getVehiclePlate(), getId() and getObservationDto() until the matching setter runs.
 */
public class QueueWarrantyReviewPartialSaveDTO {
    /**
     * A Long wrapper, so null can mean "no id assigned yet" and stays distinct from an id of 0;
     * unboxing it into a long while it is null throws NullPointerException.
     */
    private Long id;
    private String revisionSolicitation;
    /**
     * Plain int with no range check; an instance that never had setTypeRevision called reads 0,
     * which looks the same as an explicit 0 to any caller.
     */
    private int  typeRevision;
    /**
     * Kept as a String with no parsing or format check, so whatever text the setter receives,
     * including null or an empty string, is returned unchanged by getRevisionDate().
     */
    private String revisionDate;
    /**
     * Like typeRevision, both typeReclamation and typeProduct default to 0 and accept any int,
     * negative values included.
     */
    private int typeReclamation;
    private int typeProduct;
    private String vehicleChassi;
    private String vehiclePlate;
    private String vehicleManufacturer;
    private String vehicleModel;
    private String storage;
    private String clientName;
    private String proprietaryName;
    private String nameResponsible;
    /**
     * These int values are not linked in this class to the GPS or LBS photo path fields; changing
     * addPhotoGps leaves every currentPhotoPathGPS field as it was, and the reverse holds too.
     */
    private int addPhotoGps;
    private int addPhotoLbs;
    private String technicianNameLastPhysicalInterversion;
    /**
     * Stored as a String like the other dates here, with no check that it falls before or after
     * revisionDate.
     */
    private String dateLastPhysicalInterversion;

    /* Fotos GPS/LBS*/
    private String currentPhotoPathGPSFrenteVeiculoPlaca;
    /**
     * This GPS field is spelled Localizacacao, while the LBS counterpart below is spelled
     * Localizacao; the accessors copy each spelling exactly, so code that maps by bean property
     * name must use each one as written.
     */
    private String currentPhotoPathGPSLocalizacacaoDispositivoInstalado;
    private String currentPhotoPathGPSDispositivoPosicionando;
    private String currentPhotoPathGPSAlimentacaoPositiva;
    private String currentPhotoPathGPSAlimentacaoNegativa;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathGPSFotoProblema;
    /**
     * The five numbered photos are fixed slots, not a list; a sixth photo would need a new field
     * plus a new getter and setter in each group.
     */
    private String currentPhotoPathGPSFoto1;
    private String currentPhotoPathGPSFoto2;
    private String currentPhotoPathGPSFoto3;
    private String currentPhotoPathGPSFoto4;
    private String currentPhotoPathGPSFoto5;
    /**
     * The LBS group has twelve path fields against thirteen for GPS, with no AlimentacaoPositiva
     * entry, so code that walks both groups in parallel cannot pair them one to one.
     */
    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    private String currentPhotoPathLBSLocalizacaoDispositivoInstalado;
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
     * An int rather than a boolean, so any value can be stored; the class assigns no meaning to 0
     * or 1 beyond holding the number.
     */
    private int osOffline;
    /**
     * userId and userLogin are set separately and never compared, so nothing here keeps them
     * referring to the same user.
     */
    private Long userId;
    private String userLogin;
    private String equipmentAnalyzed;
    private String equipmentSerial;
    private String equipmentLedStatus;
    /**
     * Nullable Long like id; null and 0 stay distinguishable here, but they can merge if a caller
     * unboxes with a fallback.
     */
    private Long orderServiceId;
    /**
     * Held as text and never refreshed by any other setter, so it changes only when setUpdateDate
     * is called directly.
     */
    private String updateDate;

    /* Form OS Garantia*/
    private Question installationPatternTracker;
    private int installationPatternTrackerOK;
    private String installationPatternTrackerObservation;
    private Question equipmentCommunicatingOnPlatform;
    private int equipmentCommunicatingOnPlatformOK;
    private String equipmentCommunicatingOnPlatformObservation;
    private Question equipmentSentForAnalysis;
    private int equipmentSentForAnalysisOK;
    private String equipmentSentForAnalysisObservation;
    private Question equipmentCommunicatedBench;
    private int equipmentCommunicatedBenchOK;
    private String equipmentCommunicatedBenchObservation;


    private String localService;
    /**
     * Holds an Observation object by reference; it is separate from the four per-question
     * observation Strings above, and nothing here syncs them.
     */
    private Observation observationDto;

    /**
     * Returns the boxed value as stored, so callers must handle null before comparing or unboxing.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRevisionSolicitation() {
        return revisionSolicitation;
    }

    public void setRevisionSolicitation(String revisionSolicitation) {
        this.revisionSolicitation = revisionSolicitation;
    }


    /**
     * Returns the exact String reference last stored, or null if setRevisionDate was never called.
     */
    public String getRevisionDate() {
        return revisionDate;
    }

    public void setRevisionDate(String revisionDate) {
        this.revisionDate = revisionDate;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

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
     * Returns the stored int as is; with no setter call it is 0.
     */
    public int getAddPhotoGps() {
        return addPhotoGps;
    }

    public void setAddPhotoGps(int addPhotoGps) {
        this.addPhotoGps = addPhotoGps;
    }

    public int getAddPhotoLbs() {
        return addPhotoLbs;
    }

    public void setAddPhotoLbs(int addPhotoLbs) {
        this.addPhotoLbs = addPhotoLbs;
    }

    public int getTypeProduct() {
        return typeProduct;
    }

    public void setTypeProduct(int typeProduct) {
        this.typeProduct = typeProduct;
    }

    public int getTypeReclamation() {
        return typeReclamation;
    }

    public void setTypeReclamation(int typeReclamation) {
        this.typeReclamation = typeReclamation;
    }

    public int getTypeRevision() {
        return typeRevision;
    }

    public void setTypeRevision(int typeRevision) {
        this.typeRevision = typeRevision;
    }

    public String getNameResponsible() {
        return nameResponsible;
    }

    public void setNameResponsible(String nameResponsible) {
        this.nameResponsible = nameResponsible;
    }

    /**
     * The int pairs with the Question returned by getInstallationPatternTracker(), but only by
     * name; the getter reads this field alone.
     */
    public int getInstallationPatternTrackerOK() {
        return installationPatternTrackerOK;
    }

    public void setInstallationPatternTrackerOK(int installationPatternTrackerOK) {
        this.installationPatternTrackerOK = installationPatternTrackerOK;
    }

    public String getInstallationPatternTrackerObservation() {
        return installationPatternTrackerObservation;
    }

    public void setInstallationPatternTrackerObservation(String installationPatternTrackerObservation) {
        this.installationPatternTrackerObservation = installationPatternTrackerObservation;
    }

    /**
     * Reads only the OK int for the platform-communication item; the Question and observation for
     * that item come from their own getters.
     */
    public int getEquipmentCommunicatingOnPlatformOK() {
        return equipmentCommunicatingOnPlatformOK;
    }

    public void setEquipmentCommunicatingOnPlatformOK(int equipmentCommunicatingOnPlatformOK) {
        this.equipmentCommunicatingOnPlatformOK = equipmentCommunicatingOnPlatformOK;
    }

    public String getEquipmentCommunicatingOnPlatformObservation() {
        return equipmentCommunicatingOnPlatformObservation;
    }

    public void setEquipmentCommunicatingOnPlatformObservation(String equipmentCommunicatingOnPlatformObservation) {
        this.equipmentCommunicatingOnPlatformObservation = equipmentCommunicatingOnPlatformObservation;
    }

    public int getEquipmentSentForAnalysisOK() {
        return equipmentSentForAnalysisOK;
    }

    public void setEquipmentSentForAnalysisOK(int equipmentSentForAnalysisOK) {
        this.equipmentSentForAnalysisOK = equipmentSentForAnalysisOK;
    }

    public String getEquipmentSentForAnalysisObservation() {
        return equipmentSentForAnalysisObservation;
    }

    public void setEquipmentSentForAnalysisObservation(String equipmentSentForAnalysisObservation) {
        this.equipmentSentForAnalysisObservation = equipmentSentForAnalysisObservation;
    }

    /**
     * As with the other OK fields, the default is 0 and no allowed set of values is enforced.
     */
    public int getEquipmentCommunicatedBenchOK() {
        return equipmentCommunicatedBenchOK;
    }

    public void setEquipmentCommunicatedBenchOK(int equipmentCommunicatedBenchOK) {
        this.equipmentCommunicatedBenchOK = equipmentCommunicatedBenchOK;
    }

    public String getEquipmentCommunicatedBenchObservation() {
        return equipmentCommunicatedBenchObservation;
    }

    public void setEquipmentCommunicatedBenchObservation(String equipmentCommunicatedBenchObservation) {
        this.equipmentCommunicatedBenchObservation = equipmentCommunicatedBenchObservation;
    }

    public String getLocalService() {
        return localService;
    }

    public void setLocalService(String localService) {
        this.localService = localService;
    }

    /**
     * Returns the same Observation reference that was stored, so changes a caller makes through it
     * are seen by every later reader of this DTO.
     */
    public Observation getObservationDto() {
        return observationDto;
    }

    /**
     * Assigns the reference without copying; the caller and this DTO then share one Observation,
     * and passing null clears it.
     */
    public void setObservationDto(Observation observationDto) {
        this.observationDto = observationDto;
    }

    public String getCurrentPhotoPathGPSFrenteVeiculoPlaca() {
        return currentPhotoPathGPSFrenteVeiculoPlaca;
    }

    public void setCurrentPhotoPathGPSFrenteVeiculoPlaca(String currentPhotoPathGPSFrenteVeiculoPlaca) {
        this.currentPhotoPathGPSFrenteVeiculoPlaca = currentPhotoPathGPSFrenteVeiculoPlaca;
    }

    /**
     * The getter name keeps the Localizacacao spelling of its field, which differs from the LBS
     * getter name.
     */
    public String getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado() {
        return currentPhotoPathGPSLocalizacacaoDispositivoInstalado;
    }

    public void setCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado(String currentPhotoPathGPSLocalizacacaoDispositivoInstalado) {
        this.currentPhotoPathGPSLocalizacacaoDispositivoInstalado = currentPhotoPathGPSLocalizacacaoDispositivoInstalado;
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

    public String getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado() {
        return currentPhotoPathLBSLocalizacaoDispositivoInstalado;
    }

    public void setCurrentPhotoPathLBSLocalizacaoDispositivoInstalado(String currentPhotoPathLBSLocalizacaoDispositivoInstalado) {
        this.currentPhotoPathLBSLocalizacaoDispositivoInstalado = currentPhotoPathLBSLocalizacaoDispositivoInstalado;
    }

    public String getCurrentPhotoPathLBSDispositivoPosicionando() {
        return currentPhotoPathLBSDispositivoPosicionando;
    }

    public void setCurrentPhotoPathLBSDispositivoPosicionando(String currentPhotoPathLBSDispositivoPosicionando) {
        this.currentPhotoPathLBSDispositivoPosicionando = currentPhotoPathLBSDispositivoPosicionando;
    }

    /**
     * In the LBS sequence this negative-power getter is followed directly by the ignition-on
     * getter, because the group has no AlimentacaoPositiva field.
     */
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

    /**
     * Last of the LBS photo getters; like every path getter here, it returns null until its setter
     * stores a value.
     */
    public String getCurrentPhotoPathLBSFoto5() {
        return currentPhotoPathLBSFoto5;
    }

    public void setCurrentPhotoPathLBSFoto5(String currentPhotoPathLBSFoto5) {
        this.currentPhotoPathLBSFoto5 = currentPhotoPathLBSFoto5;
    }

    /**
     * Returns the raw int; the class does not convert it to a flag.
     */
    public int getOsOffline() {
        return osOffline;
    }

    public void setOsOffline(int osOffline) {
        this.osOffline = osOffline;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Stores the Long as given, null included; userLogin is not touched.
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
     * May return null when no service order id has been set.
     */
    public Long getOrderServiceId() {
        return orderServiceId;
    }

    public void setOrderServiceId(Long orderServiceId) {
        this.orderServiceId = orderServiceId;
    }

    /**
     * Returns the stored Question reference itself, so edits a caller makes through it also apply
     * to the instance held here.
     */
    public Question getInstallationPatternTracker() {
        return installationPatternTracker;
    }

    /**
     * Replaces only the Question reference; installationPatternTrackerOK and
     * installationPatternTrackerObservation keep their current values.
     */
    public void setInstallationPatternTracker(Question installationPatternTracker) {
        this.installationPatternTracker = installationPatternTracker;
    }

    public Question getEquipmentCommunicatingOnPlatform() {
        return equipmentCommunicatingOnPlatform;
    }

    public void setEquipmentCommunicatingOnPlatform(Question equipmentCommunicatingOnPlatform) {
        this.equipmentCommunicatingOnPlatform = equipmentCommunicatingOnPlatform;
    }

    public Question getEquipmentSentForAnalysis() {
        return equipmentSentForAnalysis;
    }

    public void setEquipmentSentForAnalysis(Question equipmentSentForAnalysis) {
        this.equipmentSentForAnalysis = equipmentSentForAnalysis;
    }

    public Question getEquipmentCommunicatedBench() {
        return equipmentCommunicatedBench;
    }

    /**
     * Like the other Question setters, it shares the given object with the caller rather than
     * copying it.
     */
    public void setEquipmentCommunicatedBench(Question equipmentCommunicatedBench) {
        this.equipmentCommunicatedBench = equipmentCommunicatedBench;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Overwrites the update text with whatever is passed; no timestamp is generated here.
     */
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
