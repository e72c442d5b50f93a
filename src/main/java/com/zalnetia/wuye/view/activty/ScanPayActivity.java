/*
 * Drives a scan-to-pay screen for one shop: it loads the shop's coupons, full-reduction activities
 * and point balance through the presenter, takes a paid amount plus a second amount that is
 * subtracted from it before discount checks, and shows the payable total. Edits to either amount
 * are debounced into priceCupDis, which asks the presenter for usable coupons and the best
 * activity; answers come back through getDiscount and through event-bus codes 100 and 101. The
 * coupon popup edits temporary indices that only its confirm button copies into selCouponIdx and
 * selActiIdx. mDiscount holds money in hundredths, and each point is worth one hundredth. Paying
 * sends a ReqScanConfirmOrder, and the order reply either opens the WeChat pay popup or posts
 * events that end in PayResultActivity.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.SelectedCouponPopAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.ShopFullReduce;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqScanConfirmOrder;
import com.zalnetia.wuye.model.response.RespCreateParkCarOrder;
import com.zalnetia.wuye.model.response.RespShopInfo;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.ConvertUtil;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.contract.ScanPayContact;
import com.zalnetia.wuye.view.presenter.ScanPayPresenter;
import com.zalnetia.wuye.weight.CommonPayTypePopup;
import com.zalnetia.wuye.weight.CommonSelCouponPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.GlideCircleTransform;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class ScanPayActivity extends BaseActivity<ScanPayContact.ScanPayPresenter> implements ScanPayContact.ScanPayView {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.img_shop)
    ImageView mImgShop;
    @BindView(R.id.txt_shop_name)
    TextView mTxtShopName;
    @BindView(R.id.edit_price)
    EditText mEditPrice;
    @BindView(R.id.edit_other_price)
    EditText mEditOtherPrice;
    @BindView(R.id.txt_selected_coupon)
    TextView mTxtSelectedCoupon;
    @BindView(R.id.txt_dicount)
    TextView mTxtDicount;
    @BindView(R.id.line_dico)
    LinearLayout mLineDico;
    @BindView(R.id.edit_remark)
    EditText mEditRemark;
    @BindView(R.id.chk_integral)
    CheckBox mChkIntegral;
    @BindView(R.id.txt_integral)
    TextView mTxtIntegral;
    @BindView(R.id.line_integral)
    LinearLayout mLineIntegral;
    @BindView(R.id.tv_account_balance_integral)
    TextView mTvAccountBalanceIntegral;
    @BindView(R.id.tv_insufficient_integral_balance)
    TextView mTvInsufficientIntegralBalance;
    @BindView(R.id.tv_integral_recharge)
    TextView mTvIntegralRecharge;
    @BindView(R.id.tv_discount_integral)
    TextView mTvDiscountIntegral;
    @BindView(R.id.line_pure_integral)
    LinearLayout line_pure_integral;
    @BindView(R.id.tv_pure_integral_deduction)
    TextView mTvPureIntegralDeduction;
    @BindView(R.id.txt_total)
    TextView mTxtTotal;

    /**
     * 优惠券弹窗
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * 选择优惠券弹窗
     */
    private CommonSelCouponPopup mCommonSelCouponPopup;
    /**
     * 选择优惠券adapter
     */
    private SelectedCouponPopAdapter mCouponAdapter;
    /**
     * 店铺全部优惠券
     */
    private List<HomeCouponInfoBean> mCouponList;
    /**
     * 满减优惠
     */
    private List<ShopFullReduce> mFullActivesList;
    /**
     * 店铺信息bean
     */
    private RespShopInfo mShopInfo;
    /**
     * 有效优惠券
     */
    private List<HomeCouponInfoBean> mVaildCouponList;
    /**
     * 满减活动
     */
    private List<String> mActiStrs;
    /**
     * Activity texts joined one per line by refreshView; initPopup hands this to the popup only
     * when it first builds it, so later changes do not reach an existing popup.
     */
    private String mActS = "";
    /**
     * 选择优惠券下标
     */
    private int selCouponIdx = -1;
    /**
     * 选择的满减下标
     */
    private int selActiIdx = 0;
    /**
     * 应付总额
     */
    private double mTotalPrice = 0;
    /**
     * 临时选择的满减下标
     */
    private int selActiTempIdx = -1;
    /**
     * 临时选择的优惠券下标
     */
    private int selCoupTempIdx = -1;
    /**
     * 折扣
     */
    private double mDiscount = 0;
    /**
     * Created with the activity on the UI thread, so the delayed runnables below run there and may
     * touch views.
     */
    private Handler handler = new Handler();
    /**
     * One runnable per amount field, so each watcher cancels only its own pending run; editing
     * both fields within the delay runs priceCupDis twice.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            priceCupDis();
        }
    };
    private Runnable discDelayRun = new Runnable() {
        @Override
        public void run() {
            priceCupDis();
        }
    };
    private TextWatcher totalTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Each edit cancels the pending run and restarts the 800 ms wait, so typing 1, 2, 5 with
        // short pauses gives a single priceCupDis call after the last key.
        @Override
        public void afterTextChanged(Editable s) {
            //延时查询,hanlder
            if (delayRun != null) {
                //每次editText有变化的时候，则移除上次发出的延迟线程
                handler.removeCallbacks(delayRun);
            }
            //延迟800ms，如果不再输入字符，则执行该线程的run方法
            handler.postDelayed(delayRun, 800);
        }
    };
    /**
     * Same debounce for the second amount field, using its own runnable.
     */
    private TextWatcher discTxtWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //延时查询,hanlder
            if (discDelayRun != null) {
                //每次editText有变化的时候，则移除上次发出的延迟线程
                handler.removeCallbacks(discDelayRun);
            }
            //延迟800ms，如果不再输入字符，则执行该线程的run方法
            handler.postDelayed(discDelayRun, 800);
        }
    };
    /**
     * Read from the intent extra in initData, 0 when absent; used for the shop info request and
     * sent as the union id when paying.
     */
    private int shopId = 0;
    /**
     * 扫码参数
     */
    private ReqScanConfirmOrder reqScanConfirmOrder;
    /**
     * initData gives this an empty instance, so onEventBusCome can read an order number from it
     * before any order reply has arrived.
     */
    private RespCreateParkCarOrder mRespCreateParkCarOrder;
    /**
     * Rebuilt on every order reply with pay type 2.
     */
    private CustomPopWindow mPayTypePopup;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_scan_pay;
    }

    @Override
    protected ScanPayContact.ScanPayPresenter initPresenter() {
        return new ScanPayPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        // The reply lands in getShopInfoSuc, which fills the coupon and activity lists that every
        // later price check depends on.
        mPresenter.getShopInfoReq(shopId);
        initAdapter();
        mEditPrice.addTextChangedListener(totalTextWatcher);
        mEditOtherPrice.addTextChangedListener(discTxtWatcher);
        // With points ticked by default, refreshTotalPay subtracts the point balance and the order
        // request sends status 0 unless the user unticks it.
        mChkIntegral.setChecked(true);//默认选择积分
    }

    @Override
    protected void initData() {
        // The coupon selector stays disabled until getShopInfoSuc enables it.
        mTxtSelectedCoupon.setEnabled(false);
        shopId = getIntent().getIntExtra("shopId", 0);
        // Lists and holders start empty, so later clear, addAll and size calls need no null
        // checks.
        reqScanConfirmOrder = new ReqScanConfirmOrder();

        mShopInfo = new RespShopInfo();
        mCouponList = new ArrayList<>();
        mFullActivesList = new ArrayList<>();
        mActiStrs = new ArrayList<>();
        mVaildCouponList = new ArrayList<>();
        mRespCreateParkCarOrder = new RespCreateParkCarOrder();
    }

    @Override
    public void onRetry() {

    }

    /**
     * 标题栏
     */
    private void initMyTitle() {
        mNaviTitle.setTitleText("扫码支付");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化优惠券选择
     */
    private void initAdapter() {
        mCouponAdapter = new SelectedCouponPopAdapter(this, R.layout.item_pop_sel_coupon, new ArrayList<HomeCouponInfoBean>());
    }

    /**
     * 初始化悬浮框
     */
    private void initPopup() {
        // Built once, on first open; the confirm button is the only place the temporary popup
        // choices become the real selections, after which refreshDiscount recomputes the discount
        // text and the total.
        mCommonSelCouponPopup = new CommonSelCouponPopup<HomeCouponInfoBean>(this).setRecyAdapter1(
                mCouponAdapter,
                mVaildCouponList).setTxtData2Detail(mActS).setData2IsCheck(selActiIdx >= 0).setConfirmOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selActiIdx = selActiTempIdx;
                selCouponIdx = selCoupTempIdx;
                refreshDiscount();
                if (mCustomPopWindow != null)
                    mCustomPopWindow.dissmiss();
            }
        });
        mCustomPopWindow = mCommonSelCouponPopup.create();
    }

    private void showPayTypePopup(double amount, String orderNo) {
        mPayTypePopup = new CommonPayTypePopup(this)
                .setTotalPrice(amount)
                .setPayOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //微信支付
                        mPresenter.wxPayReq(orderNo, "", 0);
                    }
                }).create();
        mPayTypePopup.showAsDropDown(mNaviTitle);
    }

    /**
     * 选择优惠券
     */
    @OnClick(R.id.txt_selected_coupon)
    public void selCoupomOnClick(View v) {
        // The popup works on copies, so closing it without confirming leaves selCouponIdx and
        // selActiIdx as they were.
        selActiTempIdx = selActiIdx;
        selCoupTempIdx = selCouponIdx;
        if (mCustomPopWindow == null)
            initPopup();
        else {
            // An existing popup is re-synced to the confirmed choices, since a previous
            // unconfirmed session may have changed what it shows.
            mCommonSelCouponPopup.setData2IsCheck(selActiIdx >= 0);
            mCouponAdapter.setSelIdx(selCouponIdx);
            mCouponAdapter.notifyDataSetChanged();
        }
        mCustomPopWindow.showAsDropDown(mNaviTitle);
    }

    /**
     * 点击支付：
     * 如果选择积分加积分抵扣，如果选择优惠券加优惠券抵扣
     */
    @OnClick(R.id.btn_pay)
    public void payOnClick(View v) {
        //判断是否有输入金额
        if (StringUtils.isEmpty(mEditPrice.getText().toString())) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        reqScanConfirmOrder.setScoreBalance(mShopInfo.getTotalIntegral());
        reqScanConfirmOrder.setUnionId(shopId);
        if (!StringUtils.isEmpty(mEditRemark.getText().toString()))
            reqScanConfirmOrder.setPayDesc(mEditRemark.getText().toString());
        // The amount goes to the server in hundredths, rounded to the nearest one, so "12.5" is
        // sent as 1250.
        reqScanConfirmOrder.setPayMoney((int) Math.round(ConvertUtil.convertToDouble(mEditPrice.getText().toString(), 0) * 100));
        // A ticked box sends 0, an unticked one 1.
        reqScanConfirmOrder.setStatus(mChkIntegral.isChecked() ? 0 : 1);//1,不使用，0使用
        if (selCouponIdx >= 0) {//代表有使用优惠券
            // The index points into mVaildCouponList, the list last replaced by event code 100.
            reqScanConfirmOrder.setCouponId(mVaildCouponList.get(selCouponIdx).getId());
            reqScanConfirmOrder.setPayType(2);//优惠券支付
            reqScanConfirmOrder.setDiscountAmount(0);
        }
        // Runs after the coupon branch, so with both a coupon and an activity selected the pay
        // type ends up 1. The request object is reused across taps until getDiscount renews it, so
        // fields set on an earlier tap stay unless overwritten here.
        if (selActiIdx >= 0) {
            reqScanConfirmOrder.setPayType(1);//表示满减
        }
        mPresenter.confirmOrderReq(reqScanConfirmOrder);
    }

    /**
     * 是否勾选使用积分回调
     */
    @OnClick({R.id.chk_integral, R.id.txt_integral})
    public void integralOnClick(View v) {
        // The checkbox toggles itself; the label toggles it by hand, and both paths then recompute
        // the total.
        if (v.getId() == R.id.txt_integral) {
            mChkIntegral.setChecked(!mChkIntegral.isChecked());
        }
        refreshTotalPay();
    }

    /**
     * 积分充值跳转积分充值页面
     */
    @OnClick(R.id.tv_integral_recharge)
    public void rechargeScoreOnClick(View v) {
        startActivity(new Intent(this, RechargeScoreActivity.class));
    }

    /**
     * 根据设置的金额及折扣算出可用的优惠券或者满减活动
     */
    private void priceCupDis() {
        // Both amounts fall back to 0 when their field is empty, and convertToDouble is also given
        // 0 as its fallback.
        double mPrice = 0;// 输入的金额
        if (!StringUtils.isEmpty(mEditPrice.getText().toString())) {
            mPrice = ConvertUtil.convertToDouble(mEditPrice.getText().toString(), 0);
        }
        double mOtherPrice = 0; // 输入的打折金额
        if (!StringUtils.isEmpty(mEditOtherPrice.getText().toString())) {
            mOtherPrice = ConvertUtil.convertToDouble(mEditOtherPrice.getText().toString(), 0);
        }

        //输入金额不大于0或者折扣金额不小于输入金额
        if (mPrice <= 0 || mPrice - mOtherPrice <= 0) {
            //清空优惠券，满减，折扣
            mTxtDicount.setText("");
            // refreshTotalPay at the end of this method overwrites the total written here, using
            // whatever mDiscount still holds; for example 30 paid with 40 in the second field
            // gives 30 - 40 <= 0 and takes this branch.
            mTxtSelectedCoupon.setText(mActiStrs != null && mActiStrs.size() > 0 ? mActiStrs.get(0) : "");
            SpannableStringBuilder builder = new SpannableStringBuilder("合计:").append(MyStringUtils.toChangeStyle3(String.valueOf(mPrice)));
            mTxtTotal.setText(builder);
        } else {
            //重新计算满足的优惠券
            if (mCouponList != null && mCouponList.size() > 0) {
                // A chosen coupon's index points into the list rebuilt here, so the choice is
                // dropped, as a best-activity result drops it, and is made again from the new list.
                if (selCouponIdx >= 0) {
                    selCouponIdx = -1;
                    refreshDiscount();
                }
                // Coupons are checked against the amount minus the second amount, so 100 and 20
                // check against 80; the code 100 case in onEventBusCome replaces the usable coupon
                // list.
                mPresenter.getVaildCouponsReq(mCouponList, mPrice - mOtherPrice);
            }
            //重新计算满足的满减活动
            if (mFullActivesList != null && mFullActivesList.size() > 0) {
                // getDiscount receives the best activity for the same 80 and updates the discount
                // text and total.
                mPresenter.getDiscountReq(mFullActivesList, mPrice - mOtherPrice);
            }
            //无优惠券，无满减
            if ((mCouponList == null || mCouponList.size() == 0) &&
                    (mFullActivesList == null || mFullActivesList.size() == 0)) {
                SpannableStringBuilder builder = new SpannableStringBuilder("合计:").append(MyStringUtils.toChangeStyle3(String.valueOf(mPrice)));
                mTxtTotal.setText(builder);
            }
        }
        //刷新积分
        refreshTotalPay();
    }

    /**
     * 获取商店信息成功
     */
    @Override
    public void getShopInfoSuc(RespShopInfo shopInfo) {
        // Enabling here lets the coupon popup open only once shop data has arrived.
        mTxtSelectedCoupon.setEnabled(true);
        mShopInfo = shopInfo;
        mCouponList.clear();
        mFullActivesList.clear();
        if (mShopInfo != null) {
            // The discount row shows when the shop has an activity map or a coupon list, even an
            // empty one; refreshView may hide or show it again afterwards.
            if (mShopInfo.getMap() != null || mShopInfo.getCouponList() != null) {
                mLineDico.setVisibility(View.VISIBLE);
                if (mShopInfo.getCouponList() != null) {
                    mCouponList.addAll(mShopInfo.getCouponList());
                }
            } else
                mLineDico.setVisibility(View.GONE);
        } else
            mLineDico.setVisibility(View.GONE);
        // Until the first price check narrows it, every coupon of the shop counts as usable.
        mVaildCouponList.addAll(mCouponList);
        if (mShopInfo != null && mShopInfo.getMap() != null) {
            if (mShopInfo.getMap().getMapList() != null && mShopInfo.getMap().getMapList().size() > 0) {
                // When the shop has activities, the activity is selected by default.
                selActiIdx = 0;
                mFullActivesList.addAll(mShopInfo.getMap().getMapList());
            }
            if (mShopInfo.getMap().getList() != null) {
                mActiStrs.addAll(mShopInfo.getMap().getList());
            }
        }

        //刷新页面
        refreshView();
    }

    /**
     * 获取商店信息错误
     */
    @Override
    public void getShopInfoError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void confirmOrderSuc(RespCreateParkCarOrder respCreateParkCarOrder) {
        if (null != respCreateParkCarOrder) {
            //弹出微信支付对话框
            mRespCreateParkCarOrder = respCreateParkCarOrder;
            // Pay type 2 opens the pay popup with the total last computed by refreshTotalPay; type
            // 1 posts events instead, ending with code 40, which onEventBusCome turns into
            // PayResultActivity with result 0.
            if (respCreateParkCarOrder.getPayType() == 2) {
                showPayTypePopup(mTotalPrice, respCreateParkCarOrder.getOrderNo());
            } else if (respCreateParkCarOrder.getPayType() == 1) {
                // Each stored string is forwarded as an event only when present.
                String integralValue = SharedPrefUtils.getStrings("20000006");
                if (integralValue != null) {
                    MyEventBus.sendEvent(new Event<>(153, integralValue));
                }
                String couponValue = SharedPrefUtils.getStrings("10000006");
                if (couponValue != null) {
                    MyEventBus.sendEvent(new Event<>(278, couponValue));
                }
                MyEventBus.sendEvent(new Event<>(40));
            }
        }
    }

    @Override
    public void confirmOrderError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void wxPayError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * 获得最优惠的活动
     */
    @Override
    public void getDiscount(final int position, final String discountStr, final double discountMoney) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A best-activity answer always clears the coupon choice and starts a fresh
                // request object, so coupon id and pay type from earlier taps are gone.
                selCouponIdx = -1;
                reqScanConfirmOrder = new ReqScanConfirmOrder();
                if (position >= 0 && discountMoney > 0) {
                    // selActiIdx becomes 0, not position; position only picks which activity text
                    // is shown, and discountMoney 350.6 is sent as 350 after floor.
                    selActiIdx = 0;
                    int aNew1 = (int) Math.floor(discountMoney);
                    reqScanConfirmOrder.setDiscountAmount(aNew1);
                    mTxtSelectedCoupon.setText(mActiStrs.get(position));
                    mTxtDicount.setText(discountStr);//优惠金额
                } else {
                    selActiIdx = -1;
                    reqScanConfirmOrder.setDiscountAmount(0);
                    // This branch reads the first activity text, so it relies on mActiStrs being
                    // non-empty.
                    mTxtSelectedCoupon.setText(mActiStrs.get(0));
                    mTxtDicount.setText("");
                }
                // Kept in hundredths as received, like the coupon branch of refreshDiscount; 500
                // takes 5 off the total.
                mDiscount = discountMoney;
                refreshTotalPay();
            }
        });
    }

    /**
     * 获取商店信息成功后刷新界面
     */
    private void refreshView() {
        // The logo is cropped round and skips Glide's memory cache.
        Glide.with(mContext)
                .load(mShopInfo.getBrandLogo())
                .apply(new RequestOptions().skipMemoryCache(true)
                        .transform(new GlideCircleTransform()))
                .into(mImgShop);
        mTxtShopName.setText(mShopInfo.getBrandName());
        // Runs after getShopInfoSuc set mLineDico; an empty activity text list hides the row only
        // when there are no coupons either.
        if (mActiStrs != null && mActiStrs.size() > 0) {
            mLineDico.setVisibility(View.VISIBLE);
            mTxtSelectedCoupon.setText(mActiStrs.get(0));
            selActiIdx = 0;
        } else if (mCouponList.isEmpty())
            mLineDico.setVisibility(View.GONE);
        // One text per line, so the popup shows each activity on its own row.
        StringBuffer buffer = new StringBuffer();
        for (String item : mActiStrs) {
            buffer.append(item);
            buffer.append("\n");
        }
        mActS = buffer.toString();
        refreshTotalPay();
    }

    /**
     * 刷新弹出框界面
     */
    private void refreshPopup() {
        // Shows the temporary choices, not the confirmed ones, so the popup reflects clicks not
        // yet confirmed.
        mCouponAdapter.setSelIdx(selCoupTempIdx);
        mCouponAdapter.notifyDataSetChanged();
        mCommonSelCouponPopup.setData2IsCheck(selActiTempIdx >= 0);
    }

    /**
     * 弹窗选取后的刷新操作
     */
    private void refreshDiscount() {
        if (selCouponIdx >= 0) {//如果有选取优惠券则刷新优惠券
            mTxtSelectedCoupon.setText(mVaildCouponList.get(selCouponIdx).getName());
            mTxtDicount.setText("立减" + mVaildCouponList.get(selCouponIdx).getOldMoney() + "元");
            // Coupon value is turned into hundredths: oldMoney 5 gives mDiscount 500, which
            // refreshTotalPay divides back to 5.
            mDiscount = mVaildCouponList.get(selCouponIdx).getOldMoney() * 100;
            refreshTotalPay();
        } else if (selActiIdx >= 0) {
            //如果有选取满减活动则刷新满减活动
            String s = mEditPrice.getText().toString();
            // Only an empty field or the exact text 0 counts as no amount; any other text goes to
            // the presenter, and getDiscount then sets the text, mDiscount and total.
            if (StringUtils.isEmpty(s) || s.equals("0")) {//如果应付总额是空或者0
                mTxtSelectedCoupon.setText(mActiStrs.get(0));
                mTxtDicount.setText("");
                mDiscount = 0.0;
                refreshTotalPay();
            } else//如果有应付总额
                mPresenter.getDiscountReq(mFullActivesList, ConvertUtil.convertToDouble(s, 0) - ConvertUtil.convertToDouble(mEditOtherPrice.getText().toString(), 0));
        } else {
            mTxtSelectedCoupon.setText(mActiStrs != null && mActiStrs.size() > 0 ? mActiStrs.get(0) : "");
            mTxtDicount.setText("");
            mDiscount = 0;
            refreshTotalPay();
        }
        mCouponAdapter.setSelIdx(selCouponIdx);
        mCouponAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新底部总价文本
     */
    private void refreshTotalPay() {
        String s = mEditPrice.getText().toString();
        mTotalPrice = 0;
        if (!StringUtils.isEmpty(s)) {
            mTotalPrice = ConvertUtil.convertToDouble(s, 0);
        }
        // The total is clamped at zero: an amount of 3 with mDiscount 500 gives 0, not -2.
        if (mTotalPrice - mDiscount / 100.0 > 0)
            mTotalPrice -= mDiscount / 100.0;
        else
            mTotalPrice = 0;
        if (mChkIntegral.isChecked()) {
            //勾选积分，则刷新积分
            line_pure_integral.setVisibility(View.GONE);
            mTvAccountBalanceIntegral.setText(mShopInfo.getTotalIntegral() + "积分");
            mTvPureIntegralDeduction.setText("部分商品可享受纯积分价格优惠");
            mTvInsufficientIntegralBalance.setVisibility(View.GONE);
            // 如果所有积分可以抵扣款项，则显示抵扣款项所需的积分
            if (mShopInfo.getTotalIntegral() > mTotalPrice * 100) {
                mTvDiscountIntegral.setText(mTotalPrice * 100 + "积分");
            } else {
                // 积分不足以抵扣款项时，显示全部积分
                mTvDiscountIntegral.setText(mShopInfo.getTotalIntegral() + "积分");
            }
            mTotalPrice = mTotalPrice - mShopInfo.getTotalIntegral() / 100.0;
            if (mTotalPrice < 0) {
                mTotalPrice = 0;
            }
        }

        // getTwoDecimal shapes only the displayed text; mTotalPrice keeps the value the pay popup
        // later receives.
        SpannableStringBuilder builder = new SpannableStringBuilder("合计:").append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(mTotalPrice))));
        mTxtTotal.setText(builder);
    }

    /**
     * BaseEvent事件
     */
    @Override
    @Subscribe
    public void onEventBusCome(Event event) {
        // The result intent is built for every event, but only codes 41, 48 and 40 start it,
        // carrying the order number of the last order reply.
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("orderNo", mRespCreateParkCarOrder.getOrderNo());
        switch (event.getCode()) {
            case 82:
                selActiTempIdx = -1;
                // Code 82 carries the coupon index chosen in the popup; choosing a coupon unticks
                // the activity, so the two temporary choices exclude each other.
                selCoupTempIdx = (int) event.getData();
                refreshPopup();
                break;
            case 84:
                // Code 84 clears both temporary choices without redrawing the popup.
                selActiTempIdx = selCoupTempIdx = -1;
                break;
            case 100://满足要求的优惠券
                // Replaced in place and rebound to the popup when one exists, so the adapter shows
                // the newly usable coupons.
                mVaildCouponList.clear();
                if (event.getData() != null) {
                    mVaildCouponList.addAll((List<HomeCouponInfoBean>) event.getData());
                }
                if (mCommonSelCouponPopup != null)
                    mCommonSelCouponPopup.setRecyAdapter1(mCouponAdapter, mVaildCouponList);
                break;
            case 101:
                //满足要求的满减活动
                boolean isEnable = (boolean) event.getData();
                selCoupTempIdx = -1;
                if (isEnable) {
                    selActiTempIdx = 0;
                } else
                    selActiTempIdx = -1;
                refreshPopup();
                break;
            // Codes 41, 48 and 40 open PayResultActivity with result 1, 2 and 0 and close this
            // screen; 49 only closes it.
            case 41:
                intent.putExtra("result", 1);
                startActivity(intent);
                finish();

                break;
            case 48:
                intent.putExtra("result", 2);
                startActivity(intent);
                finish();
                break;
            case 49:
                finish();
                break;
            case 40:
                intent.putExtra("result", 0);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
