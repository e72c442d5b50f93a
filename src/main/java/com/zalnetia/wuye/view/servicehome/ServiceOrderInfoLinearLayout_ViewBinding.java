/*
 * Connects a ServiceOrderInfoLinearLayout to its child views. The constructor looks up each
 * resource id under source and writes the view into the target's field of the same name, and
 * unbind sets every one of those fields back to null. Each lookup is required, so a missing id or
 * a view of the wrong type fails with a message naming the field. A binding can be unbound only
 * once.
 */
package com.zalnetia.wuye.view.servicehome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.view.form.GeneralFormDisplayView;
import com.zalnetia.wuye.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The generic target type lets the binding accept subclasses of the layout. The fields it writes
 * are package-private, which is why this class sits in the same package.
 */
public class ServiceOrderInfoLinearLayout_ViewBinding<T extends ServiceOrderInfoLinearLayout> implements Unbinder {
    protected T target;

    public ServiceOrderInfoLinearLayout_ViewBinding(T target, View source) {
        this.target = target;
        target.viewLineForGoodsList = Utils.findRequiredView(source, R.id.view_line_for_goods_list, "field 'viewLineForGoodsList'");
        target.viewLineForExtraPirce = Utils.findRequiredView(source, R.id.view_line_for_extra_pirce, "field 'viewLineForExtraPirce'");
        // The AsType lookup also casts to the given class; plain findRequiredView is used where
        // the field is typed as View.
        target.llItemRoot = Utils.findRequiredViewAsType(source, R.id.ll_item_root, "field 'llItemRoot'", AutoLinearLayout.class);
        target.ivServiceImg = Utils.findRequiredViewAsType(source, R.id.iv_service_img, "field 'ivServiceImg'", SimpleDraweeView.class);
        target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
        target.tvServiceCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_service_create_time, "field 'tvServiceCreateTime'", TextView.class);
        target.tvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'tvServiceStatus'", TextView.class);
        target.tvOrderFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_final_price, "field 'tvOrderFinalPrice'", TextView.class);
        target.tvOrderFinalPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_final_price_label, "field 'tvOrderFinalPriceLabel'", TextView.class);
        target.rlOrderFinalPriceContainer = Utils.findRequiredViewAsType(source, R.id.rl_order_final_price_container, "field 'rlOrderFinalPriceContainer'", LinearLayout.class);
        target.form_display = Utils.findRequiredViewAsType(source, R.id.form_display, "field 'form_display'", GeneralFormDisplayView.class);
        target.viewLineForForm = Utils.findRequiredView(source, R.id.view_line_for_form, "field 'viewLineForForm'");
        target.llGoodsList = Utils.findRequiredViewAsType(source, R.id.ll_goods_list, "field 'llGoodsList'", LinearLayout.class);
        target.llExtraPriceList = Utils.findRequiredViewAsType(source, R.id.ll_extra_price_list, "field 'llExtraPriceList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException, because target was cleared at the end of
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewLineForGoodsList = null;
        target.viewLineForExtraPirce = null;
        target.llItemRoot = null;
        target.ivServiceImg = null;
        target.tvServiceName = null;
        target.tvServiceCreateTime = null;
        target.tvServiceStatus = null;
        target.tvOrderFinalPrice = null;
        target.tvOrderFinalPriceLabel = null;
        target.rlOrderFinalPriceContainer = null;
        target.form_display = null;
        target.viewLineForForm = null;
        target.llGoodsList = null;
        target.llExtraPriceList = null;

        // Clearing target marks this binding as used, which the check above relies on.
        this.target = null;
    }
}
