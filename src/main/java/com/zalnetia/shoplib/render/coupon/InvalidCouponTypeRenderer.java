/*
 * Renders a used or expired coupon row from a MyStoreCouponBean. bindData fills the face value,
 * validity period, coupon type and order-amount line, then picks the corner status icon from the
 * status code. There is no click handling, and BaseRenderer gets the layout and the selectable
 * flag from the two overrides.
 */
package com.zalnetia.shoplib.render.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.coupon.MyStoreCouponBean;
import com.zalnetia.shoplib.render.BaseRenderer;

public class InvalidCouponTypeRenderer extends BaseRenderer {
    @BindView(R.id.tv_facevalue)
    TextView tvFacevalue;
    @BindView(R.id.tv_orderMoney)
    TextView tvOrderMoney;
    @BindView(R.id.tv_abletime)
    TextView tvAbletime;
    @BindView(R.id.tv_couponType)
    TextView tvCouponType;
    @BindView(R.id.tv_get_coupon)
    CustomTextView tvGetCoupon;
    @BindView(R.id.iv_right_statu)
    ImageView ivRightStatu;

    MyStoreCouponBean data;

    @Override
    public void bindData() {
        data = (MyStoreCouponBean) getContent();

        tvFacevalue.setText(data.getFaceValue());
        tvAbletime.setText(data.getEffectiveTime() + "-" + data.getFailureTime());
        tvCouponType.setText(data.getCouponType());
        tvOrderMoney.setVisibility(data.isShowOrderMoney() ? View.VISIBLE : View.GONE);
        tvOrderMoney.setText("订单满" + data.getOrderMoney() + "元\n(不含运费)可用");
        // Status "2" shows the overdue icon and "1" shows the used icon; any other status leaves
        // the image view as it was, and a null status throws here.
        if (data.getStatus().equals("2")) {//已过期
            ivRightStatu.setImageResource(R.mipmap.icon_coupon_quan_overdue);
        } else if (data.getStatus().equals("1")) {//已使用
            ivRightStatu.setImageResource(R.mipmap.icon_coupon_quan_used);
        }
    }

    @Override
    protected boolean isSelectable() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_coupon_invalid;
    }
}
