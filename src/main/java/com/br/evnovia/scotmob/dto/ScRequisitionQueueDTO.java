/*
 * Carries one requisition record as a mutable bean: a Long identifier, customer and vehicle
 * details, the owner's address and four phone slots, broker contact data, two validity strings,
 * two Long values, two Double values, a Boolean flag and a nested ScRequisitionStatusDTO. Every
 * field starts null and is read or written only through its paired get/set method. Nothing is
 * validated, converted or copied in between, so the object holds exactly what its last caller set.
 */
package com.br.evnovia.scotmob.dto;

public class ScRequisitionQueueDTO {

	/**
	 * Boxed Long, so an instance built by the implicit no-argument constructor has a null
	 * identifier until setFnRequisitionId runs; unboxing it to long before then throws a
	 * NullPointerException.
	 */
	private Long fnRequisitionId;
	/**
	 * The field is spelled fcCostumerNm and its accessor pair uses the same spelling; renaming
	 * only one side makes field-based and accessor-based mappings see different property names.
	 */
	private String fcCostumerNm; 
	private String fcVehicleOwnerNm;
	private String fcVehicleLicPlateNu;
	private String fcVehicleVinNu;
	private String fcVehicleManufacturerNm;
	private String fcVehicleModelNm;
	private String fcProductNm;
	private String fcVehicleOwnerDocNu;
	private String fcVehicleColorNm;
	/**
	 * Integer rather than int, so an unknown year stays null instead of defaulting to 0.
	 */
	private Integer fnVehicleManufacturerYear;
	/**
	 * Owner contact and address parts are kept as separate Strings that nothing here joins, trims
	 * or checks; fcVhOwnerAddNumberNu is a String too, so values with letters or leading zeros
	 * pass through intact.
	 */
	private String fcVhOwnerEmail;
	private String fcVhOwnerAddressNm;
	private String fcVhOwnerAddNumberNu;
	private String fcVhOwnerAddComplNm;
	private String fcVhOwnerDistrictNm;
	private String fcVhOwnerCityNm;
	private String fcVhOwnerStateNm;
	private String fcVhOwnerPostCodeNu;
	private String fcVhOwnerGenderNm;
	/**
	 * Four numbered slots, each an area code, a number and an extension, all typed String so
	 * leading zeros and punctuation survive. A slot with only some of its three parts set is
	 * accepted, and each slot is reached only through the getters carrying its own digit.
	 */
	private String fnVhOwnerAreaCode1Nu;
	private String fnVhOwnerPhone1Nu;
	private String fnVhOwnerPhExt1Nu;
	private String fnVhOwnerAreaCode2Nu;
	private String fnVhOwnerPhone2Nu;
	private String fnVhOwnerPhExt2Nu;
	private String fnVhOwnerAreaCode3Nu;
	private String fnVhOwnerPhone3Nu;
	private String fnVhOwnerPhExt3Nu;
	private String fnVhOwnerAreaCode4Nu;
	private String fnVhOwnerPhone4Nu;
	private String fnVhOwnerPhExt4Nu;
	/**
	 * Broker name, area code and number sit here, while the broker extension is declared further
	 * down and its accessors are placed elsewhere too, so look members up by name rather than by
	 * position.
	 */
	private String fcBrokerNm;
	private String fnBrokerAreaCodeNu;
	private String fnBrokerPhoneNu;
	private String fcSusepNu;
	/**
	 * Validity values are plain Strings with no parsing, so this object neither checks nor
	 * normalises their format; the service validity counterpart is declared further down.
	 */
	private String fdReqScheduleValidityDt;
	/**
	 * The owner business phone uses the same String area code, number and extension split as the
	 * numbered slots.
	 */
	private String fnOwnerBusAreaCodeNu;
	private String fnOwnerBusPhoneNu;
	private String fnOwnerBusPhExtNu;
	private String fnBrokerPhExtNu;
	/**
	 * Boxed Long values; null means never set, and unboxing one before it is set throws a
	 * NullPointerException.
	 */
	private Long fnPermissionScheduleTp;
	private Long fnCallAttemptsNu;
	private String fdReqServiceValidityDt;
	/**
	 * Neither Double is required, and no relation between the initial and final values is enforced
	 * here, so a final value below the initial one is stored as given.
	 */
	private Double fnInitialKmNu;
	private Double fnFinalKmNu;
	/**
	 * Boolean wrapper with three states: true, false, or null when never set. A caller that tests
	 * getDenyCancel() directly in an if throws a NullPointerException on null.
	 */
	private Boolean denyCancel;

