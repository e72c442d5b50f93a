/*
 * Connects ServiceOrderPaymentActivity's four view fields to the inflated layout and releases them
 * again; unbind may be called only once per instance.
 */
package com.zalnetia.wuye.activity.serviceorder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class ServiceOrderPaymentActivity_ViewBinding<T extends ServiceOrderPaymentActivity> implements Unbinder {
    protected T target;

    public ServiceOrderPaymentActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with a message naming the field when the id is absent from
        // source or the view has another type, so the layout must contain all four views.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rlPayInfoLayout = Utils.findRequiredViewAsType(source, R.id.rl_pay_info_layout, "field 'rlPayInfoLayout'", RelativeLayout.class);
        target.flPayTypeContainer = Utils.findRequiredViewAsType(source, R.id.fl_pay_type_container, "field 'flPayTypeContainer'", FrameLayout.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPrice = null;
        target.rlPayInfoLayout = null;
        target.flPayTypeContainer = null;
        target.btnSubmit = null;

        this.target = null;
    }
}
