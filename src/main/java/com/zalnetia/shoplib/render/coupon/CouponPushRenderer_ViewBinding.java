/*
 * Assigns CouponPushRenderer's two TextView fields from views under a source view and clears them
 * later; the constructor must run before unbind, and unbind may run only once.
 */
package com.zalnetia.shoplib.render.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class CouponPushRenderer_ViewBinding<T extends CouponPushRenderer> implements Unbinder {
    protected T target;

    public CouponPushRenderer_ViewBinding(T target, View source) {
        this.target = target;

        target.tvFacevalue = Utils.findRequiredViewAsType(source, R.id.tv_facevalue, "field 'tvFacevalue'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_orderMoney, "field 'tvOrderMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvFacevalue = null;
        target.tvOrderMoney = null;

        this.target = null;
    }
}
