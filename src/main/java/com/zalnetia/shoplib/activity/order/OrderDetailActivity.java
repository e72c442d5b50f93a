/*
 * Shows one order fetched from the server by its id and lets the user act on it: cancel, pay,
 * remind the provider, withdraw a back-order request, confirm receipt or open a pickup QR code.
 * Launch goes through start, which puts an OrderDetailParam into the intent; initIntent reads it
 * back, and every server request sends its orderId. loadOrderDetail stores the response in
 * orderInfo and then calls showOrderInfo, which fills the sections and resets the action buttons
 * before showing only those the current status and pay status allow. Successful actions, a
 * finished countdown and a return from the refund screen all lead back to a reload, and the first
 * load or a status change is announced with OrderRefreshEvent.
 */
package com.zalnetia.shoplib.activity.order;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.utils.common.TimeFormatter;
import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.adapter.order.OrderCreateBenefitAdapter;
import com.zalnetia.shoplib.adapter.order.OrderCreateGiftsAdapter;
import com.zalnetia.shoplib.adapter.order.OrderCreateGoodsAdapter;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiConfig;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.entity.order.BenefitItemEntity;
import com.zalnetia.shoplib.entity.order.GiftsItem;
import com.zalnetia.shoplib.entity.order.OrderGoodsInfoEntity;
import com.zalnetia.shoplib.entity.order.OrderInfoEntity;
import com.zalnetia.shoplib.entity.order.OrderOperationData;
import com.zalnetia.shoplib.event.BadgeCountEvent;
import com.zalnetia.shoplib.event.GetuiPushEvent;
import com.zalnetia.shoplib.event.MessageCountEvent;
import com.zalnetia.shoplib.event.OrderRefreshEvent;
import com.zalnetia.shoplib.event.cart.CartEmptyEvent;
import com.zalnetia.shoplib.util.AmountValidator;
import com.zalnetia.shoplib.util.OrderTextFormatter;
import com.zalnetia.core.util.PageStatistics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailActivity extends ShopBaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_call_shop)
    ImageView ivCallShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_reason_label)
    TextView tvReasonLabel;
    @BindView(R.id.layout_reason)
    RelativeLayout layoutReason;

    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.lv_order_goods_list)
    ListViewInnerScroll lvOrderGoodsList;
    @BindView(R.id.lv_order_gifts_list)
    ListViewInnerScroll lvOrderGiftsList;
    @BindView(R.id.lv_order_benefit_list)
    ListViewInnerScroll lvOrderBenefitList;
    @BindView(R.id.tv_goods_total_price)
    TextView tvGoodsTotalPrice;
    @BindView(R.id.tv_goods_total_number)
    TextView tvGoodsTotalNumber;

    @BindView(R.id.rl_delivery)
    RelativeLayout rlDelivery;
    @BindView(R.id.tv_deliver_benefit)
    TextView tvDeliverBenefit;
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;
    @BindView(R.id.tv_delivery_price)
    TextView tvDeliveryPrice;
    @BindView(R.id.rl_coupon_container)
    RelativeLayout rlCouponContainer;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;

    @BindView(R.id.rl_integral_container)
    RelativeLayout rlIntegralContainer;
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;
    @BindView(R.id.tv_integral_price)
    TextView tvIntegralPrice;

    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_receiver_addr)
    TextView tvReceiverAddr;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    /**
     * Made visible only for paid orders that are waiting or being delivered, the same condition
     * under which tapping the order number row opens the QR screen.
     */
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_paid_cancel_tip)
    TextView tvPaidCancelTip;

    /**
     * initViews moves this bar out of the scrolling content and pins it to the bottom of the main
     * screen.
     */
    @BindView(R.id.rl_operation_area)
    RelativeLayout rlOperationArea;

    @BindView(R.id.btn_order_cancel)
    Button btnOrderCancel;
    @BindView(R.id.btn_order_cancel_single)
    Button btnOrderCancelSingle;
    @BindView(R.id.btn_order_pay)
    Button btnOrderPay;
    @BindView(R.id.btn_order_remind)
    Button btnOrderRemind;
    @BindView(R.id.btn_order_charge_back)
    Button btnOrderChargeBack;
    @BindView(R.id.btn_order_charge_back_cancel)
    Button btnOrderChargeBackCancel;
    @BindView(R.id.btn_order_query_delivery)
    Button btnOrderQueryDelivery;

    @BindView(R.id.layout_root)
    ScrollView layoutRoot;
    @BindView(R.id.rl_order_no_container)
    LinearLayout rlOrderNoContainer;

    /**
     * Built by showOrderInfo from the order amounts; they are fields, so they keep their values
     * between reloads and are not reset at the start of each call.
     */
    private String deliveryFeeText = "";
    private String discountText = "";

    /**
     * Read from the NOTIFI_ID and NOTIFI_TYPE extras; together they name the system notification
     * to cancel, and an id of 0 means there is none.
     */
    private int notifyId;
    private String notifyType;
    /**
     * Both timers are cancelled before each redraw and in onDestroy; the null checks there cover a
     * timer that was never created.
     */
    private PendingOrderTimer pendingTimer;
    private AutoConfirmTimer autoConfirmTimer;

    /**
     * param carries the order id used by every request; orderInfo is the latest copy from the
     * server and stays null until a load succeeds.
     */
    private OrderDetailParam param;
    private OrderInfoEntity orderInfo;

    /**
     * Rebuilt on every showOrderInfo call, but each adapter always wraps the matching final list
     * below.
     */
    protected OrderCreateGoodsAdapter goodsAdapter;
    protected OrderCreateGiftsAdapter giftsAdapter;
    protected OrderCreateBenefitAdapter benefitAdapter;

    /**
     * The adapters hold these lists by reference, so they are cleared and refilled in place rather
     * than reassigned.
     */
    protected final List<OrderGoodsInfoEntity> goodsList = new ArrayList<>();
    protected final List<GiftsItem> giftsList = new ArrayList<>();
    protected final List<BenefitItemEntity> benefitList = new ArrayList<>();

    /**
     * Serializable so start can store it in the intent under EXTRA_LAUNCHER_PARAM and initIntent
     * can read it back with getSerializableExtra.
     */
    public static class OrderDetailParam implements Serializable {
        public String orderId;
    }

    /**
     * Holds the QR image view that OrderDetailActivity$QrCodeViewHolder_ViewBinding fills by id.
     */
    static class QrCodeViewHolder {
        @BindView(R.id.iv_qr_code)
        ImageView ivQrCode;

    }

    /**
     * A null param adds no extra, so param stays null after initIntent; the request methods read
     * param.orderId and need it set.
     */
    public static void start(Context context, OrderDetailParam param) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        if (param != null) {
            intent.putExtra("EXTRA_LAUNCHER_PARAM", param);
        }
        context.startActivity(intent);
    }

    @Override
    protected String getPageTitle() {
        return "";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Starts page statistics, paired with onPageEnd in onDestroy. When the page was opened from a
     * notification, that notification is cancelled by tag and id, and zero counts are posted so
     * message and badge displays update.
     */
    @Override
    public void initConstants() {
        PageStatistics.onPageStart(activity, AppConfig.PageId.ORDER_DETAIL, false);
        if (notifyId != 0) {//根据通知id 退出通知
            NotificationManager nm = (NotificationManager) AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(notifyType, notifyId);

            EventBus.getInstance().post(new MessageCountEvent(0));
            EventBus.getInstance().post(new BadgeCountEvent("1", 0));
        }
    }

    /**
     * The order number row listener set here is kept or removed later by showOrderInfo, depending
     * on pay status and order status.
     */
    @Override
    public void initEvents() {
        btnOrderCancel.setOnClickListener(this);
        btnOrderCancelSingle.setOnClickListener(this);
        btnOrderPay.setOnClickListener(this);
        btnOrderChargeBack.setOnClickListener(this);
        btnOrderChargeBackCancel.setOnClickListener(this);
        btnOrderRemind.setOnClickListener(this);
        btnOrderQueryDelivery.setOnClickListener(this);
        rlOrderNoContainer.setOnClickListener(this);
    }

    /**
     * Absent extras leave param and notifyType null and notifyId at 0.
     */
    @Override
    public void initIntent() {
        if (getIntent() != null) {
            param = (OrderDetailParam) getIntent().getSerializableExtra("EXTRA_LAUNCHER_PARAM");
            notifyId = getIntent().getIntExtra("NOTIFI_ID", 0);
            notifyType = getIntent().getStringExtra("NOTIFI_TYPE");
        }
    }

    /**
     * Pins the operation bar to the bottom of the screen, then attaches pull-to-refresh around the
     * scroll view; a pull reloads the order and load-more has an empty handler.
     */
    @Override
    public void initViews() {
        showBackButton(true);

        ViewGroup parent = (ViewGroup) layoutRoot.getParent();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        addChildInMainScreen(rlOperationArea, params);

        attachRefresh(parent, layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadOrderDetail();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Until a load succeeds orderInfo is null, so on first creation this passes true.
        loadOrRefresh(orderInfo == null);
    }


    /**
     * Request code 1 is the one passed when OrderRebackActivity is opened, so returning from a
     * back-order request refreshes the order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                onRefresh();
                break;
        }

    }

    /**
     * Fills the page from info. The reason helpers read the orderInfo field rather than info, so
     * loadOrderDetail assigns orderInfo before calling this.
     */
    private void showOrderInfo(final OrderInfoEntity info) {
        String reason = getRejectReason();
        String reasonLabel = getReasonLabel();

        // The reason row appears only for the statuses the helpers map to a field, and only when
        // that field is non-empty.
        if (StringUtils.isNotEmpty(reason)) {
            layoutReason.setVisibility(View.VISIBLE);
            tvReason.setText(reason);
            tvReasonLabel.setText(reasonLabel);
        } else {
            layoutReason.setVisibility(View.GONE);
        }

        tvShopName.setText(info.getProvidersTel() + "");
        // The listener captures info, so it dials the number of the order shown when it was set;
        // an empty number shows a toast instead of opening the dialer.
        ivCallShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String providersTel = info.getProvidersTel();
                if (StringUtils.isNotEmpty(providersTel)) {
                    Uri uri = Uri.parse("" + providersTel);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } else {
                    showToast("电话不存在，无法联系");
                }
            }
        });

        //订单详情
        tvOrderTime.setText(info.getCreateTimeStr());
        tvStatus.setText(OrderTextFormatter.getStatusText(info));
        tvStatus.setTextColor(info.getOrderStatusColor());
        // A null goods list leaves the previous items in place, while gifts and benefits below are
        // cleared every time.
        if (null != info.getGoodsList()) {
            goodsList.clear();
            goodsList.addAll(info.getGoodsList());
        }
        // New adapters are created on every reload over the shared lists, which is why those lists
        // are mutated instead of replaced.
        goodsAdapter = new OrderCreateGoodsAdapter(context, goodsList);
        lvOrderGoodsList.setAdapter(goodsAdapter);

        giftsAdapter = new OrderCreateGiftsAdapter(context, giftsList);
        lvOrderGiftsList.setAdapter(giftsAdapter);

        benefitAdapter = new OrderCreateBenefitAdapter(context, benefitList);
        lvOrderBenefitList.setAdapter(benefitAdapter);


        //update giftList
        giftsList.clear();
        if (null == info.getGiftsList()) {
        } else {
            giftsList.addAll(info.getGiftsList());
        }
        giftsAdapter.notifyDataSetChanged();

        //update benefitList
        benefitList.clear();
        // Without benefit items discountText takes only the integral amount, and only when it is
        // non-empty and not exactly "0". With benefit items it is the discount amount, plus the
        // integral amount when that is present; for example discount "5" and integral "2" give
        // formatNumber(7.0).
        if ((null == info.getBenefitItemList() || info.getBenefitItemList().size() <= 0)) {
            if ((!TextUtils.isEmpty(info.getIntegralAmount()) && !TextUtils.equals("0", info.getIntegralAmount()))) {
                discountText = "" + OrderTextFormatter.formatNumber(NumberUtil.toDouble(info.getIntegralAmount()));
            }
        } else {
            benefitList.addAll(info.getBenefitItemList());
            if (TextUtils.isEmpty(info.getIntegralAmount())) {
                discountText = "" + OrderTextFormatter.formatAmount(info.getDiscountAmount());
            } else {
                discountText = "" + OrderTextFormatter.formatNumber(NumberUtil.toDouble(info.getDiscountAmount()) + NumberUtil.toDouble(info.getIntegralAmount()));
            }

        }
        benefitAdapter.notifyDataSetChanged();

        //配送费
        if (TextUtils.isEmpty(info.getDistributionAmount()) || "0".equals(info.getDistributionAmount())) {
            rlDelivery.setVisibility(View.GONE);
        } else {
            deliveryFeeText = String.format("", OrderTextFormatter.formatAmount(info.getDistributionAmount()));
            rlDelivery.setVisibility(View.VISIBLE);
            tvDeliveryPrice.setText(String.format("", OrderTextFormatter.formatAmount(info.getDistributionAmount())));
        }

        // isDigitsOnly rejects signs and decimal points, so "10" shows the coupon row while "10.5"
        // or "0" hides it.
        if (!TextUtils.isEmpty(info.getCouponAmount()) && TextUtils.isDigitsOnly(info.getCouponAmount()) && !TextUtils.equals("0", info.getCouponAmount())) {
            rlCouponContainer.setVisibility(View.VISIBLE);
            tvCouponName.setText("");
            tvCouponPrice.setText("" + OrderTextFormatter.formatAmount(info.getCouponAmount()));
        } else {
            rlCouponContainer.setVisibility(View.GONE);
        }
        //积分
        if (AmountValidator.isValidAmount(info.getIntegralAmount())) {
            rlIntegralContainer.setVisibility(View.VISIBLE);
            tvIntegralValue.setText("");
            tvIntegralPrice.setText(String.format("", OrderTextFormatter.formatAmount(info.getIntegralAmount())));
        } else {
            rlIntegralContainer.setVisibility(View.GONE);
        }


        //订单总价
        tvGoodsTotalPrice.setText(String.format("", OrderTextFormatter.formatAmount(info.getPayAmount())));
        tvGoodsTotalNumber.setText(String.format("", info.getGoodsTotalNum()));

        if (!TextUtils.isEmpty(deliveryFeeText) || !TextUtils.isEmpty(discountText)) {
            String benefitSummary = "" + deliveryFeeText + discountText + ")";

        }
        // The delivery benefit line is emptied and hidden on every call, whatever deliveryFeeText
        // and discountText hold.
        tvDeliverBenefit.setText("");
        tvDeliverBenefit.setVisibility(View.GONE);


        //配送地址
        tvReceiverName.setText(info.getMemberName());
        tvReceiverPhone.setText(info.getMemberNo());
        tvReceiverAddr.setText(info.getAddress());
        tvDeliveryTime.setText(info.getExpectedTimeTypeStr());

        tvPayType.setText(info.getPaymentName());
        tvOrderNo.setText(info.getOrderNo());
        // The QR image and the order number tap are switched together: both are on only when
        // payStatus is 2 and the order is waiting or delivering. Otherwise the listener set in
        // initEvents is removed, so tapping the row does nothing.
        if (info.getPayStatus() == 2 && (info.getStatus() == OrderInfoEntity.STATUS_WAIT_QUERY || info.getStatus() == OrderInfoEntity.STATUS_DELIVERING)) {
            rlOrderNoContainer.setOnClickListener(this);
            ivQrCode.setVisibility(View.VISIBLE);
        } else {
            ivQrCode.setVisibility(View.GONE);
            rlOrderNoContainer.setOnClickListener(null);
        }
        tvMark.setText(info.getComments());

        // Resetting first keeps buttons and countdowns from a previous status from surviving a
        // reload that changes status; only the cases below turn anything back on.
        hideActionButtons();
        cancelCountdowns();
        switch (info.getStatus()) {
            case OrderInfoEntity.STATUS_WAIT_QUERY:
                // Pay status 0 gets both cancel and pay; a waiting order with any other pay status
                // shows no action from this case.
                if (info.getPayStatus() == 0) {
                    btnOrderCancel.setVisibility(View.VISIBLE);
                    btnOrderPay.setVisibility(View.VISIBLE);
                }
                break;
            case OrderInfoEntity.STATUS_SHOP_CANCEL:
                // For orders cancelled by either side, pay status 2 shows the paid-cancel tip and
                // any other value hides it.
                if (info.getPayStatus() == 2) {
                    tvPaidCancelTip.setVisibility(View.VISIBLE);
                } else {
                    tvPaidCancelTip.setVisibility(View.GONE);
                }
                break;
            case OrderInfoEntity.STATUS_CUSTOMER_CANCEL:
                if (info.getPayStatus() == 2) {
                    tvPaidCancelTip.setVisibility(View.VISIBLE);
                } else {
                    tvPaidCancelTip.setVisibility(View.GONE);
                }

                break;
            // A pending back-order request can be withdrawn; the button's click confirms first and
            // then calls cancelRefund.
            case OrderInfoEntity.STATUS_BACK_ORDER_REQUEST_ALEADY:
                btnOrderChargeBackCancel.setVisibility(View.VISIBLE);
                break;
        }

        // The title follows the status text, so it changes on each reload.
        setTitle(OrderTextFormatter.getStatusText(info));

    }

    /**
     * 二维码
     */
    private void showQrCode() {
        // Builds the pickup link from ApiConfig.baseUrl with every "app" substring removed, then
        // appends the order id, project id, dispatching id and identification. It reads orderInfo,
        // so it needs a loaded order.
        String takeQrCode = String.format("%s/#/manager/orderCheck/detail/%s?projectId=%s&dispatchingId=%s&identification=%s",
                ApiConfig.baseUrl.replace("app", ""),
                orderInfo.getOrderId(),
                AppContext.serviceProjectId,
                orderInfo.getDispatchingId(),
                orderInfo.getIdentification());
        QrCodeFullScreenActivity.start(context, takeQrCode);
    }

    /**
     * Fetches the order as an OrderInfoEntity; the result replaces orderInfo and redraws the page.
     */
    private void loadOrderDetail() {
        final Map<String, String> data = new HashMap<>();
        data.put("orderId", param.orderId);

        ApiClient.request(ApiEndpoint.getStoreOrderDetail,
                data,
                new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return OrderInfoEntity.class;
                    }
                },
                new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Responses that arrive after the activity is unbound are dropped here and
                        // in the other callbacks, so no view is touched then.
                        if (isBinded()) {
                            OrderInfoEntity target = (OrderInfoEntity) response.getTarget();
                            // Other listeners hear OrderRefreshEvent on the first load and
                            // whenever the status differs from the copy shown before, but not on
                            // reloads where the status is unchanged.
                            if (orderInfo == null || target.getStatus() != orderInfo.getStatus()) {
                                EventBus.getInstance().post(new OrderRefreshEvent());
                            }
                            // Assigned before showOrderInfo because the reason helpers, the
                            // buttons and the QR link all read this field.
                            orderInfo = target;
                            showOrderInfo(orderInfo);
                            refreshSuccess(orderInfo == null);
                        }
                    }

                    @Override
                    public void onFailure(ApiError error, String message) {
                        // For error code 7001 the page shows an error state with the server
                        // message and posts CartEmptyEvent at once; tapping the state's action
                        // opens NewCommunitySwitchActivity. Every other error goes to
                        // refreshError.
                        if (error.getCode() == 7001) {
                            setErrorState(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NewCommunitySwitchActivity.launchWithOptions(context, true, null, true);
                                    // Registers this same listener again, so the error state still
                                    // responds on later taps.
                                    setErrorState(this);
                                }
                            }, message, "");
                            postEvent(new CartEmptyEvent());
                        } else {
                            refreshError(error, message);
                        }
                    }
                }
        );
    }

    /**
     * Any non-zero payStatus adds the refund-time notice to the message. Confirming posts
     * cancelStoreOrder and reloads through setupData on success; the negative button's listener is
     * empty.
     */
    private void showCancelDialog() {

        String msg;
        if (orderInfo.getPayStatus() != 0) {
            msg = "已支付金额将在3-10个工作日退回原账号\n您是否需要取消订单？";
        } else {
            msg = "您是否需要取消订单？";
        }
        showQueryDialog(
                msg,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showProgressDialog("正在取消订单");
                        final Map<String, String> data = new HashMap<>();
                        data.put("orderId", param.orderId);

                        ApiClient.request(ApiEndpoint.cancelStoreOrder,
                                data,
                                new ResponseData() {
                                    @Override
                                    public Class getTargetDataClass() {
                                        return Object.class;
                                    }
                                },
                                new ApiCallback() {
                                    @Override
                                    public void onSuccess(ResponseData response) {
                                        if (isBinded()) {
                                            dismissProgressDialog();
                                            showToast("取消订单成功");
                                            setupData();
                                        }
                                    }

                                    @Override
                                    public void onFailure(ApiError error, String message) {
                                        if (isBinded()) {
                                            dismissProgressDialog();
                                            showToast(message);
                                        }
                                    }
                                }
                        );

                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
    }

    /**
     * Dispatches by view id; both cancel buttons open the same dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_order_cancel) {
            showCancelDialog();
        } else if (v.getId() == R.id.btn_order_cancel_single) {
            showCancelDialog();
        } else if (v.getId() == R.id.btn_order_pay) {
            // Passes the order id and pay amount to the payment screen and finishes this activity
            // instead of waiting for a result.
            OrderPaymentActivity.start(context, orderInfo.getOrderId(), orderInfo.getPayAmount(), false);
            finish();
        } else if (v.getId() == R.id.btn_order_remind) {
            remindProvider();
        } else if (v.getId() == R.id.btn_order_charge_back_cancel) {
            // 取消退单
            new AlertDialog.Builder(context)
                    .setTitle("")
                    .setMessage("确定要取消退单么？")
                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            cancelRefund();
                        }
                    })
                    .setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        } else if (v.getId() == R.id.btn_order_charge_back) {
            // 申请退单
            int canApplyReBack = orderInfo.getPayAmount();
            // The full pay amount is passed as the amount that can be refunded, and request code 1
            // makes onActivityResult refresh on return.
            OrderRebackActivity.start(this, 1, param.orderId, canApplyReBack);
        } else if (v.getId() == R.id.btn_order_query_delivery) {
            // 确认收货
            confirmReceipt();
        } else if (v.getId() == R.id.rl_order_no_container) {
            showQrCode();
        }
    }

    /**
     * Counts down in tvTip and reloads the order when it ends; it reaches the page through its own
     * activity field, which has to be set before it ticks.
     */
    class AutoConfirmTimer extends CountDownTimer {
        OrderDetailActivity activity;

        protected AutoConfirmTimer() {
            super(0, 0);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // tvTip can be null once the views are unbound, and the tick is skipped then.
            if (activity.tvTip != null) {
                activity.tvTip.setText(String.format("系统将在%s后自动{确认收货}，长时间未收到商品请在此时间段内{申请退单}",
                        TimeFormatter.formatDuration(millisUntilFinished)
                ));
            }

        }

        @Override
        public void onFinish() {
            // A finishing activity skips the reload, so no request starts while it is closing.
            if (!activity.isFinishing()) {
                activity.setupData();
            }
        }
    }

    /**
     * Same pattern as AutoConfirmTimer, with text about the deadline for the provider to handle
     * the order.
     */
    class PendingOrderTimer extends CountDownTimer {
        OrderDetailActivity activity;

        protected PendingOrderTimer() {
            super(0, 0);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (activity.tvTip != null) {
                activity.tvTip.setText(String.format("下单成功，商家最晚在%s内处理，如果超时未处理系统自动取消订单并返还金额",
                        TimeFormatter.formatDuration(millisUntilFinished)
                ));
            }

        }

        @Override
        public void onFinish() {
            if (!activity.isFinishing()) {
                activity.setupData();
            }
        }
    }

    /**
     * Cancels whichever timers exist; showOrderInfo calls it before showing the controls for a new
     * status.
     */
    private void cancelCountdowns() {
        if (pendingTimer != null) {
            pendingTimer.cancel();
        }
        if (autoConfirmTimer != null) {
            autoConfirmTimer.cancel();
        }
    }

    /**
     * Hides the tip and the action buttons so showOrderInfo can turn on only those the current
     * status allows.
     */
    private void hideActionButtons() {
        tvTip.setVisibility(View.GONE);
        btnOrderCancel.setVisibility(View.GONE);
        btnOrderCancelSingle.setVisibility(View.GONE);
        btnOrderPay.setVisibility(View.GONE);
        btnOrderQueryDelivery.setVisibility(View.GONE);
        btnOrderChargeBack.setVisibility(View.GONE);
        btnOrderChargeBackCancel.setVisibility(View.GONE);
    }


    /**
     * Timers are cancelled before super.onDestroy so no tick or finish runs against a destroyed
     * activity; the statistics end pairs with onPageStart in initConstants.
     */
    @Override
    protected void onDestroy() {
        if (pendingTimer != null) {
            pendingTimer.cancel();
        }
        if (autoConfirmTimer != null) {
            autoConfirmTimer.cancel();
        }
        PageStatistics.onPageEnd(activity, AppConfig.PageId.ORDER_DETAIL, false);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // A progress dialog still showing when the screen resumes is dismissed before the base
        // resume runs.
        dismissProgressDialog();
        super.onResume();
    }

    /**
     * Delivering and shop-cancelled orders use rejectReason; customer-cancelled orders and pending
     * back-order requests use reason; any other status gives null, which hides the reason row.
     */
    private String getRejectReason() {
        String reason;
        switch (orderInfo.getStatus()) {
            case OrderInfoEntity.STATUS_DELIVERING:
                reason = orderInfo.getRejectReason();
                break;
            case OrderInfoEntity.STATUS_SHOP_CANCEL:
                reason = orderInfo.getRejectReason();
                break;
            case OrderInfoEntity.STATUS_CUSTOMER_CANCEL:
                reason = orderInfo.getReason();
                break;
            case OrderInfoEntity.STATUS_BACK_ORDER_REQUEST_ALEADY:
                reason = orderInfo.getReason();
                break;
            default:
                reason = null;
        }
        return reason;
    }

    /**
     * Covers the same status cases as getRejectReason, so the label and the reason are always
     * chosen together; other statuses give null.
     */
    private String getReasonLabel() {
        String label;
        switch (orderInfo.getStatus()) {
            case OrderInfoEntity.STATUS_DELIVERING:
                label = "";
                break;
            case OrderInfoEntity.STATUS_SHOP_CANCEL:
                label = "";
                break;
            case OrderInfoEntity.STATUS_CUSTOMER_CANCEL:
                label = "";
                break;
            case OrderInfoEntity.STATUS_BACK_ORDER_REQUEST_ALEADY:
                label = "";
                break;
            default:
                label = null;
        }
        return label;
    }

    /**
     * Reloads the order, and posts GetuiPushEvent when the launch intent has tag "getui". The
     * intent does not change between calls, so each reload after an action posts the event again.
     */
    @Override
    public void setupData() {
        loadOrderDetail();
        String tag = getIntent().getStringExtra("tag");
        if (!TextUtils.isEmpty(tag) && tag.equals("getui")) {//个推通知打开
            EventBus.getInstance().post(new GetuiPushEvent());
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceipt() {
        // The server's OrderOperationData.isSuccess chooses between a success toast with a reload
        // and a toast of the response error message; a transport failure only shows the message.
        showProgressDialog("");

        final Map<String, String> data = new HashMap<>();
        data.put("orderId", param.orderId);

        ApiClient.request(ApiEndpoint.testrequestReceivingProvidersMenuOrder,
                data,
                new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return OrderOperationData.class;
                    }
                },
                new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if (isBinded()) {
                            dismissProgressDialog();
                            OrderOperationData data = (OrderOperationData) response.getTarget();
                            if (data.isSuccess()) {
                                showToast("确认收货成功");
                                setupData();
                            } else {
                                showToast(response.getErrorMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiError error, String message) {
                        if (isBinded()) {
                            dismissProgressDialog();
                            showToast(message);
                        }
                    }
                }
        );
    }

    /**
     * Withdraws the back-order request and reloads on success; a failure shows the server message
     * and leaves the page unchanged.
     */
    private void cancelRefund() {
        showProgressDialog("");
        final Map<String, String> data = new HashMap<>();
        data.put("orderId", param.orderId);

        ApiClient.request(ApiEndpoint.cancelApplication,
                data,
                new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return Object.class;
                    }
                },
                new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if (isBinded()) {
                            dismissProgressDialog();
                            showToast("取消退单成功");
                            setupData();
                        }
                    }

                    @Override
                    public void onFailure(ApiError error, String message) {
                        if (isBinded()) {
                            dismissProgressDialog();
                            showToast(message);
                        }
                    }
                }
        );
    }

    /**
     * 催单
     */
    private void remindProvider() {
        // Reminds the provider; as in confirmReceipt, OrderOperationData.isSuccess decides whether
        // the page reloads or the error message is shown.
        showProgressDialog("");
        final Map<String, String> data = new HashMap<>();
        data.put("orderId", param.orderId);

        ApiClient.request(ApiEndpoint.testrequestRemindProvidersMenuOrder,
                data,
                new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return OrderOperationData.class;
                    }
                },
                new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if (isBinded()) {
                            dismissProgressDialog();
                            OrderOperationData data = (OrderOperationData) response.getTarget();
                            if (data.isSuccess()) {
                                showToast("");
                                setupData();
                            } else {
                                showToast(response.getErrorMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiError error, String message) {
                        if (isBinded()) {
                            dismissProgressDialog();
                            showToast(message);
                        }
                    }
                }
        );
    }
}
