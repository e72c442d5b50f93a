/*
 * Looks up the agency screen's title bar, refresh layout, list and query bar by id and stores them
 * in the activity's fields, then clears them again on unbind.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class ConsumerAgencyActivity_ViewBinding implements Unbinder {
  private ConsumerAgencyActivity target;

  @UiThread
  public ConsumerAgencyActivity_ViewBinding(ConsumerAgencyActivity target) {
    // Without an explicit root, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumerAgencyActivity_ViewBinding(ConsumerAgencyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change fails right at binding time.
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mReConsumer = Utils.findRequiredViewAsType(source, R.id.list_consumer, "field 'mReConsumer'", RecyclerView.class);
    target.rela_query = Utils.findRequiredViewAsType(source, R.id.rela_query, "field 'rela_query'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumerAgencyActivity target = this.target;
    // A second unbind call is rejected, and target is cleared before the fields so the binding
    // keeps no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mRefreshContent = null;
    target.mReConsumer = null;
    target.rela_query = null;
  }
}
