/*
 * Wires the consultant screen's two views into its fields. The constructors find navi_title and
 * rv_property_list in a view tree and cast them, and unbind clears those fields once.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class PropertyConsultantActivity_ViewBinding implements Unbinder {
  private PropertyConsultantActivity target;

  @UiThread
  public PropertyConsultantActivity_ViewBinding(PropertyConsultantActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyConsultantActivity_ViewBinding(PropertyConsultantActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or has another type; the quoted field name appears in that
    // error.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.rvPropetyList = Utils.findRequiredViewAsType(source, R.id.rv_property_list, "field 'rvPropetyList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyConsultantActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.rvPropetyList = null;
  }
}
