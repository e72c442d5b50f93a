/*
 * Shows the outcome of a payment and sends the user on from there. On success it renders a QR code
 * built from the order id and service project id and shows the success buttons. On failure it
 * shows the failure icon and a second button pair. Both pairs lead either to the order detail
 * screen, pre-sell group or regular depending on the flag, or to the home screen, and then finish.
 * All state comes from intent extras read in initIntent.
 */
package com.zalnetia.shoplib.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.richscanlib.QrCodeUtils;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.api.ApiConfig;

public class PayResultActivity extends ShopBaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_forward_to_order_detail)
    Button btnForwardToOrderDetail;
    @BindView(R.id.btn_forward_to_shop)
    Button btnForwardToShop;
    @BindView(R.id.btn_forward_to_order_detail_failed)
    Button btnForwardToOrderDetailFailed;
    @BindView(R.id.btn_forward_to_shop_failed)
    Button btnForwardToShopFailed;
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
     * Picks which button pair and which icons initViews makes visible; it defaults to false when
     * the extra is absent.
     */
    private boolean isSuccess;

    /**
     * Chooses both the QR code URL path and which detail screen onClick opens.
     */
    private boolean isPreSellGroup;

    public static void start(Context context, String orderId, boolean isSuccess, boolean isPreSellGroup) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        intent.putExtra("EXTRA_IS_SUCCESS", isSuccess);
        intent.putExtra("EXTRA_IS_PRE_SELL_GROUP", isPreSellGroup);
        context.startActivity(intent);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initIntent() {
        orderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
        isSuccess = getIntent().getBooleanExtra("EXTRA_IS_SUCCESS", false);
        isPreSellGroup = getIntent().getBooleanExtra("EXTRA_IS_PRE_SELL_GROUP", false);
    }

    @Override
    public void initConstants() {
    }

    @Override
    public void initViews() {

        String title;

        //如果支付成功
        if (isSuccess) {
            title = "支付成功";
            btnForwardToOrderDetail.setVisibility(View.VISIBLE);
            btnForwardToShop.setVisibility(View.VISIBLE);
            //二维码
            String domainName = ApiConfig.baseUrl.replace("app", "wx");
            // The two templates differ only in the path segment. orderId fills both the detail
            // path and dispatchingId, and identification is always "1".
            String codeData = isPreSellGroup ? String.format("%s/#/manager/groupOrderCheck/detail/%s?projectId=%s&dispatchingId=%s&identification=%s", domainName, orderId, AppContext.serviceProjectId, orderId, "1") : String.format("%s/#/manager/orderCheck/detail/%s?projectId=%s&dispatchingId=%s&identification=%s", domainName, orderId, AppContext.serviceProjectId, orderId, "1");
            // Produces a 400 by 400 pixel bitmap, with the colour given as an opaque ARGB value.
            Bitmap bitmap = QrCodeUtils.createQrCodeBitmap(codeData, 400, 400, 0xff00bb9c);
            ivIconSuccess.setImageBitmap(bitmap);
            ivIconSuccess.setVisibility(View.VISIBLE);
            ivIconMask.setVisibility(View.VISIBLE);
            ivIconFail.setVisibility(View.GONE);
        } else {
            title = "支付失败";
            btnForwardToOrderDetailFailed.setVisibility(View.VISIBLE);
            btnForwardToShopFailed.setVisibility(View.VISIBLE);
            int iconResource = R.mipmap.icon_payment_fail;
            ivIconSuccess.setVisibility(View.GONE);
            ivIconMask.setVisibility(View.GONE);
            ivIconFail.setVisibility(View.VISIBLE);
        }

        // The same text is used for the toolbar title and the status label.
        setTitle(title);
        tvPayStatus.setText(title);
    }

    @Override
    public void setupData() {

    }

    @Override
    public void initEvents() {
        btnForwardToOrderDetail.setOnClickListener(this);
        btnForwardToShop.setOnClickListener(this);
        btnForwardToOrderDetailFailed.setOnClickListener(this);
        btnForwardToShopFailed.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Success and failure detail buttons share this branch, so the two outcomes differ only in
        // which buttons are visible.
        if (id == R.id.btn_forward_to_order_detail || id == R.id.btn_forward_to_order_detail_failed) {
            if (isPreSellGroup) {
                PreSellGroupOrderDetailActivity.LaunchParams params = new PreSellGroupOrderDetailActivity.LaunchParams();
                params.orderId = orderId;
                PreSellGroupOrderDetailActivity.launch(context, params);
                finish();
            } else {
                OrderDetailActivity.OrderDetailParam param = new OrderDetailActivity.OrderDetailParam();
                param.orderId = orderId;
                OrderDetailActivity.start(context, param);
                finish();
            }
        } else if (id == R.id.btn_forward_to_shop || id == R.id.btn_forward_to_shop_failed) {
            // Starts the home screen through an implicit action with tab extra 1. CLEAR_TOP
            // removes activities above an existing instance, NEW_TASK lets a plain context start
            // it, and finish() then closes this screen.
            Intent intent = new Intent("com.zalnetia.wuye.action.home");
            intent.putExtra("tab", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates the @BindView fields through the generated PayResultActivity_ViewBinding, and
        // until then they are null.
        ButterKnife.bind(this);
    }
}
