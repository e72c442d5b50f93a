/*
 * Looks up tvCommunityWithRoom and llItem in source and stores them on an OpenDoorActivity
 * HeaderView, failing when either view is absent or of the wrong type. unbind clears both fields
 * and drops the target; calling it again throws IllegalStateException.
 */
package com.zalnetia.wuye.activity.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class OpenDoorActivity$HeaderView_ViewBinding<T extends OpenDoorActivity.HeaderView> implements Unbinder {
  protected T target;

  public OpenDoorActivity$HeaderView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCommunityWithRoom = Utils.findRequiredViewAsType(source, R.id.tv_community_with_room, "field 'tvCommunityWithRoom'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCommunityWithRoom = null;
    target.llItem = null;

    this.target = null;
  }
}
