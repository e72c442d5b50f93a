package com.zalnetia.wuye.event;

/**
 * Posted when a living-cost payment is done, so that the payment screens reload.
 */
public class FinishEvent {
}
