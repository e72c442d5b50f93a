/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and sets them
 * back to null on unbind. findRequiredViewAsType throws an exception naming the field when a view
 * is missing or has another type.
 */
package com.zalnetia.wuye.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

public class OnlineRoomSelectionFragment_ViewBinding implements Unbinder {
  private OnlineRoomSelectionFragment target;

  @UiThread
  public OnlineRoomSelectionFragment_ViewBinding(OnlineRoomSelectionFragment target, View source) {
    this.target = target;

    target.recycOnlineRoom = Utils.findRequiredViewAsType(source, R.id.recyc_online_room, "field 'recycOnlineRoom'", RecyclerView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.gadiogroup, "field 'radiogroup'", RadioGroup.class);
    target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", SuperSwipeRefreshLayout.class);
    target.mFrameLoad = Utils.findRequiredViewAsType(source, R.id.frame_load, "field 'mFrameLoad'", FrameLayout4Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineRoomSelectionFragment target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the fragment's references to the views.
    target.recycOnlineRoom = null;
    target.radiogroup = null;
    target.mRefreshContent = null;
    target.mFrameLoad = null;
  }
}
