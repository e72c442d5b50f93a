package com.zalnetia.wuye.event;

/**
 * Asks the repair list to reload.
 */
public class RepairRefreshEvent {
}
