/*
 * Binds the fragment's annotated view fields to views inside source and clears them again on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which throws an exception
 * naming the field if the view is missing or has the wrong type. Every bound id must therefore
 * exist in the fragment's layout, and unbind may be called at most once per binding.
 */
package com.zalnetia.shoplib.fragment.main;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class HomeShopContentFragment_ViewBinding<T extends HomeShopContentFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the target so unbind can null its fields later.
   */
  public HomeShopContentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.area_special_recommend = Utils.findRequiredViewAsType(source, R.id.area_special_recommend, "field 'area_special_recommend'", ViewGroup.class);
    target.area_special_recommend_content = Utils.findRequiredViewAsType(source, R.id.area_special_recommend_content, "field 'area_special_recommend_content'", ViewGroup.class);
    target.area_activity = Utils.findRequiredViewAsType(source, R.id.area_activity, "field 'area_activity'", ViewGroup.class);
    target.area_activity_content = Utils.findRequiredViewAsType(source, R.id.area_activity_content, "field 'area_activity_content'", ViewGroup.class);
    target.area_no_shop = Utils.findRequiredViewAsType(source, R.id.area_no_shop, "field 'area_no_shop'", ViewGroup.class);
    target.area_section = Utils.findRequiredViewAsType(source, R.id.area_section, "field 'area_section'", ViewGroup.class);
    target.area_has_shop = Utils.findRequiredViewAsType(source, R.id.area_has_shop, "field 'area_has_shop'", ViewGroup.class);
    target.title_special_recommend = Utils.findRequiredViewAsType(source, R.id.title_special_recommend, "field 'title_special_recommend'", TextView.class);
    target.title_activity = Utils.findRequiredViewAsType(source, R.id.title_activity, "field 'title_activity'", TextView.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.area_special_recommend = null;
    target.area_special_recommend_content = null;
    target.area_activity = null;
    target.area_activity_content = null;
    target.area_no_shop = null;
    target.area_section = null;
    target.area_has_shop = null;
    target.title_special_recommend = null;
    target.title_activity = null;
    target.tabContainer = null;

    // Dropping target marks the binding as cleared.
    this.target = null;
  }
}
