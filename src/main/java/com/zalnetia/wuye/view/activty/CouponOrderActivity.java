/*
 * Runs the coupon purchase screen. It reads the coupon id and purchase kind from the intent, asks
 * the presenter for an order preview, fills the view from that preview, and keeps the totals
 * current as the quantity, delivery box and score box change. Both preview callbacks store the
 * response and its coupon. calculationPrice reads these together with goodsNum, type, isSingle,
 * singleType, isShouldWx and scorePriceDis, so changing any of them needs a fresh calculationPrice
 * call. Pressing pay makes getViews build a ReqHomeBuyCoupon and send it as a plain or group
 * purchase, and the button stays disabled until an error callback restores it. A purchase reply
 * either posts event 40 for a pure-score payment or opens the pay type popup, and bus events then
 * update the address, go to PayResultActivity or reload the preview.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserAddrManager;
import com.zalnetia.wuye.model.AddressInfo;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqHomeBuyCoupon;
import com.zalnetia.wuye.model.response.RespHomeByCoupon;
import com.zalnetia.wuye.model.response.RespHomeCouponConfirmOrder;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.CouponOrderContact;
import com.zalnetia.wuye.view.presenter.CouponOrderPresenter;
import com.zalnetia.wuye.weight.CommonPayTypePopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

@BindEventBus
public class CouponOrderActivity extends BaseActivity<CouponOrderContact.CouponOrderPresenter> implements CouponOrderContact.CouponOrderView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.img_good)
    ImageView mImgGood;
    @BindView(R.id.txt_good_title)
    TextView mTxtGoodTitle;
    @BindView(R.id.txt_price)
    TextView mTxtPrice;
    @BindView(R.id.txt_fee)
    TextView mTxtFee;
    @BindView(R.id.txt_remark)
    TextView mTxtRemark;
    @BindView(R.id.txt_account)
    TextView mTxtAccount;
    @BindView(R.id.chk_delivery)
    CheckBox mChkDelivery;
    @BindView(R.id.txt_reciever_info)
    TextView mTxtRecieverInfo;
    @BindView(R.id.txt_add)
    TextView mTxtAdd;
    @BindView(R.id.edit_remark)
    EditText mEditRemark;
    @BindView(R.id.txt_reduce)
    TextView mTxtReduce;
    @BindView(R.id.edit_num)
    EditText mEditNum;
    @BindView(R.id.txt_integral)
    TextView mTxtIntegral;
    @BindView(R.id.txt_btm_account)
    TextView mTxtBtmAccount;
    @BindView(R.id.txt_btm_pay)
    TextView mTxtBtmPay;
    @BindView(R.id.line_open_delivery)
    LinearLayout mLineOpenDelivery;
    @BindView(R.id.line_delivery)
    LinearLayout mLineDelivery;
    @BindView(R.id.line_deli_btm)
    LinearLayout mLineDeliBtm;
    @BindView(R.id.tv_integral_discount)
    TextView  tv_integral_discount;
    @BindView(R.id.chk_integral)
        CheckBox mChkIntegral;
    @BindView(R.id.tv_pure_integral_deduction)
        TextView mTvPureIntegralDeduction;
    @BindView(R.id.line_pure_integral)
        LinearLayout line_pure_integral;
    @BindView(R.id.tv_insufficient_integral_balance)
        TextView mTvInsufficientIntegralBalance;
        @BindView(R.id.tv_integral_recharge)
    TextView mTvIntegralRecharge;
    @BindView(R.id.tv_account_balance_integral)
    TextView mTvAccountBalanceIntegral;
    @BindView(R.id.line_integral)
    LinearLayout mLineIntegral;

    @BindView(R.id.tv_discount_integral)
    TextView  mTvDiscountIntegral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CouponOrderContact.CouponOrderPresenter initPresenter() {
        return new CouponOrderPresenter();
    }

    /**
     * Uses couponId and type, so initData must already have run. calculationPrice does nothing
     * until a create callback has stored the preview.
     */
    @Override
    protected void initView() {
        initMyTitle();
        if (type==0){
            mPresenter.createOrderReq(couponId);
        }else {
            mPresenter.createGroupOrderReq(couponId);
        }

        // Checking the score box here triggers no recalculation, because the box has a click
        // binding rather than a checked-change binding; the first total is computed in
        // refreshView.
        mChkIntegral.setChecked(true);
    }

    @Override
    protected void initData() {
        // Missing extras default to 0, so a screen opened without "type" is treated as a plain
        // coupon purchase.
        couponId = getIntent().getIntExtra("couponId", 0);
        type = getIntent().getIntExtra("type",0);
        if (type==1){//团购
            isSingle = getIntent().getIntExtra("isSingle", 0);
            // singleType keeps its default of 1 for plain purchases. Only a group buy that is not
            // single-person gets 0, and that keeps it out of the pure-score branch of
            // calculationPrice.
            if (isSingle==1){
                singleType=1;
            }else {
                singleType=0 ;
            }
        }
        mReqHomeBuyCoupon = new ReqHomeBuyCoupon();
        mHomeCouponInfoBean = new HomeCouponInfoBean();
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("购买优惠券");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CouponOrderActivity.this.finish();
            }
        });
    }

    /**
     * 支付方式选择弹框
     */
    private void showPayTypePopup(double total, final String orderNo) {
        // The popup's pay click sends the order number from the purchase reply to wxPayReq; the
        // total is only displayed.
        mPayTypePopup = new CommonPayTypePopup(this).setTotalPrice(total).setPayOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.wxPayReq(orderNo, "", 0);
            }
        }).create();
        mPayTypePopup.showAsDropDown(mNaviTitle);
    }


    @OnClick(R.id.txt_reduce)
    public void reduceNumOnClick(View view) {
        // At 1 the count is clamped and the text is left alone, so this button never takes the
        // quantity below 1: 3 becomes 2, then 1, then stays 1.
        if (goodsNum <= 1) {
            goodsNum = 1;
        } else {
            goodsNum--;
            mEditNum.setText(String.valueOf(goodsNum));
        }
        calculationPrice();
    }

    @OnClick(R.id.txt_add)
    public void addNumOnClick(View view) {
        // goodsNum follows only these buttons; text typed into mEditNum is read back into goodsNum
        // only in getViews.
        goodsNum++;
        mEditNum.setText(String.valueOf(goodsNum));
        calculationPrice();
    }

    @OnClick({R.id.txt_integral, R.id.chk_integral})
    public void scoreOnClick(View view) {
        // A click on the checkbox itself has already toggled it, so only a click on the label
        // needs to flip it by hand.
        if (view.getId() == R.id.txt_integral) {
            mChkIntegral.setChecked(!mChkIntegral.isChecked());
        }
        calculationPrice();
    }

    @OnCheckedChanged(R.id.chk_delivery)
    public void chkDeliveryOnClick(CheckBox chk, boolean isChecked) {
        // Also fires when refreshView calls setChecked with a changed state, so the delivery fee
        // is in the total before refreshView runs its own final calculation.
        calculationPrice();
        mLineOpenDelivery.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.txt_reciever_info)
    public void selectAddrOnClick(View view) {
        startActivity(new Intent(this, AddressListActivity.class));
    }

    @OnClick(R.id.tv_integral_recharge)
    public void rechargeScoreOnClick(View view) {
        startActivity(new Intent(this, RechargeScoreActivity.class));
    }

    @OnClick(R.id.txt_btm_pay)
    public void payOnClick(View view) {
        getViews();
    }

    /**
     * Score value in yuan that is deducted from the total when the score box is checked.
     * refreshView sets it to the whole balance divided by 100, so 1500 points gives 15.0.
     */
    private double scorePriceDis = 0;

    /**
     * 价格计算
     */
    public void calculationPrice() {
        // Every figure below depends on the preview, so nothing happens until one has been stored.
        if (mRespHomeCouponConfirmOrder == null) {
            return;
        }
        double allPrice = 0, disPricePerTicket;
        // Sets the unit price. A group buy that is not single-person uses the activity's group
        // money in cents divided by 100, so 1990 gives 19.9; every other case uses the coupon's
        // new money as it is.
        disPricePerTicket = type==1?(isSingle==0?mRespHomeCouponConfirmOrder.getActivity().getGroupMoney()/100.0:mHomeCouponInfoBean.getNewMoney()):mHomeCouponInfoBean.getNewMoney();

        allPrice = goodsNum * disPricePerTicket;
        // Shipping is added only when the coupon offers delivery and the box is checked, converted
        // from cents to yuan: 2 × 10.0 + 500 / 100 = 25.0.
        if (mHomeCouponInfoBean.getIfOpenSend()!=null && mHomeCouponInfoBean.getIfOpenSend() == 1 && mChkDelivery.isChecked()) {
            allPrice += mHomeCouponInfoBean.getSendCost() / 100.0;
        }

        // Shows the total before any score deduction; mTxtBtmAccount at the end shows the amount
        // after it.
        mTxtAccount.setText(new SpannableStringBuilder("共计：")
                .append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(allPrice)))));
    //判断是否勾选积分
        isScorePayAll();
        // isScorePayAll has just refreshed isShouldWx, which chooses between the two pure-score
        // texts below.
        if (mChkIntegral.isChecked()) {
            //有无单独的积分抵现功能
            if (mHomeCouponInfoBean.getIsOpenIntegral()!=null&&mHomeCouponInfoBean.getIsOpenIntegral() == 1&&singleType==1) {
                //文案：  纯积分支付再减1.20元
                tv_integral_discount.setText("纯积分支付再减"+MyStringUtils.getTwoDecimal(mHomeCouponInfoBean.getNewMoney()-mHomeCouponInfoBean.getIntegralPrice())+"元");
                // isShouldWx 0 means the balance covers the integral price for the whole quantity.
                // allPrice is replaced by quantity × integral price, so 2 × 8.8 = 17.6, shown as
                // 1760 points; the shipping fee added above is not part of this figure.
                if (isShouldWx==0) {
                    //显示：由积分支付
                    double integralPrice = mHomeCouponInfoBean.getIntegralPrice();
                    double dao = (goodsNum);
                    allPrice = dao * integralPrice;
                    mTvDiscountIntegral.setText((int)Math.round(allPrice*100)+"积分");
                    mTvInsufficientIntegralBalance.setVisibility(View.GONE);
                    mTvIntegralRecharge.setVisibility(View.GONE);
                    //已享受纯积分支付优惠,立减0.02元仅需4积分抵扣
                    String pure_integral_fea = "<font color ='#ff3434'> %s</font>";
                    String pure_sura_data_fea = "<font color ='#ff3434'>%s</font>";
                    String str= "已享受纯积分支付优惠,立减"+pure_integral_fea+"元"+"仅需"+pure_sura_data_fea+"积分抵扣";
                    // The first placeholder is the saving per coupon times the quantity, (10.0 −
                    // 8.8) × 2 = 2.40. The second is the number of points needed, rounded from
                    // allPrice × 100.
                    String rendu=String.format(str,MyStringUtils.getTwoDecimal((mHomeCouponInfoBean.getNewMoney()-mHomeCouponInfoBean.getIntegralPrice())*goodsNum),(int)Math.round(allPrice*100));
                    Spanned message = Html.fromHtml(rendu);
                    mTvPureIntegralDeduction.setText(message);
                } else {
                    //显示积分支付
                    double integralPrice = mHomeCouponInfoBean.getIntegralPrice();
                    double dao = (goodsNum);
                    // The balance falls short here, so the points line shows the whole balance and
                    // the recharge prompt is shown. The message still quotes the points the full
                    // quantity would need.
                    mTvDiscountIntegral.setText(mRespHomeCouponConfirmOrder.getScore()+"积分");
                    //显示：纯积分支付可再减1.60元
                    String pure_integral_fea = "<font color ='#ff3434'> %s</font>";
                    String pure_sura_data_fea = "<font color ='#ff3434'>%s</font>";
                    String str= "纯积分支付再减"+pure_integral_fea+"元仅需"+pure_sura_data_fea+"积分抵扣";
                    String rendu=String.format(str,MyStringUtils.getTwoDecimal((mHomeCouponInfoBean.getNewMoney()-mHomeCouponInfoBean.getIntegralPrice())*goodsNum),(int)Math.round(integralPrice*dao*100));
                    Spanned message = Html.fromHtml(rendu);
                    mTvPureIntegralDeduction.setText(message);
                    mTvInsufficientIntegralBalance.setVisibility(View.VISIBLE);
                    mTvIntegralRecharge.setVisibility(View.VISIBLE);
                }
            } else {
                // Coupons without an enabled integral price, and group buys with singleType 0,
                // hide the pure-score row. The points line then shows the lower of the balance and
                // the total in points: a total of 25.0 with a balance of 1000 shows 1000 points,
                // and a balance of 3000 shows 2500.
                line_pure_integral.setVisibility(View.GONE);
                tv_integral_discount.setVisibility(View.GONE);
                mTvPureIntegralDeduction.setText("部分商品可享受纯积分价格优惠");
                mTvInsufficientIntegralBalance.setVisibility(View.GONE);
                //判断我的积分>我要支付的金额*100
                if (mRespHomeCouponConfirmOrder.getScore()>allPrice*100){
                    mTvDiscountIntegral.setText((int)(allPrice*100)+"积分");
                }else {
                    mTvDiscountIntegral.setText(mRespHomeCouponConfirmOrder.getScore()+"积分");
                }

            }
            // Subtracts the value of the full balance and floors the result at 0: 25.0 − 10.0 =
            // 15.0, while 25.0 − 30.0 becomes 0.
            allPrice = allPrice - scorePriceDis;
            if (allPrice < 0) {
                allPrice = 0;
            }
        }
        mTvAccountBalanceIntegral.setText(mRespHomeCouponConfirmOrder.getScore()+"积分");
        mTxtBtmAccount.setText(new SpannableStringBuilder("合计：")
                .append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(allPrice)))));
    }
            /**
             * Sets isShouldWx, which calculationPrice and getViews read. With the score box
             * checked, it compares the balance with the points needed for the full quantity, using
             * the integral price when the coupon enables it and the new money otherwise. For
             * example, 8.8 × 2 × 100 = 1760, so a balance of 1000 gives 1 and a balance of 2000
             * gives 0. An unchecked box always gives 1.
             */
            private void isScorePayAll() {
                if (mChkIntegral.isChecked()) {
                    if (mHomeCouponInfoBean.getIsOpenIntegral()!=null&&mHomeCouponInfoBean.getIsOpenIntegral() == 1) {
                       //用户积分<积分价格*数量*100
                        if (mRespHomeCouponConfirmOrder.getScore()<mHomeCouponInfoBean.getIntegralPrice()*goodsNum*100){
                            isShouldWx= 1;//只能微信支付

                        }else {
                            isShouldWx = 0;//可以积分支付
                        }
                    } else {
                        if (mRespHomeCouponConfirmOrder.getScore()<mHomeCouponInfoBean.getNewMoney()*goodsNum*100){
                                isShouldWx= 1;//只能微信支付

                            }else {
                                isShouldWx = 0;//可以积分支付
                            }
                    }
                } else {
                    isShouldWx = 1;//只能微信支付
                }
            }

    /**
     * Both create callbacks call this after storing the preview and its coupon. It fills the
     * header, delivery and address parts and ends with calculationPrice.
     */
    private void refreshView() {
        //界面加载优惠券信息
        Glide.with(mContext).load(mHomeCouponInfoBean.getCouponLogo()).apply(new RequestOptions()
                .placeholder(R.drawable.rectangle_corner_placeloader)
                .skipMemoryCache(true)//跳过内存缓存
                .transform(new GlideRoundTransform(mContext, 5))).into(mImgGood);
        mTxtGoodTitle.setText(mHomeCouponInfoBean.getName());
        // Uses the same unit-price choice as calculationPrice, so the displayed price matches the
        // computed total.
        mTxtPrice.setText(MyStringUtils.toChangeStyle3(String.valueOf(type==1?(isSingle==0?mRespHomeCouponConfirmOrder.getActivity().getGroupMoney()/100.0:mHomeCouponInfoBean.getNewMoney()):mHomeCouponInfoBean.getNewMoney())));
        mTxtRemark.setText(mHomeCouponInfoBean.getSubtitle());

        isScorePayAll();

        //是否开通配送，0未开通，1开通
        if (mHomeCouponInfoBean.getIfOpenSend() == 0) {
            // Unchecking fires chkDeliveryOnClick only if the box was checked before; this branch
            // does not change the visibility of the delivery rows.
            mChkDelivery.setChecked(false);
        } else {
            mLineDelivery.setVisibility(View.VISIBLE);
            mLineDeliBtm.setVisibility(View.VISIBLE);
            mChkDelivery.setChecked(true);
            //已开通的情况下才赋值运费
            mTxtFee.setText("￥ " + (mHomeCouponInfoBean.getSendCost() / 100.0));
        }

        //查询地址，有用默认地址，无不显示
        if (UserAddrManager.getManager().getUserDefaultAddr() != null) {
            // The default address also becomes the selected one, so getViews can fill in the
            // receiver fields without the user choosing an address.
            AddressInfo defaultAddrInfo = UserAddrManager.getManager().getUserDefaultAddr();
            mTxtRecieverInfo.setText(defaultAddrInfo.getAddrInfo());
            mSelectedAddrInfo = defaultAddrInfo;
        }

        // Must be set before the calculationPrice call that follows; a recalculation triggered
        // earlier by setChecked may have used the previous value.
        scorePriceDis = (double)mRespHomeCouponConfirmOrder.getScore()/ 100.0;//所有积分都用来抵现
        //共计 和 合计的价格共用这个方法
        calculationPrice();
    }

    @Override
    public void createOrderSuc(RespHomeCouponConfirmOrder resp) {
        // Replaces the empty bean created in initData with the coupon from the response.
        mRespHomeCouponConfirmOrder = resp;
        mHomeCouponInfoBean = mRespHomeCouponConfirmOrder.getCoupon();
        refreshView();

    }

    @Override
    public void createOrderError(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    public void createGroupOrderSuc(RespHomeCouponConfirmOrder resp) {
        mRespHomeCouponConfirmOrder = resp;
        mHomeCouponInfoBean = mRespHomeCouponConfirmOrder.getCoupon();
        refreshView();

    }

    @Override
    public void createGroupOrderError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void buyCommondCouponSuc(RespHomeByCoupon resp) {
        mRespHomeByCoupon = resp;
        //判断是否纯积分支付，0否 1是
        if (mRespHomeByCoupon.getPayType()==1){
            // Goes into the success path of onEventBusCome, which reads mRespHomeByCoupon, so that
            // field must be set first.
            MyEventBus.sendEvent(new Event<Void>(40));
        }else {
            // Otherwise the cash amount and order number go to the pay type popup.
            showPayTypePopup(mRespHomeByCoupon.getWxPay(), mRespHomeByCoupon.getOrderNo());
        }
    }

    @Override
    public void buyCommondCouponError(String msg) {
        ToastUtils.showShort(msg);
        // Re-enables the pay button, which getViews cleared before sending.
        restorePayClick();
    }


    @Override
    public void buyGroupCouponSuc(RespHomeByCoupon resp) {
        mRespHomeByCoupon = resp;
        //判断是否纯积分支付，0否 1是
        if (mRespHomeByCoupon.getPayType()==1){
            // Handled the same way as the plain purchase reply.
            MyEventBus.sendEvent(new Event<Void>(40));
        }else {
            showPayTypePopup(mRespHomeByCoupon.getWxPay(), mRespHomeByCoupon.getOrderNo());
        }
    }

    @Override
    public void buyGroupCouponError(String msg) {
        ToastUtils.showShort(msg);
        restorePayClick();
    }

    @Override
    public void wxPayError(String msg) {
        ToastUtils.showShort(msg);
        // A failed payment request also re-enables the pay button.
        restorePayClick();
    }

    private void restorePayClick() {
        // Replaces the null listener set in getViews with one that calls payOnClick again.
        mTxtBtmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payOnClick(v);
            }
        });
    }



    /**
     * Comes from the intent and is also sent as the purchase id, except for single-person group
     * buys.
     */
    private int couponId;
    /**
     * Starts at 1 and is shared by the count buttons, isScorePayAll, calculationPrice and
     * getViews.
     */
    private int goodsNum = 1;
    private int type = 0;  //默认为0，1时为团购 。
    private int isShouldWx = 1;//是否只能微信支付,0为积分支付,1为只能微信
    private RespHomeCouponConfirmOrder mRespHomeCouponConfirmOrder;
    private RespHomeByCoupon mRespHomeByCoupon;
    private CustomPopWindow mPayTypePopup;
    private ReqHomeBuyCoupon mReqHomeBuyCoupon;
    private HomeCouponInfoBean mHomeCouponInfoBean;
    private AddressInfo mSelectedAddrInfo; //选中的地址
    private int isSingle = 0;//是否是单人团购类型,1是0否
    private int singleType = 1;//单买类型的团购，1 可享用积分支付 0则反之 默认可以

    /**
     * Checks the quantity and address, fills mReqHomeBuyCoupon and sends it. Every early return
     * leaves the pay button enabled; only a request that is actually sent disables it.
     */
    public void getViews() {
        if (mRespHomeCouponConfirmOrder == null) {
            return;
        }
        // Non-numeric quantity text makes parseInt throw. An empty or zero quantity stops here
        // with a toast.
        String numText = mEditNum.getText().toString();
        goodsNum = StringUtils.isEmpty(numText) ? 0 : Integer.parseInt(numText);
        if (goodsNum == 0) {
            ToastUtils.showShort("购买数量需大于0");
            return;
        } else {
            mReqHomeBuyCoupon.setCouponNum(goodsNum);
        }
        // Recomputes isShouldWx for the quantity just parsed, which can differ from the one used
        // for the on-screen totals.
        isScorePayAll();
        mReqHomeBuyCoupon.setId(couponId);
        // Single-person group buys are bought with the coupon's own id and, further down, through
        // the plain purchase call.
        if (type==1&&isSingle==1){
            mReqHomeBuyCoupon.setId(mHomeCouponInfoBean.getId());
        }

        // status is 0 when the score box is checked and 1 when it is not.
        mReqHomeBuyCoupon.setStatus(mChkIntegral.isChecked() ? 0 : 1);
        // The integral price is requested only when the coupon enables it and the balance covers
        // it; singleType is not checked here.
        if (mHomeCouponInfoBean!=null&&mHomeCouponInfoBean.getIsOpenIntegral()== 1 && isShouldWx==0) {
            mReqHomeBuyCoupon.setIsOpenIntegral(1);
        } else {
            mReqHomeBuyCoupon.setIsOpenIntegral(0);
        }
        // Sends the balance from the preview unchanged.
        mReqHomeBuyCoupon.setScoreBalance(mRespHomeCouponConfirmOrder.getScore());
        mReqHomeBuyCoupon.setIfSend(mChkDelivery.isChecked() ? 1 : 0);

        if (mHomeCouponInfoBean.getIfOpenSend() == 1 && mChkDelivery.isChecked()) {

            // Requires both a selected address and non-empty address text. onResume can fill the
            // text from the default address while mSelectedAddrInfo is still null, and that case
            // stops here.
            if (mSelectedAddrInfo == null || StringUtils.isEmpty(mTxtRecieverInfo.getText().toString())) {
                ToastUtils.showShort("请选择配送地址");
                return;
            }
            mReqHomeBuyCoupon.setReceiverAddress(mSelectedAddrInfo.getAddrInfo());
            mReqHomeBuyCoupon.setReceiverName(mSelectedAddrInfo.getReceiverName());
            mReqHomeBuyCoupon.setReceiverPhone(mSelectedAddrInfo.getReceiverPhone());
            //配送备注为非必填项
            if (!StringUtils.isEmpty(mEditRemark.getText().toString())) {
                mReqHomeBuyCoupon.setSendRemark(mEditRemark.getText().toString());
            }

        }
        // Plain purchases and single-person group buys go through buyCommondCouponReq, and other
        // group buys through buyGroupCouponReq. Clearing the listener blocks repeat taps until an
        // error callback restores it.
        if (type == 0|| (type==1&&isSingle==1) ) {
            mPresenter.buyCommondCouponReq(mReqHomeBuyCoupon);
            mTxtBtmPay.setOnClickListener(null);
        } else {
            mPresenter.buyGroupCouponReq(mReqHomeBuyCoupon);
            mTxtBtmPay.setOnClickListener(null);
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        // Built before the switch so all cases share it; the type extra is 3 for group buys and 0
        // otherwise.
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("type", type==1?3:0);
        switch (event.getCode()) {
            case 39:
                // The event data is cast to AddressInfo. A null value leaves the text unchanged
                // but still clears the selection.
                mSelectedAddrInfo = (AddressInfo) event.getData();
                if (mSelectedAddrInfo != null) {
                    mTxtRecieverInfo.setText(mSelectedAddrInfo.getAddrInfo());
                }
                break;
            case 40:
                // This case reads mRespHomeByCoupon, so it must follow a purchase reply. Group
                // buys add the group number, and add singleType only when it is 1.
                if (type==1){//团购
                    intent.putExtra("groupNo",mRespHomeByCoupon.getGroupNo());
                    if (singleType==1) {
                        intent.putExtra("singleType", singleType);
                    }
                }

                intent.putExtra("orderNo",mRespHomeByCoupon.getOrderNo());
                intent.putExtra("result",0);//支付成功
                startActivity(intent);
                finish();
                break;
            case 41: //支付失败

                // Same intent as the success case, without the group extras.
                intent.putExtra("orderNo",mRespHomeByCoupon.getOrderNo());
                intent.putExtra("result",1);//支付失败
                startActivity(intent);
                finish();
                break;
            case 48: //支付取消，待付款，跳转页面
                intent.putExtra("orderNo",mRespHomeByCoupon.getOrderNo());
                intent.putExtra("result",2);//支付取消
                startActivity(intent);
                finish();
                break;
            case 131:
            case 320:
                // Reloading the preview runs refreshView and calculationPrice again with the new
                // response.
                if (type == 0) {
                    mPresenter.createOrderReq(couponId);
                } else {
                    mPresenter.createGroupOrderReq(couponId);
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onResume() {
        // Rebuilds the address text from the selected address, else the default address, else an
        // empty string.
        super.onResume();
        //每次界面显示都刷新收货地址
         mTxtRecieverInfo.setText(mSelectedAddrInfo!=null?mSelectedAddrInfo.getAddrInfo():(UserAddrManager.getManager().getUserDefaultAddr()==null?"":UserAddrManager.getManager().getUserDefaultAddr().getAddrInfo()));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_coupon_order;
    }

    @Override
    public void onRetry() {

    }
}
