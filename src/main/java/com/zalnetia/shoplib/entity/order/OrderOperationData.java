package com.zalnetia.shoplib.entity.order;

/**
 * The answer to an operation on an order (confirm the receipt, remind the shop): whether it was done.
 */
public class OrderOperationData {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
