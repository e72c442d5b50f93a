/*
 * Fills the four @BindView fields of OrderRebackActivity from a root view and clears them again on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which fails and names the
 * field if a view is missing or has the wrong type. unbind nulls the fields and the target, so a
 * second call throws.
 */
package com.zalnetia.shoplib.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.ListViewInnerScroll;
import com.zalnetia.shoplib.R;

public class OrderRebackActivity_ViewBinding<T extends OrderRebackActivity> implements Unbinder {
  protected T target;

  public OrderRebackActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvRebackPrice = Utils.findRequiredViewAsType(source, R.id.tv_reback_price, "field 'tvRebackPrice'", TextView.class);
    target.lvReason = Utils.findRequiredViewAsType(source, R.id.lv_reason, "field 'lvReason'", ListViewInnerScroll.class);
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once, so calling it again is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRebackPrice = null;
    target.lvReason = null;
    target.etOtherReason = null;
    target.scrollView = null;

    this.target = null;
  }
}
