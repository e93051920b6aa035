/*
 * Holds one requisition status as three independently settable values, a Long identifier, a name
 * and a description, all null until set; ScRequisitionQueueDTO nests it.
 */
package com.br.evnovia.scotmob.dto;

public class ScRequisitionStatusDTO{

	private Long fnReqStatusId;

	private String fcReqStatusNm;
	
	private String fcReqStatusDs;

	public Long getFnReqStatusId() {
		return fnReqStatusId;
	}
	

	public void setFnReqStatusId(Long fnReqStatusId) {
		this.fnReqStatusId = fnReqStatusId;
	}



	public String getFcReqStatusNm() {
		return fcReqStatusNm;
	}

	public void setFcReqStatusNm(String fcReqStatusNm) {
		this.fcReqStatusNm = fcReqStatusNm;
	}

	public String getFcReqStatusDs() {
		return fcReqStatusDs;
	}

	public void setFcReqStatusDs(String fcReqStatusDs) {
		this.fcReqStatusDs = fcReqStatusDs;
	}
	
	

}
