/*
 * Holds one quality-review record as a mutable bean. Each field is private and reached through its
 * own getter and setter pair, and only the implicit no-argument constructor exists. Callers create
 * an instance, fill it through the setters in any order, and read values back through the getters;
 * no method needs another to have run first, and no field is derived from another. Setters store
 * what they are given with no checks or conversion, so nulls, empty strings and any int pass
 * through unchanged. Dates and photo paths are kept as plain strings, and the photo paths form
 * three groups by the GPS, LBS or RF segment in their names.
 */
package com.br.evnovia.scotmob.model;

/**
 * No equals, hashCode or toString is declared, so these come from Object. Two instances holding
 * identical values are equal only if they are the same object, and they hash by identity. A map or
 * set keyed on these instances therefore treats each new instance as distinct even when every
 * field matches.
 */
public class QueueQualityReview {

    /**
     * Boxed Long, so it is null until setId runs. Code that unboxes it to a primitive long,
     * directly or through arithmetic, throws NullPointerException on a fresh instance.
     */
    private Long id;
    /**
     * Held as free text; nothing here links it to revisionDate or checks that the two were set
     * together.
     */
    private String revisionSolicitation;
    /**
     * Stored as a String and never parsed, so its format is whatever the caller supplied. Any
     * ordering done on it is lexical: "10/01" sorts before "9/01" because '1' is less than '9'.
     */
    private String revisionDate;
    private String vehiclePlate;
    private String vehicleChassi;
    private String vehicleManufacturer;
    private String vehicleModel;
    private String storage;
    private String clientName;
    private String proprietaryName;
    /**
     * Set independently of dateLastPhysicalInterversion below. The class does not require both to
     * be present, so one can be null while the other holds a value.
     */
    private String technicianNameLastPhysicalInterversion;
    /**
     * Another unparsed date string. An empty string and null stay different values here, because
     * the setter does not normalise either.
     */
    private String dateLastPhysicalInterversion;
    /**
     * Primitive int with no initializer, so it reads 0 until its setter runs. The same holds for
     * typeReclamation and typeRevisionQuality, so an unset code cannot be told apart from an
     * explicit 0.
     */
    private int typeProduct;
    private int typeReclamation;
    private int typeRevisionQuality;
    private String nameResponsible;
    /**
     * The first of five int-and-String pairs: an int flag followed by a free-text observation. The
     * pairs run through problemSolved, problemGeneratedCost, installationsTracker and
     * installationsRF. Setting one half never touches the other, and each int reads 0 until it is
     * set.
     */
    private int problemRelatedServiceProvidedOk;
    private String problemRelatedServiceProvidedOkObservation;
    private int problemSolvedOk;
    private String problemSolvedObservation;
    private int problemGeneratedCostOk;
    private String problemGeneratedCostObservation;
    private int installationsTrackerOk;
    private String installationsTrackerObservation;
    private int installationsRFOk;
    private String installationsRFObservation;
    /**
     * Plain string with no format enforced by this class.
     */
    private String localService;
    /**
     * Holds an Observation reference exactly as passed in. The setter makes no copy, so this
     * object and the caller share the same instance.
     */
    private Observation observationDto;
    /**
     * Start of the GPS photo-path group, which has thirteen fields: four named shots, three
     * Alimentacao variants with ignition on and off, a problem photo and five numbered slots. Each
     * path is stored verbatim, and nothing checks that a file exists there.
     */
    private String currentPhotoPathGPSFrenteVeiculoPlaca;
    private String currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado;
    private String currentPhotoPathGPSDispositivoPosicionando;
    private String currentPhotoPathGPSAlimentacaoPositiva;
    private String currentPhotoPathGPSAlimentacaoNegativa;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathGPSFotoProblema;
    /**
     * The five numbered slots are independent fields, not an array. Filling Foto3 does not require
     * Foto1 or Foto2 to be set.
     */
    private String currentPhotoPathGPSFoto1;
    private String currentPhotoPathGPSFoto2;
    private String currentPhotoPathGPSFoto3;
    private String currentPhotoPathGPSFoto4;
    private String currentPhotoPathGPSFoto5;
    /**
     * Start of the LBS photo-path group, which has twelve fields. It matches the GPS group except
     * that it has no AlimentacaoPositiva field, so code that walks both groups in parallel must
     * skip that one entry for LBS.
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
     * Start of the RF photo-path group, which has nine fields. PosicionamentoAntena exists only in
     * this group, and the group has no Alimentacao or FotoProblema paths.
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
     * Explicitly initialised to 0, the same value a primitive int gets by default. The initializer
     * runs when the object is built, before any setter, so every new instance reads 0 here until
     * setOsOffline changes it.
     */
    private int osOffline = 0;
    /**
     * Boxed like id, so null until set. userLogin is a separate field, and setting either one
     * never fills in the other.
     */
    private Long userId;
    private String userLogin;
    /**
     * Three free-text equipment fields, each set independently with no format rules here.
     */
    private String equipmentAnalyzed;
    private String equipmentSerial;
    private String equipmentLedStatus;
    /**
     * Unlike the other numeric status fields, this is a boxed Integer. It starts as null, which
     * stays distinct from an explicit 0, and unboxing it to int while it is null throws
     * NullPointerException.
     */
    private Integer vehicleInspectionStatus;
    /**
     * serviceQueueData and serviceQueueTipo are two independent strings; nothing ties a value in
     * one to a value in the other.
     */
    private String serviceQueueData;
    private String serviceQueueTipo;
    /**
     * Not refreshed automatically. Calling other setters leaves it unchanged, so it reflects only
     * what was last passed to setUpdateDate.
     */
    private String updateDate;

