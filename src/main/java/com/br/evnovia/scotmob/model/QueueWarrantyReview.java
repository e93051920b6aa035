/*
 * Holds one warranty review as a mutable JavaBean: vehicle and client details, checklist results
 * with their free-text observations, GPS and LBS photo paths, and the user and equipment data for
 * the review. Callers fill it through setters and read it back through getters. No method
 * computes, validates or converts anything, so every value comes back exactly as it was stored.
 * The only state is the private fields, and no call order is required; a field never set keeps its
 * Java default.
 */
package com.br.evnovia.scotmob.model;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one and every field
 * starts at its default: null for the String, Long, Integer and Observation fields, and 0 for the
 * int fields. It does not override equals, hashCode or toString, so two reviews holding identical
 * values are still unequal unless they are the same object.
 */
public class QueueWarrantyReview {

	/**
	 * Its accessors sit at the end of the class. The value is kept as a raw String, with no format
	 * or emptiness check.
	 */
	private String serviceQueueData;
	
	/**
	 * A boxed Long, so it stays null until setId runs. Unboxing it to a primitive long before then
	 * throws a NullPointerException.
	 */
	private Long id;
	
    /**
     * Stored verbatim: null and an empty string are both accepted and stay distinct.
     */
    private String revisionSolicitation;
    
    /**
     * Held as a String rather than a date type, so nothing is parsed here and two reviews can
     * carry the same date in different formats. Any ordering or comparison has to parse it first.
     */
    private String revisionDate;
    
    /**
     * Stored exactly as given, with no trimming, case change or pattern check. Comparisons between
     * plates see the raw text.
     */
    private String vehiclePlate;
    
    private String vehicleChassi;
    
    private String vehicleManufacturer;
    
    private String vehicleModel;
    
    private String storage;
    
    private String clientName;
    
    private String proprietaryName;
    
    /**
     * The accessor pair below uses this same spelling, so the bean property exposed through getter
     * and setter is technicianNameLastPhysicalInterversion.
     */
    private String technicianNameLastPhysicalInterversion;
    
    /**
     * Like revisionDate, this is a free-form String. Nothing ties it to the technician name above,
     * so either can be set without the other.
     */
    private String dateLastPhysicalInterversion;
    /** Incluir fotos GPS */
    private int addPhotoGps;
    /** Incluir fotos LBS */
    private int addPhotoLbs;
    /** Tipo da Reclamação */
    private int typeReclamation;
    /**  Tipo do Produto **/
    private int typeProduct;

    /**  Tipo Revisão Garantia **/
    private int typeRevision;

    /** Nome Responsável **/
    private String nameResponsible;

    /** Padrão Instalação Rastreador OK **/
    private int installationPatternTrackerOK;
    /** Padrão de Instalação Observação **/
    private String installationPatternTrackerObservation;
    /** Equipamento em Comunicação na Plataforma **/
    private int equipmentCommunicatingOnPlatformOK;
    /** Equipamento em Comunicação na Plataforma Observação **/
    private String equipmentCommunicatingOnPlatformObservation;
    /** Equipamento Enviado para Análise OK **/
    private int equipmentSentForAnalysisOK;
    /** Equipamento Enviado para Análise Observação **/
    private String equipmentSentForAnalysisObservation;
    /** Equipamento Communicado na Bancada OK **/
    private int equipmentCommunicatedBenchOK;
    /** Equipamento Communicado na Bancada Observação **/
    private String equipmentCommunicatedBenchObservation;
    /** Local Realização da Vistoria **/
    private String localService;
    /**
     * Classe de Observações
     */
    private Observation observationDto;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSFrenteVeiculoPlaca;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSLocalizacacaoDispositivoInstalado;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSDispositivoPosicionando;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSAlimentacaoPositiva;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSAlimentacaoNegativa;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSFotoProblema;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSFoto1;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSFoto2;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSFoto3;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSFoto4;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathGPSFoto5;

    /** Caminho da Foto Tirada **/
    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathLBSLocalizacaoDispositivoInstalado;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathLBSDispositivoPosicionando;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathLBSAlimentacaoNegativa;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathLBSFotoProblema;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathLBSFoto1;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathLBSFoto2;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathLBSFoto3;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathLBSFoto4;
    /** Caminho da Foto Tirada **/
    private String currentPhotoPathLBSFoto5;

