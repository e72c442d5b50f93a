/*
 * Starts payments through two SDKs and reports the Alipay outcome to a single registered listener.
 * WexPay and StrictWexPay take the same steps from two different order beans. They build a WeChat
 * PayReq and hand it to a lazily created, shared IWXAPI. AliPay runs the blocking Alipay call on a
 * new thread and posts its result map to mHandler. mHandler turns the status into onSuccess or
 * onFail on whatever IPayListener is set at that moment.
 */
package com.zalnetia.wuye.util.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnetia.wuye.config.AppApplication;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.bean.PayConfigBean;

import java.util.Map;

public class PayHelper {

    /**
     * Lazily created shared instance, so msgApi, mHandler and the listener live once for every
     * caller of getInstance.
     */
    private static PayHelper mPayHelper;
    /**
     * Created and registered on the first WeChat payment and reused afterwards by both WeChat
     * methods.
     */
    IWXAPI msgApi = null;

    public static PayHelper getInstance() {
        if (mPayHelper == null) {
            mPayHelper = new PayHelper();
        }
        return mPayHelper;
    }

    /**
     * 微信支付
     *
     * @param mBean
     */
    public void WexPay(WEXModel mBean) {
        // The API object is built against the application context and registered only once, when
        // still null.
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(AppApplication.getApplication(), null);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
        }

        PayReq request = new PayReq();
        // The install check comes before the bean is read, so a missing client shows a toast and
        // sends nothing even for a valid order.
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.showShort("手机中没有安装微信客户端!");
            return;
        }
        // A null bean makes the call do nothing, with no toast and no request sent.
        if (mBean != null) {
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = mBean.getPartnerid();
            request.prepayId = mBean.getPrepayid();
            request.nonceStr = mBean.getNoncestr();
            // PayReq wants a String, so the bean's timestamp is concatenated with an empty string;
            // a timestamp of 42 becomes "42".
            request.timeStamp = mBean.getTimestamp()+"";
            request.packageValue = mBean.getPackageX();
            request.sign = mBean.getSign();
            // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
            msgApi.sendReq(request);
            return;

        }

    }

    /**
     * 微信支付
     *
     * @param mBean
     */
    public void StrictWexPay(PayConfigBean mBean) {
        // Same steps as WexPay, with the request fields taken from a PayConfigBean instead of a
        // WEXModel.
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(AppApplication.getApplication(), null);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
        }

        PayReq request = new PayReq();
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.showShort("手机中没有安装微信客户端!");
            return;
        }
        if (mBean != null) {
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = mBean.getPartnerid();
            request.prepayId = mBean.getPrepayid();
            request.nonceStr = mBean.getNoncestr();
            request.timeStamp = mBean.getTimestamp()+"";
            request.packageValue = mBean.getPackageX();
            request.sign = mBean.getSign();
            // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
            msgApi.sendReq(request);
            return;

        }

    }

    /**
     * 支付宝支付
     *
     * @param activity
     * @param orderInfo 签名后的支付信息
     */
    public void AliPay(final Activity activity, final String orderInfo) {

        // payV2 blocks until the Alipay flow ends, so it runs on a new thread rather than the
        // caller's.
        final PayTask alipay = new PayTask(activity);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 参数2 : 是否允许弹出h5支付页面, 传入true则直接调起h5收银台, 传入false不会弹出h5收银台.
                Map<String, String> msp = alipay.payV2(orderInfo, true);
                LogUtils.i("---alipay msp:", msp.toString());
                Message msg = new Message();
                msg.what = 0;
                msg.obj = msp;
                // The result map travels as msg.obj with what 0, which is the only code the
                // handler acts on.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Created with the no-argument Handler constructor when the instance is built, so
     * handleMessage and the listener callbacks run on that thread's looper.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);


                String result = payResult.getResult();
                String resultStatus = payResult.getResultStatus();


                // Only a status equal to "9000" counts as success; any other value, including a
                // null status, goes to onFail.
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (mIPayListener != null) {
                        mIPayListener.onSuccess();
                    }
                } else {
                    if (mIPayListener != null) {
                        mIPayListener.onFail();
                    }
                }


            }


        }
    };

    /**
     * Holds a single listener that each setIPayListener call replaces; while it is null, Alipay
     * results are dropped after parsing.
     */
    private IPayListener mIPayListener;

    public interface IPayListener {
        void onSuccess();

        void onFail();
    }

    public void setIPayListener(IPayListener iPayListener) {
        this.mIPayListener = iPayListener;
    }

}
