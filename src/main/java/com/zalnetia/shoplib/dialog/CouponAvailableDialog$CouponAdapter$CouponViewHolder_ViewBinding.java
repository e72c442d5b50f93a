/*
 * Binds a coupon row's text view and selection icon onto a CouponViewHolder, looked up by resource
 * id in the row view, and clears them again on unbind. Each binding can be released only once.
 */
package com.zalnetia.shoplib.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class CouponAvailableDialog$CouponAdapter$CouponViewHolder_ViewBinding<T extends CouponAvailableDialog.CouponAdapter.CouponViewHolder>
        implements Unbinder {
    protected T target;

    public CouponAvailableDialog$CouponAdapter$CouponViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws, so the same binding must not
        // be released twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCoupon = null;
        target.ivSelected = null;

        this.target = null;
    }
}
