/*
 * Shows a refund request screen for an order whose id, number, type, price and paid amounts arrive
 * as intent extras, and submits the request through a presenter. initData reads the order id and
 * type and then fills the views from the intent. Tapping confirm picks one of two presenter
 * requests by order type, and the presenter answers through the success or error callbacks below.
 * On success the screen shows a toast, posts event 57 carrying the order type, and closes; on
 * error it only shows the message.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.CouponRefundContact;
import com.zalnetia.wuye.view.presenter.CouponRefundPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class CouponRefundActivity extends BaseActivity<CouponRefundContact.CouponRefundPresenter> implements CouponRefundContact.CouponRefundView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.txt_order_id)
    TextView mTxtOrderId;
    @BindView(R.id.txt_price)
    TextView mTxtPrice;
    @BindView(R.id.txt_price_remark)
    TextView mTxtPriceRemark;
    @BindView(R.id.txt_refund_type)
    TextView mTxtRefundType;
    @BindView(R.id.txt_remark)
    TextView mTxtRemark;
    @BindView(R.id.txt_confirm)
    TextView mTxtConfirm;

    /**
     * orderId defaults to 0 and orderType to -1 when the extras are missing; an id of 0 blocks
     * submission in confirmOnClick.
     */
    private int orderId, orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected CouponRefundContact.CouponRefundPresenter initPresenter() {
        return new CouponRefundPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
    }

    @Override
    protected void initData() {
        orderId = getIntent().getIntExtra("orderId", 0);
        orderType = getIntent().getIntExtra("orderType", -1);
        refreshView();
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("申请退款");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Reads the amounts directly from the intent rather than from fields. A non-positive amount is
     * left out: with score 20.0 and wxPay 0, the remark holds only the score segment, still ending
     * in its separator. With both at 0, the remark view is hidden.
     */
    private void refreshView() {
        mTxtOrderId.setText(getIntent().getStringExtra("orderNo"));
        double score = getIntent().getDoubleExtra("score", 0d);
        double wxPay = getIntent().getDoubleExtra("wxPay", 0d);
        StringBuffer priceRemark = new StringBuffer();
        if (score > 0) {
            priceRemark.append("积分账户");
            priceRemark.append(score);
            priceRemark.append("积分、");
        }

        if (wxPay > 0) {
            priceRemark.append("微信账户");
            priceRemark.append(wxPay);
            priceRemark.append("元");
        }
        if (!StringUtils.isEmpty(priceRemark.toString())) {
            mTxtPriceRemark.setVisibility(View.VISIBLE);
            mTxtPriceRemark.setText(priceRemark.toString());
        } else {
            mTxtPriceRemark.setVisibility(View.GONE);
        }
        // The double is concatenated in Java's default form, so an orderPrice of 12 shows as ￥12.0
        // and a missing extra shows as ￥0.0.
        mTxtPrice.setText("￥" + getIntent().getDoubleExtra("orderPrice", 0d));
    }

    @OnClick(R.id.txt_remark)
    public void remarkOnClick(View view){
        // Opens MenuActActivity with a refund-page URL supplied by MyStringUtils.
        Intent intent = new Intent(this, MenuActActivity.class);
        intent.putExtra("url", MyStringUtils.getARefundUrl());
        startActivity(intent);
    }


    @OnClick(R.id.txt_confirm)
    public void confirmOnClick(View view) {
        // The check reads this TextView's current text, so submission needs both a positive order
        // id and non-empty text here.
        String remark = mTxtRemark.getText().toString();
        if (orderId > 0 && !StringUtils.isEmpty(remark)) {

            // Only type 1 uses appSendOrderReq; every other type, including the -1 default, goes
            // to refundCouponReq.
            if (orderType == 1) {
                mPresenter.appSendOrderReq(orderId);
            } else {
                mPresenter.refundCouponReq(orderId);
            }

        } else {
            ToastUtils.showShort("请填写完整信息");
        }
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void refundCouponSuc() {
        ToastUtils.showShort("已申请退款！");
        // Event 57 carries the order type, so subscribers elsewhere can react to the refund;
        // appSendOrderSuc sends the same event.
        MyEventBus.sendEvent(new Event<>(57, Integer.valueOf(orderType)));
        finish();
    }

    @Override
    public void refundCouponError(String msg) {
        // The screen stays open on failure, so the user can submit again.
        ToastUtils.showShort(msg);
    }

    @Override
    public void appSendOrderSuc() {
        ToastUtils.showShort("已申请退款！");
        MyEventBus.sendEvent(new Event<>(57, Integer.valueOf(orderType)));
        finish();
    }

    @Override
    public void appSendOrderError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_coupon_refund;
    }
}
