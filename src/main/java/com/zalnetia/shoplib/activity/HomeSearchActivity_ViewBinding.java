/*
 * Looks up eight views in HomeSearchActivity's layout by id and assigns them to the activity's
 * fields, failing with the field name in the message if a view is missing or has the wrong type.
 * recyclerView is not bound here; initViews creates it. unbind sets each of these fields back to
 * null and drops the activity reference.
 */
package com.zalnetia.shoplib.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.view.SearchView;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.shoplib.view.haolinju.MyListView;

public class HomeSearchActivity_ViewBinding<T extends HomeSearchActivity> implements Unbinder {
  /**
   * Keeps the activity reachable until unbind is called.
   */
  protected T target;

  public HomeSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", MyGridView.class);
    target.lvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lvSearchHistory'", MyListView.class);
    target.tvCleanHistory = Utils.findRequiredViewAsType(source, R.id.tv_clean_history, "field 'tvCleanHistory'", TextView.class);
    target.llSearchhistory = Utils.findRequiredViewAsType(source, R.id.ll_searchhistory, "field 'llSearchhistory'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchView'", SearchView.class);
    target.topPanel = Utils.findRequiredViewAsType(source, R.id.topPanel, "field 'topPanel'", LinearLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    target.scSearchHistory = Utils.findRequiredViewAsType(source, R.id.sc_search_history, "field 'scSearchHistory'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.grid = null;
    target.lvSearchHistory = null;
    target.tvCleanHistory = null;
    target.llSearchhistory = null;
    target.searchView = null;
    target.topPanel = null;
    target.layoutRoot = null;
    target.scSearchHistory = null;

    this.target = null;
  }
}
