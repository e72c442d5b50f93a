/*
 * Shows the detail of one group-buy presale order. The order id arrives in a serializable
 * LaunchParams extra, and setupData and pull-to-refresh both call requestOrderDetail. Each
 * successful response replaces orderInfo and is drawn by bindOrderInfo into the views, the goods,
 * gift and benefit lists, and the group progress block. Buttons in the bottom operation area go
 * through onClick to cancel, pay, remind, confirm receipt, refund or open the QR page, and the
 * network actions reload the order through setupData when they succeed. A per-second
 * CountDownTimer shows the time left for the group and posts OrderRefreshEvent2 when it runs out,
 * which onEvent turns into a reload; onDestroy cancels the timers.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.utils.common.TimeFormatter;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.adapter.PreSellGroupOrderListGoodsListAdapter;
import com.zalnetia.shoplib.adapter.order.OrderCreateBenefitAdapter;
import com.zalnetia.shoplib.adapter.order.OrderCreateGiftsAdapter;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiConfig;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.event.GetuiPushEvent;
import com.zalnetia.shoplib.event.OrderRefreshEvent;
import com.zalnetia.shoplib.event.OrderRefreshEvent2;
import com.zalnetia.shoplib.event.BadgeCountEvent;
import com.zalnetia.shoplib.event.MessageCountEvent;
import com.zalnetia.shoplib.event.cart.CartEmptyEvent;
import com.zalnetia.shoplib.entity.order.BenefitItemEntity;
import com.zalnetia.shoplib.entity.order.GiftsItem;
import com.zalnetia.shoplib.entity.order.OrderOperationData;
import com.zalnetia.shoplib.entity.order.PreSellGoodsItemEntity;
import com.zalnetia.shoplib.entity.order.PreSellOrderInfoEntity;
import com.zalnetia.core.util.PageStatistics;
import com.zalnetia.shoplib.util.OrderTextFormatter;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拼购团预售商品订单详情
 */
