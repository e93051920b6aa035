/*
 * Holds the same five fields as the drive-thru scheduling request, but only warehouseId can be
 * read back. warehouseId is null until its setter runs, while the primitive userId reads 0 when
 * never set.
 */
package com.br.evnovia.scotmob.dto;

public class SchedulingFleetsDTO {

    private Long warehouseId;
    private Long scRequisitionQueueId;
    private String date;
    private String obs;
    private long userId;

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setScRequisitionQueueId(Long scRequisitionQueueId) {
        this.scRequisitionQueueId = scRequisitionQueueId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
