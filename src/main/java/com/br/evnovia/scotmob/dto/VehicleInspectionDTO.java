/*
 * Pairs two Long values named scRequisitionQueue and scUser, both null until set, that hold plain
 * numbers rather than nested DTO objects.
 */
package com.br.evnovia.scotmob.dto;

public class VehicleInspectionDTO {

	private Long scRequisitionQueue;

	private Long scUser;
	
	public Long getScUser() {
		return scUser;
	}
	public void setScUser(Long scUser) {
		this.scUser = scUser;
	}
	public Long getScRequisitionQueue() {
		return scRequisitionQueue;
	}
	public void setScRequisitionQueue(Long scRequisitionQueue) {
		this.scRequisitionQueue = scRequisitionQueue;
	}



	
	
	
}
