/*
 * Looks up the tab strip, the view pager and the divider view in the given layout and stores them
 * on MyActivitiesActivity's fields. unbind nulls them again.
 */
package com.zalnetia.wuye.activity.mime;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class MyActivitiesActivity_ViewBinding<T extends MyActivitiesActivity> implements Unbinder {
  protected T target;

  public MyActivitiesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", TabLayout.class);
    target.vpList = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vpList'", ViewPager.class);
    // Found without a type check, so any view with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabContainer = null;
    target.vpList = null;
    target.viewLine = null;

    this.target = null;
  }
}
