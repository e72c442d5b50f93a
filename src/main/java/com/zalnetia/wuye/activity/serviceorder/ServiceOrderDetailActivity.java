/*
 * Shows one service order fetched by its order id and lets the user cancel it or go on to pay.
 * Data flows from the launch intent (initIntent) into loadOrderDetail, whose success callback
 * stores the entity in orderInfo and hands it to showOrderInfo to fill the views, set the title
 * and choose which bottom buttons show. Pull-to-refresh, a cancel that succeeds and
 * onActivityResult with request code 1 all lead back to a fresh load. When opened from a push
 * notification, initConstants cancels that notification and zeroes the message and badge counts.
 */
package com.zalnetia.wuye.activity.serviceorder;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.event.BadgeCountEvent;
import com.zalnetia.shoplib.event.GetuiPushEvent;
import com.zalnetia.shoplib.event.MessageCountEvent;
import com.zalnetia.shoplib.event.OrderRefreshEvent;
import com.zalnetia.core.util.PageStatistics;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.serviceorder.ServiceOrderInfoEntity;
import com.zalnetia.wuye.util.ServiceOrderStatusUtil;
import com.zalnetia.wuye.view.servicehome.ServiceOrderInfoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情页
 */
public class ServiceOrderDetailActivity extends ShopBaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_call_shop)
    ImageView ivCallShop;
    @BindView(R.id.service_order_info_layout)
    ServiceOrderInfoLinearLayout serviceOrderInfoLayout;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_receiver_addr)
    TextView tvReceiverAddr;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.layout_root)
    ScrollView layoutRoot;
    @BindView(R.id.btn_order_cancel)
    Button btnOrderCancel;
    @BindView(R.id.btn_order_pay)
    Button btnOrderPay;
    @BindView(R.id.rl_operation_area)
    AutoRelativeLayout rlOperationArea;
    @BindView(R.id.rl_service_tel_container)//店铺电话容器
            AutoRelativeLayout rlServiceTelContainer;

    /**
     * Comes from the launch intent; its orderId is the only key sent to both the detail and the
     * cancel requests.
     */
    private LaunchParam launchParam;
    /**
     * Read from the "NOTIFI_ID" extra and defaults to 0, which initConstants treats as "not opened
     * from a notification".
     */
    private int notificationId;
    private String notificationType;
    /**
     * Null until the first successful load; after that it holds the latest entity and is read by
     * the status check in loadOrderDetail and by the pay button.
     */
    private ServiceOrderInfoEntity orderInfo;

    /**
     * The parameter object is put into the intent only when non-null, under the same key
     * initIntent reads back.
     */
    public static void start(Context context, LaunchParam launchParam) {
        Intent intent = new Intent(context, ServiceOrderDetailActivity.class);
        if (null != launchParam) {
            intent.putExtra("EXTRA_LAUNCHER_PARAM", launchParam);
        }
        context.startActivity(intent);
    }

    /**
     * The phone row is shown only when the order has a phone number; an empty number hides the
     * whole container, so no dial action is offered.
     */
    private void showOrderInfo(final ServiceOrderInfoEntity orderInfo) {
        if (!TextUtils.isEmpty(orderInfo.getPhone())) {

            rlServiceTelContainer.setVisibility(View.VISIBLE);
            tvShopName.setText("服务电话：" + orderInfo.getPhone());

            // The number is read again at click time from the captured entity, and ACTION_DIAL
            // only opens the dialer with it filled in rather than placing the call.
            ivCallShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tel = orderInfo.getPhone();
                    if (StringUtils.isNotEmpty(tel)) {
                        Uri uri = Uri.parse("tel:" + tel);
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);
                    } else {
                        showToast("电话不存在，无法联系");
                    }
                }
            });
        } else {
            rlServiceTelContainer.setVisibility(View.GONE);
        }
        serviceOrderInfoLayout.setupData(orderInfo);
        tvReceiverName.setText(orderInfo.getMemberName());
        tvReceiverPhone.setText(orderInfo.getMemberNo());
        tvReceiverAddr.setText(orderInfo.getAddress());
        tvPayType.setText(orderInfo.getPaymentName());
        tvOrderNo.setText(orderInfo.getOrderNo());

        // Both buttons are hidden first, so a status value outside 1 to 5 leaves them hidden while
        // rlOperationArea keeps whatever visibility it had before.
        hideOperationButtons();
        // Only status 1 shows the action area; for example status 1 with payStatus 0 shows cancel
        // and pay, status 1 with payStatus 1 shows cancel only, and statuses 2 to 5 hide the
        // buttons and the area.
        switch (orderInfo.getStatusAsInt()) {
            case 1:
                //未支付时显示取消订单和立即支付按钮，否则只显示取消订单按钮
                rlOperationArea.setVisibility(View.VISIBLE);
                if (orderInfo.getPayStatus() == 0) {
                    btnOrderCancel.setVisibility(View.VISIBLE);
                    btnOrderPay.setVisibility(View.VISIBLE);
                } else {
                    btnOrderCancel.setVisibility(View.VISIBLE);
                    btnOrderPay.setVisibility(View.GONE);
                }
                break;
            case 2:
                btnOrderCancel.setVisibility(View.GONE);
                btnOrderPay.setVisibility(View.GONE);
                rlOperationArea.setVisibility(View.GONE);
                break;
            case 3:
                btnOrderPay.setVisibility(View.GONE);
                btnOrderCancel.setVisibility(View.GONE);
                rlOperationArea.setVisibility(View.GONE);
                break;
            case 4:
                btnOrderPay.setVisibility(View.GONE);
                btnOrderCancel.setVisibility(View.GONE);
                rlOperationArea.setVisibility(View.GONE);
                break;
            case 5:
                btnOrderPay.setVisibility(View.GONE);
                btnOrderCancel.setVisibility(View.GONE);
                rlOperationArea.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The title depends on both the order status and the pay status, so the same status can
        // give different titles.
        setTitle(ServiceOrderStatusUtil.getStatusTitle(orderInfo.getStatus(), orderInfo.getPayStatus()));
    }

    /**
     * The request asks for a ServiceOrderInfoEntity, so responseData.getTarget() in the callback
     * is cast to that type.
     */
    private void loadOrderDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", launchParam.orderId);
        ApiClient.request(ApiEndpoints.getLiveServiceOrderDetail, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ServiceOrderInfoEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // Results that arrive after the views are unbound are dropped, so nothing touches
                // released views.
                if (isBinded()) {
                    ServiceOrderInfoEntity serviceOrderInfoEntity = (ServiceOrderInfoEntity) responseData.getTarget();
                    // An OrderRefreshEvent is posted only when an order was already shown and the
                    // fresh one's status compares unequal to it; the first load, with orderInfo
                    // still null, never posts it.
                    if ((orderInfo != null) && (serviceOrderInfoEntity != null) && serviceOrderInfoEntity.getStatus() != orderInfo.getStatus()) {
                        //发送更新列表消息
                        EventBus.getInstance().post(new OrderRefreshEvent());
                    }
                    orderInfo = serviceOrderInfoEntity;
                    if (orderInfo != null) {
                        // Empty form items are filtered out before the layout is filled, so
                        // setupData on the info layout sees only the remaining items.
                        orderInfo.filterEmptyFormItem();
                        showOrderInfo(orderInfo);
                    } else {
                        hideOperationButtons();
                    }
                    // Passes true when the response carried no order and false when one was shown.
                    refreshSuccess(orderInfo == null);
                }
            }

            @Override
            public void onFailure(ApiError apiError, String message) {
                // Failure reports the refresh as finished with no data, then passes the error on
                // to the base class.
                refreshSuccess(true);
                refreshError(apiError, message);
            }
        });

    }

    /**
     * 确认取消对话框
     */
    private void confirmCancelOrder() {
        // The query dialog is dismissed before the progress dialog is shown, and the cancel
        // request only starts after the user confirms.
        showQueryDialog("您是否需要取消订单？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showProgressDialog("正在取消订单");
                Map<String, String> params = new HashMap<>();
                params.put("orderId", launchParam.orderId);
                ApiClient.request(ApiEndpoints.cancelLiveServiceOrder, params, new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return Object.class;
                    }
                }, new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (isBinded()) {
                            dismissProgressDialog();
                            showToast("取消订单成功");
                            // After a cancel, setupData reloads the detail; the new status then
                            // differs from the stored one, so the list refresh event is posted by
                            // loadOrderDetail.
                            setupData();
                        }
                    }

                    @Override
                    public void onFailure(ApiError apiError, String message) {
                        if (isBinded()) {
                            dismissProgressDialog();
                            showToast(message);
                        }
                    }
                });
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //do nothing
            }
        });
    }

    /**
     * 隐藏底部操作按钮
     */
    private void hideOperationButtons() {
        btnOrderCancel.setVisibility(View.GONE);
        btnOrderPay.setVisibility(View.GONE);
    }

    @Override
    protected String getPageTitle() {
        return "服务订单详情";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_service_order_detail;
    }

    @Override
    public void initConstants() {
        // Page statistics start here and end in onDestroy.
        PageStatistics.onPageStart(activity, AppConfig.PageId.SERVICE_ORDER_DETAIL, false);
        // Depends on initIntent having already read notificationId; if it has not, the value is
        // still 0 and nothing is cleared.
        if (notificationId != 0) {
            //消息id不等于0证明是推送过来的，需要清空，清空通知栏
            NotificationManager notificationManager = (NotificationManager) AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification is cancelled by the same tag and id pair read from the intent
            // extras.
            notificationManager.cancel(notificationType, notificationId);

            //消息id不等于0证明是推送过来的，需要清空，清空数字
            EventBus.getInstance().post(new MessageCountEvent(0));
            EventBus.getInstance().post(new BadgeCountEvent("1", 0));
        }
    }

    @Override
    public void initEvents() {
        btnOrderCancel.setOnClickListener(this);
        btnOrderPay.setOnClickListener(this);
    }

    @Override
    public void initIntent() {
        if (getIntent() != null) {
            // launchParam is null when the extra is absent, for example when start was called with
            // a null parameter.
            launchParam = (LaunchParam) getIntent().getSerializableExtra("EXTRA_LAUNCHER_PARAM");
            notificationId = getIntent().getIntExtra("NOTIFI_ID", 0);
            notificationType = getIntent().getStringExtra("NOTIFI_TYPE");
        }
    }

    @Override
    public void initViews() {
        setBack(true);

        // The operation bar is moved into the main screen, full width and pinned to the bottom, so
        // it stays fixed while the scroll view under it scrolls.
        ViewGroup swipeRefreshLayoutParent = (ViewGroup) layoutRoot.getParent();
        FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.gravity = Gravity.BOTTOM;
        addChildInMainScreen(rlOperationArea, llp);
        attachRefresh(swipeRefreshLayoutParent, layoutRoot, true,true,new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadOrderDetail();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // orderInfo is still null on first creation, so the argument is true then.
        loadOrRefresh(orderInfo == null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 triggers a reload; other codes are ignored.
        switch (requestCode) {
            case 1:
                //重新刷新订单信息
                onRefresh();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_order_cancel) {
            confirmCancelOrder();
        } else if (v.getId() == R.id.btn_order_pay) {
            // The payment page gets the order id and total amount from the loaded entity, and this
            // page finishes so it is not left under the payment flow.
            ServiceOrderPaymentActivity.start(context, orderInfo.getOrderId(), orderInfo.getTotalAmountAsInt());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        PageStatistics.onPageEnd(activity, AppConfig.PageId.SERVICE_ORDER_DETAIL, false);
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        // Clears any progress dialog still open, such as the cancel progress, when the page comes
        // back to the front.
        dismissProgressDialog();
        super.onResume();
    }

    @Override
    public void setupData() {
        loadOrderDetail();
        // This reads a plain "tag" string extra, separate from LaunchParam.tag; only the value
        // "getui" posts a GetuiPushEvent.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tag"))) {
            if (getIntent().getStringExtra("tag").equals("getui")) {
                EventBus.getInstance().post(new GetuiPushEvent());
            }
        }
    }

    /**
     * Serializable so it can travel as an intent extra through start and initIntent.
     */
    public static class LaunchParam implements Serializable {//启动订单详情的参数
        public String orderId;
        public String tag;

    }
}
