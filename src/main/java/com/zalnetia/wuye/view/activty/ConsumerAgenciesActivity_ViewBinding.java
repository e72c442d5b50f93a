/*
 * Connects ConsumerAgenciesActivity's title bar, refresh layout and list fields to their views by
 * id, and routes taps on the query view to queryOnClick through a debouncing listener. A missing
 * or mistyped view fails at bind time, with the field named. unbind nulls the three fields and
 * removes the listener, and it throws if called twice.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class ConsumerAgenciesActivity_ViewBinding implements Unbinder {
  private ConsumerAgenciesActivity target;

  /**
   * Kept only so unbind can take the query view's listener off.
   */
  private View view2131297666;

  @UiThread
  public ConsumerAgenciesActivity_ViewBinding(ConsumerAgenciesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumerAgenciesActivity_ViewBinding(final ConsumerAgenciesActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mReConsumer = Utils.findRequiredViewAsType(source, R.id.list_consumer, "field 'mReConsumer'", RecyclerView.class);
    // The query view has no field; it is looked up only to attach the click method.
    view = Utils.findRequiredView(source, R.id.txt_query, "method 'queryOnClick'");
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumerAgenciesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call fails the check above.
    this.target = null;

    target.mNaviTitle = null;
    target.mRefreshContent = null;
    target.mReConsumer = null;

    view2131297666.setOnClickListener(null);
    view2131297666 = null;
  }
}
