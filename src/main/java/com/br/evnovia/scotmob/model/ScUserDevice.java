/*
 * Mutable bean for one user device record: an id, a boolean flag and two strings, each with a
 * plain getter and setter and no validation.
 */
package com.br.evnovia.scotmob.model;

public class ScUserDevice {

	   private Long fnUserDeviceId;

	   private boolean fnUserDeviceSt;

	   private String fcDeviceNickNm;

	   private String fcDeviceNu;

		public Long getFnUserDeviceId() {
			return fnUserDeviceId;
		}

		public void setFnUserDeviceId(Long fnUserDeviceId) {
			this.fnUserDeviceId = fnUserDeviceId;
		}

		/**
		 * A primitive boolean, so an instance never set reads false.
		 */
		public boolean isFnUserDeviceSt() {
			return fnUserDeviceSt;
		}

		public void setFnUserDeviceSt(boolean fnUserDeviceSt) {
			this.fnUserDeviceSt = fnUserDeviceSt;
		}

		public String getFcDeviceNickNm() {
			return fcDeviceNickNm;
		}

		public void setFcDeviceNickNm(String fcDeviceNickNm) {
			this.fcDeviceNickNm = fcDeviceNickNm;
		}

		public String getFcDeviceNu() {
			return fcDeviceNu;
		}

		public void setFcDeviceNu(String fcDeviceNu) {
			this.fcDeviceNu = fcDeviceNu;
		}
	   
}
