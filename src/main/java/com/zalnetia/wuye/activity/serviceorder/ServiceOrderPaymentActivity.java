/*
 * Lets the user pay for a service order: the total in fen is shown, a PayTypeFragment picks the
 * method, and the submit button drives the payment. With an order id already in the intent, pay
 * asks the liveServicePay endpoint for WeChat payment parameters and hands them to
 * WeixinPayRequest. Without an id but with a params map, submitOrder first creates the order
 * through the same endpoint and then calls pay with the returned id. Every payment outcome ends in
 * finishPayment, which opens the result screen on success or the order detail screen otherwise,
 * then finishes this activity; back presses take the detail path too.
 */
package com.zalnetia.wuye.activity.serviceorder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.paylib.common.callback.PayCallback;
import com.zalnetia.paylib.common.callback.PayResponse;
import com.zalnetia.paylib.common.util.PayLog;
import com.zalnetia.paylib.common.result.PayResult;
import com.zalnetia.paylib.weixinpay.request.WeixinPayRequest;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.entity.OrderForPayData;
import com.zalnetia.shoplib.entity.order.OrderCreateData;
import com.zalnetia.shoplib.event.OrderCreatedEvent;
import com.zalnetia.shoplib.event.PaySuccessEvent;
import com.zalnetia.shoplib.fragment.order.PayTypeFragment;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.util.OrderTextFormatter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;

import java.util.HashMap;
import java.util.Map;

public class ServiceOrderPaymentActivity extends ShopBaseActivity implements View.OnClickListener {
    PayTypeFragment      payTypeFragment;
    @BindView(R.id.btn_submit)
    Button               btnSubmit;
    /**
     * Order-creation parameters from EXTRA_PARAMS; start never sets that extra, so this is null on
     * that path. submitOrder writes two more keys into this same map.
     */
    private Map<String, String> params;
    private String       orderId;
    /**
     * Set true when a payment request starts and back to false only when the liveServicePay
     * request fails; the payment callback leaves it as it is.
     */
    private boolean      paying;
    @BindView(R.id.tv_price)
    TextView             tvPrice;
    @BindView(R.id.rl_pay_info_layout)
    RelativeLayout       rlPayInfoLayout;
    @BindView(R.id.fl_pay_type_container)
    FrameLayout          flPayTypeContainer;
    /**
     * Order total in fen (hundredths of a yuan), read from EXTRA_PRICE_AS_FEN and shown by
     * setupData; 0 when the extra is missing.
     */
    private int          priceFen;

