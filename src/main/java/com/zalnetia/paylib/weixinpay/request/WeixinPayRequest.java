package com.zalnetia.paylib.weixinpay.request;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnetia.paylib.common.callback.PayCallback;
import com.zalnetia.paylib.common.model.PayChannel;
import com.zalnetia.paylib.common.model.PayOrderDetail;
import com.zalnetia.paylib.common.result.PayResult;
import com.zalnetia.paylib.common.util.PayLog;

/**
 * Sends a prepaid order (the server's prepay id and signature) to the WeChat app for payment.
 * When WeChat is not installed or does not take the request, the callback is told FAIL at once;
 * otherwise the screen learns the outcome by asking the server for the order's state on return.
 */
public class WeixinPayRequest {
    private final Context context;
    private final PayOrderDetail order;
    private final PayChannel channel;

    public WeixinPayRequest(Context context, PayOrderDetail order, PayChannel channel) {
        this.context = context;
        this.order = order;
        this.channel = channel;
    }

    public void pay(PayCallback callback, String appId, String prepayId, String partnerId, String sign,
                    String nonceStr, String timeStamp, String packageValue) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        PayLog.debug("WeixinPayRequest prepayId=" + prepayId);
        if (!api.isWXAppInstalled()) {
            if (callback != null) callback.onDone(new PayResult(PayResult.FAIL, "未安装微信"));
            return;
        }
        if (!api.sendReq(req) && callback != null) {
            callback.onDone(new PayResult(PayResult.FAIL, "微信支付请求失败"));
        }
    }
}
