/*
 * Pays for a repair through WeChat Pay. The repair id and the price in fen come from the start
 * intent; the price is displayed and a PayTypeFragment lets the user pick a method. On submit the
 * server is asked for prepay data for the repair, and that data is handed to WeixinPayRequest. The
 * pay callback's status then decides between two outcomes: post RepairStatusEvent and close the
 * page, or give control back to the fragment. onResume can also re-query the repair's pay state
 * and close the page if it is already paid.
 */
package com.zalnetia.wuye.activity.repair;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.zalnetia.paylib.common.result.PayResult;
import com.zalnetia.paylib.common.config.PayConfig;
import com.zalnetia.paylib.common.util.PayLog;
import com.zalnetia.paylib.weixinpay.request.WeixinPayRequest;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.event.RepairStatusEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.RepairDetailData;
import com.zalnetia.wuye.entity.common.OrderRepairPayData;
import com.zalnetia.shoplib.fragment.order.PayTypeFragment;
import com.zalnetia.wuye.util.PriceUtil;

import java.util.HashMap;
import java.util.Map;

public class RepairPaymentActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_pay_info_layout)
    RelativeLayout rlPayInfoLayout;
    @BindView(R.id.fl_pay_type_container)
    FrameLayout flPayTypeContainer;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    PayTypeFragment paymentFragment;

    private String repairId;
    /**
     * Amount in fen, taken from the intent; it is 0 when the extra is missing.
     */
    private int priceAsFen;

    public static void start(Context context, String repairId, int priceAsFen) {
        Intent intent = new Intent(context, RepairPaymentActivity.class);
        intent.putExtra(EXTRA_REPAIR_ID, repairId);
        intent.putExtra(EXTRA_PRICE_AS_FEN, priceAsFen);
        context.startActivity(intent);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_repair_payment;
    }

    @Override
    public void initIntent() {
        repairId = getIntent().getStringExtra(EXTRA_REPAIR_ID);
        priceAsFen = getIntent().getIntExtra(EXTRA_PRICE_AS_FEN, 0);
    }

    @Override
    public void initConstants() {
    }

    @Override
    public void initViews() {
        setTitle("");
        setBack(true);
        // The pay-type fragment is added in code, and commitAllowingStateLoss lets the add go
        // through even after the activity state has been saved.
        paymentFragment = PayTypeFragment.newInstance("", AppConfig.PageId.TOGETHER_PAY, true, R.layout.list_item_together_pay_type);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_pay_type_container, paymentFragment).commitAllowingStateLoss();
    }

    @Override
    public void initEvents() {
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void setupData() {
        // The value from PriceUtil.fenToYuan is turned into text by concatenation before it is
        // shown.
        tvPrice.setText("" + PriceUtil.fenToYuan(priceAsFen));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                String payment = resolvePaymentType();
                requestPay(repairId, payment);
                break;
            default:
                break;
        }
    }

    private String resolvePaymentType() {
        String paymentType;

        // Maps the fragment's numeric pay type to the payment code sent to the server. 11 and 13
        // have their own cases, and every other value falls to the default.
        switch (paymentFragment.getPayType()) {
            case 11:
                paymentType = "";
                break;
            case 13:
                paymentType = "";
                break;
            default:
                paymentType = "";
                break;
        }
        return paymentType;
    }

    private void requestPay(String repairId, String payment) {
        // Puts the fragment into its paying state. Each cancel, failure or unknown path below
        // calls resetPayState to undo this, while success closes the page instead.
        paymentFragment.onPayStart();
        // Built before the server request so the network callback can pass it to WeixinPayRequest.
        // It reads the field this.repairId, which holds the same id that start supplied.
        final PayCallback payCallback = new PayCallback() {
            @Override
            public void onDone(PayResponse response) {
                dismissProgressDialog();
                PayResult payResp = (PayResult) response;
                PayLog.debug("PayCallBack: " + payResp);
                // Statuses are compared as exact strings. Any other value, including null, reaches
                // the last branch and resets the pay state.
                if ("SUCCESS".equals(payResp.getStatus())) {
                    showToast("");
                    EventBus.getInstance().post(new RepairStatusEvent(RepairPaymentActivity.this.repairId));
                    onPaid();
                } else if ("CANCEL".equals(payResp.getStatus())) {
                    showToast("");
                    resetPayState();
                } else if ("FAIL".equals(payResp.getStatus())) {
                    showToast("" + payResp.getMessage());
                    resetPayState();
                } else if ("UNKNOWN".equals(payResp.getStatus())) {
                    showToast("");
                    resetPayState();
                } else {
                    showToast("支付状态不合法");
                    resetPayState();
                }
                PayLog.debug("PayCallBack" + "->onDone:" + payResp);
            }
        };
        Map<String, String> params = new HashMap<>();
        params.put("repairId", repairId);
        params.put("payment", payment);
        // The server returns the prepay id, partner id, sign, nonce, timestamp and package fields,
        // and WeixinPayRequest takes them as they are.
        ApiClient.request(ApiEndpoints.repairPay, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return OrderRepairPayData.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData apiResponse) {
                OrderRepairPayData respData = (OrderRepairPayData) apiResponse.getTarget();
                WeixinPayRequest weixinPay = new WeixinPayRequest(activity, null, null);
                weixinPay.pay(payCallback, AppConfig.PageId.WEIXIN_PAY, respData.getPrepayid(),
                        respData.getPartnerid(), respData.getSign(),
                        respData.getNoncestr(), respData.getTimestamp(), respData.getPackageValue());
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                // The request failed before any payment began, so the fragment is reset at once.
                showToast(errorMsg);
                resetPayState();
            }
        });
    }

    private static final String EXTRA_REPAIR_ID = "EXTRA_REPAIR_ID";
    private static final String EXTRA_PRICE_AS_FEN = "EXTRA_PRICE_AS_FEN";

    /*************************************以下处理支付状态和路由相关*********************************************/
    /**
     * 为 true 时，onResume 中重新查询支付状态
     */
    private boolean pendingPriceCheck;

    @Override
    protected void onResume() {
        // Any progress dialog still open is dismissed each time the screen comes back to the
        // foreground.
        dismissProgressDialog();
        if (pendingPriceCheck) {
            checkPaymentStatus();
        }
        super.onResume();
    }

    /**
     * Reads the repair detail and treats a priceStatus equal to 1 as paid, which closes the page.
     * Any other value, including null, re-enables payment.
     */
    private void checkPaymentStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("repairId", repairId);
        ApiClient.request(ApiEndpoints.repairDetail, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return RepairDetailData.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData apiResponse) {
                dismissProgressDialog();
                if (isBinded()) {
                    RepairDetailData data = (RepairDetailData) apiResponse.getTarget();
                    if (TextUtils.equals(data.getRepairInfoEntity().getPriceStatus(), "1")) {
                        onPaid();
                    } else {
                        resetPayState();
                    }
                }
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                dismissProgressDialog();
                refreshError(apiError, errorMsg);
            }
        });
    }

    /**
     * Hands control back to the pay-type fragment so the user can try again.
     */
    private void resetPayState() {
        paymentFragment.onPayEnd();
    }

    /**
     * The single exit after payment; the pay callback and the status check both route here.
     */
    private void onPaid() {
        closePage();
    }

    private void closePage() {
        finish();
    }
}
