/*
 * Lets an owner pay one room's charge, with points taken off as an option. The charge is either
 * the property fee (type 1), which grows with the number of months, or another charge with a fixed
 * amount and meter readings. initData reads the type, room and owner from the Intent. initView
 * shows the matching section and asks the presenter for the fee details and the points balance;
 * the replies come back through getPayInfoSuc and getUserIntegralSuc. calculationPrice recomputes
 * payablePrice, payPrice and paymentPoint after each change to months, the points box or either
 * reply. On submit, an order is built from that state; the reply then either sends a full-points
 * success event or opens a popup to pay the rest in money.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.PropertyOwnerInfo;
import com.zalnetia.wuye.model.PropertyRoomsInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqCreateChargeOrder;
import com.zalnetia.wuye.model.response.RespCreateChargeOrder;
import com.zalnetia.wuye.model.response.RespPayInfo;
import com.zalnetia.wuye.model.response.RespUserIntegralCount;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.contract.PropertyPayContract;
import com.zalnetia.wuye.view.presenter.PropertyPayPresenter;
import com.zalnetia.wuye.weight.CommonPayTypePopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

@BindEventBus
public class PropertyPayActivity extends BaseActivity<PropertyPayContract.PropertyPayPresenter> implements PropertyPayContract.PropertyPayView {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;
    @BindView(R.id.txt_user_name)
    TextView mTxtUserName;
    @BindView(R.id.txt_vallage)
    TextView mTxtVallage;
    @BindView(R.id.txt_room)
    TextView mTxtRoom;
    @BindView(R.id.txt_type)
    TextView mTxtType;
    @BindView(R.id.txt_subject)
    TextView mTxtSubject;
    @BindView(R.id.txt_area)
    TextView mTxtArea;
    @BindView(R.id.txt_reduce)
    TextView mTxtReduce;
    @BindView(R.id.edit_num)
    EditText mEditNum;
    @BindView(R.id.txt_add)
    TextView mTxtAdd;
    @BindView(R.id.txt_date)
    TextView mTxtDate;
    @BindView(R.id.txt_unit_price)
    TextView mTxtUnitPrice;
    @BindView(R.id.txt_should_pay)
    TextView mTxtShouldPay;
    @BindView(R.id.line_property)
    LinearLayout mLineProperty;
    @BindView(R.id.txt_now_total)
    TextView mTxtNowTotal;
    @BindView(R.id.txt_now_num)
    TextView mTxtNoNum;
    @BindView(R.id.txt_last_num)
    TextView mTxtLastNum;
    @BindView(R.id.txt_all_num)
    TextView mTxtAllNum;
    @BindView(R.id.line_other)
    LinearLayout mLineOther;
    @BindView(R.id.chk_integral)
    CheckBox mChkIntegral;
    @BindView(R.id.txt_integral)
    TextView mTxtIntegral;
    @BindView(R.id.tv_integral_recharge)
    TextView mTvIntegralRecharge;
    @BindView(R.id.line_pure_integral)
    LinearLayout line_pure_integral;
    @BindView(R.id.line_integral)
    LinearLayout mLineIntegral;
    @BindView(R.id.tv_account_balance_integral)
    TextView mTvAccountBalanceIntegral;
    @BindView(R.id.tv_discount_integral)
    TextView mTvDiscountIntegral;
    @BindView(R.id.tv_pure_integral_deduction)
    TextView mTvPureIntegralDeduction;
    @BindView(R.id.tv_insufficient_integral_balance)
    TextView mTvInsufficientIntegralBalance;

    /**
     * Read from the "type" Intent extra in initData. The default 0 selects the other-charge
     * layout.
     */
    private int type = 0;//类型（1：物业费 其他：其他收费）
    /**
     * Starts at 1. For property fees, getPayInfoSuc replaces it with the server's month count.
     */
    private int monthNum = 1;//缴费月数
    /**
     * Both dates are split from the "start~end" charge time in getPayInfoSuc. endDate is then
     * recomputed from startDate whenever the month count changes.
     */
    private String endDate = "";//缴费结束日期
    private String startDate = "";//缴费开始日期
    /**
     * Money still owed after points. It is 0 when the points balance covers the whole amount.
     */
    private float payPrice=0;//最终缴费费用
    /**
     * Full amount before points, rounded to two decimals. This is the amount sent with the order.
     */
    private float payablePrice = 0;//应缴费用

    /**
     * Until the fee details arrive, this holds the empty placeholder made in initData.
     */
    private RespPayInfo mRespPayInfo;//交费信息
    private PropertyOwnerInfo ownerInfo;//业主信息
    private PropertyRoomsInfo mRoomInfo;//房屋信息
    private CustomPopWindow mPayTypePopup;

    private float amountPrice = 0;
    private RespUserIntegralCount mRespUserIntegralCount;
    /**
     * Points needed to cover payablePrice in full. It is set only when the balance is enough;
     * otherwise it keeps its previous value.
     */
    private int paymentPoint;


    @Override
    protected PropertyPayContract.PropertyPayPresenter initPresenter() {
        return new PropertyPayPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_property_pay;
    }

    @Override
    protected void initView() {
        // The loading view is hidden again by getPayInfoSuc or getPayInfoError.
        showLoading();
        initMyTitle();
        if (type == 1) {
            mLineProperty.setVisibility(View.VISIBLE);
            mLineOther.setVisibility(View.GONE);
        } else {
            mLineProperty.setVisibility(View.GONE);
            mLineOther.setVisibility(View.VISIBLE);
        }
        // ownerInfo and type come from the Intent, so initData must have run before this.
        mTxtUserName.setText(ownerInfo.getOwnerName());
        mTxtVallage.setText(getIntent().getStringExtra("roomName"));
        mTxtRoom.setText(getIntent().getStringExtra("roomNum"));
        // Both requests go out together and may reply in either order. The price is computed only
        // once the fee details are in.
        mPresenter.getPayInfoReq(mRoomInfo, type);
        mPresenter.getUserIntegralReq();
        // Points are used by default. setChecked does not go through scoreOnClick.
        mChkIntegral.setChecked(true);
    }

    @Override
    protected void initData() {
        mRespPayInfo = new RespPayInfo();
        ownerInfo = new PropertyOwnerInfo();
        mRoomInfo = new PropertyRoomsInfo();
        type = getIntent().getIntExtra("type", 0);
        // These overwrite the placeholders above and become null if the extras are missing.
        mRoomInfo = getIntent().getParcelableExtra("roomInfo");
        ownerInfo = getIntent().getParcelableExtra("ownerInfo");
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("缴费");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setRightText("缴费记录");
        mNaviTitle.setRightTextVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击查看缴费记录
        mNaviTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PropertyPayActivity.this, PropertyPayHistoryActivity.class);
                intent.putExtra("ownerInfo", ownerInfo);
                startActivity(intent);
            }
        });
    }

    //提交缴费
    @OnClick(2131297728)
    public void submitOnClick(View v) {
        showLoading();
        // Loading stays up until createOrderSuc or createOrderError.
        setPayNum();
    }

    private void setPayNum() {
        // Relies on calculationPrice having set payablePrice and paymentPoint. With points on and
        // a balance of at least payablePrice × 100, pay type 0 is sent with paymentPoint; e.g.
        // 12.5 needs 1250 points. Otherwise pay type 2 is sent, and with points on the whole
        // balance is offered, e.g. 800 points against 12.5.
        ReqCreateChargeOrder reqCreateChargeOrder = new ReqCreateChargeOrder();
        reqCreateChargeOrder.setMobileNo(ownerInfo.getOwnerTel());
        reqCreateChargeOrder.setPayer(ownerInfo.getOwnerName());
        ReqCreateChargeOrder.PayDetail payDetail = reqCreateChargeOrder.getNewDetail();
        payDetail.setOwnerId(String.valueOf(ownerInfo.getOwnerId()));
        payDetail.setPayIds(mRespPayInfo.getPayids());

        // The full payable amount is always sent here. The points offset is sent separately
        // through setPaymentPoint.
        payDetail.setAmount(MyStringUtils.getTwoDecimal(payablePrice));
        if (mChkIntegral.isChecked()) {
            int integralBalance = 0;
            if (mRespUserIntegralCount != null && mRespUserIntegralCount.getIntegralBalance() != null)
                integralBalance = mRespUserIntegralCount.getIntegralBalance();
            if (integralBalance >= payablePrice * 100) {
                payDetail.setPayType(0);
                reqCreateChargeOrder.setPaymentPoint(paymentPoint);
            } else {
                payDetail.setPayType(2);
                reqCreateChargeOrder.setPaymentPoint(integralBalance);
            }
        } else {
            payDetail.setPayType(2);
        }
        payDetail.setMonth(monthNum);
        payDetail.setNewBeginTime(startDate);
        payDetail.setNewEndTime(endDate);
        payDetail.setChargeType(type);
        payDetail.setGenerateWay(3);
        reqCreateChargeOrder.setJinyiPay(payDetail);
        mPresenter.createOrderReq(reqCreateChargeOrder);
    }


    //减少月数
    @OnClick(R.id.txt_reduce)
    public void reduceOnClick(View v) {
        // Decrements only while above 1 and above the server's month count. With a server count of
        // 3, the user can go from 4 down to 3 but no lower. A null server count leaves only the
        // floor of 1.
        if (monthNum > 1) {
            if (mRespPayInfo.getMonth() == null || monthNum > mRespPayInfo.getMonth()) {
                monthNum--;
                //计算结束日期
                endDate = MyStringUtils.getAppointDate(startDate, monthNum);
            }
        }
        // Runs even when the count did not change, which rewrites the month field.
        calculationPrice();
    }

    //增加月数
    @OnClick(R.id.txt_add)
    public void addOnClick(View v) {
        // There is no upper bound, and endDate moves forward with each increase.
        monthNum++;
        //计算结束日期
        endDate = MyStringUtils.getAppointDate(startDate, monthNum);
        calculationPrice();
    }


    @OnClick({R.id.txt_integral, R.id.chk_integral})
    public void scoreOnClick(View v) {
        // A click on the label toggles the box here; a click on the box itself has already flipped
        // it before this runs.
        if (v.getId() == R.id.txt_integral) {
            mChkIntegral.setChecked(!mChkIntegral.isChecked());
        }
        calculationPrice();
    }

    @OnClick(R.id.tv_integral_recharge)
    public void rechargeScoreOnClick(View v) {
        Intent intent = new Intent(PropertyPayActivity.this, RechargeScoreActivity.class);
        startActivity(intent);
    }

    /**
     * 支付类型弹框
     */
    private void showPayTypePopup(double totalPrice,final String orderNo) {
        // totalPrice is divided by 100 before display, so a payment amount of 450 shows as 4.5.
        mPayTypePopup = new CommonPayTypePopup(this)
                .setTotalPrice(totalPrice/100)
                .setPayOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks the presenter to pay this order number. Results come back as events
                        // handled in onEventBusCome.
                        mPresenter.payOrderReq(orderNo,"",2);
                    }
                })
                .create();
        mPayTypePopup.showAsDropDown(mNaviTitle);


    }
    @Override
    public void getPayInfoSuc(RespPayInfo mRespPayInfo) {
        hideLoading();
        this.mRespPayInfo = mRespPayInfo;
        // A null reply shows the empty state and skips everything below.
        if (this.mRespPayInfo == null) {
            mFrameLoad.showNoData();
            return;
        }
        if (type == 1) {
            mTxtArea.setText(this.mRespPayInfo.getBuildingarea() + "m\u00B2");
            mEditNum.setText(this.mRespPayInfo.getMonth() + "");
            // For property fees, the server's month count is both the starting value and, through
            // reduceOnClick, the lowest value allowed.
            monthNum = this.mRespPayInfo.getMonth();
        } else {
            mTxtNoNum.setText(this.mRespPayInfo.getThisreading() + "");
            mTxtLastNum.setText(this.mRespPayInfo.getLastreading() + "");
            // Usage is this reading minus the last reading, e.g. 130 and 100 give 30.
            mTxtAllNum.setText((this.mRespPayInfo.getThisreading() - this.mRespPayInfo.getLastreading()) + "");
        }

        // The charge time must contain "~": "A~B" gives startDate "A" and endDate "B".
        startDate = this.mRespPayInfo.getChargetime().substring(0, this.mRespPayInfo.getChargetime().indexOf("~"));
        endDate = this.mRespPayInfo.getChargetime().substring(this.mRespPayInfo.getChargetime().indexOf("~") + 1, this.mRespPayInfo.getChargetime().length());

        mTxtType.setText(this.mRespPayInfo.getChargetype());
        mTxtSubject.setText(this.mRespPayInfo.getChargename());

        mTxtDate.setText(this.mRespPayInfo.getChargetime());
        mTxtUnitPrice.setText(this.mRespPayInfo.getUnitprice()+"元");
        payPrice = this.mRespPayInfo.getChargeamount();
        // calculationPrice, called right after, replaces this text with payablePrice.
        mTxtShouldPay.setText(payPrice + "元");
        calculationPrice();
    }

    @Override
    public void getPayInfoError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void getUserIntegralSuc(RespUserIntegralCount respUserIntegralCount) {
        mRespUserIntegralCount = respUserIntegralCount;
        // Until the fee details come (the placeholder has no charge time) the price waits:
        // getPayInfoSuc computes it with these points.
        if (mRespPayInfo != null && mRespPayInfo.getChargetime() != null) calculationPrice();
    }

    @Override
    public void getUserIntegralError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void createOrderSuc(RespCreateChargeOrder respCreateChargeOrder) {
        hideLoading();
        if(respCreateChargeOrder.getPayType()==0){    //全部使用积分支付
            // The event carrying the stored room string is sent only when that string exists; the
            // success event follows in either case.
            String roomInfoStr = SharedPrefUtils.getStrings("10000007");
            if (roomInfoStr != null) {
                MyEventBus.sendEvent(new Event<>(148, roomInfoStr));
            }
            MyEventBus.sendEvent(new Event<>(40));
        } else{
            showPayTypePopup(respCreateChargeOrder.getPaymentAmount(),respCreateChargeOrder.getOrderId());
        }
    }

    @Override
    public void createOrderError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void payOrderError(String msg) {
        ToastUtils.showShort(msg);
    }

    //计算价格
    public void calculationPrice() {
        // The month count is written back first, so any typed value is replaced by monthNum.
        mEditNum.setText(String.valueOf(monthNum));
        if (type == 1) {//计算物业费
            // Property fee is unit price × area rounded to two decimals, then × months rounded
            // again, e.g. 2.5 × 80 = 200.00, and × 3 months = 600.00.
            payablePrice = (float)MyStringUtils.getTwoDecimal(mRespPayInfo.getUnitprice() * mRespPayInfo.getBuildingarea());
            payablePrice = (float)MyStringUtils.getTwoDecimal(payablePrice * monthNum);
        } else {
            payablePrice = mRespPayInfo.getChargeamount();
        }
        mTxtShouldPay.setText(payablePrice + "元");
        if (mRespPayInfo.getChargetime() != null)
            mTxtDate.setText(mRespPayInfo.getChargetime().substring(0, mRespPayInfo.getChargetime().indexOf("~") + 1) + endDate);
        int integralBalance = 0;
        if (mRespUserIntegralCount != null && mRespUserIntegralCount.getIntegralBalance() != null)
            integralBalance = mRespUserIntegralCount.getIntegralBalance();
        //积分支付
        if (mChkIntegral.isChecked()) {
            line_pure_integral.setVisibility(View.GONE);
            mTvAccountBalanceIntegral.setText(integralBalance + "积分");
            mTvPureIntegralDeduction.setText("部分商品可享受纯积分价格优惠");
            mTvInsufficientIntegralBalance.setVisibility(View.GONE);
            // The cast drops fractions of a point, e.g. 12.345 × 100 gives 1234.
            if (integralBalance >= (int) (payablePrice * 100)) {
                mTvDiscountIntegral.setText((int) (payablePrice * 100) + "积分");
                paymentPoint = (int) (payablePrice * 100);
                payPrice = 0;
            } else {
                mTvDiscountIntegral.setText(integralBalance + "积分");
                // Each point counts as one hundredth of the amount, e.g. 12.5 with 800 points
                // leaves 4.5 to pay.
                payPrice = payablePrice - ((float)integralBalance / 100);
            }
            mTxtNowTotal.setText(new SpannableStringBuilder("合计:").append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(payPrice)))));
        } else {
            // With points off, the total shown is the full payable amount and payPrice is left
            // unchanged.
            mTxtNowTotal.setText(new SpannableStringBuilder("合计:").append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(payablePrice)))));
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Every result screen opens with type 6; only the result extra depends on the event code.
        Intent intent1 = new Intent(PropertyPayActivity.this, PayResultActivity.class);
        intent1.putExtra("type", 6);
        switch (event.getCode()) {
            // createOrderSuc sends this same code after a full-points order.
            case 40:    //缴费成功的回调
                intent1.putExtra("result", 0);
                startActivity(intent1);
                finish();
                break;
            // Codes 41 and 48 open the result screen but keep this screen open. Code 49 only
            // closes it.
            case 41:
                intent1.putExtra("result", 1);
                startActivity(intent1);
                break;
            case 48:
                intent1.putExtra("result", 2);
                startActivity(intent1);
                break;
            case 49:
                finish();
                break;
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup exists only after an order that needs a money payment has been created.
        if (mPayTypePopup != null) {
            mPayTypePopup.dissmiss();
        }
    }
}
