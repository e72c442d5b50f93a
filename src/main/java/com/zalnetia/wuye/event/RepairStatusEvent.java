package com.zalnetia.wuye.event;

/**
 * Posted with the id of a repair order that was paid.
 */
public class RepairStatusEvent {
    public String repairId;

    public RepairStatusEvent(String repairId) {
        this.repairId = repairId;
    }

    public String getRepairId() {
        return repairId;
    }
}
