/*
 * Binds AddressLocationSelectActivity's search TextView, TabLayout, ViewPager, MapView and reload
 * Button from the layout. findRequiredViewAsType is given each field's name so that a missing or
 * wrongly typed view can be reported by field. unbind sets all five fields and the stored target
 * to null.
 */
package com.zalnetia.shoplib.activity.map;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zalnetia.shoplib.R;

public class AddressLocationSelectActivity_ViewBinding<T extends AddressLocationSelectActivity> implements Unbinder {
  protected T target;

  public AddressLocationSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.btnLocationReload = Utils.findRequiredViewAsType(source, R.id.btn_location_reload, "field 'btnLocationReload'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind the target is null, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSearch = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mMapView = null;
    target.btnLocationReload = null;

    this.target = null;
  }
}
