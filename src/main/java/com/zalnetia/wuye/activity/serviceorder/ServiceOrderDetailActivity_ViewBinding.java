/*
 * Connects each view field of ServiceOrderDetailActivity to its view in the inflated layout and
 * later clears those fields again. The constructor looks up every id in the source view and
 * assigns it with the expected type; unbind sets every field back to null and forgets the target,
 * and that call can be made only once.
 */
package com.zalnetia.wuye.activity.serviceorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.servicehome.ServiceOrderInfoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 订单详情页布局
 */

public class ServiceOrderDetailActivity_ViewBinding<T extends ServiceOrderDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Utils.findRequiredViewAsType throws when an id is missing or the view has the wrong type,
     * and the quoted field name is used in that error message, so a layout without any of these
     * views fails here rather than later in the activity.
     */
    public ServiceOrderDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.ivCallShop = Utils.findRequiredViewAsType(source, R.id.iv_call_shop, "field 'ivCallShop'", ImageView.class);
        target.serviceOrderInfoLayout = Utils.findRequiredViewAsType(source, R.id.service_order_info_layout, "field 'serviceOrderInfoLayout'", ServiceOrderInfoLinearLayout.class);
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
        target.tvReceiverAddr = Utils.findRequiredViewAsType(source, R.id.tv_receiver_addr, "field 'tvReceiverAddr'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ScrollView.class);
        target.btnOrderCancel = Utils.findRequiredViewAsType(source, R.id.btn_order_cancel, "field 'btnOrderCancel'", Button.class);
        target.btnOrderPay = Utils.findRequiredViewAsType(source, R.id.btn_order_pay, "field 'btnOrderPay'", Button.class);
        target.rlOperationArea = Utils.findRequiredViewAsType(source, R.id.rl_operation_area, "field 'rlOperationArea'", AutoRelativeLayout.class);
        target.rlServiceTelContainer = Utils.findRequiredViewAsType(source, R.id.rl_service_tel_container, "field 'rlServiceTelContainer'", AutoRelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy is taken first so the null check and all the clearing below work on the
        // same target.
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvShopName = null;
        target.ivCallShop = null;
        target.serviceOrderInfoLayout = null;
        target.tvReceiverName = null;
        target.tvReceiverPhone = null;
        target.tvReceiverAddr = null;
        target.tvPayType = null;
        target.tvOrderNo = null;
        target.layoutRoot = null;
        target.btnOrderCancel = null;
        target.btnOrderPay = null;
        target.rlOperationArea = null;
        target.rlServiceTelContainer = null;

        // Dropping the reference lets the activity be collected and marks this binding as used up.
        this.target = null;
    }
}
