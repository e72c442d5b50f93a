/*
 * Binds the special-coupon header's list view: the constructor looks up the required view under
 * source and stores it in the header's lvImg, and unbind clears it and drops the target.
 */
package com.zalnetia.shoplib.activity.mime;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.view.haolinju.MyListView;

public class MyCouponSpecialActivity$HeaderView_ViewBinding<T extends MyCouponSpecialActivity.HeaderView> implements Unbinder {
    protected T target;

    public MyCouponSpecialActivity$HeaderView_ViewBinding(T target, View source) {
        this.target = target;

        target.lvImg = Utils.findRequiredViewAsType(source, R.id.lv_img, "field 'lvImg'", MyListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvImg = null;

        this.target = null;
    }
}
