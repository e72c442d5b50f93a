/*
 * Assigns each of CouponTypeRenderer's eight bound view fields from a source view and clears them
 * all on unbind. It writes the package-private fields directly, so it must stay in the renderer's
 * package and match its field names.
 */
package com.zalnetia.shoplib.render.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.shoplib.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CouponTypeRenderer_ViewBinding<T extends CouponTypeRenderer> implements Unbinder {
    protected T target;

    public CouponTypeRenderer_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type; the quoted field name
        // appears in the error if the view is missing or of the wrong type.
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoRelativeLayout.class);
        target.tvFacevalue = Utils.findRequiredViewAsType(source, R.id.tv_facevalue, "field 'tvFacevalue'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_orderMoney, "field 'tvOrderMoney'", TextView.class);
        target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_couponType, "field 'tvCouponType'", TextView.class);
        target.tvAbletime = Utils.findRequiredViewAsType(source, R.id.tv_abletime, "field 'tvAbletime'", TextView.class);
        target.tvSoonInvalid = Utils.findRequiredViewAsType(source, R.id.tv_soon_invalid, "field 'tvSoonInvalid'", CustomTextView.class);
        target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tvGetCoupon'", CustomTextView.class);
        target.llLayoutStatus = Utils.findRequiredViewAsType(source, R.id.ll_layout_status, "field 'llLayoutStatus'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws when unbind is called a second time, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.item = null;
        target.tvFacevalue = null;
        target.tvOrderMoney = null;
        target.tvCouponType = null;
        target.tvAbletime = null;
        target.tvSoonInvalid = null;
        target.tvGetCoupon = null;
        target.llLayoutStatus = null;

        // Dropping the target reference lets the renderer be collected and marks this binding as
        // cleared.
        this.target = null;
    }
}
