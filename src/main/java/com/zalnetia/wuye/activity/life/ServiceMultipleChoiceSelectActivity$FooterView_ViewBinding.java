/*
 * Binds the tag text and the clickable container inside the footer row of
 * ServiceMultipleChoiceSelectActivity; unbind sets both fields back to null and throws if it is
 * called a second time.
 */
package com.zalnetia.wuye.activity.life;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ServiceMultipleChoiceSelectActivity$FooterView_ViewBinding<T extends ServiceMultipleChoiceSelectActivity.FooterView> implements Unbinder {
  protected T target;

  public ServiceMultipleChoiceSelectActivity$FooterView_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required and throw if the inflated footer layout lacks these ids.
    target.footer_view = Utils.findRequiredViewAsType(source, R.id.footer_view, "field 'footer_view'", AutoLinearLayout.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.footer_view = null;
    target.tv_tag = null;

    this.target = null;
  }
}
