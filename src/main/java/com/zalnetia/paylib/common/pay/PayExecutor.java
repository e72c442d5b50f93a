/*
 * Runs one payment: create binds an order to a channel, and start picks the route by the channel's
 * name. For 支付宝, a new thread calls Alipay's blocking payV2 and maps its resultStatus to a
 * PayResult. For anything else, a WeixinPayRequest is sent with the configured WeChat app id. Both
 * routes report to the same callback, which stores the PayResult in result and logs it.
 */
package com.zalnetia.paylib.common.pay;

import com.alipay.sdk.app.PayTask;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.paylib.common.callback.PayCallback;
import com.zalnetia.paylib.common.callback.PayResponse;
import com.zalnetia.paylib.common.config.PayConfig;
import com.zalnetia.paylib.common.model.PayChannel;
import com.zalnetia.paylib.common.model.PayOrderDetail;
import com.zalnetia.paylib.common.result.PayResult;
import com.zalnetia.paylib.common.util.PayLog;
import com.zalnetia.paylib.weixinpay.request.WeixinPayRequest;

import java.util.Map;

/**
 * Hands an order to the chosen payment channel: 支付宝 to Alipay's PayTask (on a thread of its own,
 * as payV2 blocks), any other channel to paylib's WeChat pay request. The result is what the
 * channel answers.
 */
public class PayExecutor {
    private final PayOrderDetail order;
    private final PayChannel channel;
    /**
     * Written by the callback, possibly from the Alipay worker thread; it is null until a channel
     * answers.
     */
    private PayResult result;

    private PayExecutor(PayOrderDetail order, PayChannel channel) {
        this.order = order;
        this.channel = channel;
    }

    public static PayExecutor create(PayOrderDetail order, PayChannel channel) {
        return new PayExecutor(order, channel);
    }

    public void start() {
        final PayCallback done = new PayCallback() {
            @Override
            public void onDone(PayResponse response) {
                // The cast holds because both routes build PayResult objects.
                result = (PayResult) response;
                // A null channel logs as "null" instead of throwing.
                PayLog.info("pay " + order + " by " + (channel == null ? null : channel.getName()) + ": " + result);
            }
        };
        // The constant comes first in equals, so a null name, like a null channel, goes to the
        // WeChat branch.
        if (channel != null && "支付宝".equals(channel.getName())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // payV2 blocks until Alipay returns, which is why it runs on its own thread;
                    // the callback therefore runs off the main thread.
                    Map<String, String> answer = new PayTask(null).payV2(order.getOrderNo(), true);
                    // Any status other than 9000 or 6001, including a missing one, maps to FAIL,
                    // and memo becomes the message.
                    String status = answer.get("resultStatus");
                    // 9000: paid; 6001: the payer left without paying
                    done.onDone(new PayResult("9000".equals(status) ? PayResult.SUCCESS
                            : "6001".equals(status) ? PayResult.CANCEL : PayResult.FAIL, answer.get("memo")));
                }
            }).start();
        } else {
            // WeixinPayRequest calls the callback only when WeChat is missing or refuses the
            // request; otherwise result stays unset here.
            new WeixinPayRequest(AppContext.context, order, channel).pay(done, PayConfig.weixinAppId, order.getOrderNo(),
                    null, null, null, null, null);
        }
    }
}
