/*
 * Binds AddressMapSearchActivity's FrameLayout holding the POI list. unbind clears that field and
 * the target, and it throws if called again after the bindings are cleared.
 */
package com.zalnetia.shoplib.activity.map;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class AddressMapSearchActivity_ViewBinding<T extends AddressMapSearchActivity> implements Unbinder {
  protected T target;

  public AddressMapSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.flPoiContainer = Utils.findRequiredViewAsType(source, R.id.fl_poi_container, "field 'flPoiContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flPoiContainer = null;

    this.target = null;
  }
}