	/**
	 * Nested status held by reference: setScRequisitionStatus stores the instance it receives, so
	 * later changes made through that instance also show through this record.
	 */
	private ScRequisitionStatusDTO scRequisitionStatus;
	
	public Long getFnRequisitionId() {
		return fnRequisitionId;
	}
	public void setFnRequisitionId(Long fnRequisitionId) {
		this.fnRequisitionId = fnRequisitionId;
	}
	public String getFcCostumerNm() {
		return fcCostumerNm;
	}
	public void setFcCostumerNm(String fcCostumerNm) {
		this.fcCostumerNm = fcCostumerNm;
	}
	public String getFcVehicleOwnerNm() {
		return fcVehicleOwnerNm;
	}
	public void setFcVehicleOwnerNm(String fcVehicleOwnerNm) {
		this.fcVehicleOwnerNm = fcVehicleOwnerNm;
	}
	public String getFcVehicleLicPlateNu() {
		return fcVehicleLicPlateNu;
	}
	public void setFcVehicleLicPlateNu(String fcVehicleLicPlateNu) {
		this.fcVehicleLicPlateNu = fcVehicleLicPlateNu;
	}
	public String getFcVehicleVinNu() {
		return fcVehicleVinNu;
	}
	public void setFcVehicleVinNu(String fcVehicleVinNu) {
		this.fcVehicleVinNu = fcVehicleVinNu;
	}
	public String getFcVehicleManufacturerNm() {
		return fcVehicleManufacturerNm;
	}
	public void setFcVehicleManufacturerNm(String fcVehicleManufacturerNm) {
		this.fcVehicleManufacturerNm = fcVehicleManufacturerNm;
	}
	public String getFcVehicleModelNm() {
		return fcVehicleModelNm;
	}
	public void setFcVehicleModelNm(String fcVehicleModelNm) {
		this.fcVehicleModelNm = fcVehicleModelNm;
	}
	public String getFcProductNm() {
		return fcProductNm;
	}
	public void setFcProductNm(String fcProductNm) {
		this.fcProductNm = fcProductNm;
	}
	public String getFcVehicleOwnerDocNu() {
		return fcVehicleOwnerDocNu;
	}
	public void setFcVehicleOwnerDocNu(String fcVehicleOwnerDocNu) {
		this.fcVehicleOwnerDocNu = fcVehicleOwnerDocNu;
	}
	public String getFcVehicleColorNm() {
		return fcVehicleColorNm;
	}
	public void setFcVehicleColorNm(String fcVehicleColorNm) {
		this.fcVehicleColorNm = fcVehicleColorNm;
	}
	public Integer getFnVehicleManufacturerYear() {
		return fnVehicleManufacturerYear;
	}
	public void setFnVehicleManufacturerYear(Integer fnVehicleManufacturerYear) {
		this.fnVehicleManufacturerYear = fnVehicleManufacturerYear;
	}
	public String getFcVhOwnerEmail() {
		return fcVhOwnerEmail;
	}
	public void setFcVhOwnerEmail(String fcVhOwnerEmail) {
		this.fcVhOwnerEmail = fcVhOwnerEmail;
	}
	public String getFcVhOwnerAddressNm() {
		return fcVhOwnerAddressNm;
	}
	public void setFcVhOwnerAddressNm(String fcVhOwnerAddressNm) {
		this.fcVhOwnerAddressNm = fcVhOwnerAddressNm;
	}
	public String getFcVhOwnerAddNumberNu() {
		return fcVhOwnerAddNumberNu;
	}
	public void setFcVhOwnerAddNumberNu(String fcVhOwnerAddNumberNu) {
		this.fcVhOwnerAddNumberNu = fcVhOwnerAddNumberNu;
	}
	public String getFcVhOwnerAddComplNm() {
		return fcVhOwnerAddComplNm;
	}
	public void setFcVhOwnerAddComplNm(String fcVhOwnerAddComplNm) {
		this.fcVhOwnerAddComplNm = fcVhOwnerAddComplNm;
	}
	public String getFcVhOwnerDistrictNm() {
		return fcVhOwnerDistrictNm;
	}
	public void setFcVhOwnerDistrictNm(String fcVhOwnerDistrictNm) {
		this.fcVhOwnerDistrictNm = fcVhOwnerDistrictNm;
	}
	public String getFcVhOwnerCityNm() {
		return fcVhOwnerCityNm;
	}
	public void setFcVhOwnerCityNm(String fcVhOwnerCityNm) {
		this.fcVhOwnerCityNm = fcVhOwnerCityNm;
	}
	public String getFcVhOwnerStateNm() {
		return fcVhOwnerStateNm;
	}
	public void setFcVhOwnerStateNm(String fcVhOwnerStateNm) {
		this.fcVhOwnerStateNm = fcVhOwnerStateNm;
	}
	public String getFcVhOwnerPostCodeNu() {
		return fcVhOwnerPostCodeNu;
	}
	public void setFcVhOwnerPostCodeNu(String fcVhOwnerPostCodeNu) {
		this.fcVhOwnerPostCodeNu = fcVhOwnerPostCodeNu;
	}
	public String getFcVhOwnerGenderNm() {
		return fcVhOwnerGenderNm;
	}
	public void setFcVhOwnerGenderNm(String fcVhOwnerGenderNm) {
		this.fcVhOwnerGenderNm = fcVhOwnerGenderNm;
	}
	public String getFnVhOwnerAreaCode1Nu() {
		return fnVhOwnerAreaCode1Nu;
	}
	public void setFnVhOwnerAreaCode1Nu(String fnVhOwnerAreaCode1Nu) {
		this.fnVhOwnerAreaCode1Nu = fnVhOwnerAreaCode1Nu;
	}
	public String getFnVhOwnerPhone1Nu() {
		return fnVhOwnerPhone1Nu;
	}
	public void setFnVhOwnerPhone1Nu(String fnVhOwnerPhone1Nu) {
		this.fnVhOwnerPhone1Nu = fnVhOwnerPhone1Nu;
	}
	public String getFnVhOwnerPhExt1Nu() {
		return fnVhOwnerPhExt1Nu;
	}
	public void setFnVhOwnerPhExt1Nu(String fnVhOwnerPhExt1Nu) {
		this.fnVhOwnerPhExt1Nu = fnVhOwnerPhExt1Nu;
	}
	public String getFnVhOwnerAreaCode2Nu() {
		return fnVhOwnerAreaCode2Nu;
	}
	public void setFnVhOwnerAreaCode2Nu(String fnVhOwnerAreaCode2Nu) {
		this.fnVhOwnerAreaCode2Nu = fnVhOwnerAreaCode2Nu;
	}
	public String getFnVhOwnerPhone2Nu() {
		return fnVhOwnerPhone2Nu;
	}
	public void setFnVhOwnerPhone2Nu(String fnVhOwnerPhone2Nu) {
		this.fnVhOwnerPhone2Nu = fnVhOwnerPhone2Nu;
	}
	public String getFnVhOwnerPhExt2Nu() {
		return fnVhOwnerPhExt2Nu;
	}
	public void setFnVhOwnerPhExt2Nu(String fnVhOwnerPhExt2Nu) {
		this.fnVhOwnerPhExt2Nu = fnVhOwnerPhExt2Nu;
	}
	public String getFnVhOwnerAreaCode3Nu() {
		return fnVhOwnerAreaCode3Nu;
	}
	public void setFnVhOwnerAreaCode3Nu(String fnVhOwnerAreaCode3Nu) {
		this.fnVhOwnerAreaCode3Nu = fnVhOwnerAreaCode3Nu;
	}
	public String getFnVhOwnerPhone3Nu() {
		return fnVhOwnerPhone3Nu;
	}
	public void setFnVhOwnerPhone3Nu(String fnVhOwnerPhone3Nu) {
		this.fnVhOwnerPhone3Nu = fnVhOwnerPhone3Nu;
	}
	public String getFnVhOwnerPhExt3Nu() {
		return fnVhOwnerPhExt3Nu;
	}
	public void setFnVhOwnerPhExt3Nu(String fnVhOwnerPhExt3Nu) {
		this.fnVhOwnerPhExt3Nu = fnVhOwnerPhExt3Nu;
	}
	public String getFnVhOwnerAreaCode4Nu() {
		return fnVhOwnerAreaCode4Nu;
	}
	public void setFnVhOwnerAreaCode4Nu(String fnVhOwnerAreaCode4Nu) {
		this.fnVhOwnerAreaCode4Nu = fnVhOwnerAreaCode4Nu;
	}
	public String getFnVhOwnerPhone4Nu() {
		return fnVhOwnerPhone4Nu;
	}
	public void setFnVhOwnerPhone4Nu(String fnVhOwnerPhone4Nu) {
		this.fnVhOwnerPhone4Nu = fnVhOwnerPhone4Nu;
	}
	public String getFnVhOwnerPhExt4Nu() {
		return fnVhOwnerPhExt4Nu;
	}
	public void setFnVhOwnerPhExt4Nu(String fnVhOwnerPhExt4Nu) {
		this.fnVhOwnerPhExt4Nu = fnVhOwnerPhExt4Nu;
	}
	public String getFcBrokerNm() {
		return fcBrokerNm;
	}
	public void setFcBrokerNm(String fcBrokerNm) {
		this.fcBrokerNm = fcBrokerNm;
	}
	public String getFnBrokerAreaCodeNu() {
		return fnBrokerAreaCodeNu;
	}
	public void setFnBrokerAreaCodeNu(String fnBrokerAreaCodeNu) {
		this.fnBrokerAreaCodeNu = fnBrokerAreaCodeNu;
	}
	public String getFnBrokerPhoneNu() {
		return fnBrokerPhoneNu;
	}
	public void setFnBrokerPhoneNu(String fnBrokerPhoneNu) {
		this.fnBrokerPhoneNu = fnBrokerPhoneNu;
	}
	public String getFcSusepNu() {
		return fcSusepNu;
	}
	public void setFcSusepNu(String fcSusepNu) {
		this.fcSusepNu = fcSusepNu;
	}
	public String getFdReqScheduleValidityDt() {
		return fdReqScheduleValidityDt;
	}
	public void setFdReqScheduleValidityDt(String fdReqScheduleValidityDt) {
		this.fdReqScheduleValidityDt = fdReqScheduleValidityDt;
	}
	public String getFnOwnerBusAreaCodeNu() {
		return fnOwnerBusAreaCodeNu;
	}
	public void setFnOwnerBusAreaCodeNu(String fnOwnerBusAreaCodeNu) {
		this.fnOwnerBusAreaCodeNu = fnOwnerBusAreaCodeNu;
	}
	public String getFnOwnerBusPhoneNu() {
		return fnOwnerBusPhoneNu;
	}
	public void setFnOwnerBusPhoneNu(String fnOwnerBusPhoneNu) {
		this.fnOwnerBusPhoneNu = fnOwnerBusPhoneNu;
	}
	/**
	 * The call-attempt accessors sit between the business phone number and business extension
	 * accessors, out of field order.
	 */
	public Long getFnCallAttemptsNu() {
		return fnCallAttemptsNu;
	}
	public void setFnCallAttemptsNu(Long fnCallAttemptsNu) {
		this.fnCallAttemptsNu = fnCallAttemptsNu;
	}
	public String getFnOwnerBusPhExtNu() {
		return fnOwnerBusPhExtNu;
	}
	public void setFnOwnerBusPhExtNu(String fnOwnerBusPhExtNu) {
		this.fnOwnerBusPhExtNu = fnOwnerBusPhExtNu;
	}
	public String getFnBrokerPhExtNu() {
		return fnBrokerPhExtNu;
	}
	public void setFnBrokerPhExtNu(String fnBrokerPhExtNu) {
		this.fnBrokerPhExtNu = fnBrokerPhExtNu;
	}
	public Long getFnPermissionScheduleTp() {
		return fnPermissionScheduleTp;
	}
	public void setFnPermissionScheduleTp(Long fnPermissionScheduleTp) {
		this.fnPermissionScheduleTp = fnPermissionScheduleTp;
	}
	public String getFdReqServiceValidityDt() {
		return fdReqServiceValidityDt;
	}
	public void setFdReqServiceValidityDt(String fdReqServiceValidityDt) {
		this.fdReqServiceValidityDt = fdReqServiceValidityDt;
	}
	public Double getFnInitialKmNu() {
		return fnInitialKmNu;
	}
	public void setFnInitialKmNu(Double fnInitialKmNu) {
		this.fnInitialKmNu = fnInitialKmNu;
	}
	public Double getFnFinalKmNu() {
		return fnFinalKmNu;
	}
	public void setFnFinalKmNu(Double fnFinalKmNu) {
		this.fnFinalKmNu = fnFinalKmNu;
	}
	/**
	 * Named getDenyCancel rather than isDenyCancel because the type is the Boolean wrapper;
	 * JavaBeans introspection accepts the is- prefix only for primitive boolean.
	 */
	public Boolean getDenyCancel() {
		return denyCancel;
	}
	public void setDenyCancel(Boolean denyCancel) {
		this.denyCancel = denyCancel;
	}
	public ScRequisitionStatusDTO getScRequisitionStatus() {
		return scRequisitionStatus;
	}
	public void setScRequisitionStatus(ScRequisitionStatusDTO scRequisitionStatus) {
		this.scRequisitionStatus = scRequisitionStatus;
	}
	
	
	
	
	
}
