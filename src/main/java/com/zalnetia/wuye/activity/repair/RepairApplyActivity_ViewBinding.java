/*
 * Binds RepairApplyActivity's three view fields from a root view and clears them again. The
 * constructor finds each view by id and checks its type through Butterknife's Utils, failing if
 * one is absent. Unbind sets the fields and the stored target to null, so a second unbind throws
 * IllegalStateException.
 */
package com.zalnetia.wuye.activity.repair;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class RepairApplyActivity_ViewBinding<T extends RepairApplyActivity> implements Unbinder {
  protected T target;

  public RepairApplyActivity_ViewBinding(T target, View view) {
    this.target = target;

    target.tabContainer = Utils.findRequiredViewAsType(view, R.id.tab_container, "field 'tabContainer'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvCommunityWithRoom = Utils.findRequiredViewAsType(view, R.id.tv_community_with_room, "field 'tvCommunityWithRoom'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tabContainer = null;
    target.viewpager = null;
    target.tvCommunityWithRoom = null;

    this.target = null;
  }
}
