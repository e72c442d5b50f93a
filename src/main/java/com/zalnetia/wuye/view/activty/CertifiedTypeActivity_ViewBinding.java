/*
 * Binds CertifiedTypeActivity's title bar, list, search text and search row to its fields, sends
 * taps on the search text to queryOnClick, and clears all of this in unbind. Only the search text
 * is kept as a stored View, because it is the only one with a listener that unbind must detach.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class CertifiedTypeActivity_ViewBinding implements Unbinder {
  private CertifiedTypeActivity target;

  private View txtQueryView;

  @UiThread
  public CertifiedTypeActivity_ViewBinding(CertifiedTypeActivity target) {
    // Looks up every id under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertifiedTypeActivity_ViewBinding(final CertifiedTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRecyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'mRecyData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_query, "field 'tvQuery' and method 'queryOnClick'");
    target.tvQuery = Utils.castView(view, R.id.txt_query, "field 'tvQuery'", TextView.class);
    // Stored so unbind can remove the click listener that follows.
    txtQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryOnClick(p0);
      }
    });
    // A plain lookup with no listener, so unbind only nulls this field.
    target.rela_query = Utils.findRequiredViewAsType(source, R.id.rela_query, "field 'rela_query'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertifiedTypeActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of reaching the null
    // txtQueryView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mRecyData = null;
    target.tvQuery = null;
    target.rela_query = null;

    txtQueryView.setOnClickListener(null);
    txtQueryView = null;
  }
}
