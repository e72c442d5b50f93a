/*
 * Connects a PaymentOrderListRenderer to its month label and its nested bill list in the inflated
 * item layout. Both references are cleared on unbind.
 */
package com.zalnetia.wuye.renderer.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.core.view.common.ListViewInnerScroll;

/**
 * Binds the month label and the nested ListViewInnerScroll. Both must exist in the layout with these types,
 * or binding fails.
 */
public class PaymentOrderListRenderer_ViewBinding<T extends PaymentOrderListRenderer> implements Unbinder {
  protected T target;

  public PaymentOrderListRenderer_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
    target.lvBillList = Utils.findRequiredViewAsType(source, R.id.lv_bill_list, "field 'lvBillList'", ListViewInnerScroll.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBillTime = null;
    target.lvBillList = null;

    this.target = null;
  }
}