    /** OS OffLine **/
    private int osOffline;
    /** Atribute User Id **/
    private Long userId;
    /** Atribute User Login **/
    private String userLogin;
    /** Atribute Equipment Analyzed **/
    private String equipmentAnalyzed;
    /** Atribute Equipment Serial **/
    private String equipmentSerial;
    /** Atribute Equipment Led Status **/
    private String equipmentLedStatus;
    /** Atribute Queue Service Tipo **/
    private String serviceQueueTipo;
    /** Atribute Vehicle Inspection Status **/
    private Integer vehicleInspectionStatus;
   
	/**
	 * Returns null, not 0, for a review whose id was never set.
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
	 * An int rather than a boolean, so any value is accepted, and a review never set reads 0.
	 */
	public int getAddPhotoGps() {
		return addPhotoGps;
	}

	public void setAddPhotoGps(int addPhotoGps) {
		this.addPhotoGps = addPhotoGps;
	}

	/**
	 * Independent of addPhotoGps: both, either or neither may be non-zero. Setting this to 0 does
	 * not clear any LBS path field.
	 */
	public int getAddPhotoLbs() {
		return addPhotoLbs;
	}

	public void setAddPhotoLbs(int addPhotoLbs) {
		this.addPhotoLbs = addPhotoLbs;
	}
	
	
	/**
	 * No range check is made. A product type that was never set cannot be told apart from one set
	 * to 0.
	 */
	public int getTypeProduct() {
		return typeProduct;
	}

	public void setTypeProduct(int typeProduct) {
		this.typeProduct = typeProduct;
	}

	/**
	 * Accepts any int, including negatives. The meaning of each code is decided outside this
	 * class.
	 */
	public int getTypeReclamation() {
		return typeReclamation;
	}
	
	public void setTypeReclamation(int typeReclamation) {
		this.typeReclamation = typeReclamation;
	}

	/**
	 * Like the other type codes, it is stored verbatim and defaults to 0.
	 */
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
	 * Each checklist item is an int result plus a separate observation String. Setting one never
	 * touches the other, so an item can hold any int while its observation stays null, or the
	 * reverse.
	 */
	public int getInstallationPatternTrackerOK() {
		return installationPatternTrackerOK;
	}

	public void setInstallationPatternTrackerOK(
			int installationPatternTrackerOK) {
		this.installationPatternTrackerOK = installationPatternTrackerOK;
	}

	public String getInstallationPatternTrackerObservation() {
		return installationPatternTrackerObservation;
	}

	public void setInstallationPatternTrackerObservation(
			String installationPatternTrackerObservation) {
		this.installationPatternTrackerObservation = installationPatternTrackerObservation;
	}

	public int getEquipmentCommunicatingOnPlatformOK() {
		return equipmentCommunicatingOnPlatformOK;
	}

	public void setEquipmentCommunicatingOnPlatformOK(
			int equipmentCommunicatingOnPlatformOK) {
		this.equipmentCommunicatingOnPlatformOK = equipmentCommunicatingOnPlatformOK;
	}

	public String getEquipmentCommunicatingOnPlatformObservation() {
		return equipmentCommunicatingOnPlatformObservation;
	}

