/*
 * Binds the invalid-coupon activity's required root layout into layoutRoot on construction; unbind
 * nulls that field and then clears its own target.
 */
package com.zalnetia.shoplib.activity.mime;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class MyInvalidCouponActivity_ViewBinding<T extends MyInvalidCouponActivity> implements Unbinder {
    protected T target;

    public MyInvalidCouponActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutRoot = null;

        this.target = null;
    }
}
