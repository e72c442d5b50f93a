package com.zalnetia.wuye.event;

/**
 * Posted with the id of a repair order that was applied for.
 */
public class RepairAddedEvent {
    public String repairId;

    public RepairAddedEvent(String repairId) {
        this.repairId = repairId;
    }

    public String getRepairId() {
        return repairId;
    }
}
