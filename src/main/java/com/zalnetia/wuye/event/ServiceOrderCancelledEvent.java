/*
 * Carries the cancelled order object itself, passed in at construction and read back with
 * getOrder; the reference is stored with no copy or null check.
 */
package com.zalnetia.wuye.event;

import com.zalnetia.wuye.entity.serviceorder.ServiceOrderInfoEntity;

/**
 * Posted when a service order was cancelled.
 */
public class ServiceOrderCancelledEvent {
    private ServiceOrderInfoEntity order;

    public ServiceOrderCancelledEvent(ServiceOrderInfoEntity order) {
        this.order = order;
    }

    public ServiceOrderInfoEntity getOrder() {
        return order;
    }
}
