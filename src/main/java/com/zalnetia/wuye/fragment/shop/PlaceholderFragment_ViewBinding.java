/*
 * Binds the fragment's pager and bottom tab layout fields to views found under a given root, then
 * clears them on unbind; a second unbind throws.
 */
package com.zalnetia.wuye.fragment.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.SwitchAbleViewPager;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.MainBottomTabLayout;

public class PlaceholderFragment_ViewBinding<T extends PlaceholderFragment> implements Unbinder {
  protected T target;

  public PlaceholderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'mPager'", SwitchAbleViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_tablayout, "field 'mTabLayout'", MainBottomTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this guard is what a second call hits.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPager = null;
    target.mTabLayout = null;

    this.target = null;
  }
}
