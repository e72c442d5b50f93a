/*
 * Shows one bill's type, icon and amount and pays it, with the pay type list embedded as a
 * fragment. The bill arrives as the serializable "arrearagesDetail" extra written by start and
 * read in initIntent. The pay button sends the bill's arrearage ids to ArrearagesPresenter, and
 * payByWeixin starts a WeixinPayRequest whose result reaches payCallback. On success the callback
 * posts a FinishEvent, reopens the bill list and closes this screen; every other outcome only
 * shows a toast.
 */
package com.zalnetia.wuye.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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
import com.zalnetia.wuye.event.FinishEvent;
import com.zalnetia.wuye.entity.common.OrderRepairPayData;
import com.zalnetia.wuye.entity.pay.ArrearagesDetail;
import com.zalnetia.wuye.presenter.pay.ArrearagesPresenter;
import com.zalnetia.shoplib.fragment.order.PayTypeFragment;

/**
 * 物业缴费支付页面
 */

public class PayLivingCostSelectActivity extends BaseActivity {

    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_btn)
    TextView tvPayBtn;

    private PayTypeFragment payTypeFragment;
    private ArrearagesDetail detail;
    private ArrearagesPresenter presenter;

    public static void start(Context context, ArrearagesDetail detail) {
        Intent intent = new Intent(context, PayLivingCostSelectActivity.class);
        intent.putExtra("arrearagesDetail", detail);
        context.startActivity(intent);
    }

    /**
     * Passes the order fields from payData to WeixinPayRequest with the page id WEIXIN_PAY; the
     * outcome is reported to payCallback.
     */
    public void payByWeixin(OrderRepairPayData payData) {
        WeixinPayRequest request = new WeixinPayRequest(activity, null, null);
        request.pay(payCallback, AppConfig.PageId.WEIXIN_PAY, payData.getPrepayid(), payData.getPartnerid(), payData.getSign(), payData.getNoncestr(), payData.getTimestamp(), payData.getPackageValue());
    }

    PayCallback payCallback = new PayCallback() {
        @Override
        public void onDone(PayResponse response) {
            // The progress dialog is closed first, whatever the status.
            dismissProgressDialog();
            PayResult result = (PayResult) response;
            PayLog.debug("PayCallBack: " + result);

            // Status strings are compared constant-first, so a null status falls through to the
            // invalid-status toast instead of throwing.
            if ("SUCCESS".equals(result.getStatus())) {
                showToast("支付成功");
                // The FinishEvent makes an open bill list reload before the list screen is started
                // again and this screen finishes.
                EventBus.getInstance().post(new FinishEvent());
                PayLivingCostMainAvtivity.start(context);
                finish();
            } else if ("CANCEL".equals(result.getStatus())) {
                showToast("支付取消");
            } else if ("FAIL".equals(result.getStatus())) {
                showToast("支付失败，原因：" + result.getMessage());
            } else if ("UNKNOWN".equals(result.getStatus())) {
                showToast("支付状态未知");
            } else {
                showToast("支付状态不合法");
            }
            PayLog.debug("PayCallBack->onDone:" + result);
        }
    };

    @Override
    public int bringContentViewId() {
        return R.layout.activity_pay_now;
    }

    @Override
    public void initConstants() {
        if (presenter == null) {
            presenter = new ArrearagesPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void initEvents() {
        tvPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pays every arrearage id of this bill in a single request.
                presenter.payArrearages(detail.getArrearageIds());
            }
        });
    }

    @Override
    public void initIntent() {
        // Read before initViews, which uses detail for the labels and the icon.
        detail = (ArrearagesDetail) getIntent().getSerializableExtra("arrearagesDetail");
    }

    @Override
    public void initViews() {
        setTitle("缴费");
        setBack(true);

        payTypeFragment = PayTypeFragment.newInstance("", AppConfig.PageId.PAY_TYPE_LIST, true, R.layout.list_item_together_pay_type);
        // commitAllowingStateLoss adds the pay type fragment even if the activity state was
        // already saved, at the cost of that addition possibly being lost on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_pay_type_container, payTypeFragment).commitAllowingStateLoss();

        tvBillType.setText(detail.getExpenseTypeName());
        tvPayMoney.setText(detail.getAmount());

        // Ids "1" to "5" each set their own left icon; any other id leaves the text without one.
        switch (detail.getExpenseTypeId()) {
            case "1":
                tvBillType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_livingpayment_propertyfee, 0, 0, 0);
                break;
            case "2":
                tvBillType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_livingpayment_parkingfee, 0, 0, 0);
                break;
            case "3":
                tvBillType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_livingpayment_waterfee, 0, 0, 0);
                break;
            case "4":
                tvBillType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_livingpayment_powerrate, 0, 0, 0);
                break;
            case "5":
                tvBillType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_basementfee, 0, 0, 0);
                break;
        }

    }

    @Override
    public void setupData() {

    }
}