    /**
     * Returns the stored boxed value, which is null if setId has not run.
     */
    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which clears a previously stored id.
     */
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
     * Returns the string as stored, with no parsing or reformatting.
     */
    public String getRevisionDate() {
        return revisionDate;
    }

    /**
     * Any string, including an empty one, is stored as is; nothing checks that it is a valid date.
     */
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
     * Returns 0 when setTypeProduct has never been called.
     */
    public int getTypeProduct() {
        return typeProduct;
    }

    /**
     * Accepts any int, negatives included; no range is enforced.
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
     * Returns 0 for a never-set flag, the same as an explicit 0.
     */
    public int getProblemRelatedServiceProvidedOk() {
        return problemRelatedServiceProvidedOk;
    }

    /**
     * The paired observation field is not updated here, so changing this flag leaves the earlier
     * observation text in place.
     */
    public void setProblemRelatedServiceProvidedOk(int problemRelatedServiceProvidedOk) {
        this.problemRelatedServiceProvidedOk = problemRelatedServiceProvidedOk;
    }

    public String getProblemRelatedServiceProvidedOkObservation() {
        return problemRelatedServiceProvidedOkObservation;
    }

    /**
     * Stores the text as given. An empty string and null remain different values for anyone
     * reading it back.
     */
    public void setProblemRelatedServiceProvidedOkObservation(String problemRelatedServiceProvidedOkObservation) {
        this.problemRelatedServiceProvidedOkObservation = problemRelatedServiceProvidedOkObservation;
    }

    public int getProblemSolvedOk() {
        return problemSolvedOk;
    }

    /**
     * Like the other int flags, this stores any int with no check against a fixed set of values.
     */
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

    /**
     * Returns 0 until setInstallationsRFOk runs.
     */
    public int getInstallationsRFOk() {
        return installationsRFOk;
    }

    public void setInstallationsRFOk(int installationsRFOk) {
        this.installationsRFOk = installationsRFOk;
    }

    public String getInstallationsRFObservation() {
        return installationsRFObservation;
    }

    /**
     * Independent of installationsRFOk; setting the text does not change the flag.
     */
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
     * Returns the held reference itself, so changes made through it show up in this object.
     */
    public Observation getObservationDto() {
        return observationDto;
    }

    /**
     * Keeps the caller's reference rather than a copy. Passing null drops the current reference.
     */
    public void setObservationDto(Observation observationDto) {
        this.observationDto = observationDto;
    }

    /**
     * Returns the path string exactly as it was set, or null if it was never set.
     */
    public String getCurrentPhotoPathGPSFrenteVeiculoPlaca() {
        return currentPhotoPathGPSFrenteVeiculoPlaca;
    }

