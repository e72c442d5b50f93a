/*
 * Looks up MakeAppointedActivity's title bar and four text views by id and assigns them to its
 * fields, failing with an exception if one is missing or has the wrong type. There are no click
 * bindings, so unbind only has to null the five fields. It clears the stored target first, so a
 * second call throws.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class MakeAppointedActivity_ViewBinding implements Unbinder {
  private MakeAppointedActivity target;

  @UiThread
  public MakeAppointedActivity_ViewBinding(MakeAppointedActivity target) {
    // The search for every id starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAppointedActivity_ViewBinding(MakeAppointedActivity target, View source) {
    this.target = target;

    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'mTxtPhone'", TextView.class);
    target.mTxtbuilding = Utils.findRequiredViewAsType(source, R.id.txt_building, "field 'mTxtbuilding'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAppointedActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviTitle = null;
    target.mTxtName = null;
    target.mTxtPhone = null;
    target.mTxtbuilding = null;
    target.mTxtTime = null;
  }
}