public class PreSellGroupOrderDetailActivity extends ShopBaseActivity implements
        View.OnClickListener {
    /** 倒计时 -- 处理时间 */
    private ProcessCountDown processTimer;
    /** 倒计时 -- 收货时间 */
    private ReceiveCountDown receiveTimer;
    /** 倒计时 -- 结束时间 */
    EndTimeCountDown endTimer;
    /** 订单Id 启动参数 */
    private LaunchParams launchParams;
    /** 订单商品列表Adapter */
    protected PreSellGroupOrderListGoodsListAdapter goodsAdapter;
    /** 赠品列表Adapter */
    protected OrderCreateGiftsAdapter giftsAdapter;
    /** 优惠列表Adapter */
    protected OrderCreateBenefitAdapter benefitAdapter;
    /** 订单详情 */
    private PreSellOrderInfoEntity orderInfo;
    /**
     * Despite its name, bindOrderInfo fills this with the provider's telephone number.
     */
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_call_shop)
    ImageView ivCallShop;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_group_info_container)
    LinearLayout llGroupInfoContainer;
    @BindView(R.id.iv_pre_sell_status)
    ImageView ivPreSellStatus;
    @BindView(R.id.tv_pre_sell_status)
    TextView tvPreSellStatus;
    @BindView(R.id.tv_pre_sell_end_time)
    TextView tvPreSellEndTime;
    @BindView(R.id.ll_group_progress_container)
    LinearLayout llGroupProgressContainer;
    @BindView(R.id.tv_pre_sell_progress)
    TextView tvPreSellProgress;
    @BindView(R.id.tv_percent_progress)
    TextView tvPercentProgress;
    @BindView(R.id.pb_pre_sell_progress)
    ProgressBar pbPreSellProgress;
    @BindView(R.id.layout_reason)
	RelativeLayout layoutReason;
	@BindView(R.id.btn_order_remind) // 提醒发货
	Button btnOrderRemind;
	/**
	 * Made visible only for orderStatus 0; pressing it opens the payment screen and finishes this
	 * one.
	 */
	@BindView(R.id.btn_order_pay) 
	Button btnOrderPay;
	@BindView(R.id.btn_order_cancel)
	Button btnOrderCancel;
	/**
	 * Hidden on every bind by hideOperationButtons; the process and receive countdowns write their
	 * messages here.
	 */
	@BindView(R.id.tv_tip)
	TextView tvTip;
	@BindView(R.id.tv_order_time) // 下单时间
	TextView tvOrderTime;
	@BindView(R.id.lv_order_goods_list) // 商品列表
	ListViewInnerScroll lvOrderGoodsList;
	@BindView(R.id.lv_order_gifts_list) // 赠送列表
	ListViewInnerScroll lvOrderGiftsList;
	@BindView(R.id.lv_order_benefit_list)
	ListViewInnerScroll lvOrderBenefitList;
    @BindView(R.id.rl_coupon_container)
    RelativeLayout rlCouponContainer;
    /** 优惠券名称 */
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    /** 优惠券金额 */
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    /** 配送费 */
    @BindView(R.id.tv_delivery_price)
    TextView tvDeliveryPrice;
    /** 积分金额 */
    @BindView(R.id.rl_integral_container)
    RelativeLayout rlIntegralContainer;
    /** 积分数值 */
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;
    @BindView(R.id.tv_integral_price)
    TextView tvIntegralPrice;
    /** 订单商品 总件数 */
    @BindView(R.id.tv_goods_total_number)
    TextView tvGoodsTotalNumber;
    /** 订单商品 真实总价格 */
    @BindView(R.id.tv_goods_total_price)
    TextView tvGoodsTotalPrice;
    @BindView(R.id.tv_deliver_benefit) // 加运费 已优惠
    TextView tvDeliverBenefit;
    @BindView(R.id.tv_receiver_name) // 收货人
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_phone) // 收货人电话
    TextView tvReceiverPhone;
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;
    @BindView(R.id.rl_delivery)
    RelativeLayout rlDelivery;
    @BindView(R.id.tv_receiver_addr) // 收货人地址
    TextView tvReceiverAddr;
    @BindView(R.id.tv_delivery_time) // 送达时间
    TextView tvDeliveryTime;
	@BindView(R.id.tv_pay_type) // 支付方式
	TextView tvPayType;
    /**
     * Clickable only while the QR icon is shown: bindOrderInfo sets or removes its listener on
     * each bind, which replaces the listener initEvents installs.
     */
    @BindView(R.id.rl_order_no_container)
    LinearLayout rlOrderNoContainer;
	@BindView(R.id.tv_order_no) // 订单号
	TextView tvOrderNo;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
	@BindView(R.id.tv_mark) // 备注
	TextView tvMark;
    /**
     * Shown for orderStatus 5 or 6 only when payStatus is 2.
     */
    @BindView(R.id.tv_paid_cancel_tip)
    TextView tvPaidCancelTip;
	@BindView(R.id.btn_order_charge_back) // 申请退单
	Button btnOrderChargeBack;
	/**
	 * Despite its id, a press on this button runs confirmReceipt.
	 */
	@BindView(R.id.btn_order_query_delivery) // 查看物流
	Button btnOrderQueryDelivery;
	@BindView(R.id.btn_order_charge_back_cancel)
	Button btnOrderChargeBackCancel;
	/**
	 * initViews moves this out of the scroll content and pins it to the bottom of the main screen.
	 */
	@BindView(R.id.rl_operation_area)
	RelativeLayout rlOperationArea;
	/**
	 * Its parent becomes the pull-to-refresh container in initViews.
	 */
	@BindView(R.id.layout_root) // 订单详情主页面
	ScrollView layoutRoot;
    /** 原因/备注 */
    @BindView(R.id.tv_reason_label)
    TextView tvReasonLabel;
	@BindView(R.id.tv_reason)
	TextView tvReason;

    /** 订单商品集合 */
    protected final List<PreSellGoodsItemEntity> goodsList = new ArrayList<>();
    /** 订单赠品集合 */
    protected final List<GiftsItem> giftsList = new ArrayList<>();
    /** 订单优惠集合 */
    protected final List<BenefitItemEntity> benefitList = new ArrayList<>();

    /** 配送费用文字 */
    private String deliveryFeeText = "";
    /** 优惠描述文字 */
    private String discountText = "";

    /**
     * Read from the NOTIFI_ID extra; 0 means the screen was not opened from a notification, and
     * initConstants then cancels nothing.
     */
    private int notifyId;
    /**
     * Tag passed together with notifyId to NotificationManager.cancel.
     */
    private String notifyType;

    /**
     * enter
     *
     * @param context
     */
    public static void launch(Context context, LaunchParams launchParams) {
        // The extra key must match the one initIntent reads; requestOrderDetail reads
        // launchParams.orderId, so callers need to pass non-null params.
        Intent i = new Intent(context, PreSellGroupOrderDetailActivity.class);
        if (launchParams != null) {
            i.putExtra("EXTRA_LAUNCHER_PARAM", launchParams);
        }
        context.startActivity(i);
    }

    /**
     * 绑定订单数据
     */
    private void bindOrderInfo(final PreSellOrderInfoEntity orderInfo) {
		// 设置备注
		String reason = getRejectReason();
		// Both helpers read the orderInfo field, not the parameter; requestOrderDetail assigns the
		// field before calling, so they see the same order. Statuses 2 and 4 use the reject
		// reason, 5 and 6 the general reason, and any other status gives null, which hides the
		// reason row.
		String reasonLabel = getStatusHint();
		if (StringUtils.isNotEmpty(reason)) {
			layoutReason.setVisibility(View.VISIBLE);
			tvReason.setText(reason);
            tvReasonLabel.setText(reasonLabel);
        } else {
			layoutReason.setVisibility(View.GONE);
		}

        tvShopName.setText(orderInfo.getProvidersTel() + ""); // 商家电话
        // The listener captures the orderInfo of this bind, so it dials the number from the
        // response that installed it; each later bind replaces the listener.
        ivCallShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = orderInfo.getProvidersTel();
                if (StringUtils.isNotEmpty(tel)) {
                    Uri telUri = Uri.parse("" + tel);
                    Intent intent = new Intent(Intent.ACTION_DIAL, telUri);
                    startActivity(intent);
                } else {
                    showToast("电话不存在，无法联系");
                }
            }
        });
        tvOrderTime.setText(orderInfo.getCreateTimeStr());
        tvStatus.setText(orderInfo.getOrderStatusStr());
        // Status text and color both come from the entity, so the screen adds no mapping of its
        // own.
        tvStatus.setTextColor(orderInfo.getOrderStatusColor());

		// 填充数据
		// 设置商品
        if (orderInfo.getGoodsList() != null) {
            // The list is replaced only when the response carries goods; the adapter below is
            // built from orderInfo itself.
            goodsList.clear();
            goodsList.addAll(orderInfo.getGoodsList());
        }
        // 设置订单列表
        goodsAdapter = new PreSellGroupOrderListGoodsListAdapter(context, orderInfo, false);
        lvOrderGoodsList.setAdapter(goodsAdapter);

        // 设置赠品
        giftsAdapter = new OrderCreateGiftsAdapter(context, giftsList);
        lvOrderGiftsList.setAdapter(giftsAdapter);
        benefitAdapter = new OrderCreateBenefitAdapter(context, benefitList);
        lvOrderBenefitList.setAdapter(benefitAdapter);

        giftsList.clear();
        if (orderInfo.getGiftsList() != null) {
            giftsList.addAll(orderInfo.getGiftsList());
        }
        giftsAdapter.notifyDataSetChanged();

        benefitList.clear();
        // 增加优惠
        if (orderInfo.getBenefitItemList() != null && orderInfo.getBenefitItemList().size() > 0) {
            // With benefit items present, the integral amount is added to the discount when it is
            // non-empty: discount 5 and integral 2 give formatPrice(7.0).
            benefitList.addAll(orderInfo.getBenefitItemList());
            if (TextUtils.isEmpty(orderInfo.getIntegralAmount())) {
                discountText = "" + OrderTextFormatter.formatPrice(orderInfo.getDiscountAmount());
            } else {
                discountText = "" + OrderTextFormatter
                        .formatPrice(NumberUtil.toDouble(orderInfo.getDiscountAmount()) + NumberUtil
                                .toDouble(orderInfo.getIntegralAmount()));
            }
        } else { // 单独积分
            // Without benefit items, only a non-empty integral amount other than "0" sets
            // discountText; otherwise the field keeps the value from an earlier bind.
            if (!TextUtils.isEmpty(orderInfo.getIntegralAmount()) && !TextUtils
                    .equals("0", orderInfo.getIntegralAmount())) {
                discountText = "" + OrderTextFormatter
                        .formatPrice(NumberUtil.toDouble(orderInfo.getIntegralAmount()));
            }
        }
        benefitAdapter.notifyDataSetChanged();

        // 配送费
        if (!TextUtils.isEmpty(orderInfo.getDistributionAmount())
                && !"0".equals(orderInfo.getDistributionAmount())) {
            deliveryFeeText = String.format("", OrderTextFormatter
                    .formatPrice(orderInfo.getDistributionAmount()));
            rlDelivery.setVisibility(View.VISIBLE);
            tvDeliveryPrice.setText(String.format("", OrderTextFormatter.formatPrice(orderInfo
                    .getDistributionAmount())));
        } else {
            rlDelivery.setVisibility(View.GONE);
        }

        // 优惠券
        if (!(TextUtils.isEmpty(orderInfo.getCouponAmount()) || !TextUtils
                .isDigitsOnly(orderInfo.getCouponAmount())) && !TextUtils
                .equals("0", orderInfo.getCouponAmount())) {
            rlCouponContainer.setVisibility(View.VISIBLE);
            tvCouponName.setText("");
            tvCouponPrice.setText("" + OrderTextFormatter
                    .formatPrice(orderInfo.getCouponAmount()));
        } else {
            rlCouponContainer.setVisibility(View.GONE);
        }

        // 拼购预售
        boolean showGroupInfo = shouldShowGroupInfo();
        if (showGroupInfo) {
            llGroupInfoContainer.setVisibility(View.VISIBLE);
            int status = orderInfo.getOrderStatus();
            // orderStatus -1 and 0 get the failure icon, 1 the in-progress text, and 2 to 4 the
            // success text; any other value leaves the earlier image and text in place.
            if (status == -1) {
                ivPreSellStatus.setImageResource(R.mipmap.icon_dingdanxiangqing_fail);
                tvPreSellStatus.setText("");
            } else if (status == 0) {
                ivPreSellStatus.setImageResource(R.mipmap.icon_dingdanxiangqing_fail);
                tvPreSellStatus.setText("");
            } else if (status == 1) {
                ivPreSellStatus.setImageResource(R.mipmap.icon_dingdanxiangqing_succeed);
                tvPreSellStatus.setText("您参与的组团正在进行中");
            } else if (status == 2) {
                ivPreSellStatus.setImageResource(R.mipmap.icon_dingdanxiangqing_succeed);
                tvPreSellStatus.setText("恭喜您，组团成功");
            } else if (status == 3) {
                ivPreSellStatus.setImageResource(R.mipmap.icon_dingdanxiangqing_succeed);
                tvPreSellStatus.setText("恭喜您，组团成功");
            } else if (status == 4) {
                ivPreSellStatus.setImageResource(R.mipmap.icon_dingdanxiangqing_succeed);
                tvPreSellStatus.setText("恭喜您，组团成功");
            }
            // Progress is shown only for orderStatus 0 or 1; it reads the first goods item, so the
            // goods list must be non-empty here.
            if (isGroupInProgress()) { // 如果是进行情况显示进度条
                llGroupProgressContainer.setVisibility(View.VISIBLE);
                PreSellGoodsItemEntity goodsItem = orderInfo.getGoodsList().get(0);
                tvPreSellProgress.setText(String.format("已团%s件|%s件成团", goodsItem.getCumulativeSales(), goodsItem.getMinimumSuccessGroupGoodsNumber()));
                // The bar is scaled to maximum sales, whereas the percentage text is measured
                // against the minimum count needed to form the group.
                pbPreSellProgress.setMax(goodsItem.getMaximumSales());
                pbPreSellProgress.setProgress(goodsItem.getCumulativeSales());
                // Either count being 0 shows 0% and skips the division.
                if (goodsItem.getMaximumSales() == 0 || goodsItem.getMinimumSuccessGroupGoodsNumber() == 0) {
                    tvPercentProgress.setText("0%");
                } else {
                    // Example: 30 sold with a minimum of 50 gives 0.6, which the percent formatter
                    // scales by 100 and prints with at least two decimals as 60.00%; 75 of 50
                    // gives 150.00%.
                    double value = goodsItem.getCumulativeSales() * 1.0 / goodsItem
                            .getMinimumSuccessGroupGoodsNumber();
                    NumberFormat nt = NumberFormat.getPercentInstance();
                    nt.setMinimumFractionDigits(2);
                    tvPercentProgress.setText(nt.format(value));
                }
                // 结束时间倒计时
                long countTime = goodsItem.getEndTime() - goodsItem.getSystemTime();
                if (countTime > 0) {
                    // Any earlier timer is cancelled before being replaced, so only one instance
                    // ticks and posts the refresh event.
                    if (null == endTimer) {
                        endTimer = new EndTimeCountDown(countTime, 1000);
                    } else {
                        endTimer.cancel();
                        endTimer = new EndTimeCountDown(countTime, 1000);
                    }
                    endTimer.start();
                }

            } else {
                llGroupProgressContainer.setVisibility(View.GONE);
            }
        } else {
            llGroupInfoContainer.setVisibility(View.GONE);
        }
        // 兑换积分
        if (!TextUtils.isEmpty(orderInfo.getIntegralAmount()) && !TextUtils
                .equals("0", orderInfo.getIntegralAmount())) {
            rlIntegralContainer.setVisibility(View.VISIBLE);
            tvIntegralValue.setText("");
            tvIntegralPrice.setText(String.format("", OrderTextFormatter.formatPrice(orderInfo.getIntegralAmount())));
        } else {
            rlIntegralContainer.setVisibility(View.GONE);
        }
		// 实际支付
        tvGoodsTotalPrice.setText(String.format("", OrderTextFormatter.formatPrice(orderInfo.getPayAmount())));
        tvGoodsTotalNumber.setText(String.format("", orderInfo.getGoodsTotalNum()));
        if (!TextUtils.isEmpty(deliveryFeeText) || !TextUtils.isEmpty(discountText)) {
            String discountString = "" + deliveryFeeText + discountText + ")";
        }
        tvDeliverBenefit.setText("");
        tvDeliverBenefit.setVisibility(View.GONE);

        tvReceiverName.setText(orderInfo.getMemberName());
        tvReceiverPhone.setText(orderInfo.getMemberNo());
        tvReceiverAddr.setText(orderInfo.getAddress());
        // Delivery time comes from the first goods item, or is cleared when there are no goods.
        if (orderInfo.getGoodsList() != null && orderInfo.getGoodsList().size() > 0) {
            tvDeliveryTime.setText(orderInfo.getGoodsList().get(0).getDeliveryTime());
        } else {
            tvDeliveryTime.setText("");
        }
        tvPayType.setText(orderInfo.getPaymentName());
        tvOrderNo.setText(orderInfo.getOrderNo());
        // The QR entry is offered only when payStatus is 2 and status is 1, 2 or 7; otherwise the
        // listener is removed, so tapping the order number does nothing.
        if (orderInfo.getPayStatus() == 2 && (orderInfo.getStatus() == 1 || orderInfo.getStatus() == 2 || orderInfo.getStatus() == 7)) {
            rlOrderNoContainer.setOnClickListener(this);
            ivQrCode.setVisibility(View.VISIBLE);
        } else {
            ivQrCode.setVisibility(View.GONE);
            rlOrderNoContainer.setOnClickListener(null);
        }
        tvMark.setText(orderInfo.getComments());
        // Every action control is hidden first and the process and receive timers are stopped, so
        // the switch below only turns on what the current orderStatus allows. The end timer is
        // handled separately above.
        hideOperationButtons();
        cancelTimers();
		// Only 0 shows cancel and pay; 5 and 6 toggle the paid-cancel tip; every other status
		// keeps cancel and pay hidden.
		switch (orderInfo.getOrderStatus()) {
            case 0: // 待付款
                btnOrderCancel.setVisibility(View.VISIBLE);
                btnOrderPay.setVisibility(View.VISIBLE);
                break;
            case 5:
                if (orderInfo.getPayStatus() == 2) {
                    tvPaidCancelTip.setVisibility(View.VISIBLE);
                } else {
                    tvPaidCancelTip.setVisibility(View.GONE);
                }
                break;
            case 6:
                if (orderInfo.getPayStatus() == 2) {
                    tvPaidCancelTip.setVisibility(View.VISIBLE);
                } else {
                    tvPaidCancelTip.setVisibility(View.GONE);
                }
				break;
            default:
                btnOrderCancel.setVisibility(View.GONE);
                btnOrderPay.setVisibility(View.GONE);
				break;
		}
        setTitle("");
	}

    private void openQrCodeScreen() {
        // String.replace removes every occurrence of "app" in the base URL; the order id, project
        // id, dispatching id and identification are then placed into the page path and query.
        String baseUrl = ApiConfig.baseUrl.replace("app", "");
        String url = String.format("%s/#/manager/groupOrderCheck/detail/%s?projectId=%s&dispatchingId=%s&identification=%s",
                baseUrl, orderInfo.getOrderId(), AppContext.serviceProjectId,
                orderInfo.getDispatchingId(), orderInfo.getIdentification());
        QrCodeFullScreenActivity.start(context, url);
    }

    /**
     * Holder with one view, filled by the matching QrCodeViewHolder_ViewBinding class.
     */
    static class QrCodeViewHolder {
        @BindView(R.id.iv_qr_code)
        ImageView ivQrCode;
    }

    /**
     * Countdown to the group end: the constructor reveals tvPreSellEndTime, onTick rewrites it
     * with the formatted time left, and onFinish posts OrderRefreshEvent2, which onEvent turns
     * into a reload. The null checks cover views that are not bound.
     */
    class EndTimeCountDown extends CountDownTimer {
        public EndTimeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            if (null != tvPreSellEndTime) {
                tvPreSellEndTime.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFinish() {
            // 重新刷一遍
            EventBus.getInstance().post(new OrderRefreshEvent2());
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (null != tvPreSellEndTime) {
                tvPreSellEndTime.setText(String.format("", TimeFormatter.formatDuration(millisUntilFinished)));
            }
        }
    }

    /**
     * 请求订单详情
     */
    private void requestOrderDetail() {
        // Reads launchParams.orderId, so initIntent must have found the launch extra.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", launchParams.orderId);
        ApiClient.request(ApiEndpoint._groupPreSale_getGroupPreSaleOrderDetail, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return PreSellOrderInfoEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // The response is dropped once isBinded() is false, so no views are touched.
                if (isBinded()) {
                    PreSellOrderInfoEntity newOrderInfo = (PreSellOrderInfoEntity) response.getTarget();
                    // OrderRefreshEvent is posted on the first load or when status differs from
                    // the previous response, for example 1 to 2; a reload with the same status
                    // posts nothing.
                    if (null == orderInfo ||
                            newOrderInfo.getStatus() != orderInfo.getStatus()) { // 有状态变化
                        EventBus.getInstance().post(new OrderRefreshEvent());
                    }
                    // The field is set before binding because getRejectReason, getStatusHint and
                    // shouldShowGroupInfo read the field.
                    orderInfo = newOrderInfo;
                    bindOrderInfo(orderInfo);
					refreshSuccess(orderInfo == null);
				}
			}

			@Override
            public void onFailure(ApiError error, String msgInfo) {
                // Code 7001 swaps the page for an error state whose action opens the community
                // switch screen, and posts CartEmptyEvent; any other failure goes to refreshError.
                if (error.getCode() == 7001) {
                    setErrorState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewCommunitySwitchActivity.launchWithOptions(context, true, null, true);
                            // The same error state is set again after launching, so the action
                            // stays available if the user comes back.
                            setErrorState(this);
                        }
                    }, msgInfo, "");
                    postEvent(new CartEmptyEvent());
                } else {
                    refreshError(error, msgInfo);
                }
            }
        });
    }

    /**
     * 倒计时 -- 等待商家操作(商家最晚在 *** 时间内处理)
     */
    class ProcessCountDown extends CountDownTimer {

        /**
         * Built with zero duration and interval; the callbacks reach the screen through the
         * activity field, which must be set before the timer runs.
         */
        protected ProcessCountDown() {
            super(0, 0);
        }

        PreSellGroupOrderDetailActivity activity;

        @Override
        public void onFinish() {
            // When the countdown ends, the order is reloaded through setupData unless the screen
            // is closing.
            if (!activity.isFinishing()) {
                activity.setupData();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Writes the merchant-processing deadline into tvTip on each tick.
            if (activity.tvTip != null) {
                activity.tvTip.setText(String.format("下单成功，商家最晚在%s内处理，如果超时未处理系统自动取消订单并返还金额", TimeFormatter.formatDuration(millisUntilFinished)));
            }
        }
    }

    /**
     * 倒计时--确认收货时间
     */
    class ReceiveCountDown extends CountDownTimer {

        /**
         * Same construction as ProcessCountDown: zero duration and interval, with the activity
         * field set before use.
         */
        protected ReceiveCountDown() {
            super(0, 0);
        }

        PreSellGroupOrderDetailActivity activity;

        @Override
        public void onFinish() {
            // When the receive window ends, the order is reloaded so the new status is shown.
            if (!activity.isFinishing()) {
                activity.setupData();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (activity.tvTip != null) {
                activity.tvTip.setText(String.format("系统将在%s后自动{确认收货}，长时间未收到商品请在此时间段内{申请退单}",
                        TimeFormatter.formatDuration(millisUntilFinished)));
            }
        }
    }

    /**
     * 取消订单，已支付时提示退款
     */
    private void cancelOrder() {
        String message;
        // Any payStatus other than 0 counts as paid and adds the refund-timing warning to the
        // prompt.
        if (orderInfo.getPayStatus() != 0) { // 已支付
            message = "已支付金额将在3-10个工作日退回原账号\n您是否需要取消订单？";
        } else {
            message = "您是否需要取消订单？";
        }

        DialogInterface.OnClickListener confirmListener = new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After confirmation the dialog closes and a progress dialog covers the
                // cancelStoreOrder request; success reloads the order through setupData.
                dialog.dismiss();
                showProgressDialog("正在取消订单");
                Map<String, String> params = new HashMap<>();
                params.put("orderId", launchParams.orderId);
                ApiClient.request(ApiEndpoint.cancelStoreOrder, params, new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return Object.class;
                    }
                }, new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        if (isBinded()) {
                            dismissProgressDialog();
                            showToast("取消订单成功");
                            setupData();
                        }
                    }

                    @Override
                    public void onFailure(ApiError error, String msgInfo) {
                        if (isBinded()) {
                            dismissProgressDialog();
                            showToast(msgInfo);
                        }
                    }
                });// 取消订单
            }
        };
        // Empty handler: declining sends no request and leaves the order as it is.
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };

        showQueryDialog(message, confirmListener, cancelListener);
    }

    /**
     * 提醒商家
     */
    private void remindProviders() {
        // Asks the provider to ship; the progress dialog is dismissed in both callbacks while
        // isBinded() holds.
        showProgressDialog("");
        Map<String, String> params = new HashMap<>();
        params.put("orderId", launchParams.orderId);
        ApiClient.request(ApiEndpoint.testrequestRemindProvidersMenuOrder, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return OrderOperationData.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                if (isBinded()) {
                    dismissProgressDialog();
                    OrderOperationData obj = (OrderOperationData) response.getTarget();
                    // A successful call can still carry isSuccess false; then the server's error
                    // message is toasted and no reload happens.
                    if (obj.isSuccess()) { // 成功
                        showToast("");
                        setupData();
                    } else {
                        showToast(response.getErrorMsg());
                    }
                }
            }

            @Override
            public void onFailure(ApiError error, String msgInfo) {
                if (isBinded()) {
                    dismissProgressDialog();
                    showToast(msgInfo);
                }
            }
        });
    }

    /**
     * 取消退单
     */
    private void cancelRefund() {
        // Withdraws a refund application and reloads on success; failures only toast the message.
        showProgressDialog("");
        Map<String, String> params = new HashMap<>();
        params.put("orderId", launchParams.orderId);
        ApiClient.request(ApiEndpoint.cancelApplication, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Object.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                if (isBinded()) {
                    dismissProgressDialog();
                    showToast("取消退单成功");
                    setupData();
                }
            }

            @Override
            public void onFailure(ApiError error, String msgInfo) {
                if (isBinded()) {
                    dismissProgressDialog();
                    showToast(msgInfo);
                }
            }
        });
    }

    /**
     * 确认收货
     */
    private void confirmReceipt() {
        // Confirms receipt; as in remindProviders, the result body decides between a reload and an
        // error toast.
        showProgressDialog("");
        Map<String, String> params = new HashMap<>();
        params.put("orderId", launchParams.orderId);
        ApiClient.request(ApiEndpoint.testrequestReceivingProvidersMenuOrder, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return OrderOperationData.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                if (isBinded()) {
                    dismissProgressDialog();
                    OrderOperationData obj = (OrderOperationData) response.getTarget();
                    if (obj.isSuccess()) { // 成功
                        showToast("确认收货成功");
                        setupData();
                    } else {
                        showToast(response.getErrorMsg());
                    }
                }
            }

            @Override
            public void onFailure(ApiError error, String msgInfo) {
                if (isBinded()) {
                    dismissProgressDialog();
                    showToast(msgInfo);
                }
            }
        });
    }

    /**
     * Covers the same statuses as getRejectReason, so the label is set exactly when a reason can
     * exist; any other status gives null.
     */
    private String getStatusHint() {
        String status = null;
        switch (orderInfo.getStatus()) {
            case 2:
                status = "";
                break;
            case 4:
                status = "";
                break;
            case 5:
                status = "";
                break;
            case 6:
                status = "";
                break;
        }
        return status;
    }

    /**
     * Statuses 2 and 4 take the reject reason, 5 and 6 the general reason; any other status gives
     * null, and bindOrderInfo then hides the reason row.
     */
    private String getRejectReason() {
        String status = null;
        switch (orderInfo.getStatus()) {
            case 2:
                status = orderInfo.getRejectReason();
                break;
            case 4:
                status = orderInfo.getRejectReason();
                break;
            case 5:
                status = orderInfo.getReason();
                break;
            case 6:
                status = orderInfo.getReason();
                break;
        }
        return status;
    }

    /**
     * Resets the tip and five action buttons to GONE; btnOrderRemind is not among them and keeps
     * the visibility it already has.
     */
    private void hideOperationButtons() {
        tvTip.setVisibility(View.GONE);
        btnOrderCancel.setVisibility(View.GONE);
        btnOrderPay.setVisibility(View.GONE);
        btnOrderQueryDelivery.setVisibility(View.GONE);
        btnOrderChargeBack.setVisibility(View.GONE);
        btnOrderChargeBackCancel.setVisibility(View.GONE);
    }

    /**
     * 是否显示拼购团相关信息
     */
    private boolean shouldShowGroupInfo() {
        // Returns false when there is no order. -1 shows the info only when payStatus is 2, 0 and
        // 1 always show it, 2 to 4 only when the first goods item's groupStatus is 1, and 5, 6, 7
        // and other values hide it. get(0) runs for every status, so the goods list must be
        // non-empty.
        boolean ret = false;
        if (orderInfo != null) {
            int status = orderInfo.getOrderStatus();
            PreSellGoodsItemEntity goodsItem = orderInfo.getGoodsList().get(0);
            switch (status) {
                case -1:
                    if (orderInfo.getPayStatus() == 2) { // 已支付
                        ret = true;
                    }
                    break;
                case 0:
                case 1:
                    ret = true;
                    break;
                case 2:
                case 3:
                case 4:
                    if (goodsItem.getGroupStatus() == 1) {
                        ret = true;
                    }
                    break;
                case 5:
                case 6:
                case 7:
                default:
                    break;
            }
        }
        return ret;
    }

    /**
     * 组团是否在进行中
     */
    private boolean isGroupInProgress() {
        // Only orderStatus 0 and 1 count as in progress; this gates the progress bar and the end
        // countdown.
        boolean ret = false;
        switch (orderInfo.getOrderStatus()) {
            case 0:
            case 1:
                ret = true;
                break;
        }
        return ret;
    }

	/**
	 * 停止倒计时
	 */
	private void cancelTimers() {
		// Stops the process and receive timers only; endTimer is replaced in bindOrderInfo and
		// cancelled in onDestroy.
		if (processTimer != null) {
			processTimer.cancel();
		}
		if (receiveTimer != null) {
			receiveTimer.cancel();
		}
	}

    /***************************
     * impl
     ***************************/
    @Override
    protected String getPageTitle() {
        return "";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_pre_sell_group_order_detail;
    }

    @Override
    public void initConstants() {
        // Statistics start here and end in onDestroy with the same page id.
        PageStatistics.onPageStart(activity, AppConfig.PageId.ORDER_DETAIL, false);
        // When opened from a notification, that notification is removed by tag and id, and zero
        // message and badge counts are posted.
        if (notifyId != 0) {
            NotificationManager nm = (NotificationManager) AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(notifyType, notifyId);
            EventBus.getInstance().post(new MessageCountEvent(0));
            EventBus.getInstance().post(new BadgeCountEvent("1", 0));
        }
    }

    @Override
    public void initEvents() {
        // The order-number row listener set here is replaced or removed by each bindOrderInfo.
        btnOrderCancel.setOnClickListener(this);
        btnOrderPay.setOnClickListener(this);
        btnOrderChargeBack.setOnClickListener(this);
        btnOrderChargeBackCancel.setOnClickListener(this);
        btnOrderRemind.setOnClickListener(this);
        btnOrderQueryDelivery.setOnClickListener(this);
        rlOrderNoContainer.setOnClickListener(this);
    }

    @Override
    public void initIntent() {
        // Reads the launch params plus the notification id and tag; the id falls back to 0 when
        // absent.
        if (null != getIntent()) {
            launchParams = (LaunchParams) getIntent().getSerializableExtra("EXTRA_LAUNCHER_PARAM");
            notifyId = getIntent().getIntExtra("NOTIFI_ID", 0);
            notifyType = getIntent().getStringExtra("NOTIFI_TYPE");
        }
    }

    @Override
    public void initViews() {
        showBackButton(true);
        // The refresh container wraps the scroll view's parent, so pulling down calls
        // requestOrderDetail.
        ViewGroup parent = (ViewGroup) layoutRoot.getParent();
        android.widget.FrameLayout.LayoutParams mParams = new android.widget.FrameLayout
                .LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget
                .FrameLayout.LayoutParams.WRAP_CONTENT);
        mParams.gravity = Gravity.BOTTOM;
        // Full width, content height and bottom gravity keep the action bar fixed below the
        // scrolling detail.
        addChildInMainScreen(rlOperationArea, mParams);
        attachRefresh(parent, layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                requestOrderDetail();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // orderInfo is still null on first creation, so this passes true.
        loadOrRefresh(orderInfo == null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 is the one used when starting OrderRebackActivity, so returning from
            // the refund screen refreshes the order.
            case 1:
                onRefresh();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; each branch reads orderInfo or launchParams, so it assumes the
        // order has been loaded.
        if (v.getId() == R.id.btn_order_cancel) { // 取消
            cancelOrder();
        } else if (v.getId() == R.id.btn_order_pay) { // 付款
            // This screen finishes after opening payment, so it does not stay on the back stack.
            OrderPaymentActivity.start(context,orderInfo.getOrderId(), orderInfo.getPayAmount(), true);
            finish();
        } else if (v.getId() == R.id.btn_order_remind) { // 提醒发货
            remindProviders();
        } else if (v.getId() == R.id.btn_order_charge_back_cancel) { // 取消退单
            // Withdrawing a refund needs a confirmation dialog before cancelRefund runs.
            new AlertDialog.Builder(context).setTitle("")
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
                    .create().show();
        } else if (v.getId() == R.id.btn_order_charge_back) { // 退货
// 申请退货
            int payMoney = orderInfo.getPayAmount();
            // Request code 1 makes onActivityResult refresh when the refund screen returns.
            OrderRebackActivity.start(this, 1, launchParams.orderId, payMoney);

        } else if (v.getId() == R.id.btn_order_query_delivery) { // 确认收货
            // Despite its id and label, this button confirms receipt.
            confirmReceipt();
        } else if (v.getId() == R.id.rl_order_no_container) { // 查看二维码
            openQrCodeScreen();
        }

    }

    @Override
    protected void onDestroy() {
        // All three timers are cancelled here, so none keeps ticking or posts refresh events after
        // the screen is gone.
        if (processTimer != null) {
            processTimer.cancel();
        }
        if (receiveTimer != null) {
            receiveTimer.cancel();
        }
        if (null != endTimer) {
            endTimer.cancel();
        }
        PageStatistics.onPageEnd(activity, AppConfig.PageId.ORDER_DETAIL, false);
        super.onDestroy();
    }

    /**
     * Posted by EndTimeCountDown when the group deadline passes; reloads the page.
     */
    public void onEvent(OrderRefreshEvent2 event) {
        loadOrRefresh();
    }

    @Override
    protected void onResume() {
        // Clears any progress dialog left open while another screen was in front.
        dismissProgressDialog();
        super.onResume();
    }

    @Override
    public void setupData() {
        // 请求订单详情
        requestOrderDetail();
        // When the intent's tag extra matches the push tag checked here, a GetuiPushEvent is
        // posted after the request is sent.
        String pushTag = getIntent().getStringExtra("tag");
        if (!TextUtils.isEmpty(pushTag) && (pushTag.equals("getui"))) {
            // 个推推送
            EventBus.getInstance().post(new GetuiPushEvent());
        }
    }

    /**
     * Serializable so it can travel as the EXTRA_LAUNCHER_PARAM intent extra.
     */
    public static class LaunchParams implements Serializable {
        public String orderId;
    }
}