    /**
     * Stores the path without checking whether it is empty or points to an existing file.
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

    /**
     * The GPS group holds both a Positiva and a Negativa path; the LBS group below has only the
     * Negativa one.
     */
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

    /**
     * Returns the stored path, or null for an unset slot.
     */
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

    /**
     * Last of the GPS numbered slots; nothing limits callers to filling the slots in order.
     */
    public String getCurrentPhotoPathGPSFoto5() {
        return currentPhotoPathGPSFoto5;
    }

    public void setCurrentPhotoPathGPSFoto5(String currentPhotoPathGPSFoto5) {
        this.currentPhotoPathGPSFoto5 = currentPhotoPathGPSFoto5;
    }

    /**
     * Start of the LBS accessors, which follow the same store-as-given pattern as the GPS ones.
     */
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

    /**
     * The LBS group's only Alimentacao path that is not tied to ignition state, since it has no
     * Positiva counterpart.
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
     * Last LBS numbered slot; it is independent of the four before it.
     */
    public String getCurrentPhotoPathLBSFoto5() {
        return currentPhotoPathLBSFoto5;
    }

    public void setCurrentPhotoPathLBSFoto5(String currentPhotoPathLBSFoto5) {
        this.currentPhotoPathLBSFoto5 = currentPhotoPathLBSFoto5;
    }

    /**
     * Start of the RF accessors; like the rest, they hold plain strings with no validation.
     */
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

    /**
     * Getter for the only antenna path in the class.
     */
    public String getCurrentPhotoPathRFPosicionamentoAntena() {
        return currentPhotoPathRFPosicionamentoAntena;
    }

    /**
     * Stores the antenna path as given, null included.
     */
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

    /**
     * Last RF numbered slot and the last photo-path accessor.
     */
    public String getCurrentPhotoPathRFFoto5() {
        return currentPhotoPathRFFoto5;
    }

    public void setCurrentPhotoPathRFFoto5(String currentPhotoPathRFFoto5) {
        this.currentPhotoPathRFFoto5 = currentPhotoPathRFFoto5;
    }

    /**
     * Returns 0 for a new instance because of the field initializer, until setOsOffline is called.
     */
    public int getOsOffline() {
        return osOffline;
    }

    /**
     * Any int is accepted; the class does not restrict it to 0 and 1.
     */
    public void setOsOffline(int osOffline) {
        this.osOffline = osOffline;
    }

    /**
     * Returns null until setUserId runs, so callers needing a primitive must check for null first.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserLogin() {
        return userLogin;
    }

    /**
     * Stores the login independently of userId; the two are not checked against each other.
     */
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

    /**
     * Returns the stored text unchanged, with no mapping to fixed status values.
     */
    public String getEquipmentLedStatus() {
        return equipmentLedStatus;
    }

    public void setEquipmentLedStatus(String equipmentLedStatus) {
        this.equipmentLedStatus = equipmentLedStatus;
    }

    /**
     * May return null, which differs from 0. Assigning the result to an int while it is null
     * throws NullPointerException.
     */
    public Integer getVehicleInspectionStatus() {
        return vehicleInspectionStatus;
    }

    /**
     * Accepts null, which resets the field to its unset state.
     */
    public void setVehicleInspectionStatus(Integer vehicleInspectionStatus) {
        this.vehicleInspectionStatus = vehicleInspectionStatus;
    }

    public String getServiceQueueData() {
        return serviceQueueData;
    }

    public void setServiceQueueData(String serviceQueueData) {
        this.serviceQueueData = serviceQueueData;
    }

    /**
     * Returns whatever string was last stored, with no fixed set of values enforced.
     */
    public String getServiceQueueTipo() {
        return serviceQueueTipo;
    }

    public void setServiceQueueTipo(String serviceQueueTipo) {
        this.serviceQueueTipo = serviceQueueTipo;
    }

    /**
     * Returns only what was last passed to setUpdateDate; other setters never change it.
     */
    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * The caller must set this explicitly. Nothing in the class fills it in when other fields
     * change.
     */
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
