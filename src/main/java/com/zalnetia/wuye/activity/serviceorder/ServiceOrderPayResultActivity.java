/*
 * Shows whether an order payment succeeded or failed and offers two ways onward. start packs the
 * order id and the outcome into the intent, initIntent reads them back, and initViews picks the
 * title, button labels and icon visibility from the outcome. One button opens the order detail
 * page for this order and the other returns to the home screen; both close this page.
 */
package com.zalnetia.wuye.activity.serviceorder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.wuye.R;

/**
 * 下单结果页面
 */

public class ServiceOrderPayResultActivity extends ShopBaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_forward_to_order_detail)
    Button btnForwardToOrderDetail;
    @BindView(R.id.btn_forward_to_shop)
    Button btnForwardToShop;
    @BindView(R.id.iv_icon_fail)
    ImageView ivIconFail;
    @BindView(R.id.iv_icon_success)
    ImageView ivIconSuccess;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.iv_icon_mask)
    ImageView ivIconMask;
    private String orderId;
    /**
     * Defaults to false when the extra is absent, so a launch without it is shown as a failed
     * payment.
     */
    private boolean success;

    /**
     * The extra keys used here must match the ones read in initIntent.
     */
    public static void start(Context context, String orderId, boolean success) {
        Intent intent = new Intent(context, ServiceOrderPayResultActivity.class);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        intent.putExtra("EXTRA_IS_SUCCESS", success);
        context.startActivity(intent);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        btnForwardToOrderDetail.setOnClickListener(this);
        btnForwardToShop.setOnClickListener(this);
    }

    @Override
    public void initIntent() {
        orderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
        success = getIntent().getBooleanExtra("EXTRA_IS_SUCCESS", false);
    }

    @Override
    public void initViews() {
        String orderDetailLabel;
        String backToShopLabel;
        String statusText;
        int iconSucessVisibility;
        int iconMaskVisibility;
        int iconFailVisibility;
        // Success shows the success and mask icons and hides the fail icon, while failure does the
        // reverse; both buttons are made visible either way.
        if (success) {
            //支付成功
            orderDetailLabel = "订单详情";
            backToShopLabel = "继续购买";
            statusText = "支付成功";
            iconSucessVisibility = View.VISIBLE;
            iconMaskVisibility = View.VISIBLE;
            iconFailVisibility = View.GONE;
        } else {
            //支付失败
            orderDetailLabel = "继续支付";
            backToShopLabel = "返回生活";
            statusText = "支付失败";
            iconSucessVisibility = View.GONE;
            iconMaskVisibility = View.GONE;
            iconFailVisibility = View.VISIBLE;
        }
        setTitle(statusText);
        btnForwardToOrderDetail.setText(orderDetailLabel);
        btnForwardToOrderDetail.setVisibility(View.VISIBLE);

        btnForwardToShop.setText(backToShopLabel);
        btnForwardToShop.setVisibility(View.VISIBLE);

        tvPayStatus.setText(statusText);
        ivIconSuccess.setVisibility(iconSucessVisibility);
        ivIconMask.setVisibility(iconMaskVisibility);
        ivIconFail.setVisibility(iconFailVisibility);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both outcomes go to the order detail page; on failure the button reads as continue
        // paying, and paying is then reached through that page's pay button.
        if (id == R.id.btn_forward_to_order_detail) {
            //进入订单详情
            ServiceOrderDetailActivity.LaunchParam launchParam = new ServiceOrderDetailActivity.LaunchParam();
            launchParam.orderId = orderId;
            ServiceOrderDetailActivity.start(context, launchParam);
            finish();
        } else if (id == R.id.btn_forward_to_shop) {
            //继续逛生活
            Intent intent = new Intent("com.zalnetia.wuye.action.home");
            intent.putExtra("tab", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            finish();
        }
    }

    @Override
    public void setupData() {

    }
}
