/*
 * Connects the eight @BindView fields of PayResultActivity to views found under a root view and
 * releases them on unbind. The constructor resolves each button, image and text view by id with a
 * typed lookup. unbind then nulls every field and drops the target reference, so the binding can
 * be cleared only once.
 */
package com.zalnetia.shoplib.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class PayResultActivity_ViewBinding<T extends PayResultActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the view is missing or is not of the requested class, and the quoted
   * field name goes into the error message, so every id must exist in the inflated layout.
   */
  public PayResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.btnForwardToOrderDetail = Utils.findRequiredViewAsType(source, R.id.btn_forward_to_order_detail, "field 'btnForwardToOrderDetail'", Button.class);
    target.btnForwardToShop = Utils.findRequiredViewAsType(source, R.id.btn_forward_to_shop, "field 'btnForwardToShop'", Button.class);
    target.btnForwardToOrderDetailFailed = Utils.findRequiredViewAsType(source, R.id.btn_forward_to_order_detail_failed, "field 'btnForwardToOrderDetailFailed'", Button.class);
    target.btnForwardToShopFailed = Utils.findRequiredViewAsType(source, R.id.btn_forward_to_shop_failed, "field 'btnForwardToShopFailed'", Button.class);
    target.ivIconFail = Utils.findRequiredViewAsType(source, R.id.iv_icon_fail, "field 'ivIconFail'", ImageView.class);
    target.ivIconSuccess = Utils.findRequiredViewAsType(source, R.id.iv_icon_success, "field 'ivIconSuccess'", ImageView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.ivIconMask = Utils.findRequiredViewAsType(source, R.id.iv_icon_mask, "field 'ivIconMask'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views, so any code that touches
    // them after unbind sees null.
    target.btnForwardToOrderDetail = null;
    target.btnForwardToShop = null;
    target.btnForwardToOrderDetailFailed = null;
    target.btnForwardToShopFailed = null;
    target.ivIconFail = null;
    target.ivIconSuccess = null;
    target.tvPayStatus = null;
    target.ivIconMask = null;

    // Clearing the target releases the activity and marks the binding as spent for the check
    // above.
    this.target = null;
  }
}
