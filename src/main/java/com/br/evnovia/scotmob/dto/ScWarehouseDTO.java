/*
 * Holds one warehouse record as a mutable bean: identifiers, document number, name and type,
 * address parts, latitude and longitude, a status flag and a fcLocalStock string. Its accessors
 * pass values straight through with no checks, and they are declared in a different order from the
 * fields.
 */
package com.br.evnovia.scotmob.dto;

public class ScWarehouseDTO {

	/**
	 * Integer identifiers, unlike the Long identifiers in the requisition classes, so values above
	 * Integer.MAX_VALUE cannot be stored here.
	 */
	private Integer fnWarehouseId;
	
	private Integer fnWarehouseSubtypeId;
	
	private String fcWarehouseDocNu;
	
	private String fcWarehouseNm;
	
	private String fcWarehouseTypeNm;
	
	/**
	 * The address number and post code are Strings, so leading zeros and separators are kept.
	 */
	private String fcWarehouseAddNu;
	
	private String fcWarehousePostCodeNu;
	
	private String fcWarehouseAddressNm;
	
	/**
	 * Boxed Double coordinates, so a record without a position keeps null rather than 0.0, which
	 * would be a real point. Nothing here checks their ranges.
	 */
	private Double ffWarehouseLat;
	
	private Double ffWarehouseLgt;
	
	/**
	 * Primitive boolean, unlike the other fields: it defaults to false and can never be null, so
	 * an unset status reads the same as an explicit false.
	 */
	private boolean fnWarehouseSt;
	
	private String fcWarehouseAddComplNm;
	
	private String fcWarehouseDistrictNm;
	
	private String fcLocalStock;
	

	

	public Integer getFnWarehouseId() {
		return fnWarehouseId;
	}



	public void setFnWarehouseId(Integer fnWarehouseId) {
		this.fnWarehouseId = fnWarehouseId;
	}



	public String getFcWarehouseAddressNm() {
		return fcWarehouseAddressNm;
	}



	public void setFcWarehouseAddressNm(String fcWarehouseAddressNm) {
		this.fcWarehouseAddressNm = fcWarehouseAddressNm;
	}



	public String getFcWarehouseAddNu() {
		return fcWarehouseAddNu;
	}



	public void setFcWarehouseAddNu(String fcWarehouseAddNu) {
		this.fcWarehouseAddNu = fcWarehouseAddNu;
	}



	public Double getFfWarehouseLat() {
		return ffWarehouseLat;
	}



	public void setFfWarehouseLat(Double ffWarehouseLat) {
		this.ffWarehouseLat = ffWarehouseLat;
	}



	public Double getFfWarehouseLgt() {
		return ffWarehouseLgt;
	}



	public void setFfWarehouseLgt(Double ffWarehouseLgt) {
		this.ffWarehouseLgt = ffWarehouseLgt;
	}



	/**
	 * Uses the is- prefix because the field is a primitive boolean, which gives the bean property
	 * the name fnWarehouseSt.
	 */
	public boolean isFnWarehouseSt() {
		return fnWarehouseSt;
	}



	public void setFnWarehouseSt(boolean fnWarehouseSt) {
		this.fnWarehouseSt = fnWarehouseSt;
	}



	public String getFcWarehouseTypeNm() {
		return fcWarehouseTypeNm;
	}



	public void setFcWarehouseTypeNm(String fcWarehouseTypeNm) {
		this.fcWarehouseTypeNm = fcWarehouseTypeNm;
	}



	public String getFcWarehouseNm() {
		return fcWarehouseNm;
	}



	public void setFcWarehouseNm(String fcWarehouseNm) {
		this.fcWarehouseNm = fcWarehouseNm;
	}



	public String getFcWarehousePostCodeNu() {
		return fcWarehousePostCodeNu;
	}



	public void setFcWarehousePostCodeNu(String fcWarehousePostCodeNu) {
		this.fcWarehousePostCodeNu = fcWarehousePostCodeNu;
	}



	public String getFcWarehouseDocNu() {
		return fcWarehouseDocNu;
	}



	public void setFcWarehouseDocNu(String fcWarehouseDocNu) {
		this.fcWarehouseDocNu = fcWarehouseDocNu;
	}



	public String getFcWarehouseAddComplNm() {
		return fcWarehouseAddComplNm;
	}



	public void setFcWarehouseAddComplNm(String fcWarehouseAddComplNm) {
		this.fcWarehouseAddComplNm = fcWarehouseAddComplNm;
	}



	public String getFcWarehouseDistrictNm() {
		return fcWarehouseDistrictNm;
	}



	public void setFcWarehouseDistrictNm(String fcWarehouseDistrictNm) {
		this.fcWarehouseDistrictNm = fcWarehouseDistrictNm;
	}



	public Integer getFnWarehouseSubtypeId() {
		return fnWarehouseSubtypeId;
	}



	public void setFnWarehouseSubtypeId(Integer fnWarehouseSubtypeId) {
		this.fnWarehouseSubtypeId = fnWarehouseSubtypeId;
	}



	public String getFcLocalStock() {
		return fcLocalStock;
	}



	public void setFcLocalStock(String fcLocalStock) {
		this.fcLocalStock = fcLocalStock;
	}
	
	
	
	
	
	
}
