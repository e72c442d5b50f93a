/*
 * Finds tv_room_name in the inflated row and assigns it to the renderer's field, failing if the
 * view is missing or not a TextView. unbind nulls the field, and calling it a second time throws
 * IllegalStateException.
 */
package com.zalnetia.wuye.renderer.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class PayChangeRoomRenderer_ViewBinding<T extends PayChangeRoomRenderer> implements Unbinder {
  protected T target;

  public PayChangeRoomRenderer_ViewBinding(T target, View source) {
    this.target = target;

    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRoomName = null;

    this.target = null;
  }
}
