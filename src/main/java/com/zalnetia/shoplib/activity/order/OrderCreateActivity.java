/*
 * Builds the order-confirmation screen from a goods list passed in the launch intent. It asks the
 * server for pricing and benefit data in loadPayInfo and for delivery windows in loadDeliverTime,
 * then fills the goods, gifts and benefit lists, the address panels, and the coupon, points and
 * delivery rows. needPayAmount is recomputed by refreshPrice whenever the coupon, delivery mode,
 * points switch or address changes. Server delivery windows become two-level picker items (day,
 * then time slot), and the chosen slot sets expectedTimeMillis. Submitting checks address, time
 * and benefit data, then posts a parameter map that leads to payment or a result page; EventBus
 * events reload data or close the screen.
 */
package com.zalnetia.shoplib.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.shoplib.event.RefreshEvent;
import com.zalnetia.core.event.common.OrderSubmittedEvent;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.utils.common.TimeFormatter;
import com.zalnetia.core.util.common.FormDataBuilder;
import com.zalnetia.core.util.common.LogUtil;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.core.view.common.SwitchButton;
import com.zalnetia.paylib.common.ui.PayTypeChooser;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.activity.mime.AddressEditActivity;
import com.zalnetia.shoplib.activity.mime.AddressListActivity;
import com.zalnetia.shoplib.adapter.order.OrderCreateBenefitAdapter;
import com.zalnetia.shoplib.adapter.order.OrderCreateGiftsAdapter;
import com.zalnetia.shoplib.adapter.order.OrderCreateGoodsAdapter;
import com.zalnetia.shoplib.event.AddressDeleteEvent;
import com.zalnetia.shoplib.event.AddressSelectEvent;
import com.zalnetia.shoplib.event.AddressUpdateEvent;
import com.zalnetia.shoplib.event.CouponSelectEvent;
import com.zalnetia.shoplib.event.OrderCreatedEvent;
import com.zalnetia.shoplib.event.cart.CartEmptyEvent;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.manager.PromotionHelper;
import com.zalnetia.shoplib.dialog.CouponAvailableDialog;
import com.zalnetia.shoplib.dialog.QuotaDialog;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.event.cart.CartRefreshEvent;
import com.zalnetia.shoplib.cache.AddressCache;
import com.zalnetia.shoplib.util.AmountValidator;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.util.DeliverTimeCalculator;
import com.zalnetia.shoplib.util.OrderTextFormatter;
import com.zalnetia.shoplib.entity.DediverTimeEntity;
import com.zalnetia.shoplib.entity.DeliverTimeResponse;
import com.zalnetia.shoplib.entity.IntegralInfoEntity;
import com.zalnetia.shoplib.entity.haolinju.DeliverData;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.entity.mime.UserAddressEntity;
import com.zalnetia.shoplib.entity.order.BenefitItemEntity;
import com.zalnetia.shoplib.entity.order.GiftsItem;
import com.zalnetia.shoplib.entity.order.OrderBenefitData;
import com.zalnetia.shoplib.entity.order.OrderCouponEntity;
import com.zalnetia.shoplib.entity.order.OrderCreateData;
import com.zalnetia.shoplib.entity.order.OrderGoodsInfoEntity;
import com.zalnetia.shoplib.entity.order.PickItem;
import com.zalnetia.shoplib.entity.order.QuotaEntity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建订单
 */
public class OrderCreateActivity extends ShopBaseActivity implements View.OnClickListener, PayTypeChooser.OnPayTypeChosenListener {

    /**
     * intent
     */
    private static final String EXTRA_ORDER_GOODS_LIST = "EXTRA_ORDER_GOODS_LIST";
    /**
     * Boolean extras that initIntent reads back with false as the default, so a caller that leaves
     * them out gets a plain order that did not come from goods detail.
     */
    private static final String EXTRA_IS_GROUP_BUY = "EXTRA_IS_GROUP_BUY";
    private static final String EXTRA_IS_FLASH_BUY = "EXTRA_IS_FLASH_BUY";
    private static final String EXTRA_IS_FROM_GOODS_DETAIL = "EXTRA_IS_FROM_GOODS_DETAIL";

    /**
     * Filled in initIntent from the literal keys "EXTRA_SHOP_ID" and "EXTRA_SHOP_NAME";
     * launchOrderCreate writes those keys only when the values are non-null, so both fields can
     * stay null.
     */
    protected String shopId;
    protected String shopName;
    /**
     * Set from the create-order response and handed to the payment or result page as that order's
     * id.
     */
    protected String orderId;
    private boolean isFlashBuy;
    private boolean isGroupBuy;
    /**
     * Data
     */
    UserAddressEntity userAddress;
    /**
     * Pricing response from loadPayInfo and null until that call succeeds; refreshPrice does
     * nothing while it is null, and isOrderValid refuses submission.
     */
    OrderBenefitData orderBenefitData;
    /**
     * Taken from orderBenefitData in updateIntegral; refreshPrice reads its deduction amount only
     * while the points switch is on.
     */
    IntegralInfoEntity integralInfo;
    /**
     * Holds a real coupon, the NO_USE_COUPON marker or the EMPTY_COUPON marker; updateCouponView
     * picks the row state from it, and its face value is subtracted in both updateIntegral and
     * refreshPrice.
     */
    OrderCouponEntity selectedCoupon;
    /**
     * Integer total recomputed only in refreshPrice and read by the submit check in onClick.
     */
    int needPayAmount;
    View refreshView;
    /**
     * Replaced by a fresh list at the start of each buildDeliverTimeOptions run, then filled with
     * the calculator's days.
     */
    protected List<DeliverData> deliverDataList = new ArrayList<>();
    protected OptionsPickerView deliverTimePicker;

    /**
     * Only the null and zero-length checks in showDeliverTimePicker read deliverTimeOptions.
     */
    protected String[] deliverDayLabels = new String[3];
    protected String[] deliverTimeOptions = new String[3];
    /**
     * Parallel lists: entry i of timePickItems holds the slots for day i in dayPickItems.
     * buildDeliverTimeOptions appends to both in the same iteration, which keeps the indices
     * aligned for the picker and for updateDeliverTime.
     */
    protected ArrayList<PickItem> dayPickItems = new ArrayList<>();
    protected ArrayList<ArrayList<PickItem>> timePickItems = new ArrayList<>();
    /**
     * Empty until a slot is applied by updateDeliverTime; isOrderValid requires it to be
     * non-empty, and buildAndSubmitOrder sends it as expectedTime.
     */
    protected String expectedTimeMillis = "";
    protected int defaultIndex = -1;
    /**
     * Stay at -1 until updateDeliverTime accepts a day and slot pair.
     */
    protected int selectedDayIndex = -1;
    protected int selectedTimeIndex = -1;

