/*
 * Fills a pushed-coupon list row from a CouponPushEntity.DataListBean: bindData takes the bound
 * item from getContent, shows its face value, then shows or hides the order-amount line and fills
 * it. getLayoutId and isSelectable tell BaseRenderer which layout to inflate and that the row can
 * be selected.
 */
package com.zalnetia.shoplib.render.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.coupon.CouponPushEntity;
import com.zalnetia.shoplib.render.BaseRenderer;

public class CouponPushRenderer extends BaseRenderer {
    @BindView(R.id.tv_facevalue)
    TextView tvFacevalue;
    @BindView(R.id.tv_orderMoney)
    TextView tvOrderMoney;
    CouponPushEntity.DataListBean data;

    @Override
    public void bindData() {
        data = (CouponPushEntity.DataListBean) getContent();
        tvFacevalue.setText(data.getFaceValue());
        tvOrderMoney.setVisibility(data.isShowOrderMoney() ? View.VISIBLE : View.GONE);
        tvOrderMoney.setText("订单满" + data.getOrderMoney() + "元\n(不含运费)可用");
    }

    @Override
    protected boolean isSelectable() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_coupon_push;
    }
}
