/*
 * Looks up MarkTabFragment's pager, tab bar and city label in the inflated view by id and nulls
 * them on unbind. Each lookup throws if the view is missing or has another type, so the layout
 * must contain all three.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class MarkTabFragment_ViewBinding implements Unbinder {
  private MarkTabFragment target;

  @UiThread
  public MarkTabFragment_ViewBinding(MarkTabFragment target, View source) {
    this.target = target;

    target.mVpMarks = Utils.findRequiredViewAsType(source, R.id.vp_marks, "field 'mVpMarks'", ViewPager.class);
    target.mTabMarks = Utils.findRequiredViewAsType(source, R.id.tab_marks, "field 'mTabMarks'", TabLayout.class);
    target.tvSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_selectCity, "field 'tvSelectCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkTabFragment target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment must not touch these views after this, since they are now null.
    target.mVpMarks = null;
    target.mTabMarks = null;
    target.tvSelectCity = null;
  }
}
