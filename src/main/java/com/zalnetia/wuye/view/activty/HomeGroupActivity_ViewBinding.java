/*
 * Fills HomeGroupActivity's four annotated view fields from the views with matching ids and nulls
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches the given source.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class HomeGroupActivity_ViewBinding implements Unbinder {
  private HomeGroupActivity target;

  @UiThread
  public HomeGroupActivity_ViewBinding(HomeGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeGroupActivity_ViewBinding(HomeGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mScrollData = Utils.findRequiredViewAsType(source, R.id.scroll_data, "field 'mScrollData'", NestedScrollView.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mRecyGoods = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'mRecyGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGroupActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mScrollData = null;
    target.mRefreshContent = null;
    target.mRecyGoods = null;
  }
}
