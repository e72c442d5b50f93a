/*
 * Assigns InvalidCouponTypeRenderer's six bound fields from views under a source view and releases
 * them in unbind; the constructor must run first, and unbind may run only once.
 */
package com.zalnetia.shoplib.render.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.shoplib.R;

public class InvalidCouponTypeRenderer_ViewBinding<T extends InvalidCouponTypeRenderer> implements Unbinder {
    protected T target;

    public InvalidCouponTypeRenderer_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup is required: the source view must hold each of the six ids with a view of
        // the matching class, or construction fails with an error naming the field.
        target.tvFacevalue = Utils.findRequiredViewAsType(source, R.id.tv_facevalue, "field 'tvFacevalue'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_orderMoney, "field 'tvOrderMoney'", TextView.class);
        target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_couponType, "field 'tvCouponType'", TextView.class);
        target.tvAbletime = Utils.findRequiredViewAsType(source, R.id.tv_abletime, "field 'tvAbletime'", TextView.class);
        target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tvGetCoupon'", CustomTextView.class);
        target.ivRightStatu = Utils.findRequiredViewAsType(source, R.id.iv_right_statu, "field 'ivRightStatu'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind sees a null target and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvFacevalue = null;
        target.tvOrderMoney = null;
        target.tvCouponType = null;
        target.tvAbletime = null;
        target.tvGetCoupon = null;
        target.ivRightStatu = null;

        // Nulling target both releases the renderer and sets the flag that the check above tests.
        this.target = null;
    }
}
