/*
 * Binds AddressLocationInfoActivity's MapView and reload Button from the inflated layout, and
 * unbind clears both fields.
 */
package com.zalnetia.shoplib.activity.map;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zalnetia.shoplib.R;

public class AddressLocationInfoActivity_ViewBinding<T extends AddressLocationInfoActivity> implements Unbinder {
  protected T target;

  public AddressLocationInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.btnLocationReload = Utils.findRequiredViewAsType(source, R.id.btn_location_reload, "field 'btnLocationReload'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so calling unbind a second time throws this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.btnLocationReload = null;

    this.target = null;
  }
}
