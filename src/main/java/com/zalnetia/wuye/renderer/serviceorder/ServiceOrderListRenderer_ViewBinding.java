/*
 * Looks up the renderer's four view fields in source by id, casting each to its field type; unbind
 * later nulls them and the target, so a repeated unbind throws IllegalStateException.
 */
package com.zalnetia.wuye.renderer.serviceorder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.servicehome.ServiceOrderInfoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ServiceOrderListRenderer_ViewBinding<T extends ServiceOrderListRenderer> implements Unbinder {
  protected T target;

  public ServiceOrderListRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes findRequiredViewAsType fail with an error
    // that names the quoted field.
    target.serviceOrderInfoLayout = Utils.findRequiredViewAsType(source, R.id.service_order_info_layout, "field 'serviceOrderInfoLayout'", ServiceOrderInfoLinearLayout.class);
    target.btnPayOrder = Utils.findRequiredViewAsType(source, R.id.btn_pay_order, "field 'btnPayOrder'", Button.class);
    target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
    target.rlOperationArea = Utils.findRequiredViewAsType(source, R.id.rl_operation_area, "field 'rlOperationArea'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.serviceOrderInfoLayout = null;
    target.btnPayOrder = null;
    target.btnCancelOrder = null;
    target.rlOperationArea = null;

    // Clearing target last lets the check above detect a second unbind.
    this.target = null;
  }
}
