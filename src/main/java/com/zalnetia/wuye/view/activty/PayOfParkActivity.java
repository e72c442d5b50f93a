/*
 * Drives a parking-fee checkout screen. It reads a plate number and an optional coupon from the
 * launching intent, asks the presenter to confirm the order, then renders the returned parking
 * info, coupons and points balance. Coupon and points choices feed the amount in shouldPay, which
 * integralOnClick turns into the displayed total. Tapping pay builds a create-order request from
 * the confirmed data; the reply either opens a payment-type popup or, for a points payment, goes
 * straight to the result screen. Event-bus codes that arrive after an order exists open the result
 * screen or close this one.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqCreateParkCarOrder;
import com.zalnetia.wuye.model.response.RespConfirmParkOrder;
import com.zalnetia.wuye.model.response.RespCreateParkCarOrder;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.contract.PayOfParkContact;
import com.zalnetia.wuye.view.presenter.PayOfParkPresenter;
import com.zalnetia.wuye.weight.CommonPayTypePopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.List;

/*
 * 停车缴费
 * */
@BindEventBus
public class PayOfParkActivity extends BaseActivity<PayOfParkContact.PayOfParkPresenter>
        implements PayOfParkContact.PayOfParkView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;
    @BindView(R.id.line_content)
    LinearLayout mLineContent;
    @BindView(R.id.txt_car_num)
    TextView mTxtCarNum;
    @BindView(R.id.txt_duration)
    TextView mTxtDuration;
    @BindView(R.id.txt_cost)
    TextView mTxtCost;
    @BindView(R.id.line_coupon)
    LinearLayout mLineCoupon;
    @BindView(R.id.txt_coupon_num)
    TextView mTxtCouponNum;
    @BindView(R.id.txt_coupon)
    TextView mTxtCoupon;
    @BindView(R.id.txt_integral)
    TextView mTxtIntegral;
    @BindView(R.id.line_integral)
    LinearLayout mLineIntegral;
    @BindView(R.id.chk_integral)
    CheckBox mChkIntegral;
    @BindView(R.id.txt_total)
    TextView mTxtTotal;

    /**
     * Set only in confirmOrderSuc; payOnClick, integralOnClick and refreshView dereference it, so
     * they assume a confirmed order has arrived.
     */
    private RespConfirmParkOrder mRespConfirmParkOrder;
    /**
     * Set in createOrderSuc; onEventBusCome treats it as the marker that an order exists and reads
     * its order number.
     */
    private RespCreateParkCarOrder mRespCreateParkCarOrder;
    private RespConfirmParkOrder.ParkInfo mParkInfo;
    private List<HomeCouponInfoBean> mCouponList;
    /**
     * Coupon chosen by the confirm reply; when its id is positive it takes priority over the
     * intent coupon in payOnClick and is subtracted in refreshView.
     */
    private HomeCouponInfoBean mDefaultCoupon;
    private CustomPopWindow mPayTypePopup;

    private String carNo;
    private HomeCouponInfoBean coupon;
    /**
     * Amount due after the default coupon and before points; recomputed in refreshView and read by
     * integralOnClick.
     */
    private double shouldPay = 0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PayOfParkContact.PayOfParkPresenter initPresenter() {
        return new PayOfParkPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_pay_of_park;
    }

    @Override
    protected void initView() {
        initMyTitle();
        showLoading();
        // Only a coupon with a positive id is sent; a coupon with a null id or id 0 gets -1, the
        // same as having no coupon.
        if(coupon != null && coupon.getId()!=null && coupon.getId() > 0){
            mPresenter.confirmOrderReq(carNo, coupon.getId());
        }else {
            mPresenter.confirmOrderReq(carNo, -1);
        }
        // Points are applied by default, so the first total computed from the confirm reply
        // already deducts them.
        mChkIntegral.setChecked(true);
    }

    @Override
    protected void initData() {
        carNo = getIntent().getStringExtra("carNo");
        coupon = (HomeCouponInfoBean) getIntent().getSerializableExtra("coupon");
        if (coupon != null) {
            mTxtCoupon.setText("-￥" + coupon.getOldMoney());
        }
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("确认缴费");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRetry() {

    }

    /**
     * The popup's pay button calls payOrderReq with the order number captured here, so each popup
     * stays tied to the order that opened it.
     */
    private void showPayTypePopup(double totalPrice, final String orderNo) {
        mPayTypePopup = new CommonPayTypePopup(this).setTotalPrice(totalPrice)
                .setPayOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.payOrderReq(orderNo,
                                "停车缴费订单", 0);
                    }
                }).create();
        mPayTypePopup.showAsDropDown(mNaviTitle);
    }
    /**
     * Flips the checkbox by hand and then reuses the checkbox handler, so tapping the label and
     * tapping the box give the same total.
     */
    @OnClick(R.id.txt_integral)
    public void integralTxtOnClick(View view){
        mChkIntegral.setChecked(!mChkIntegral.isChecked());
        integralOnClick(mChkIntegral);
    }

    @OnClick(R.id.chk_integral)
    public void integralOnClick(View view) {
        // Each point takes 1/100 off shouldPay: with shouldPay 12.5 and score 300 the total is
        // 12.5 - 3.0 = 9.5; with score 2000 the result is negative and the label shows 0.
        double point = 0.00d;
        if(mChkIntegral.isChecked() ){
            point = shouldPay - (double)mRespConfirmParkOrder.getScore() / 100;
        }else{
            point = shouldPay;
        }

        mTxtTotal.setText(new SpannableStringBuilder("合计：")
                .append(MyStringUtils.toChangeStyle3(point > 0 ? String.valueOf(point) : "0")));
    }

    /**
     * Requires confirmOrderSuc to have run, since it reads the score and payable from the stored
     * reply.
     */
    @OnClick(R.id.txt_pay)
    public void payOnClick() {
        ReqCreateParkCarOrder reqCreateParkCarOrder = new ReqCreateParkCarOrder();
        // The server's default coupon wins when its id is positive; otherwise the intent coupon's
        // id is sent, and with neither, no coupon id is set.
        if (mDefaultCoupon != null && mDefaultCoupon.getId() > 0) {
            reqCreateParkCarOrder.setCouponId(mDefaultCoupon.getId());
        } else if (coupon != null && coupon.getId() != null) {
            reqCreateParkCarOrder.setCouponId(coupon.getId());
        }
        reqCreateParkCarOrder.setScoreBalance(mRespConfirmParkOrder.getScore());
        // Status is 1 when the points checkbox is checked and 0 otherwise.
        reqCreateParkCarOrder.setStatus(mChkIntegral.isChecked() ? 1 : 0);
        // The payable value is sent as stored, truncated to int, not divided by 100 as it is for
        // display.
        reqCreateParkCarOrder.setParkingCost((int)mParkInfo.getPayable());
        reqCreateParkCarOrder.setPlateNo(carNo);
        mPresenter.createOrderReq(reqCreateParkCarOrder);
    }

    @Override
    public void confirmOrderSuc(RespConfirmParkOrder respConfirmParkOrder) {
        mLineContent.setVisibility(View.VISIBLE);
        mRespConfirmParkOrder = respConfirmParkOrder;
        mParkInfo = mRespConfirmParkOrder.getVo();
        mCouponList = mRespConfirmParkOrder.getList();
        mDefaultCoupon = mRespConfirmParkOrder.getCouponConsume();
        hideLoading();
        refreshView();
    }

    @Override
    public void confirmOrderError(String msg) {
        hideLoading();
        // The message "noCarInfo" replaces the page with a no-data view and an icon; any other
        // message is only toasted.
        if (msg.equals("noCarInfo")) {
            mFrameLoad.doShowNoData(R.mipmap.icon_park_pay_error, "对不起，未查询到您输入的车牌信息！\n请重新输入或出车时与收费员核对");
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void createOrderSuc(RespCreateParkCarOrder respCreateParkCarOrder) {
        mLineContent.setVisibility(View.VISIBLE);
        mRespCreateParkCarOrder = respCreateParkCarOrder;
        //弹出支付方式选择
        if (mRespCreateParkCarOrder.getPayType()==2) {
            // Pay type 2 opens the payment popup with the reply's wxPay amount; type 1 skips it
            // and goes to the result screen; any other type leaves the page as it is.
            showPayTypePopup(mRespCreateParkCarOrder.getWxPay(), mRespCreateParkCarOrder.getOrderNo());
        } else if (mRespCreateParkCarOrder.getPayType()==1) {
            //积分支付方式
            //支付成功后发送code为151的事件
            String entvNo = SharedPrefUtils.getStrings("20000004");
            // The stored value may be missing, in which case no 151 event is sent but the result
            // screen still opens.
            if(entvNo!=null){
                MyEventBus.sendEvent(new Event<String>(151,entvNo));
            }
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("result", 0);
            intent.putExtra("type", 2);
            intent.putExtra("orderNo", mRespCreateParkCarOrder.getOrderNo());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void createOrderError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void payOrderError(String msg) {
        ToastUtils.showShort(msg);
    }

    private void refreshView() {
        // The amount in shouldPay is the payable divided by 100, the same amount shown in
        // mTxtCost.
        shouldPay = mParkInfo.getPayable() / 100;
        if (mCouponList != null && mCouponList.size() > 0) {
            mLineCoupon.setVisibility(View.VISIBLE);
            // With a coupon list but no usable default coupon, the count label is hidden and
            // nothing is subtracted. Example: payable 1500 gives 15, and a default coupon of 5
            // leaves 10 before getDoublePrice.
            if (mDefaultCoupon != null && mDefaultCoupon.getId() > 0) {
                shouldPay = MyStringUtils.getDoublePrice(shouldPay - mDefaultCoupon.getOldMoney());
                mTxtCouponNum.setText(mCouponList.size() + "张可用");
            } else {
                mTxtCouponNum.setVisibility(View.GONE);
            }
        } else {
            mLineCoupon.setVisibility(View.GONE);
        }

        if(mChkIntegral.isChecked()){
            line_pure_integral.setVisibility(View.GONE);
            mTvAccountBalanceIntegral.setText(mRespConfirmParkOrder.getScore()+"积分");
            mTvPureIntegralDeduction.setText("部分商品可享受纯积分价格优惠");
            mTvInsufficientIntegralBalance.setVisibility(View.GONE);
            // Shows the smaller of the balance and the points needed to cover shouldPay: with
            // shouldPay 10 the cap is 1000, so a balance of 300 shows 300积分 and 5000 shows 1000积分.
            if(mRespConfirmParkOrder.getScore() > (int)(shouldPay*100)){
                mTvDiscountIntegral.setText((int)(shouldPay*100)+"积分");
            }else{
                mTvDiscountIntegral.setText(mRespConfirmParkOrder.getScore()+"积分");
            }
        }
        // integralOnClick sets the total, applying points when the checkbox is checked.
        integralOnClick(mChkIntegral);
        // The points row is hidden when the balance is zero or less; the checkbox state is
        // unchanged and still feeds the total, where it subtracts nothing.
        if (mRespConfirmParkOrder.getScore() > 0) {
            mLineIntegral.setVisibility(View.VISIBLE);
        } else {
            mLineIntegral.setVisibility(View.GONE);
        }
        mTxtCarNum.setText(mParkInfo.getPlateNo());
        // Elapsed time is multiplied by 60 and 1000 to turn minutes into milliseconds before
        // formatting, then the entry time is appended in brackets.
        mTxtDuration.setText(new StringBuffer(MyStringUtils.getDistanceTime(mParkInfo.getElapsedTime() * 60L * 1000L, 0L))
                .append("(").append(mParkInfo.getEntryTime()).append(")"));
        mTxtCost.setText("￥" + mParkInfo.getPayable() / 100);
        if (mDefaultCoupon != null) {
            mTxtCoupon.setText("-￥" + mDefaultCoupon.getOldMoney());
        }
    }

    @BindView(R.id.tv_discount_integral)
    TextView mTvDiscountIntegral;//减免积分数
    @BindView(R.id.tv_account_balance_integral)
    TextView mTvAccountBalanceIntegral;//积分账户余额
    @BindView(R.id.tv_pure_integral_deduction)
    TextView mTvPureIntegralDeduction;//本次交易可使用纯积分抵扣
    @BindView(R.id.tv_insufficient_integral_balance)
    TextView mTvInsufficientIntegralBalance;//积分账户余额不足，无法抵扣
    @BindView(R.id.tv_integral_recharge)
    TextView mTvIntegralRecharge;//积分充值

    @OnClick(R.id.tv_integral_recharge)
    public void rechargeScoreOnClick(View view){
        startActivity(new Intent(this,RechargeScoreActivity.class));
    }

    @BindView(R.id.line_pure_integral)
    LinearLayout line_pure_integral;

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        Intent successIntent = new Intent(PayOfParkActivity.this, PayResultActivity.class);
        successIntent.putExtra("type", 4);
        // Before an order exists, only code 49 is handled, so codes 40, 41 and 48 never reach the
        // order-number lookup while it is null.
        if (mRespCreateParkCarOrder == null && event.getCode() != 49) {
            return;
        }
        // Codes 40, 41 and 48 open the result screen with result 0, 1 and 2; any other code is
        // ignored.
        switch (event.getCode()) {
            case 40:
                successIntent.putExtra("result", 0);
                successIntent.putExtra("orderNo", mRespCreateParkCarOrder.getOrderNo());
                startActivity(successIntent);
                finish();
                break;
            case 41:
                successIntent.putExtra("result", 1);
                successIntent.putExtra("orderNo",mRespCreateParkCarOrder.getOrderNo());
                startActivity(successIntent);
                finish();
                break;
            case 48:
                successIntent.putExtra("result", 2);
                successIntent.putExtra("orderNo",mRespCreateParkCarOrder.getOrderNo());
                startActivity(successIntent);
                finish();
                break;
            case 49:
                finish();
                break;
        }
    }
}
