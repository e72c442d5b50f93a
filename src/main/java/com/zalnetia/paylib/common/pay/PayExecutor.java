package com.zalnetia.paylib.common.pay;

import com.zalnetia.paylib.common.model.PayChannel;
import com.zalnetia.paylib.common.model.PayOrderDetail;
import com.zalnetia.paylib.common.result.PayResult;
import com.zalnetia.paylib.common.util.PayLog;

/**
 * Stand-in for the hand-off of an order to a payment channel's SDK (billing services are not
 * rebuilt): start() records the attempt and the order stays unpaid.
 */
public class PayExecutor {
    private final PayOrderDetail order;
    private final PayChannel channel;
    private PayResult result;

    private PayExecutor(PayOrderDetail order, PayChannel channel) {
        this.order = order;
        this.channel = channel;
    }

    public static PayExecutor create(PayOrderDetail order, PayChannel channel) {
        return new PayExecutor(order, channel);
    }

    public void start() {
        result = new PayResult(PayResult.UNKNOWN, "未支付");
        PayLog.info("pay " + order + " by " + (channel == null ? null : channel.getName()) + ": " + result);
    }
}
