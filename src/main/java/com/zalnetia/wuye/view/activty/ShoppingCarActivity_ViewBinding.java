/*
 * Connects ShoppingCarActivity to its layout. It finds each annotated view by id, stores it in the
 * activity's fields, and routes clicks on the edit button and the back area to tvShopEditOnClick
 * and relaImageOnClick. unbind reverses this, clearing the fields and click listeners so the
 * activity no longer holds the views.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class ShoppingCarActivity_ViewBinding implements Unbinder {
  private ShoppingCarActivity target;

  private View tvShopEditView;
  private View relaImageQueryView;

  @UiThread
  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
    // Uses the window's decor view as the root for every lookup, so each id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_shop_edit, "field 'tvShopEdit' and method 'tvShopEditOnClick'");
    target.tvShopEdit = Utils.castView(view, R.id.tv_shop_edit, "field 'tvShopEdit'", TextView.class);
    // Kept so that unbind can remove the click listener later.
    tvShopEditView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, then forwards
    // the click to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvShopEditOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_image_query, "field 'rela_image_query' and method 'relaImageOnClick'");
    target.rela_image_query = Utils.castView(view, R.id.rela_image_query, "field 'rela_image_query'", RelativeLayout.class);
    relaImageQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relaImageOnClick(p0);
      }
    });
    target.mVpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'mVpOrders'", ViewPager.class);
    target.mTabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'mTabOrderType'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // A second unbind fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopEdit = null;
    target.rela_image_query = null;
    target.mVpOrders = null;
    target.mTabOrderType = null;

    tvShopEditView.setOnClickListener(null);
    tvShopEditView = null;
    relaImageQueryView.setOnClickListener(null);
    relaImageQueryView = null;
  }
}
