/*
 * Binds the empty-state holder's master_ican1 text view from the inflated empty layout when the
 * holder binds itself in its constructor. unbind clears the field and the target, and a repeated
 * unbind throws IllegalStateException.
 */
package com.zalnetia.wuye.activity.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PayLivingCostMainAvtivity$EmptyViewHolder_ViewBinding<T extends PayLivingCostMainAvtivity.EmptyViewHolder> implements Unbinder {
  protected T target;

  public PayLivingCostMainAvtivity$EmptyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.master_ican1 = Utils.findRequiredViewAsType(source, R.id.master_ican1, "field 'master_ican1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.master_ican1 = null;

    this.target = null;
  }
}
