/*
 * Looks up the five views of a payment record row, namely type, time, icon, cost and place, and
 * assigns them to the renderer. Binding fails if any view is missing or not of the stated type.
 * unbind nulls all five and then the target, so it can be called only once.
 */
package com.zalnetia.wuye.renderer.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PaymentOrderListItemRenderer_ViewBinding<T extends PaymentOrderListItemRenderer> implements Unbinder {
  protected T target;

  public PaymentOrderListItemRenderer_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
    target.ivBillTypeImage = Utils.findRequiredViewAsType(source, R.id.iv_bill_type_image, "field 'ivBillTypeImage'", ImageView.class);
    target.tvBillCost = Utils.findRequiredViewAsType(source, R.id.tv_bill_cost, "field 'tvBillCost'", TextView.class);
    target.tvBillPlace = Utils.findRequiredViewAsType(source, R.id.tv_bill_place, "field 'tvBillPlace'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBillType = null;
    target.tvBillTime = null;
    target.ivBillTypeImage = null;
    target.tvBillCost = null;
    target.tvBillPlace = null;

    this.target = null;
  }
}
