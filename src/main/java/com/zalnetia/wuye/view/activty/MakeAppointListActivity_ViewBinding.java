/*
 * Wires MakeAppointListActivity's title bar, list, book button and loading frame from its layout,
 * failing with an exception if an id is missing or the view has the wrong type. The book button is
 * both a field and a click source. It is cast into mTxtMakeAppoint and given a debouncing listener
 * that calls appointOnClick. It is also kept in txtMakeAppointView so that unbind can remove that
 * listener. unbind nulls the four fields and detaches the listener, and it throws if the bindings
 * were already cleared.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MakeAppointListActivity_ViewBinding implements Unbinder {
  private MakeAppointListActivity target;

  private View txtMakeAppointView;

  @UiThread
  public MakeAppointListActivity_ViewBinding(MakeAppointListActivity target) {
    // The activity window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAppointListActivity_ViewBinding(final MakeAppointListActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRecyData = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'mRecyData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_make_appoint, "field 'mTxtMakeAppoint' and method 'appointOnClick'");
    target.mTxtMakeAppoint = Utils.castView(view, R.id.txt_make_appoint, "field 'mTxtMakeAppoint'", TextView.class);
    txtMakeAppointView = view;
    // Rapid repeated taps are dropped by the debouncing listener before appointOnClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appointOnClick(p0);
      }
    });
    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAppointListActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mRecyData = null;
    target.mTxtMakeAppoint = null;
    target.mFrameLoad = null;

    // The listener is removed so the button no longer references the activity.
    txtMakeAppointView.setOnClickListener(null);
    txtMakeAppointView = null;
  }
}
