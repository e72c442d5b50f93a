/*
 * Butter Knife binding for the city picker: the constructor looks up the required title bar, list,
 * hint text and index bar by id and writes them into the activity's fields, then wires the search
 * text view's clicks to queryOnClick. unbind clears those fields and the click listener, and a
 * second unbind throws because target is already null.
 */
package com.zalnetia.wuye.view.citylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MeituanSelectCityActivity_ViewBinding implements Unbinder {
  private MeituanSelectCityActivity target;

  private View txtQueryView;

  @UiThread
  public MeituanSelectCityActivity_ViewBinding(MeituanSelectCityActivity target) {
    // The window's decor view serves as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeituanSelectCityActivity_ViewBinding(final MeituanSelectCityActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    view = Utils.findRequiredView(source, R.id.txt_query, "method 'queryOnClick'");
    txtQueryView = view;
    // A debouncing listener drops rapid repeat clicks, so queryOnClick does not launch the search
    // screen twice.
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
    MeituanSelectCityActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mRv = null;
    target.mTvSideBarHint = null;
    target.mIndexBar = null;

    txtQueryView.setOnClickListener(null);
    txtQueryView = null;
  }
}
