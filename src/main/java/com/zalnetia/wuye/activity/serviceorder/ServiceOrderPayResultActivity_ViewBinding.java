/*
 * Connects each view field of ServiceOrderPayResultActivity to its view in the inflated layout and
 * clears them again on unbind. The constructor resolves every id with its expected type, and
 * unbind nulls the fields and the target; the second call throws.
 */
package com.zalnetia.wuye.activity.serviceorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

/**
 * 支付结果页面布局
 */

public class ServiceOrderPayResultActivity_ViewBinding<T extends ServiceOrderPayResultActivity>
        implements Unbinder {
    protected T target;

    public ServiceOrderPayResultActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has a different class, and the
        // quoted name appears in the error.
        target.btnForwardToOrderDetail = Utils.findRequiredViewAsType(source, R.id.btn_forward_to_order_detail, "field 'btnForwardToOrderDetail'", Button.class);
        target.btnForwardToShop = Utils.findRequiredViewAsType(source, R.id.btn_forward_to_shop, "field 'btnForwardToShop'", Button.class);
        target.ivIconFail = Utils.findRequiredViewAsType(source, R.id.iv_icon_fail, "field 'ivIconFail'", ImageView.class);
        target.ivIconSuccess = Utils.findRequiredViewAsType(source, R.id.iv_icon_success, "field 'ivIconSuccess'", ImageView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.ivIconMask = Utils.findRequiredViewAsType(source, R.id.iv_icon_mask, "field 'ivIconMask'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnForwardToOrderDetail = null;
        target.btnForwardToShop = null;
        target.ivIconFail = null;
        target.ivIconSuccess = null;
        target.tvPayStatus = null;
        target.ivIconMask = null;

        this.target = null;
    }
}
