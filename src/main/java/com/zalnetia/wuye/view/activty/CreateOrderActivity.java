/*
 * Shows an order confirmation screen and turns it into a created order, through one of two flows
 * chosen by strictType equal to "111". initData reads the intent extras and creates empty request
 * and response objects, and initView relies on those fields to pick the flow, request the order
 * data from the presenter and set up the matching adapter. The presenter's success callbacks store
 * each response in a field, fill the goods list and recompute the payable total, and the points
 * checkbox recomputes it again. The settlement or exchange button sends a create request built
 * from the selected address. A successful create either opens a pay popup or posts event code 40.
 * onEventBusCome then handles address and coupon choices, or opens PayResultActivity and closes
 * this screen.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.common.utils.ToastUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.OrderGoodsAdapter;
import com.zalnetia.wuye.adapter.StrictConfirmOrderAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserAddrManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.AddressInfo;
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.OptiCouponInfoBean;
import com.zalnetia.wuye.model.WEXModel;
import com.zalnetia.wuye.model.bean.CreateExchangeOrderBean;
import com.zalnetia.wuye.model.bean.PayConfigBean;
import com.zalnetia.wuye.model.bean.StrictConfirmOrderBean;
import com.zalnetia.wuye.model.bean.StrictCreatOrderBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqOptiCreateOrder;
import com.zalnetia.wuye.model.response.RespConfirmOrder;
import com.zalnetia.wuye.model.response.RespOptiCreateOrder;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.util.pay.PayHelper;
import com.zalnetia.wuye.view.contract.CreateOrderContact;
import com.zalnetia.wuye.view.presenter.CreateOrderPresenter;
import com.zalnetia.wuye.weight.CommonPayTypePopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 确定订单页面
 */

