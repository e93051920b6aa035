/*
 * Groups two nullable Long values and a VehicleInspection, exposed both as public fields and
 * through plain getters and setters, so either path reads and writes the same storage.
 */
package com.br.evnovia.scotmob.dto;

import com.br.evnovia.scotmob.model.VehicleInspection;

public class InspectionAndInstallationRequisitionStatusDTO {

  /**
   * Boxed Long, so null stays distinct from zero until a value is set.
   */
  public Long fnVehicleInspectionDone;

  public Long fnInstallationDone;

  public VehicleInspection vehicleInspection;

  public Long getFnVehicleInspectionDone() {
    return fnVehicleInspectionDone;
  }

  public void setFnVehicleInspectionDone(Long fnVehicleInspectionDone) {
    this.fnVehicleInspectionDone = fnVehicleInspectionDone;
  }

  public Long getFnInstallationDone() {
    return fnInstallationDone;
  }

  public void setFnInstallationDone(Long fnInstallationDone) {
    this.fnInstallationDone = fnInstallationDone;
  }

  public VehicleInspection getVehicleInspection() {
    return vehicleInspection;
  }

  public void setVehicleInspection(VehicleInspection vehicleInspection) {
    this.vehicleInspection = vehicleInspection;
  }

}
