/*
 * Binds the title bar and the room RecyclerView of a SelectRoomActivity, looking them up under a
 * given root or the window's decor view. A missing or wrongly typed view makes the lookup throw at
 * bind time, and unbind clears both fields, throwing IllegalStateException when called twice.
 */
package com.zalnetia.wuye.view.activty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class SelectRoomActivity_ViewBinding implements Unbinder {
  private SelectRoomActivity target;

  @UiThread
  public SelectRoomActivity_ViewBinding(SelectRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoomActivity_ViewBinding(SelectRoomActivity target, View source) {
    this.target = target;

    target.mNaviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'mNaviTitle'", TitleNavigatorBar.class);
    target.mRecyOrders = Utils.findRequiredViewAsType(source, R.id.recy_orders, "field 'mRecyOrders'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail the check above.
    this.target = null;

    target.mNaviTitle = null;
    target.mRecyOrders = null;
  }
}
