/*
 * Connects SelectBankListActivity's bank list and title bar fields to their views, and unbind
 * clears them.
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

/**
 * Binds the bank list and the title bar of SelectBankListActivity.
 */
public class SelectBankListActivity_ViewBinding implements Unbinder {
  private SelectBankListActivity target;

  @UiThread
  public SelectBankListActivity_ViewBinding(SelectBankListActivity target) {
    // Without a given root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBankListActivity_ViewBinding(SelectBankListActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong class, makes the lookup throw, so the layout must hold
    // both ids.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer refers to these views.
    target.rvList = null;
    target.mNaviTitle = null;
  }
}
