/*
 * Binds BrandActivity's five annotated view fields by looking up each required view under a root
 * view and casting it, and clears them again on unbind. No click handlers are wired, so unbind
 * only nulls the fields.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class BrandActivity_ViewBinding implements Unbinder {
  private BrandActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target, View source) {
    this.target = target;

    target. mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target. mXlistRecomond = Utils.findRequiredViewAsType(source, R.id.xlist_recomond, "field 'mXlistRecomond'", RecyclerView.class);
    target. mTxtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'mTxtType'", TextView.class);
    target. mTxtScreen = Utils.findRequiredViewAsType(source, R.id.txt_screen, "field 'mTxtScreen'", TextView.class);
    target. mXlistUnitShops = Utils.findRequiredViewAsType(source, R.id.xlist_unit_shops, "field 'mXlistUnitShops'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target. mNaviTitle = null;
    target. mXlistRecomond = null;
    target. mTxtType = null;
    target. mTxtScreen = null;
    target. mXlistUnitShops = null;
  }
}
