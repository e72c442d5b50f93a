/*
 * Connects PayLivingCostSelectActivity to its layout. The constructor looks up the bill type,
 * amount and pay button text views by id and stores them in the activity's fields. unbind clears
 * all three and drops the target.
 */
package com.zalnetia.wuye.activity.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PayLivingCostSelectActivity_ViewBinding<T extends PayLivingCostSelectActivity> implements Unbinder {
  protected T target;

  public PayLivingCostSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayBtn = Utils.findRequiredViewAsType(source, R.id.tv_pay_btn, "field 'tvPayBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because target is set to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBillType = null;
    target.tvPayMoney = null;
    target.tvPayBtn = null;

    this.target = null;
  }
}