    /**
     * requestGoodsList is the intent's goods converted for the pay-info request. goodsList is the
     * server's list, shown by the adapter and sent on submit. Both are final because their
     * adapters and callers keep these exact instances.
     */
    protected final List<OrderGoodsInfoEntity> requestGoodsList = new ArrayList<>();
    protected final List<OrderGoodsInfoEntity> goodsList = new ArrayList<>();
    protected final List<GiftsItem> giftsList = new ArrayList<>();
    protected final List<BenefitItemEntity> benefitList = new ArrayList<>();


    /**
     * Views
     */
    @BindView(R.id.rl_user_address_need_select)
    RelativeLayout rlUserAddressNeedSelect;
    @BindView(R.id.rl_user_address_need_add)
    AutoRelativeLayout rlUserAddressNeedAdd;
    @BindView(R.id.rl_user_address_detail)
    RelativeLayout rlUserAddressDetail;
    @BindView(R.id.tv_user_full_address)
    TextView tvUserFullAddress;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;

    @BindView(R.id.rl_delivery)
    RelativeLayout rlDelivery;
    @BindView(R.id.tv_distribution_str)
    TextView tvDistributionStr;
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;
    @BindView(R.id.tv_delivery_price)
    TextView tvDeliveryPrice;

    @BindView(R.id.rl_integral)
    AutoRelativeLayout rlIntegral;
    @BindView(R.id.tv_integral_label)
    TextView tvIntegralLabel;
    @BindView(R.id.tv_integral_available)
    TextView tvIntegralAvailable;
    /**
     * When checked, refreshPrice subtracts the points deduction and buildAndSubmitOrder adds
     * useIntegral=true.
     */
    @BindView(R.id.sb_use_integral)
    SwitchButton sbUseIntegral;

    @BindView(R.id.rl_coupon_container)
    RelativeLayout rlCouponContainer;

    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;

    @BindView(R.id.tv_delivery_tip)
    TextView tvDeliveryTip;
    @BindView(R.id.tv_add_user_address)
    TextView tvAddUserAddress;

    @BindView(R.id.lv_order_benefit_list)
    ListViewInnerScroll lvOrderBenefitList;
    @BindView(R.id.lv_order_goods_list)
    ListViewInnerScroll lvOrderGoodsList;
    @BindView(R.id.lv_order_gifts_list)
    ListViewInnerScroll lvOrderGiftsList;

