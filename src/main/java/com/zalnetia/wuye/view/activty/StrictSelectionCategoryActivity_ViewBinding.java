/*
 * Binds views from a StrictSelectionCategoryActivity layout to the activity's fields and wires
 * three click handlers, then undoes both in unbind. The one-argument constructor looks up views
 * under the window's decor view and delegates to the two-argument one. That constructor fills
 * eight fields and keeps the three clickable views so unbind can detach their listeners. Call
 * unbind at most once, after construction.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

public class StrictSelectionCategoryActivity_ViewBinding implements Unbinder {
  private StrictSelectionCategoryActivity target;

  /**
   * The clickable views are kept apart from the target's fields, so unbind can still clear their
   * listeners after the target reference is dropped.
   */
  private View imageShoppingCartView;

  private View imageBackView;

  private View tvCategoryTitleView;

  @UiThread
  public StrictSelectionCategoryActivity_ViewBinding(StrictSelectionCategoryActivity target) {
    // The decor view is the root of the activity's window, so the content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrictSelectionCategoryActivity_ViewBinding(final StrictSelectionCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only feeds that error message.
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyStrict = Utils.findRequiredViewAsType(source, R.id.recy_strict, "field 'mRecyStrict'", RecyclerView.class);
    target.mRecyclerSecondSort = Utils.findRequiredViewAsType(source, R.id.recycler_second_sort, "field 'mRecyclerSecondSort'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_shopping_cart, "field 'imageShoppingCart' and method 'imageShoppingCartOnClick'");
    target.imageShoppingCart = Utils.castView(view, R.id.image_shopping_cart, "field 'imageShoppingCart'", ImageView.class);
    imageShoppingCartView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imageShoppingCartOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'imageBackOnClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imageBackOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_title, "field 'tvCategoryTitle' and method 'tvCategoryTitleOnClick'");
    target.tvCategoryTitle = Utils.castView(view, R.id.tv_category_title, "field 'tvCategoryTitle'", TextView.class);
    tvCategoryTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvCategoryTitleOnClick(clickedView);
      }
    });
    target.LinearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'LinearEmpty'", LinearLayout.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.txt_msg_num, "field 'tvMsgNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrictSelectionCategoryActivity target = this.target;
    // A second call throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshContent = null;
    target.mRecyStrict = null;
    target.mRecyclerSecondSort = null;
    target.imageShoppingCart = null;
    target.imageBack = null;
    target.tvCategoryTitle = null;
    target.LinearEmpty = null;
    target.tvMsgNum = null;

    // Each anonymous listener holds the activity, so removing it stops the views from keeping the
    // activity reachable.
    imageShoppingCartView.setOnClickListener(null);
    imageShoppingCartView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvCategoryTitleView.setOnClickListener(null);
    tvCategoryTitleView = null;
  }
}
