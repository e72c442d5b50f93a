package com.zalnetia.wuye.event;

/**
 * Posted with the id of a repair order that was deleted.
 */
public class RepairDeletedEvent {
    public String repairId;

    public RepairDeletedEvent(String repairId) {
        this.repairId = repairId;
    }

    public String getRepairId() {
        return repairId;
    }
}