    @BindView(R.id.et_leave_message)
    EditText etLeaveMessage;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.rl_bottom_operation)
    RelativeLayout rlBottomOperation;

    @BindView(R.id.tv_final_need_pay_price)
    TextView tvFinalNeedPayPrice;
    @BindView(R.id.btn_pay_submit)
    Button btnPaySubmit;
    @BindView(R.id.ll_expected_time_select)
    LinearLayout llExpectedTimeSelect;

    @BindView(R.id.tv_expected_time)
    TextView tvExpectedTime;
    @BindView(R.id.tv_goods_total_number)
    TextView tvGoodsTotalNumber;
    @BindView(R.id.tv_goods_total_price)
    TextView tvGoodsTotalPrice;

    //自提
    @BindView(R.id.tv_self_place)
    TextView tvSelfPlace;
    @BindView(R.id.tv_select_user_address)
    TextView tvSelectUserAddress;
    @BindView(R.id.ll_address_pick_container)
    AutoLinearLayout llAddressPickContainer;
    /**
     * The two delivery-mode boxes are kept mutually exclusive by the listeners set in initEvents.
     */
    @BindView(R.id.cb_deliver_to_home)
    CheckBox cbDeliverToHome;
    @BindView(R.id.cb_deliver_by_self)
    CheckBox cbDeliverBySelf;
    @BindView(R.id.ll_self_container)
    AutoLinearLayout llSelfContainer;
    @BindView(R.id.ll_deliver_to_home_container)
    AutoLinearLayout llDeliverToHomeContainer;
    @BindView(R.id.ll_layout)
    FrameLayout llLayout;

    /**
     * Adapters
     */
    protected OrderCreateGoodsAdapter goodsAdapter;
    protected OrderCreateGiftsAdapter giftsAdapter;
    protected OrderCreateBenefitAdapter benefitAdapter;

    /**
     * Flags
     */
    private boolean addressLoaded;
    /**
     * Only gates the new-user warning dialog shown after pay info loads.
     */
    private boolean fromGoodsDetail;

    /**
     * Last delivery-window response; buildDeliverTimeOptions reads it and expects it to be
     * non-null.
     */
    private DeliverTimeResponse deliverTimeResponse;

    private String groupPreSaleDeliveryTime;

    /**
     * Read from the first goods item in initIntent; switches delivery-time building, pay-info
     * parameters, submit parameters and the payment and result page flags.
     */
    private boolean isPreSellGroup;

    /**
     * String of epoch milliseconds, parsed with Long.parseLong when a pre-sale order builds its
     * delivery days.
     */
    private String groupPreSaleDeliveryTimeLong;

    private String groupPreSaleActivityId;

    /**
     * Created on the first showQuotaDialog call and reused afterwards.
     */
    private QuotaDialog quotaDialog;

    /**
     * The context must be an Activity, because it is cast for startActivityForResult and any other
     * Context throws ClassCastException. goodsList is cast to Serializable, so the list
     * implementation passed in must be serializable.
     */
    public static void launchOrderCreate(Context context, int requestCode, String shopId, String shopName,
                                         List<DeliverData> deliverDataList, List<GoodsItemEntity> goodsList,
                                         boolean isGroupBuy, boolean isFlashBuy, boolean fromGoodsDetail) {
        Intent intent = new Intent(context, OrderCreateActivity.class);
        if (shopId != null) {
            intent.putExtra("EXTRA_SHOP_ID", shopId);
        }
        if (shopName != null) {
            intent.putExtra("EXTRA_SHOP_NAME", shopName);
        }
        // With no goods extra, initIntent leaves requestGoodsList empty, and the pay-info request
        // is sent with an empty goods array.
        if (goodsList != null) {
            intent.putExtra(EXTRA_ORDER_GOODS_LIST, (Serializable) goodsList);
        }
        intent.putExtra(EXTRA_IS_GROUP_BUY, isGroupBuy);
        intent.putExtra(EXTRA_IS_FLASH_BUY, isFlashBuy);
        intent.putExtra(EXTRA_IS_FROM_GOODS_DETAIL, fromGoodsDetail);
        ((Activity) context).startActivityForResult(intent, requestCode);

    }


    /**
     * The tip and list are set only when the dialog is first built; later calls show the same
     * dialog again without replacing its list.
     */
    private void showQuotaDialog(List<QuotaEntity> list) {
        if (quotaDialog == null) {
            quotaDialog = new QuotaDialog(context);
            quotaDialog.setTip("以下商品对每户的购买数量有限制");
            quotaDialog.setQuotaList(list);
        }
        quotaDialog.show();
    }


    /**
     * Shows a progress dialog, posts the parameters to the create-order endpoint and expects an
     * OrderCreateData body. Each callback does UI work only while isBinded() is true.
     */
    private void submitOrder(Map<String, String> params) {
        showProgressDialog("");
        ApiClient.request(ApiEndpoint.createStoreOrder, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return OrderCreateData.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                if (isBinded()) {
                    dismissProgressDialog();
                    // onEvent(OrderCreatedEvent) in this class reacts to this event by calling
                    // finish().
                    EventBus.getInstance().post(new OrderCreatedEvent());
                    OrderCreateData dataBody = (OrderCreateData) data.getTarget();
                    orderId = dataBody.getOrderId();
                    EventBus.getInstance().post(new CartRefreshEvent());
                    EventBus.getInstance().post(new CartEmptyEvent());

                    // A zero payable amount skips payment and opens the result page as paid; any
                    // other amount opens the payment page with that amount.
                    if (dataBody.getPayAmount() == 0) {
                        PayResultActivity.start(context, orderId, true, isPreSellGroup);
                    } else {
                        OrderPaymentActivity.start(context, orderId, dataBody.getPayAmount(), isPreSellGroup);
                    }
                }
            }

            @Override
            public void onFailure(ApiError error, String message) {
                if (isBinded()) {
                    dismissProgressDialog();
                    try {
                        // the error message may carry the purchase quota list as JSON
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<QuotaEntity>>() {
                        }.getType();
                        // If the message is not a JSON quota array, Gson throws and the catch
                        // falls back to showing the message as a toast.
                        List<QuotaEntity> datas = gson.fromJson(message, listType);
                        showQuotaDialog(datas);
                    } catch (Exception e) {
                        showToast(message);
                    }
                }
            }
        });
    }

    /**
     * Applies a day and slot choice. The day index is checked first, and the || short-circuits, so
     * timePickItems.get is never reached with an out-of-range day. For example, with no days
     * built, loadDeliverTime's silent call with (0, 0) fails the first check quietly. Positions
     * must not be negative. refreshPrice runs whether or not the choice was accepted.
     */
    private void updateDeliverTime(boolean silent, int selectedDayPosition, int selectedTimePosition) {
        if (selectedDayPosition >= dayPickItems.size() || selectedTimePosition >= timePickItems.get(selectedDayPosition).size()) {
            if (!silent) {
                showToast("送货时段超出范围，请重新选择");
            }
        } else {
            String description = "";
            if (timePickItems.get(selectedDayPosition).get(selectedTimePosition).getPickerViewText().contains("")) {
                description = "" + timePickItems.get(selectedDayPosition).get(selectedTimePosition).getRealData() + "]";
                expectedTimeMillis = "" + dayPickItems.get(selectedDayPosition).getRealData() + " " + timePickItems.get(selectedDayPosition).get(selectedTimePosition).getRealData();
            } else {
                description = "" + TimeFormatter.formatDayText(dayPickItems.get(selectedDayPosition).getRealData()) +
                        " " + timePickItems.get(selectedDayPosition).get(selectedTimePosition).getPickerViewText() + "]";
                // Example: slot real data "14:30" splits into hour 14 and minute 30, seconds are
                // set to 0 on the day's Calendar, and expectedTimeMillis becomes that instant in
                // epoch milliseconds.
                Calendar cal = dayPickItems.get(selectedDayPosition).getCalendar();
                String[] arr = timePickItems.get(selectedDayPosition).get(selectedTimePosition).getRealData().split(":");
                cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arr[0]));
                cal.set(Calendar.MINUTE, Integer.parseInt(arr[1]));
                cal.set(Calendar.SECOND, 0);
                expectedTimeMillis = cal.getTimeInMillis() + "";
            }
            // The indices change only on the accepted path, so a rejected choice keeps the
            // previous selection.
            selectedDayIndex = selectedDayPosition;
            selectedTimeIndex = selectedTimePosition;
            tvDeliveryTip.setText(description);
        }
        refreshPrice();
    }

    /**
     * Runs three checks in order, and the first one that fails returns false and shows its toast
     * unless silent is true. An address is required only for home delivery, so self-pickup passes
     * without one.
     */
    private boolean isOrderValid(boolean silent) {
        if (cbDeliverToHome.isChecked() && userAddress == null) {
            if (!silent) {
                showToast("");
            }
            return false;
        }
        if (expectedTimeMillis == null || expectedTimeMillis.isEmpty()) {
            if (!silent) {
                showToast("请选择送达时间");
            }
            return false;
        }
        if (orderBenefitData == null) {
            if (!silent) {
                showToast("无法获取优惠信息");
            }
            return false;
        }
        return true;
    }

    /**
     * Both requests are asynchronous and independent. On the first load refreshPrice does nothing
     * here because orderBenefitData is still null; the pay-info callback prices the order itself.
     */
    private void loadAllData() {
        loadDeliverTime();
        loadPayInfo();
        refreshPrice();
    }

    /**
     * Relies on isOrderValid having passed just before, so expectedTimeMillis is non-null here.
     */
    private void buildAndSubmitOrder() {
        String expectedTime = expectedTimeMillis;
        String comment = etLeaveMessage.getText().toString();
        String type = expectedTimeMillis.contains("") ? "1" : "2";
        String consignee = null;
        String address = null;
        String mobile = null;
        String addressType = null;
        String addressId = null;
        // Address fields are filled only for home delivery with a chosen address; otherwise null
        // values go into the HashMap for those keys.
        if (cbDeliverToHome.isChecked() && userAddress != null) {
            addressId = userAddress.getAddressId();
            // Authorized addresses are sent as "1" and all others as "2".
            addressType = userAddress.IsAuthAddress() ? "1" : "2";
            consignee = userAddress.getContactName();
            mobile = userAddress.getMobile();
            address = userAddress.getFullAddressSubmit();
        }
        // "1" is sent for home delivery, and "2" whenever the home box is unchecked.
        String distributionType = cbDeliverToHome.isChecked() ? "1" : "2";
        String goodsBuyNumInfo = FormDataBuilder.toJson(goodsList, new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // String.matches must match the whole name, so only fields named exactly amount,
                // goodsId, price or originalPriceFlag are serialized; a name like goodsIdx is
                // skipped.
                return !f.getName().matches("amount|goodsId|price|originalPriceFlag");
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("consignee", consignee);
        params.put("address", address);
        params.put("mobile", mobile);
        params.put("expectedTimeType", type);
        params.put("expectedTime", expectedTime);
        params.put("isGroupBuyingOrder", isGroupBuy ? "1" : "0");
        params.put("goodsInfo", goodsBuyNumInfo);
        params.put("comments", comment);
        params.put("distributionType", distributionType);
        params.put("addressId", addressId);
        params.put("addressType", addressType);
        params.put("payMethod", "2");
        params.put("createPlatform", "3");
        // Null when no coupon object is selected; the marker coupons still go through
        // getUserCardId.
        params.put("userCardPackageId", selectedCoupon != null ? selectedCoupon.getUserCardId() : null);
        params.put("distributionCommunityId", CartManager.getInstance().getDistributionCommunityId());

        // Added only for pre-sale group orders; regular orders leave the key out.
        if (isPreSellGroup) {
            params.put("goodsCategory", "1");
        }

        // Left out entirely when the switch is off, not sent as "false".
        if (sbUseIntegral.isChecked()) {
            params.put("useIntegral", "true");
        }


        submitOrder(params);

        // Posted as soon as the request is dispatched, before the server has answered.
        EventBus.getInstance().post(new OrderSubmittedEvent());
    }

    /**
     * Turns deliverTimeResponse into picker data. It parses the "HH:mm" window bounds, the
     * server's current time, a lead time in minutes and a day count. It then chooses a base
     * Calendar and whether today can be offered, lets DeliverTimeCalculator build the days, and
     * converts each day that has slots into picker items.
     */
    private void buildDeliverTimeOptions() {
        deliverDataList = new ArrayList<>();

        //今天的日期
        Calendar today = Calendar.getInstance();

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String todayString = sf.format(today.getTime());

        Calendar now = Calendar.getInstance();
        // Decisions use the server's clock rather than the device's; a non-numeric nowLong throws
        // NumberFormatException.
        now.setTimeInMillis(Long.valueOf(deliverTimeResponse.getNowLong()));

        boolean todayValid = true;


        //基准格式化日期
        Calendar formatCalendar = null;

        // Start and end must be "HH:mm" strings; "08:30" gives 8 and 30, and a string without a
        // colon throws ArrayIndexOutOfBoundsException at index 1.
        String[] deliverStartTimeStrs = deliverTimeResponse.getDistributionStartTime().split(":");
        int deliverStartHour = Integer.parseInt(deliverStartTimeStrs[0]);
        int deliverStartMin = Integer.parseInt(deliverStartTimeStrs[1]);

        String[] deliverEndTimeStrs = deliverTimeResponse.getDistributionEndTime().split(":");
        int deliverEndHour = Integer.parseInt(deliverEndTimeStrs[0]);
        int deliverEndMin = Integer.parseInt(deliverEndTimeStrs[1]);

        DediverTimeEntity deliverStartTime = new DediverTimeEntity(deliverStartHour, deliverStartMin);
        DediverTimeEntity deliverEndTime = new DediverTimeEntity(deliverEndHour, deliverEndMin);
        DediverTimeEntity nowTime = new DediverTimeEntity(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        // The lead time is applied with Calendar.MINUTE below, so it is a count of minutes.
        int defaultTimeInterval = Integer.parseInt(deliverTimeResponse.getDefaultFinishTime());
        int days = Integer.parseInt(deliverTimeResponse.getDistributionDay());

        // A pre-sale order always starts from its fixed delivery date at the window start, and
        // today is never offered.
        if (isPreSellGroup) {
            Calendar preSaleDeliverTime = Calendar.getInstance();
            preSaleDeliverTime.setTimeInMillis(Long.parseLong(groupPreSaleDeliveryTimeLong));
            todayValid = false;

            formatCalendar = Calendar.getInstance();
            formatCalendar.set(preSaleDeliverTime.get(Calendar.YEAR),
                    preSaleDeliverTime.get(Calendar.MONTH),
                    preSaleDeliverTime.get(Calendar.DATE),
                    deliverStartTime.hour, deliverStartTime.minus, 0);
            nowTime = deliverStartTime;
        } else {
            //当前日期格式化到每天的开始时间上
            formatCalendar = (Calendar) now.clone();
            formatCalendar.set(formatCalendar.get(Calendar.YEAR),
                    formatCalendar.get(Calendar.MONTH),
                    formatCalendar.get(Calendar.DATE),
                    deliverStartTime.hour, deliverStartTime.minus, 0);
            //今天的最晚配送时间
            Calendar todayLastCal = (Calendar) now.clone();
            todayLastCal.set(formatCalendar.get(Calendar.YEAR),
                    formatCalendar.get(Calendar.MONTH),
                    formatCalendar.get(Calendar.DATE),
                    deliverEndTime.hour, deliverEndTime.minus, 0);
            // Today's last order time is the window end minus the lead time, so an order placed
            // later could not be delivered today.
            todayLastCal.add(Calendar.MINUTE, -defaultTimeInterval);
            if (now.before(formatCalendar)) {
                todayValid = true;
                nowTime = deliverStartTime;
            } else if (now.after(todayLastCal)) {
                todayValid = false;
                //formatCalendar扔到第二天
                formatCalendar = (Calendar) now.clone();
                // Adding DAY_OF_YEAR lets Calendar roll over the month and year correctly before
                // the time is reset to the window start.
                formatCalendar.add(Calendar.DAY_OF_YEAR, 1);
                formatCalendar.set(formatCalendar.get(Calendar.YEAR),
                        formatCalendar.get(Calendar.MONTH),
                        formatCalendar.get(Calendar.DATE),
                        deliverStartTime.hour, deliverStartTime.minus, 0);
                nowTime = deliverStartTime;
            } else {
                todayValid = true;
                // The base Calendar is the server's now object itself, not a copy.
                formatCalendar = now;
            }
        }

        ArrayList<DeliverData> list = DeliverTimeCalculator.buildDeliverData(isPreSellGroup, todayValid, formatCalendar, deliverStartTime, deliverEndTime, nowTime, defaultTimeInterval, days);
        deliverDataList.clear();
        deliverDataList.addAll(list);

        // Days with no slots are skipped entirely, which keeps the day and slot lists
        // index-aligned.
        for (DeliverData deliverData : deliverDataList) {
            List<DediverTimeEntity> dediverTimeEntities = deliverData.getTimeArray();

            String realData = deliverData.getDay();
            String pickerViewText = TimeFormatter.formatDayText(deliverData.getDay());
            ArrayList<PickItem> timeItems = new ArrayList<>();
            if (dediverTimeEntities != null && dediverTimeEntities.size() > 0) {
                PickItem pickItem = new PickItem();
                pickItem.setPickerViewText(pickerViewText);
                pickItem.setRealData(realData);
                pickItem.setCalendar(deliverData.getCalendarForDay());
                dayPickItems.add(pickItem);


                for (int i2 = 0; i2 < dediverTimeEntities.size(); i2++) {
                    DediverTimeEntity deliverTimeEntity = dediverTimeEntities.get(i2);
                    PickItem pickItem2 = new PickItem();
                    if (deliverTimeEntity.isQuick) {
                        pickItem2.setPickerViewText(String.format("", deliverTimeEntity.hour, deliverTimeEntity.minus));
                    } else {
                        pickItem2.setPickerViewText(String.format("", deliverTimeEntity.hour, deliverTimeEntity.minus));
                    }
                    pickItem2.setRealData(String.format("", deliverTimeEntity.hour, deliverTimeEntity.minus));
                    timeItems.add(pickItem2);
                }
                // A slot list is added only together with its day item, inside the same non-empty
                // check.
                timePickItems.add(timeItems);

            }

        }

    }


    /**
     * The picker is built once, on the first call, from the day and slot lists as they are at that
     * moment. A selection calls updateDeliverTime with silent false, so an out-of-range choice
     * shows a toast.
     */
    private void showDeliverTimePicker() {
        if (deliverTimeOptions == null || deliverTimeOptions.length == 0) {
            showToast("当前无配送时段");
            return;
        }
        if (deliverTimePicker == null) {
            deliverTimePicker = new OptionsPickerView<PickItem>(context);
            deliverTimePicker.setTitle("选择送达时间");
            deliverTimePicker.setPicker(dayPickItems, timePickItems, true);
            deliverTimePicker.setCyclic(false);
            deliverTimePicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int selectedDayPosition, int selectedTimePosition, int option3) {
                    updateDeliverTime(false, selectedDayPosition, selectedTimePosition);
                }
            });
        }
        deliverTimePicker.show();
    }

    /**
     * Exactly one of the add, select and detail panels is visible after this runs. Only the path
     * with an address reprices.
     */
    private void showUserAddress() {
        if (userAddress == null) {
            rlUserAddressNeedAdd.setVisibility(View.GONE);
            rlUserAddressNeedSelect.setVisibility(View.VISIBLE);
            rlUserAddressDetail.setVisibility(View.GONE);
        } else {
            rlUserAddressNeedAdd.setVisibility(View.GONE);
            rlUserAddressNeedSelect.setVisibility(View.GONE);
            rlUserAddressDetail.setVisibility(View.VISIBLE);
            tvContactName.setText(userAddress.getContactName());
            tvMobile.setText(userAddress.getMobile());
            tvUserFullAddress.setText(userAddress.getFullAddressFormatter());
            refreshPrice();
        }
    }

    /**
     * Fetches the default address for the current community. An empty or "0" address id means
     * there is no default and shows the select panel. addressLoaded becomes true only when a real
     * address arrives.
     */
    private void loadDefaultAddress() {
        Map<String, String> params = new HashMap<>();
        params.put("distributionCommunityId", CommunityCache.getInstance().getCommunityId());

        ApiClient.request(ApiEndpoint.getDefaultAddress, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return UserAddressEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                if (isBinded()) {
                    UserAddressEntity addressEntity = (UserAddressEntity) data.getTarget();
                    if (addressEntity == null || TextUtils.isEmpty(addressEntity.getAddressId())
                            || TextUtils.equals("0", addressEntity.getAddressId())) {
                        rlUserAddressNeedAdd.setVisibility(View.GONE);
                        rlUserAddressNeedSelect.setVisibility(View.VISIBLE);
                        rlUserAddressDetail.setVisibility(View.GONE);
                    } else {
                        userAddress = addressEntity;
                        showUserAddress();
                        addressLoaded = true;
                    }
                }
            }

            @Override
            public void onFailure(ApiError error, String message) {
                // This failure path changes the panels without checking isBinded.
                rlUserAddressNeedAdd.setVisibility(View.GONE);
                rlUserAddressNeedSelect.setVisibility(View.VISIBLE);
                rlUserAddressDetail.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Requests pricing for requestGoodsList, serialized with the same four fields as on submit.
     * The success path fills every list, the delivery, coupon and points rows and the totals, then
     * runs the new-user check. onRefresh and the RefreshEvent handler both call it again.
     */
    private void loadPayInfo() {
        showProgressDialog("正在获取数据");
        String goodsBuyNumInfo = FormDataBuilder.toJson(requestGoodsList, new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return !f.getName().matches("amount|goodsId|price|originalPriceFlag");
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("goodsInfo", goodsBuyNumInfo);
        params.put("distributionCommunityId", CartManager.getInstance().getDistributionCommunityId());

        if (isPreSellGroup) {
            params.put("groupPreSaleActivityId", groupPreSaleActivityId);
        }
        ApiClient.request(ApiEndpoint.getPayInfo, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return OrderBenefitData.class;
            }
        }, true, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                if (isBinded()) {
                    dismissProgressDialog();
                    orderBenefitData = (OrderBenefitData) data.getTarget();
                    // Example: a coupon list [A, B] becomes [A, B, NO_USE_COUPON] with A
                    // preselected. A missing or empty list gives EMPTY_COUPON, which hides the
                    // coupon row.
                    if (orderBenefitData != null && orderBenefitData.getOrderCouponEntityList() != null && orderBenefitData.getOrderCouponEntityList().size() > 0) {
                        //优惠券列表不为空
                        orderBenefitData.getOrderCouponEntityList().add(OrderCouponEntity.NO_USE_COUPON);
                        selectedCoupon = orderBenefitData.getOrderCouponEntityList().get(0);
                    } else {
                        selectedCoupon = OrderCouponEntity.EMPTY_COUPON;
                    }
                    // These two calls run before the null check below, and each handles a null
                    // orderBenefitData (refreshPrice returns early).
                    updateCouponView();

                    refreshPrice();
                    if (orderBenefitData == null) { // an answer without its data is a failed load
                        refreshError();
                        return;
                    }

                    // Without a self-pickup address, the self container and the home checkbox are
                    // hidden, which leaves home delivery as the only mode shown.
                    if (TextUtils.isEmpty(orderBenefitData.getSinceAddressStr())) {
                        llSelfContainer.setVisibility(View.GONE);
                        llDeliverToHomeContainer.setVisibility(View.VISIBLE);
                        cbDeliverToHome.setVisibility(View.GONE);
                    } else {
                        llSelfContainer.setVisibility(View.VISIBLE);
                        llDeliverToHomeContainer.setVisibility(View.VISIBLE);
                        tvSelfPlace.setText(orderBenefitData.getSinceAddressStr());
                    }

                    //获取默认地址
                    if (orderBenefitData.isEmptyAddressFlag()) {
                        rlUserAddressNeedAdd.setVisibility(View.VISIBLE);
                        rlUserAddressNeedSelect.setVisibility(View.GONE);
                        rlUserAddressDetail.setVisibility(View.GONE);
                    } else {
                        loadDefaultAddress();
                    }
                    // The lists are cleared and refilled in place because each adapter was built
                    // in initViews on these same list instances.
                    goodsList.clear();
                    if (orderBenefitData.getGoodsList() != null) {
                        goodsList.addAll(orderBenefitData.getGoodsList());
                    }
                    goodsAdapter.notifyDataSetChanged();
                    giftsList.clear();
                    if (orderBenefitData.getGiftsList() != null) {
                        giftsList.addAll(orderBenefitData.getGiftsList());
                    }

                    giftsAdapter.notifyDataSetChanged();
                    benefitList.clear();
                    if (orderBenefitData.getBenefitItemList() != null) {
                        benefitList.addAll(orderBenefitData.getBenefitItemList());
                    }
                    benefitAdapter.notifyDataSetChanged();

                    //送货上门
                    if (!needsDelivery()) {
                        rlDelivery.setVisibility(View.GONE);
                    } else {
                        rlDelivery.setVisibility(View.VISIBLE);
                        tvDeliveryPrice.setText(String.format("", OrderTextFormatter.formatPrice(orderBenefitData.getDistributionAmount())));
                        String distributionUnit = orderBenefitData.getDistributionStr();
                        // A null unit becomes an empty string so the replace call below cannot
                        // throw.
                        if (distributionUnit == null) {
                            distributionUnit = "";
                        }
                        String distributionUnitText = distributionUnit.replace("", "");
                        tvDistributionStr.setText(Html.fromHtml(String.format("<font color=\"#fa5741\">%s</font>%s", distributionUnitText, "")));
                    }
                    // Runs after selectedCoupon has been set above, because the points cap
                    // subtracts the coupon value.
                    updateIntegral();

                    tvGoodsTotalNumber.setText(String.format("", orderBenefitData.getGoodsNum()));
                    // Reprices again now that updateIntegral may have turned the points switch
                    // off.
                    refreshPrice();
                    PromotionHelper.setNewUser(orderBenefitData.isNewUser());
                    PromotionHelper.checkGoods(getApplication(), orderBenefitData.getGoodsList());

                    EventBus.getInstance().post(new CartEmptyEvent());

                    // The hasNewUserGoods, hasFlashBuy and hasProductBuy queries below are read
                    // after refreshFlags.
                    PromotionHelper.refreshFlags();

                    boolean hasNewUserGoods = PromotionHelper.hasNewUserGoods();
                    boolean hasFlashBuy = PromotionHelper.hasFlashBuy();
                    boolean hasProductBuy = PromotionHelper.hasProductBuy();
                    // Only when opened from goods detail: an existing user whose order mixes
                    // new-user goods and flash-buy goods without product-buy goods gets a dialog,
                    // where one button dismisses it to continue and the other goes back.
                    if (fromGoodsDetail) {
                        //非新用户且有新用户优惠同时有闪电购
                        if (!orderBenefitData.isNewUser() && hasNewUserGoods && hasFlashBuy && !hasProductBuy) {
                            showQueryDialog("", "抱歉，老用户无法享受新用户专享优惠，是否继续购买",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, "", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            OrderCreateActivity.this.onBackPressed();
                                        }
                                    }, "");
                        }
                    }
                    // Reached only when the response carried data; the null case returned early
                    // through refreshError.
                    refreshSuccess(false);
                }
            }

            @Override
            public void onFailure(ApiError error, String message) {
                // Unlike onSuccess, this failure handler does not check isBinded.
                dismissProgressDialog();
                // Error code 7001 gets its own error state, whose click opens the community switch
                // screen and then sets the same state again with the same listener. The cart-empty
                // event is also posted.
                if (error.getCode() == 7001) {
                    setErrorState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewCommunitySwitchActivity.launchWithOptions(context, true, null, true);
                            setErrorState(this);
                        }
                    }, message, "");
                    postEvent(new CartEmptyEvent());
                } else {
                    refreshError(error, message);
                }
            }
        });
    }

    /**
     * 显示可用积分信息
     */
    private void updateIntegral() {
        integralInfo = orderBenefitData.getIntegral();
        if (integralInfo != null && AmountValidator.isPositive(integralInfo.getUserIntegral())) {
            rlIntegral.setVisibility(View.VISIBLE);
            int integralPrice = OrderTextFormatter.parseAmount(integralInfo.getIntegralDeductionAmount());
            int payAmount = NumberUtil.toInt(orderBenefitData.getPayAmount());
            int couponAmount = selectedCoupon != null ? NumberUtil.toInt(selectedCoupon.getFaceValue()) : 0;
            int deliveryAmount = NumberUtil.toInt(orderBenefitData.getDistributionAmount());
            // Subtracts the coupon and the removed delivery fee the same way refreshPrice does, so
            // the cap matches the total the user sees.
            int realPayAmount = payAmount - couponAmount;
            if (!needsDelivery()) {
                realPayAmount -= deliveryAmount;
            }
            // the deductible amount can't exceed what is left to pay
            int maxIntegralFee = Math.min(realPayAmount, integralPrice);
            String integralAmountText = OrderTextFormatter.formatPrice(maxIntegralFee);
            tvIntegralAvailable.setText(String.format("共%s积分，可抵%s元", integralInfo.getUserIntegral(), integralAmountText));
            if (maxIntegralFee > 0) {
                sbUseIntegral.setEnabled(true);
            } else {
                sbUseIntegral.setEnabled(false);
            }
        } else { // no points offered (any more): none are used
            rlIntegral.setVisibility(View.GONE);
            sbUseIntegral.setChecked(false);
        }
    }


    /**
     * Chooses the row state by comparing selectedCoupon with the two marker coupons; any other
     * coupon shows its face value.
     */
    private void updateCouponView() {
        if (OrderCouponEntity.NO_USE_COUPON.equals(selectedCoupon)) {
            rlCouponContainer.setVisibility(View.VISIBLE);
            tvCouponName.setText("不使用优惠券");
            tvCouponPrice.setText("");
        } else if (OrderCouponEntity.EMPTY_COUPON.equals(selectedCoupon)) {
            rlCouponContainer.setVisibility(View.GONE);
            tvCouponName.setText("没有可用优惠券");
            tvCouponPrice.setText("");
        } else {
            rlCouponContainer.setVisibility(View.VISIBLE);
            tvCouponName.setText("");
            tvCouponPrice.setText("" + OrderTextFormatter.formatPrice(selectedCoupon.getFaceValue()));
        }
    }

    /**
     * True only for home delivery with loaded data and a fee that is neither empty nor the exact
     * string "0". For example, home delivery with a fee of "500" gives true, and a fee of "0"
     * gives false.
     */
    private boolean needsDelivery() {
        return !cbDeliverBySelf.isChecked()
                && orderBenefitData != null
                && !TextUtils.isEmpty(orderBenefitData.getDistributionAmount())
                && !"0".equals(orderBenefitData.getDistributionAmount());
    }

    /**
     * Loads delivery windows for the current community and project, both parsed with
     * Integer.parseInt, which throws on non-numeric ids. On success it builds the picker data and
     * silently applies the first day and first slot.
     */
    private void loadDeliverTime() {
        Map params = new HashMap<>();
        params.put("communityId", Integer.parseInt(CommunityCache.getInstance().getCommunityId()));
        params.put("projectId", Integer.parseInt(AppContext.serviceProjectId));

        ApiClient.request(ApiEndpoint.$dispatching$getDistributionDay, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return DeliverTimeResponse.class;
            }
        }, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                if (isBinded()) {
                    deliverTimeResponse = (DeliverTimeResponse) data.getTarget();
                    if (deliverTimeResponse != null) {
                        buildDeliverTimeOptions();
                        updateDeliverTime(true, 0, 0);
                    }
                }
            }

            @Override
            public void onFailure(ApiError error, String message) {
                // A failure here goes to the page error handler rather than to a toast.
                onPageError(error, message);
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "";
    }

    @Override
    public void onPayTypeChosen(int payType, int index) {
        refreshPrice();
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_order_create;
    }


    /**
     * The server's payAmount is treated as including the delivery fee, which is taken off when no
     * delivery is needed. Example: pay 1000, coupon 300, home delivery with fee 200 gives 700;
     * with points on and a deduction of 800 it gives -100, clamped to 0. Only the points step
     * clamps at zero.
     */
    protected void refreshPrice() {
        if (orderBenefitData != null) {
            needPayAmount = NumberUtil.toInt(orderBenefitData.getPayAmount());
            if (selectedCoupon != null) {
                needPayAmount -= NumberUtil.toInt(selectedCoupon.getFaceValue());
            }
            if (!needsDelivery()) {
                needPayAmount -= NumberUtil.toInt(orderBenefitData.getDistributionAmount());
            }
            if (sbUseIntegral.isChecked()) {
                // integralInfo is non-null here because updateIntegral unchecks the switch
                // whenever no points are offered.
                needPayAmount -= OrderTextFormatter.parseAmount(integralInfo.getIntegralDeductionAmount());
                if (needPayAmount < 0) {
                    needPayAmount = 0;
                }
            }
            String needPayAmountText = OrderTextFormatter.formatPrice(needPayAmount);
            tvGoodsTotalPrice.setText(String.format("", needPayAmountText));
            tvFinalNeedPayPrice.setText(String.format("", needPayAmountText));
        }
    }

    @Override
    public void initConstants() {
    }

    /**
     * Each box's listener unchecks the other box and resets the delivery row only when its own box
     * becomes checked; unchecking does nothing. The container clicks in onClick only ever check a
     * box.
     */
    @Override
    public void initEvents() {
        llExpectedTimeSelect.setOnClickListener(this);
        btnPaySubmit.setOnClickListener(this);
        rlUserAddressNeedSelect.setOnClickListener(this);
        rlUserAddressNeedAdd.setOnClickListener(this);
        rlUserAddressDetail.setOnClickListener(this);
        rlCouponContainer.setOnClickListener(this);
        llDeliverToHomeContainer.setOnClickListener(this);
        llSelfContainer.setOnClickListener(this);
        tvDeliveryTip.setOnClickListener(this);
        cbDeliverToHome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbDeliverBySelf.setChecked(false);
                    rlDelivery.setVisibility(needsDelivery() ? View.VISIBLE : View.GONE);
                }
            }
        });
        cbDeliverBySelf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbDeliverToHome.setChecked(false);
                    rlDelivery.setVisibility(needsDelivery() ? View.VISIBLE : View.GONE);
                }
            }
        });
        sbUseIntegral.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshPrice();
            }
        });
    }

    /**
     * Pre-sale settings for the whole order come from the first goods item only. A non-null but
     * empty list throws IndexOutOfBoundsException at get(0).
     */
    @Override
    public void initIntent() {
        if (getIntent() != null) {
            isGroupBuy = getIntent().getBooleanExtra(EXTRA_IS_GROUP_BUY, false);
            isFlashBuy = getIntent().getBooleanExtra(EXTRA_IS_FLASH_BUY, false);
            fromGoodsDetail = getIntent().getBooleanExtra(EXTRA_IS_FROM_GOODS_DETAIL, false);
            shopId = getIntent().getStringExtra("EXTRA_SHOP_ID");
            shopName = getIntent().getStringExtra("EXTRA_SHOP_NAME");
            List<GoodsItemEntity> goodsList =
                    (List<GoodsItemEntity>) getIntent().getSerializableExtra(EXTRA_ORDER_GOODS_LIST);
            if (goodsList != null) {
                List<OrderGoodsInfoEntity> orderGoodsList = OrderTextFormatter.toOrderGoodsList(goodsList);
                GoodsItemEntity goodsItemEntity = goodsList.get(0);
                groupPreSaleDeliveryTime = goodsItemEntity.getGroupPreSaleActivityDeliveryTime();
                isPreSellGroup = goodsItemEntity.isPreSellGroup();
                groupPreSaleDeliveryTimeLong = goodsItemEntity.getGroupPreSaleActivityDeliveryTimeLong();
                groupPreSaleActivityId = goodsItemEntity.getGroupPreSaleActivityId();
                requestGoodsList.clear();
                requestGoodsList.addAll(orderGoodsList);
            }
        }
    }

    /**
     * Moves the bottom bar into the main screen pinned to the bottom, wraps the scroll view with
     * pull-to-refresh that reloads only pay info, and binds the three adapters to the final lists
     * that loadPayInfo refills.
     */
    @Override
    public void initViews() {
        setTitle("");
        setBack(true);
        ViewGroup pr = (ViewGroup) scrollView.getParent();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        this.addChildInMainScreen(rlBottomOperation, lp);
        refreshView = this.attachRefresh(pr, scrollView, true, true, new RefreshPageListener() {

            @Override
            public void onRefresh() {
                loadPayInfo();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // orderBenefitData is still null when the screen is first created, so true is passed on
        // that first call.
        loadOrRefresh(orderBenefitData == null);
        goodsAdapter = new OrderCreateGoodsAdapter(context, goodsList);
        lvOrderGoodsList.setAdapter(goodsAdapter);
        giftsAdapter = new OrderCreateGiftsAdapter(context, giftsList);
        lvOrderGiftsList.setAdapter(giftsAdapter);
        benefitAdapter = new OrderCreateBenefitAdapter(context, benefitList);
        lvOrderBenefitList.setAdapter(benefitAdapter);

    }

    /**
     * Request codes 1108 and 1876 are the ones onClick passes to the address list and address edit
     * screens. The 1108 path reads data without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1108:
                    //重新加载userAddress
                    userAddress = (UserAddressEntity) data.getSerializableExtra("RESULT_DATA_KEY");
                    AddressCache.save(userAddress);
                    showUserAddress();
                    refreshPrice();
                    break;
                case 1876:
                    //地址还得重新加载一遍
                    addressLoaded = false;
                    loadDefaultAddress();
                    break;
            }
        }
    }

    /**
     * Dispatches each click by view id. Submission requires isOrderValid, and it rejects a total
     * under 10 while points are off: with needPayAmount 9 and points off, a toast appears, but
     * with points on even 0 is submitted.
     */
    @Override
    public void onClick(View v) {
        String userAddressId = "";
        if (userAddress != null) {
            userAddressId = userAddress.getAddressId();
        }
        if (v.getId() == R.id.tv_delivery_tip) {
            showDeliverTimePicker();
        } else if (v.getId() == R.id.rl_user_address_need_select) {
            AddressListActivity.start(context, 1108, false, userAddressId);
        } else if (v.getId() == R.id.rl_user_address_need_add) {
            AddressEditActivity.start(context, 1876, false);
        } else if (v.getId() == R.id.rl_user_address_detail) {
            AddressListActivity.start(context, 1108, false, userAddressId);
        } else if (v.getId() == R.id.btn_pay_submit) {
            if (isOrderValid(false)) {
                if (needPayAmount < 10 && !sbUseIntegral.isChecked()) {
                    showToast("抱歉，无法下单");
                } else {
                    buildAndSubmitOrder();
                }
            }
        } else if (v.getId() == R.id.rl_coupon_container) {
            // The coupon dialog opens only when coupons exist; its choice comes back through
            // CouponSelectEvent.
            if (orderBenefitData != null && orderBenefitData.getOrderCouponEntityList() != null && !orderBenefitData.getOrderCouponEntityList().isEmpty()) {
                new CouponAvailableDialog(activity, orderBenefitData.getOrderCouponEntityList(), selectedCoupon.getUserCardId()).show();
            }
        } else if (v.getId() == R.id.ll_deliver_to_home_container) {
            // Checking the box here fires its listener, which unchecks the other mode; the address
            // picker is shown only for home delivery.
            if (!cbDeliverToHome.isChecked()) {
                cbDeliverToHome.setChecked(true);
                llAddressPickContainer.setVisibility(View.VISIBLE);
                refreshPrice();
            }
        } else if (v.getId() == R.id.ll_self_container) {
            if (!cbDeliverBySelf.isChecked()) {
                cbDeliverBySelf.setChecked(true);
                llAddressPickContainer.setVisibility(View.GONE);
                refreshPrice();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Reloads pay info, and its success path reloads the default address as well.
     */
    public void onEvent(RefreshEvent event) {
        addressLoaded = false;
        loadPayInfo();
    }

    public void onEvent(AddressUpdateEvent event) {
        addressLoaded = false;
        loadDefaultAddress();
    }

    /**
     * A select event with no addresses shows the add panel, while one that carries an address
     * reloads the default address.
     */
    public void onEvent(AddressSelectEvent event) {
        if (event.noAddress) {
            rlUserAddressNeedAdd.setVisibility(View.VISIBLE);
            rlUserAddressNeedSelect.setVisibility(View.GONE);
            rlUserAddressDetail.setVisibility(View.GONE);
        } else if (event.address != null) {
            LogUtil.log("选择的地址被删除:" + event.address.toString());
            addressLoaded = false;
            loadDefaultAddress();
        }
    }

    /**
     * Acts only when the deleted address is the one currently shown, so event.address must be
     * non-null. It then either shows the add panel or reloads the default address.
     */
    public void onEvent(AddressDeleteEvent event) {
        if (userAddress != null && TextUtils.equals(userAddress.getAddressId(), event.address.getAddressId())) {
            userAddress = null;
            addressLoaded = false;
            if (event.noAddress) {
                rlUserAddressNeedAdd.setVisibility(View.VISIBLE);
                rlUserAddressNeedSelect.setVisibility(View.GONE);
                rlUserAddressDetail.setVisibility(View.GONE);
            } else {
                loadDefaultAddress();
            }
            refreshPrice();
        }
    }

    /**
     * The order matters: the coupon row first, then the points cap, which depends on the coupon,
     * then the total.
     */
    public void onEvent(CouponSelectEvent event) {
        selectedCoupon = event.coupon;
        updateCouponView();
        updateIntegral();
        refreshPrice();
    }

    public void onEvent(OrderCreatedEvent event) {
        this.finish();
    }

    @Override
    protected void onResume() {
        // Any progress dialog still open is dismissed whenever the screen resumes, for example
        // after returning from an address page.
        dismissProgressDialog();
        super.onResume();
    }

    /**
     * The screen's initial data loading starts here through loadAllData.
     */
    @Override
    public void setupData() {
        loadAllData();
    }
}
