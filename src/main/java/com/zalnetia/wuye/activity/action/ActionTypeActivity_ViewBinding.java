/*
 * Binds ActionTypeActivity's grids, scroll view, container and add button to views under the given
 * root in the Butter Knife style. Clicks on the add button are routed to the activity's
 * no-argument onClick through a debouncing listener. The add button's View is also kept here so
 * unbind can remove its listener after nulling the activity's fields. unbind throws if the
 * bindings were already cleared.
 */
package com.zalnetia.wuye.activity.action;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.wuye.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ActionTypeActivity_ViewBinding<T extends ActionTypeActivity> implements Unbinder {
  protected T target;

  private View tvAddView;

  public ActionTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.gvSystem = Utils.findRequiredViewAsType(source, R.id.gv_system, "field 'gvSystem'", MyGridView.class);
    View view;
    // Fetched as a plain View first so one object serves both the typed tvAdd field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.gvProviders = Utils.findRequiredViewAsType(source, R.id.gv_providers, "field 'gvProviders'", MyGridView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ScrollView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvSystem = null;
    target.tvAdd = null;
    target.gvProviders = null;
    target.layoutRoot = null;
    target.layoutContainer = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;

    this.target = null;
  }
}