	public void setEquipmentCommunicatingOnPlatformObservation(
			String equipmentCommunicatingOnPlatformObservation) {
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

	public void setEquipmentSentForAnalysisObservation(
			String equipmentSentForAnalysisObservation) {
		this.equipmentSentForAnalysisObservation = equipmentSentForAnalysisObservation;
	}

	public int getEquipmentCommunicatedBenchOK() {
		return equipmentCommunicatedBenchOK;
	}

	public void setEquipmentCommunicatedBenchOK(int equipmentCommunicatedBenchOK) {
		this.equipmentCommunicatedBenchOK = equipmentCommunicatedBenchOK;
	}

	public String getEquipmentCommunicatedBenchObservation() {
		return equipmentCommunicatedBenchObservation;
	}

	public void setEquipmentCommunicatedBenchObservation(
			String equipmentCommunicatedBenchObservation) {
		this.equipmentCommunicatedBenchObservation = equipmentCommunicatedBenchObservation;
	}

	/**
	 * Free text that is neither validated nor linked to any other field.
	 */
	public String getLocalService() {
		return localService;
	}

	public void setLocalService(String localService) {
		this.localService = localService;
	}

	/**
	 * Returns the stored Observation object itself, not a copy. Changes made through the returned
	 * reference therefore alter this review's observations too.
	 */
	public Observation getObservationDto() {
		return observationDto;
	}

	/**
	 * Keeps the caller's reference. Passing one Observation to two reviews makes them share it.
	 * null is accepted, and getObservationDto then returns null.
	 */
	public void setObservationDto(Observation observationDto) {
		this.observationDto = observationDto;
	}

	/**
	 * Photo paths are plain Strings. No method here checks that the file exists, so a path can
	 * name a photo that is absent.
	 */
	public String getCurrentPhotoPathGPSFrenteVeiculoPlaca() {
		return currentPhotoPathGPSFrenteVeiculoPlaca;
	}

	public void setCurrentPhotoPathGPSFrenteVeiculoPlaca(
			String currentPhotoPathGPSFrenteVeiculoPlaca) {
		this.currentPhotoPathGPSFrenteVeiculoPlaca = currentPhotoPathGPSFrenteVeiculoPlaca;
	}

	
	/**
	 * The accessor name follows the field's spelling, which differs from its LBS counterpart
	 * getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado. Code that builds one name from the
	 * other by swapping GPS for LBS will not find a match.
	 */
	public String getCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado() {
		return currentPhotoPathGPSLocalizacacaoDispositivoInstalado;
	}

	public void setCurrentPhotoPathGPSLocalizacacaoDispositivoInstalado(
			String currentPhotoPathGPSLocalizacacaoDispositivoInstalado) {
		this.currentPhotoPathGPSLocalizacacaoDispositivoInstalado = currentPhotoPathGPSLocalizacacaoDispositivoInstalado;
	}

	
	public String getCurrentPhotoPathGPSDispositivoPosicionando() {
		return currentPhotoPathGPSDispositivoPosicionando;
	}

	public void setCurrentPhotoPathGPSDispositivoPosicionando(
			String currentPhotoPathGPSDispositivoPosicionando) {
		this.currentPhotoPathGPSDispositivoPosicionando = currentPhotoPathGPSDispositivoPosicionando;
	}

	
	/**
	 * The GPS group holds thirteen path fields and the LBS group twelve, because only the GPS
	 * group has this AlimentacaoPositiva path. Code that walks both groups side by side has to
	 * handle this extra slot.
	 */
	public String getCurrentPhotoPathGPSAlimentacaoPositiva() {
		return currentPhotoPathGPSAlimentacaoPositiva;
	}

	public void setCurrentPhotoPathGPSAlimentacaoPositiva(
			String currentPhotoPathGPSAlimentacaoPositiva) {
		this.currentPhotoPathGPSAlimentacaoPositiva = currentPhotoPathGPSAlimentacaoPositiva;
	}

	
	public String getCurrentPhotoPathGPSAlimentacaoNegativa() {
		return currentPhotoPathGPSAlimentacaoNegativa;
	}

	public void setCurrentPhotoPathGPSAlimentacaoNegativa(
			String currentPhotoPathGPSAlimentacaoNegativa) {
		this.currentPhotoPathGPSAlimentacaoNegativa = currentPhotoPathGPSAlimentacaoNegativa;
	}

	
	public String getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada() {
		return currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
	}

	public void setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada(
			String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada) {
		this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada = currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
	}

	
	public String getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada() {
		return currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
	}

	public void setCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada(
			String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada) {
		this.currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada = 
					currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
	}

	
	public String getCurrentPhotoPathGPSFotoProblema() {
		return currentPhotoPathGPSFotoProblema;
	}

	public void setCurrentPhotoPathGPSFotoProblema(
			String currentPhotoPathGPSFotoProblema) {
		this.currentPhotoPathGPSFotoProblema = currentPhotoPathGPSFotoProblema;
	}
	

	/**
	 * The five numbered GPS slots are independent fields and nothing enforces filling them in
	 * order. For example, Foto3 can be set while Foto1 is still null.
	 */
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

	/**
	 * The LBS photo paths begin here. Storing one does not require addPhotoLbs to be non-zero,
	 * since no setter reads any other field.
	 */
	public String getCurrentPhotoPathLBSFrenteVeiculoPlaca() {
		return currentPhotoPathLBSFrenteVeiculoPlaca;
	}

	public void setCurrentPhotoPathLBSFrenteVeiculoPlaca(
			String currentPhotoPathLBSFrenteVeiculoPlaca) {
		this.currentPhotoPathLBSFrenteVeiculoPlaca = currentPhotoPathLBSFrenteVeiculoPlaca;
	}

	public String getCurrentPhotoPathLBSLocalizacaoDispositivoInstalado() {
		return currentPhotoPathLBSLocalizacaoDispositivoInstalado;
	}

	public void setCurrentPhotoPathLBSLocalizacaoDispositivoInstalado(
			String currentPhotoPathLBSLocalizacaoDispositivoInstalado) {
		this.currentPhotoPathLBSLocalizacaoDispositivoInstalado = currentPhotoPathLBSLocalizacaoDispositivoInstalado;
	}

	public String getCurrentPhotoPathLBSDispositivoPosicionando() {
		return currentPhotoPathLBSDispositivoPosicionando;
	}

	public void setCurrentPhotoPathLBSDispositivoPosicionando(
			String currentPhotoPathLBSDispositivoPosicionando) {
		this.currentPhotoPathLBSDispositivoPosicionando = currentPhotoPathLBSDispositivoPosicionando;
	}

	/**
	 * After DispositivoPosicionando the LBS group goes straight to AlimentacaoNegativa. From here
	 * on, pairing by position with the GPS group is off by one.
	 */
	public String getCurrentPhotoPathLBSAlimentacaoNegativa() {
		return currentPhotoPathLBSAlimentacaoNegativa;
	}

	public void setCurrentPhotoPathLBSAlimentacaoNegativa(
			String currentPhotoPathLBSAlimentacaoNegativa) {
		this.currentPhotoPathLBSAlimentacaoNegativa = currentPhotoPathLBSAlimentacaoNegativa;
	}

	public String getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada() {
		return currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
	}

	public void setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada(
			String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada) {
		this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada = currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
	}

	public String getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada() {
		return currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
	}

	public void setCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada(
			String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada) {
		this.currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada = currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
	}

	public String getCurrentPhotoPathLBSFotoProblema() {
		return currentPhotoPathLBSFotoProblema;
	}

	public void setCurrentPhotoPathLBSFotoProblema(
			String currentPhotoPathLBSFotoProblema) {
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

	/**
	 * An int, so a review never marked reads 0, and any non-zero value is kept as given.
	 */
	public int getOsOffline() {
		return osOffline;
	}

	public void setOsOffline(int osOffline) {
		this.osOffline = osOffline;
	}

	/**
	 * Boxed like id, so it is null when unset. It is stored separately from userLogin, and nothing
	 * keeps the two consistent.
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

	public void setUserLogin(String userLogin) {
		this.userLogin = userLogin;
	}

	public String getEquipmentAnalyzed() {
		return equipmentAnalyzed;
	}

	public void setEquipmentAnalyzed(String equipmentAnalyzed) {
		this.equipmentAnalyzed = equipmentAnalyzed;
	}
	
	
	/**
	 * The serial, the analysed equipment and the LED status are three unrelated Strings, and none
	 * is checked against the others.
	 */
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
	 * A boxed Integer, unlike the int checklist fields, so an unset status reads null rather than
	 * 0. Unboxing it into an int while it is null throws a NullPointerException.
	 */
	public Integer getVehicleInspectionStatus() {
		return vehicleInspectionStatus;
	}

	public void setVehicleInspectionStatus(Integer vehicleInspectionStatus) {
		this.vehicleInspectionStatus = vehicleInspectionStatus;
	}

	/**
	 * Returns the String exactly as stored, or null if setServiceQueueData was never called.
	 */
	public String getServiceQueueData() {
		return serviceQueueData;
	}

	public void setServiceQueueData(String serviceQueueData) {
		this.serviceQueueData = serviceQueueData;
	}

	/**
	 * serviceQueueTipo is a String while the other type codes are ints, so it is compared as text,
	 * not as a number.
	 */
	public String getServiceQueueTipo() {
		return serviceQueueTipo;
	}

	public void setServiceQueueTipo(String serviceQueueTipo) {
		this.serviceQueueTipo = serviceQueueTipo;
	}
	
}
