/*
 * Finds the fee type name and amount TextViews in the inflated row and stores them in the
 * renderer's fields. A missing or mistyped view makes binding fail. unbind clears both fields and
 * throws IllegalStateException if it is called again.
 */
package com.zalnetia.wuye.renderer.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PayMainListRenderer_ViewBinding<T extends PayMainListRenderer> implements Unbinder {
  protected T target;

  public PayMainListRenderer_ViewBinding(T target, View source) {
    this.target = target;

    target.tvExpenseTypeName = Utils.findRequiredViewAsType(source, R.id.tv_expenseTypeName, "field 'tvExpenseTypeName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExpenseTypeName = null;
    target.tvAmount = null;

    this.target = null;
  }
}
