/*
 * Shows one order's details, loaded by the order number and source type passed in the Intent, and
 * lets the user pay for or cancel a pending order. initData reads the extras, initView sends the
 * detail request, and getOrderDetailSuc stores the reply and calls refreshView, which fills the
 * views. Type 1 orders use getOrderState and a recharge amount divided by 1000.0. Other types use
 * getStatus, with points counted at 100 per yuan. Cancelling goes through a confirm popup to the
 * presenter and then fetches the detail again. Events arriving on the event bus can open
 * PayResultActivity and close this screen.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.CouponOrderInfo;
import com.zalnetia.wuye.model.HomeOrderInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespCancelHomeOrder;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.HomeOrderDetailContact;
import com.zalnetia.wuye.view.presenter.HomeOrderDetailPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class HomeOrderDetailActivity extends BaseActivity<HomeOrderDetailContact.HomeOrderDetailPresenter> implements HomeOrderDetailContact.HomeOrderDetailView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.img_good)
    ImageView mImgGood;
    @BindView(R.id.txt_good_title)
    TextView mTxtGoodTitle;
    @BindView(R.id.txt_pay_type)
    TextView mTxtPayTypr;
    @BindView(R.id.txt_num)
    TextView mTxtNum;
    @BindView(R.id.txt_total_price)
    TextView mTxtTotalPrice;
    @BindView(R.id.txt_price)
    TextView mTxtPrice;
    @BindView(R.id.txt_tip)
    TextView mTxtTip;
    @BindView(R.id.txt_time)
    TextView mTxtTime;
    @BindView(R.id.line_score)
    LinearLayout mLineScore;
    @BindView(R.id.txt_score)
    TextView mTxtScore;

    @BindView(R.id.txt_total)
    TextView mTxtTotal;
    @BindView(R.id.rela_bottom)
    RelativeLayout mRelaBottom;

    @BindView(R.id.line_pay_type)
    LinearLayout mLinePayType;
    @BindView(R.id.txt_freight)
    TextView mTxtFreight;
    @BindView(R.id.line_freight)
    LinearLayout mLineFreight;
    @BindView(R.id.txt_total_name)
    TextView mTxtTotalName;
    @BindView(R.id.line_disc)
    LinearLayout mlineDisc;
    @BindView(R.id.txt_dis_name)
    TextView mTxtDisName;
    @BindView(R.id.txt_disc)
    TextView mTxtDisc;


    @BindView(R.id.txt_order_type)
    TextView mTxtOrderType;
    @BindView(R.id.txt_order_time)
    TextView mTxtOrderTime;
    @BindView(R.id.txt_order_id)
    TextView mTxtOrderId;

    @BindView(R.id.txt_remark)
    TextView mTxtRemark;
    @BindView(R.id.line_remark)
    LinearLayout mLineRemark;
    @BindView(R.id.txt_buy_type)
    TextView mTxtBuyType;
    @BindView(R.id.line_buy_type)
    LinearLayout mLineBuyType;

    @BindView(R.id.txt_more)
    TextView mTxtMore;
    @BindView(R.id.txt_more_info)
    TextView mTxtMoreInfo;

    /**
     * Holds a freshly created empty instance from initData until the first detail reply replaces
     * it. refreshView and onEventBusCome read its type.
     */
    private HomeOrderInfo mHomeOrderInfo;
    /**
     * Only assigned in getOrderDetailSuc, so it stays null until the first detail reply arrives.
     * onEventBusCome falls back to orderNo while it is null.
     */
    private CouponOrderInfo mCouponOrderInfo;
    /**
     * Read from the "orderNo" extra. It is reused for every detail request and for the cancel
     * request.
     */
    private String orderNo;
    /**
     * Read from the "sourceType" extra and set to -1 when the extra is absent. It is passed
     * unchanged to every detail request.
     */
    private int sourceType;

    /**
     * Built anew by initTipPopup on each qualifying tap on the "more" text. cancelOrderSuc and the
     * popup's own cancel button dismiss it.
     */
    private CustomPopWindow mCustomPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected HomeOrderDetailContact.HomeOrderDetailPresenter initPresenter() {
        return new HomeOrderDetailPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        // Uses orderNo and sourceType, so initData must already have run. Otherwise the request
        // would carry null and 0.
        mPresenter.getOrderDetailReq(orderNo, sourceType);
    }

    @Override
    protected void initData() {
        // Gives mHomeOrderInfo a non-null value before any detail reply arrives.
        mHomeOrderInfo = new HomeOrderInfo();
        orderNo = getIntent().getStringExtra("orderNo");
        sourceType = getIntent().getIntExtra("sourceType", -1);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_home_order_detail;
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("订单详情");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.txt_more)
    public void moreOnClick(View v) {
        // Opens the cancel popup when the order has any non-null status (the non-recharge path) or
        // when a recharge order's state is 0, meaning waiting for payment. The order type passed
        // along comes from the outer info object, not the detail.
        if (mCouponOrderInfo.getStatus()!=null||(mCouponOrderInfo.getOrderState()!=null&&mCouponOrderInfo.getOrderState()==0)) {
            initTipPopup(orderNo, mHomeOrderInfo.getType());
            mCustomPopWindow.showAsDropDown(mNaviTitle);
        }
    }

    @OnClick(R.id.txt_pay)
    public void payOnClick(View v) {
        // Pays by the order number from the loaded detail rather than from the Intent extra.
        mPresenter.wxPayReq(mCouponOrderInfo.getOrderNo(), "", 0);
    }

    @Override
    public void getOrderDetailSuc(HomeOrderInfo info) {
        // Logs at error level, using the info object's string form.
        LogUtils.e("111111111" + info);
        mHomeOrderInfo = info;
        // Both fields must be set before refreshView, because it reads from each of them.
        mCouponOrderInfo = mHomeOrderInfo.getOrderDetail();
        refreshView();
    }

    @Override
    public void getOrderDetailError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void cancelOrderSuc(RespCancelHomeOrder respCancelOrder) {
        // Broadcasts code 34 so other subscribers can react to the cancellation. The popup is then
        // closed and the detail fetched again, so refreshView shows the new state.
        MyEventBus.sendEvent(new Event(34));
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
        mPresenter.getOrderDetailReq(orderNo, sourceType);

    }

    @Override
    public void cancelOrderError(String errorMsg) {
        // Only shows a toast, so the confirm popup stays open and the user can retry or dismiss
        // it.
        ToastUtils.showShort(errorMsg);
    }


    @Override
    public void onRetry() {

    }

    public void wxPayError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * Picks layout rows and texts by order type. It first handles the recharge branch or the
     * coupon/scan branch, then sets the type label, creation time and order number shared by all
     * orders.
     */
    private void refreshView() {

        //积分充值
        if (mHomeOrderInfo.getType() == 1) {

            // Recharge orders (type 1) have no buy type, freight, points or remark, so those rows
            // are hidden.
            mLineBuyType.setVisibility(View.GONE);
            mLineFreight.setVisibility(View.GONE);
            mLineScore.setVisibility(View.GONE);
            mLineRemark.setVisibility(View.GONE);

            mTxtGoodTitle.setText(mCouponOrderInfo.getPackageName());
            // The unit price is getTwoDecimal of the recharge amount divided by 1000.0, the same
            // value used for the totals below.
            mTxtPrice.setText(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(mCouponOrderInfo.getRechargeAmount()) / 1000.0)));

            switch (mCouponOrderInfo.getOrderState()) {
                case 0:
                    // 20 分钟付款时限
                    long time=1200000-(mHomeOrderInfo.getNow()-mCouponOrderInfo.getCreateTime());
                    // The remaining time is 1200000 ms (20 minutes) minus the time elapsed from
                    // creation to the server's "now". For example, 300000 ms elapsed leaves 900000
                    // ms, which the "mm" pattern prints as 15. Seconds are dropped, so 59 s left
                    // prints 00. Once the time is up, the bottom pay bar is hidden.
                    if(time>0) {
                        mTxtTime.setText("付款时间剩余：" + TimeUtils.millis2String(time, new SimpleDateFormat("mm")) + "分钟");
                        mRelaBottom.setVisibility(View.VISIBLE);
                    }else{
                        mTxtTime.setText("订单已超时");
                        mRelaBottom.setVisibility(View.GONE);
                    }
                    mTxtTip.setText("等待支付");
                    mTxtTime.setVisibility(View.VISIBLE);
                    // For a pending recharge, the amount still due is the full recharge amount.
                    mTxtTotal.setText(new SpannableStringBuilder("还需支付： ").append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(mCouponOrderInfo.getRechargeAmount()) / 1000.0))));
                    mTxtMore.setText("取消订单");

                    break;
                case 1:
                    mTxtTip.setText("交易成功");
                    // Paid recharge orders always show WeChat as the payment method, and the pay
                    // bar is hidden.
                    mTxtPayTypr.setText("微信支付");
                    mTxtTime.setVisibility(View.GONE);
                    mTxtTotal.setText(new SpannableStringBuilder("合计： ").
                            append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(mCouponOrderInfo.getRechargeAmount()) / 1000.0))));
                    mRelaBottom.setVisibility(View.GONE);
                    mLinePayType.setVisibility(View.VISIBLE);
                    break;
                // State 4 is a closed recharge. The time row is hidden and the pay bar removed.
                case 4:
                    mTxtMore.setText("取消订单");
                    mTxtTip.setText("交易关闭");
                    mTxtTime.setVisibility(View.GONE);
                    mTxtTime.setText("付款超时");
                    mTxtTotal.setText(new SpannableStringBuilder("合计： ").append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(mCouponOrderInfo.getRechargeAmount()) / 1000.0))));
                    mRelaBottom.setVisibility(View.GONE);

                    break;
                // Any other state only makes the time row visible and leaves the remaining texts
                // as they were.
                default:
                    mTxtTime.setVisibility(View.VISIBLE);
            }
            // Recharge orders always show the local score placeholder image with 5-unit rounded
            // corners instead of a logo.
            Glide.with(mContext)
                    .load(R.mipmap.icon_score_placeloader)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .transform(new GlideRoundTransform(mContext, 5)))
                    .into(mImgGood);
            mTxtTotalPrice.setText("￥" + MyStringUtils.getTwoDecimal(mCouponOrderInfo.getRechargeAmount()) / 1000.0);

        } else {

            // Status 0 and 3 are both treated as waiting for payment and share the 20-minute
            // countdown.
            switch (mCouponOrderInfo.getStatus()) {
                case 0:
                case 3:
                    // 20 分钟付款时限
                    long time = 1200000 - (mHomeOrderInfo.getNow() - mCouponOrderInfo.getCreateTime());
                    if (time > 0) {
                        mTxtTime.setText("付款时间剩余：" + TimeUtils.millis2String(time, new SimpleDateFormat("mm")) + "分钟");
                        mRelaBottom.setVisibility(View.VISIBLE);
                    } else {
                        // Past the 20-minute limit, the message also tells the user that any
                        // points paid will be returned later.
                        mTxtTime.setText("订单已超时，若有积分支付稍后退还");
                        mRelaBottom.setVisibility(View.GONE);
                    }
                    mTxtTip.setText("等待支付");
                    mTxtTime.setVisibility(View.VISIBLE);
                    // The amount still due is wxPay alone, with no conversion. The points part is
                    // not added here.
                    mTxtTotal.setText(new SpannableStringBuilder("还需支付： ").
                            append(MyStringUtils.toChangeStyle3(String.valueOf(mCouponOrderInfo.getWxPay()))));
                    mTxtMore.setText("取消订单");
                    mLineFreight.setVisibility(View.VISIBLE);

                    break;
                case 1:
                    mTxtTip.setText("交易成功");
                    mTxtTime.setVisibility(View.GONE);
                    // The total adds points converted at 100 per yuan to wxPay. For example,
                    // scorePay 250 and wxPay 7.5 give 2.5 + 7.5 = 10.0.
                    mTxtTotal.setText(new SpannableStringBuilder("合计： ").
                            append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(mCouponOrderInfo.getScorePay() / 100.0) + mCouponOrderInfo.getWxPay()))));
                    mRelaBottom.setVisibility(View.GONE);
                    mLinePayType.setVisibility(View.VISIBLE);
                    mLineFreight.setVisibility(View.VISIBLE);
                    break;
                // Status 2 and 4 are both shown as closed. The freight row is hidden and the
                // remark row shown.
                case 2:
                case 4:


                    mTxtTip.setText("交易关闭");
                    mTxtTime.setVisibility(View.VISIBLE);
                    mTxtTime.setText("付款超时");
                    mTxtTotal.setText(new SpannableStringBuilder("合计： ").append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(mCouponOrderInfo.getScorePay() / 100.0) + mCouponOrderInfo.getWxPay()))));
                    mRelaBottom.setVisibility(View.GONE);
                    mLineFreight.setVisibility(View.GONE);
                    mLineRemark.setVisibility(View.VISIBLE);
                    break;
                default:
                    mTxtTime.setVisibility(View.VISIBLE);

            }


            Glide.with(mContext)
                    .load(mHomeOrderInfo.getLogo())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.rectangle_corner_placeloader)
                            .skipMemoryCache(true)
                            .transform(new GlideRoundTransform(mContext, 5)))
                    .into(mImgGood);

            // A points-only order (scorePay > 0 and wxPay == 0) shows the union name, hides the
            // count and uses orderAllFee as the price. Every other order shows the coupon count
            // and couponTotalMoney divided by 100.
            if (mCouponOrderInfo.getScorePay()>0&&mCouponOrderInfo.getWxPay()==0) {
                mTxtPayTypr.setText("积分支付");
                mTxtGoodTitle.setText(mCouponOrderInfo.getUnionName());
                mTxtNum.setVisibility(View.INVISIBLE);
                mTxtTotalPrice.setText("￥" + mCouponOrderInfo.getOrderAllFee());
                mTxtPrice.setText(MyStringUtils.toChangeStyle3(String.valueOf(mCouponOrderInfo.getOrderAllFee())));
            } else {
                mTxtPayTypr.setText("微信支付");
                mTxtGoodTitle.setText(mCouponOrderInfo.getCouponName());
                mTxtNum.setVisibility(View.VISIBLE);
                mTxtNum.setText(new StringBuffer("x").append(mCouponOrderInfo.getCouponCount()).toString());
                mTxtTotalPrice.setText("￥" + mCouponOrderInfo.getOrderAllFee());
                mTxtPrice.setText(MyStringUtils.toChangeStyle3(String.valueOf(mCouponOrderInfo.getCouponTotalMoney() / 100.0)));
            }

            // Shows the points spent and their yuan value. For example, 250 becomes
            // "250积分(抵2.5元)".
            mTxtScore.setText(mCouponOrderInfo.getScorePay()+"积分(抵" + mCouponOrderInfo.getScorePay() / 100.0 + "元)");
            // This overrides the title chosen above. The coupon name wins whenever it is
            // non-empty, and the union name is used otherwise.
            mTxtGoodTitle.setText(StringUtils.isEmpty(mCouponOrderInfo.getCouponName())?mCouponOrderInfo.getUnionName():mCouponOrderInfo.getCouponName());

            // The shipping cost is divided by 100 to give yuan. For example, 800 shows as ￥8.0.
            mTxtFreight.setText("￥" + mCouponOrderInfo.getSendCost() / 100.0);
            mTxtRemark.setText(mCouponOrderInfo.getSendRemark()==null?"":mCouponOrderInfo.getSendRemark());


            // Types 0 and 3 keep the coupon layout built above. Any other type switches to a
            // spending-total layout with a discount row.
            if (mHomeOrderInfo.getType() == 0 || mHomeOrderInfo.getType() == 3) {
            } else {

                mTxtNum.setVisibility(View.INVISIBLE);
                mLineFreight.setVisibility(View.GONE);
                mLineRemark.setVisibility(View.GONE);
                mTxtPrice.setText(MyStringUtils.toChangeStyle3(String.valueOf(mCouponOrderInfo.getTotal())));
                mTxtTotalPrice.setText("￥" + mCouponOrderInfo.getTotal());
                mTxtTotalName.setText("消费总额");


                mlineDisc.setVisibility(View.VISIBLE);
                // A coupon discount, counted in hundredths of a yuan, takes priority. Otherwise,
                // any gap between the total and the amount paid is shown as a threshold discount.
                // For example, total 50 with scorePay 1000 (10 yuan) and wxPay 35 pays 45, so the
                // row shows 5.0.
                if (mCouponOrderInfo.getCouponMoney()>0) {
                    mTxtDisName.setText("用券抵扣");
                    mTxtDisc.setText("￥"+ MyStringUtils.getTwoDecimal (mCouponOrderInfo.getCouponMoney()/100.0));

                } else {
                    if ((mCouponOrderInfo.getScorePay()/100.0 + mCouponOrderInfo.getWxPay()) < mCouponOrderInfo.getTotal()) {
                        mTxtDisName.setText("满减优惠");
                        mTxtDisc.setText("￥" + MyStringUtils.getTwoDecimal(mCouponOrderInfo.getTotal() - ((mCouponOrderInfo.getScorePay()/100.0)+mCouponOrderInfo.getWxPay()))) ;

                    } else {
                        mTxtDisName.setText("优惠抵扣");
                        mTxtDisc.setText("无");

                    }
                }
            }

            // A null receive type keeps the default label. Codes 0 to 5 map to fixed labels, and
            // any other code also keeps the default.
            String receiveTypeName = "单独购买";
            if (mCouponOrderInfo.getReceiveType()==null){
                mTxtBuyType.setText(receiveTypeName);

            }else{
                switch (mCouponOrderInfo.getReceiveType()) {
                    case 0:
                        receiveTypeName = "平台发放";
                        break;
                    case 1:
                        receiveTypeName = "单独购买";
                        break;
                    case 2:
                        receiveTypeName = "新用户专享";
                        break;
                    case 3:
                        receiveTypeName = "游戏中奖";
                        break;
                    case 4:
                        receiveTypeName = "扫码支付";
                        break;
                    case 5:
                        receiveTypeName = "拼团购买";
                        break;
                }


                mTxtBuyType.setText(receiveTypeName);
            }

        }
        // Types 0 and 3 are both labelled as coupon orders and type 1 as a points recharge. Every
        // other type, including 2, is labelled as scan payment.
        String type = "购券订单";
        switch (mHomeOrderInfo.getType()) {
            case 0:
                type = "购券订单";
                break;
            case 1:
                type = "积分充值";
                break;
            case 3:
                type = "购券订单";
                break;
            default:
                type = "扫码支付";
                break;
        }


        mTxtOrderType.setText(type);
        // The creation time is formatted by the shared helper. The same timestamp also drives the
        // 20-minute countdown above.
        mTxtOrderTime.setText(MyStringUtils.transStrTimeToStr4(mCouponOrderInfo.getCreateTime()));
        mTxtOrderId.setText(mCouponOrderInfo.getOrderNo());

    }

    /**
     * Builds a PayResultActivity Intent carrying the order number and a type extra: 5 for
     * recharge, 3 for type 3 and 0 for the rest. Event codes 40, 41 and 48 pass result 0, 1 and 2,
     * open that screen and close this one. Code 49 only closes this screen, and any other code,
     * such as 34, does nothing.
     */
    @Override
    @Subscribe
    public void onEventBusCome(Event event) {

        Intent intent = new Intent(this, PayResultActivity.class);
        // Before the detail arrives, the detail object is null, so the order number from the
        // Intent is used instead.
        intent.putExtra("orderNo", mCouponOrderInfo == null ? orderNo : mCouponOrderInfo.getOrderNo());
        if (mHomeOrderInfo.getType() == 1) {
            intent.putExtra("type", 5);
        } else {
            switch (mHomeOrderInfo.getType()) {

                case 3:
                    intent.putExtra("type", 3);
                    break;
                default:
                    intent.putExtra("type", 0);
            }
        }

        switch (event.getCode()) {
            case 40:
                intent.putExtra("result", 0);
                startActivity(intent);
                finish();
                break;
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
        }

    }

    /**
     * The confirm button sends the cancel request with the given order number and type, plus the
     * id of the mall currently held by ShopMallsManager. The popup stays open until cancelOrderSuc
     * or the popup's cancel button dismisses it.
     */
    private void initTipPopup(final String orderNo, final int type) {
        mCustomPopWindow = new CommonTipPopup(this).setConfirmOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.cancelOrderReq(orderNo, type, ShopMallsManager.getManager().getShopMallsInfo().getId());
            }
        }).setCencelOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
            }
        }).setTitle("提示").setContent("确定取消订单？").create();
    }
}
