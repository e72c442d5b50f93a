package com.zalnetia.wuye.event;

/**
 * Posted with the id of a repair order that was changed (cancelled or evaluated).
 */
public class RepairUpdateEvent {
    public String repairId;

    public RepairUpdateEvent(String repairId) {
        this.repairId = repairId;
    }

    public String getRepairId() {
        return repairId;
    }
}