    /**
     * Launches the screen for an existing order: only the order id and price extras are set, so
     * params stays null and the submit button goes straight to pay. Example: start(ctx, id, 1999)
     * shows the price formatted from 1999 fen.
     */
    public static void start(Context context, String orderId, int totalFen) {
        Intent i = new Intent(context, ServiceOrderPaymentActivity.class);
        i.putExtra("EXTRA_ORDER_ID", orderId);
        i.putExtra("EXTRA_PRICE_AS_FEN", totalFen);
        context.startActivity(i);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_order_payment;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void initIntent() {
        // Unchecked cast of a serializable map; null when the caller did not put EXTRA_PARAMS.
        params = (Map<String, String>) getIntent().getSerializableExtra("EXTRA_PARAMS");
        this.priceFen = getIntent().getIntExtra("EXTRA_PRICE_AS_FEN", 0);
        orderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
    }

    @Override
    public void initViews() {
        setTitle("选择支付方式");
        setBackButtonAction(true, false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        payTypeFragment = PayTypeFragment.newInstance("", "", true, R.layout.list_item_together_pay_type);
        // commitAllowingStateLoss lets the add go through even after the activity state was saved,
        // at the cost that the transaction may be lost if that state is restored.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_pay_type_container, payTypeFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so pressing back always opens the order detail screen through
        // finishPayment(false) and finishes this one.
        backToDetail();
    }

    @Override
    public void onClick(View view) {
        // The order id is checked before params: once submitOrder has stored the created id, a
        // second tap pays that order instead of creating another one.
        switch (view.getId()) {
            case R.id.btn_submit:
                if (orderId != null) {
                    String channel = getPayMethod();
                    pay(orderId, channel);
                } else if (null != params) {
                    submitOrder();
                } else {
                    // With neither an order id nor params, only a toast is shown and no request is
                    // made.
                    showToast("");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Clears any progress dialog left open, such as the one pay shows, each time the screen
        // comes back to the foreground.
        dismissProgressDialog();
        super.onResume();
    }

    @Override
    public void setupData() {
        // Concatenation turns the formatter's result into text; priceFen is 0 here when the price
        // extra was absent.
        tvPrice.setText("" + OrderTextFormatter.formatPrice(this.priceFen));
    }

    /**
     * Two-stage payment: first fetch the payment parameters for orderId from the server, then
     * start the WeChat payment with them. payment is the method string from getPayMethod and is
     * sent as the payment field.
     */
    private void pay(String orderId, final String payment) {
        showProgressDialog("正在支付请稍后");
        paying = true;
        // Lets the fragment react to the start; onPayEnd is called only on the request failure
        // path below.
        payTypeFragment.onPayStart();

        // Routes the final WeChat result: SUCCESS goes to onPaySuccess, while every other status
        // (CANCEL, FAIL, UNKNOWN or any unexpected value) shows a toast and returns to the detail
        // screen. The response is cast to PayResult, so the library must deliver that type.
        final PayCallback payCallback = new PayCallback() {
            @Override
            public void onDone(PayResponse result) {
                dismissProgressDialog();
                PayResult payResult = (PayResult) result;
                PayLog.debug("PayCallBack: " + payResult);
                if ("SUCCESS".equals(payResult.getStatus())) {
                    showToast("");
                    dismissProgressDialog();
                    onPaySuccess();
                } else if ("CANCEL".equals(payResult.getStatus())) {
                    showToast("");
                    dismissProgressDialog();
                    backToDetail();
                } else if ("FAIL".equals(payResult.getStatus())) {
                    // Only the FAIL branch puts the library's message into the toast.
                    showToast("" + payResult.getMessage());
                    dismissProgressDialog();
                    backToDetail();
                } else if ("UNKNOWN".equals(payResult.getStatus())) {
                    showToast("");
                    dismissProgressDialog();
                    backToDetail();
                } else {
                    showToast("支付状态不合法");
                    dismissProgressDialog();
                    backToDetail();
                }
                PayLog.debug("PayCallBack->onDone:" + payResult);
            }
        };

        // Local map that shadows the params field, so paying never alters the order-creation
        // parameters read from the intent.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payment", payment);

        ApiCallback pc = new ApiCallback() {

            @Override
            public void onSuccess(ResponseData responseData) {
                // The target is cast to OrderForPayData, matching the class declared by the
                // ResponseData passed to the request below; the six fields go unchanged into the
                // WeChat request.
                OrderForPayData orderForPayData = (OrderForPayData) responseData.getTarget();
                String partnerId = orderForPayData.getPartnerid();
                String prepayId = orderForPayData.getPrepayid();
                String nonceStr = orderForPayData.getNoncestr();
                String timeStamp = orderForPayData.getTimestamp();
                String packageValue = orderForPayData.getPackageValue();
                String sign = orderForPayData.getSign();

                // The progress dialog stays open until payCallback.onDone or onResume dismisses
                // it.
                new WeixinPayRequest(activity, null, null)
                        .pay(payCallback, AppConfig.PageId.ID, prepayId, partnerId, sign, nonceStr, timeStamp, packageValue);
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                // Undoes the start state: hides the dialog, clears paying and tells the fragment
                // the payment ended, then shows the server message.
                dismissProgressDialog();
                paying = false;
                payTypeFragment.onPayEnd();
                showToast(msg);
            }
        };
        ApiClient.request(ApiEndpoints.liveServicePay, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return OrderForPayData.class;
            }
        }, pc);
    }

    /**
     * Single exit point for the screen. On success it opens the result screen and sets result code
     * 9495 with REQUEST_RESULT_DATA_KEY true for a caller that started this activity for a result;
     * otherwise it opens the order detail screen for the same orderId. Both branches finish this
     * activity.
     */
    private void finishPayment(boolean paySuccess) {
        if (paySuccess) {
            ServiceOrderPayResultActivity.start(context, orderId, paySuccess);

            Intent i = new Intent();
            i.putExtra("REQUEST_RESULT_DATA_KEY", true);
            setResult(9495, i);
            finish();
        } else {
            ServiceOrderDetailActivity.LaunchParam param = new ServiceOrderDetailActivity.LaunchParam();
            param.orderId = orderId;
            ServiceOrderDetailActivity.start(context, param);
            finish();
        }
    }

    /**
     * Creates the order from the intent's params plus the chosen pay method and the cart's
     * community id, then chains into pay with the id the server returns. Requires params to be
     * non-null, which onClick checks first; a retry overwrites the same two keys.
     */
    private void submitOrder() {
        showProgressDialog("");
        final String payMethod = getPayMethod();
        params.put("payMethod", payMethod);
        // 社区id
        params.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
        ApiClient.request(ApiEndpoints.liveServicePay, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return OrderCreateData.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // When isBinded reports false, the response is ignored and no payment starts.
                if (isBinded()) {
                    dismissProgressDialog();
                    EventBus.getInstance().post(new OrderCreatedEvent());
                    OrderCreateData orderCreateData = (OrderCreateData) responseData.getTarget();
                    // Stored on the activity so later taps, finishPayment and back presses all use
                    // the created order id.
                    ServiceOrderPaymentActivity.this.orderId = orderCreateData.getOrderId();
                    // 创建完订单继续调微信支付接口
                    pay(ServiceOrderPaymentActivity.this.orderId, payMethod);
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                if (isBinded()) {
                    dismissProgressDialog();
                    showToast(msg);
                }
            }
        });
    }

    private void backToDetail() {
        finishPayment(false);
    }

    private void onPaySuccess() {
        EventBus.getInstance().post(new PaySuccessEvent());
        finishPayment(true);
    }

    /**
     * Maps the fragment's pay-type code to the method string sent by pay and submitOrder; codes
     * other than 11 and 13 take the default branch.
     */
    private String getPayMethod() {
        String payMethod;
        switch (payTypeFragment.getPayType()) {
            case 11:
                payMethod = "";
                break;
            case 13:
                payMethod = "";
                break;
            default:
                payMethod = "";
                break;
        }
        return payMethod;
    }
}