@BindEventBus
public class CreateOrderActivity extends BaseActivity<CreateOrderContact.CreateOrderPresenter> implements CreateOrderContact.CreateOrderView {


    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.line_coupon)
    LinearLayout mLineCoupon;
    @BindView(R.id.view_coupon)
    View mViewCoupon;
    @BindView(R.id.txt_addr)
    TextView mTxtAddr;
    @BindView(R.id.recy_goods)
    RecyclerView mRecyGoods;
    @BindView(R.id.edit_remark)
    EditText mEditRemark;
    @BindView(R.id.txt_freight)
    TextView mTxtFreight;
    @BindView(R.id.txt_coupons)
    TextView mTxtCoupons;
    @BindView(R.id.txt_integral)
    TextView mTxtIntegral;
    @BindView(R.id.txt_old_total)
    TextView mTxtOldTotal;
    @BindView(R.id.txt_now_total)
    TextView mTxtNowTotal;
    @BindView(R.id.chk_integral)
    CheckBox mChkIntegral;
    @BindView(R.id.tv_account_balance_integral)
    TextView mTvAccountBalanceIntegral;
    @BindView(R.id.tv_insufficient_integral_balance)
    TextView mTvInsufficientIntegralBalance;
    @BindView(R.id.tv_integral_recharge)
    TextView mTvIntegralRecharge;

    @BindView(R.id.tv_pure_integral_deduction)
    TextView mTvPureIntegralDeduction;
    @BindView(R.id.tv_discount_integral)
    TextView mTvDiscountIntegral;
    @BindView(R.id.line_pure_integral)
    LinearLayout line_pure_integral;

    @BindView(R.id.line_message)
    LinearLayout lineMessage;

    /**
     * Cart ids for the non-strict flow, passed to getOrderDiscountInfo; initData overwrites the
     * empty default with the intent extra, which may be null.
     */
    private String mStrCartIds = "";
    /**
     * Cart ids sent with strictConfirmOrderReq; only used when strictType is "111".
     */
    private String strictCartIds;
    /**
     * Compared with "111" wherever the code branches, to choose the strict flow over the
     * discount-info flow.
     */
    private String strictType;
    /**
     * -1 means no coupon. calculationPrice subtracts the coupon price and settlementOnClick puts
     * the id on the request only when this is above zero.
     */
    private int couponId = -1;
    private OrderGoodsAdapter mOrderGoodsAdapter;
    private StrictConfirmOrderAdapter strictConfirmOrderAdapter;
    /**
     * One request object reused for every create call; setReqAddrData and the click handlers set
     * its fields before each presenter call.
     */
    private ReqOptiCreateOrder mReqOptiCreateOrder;
    /**
     * Starts as an empty object so the null checks on its price group can run before
     * getOrderDiscountInfoSuc replaces it.
     */
    private RespConfirmOrder mRespConfirmOrder;
    /**
     * Keeps the last create response; onEventBusCome reads its order id for the result screen.
     */
    private RespOptiCreateOrder mRespOptiCreateOrder;
    /**
     * Gives the strict flow its points balance as a string, its order key and its postage.
     */
    private StrictConfirmOrderBean mStrictConfirmOrderBean;
    private CreateExchangeOrderBean createExchangeOrderBean;
    private StrictCreatOrderBean mStrictCreatOrderBean;
    /**
     * Null until a default address with a positive id is found or event 39 supplies one; both
     * create paths stop while it is null.
     */
    private AddressInfo mSelAddr;
    /**
     * The coupon from event 25; its id goes to CouponListActivity so the current choice can be
     * marked there.
     */
    private OptiCouponInfoBean selCouponBean;
    private CustomPopWindow mPayTypePopup;
    private List<OptiCarGoodIntroduce> mCarGoodsList;
    private List<StrictConfirmOrderBean.CartInfoBean> cartInfosBeanList;
    /**
     * Sent as the pay type on each non-strict create request.
     */
    private String mStrPayType = "weixin";

    /**
     * Points rate read from shared preferences as text and parsed with Double.valueOf in
     * StrictcalculationPrice, so a value that does not parse as a number throws there.
     */
    private String integralProportion;
    /**
     * A non-empty value switches to exchange mode: the exchange bar is shown, the pay popup is
     * skipped, the exchange code goes into the address, and a successful create leads to
     * createExchangeOrder.
     */
    private String editdata;
    /**
     * goodId, mUniqueId and storeName come from the intent and are copied into the exchange order
     * bean.
     */
    private String goodId;
    private String mUniqueId;
    private String storeName;
    private String formatIntegralBalance;
    /**
     * Points used in the strict flow, set by StrictcalculationPrice (0 when the box is unchecked)
     * and sent with strictCreatOrderReq.
     */
    private int strictIntegralBalance;
    /**
     * Strict payable amount after points; settlement sends it rounded by getTwoDecimal.
     */
    private double strictPayPrice;

    @BindView(R.id.line_bottom)
    LinearLayout line_bottom;

    @BindView(R.id.line_bottom_exchange)
    LinearLayout line_bottom_exchange;

    @BindView(R.id.txt_exchange)
    TextView txt_exchange;

    @BindView(R.id.tv_strict_freight)
    TextView tvStrictFreight;

    /**
     * Set in strictConfirmOrderSuc; scoreOnClick skips the strict calculation while it is still
     * null.
     */
    private StrictConfirmOrderBean.PriceGroupBean priceGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CreateOrderContact.CreateOrderPresenter initPresenter() {
        return new CreateOrderPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        // The default address is taken only if it has an id above zero; otherwise mSelAddr stays
        // null until an address event arrives.
        if (UserAddrManager.getManager().getUserDefaultAddr() != null && UserAddrManager.getManager().getUserDefaultAddr().getUserAddressId() != null && UserAddrManager.getManager().getUserDefaultAddr().getUserAddressId() > 0) {
            mSelAddr = UserAddrManager.getManager().getUserDefaultAddr();
            mTxtAddr.setText(mSelAddr.getAddrInfo());
        }
        // Each flow's adapter must exist before its success callback calls setData on it.
        if ("111".equals(strictType)) {
            lineMessage.setVisibility(View.GONE);
            mPresenter.strictConfirmOrderReq(strictCartIds);
            tvStrictFreight.setVisibility(View.VISIBLE);
            initStrictConfirmOrderAdapter();
        } else {
            lineMessage.setVisibility(View.VISIBLE);
            initGoodAdapter();
            mPresenter.getOrderDiscountInfo(mStrCartIds);
            tvStrictFreight.setVisibility(View.GONE);

        }
        // The box starts checked, so the first calculation after the data arrives already deducts
        // points.
        mChkIntegral.setChecked(true);
        // An empty exchange code shows the normal settlement bar; any code shows the exchange bar
        // instead.
        if (TextUtils.isEmpty(editdata)) {
            line_bottom.setVisibility(View.VISIBLE);
            line_bottom_exchange.setVisibility(View.GONE);
        } else {
            line_bottom_exchange.setVisibility(View.VISIBLE);
            line_bottom.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

        // Any extra that was not supplied comes back as null; the "111" comparisons and
        // TextUtils.isEmpty checks accept null.
        mStrCartIds = getIntent().getStringExtra("cartIds");
        strictCartIds = getIntent().getStringExtra("strictCartIds");
        strictType = getIntent().getStringExtra("strictType");

        editdata = getIntent().getStringExtra("editdata");
        goodId = getIntent().getStringExtra("goodId");
        mUniqueId = getIntent().getStringExtra("mUniqueId");
        storeName = getIntent().getStringExtra("storeName");
        integralProportion = SharedPrefUtils.getStrings("integralProportion");

        // Empty objects are created up front so later setters and list appends have a target
        // before any response arrives.
        mCarGoodsList = new ArrayList<>();
        mRespConfirmOrder = new RespConfirmOrder();
        mReqOptiCreateOrder = new ReqOptiCreateOrder();
        mRespOptiCreateOrder = new RespOptiCreateOrder();
        mStrictConfirmOrderBean = new StrictConfirmOrderBean();
        createExchangeOrderBean = new CreateExchangeOrderBean();
        mStrictCreatOrderBean = new StrictCreatOrderBean();
        cartInfosBeanList = new ArrayList<>();
    }

    /**
     * The back image just closes the screen; no order state is kept.
     */
    private void initMyTitle() {
        mNaviTitle.setTitleText("确认订单");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setViewLineVisible(false);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化订单适配器
     */
    private void initGoodAdapter() {
        // Starts with an empty list; getOrderDiscountInfoSuc fills it through setData.
        mOrderGoodsAdapter = new OrderGoodsAdapter(this, R.layout.item_order_good, new ArrayList<OptiCarGoodIntroduce>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyGoods.setLayoutManager(layoutManager);
        mRecyGoods.setAdapter(mOrderGoodsAdapter);
    }

    /**
     * 初始化确认订单适配器
     */
    private void initStrictConfirmOrderAdapter() {
        // Uses the same item layout as the normal adapter, but binds the strict cart bean type.
        strictConfirmOrderAdapter = new StrictConfirmOrderAdapter(this, R.layout.item_order_good, new ArrayList<StrictConfirmOrderBean.CartInfoBean>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyGoods.setLayoutManager(layoutManager);
        mRecyGoods.setAdapter(strictConfirmOrderAdapter);
    }

    /**
     * Tapping the text toggles the box by hand, while a tap on the box has already toggled it. In
     * both cases the total is recomputed, and only once that flow's price data has arrived.
     */
    @OnClick({R.id.chk_integral, R.id.txt_integral})
    public void scoreOnClick(View view) {
        if (view.getId() == R.id.txt_integral) {
            mChkIntegral.setChecked(!mChkIntegral.isChecked());
        }
        if ("111".equals(strictType)) {
            if (priceGroup != null) {
                StrictcalculationPrice();
            }
        } else if (mRespConfirmOrder.getPriceGroup() != null) {
            calculationPrice();
        }
    }

    // 在使用积分显示的条件下，仅减少合计金额。

    private void StrictcalculationPrice() {
        strictPayPrice = priceGroup.getTotalPrice() + priceGroup.getStorePostage();
        if (mChkIntegral.isChecked() && mStrictConfirmOrderBean.getIntegralBalance() != null) {
            line_pure_integral.setVisibility(View.GONE);
            mTvAccountBalanceIntegral.setText(mStrictConfirmOrderBean.getIntegralBalance() + "积分");
            mTvInsufficientIntegralBalance.setVisibility(View.GONE);
            // The balance is a string and is parsed with Integer.valueOf here, so a non-numeric
            // balance throws.
            if (Integer.valueOf(mStrictConfirmOrderBean.getIntegralBalance()) >= strictPayPrice * (Double.valueOf(integralProportion))) {
                double gobalStrictIntegralBalance=strictPayPrice * (Double.valueOf(integralProportion));
                // Rounded to whole points; 100 points are taken off as 1.00 on the next line.
                strictIntegralBalance = (int) Math.round(gobalStrictIntegralBalance);
                mTvDiscountIntegral.setText(strictIntegralBalance + "积分");
                strictPayPrice -= (double) strictIntegralBalance / 100;
            } else {
                // When the balance falls short, the points are the balance scaled by rate / 100,
                // truncated by the int cast.
                strictIntegralBalance = (int) ((double) Integer.valueOf(mStrictConfirmOrderBean.getIntegralBalance()) * (Double.valueOf(integralProportion) / 100));
                mTvDiscountIntegral.setText(strictIntegralBalance + "积分");
                strictPayPrice -= (double) strictIntegralBalance / 100;
            }
        } else {
            // With the box unchecked, no points are sent and strictPayPrice keeps the full total
            // plus postage.
            strictIntegralBalance = 0;
        }
        // Replaces the plain total that StrictrefreshView wrote just before calling this.
        mTxtNowTotal.setText(new SpannableStringBuilder("合计:").append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(strictPayPrice)))));
    }

    /**
     * 计算金额
     */
    public void calculationPrice() {
        // A selected coupon comes off the goods total plus postage first, and the result is
        // clamped at zero. For example, 30 + 5 with a 40 coupon leaves 0.00 for the points.
        double payPrice = Math.max(0, mRespConfirmOrder.getPriceGroup().getTotalPrice() + mRespConfirmOrder.getPriceGroup().getStorePostage() - (couponId > 0 ? selCouponBean.getCoupon_price() : 0));
        // With the box unchecked, or with no balance in the response, the amount after the coupon
        // is shown unchanged.
        if (mChkIntegral.isChecked()) {
            if (mRespConfirmOrder.getIntegralBalance() != null) {
                line_pure_integral.setVisibility(View.GONE);
                mTvAccountBalanceIntegral.setText(mRespConfirmOrder.getIntegralBalance() + "积分");
                mTvPureIntegralDeduction.setText("部分商品可享受纯积分价格优惠");
                mTvInsufficientIntegralBalance.setVisibility(View.GONE);
                // 100 points stand for 1.00 here. For 12.50 payable, a balance of 2000 covers 1250
                // points and leaves 0. A balance of 800 leaves 12.50 − 8.00 = 4.50. The int cast
                // drops fractions of a point, so 12.345 needs 1234.
                if (mRespConfirmOrder.getIntegralBalance() >= (int) (payPrice * 100)) {
                    mTvDiscountIntegral.setText((int) (payPrice * 100) + "积分");
                    payPrice = 0;
                } else {
                    mTvDiscountIntegral.setText(mRespConfirmOrder.getIntegralBalance() + "积分");
                    payPrice = payPrice - ((double) mRespConfirmOrder.getIntegralBalance() / 100);
                }
            }
        }
        mTxtNowTotal.setText(new SpannableStringBuilder("合计:").append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(payPrice)))));
    }

    /**
     * The chosen address comes back through onEventBusCome under code 39, not as an activity
     * result.
     */
    @OnClick(R.id.txt_addr)
    public void addrOnClick(View view) {
        Intent intent = new Intent(CreateOrderActivity.this, AddressListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_integral_recharge)
    public void rechargeScoreOnClick(View view) {
        Intent intent = new Intent(CreateOrderActivity.this, RechargeScoreActivity.class);
        startActivity(intent);
    }

    /**
     * In both branches the request is only sent once an address is selected.
     */
    @OnClick(R.id.btn_settlement)
    public void settlementOnClick(View view) {
        if (StringUtils.isEmpty(mStrPayType) && !mChkIntegral.isChecked()) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }
        if ("111".equals(strictType)) {
            // Sends the address fields, postage and order key from the confirm response, together
            // with the points and rounded amount from the last StrictcalculationPrice run.
            if (mSelAddr != null) {
                mPresenter.strictCreatOrderReq(mSelAddr.getReceiverName(), mStrictConfirmOrderBean.getPriceGroup().getStorePostage(), mStrictConfirmOrderBean.getOrderKey(),
                        mSelAddr.getReceiverDetailedAddress(), mSelAddr.getRegionCityName(), mSelAddr.getRegionAreaName(), mSelAddr.getReceiverPhone(),
                        mSelAddr.getReceiverName(), mSelAddr.getRegionProvinceName(), mSelAddr.getRegionAreaName(), strictIntegralBalance,
                        MyStringUtils.getTwoDecimal(strictPayPrice));
            } else {
                ToastUtils.showShort("请选择收货地址");
                startActivity(new Intent(CreateOrderActivity.this, AddressListActivity.class));
            }
        } else {
            // The coupon id is only set, never reset, on the shared request object.
            if (couponId > 0) {
                mReqOptiCreateOrder.setCouponId(String.valueOf(couponId));
            }
            // With no address, setReqAddrData already shows a toast and opens the address list, so
            // this only has to return.
            setReqAddrData(mSelAddr);
            if (mSelAddr == null) {
                return;
            }
            mReqOptiCreateOrder.setMark(mEditRemark.getText().toString());
            mReqOptiCreateOrder.setKey(mRespConfirmOrder.getOrderKey());
            mReqOptiCreateOrder.setPayType(mStrPayType);
            // The flag is 1 when the points box is checked and 0 when it is not.
            mReqOptiCreateOrder.setUseIntegral(mChkIntegral.isChecked() ? 1 : 0);
            mPresenter.createOrderReq(mReqOptiCreateOrder);
        }
    }


    /**
     * Exchange orders go through the same createOrderReq with points off and no coupon set here;
     * createOrderSuc then continues with the exchange order.
     */
    @OnClick(R.id.tv_bottom_exchange)
    public void bottomExchangeOnClick(View view) {

        setReqAddrData(mSelAddr);
        if (mSelAddr == null) {
            return;
        }
        mReqOptiCreateOrder.setMark(mEditRemark.getText().toString());
        mReqOptiCreateOrder.setKey(mRespConfirmOrder.getOrderKey());
        mReqOptiCreateOrder.setPayType(mStrPayType);
        mReqOptiCreateOrder.setUseIntegral(0);
        mPresenter.createOrderReq(mReqOptiCreateOrder);
    }

    /**
     * The row is shown by refreshView only when the response lists usable coupons, so the price
     * group is present by then. The coupon screen gets total plus postage as "allCount", source
     * 100 and the current coupon id, or -1.
     */
    @OnClick(R.id.line_coupon)
    public void selectedCoupons(View view) {
        Intent intent = new Intent(this, CouponListActivity.class);
        intent.putExtra("allCount", MyStringUtils.getTwoDecimal(mRespConfirmOrder.getPriceGroup().getTotalPrice() + mRespConfirmOrder.getPriceGroup().getStorePostage()));
        intent.putExtra("from", 100);
        intent.putExtra("selCouponId", selCouponBean == null ? -1 : selCouponBean.getId());
        startActivity(intent);
    }

    @Override
    public void onRetry() {

    }

    /**
     * The returned cart items are appended to mCarGoodsList, which starts empty, before the counts
     * and totals are redrawn.
     */
    @Override
    public void getOrderDiscountInfoSuc(RespConfirmOrder mRespConfirmOrder) {
        this.mRespConfirmOrder = mRespConfirmOrder;
        mCarGoodsList.addAll(mRespConfirmOrder.getCartInfo());
        mOrderGoodsAdapter.setData(mCarGoodsList);
        refreshView();
    }

    @Override
    public void getOrderDiscountInfoError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * A "WEIXIN" status outside exchange mode opens the pay popup, with an empty pay price treated
     * as 0. A "SUCCESS" status posts event 40 in normal mode or starts the exchange order in
     * exchange mode. Any other status, or a missing result, does nothing.
     */
    @Override
    public void createOrderSuc(RespOptiCreateOrder mRespOptiCreateOrder) {
        this.mRespOptiCreateOrder = mRespOptiCreateOrder;
        if (mRespOptiCreateOrder != null) {
            if (mRespOptiCreateOrder.getResult() != null) {
                if (mRespOptiCreateOrder.getStatus().equals("WEIXIN") && TextUtils.isEmpty(editdata))
                    showPayTypePopup(mRespOptiCreateOrder.getResult().getPayConfig(),
                            Double.parseDouble(StringUtils.isEmpty(mRespOptiCreateOrder.getResult().getPayPrice()) ? "0" : mRespOptiCreateOrder.getResult().getPayPrice()));
                else if (mRespOptiCreateOrder.getStatus().equals("SUCCESS")) {
                    if (TextUtils.isEmpty(editdata)) {
                        MyEventBus.sendEvent(new Event<>(40));
                    } else {
                        // Refreshes the receiver name, mobile and address on the exchange bean
                        // from the selected address before the code, goods and specs ids are
                        // added.
                        setReqAddrData(mSelAddr);
                        createExchangeOrderBean.setBandingMobile(UserManager.getManager().getCachedUserEntity().getTelephone());
                        createExchangeOrderBean.setExchangeCode(editdata);
                        createExchangeOrderBean.setExchangeGoodsId(goodId);
                        createExchangeOrderBean.setExchangeGoodsName(storeName);
                        createExchangeOrderBean.setExchangeGoodsSpecsId(mUniqueId);
                        mPresenter.createExchangeOrder(createExchangeOrderBean);
                    }
                }
            }
        }
    }

    @Override
    public void createOrderError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * A created exchange order ends the same way as a normal successful order, through event 40.
     */
    @Override
    public void createExchangeOrderSuc(String result) {
        MyEventBus.sendEvent(new Event<>(40));
    }

    @Override
    public void createExchangeOrderError(String error) {
        ToastUtil.showToast(mContext, error);
    }

    /**
     * The list is cleared before refilling, so a repeated response replaces the items instead of
     * adding to them.
     */
    @Override
    public void strictConfirmOrderSuc(StrictConfirmOrderBean mData) {
        hideLoading();
        cartInfosBeanList.clear();
        mStrictConfirmOrderBean = mData;
        priceGroup = mData.getPriceGroup();
        cartInfosBeanList.addAll(mData.getCartInfo());
        strictConfirmOrderAdapter.setData(cartInfosBeanList);
        StrictrefreshView();
    }

    @Override
    public void strictConfirmOrderError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * Unlike createOrderSuc, any status other than "WEIXIN", and also "WEIXIN" in exchange mode,
     * posts event 40. The numeric pay price is turned into text before parsing.
     */
    @Override
    public void strictCreatOrderSuc(StrictCreatOrderBean mData) {
        mStrictCreatOrderBean = mData;
        if (mStrictCreatOrderBean != null) {
            if (mStrictCreatOrderBean.getResult() != null) {
                if (mStrictCreatOrderBean.getStatus().equals("WEIXIN") && TextUtils.isEmpty(editdata)) {
                    strictShowPayTypePopup(mStrictCreatOrderBean.getResult().getPayConfig(), Double.parseDouble(StringUtils.isEmpty(String.valueOf(mStrictCreatOrderBean.getResult().getPayPrice())) ? "0" : String.valueOf(mStrictCreatOrderBean.getResult().getPayPrice())));
                } else {
                    MyEventBus.sendEvent(new Event<>(40));
                }
            }
        }
    }

    @Override
    public void strictCreatOrderError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * The popup shows the amount and hands the strict pay config to PayHelper.StrictWexPay when
     * its pay button is clicked.
     */
    private void strictShowPayTypePopup(final PayConfigBean payConfig, double totalFee) {
        mPayTypePopup = new CommonPayTypePopup(this).setTotalPrice(totalFee)
                .setPayOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PayHelper.getInstance().StrictWexPay(payConfig);
                    }
                }).create();
        mPayTypePopup.showAsDropDown(mNaviTitle);
    }

    /**
     * Same popup as the strict flow, but paying with the WEXModel through PayHelper.WexPay.
     */
    private void showPayTypePopup(final WEXModel wexModel, double totalFee) {
        mPayTypePopup = new CommonPayTypePopup(this).setTotalPrice(totalFee)
                .setPayOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PayHelper.getInstance().WexPay(wexModel);
                    }
                }).create();
        mPayTypePopup.showAsDropDown(mNaviTitle);
    }

    /**
     * Coupons are never offered in the strict flow. The plain total shown here is overwritten at
     * once by StrictcalculationPrice with the points deducted.
     */
    private void StrictrefreshView() {
        mLineCoupon.setVisibility(View.GONE);
        mViewCoupon.setVisibility(View.GONE);
        if (UserAddrManager.getManager().getUserDefaultAddr() != null) {
            AddressInfo mAddressInfo = UserAddrManager.getManager().getUserDefaultAddr();
            mTxtAddr.setText(mAddressInfo.getAddrInfo());
        }
        mTxtFreight.setText("￥ " + priceGroup.getStorePostage());

        mTxtOldTotal.setText(new SpannableStringBuilder("共").append(String.valueOf(cartInfosBeanList.size())).append("件商品 ").append("共计:").append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(priceGroup.getTotalPrice())))));
        mTxtNowTotal.setText(new SpannableStringBuilder("合计:").append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(priceGroup.getTotalPrice() + priceGroup.getStorePostage())))));
        StrictcalculationPrice();
    }

    /**
     * The coupon row appears only when usable coupons exist. As in the strict flow,
     * calculationPrice then replaces the plain total with one that has the coupon and points off.
     */
    private void refreshView() {

        if (mRespConfirmOrder.getUsableCoupon() != null && mRespConfirmOrder.getUsableCoupon().size() > 0) {
            mLineCoupon.setVisibility(View.VISIBLE);
            mViewCoupon.setVisibility(View.VISIBLE);
        } else {
            mLineCoupon.setVisibility(View.GONE);
            mViewCoupon.setVisibility(View.GONE);
        }
        if (UserAddrManager.getManager().getUserDefaultAddr() != null) {
            AddressInfo mAddressInfo = UserAddrManager.getManager().getUserDefaultAddr();
            mTxtAddr.setText(mAddressInfo.getAddrInfo());
        }
        mTxtFreight.setText("￥ " + mRespConfirmOrder.getPriceGroup().getStorePostage());
        mTxtOldTotal.setText(new SpannableStringBuilder("共").append(String.valueOf(mCarGoodsList.size())).append("件商品 ").append("共计:").append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(mRespConfirmOrder.getPriceGroup().getTotalPrice())))));
        mTxtNowTotal.setText(new SpannableStringBuilder("合计:").append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(mRespConfirmOrder.getPriceGroup().getTotalPrice() + mRespConfirmOrder.getPriceGroup().getStorePostage())))));
        calculationPrice();
    }

    /**
     * 将地址对象转化为请求对象
     *
     * @param mAddressInfo
     */
    private void setReqAddrData(AddressInfo mAddressInfo) {
        if (mAddressInfo != null) {
            mReqOptiCreateOrder.setAddressProvince(mAddressInfo.getRegionProvinceName());
            mReqOptiCreateOrder.setAddressCity(mAddressInfo.getRegionCityName());
            mReqOptiCreateOrder.setAddressDistrict(StringUtils.isEmpty(mAddressInfo.getRegionAreaName()) ? "" : mAddressInfo.getRegionAreaName());
            // An exchange code is appended to the detail with a "#兑换码:" marker, here and in the
            // exchange receiver address.
            mReqOptiCreateOrder.setAddressDetail(mAddressInfo.getReceiverDetailedAddress() + (TextUtils.isEmpty(editdata) ? "" : "#兑换码:" + editdata));
            mReqOptiCreateOrder.setAddressRealName(mAddressInfo.getReceiverName());
            mReqOptiCreateOrder.setAddressPhone(mAddressInfo.getReceiverPhone());

            // The exchange receiver address joins province, city, area and detail with no
            // separators between them.
            createExchangeOrderBean.setReceiverAddress(mAddressInfo.getRegionProvinceName() + mAddressInfo.getRegionCityName() + (StringUtils.isEmpty(mAddressInfo.getRegionAreaName()) ? "" : mAddressInfo.getRegionAreaName()) + mAddressInfo.getReceiverDetailedAddress() + "#兑换码:" + editdata);
            createExchangeOrderBean.setReceiverName(mAddressInfo.getReceiverName());
            createExchangeOrderBean.setReceiverMobile(mAddressInfo.getReceiverPhone());
        } else {
            ToastUtils.showShort("请选择收货地址");
            startActivity(new Intent(CreateOrderActivity.this, AddressListActivity.class));
        }
    }

    /**
     * The result intent is built first, with type 1. Codes 40, 41 and 48 set result 0, 1 and 2,
     * take the order id from the strict or normal create response, open the result screen and
     * finish. Codes 49 and 131 only finish.
     */
    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        Intent intent = new Intent(CreateOrderActivity.this, PayResultActivity.class);
        intent.putExtra("type", 1);
        switch (event.getCode()) {
            case 39:// 选择地址
                // A null address falls back to the default address, and the text reads "请选择地址"
                // when there is none.
                AddressInfo addressInfo = (AddressInfo) event.getData();
                if (addressInfo != null) {
                    mSelAddr = addressInfo;
                    mTxtAddr.setText(addressInfo.getAddrInfo());
                } else {
                    mSelAddr = UserAddrManager.getManager().getUserDefaultAddr();
                    mTxtAddr.setText(UserAddrManager.getManager().getUserDefaultAddr() == null ? "请选择地址" : UserAddrManager.getManager().getUserDefaultAddr().getAddrInfo());
                }
                break;
            case 41:
                intent.putExtra("result", 1);
                if ("111".equals(strictType)) {
                    // Reading the order id needs a create response with a result, which these
                    // codes assume has already arrived.
                    intent.putExtra("orderId", mStrictCreatOrderBean.getResult().getOrderId());
                    intent.putExtra("strictType", "111");
                } else {
                    intent.putExtra("orderId", mRespOptiCreateOrder.getResult().getOrderId());
                }
                startActivity(intent);
                finish();
                break;
            case 40:
                if ("111".equals(strictType)) {
                    intent.putExtra("orderId", mStrictCreatOrderBean.getResult().getOrderId());
                    intent.putExtra("strictType", "111");
                } else {
                    intent.putExtra("orderId", mRespOptiCreateOrder.getResult().getOrderId());
                }
                intent.putExtra("result", 0);
                startActivity(intent);
                finish();
                break;
            case 48:
                intent.putExtra("result", 2);
                if ("111".equals(strictType)) {
                    intent.putExtra("orderId", mStrictCreatOrderBean.getResult().getOrderId());
                    intent.putExtra("strictType", "111");
                } else {
                    intent.putExtra("orderId", mRespOptiCreateOrder.getResult().getOrderId());
                }
                startActivity(intent);
                finish();
                break;
            case 49:
            case 131:
                finish();
                break;
            case 25:// 选择优惠券
                // A null coupon clears the choice: couponId goes back to -1 and the total is
                // recomputed without it.
                selCouponBean = (OptiCouponInfoBean) event.getData();
                if (selCouponBean != null) {
                    couponId = selCouponBean.getId();
                    double allPrice = selCouponBean.getCoupon_price();
                    // The total is worked out again with the coupon off and the points as checked.
                    calculationPrice();
                    // The coupon price is shown as a negative amount in the main color.
                    mTxtCoupons.setText("-" + allPrice);
                    mTxtCoupons.setTextColor(getResources().getColor(R.color.mainColor));
                } else {
                    couponId = -1;
                    calculationPrice();
                    mTxtCoupons.setText("");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getActivityLayoutId() {
        // The layout that the BindView fields above are bound against.
        return R.layout.activity_create_oeder;
    }
}
