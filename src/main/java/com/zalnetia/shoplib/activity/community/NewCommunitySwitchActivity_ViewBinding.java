/*
 * Looks up nine views in the given root view by resource id and stores each one in the matching
 * field of the target activity; unbind later clears them all. The constructor must run before
 * unbind, and unbind can succeed only once, because it drops the target and a second call finds
 * none and throws. An id missing from the layout, or a view of the wrong class under an id, makes
 * the lookup throw, so the layout has to contain every id listed here.
 */
package com.zalnetia.shoplib.activity.community;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.view.haolinju.MyListView;
import com.zhy.autolayout.AutoRelativeLayout;

public class NewCommunitySwitchActivity_ViewBinding<T extends NewCommunitySwitchActivity> implements Unbinder {
  /**
   * Held only so that unbind can reach the same fields; it is set to null once they are cleared.
   */
  protected T target;

  public NewCommunitySwitchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.view_scroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'view_scroll'", ObservableScrollView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MyListView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", AutoRelativeLayout.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", AutoRelativeLayout.class);
    target.btnLocation = Utils.findRequiredViewAsType(source, R.id.btn_location, "field 'btnLocation'", TextView.class);
    target.tvBtnLocation = Utils.findRequiredViewAsType(source, R.id.tv_btnlocation, "field 'tvBtnLocation'", TextView.class);
    target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.btn_add_address, "field 'btnAddAddress'", AutoRelativeLayout.class);
    target.locationListView = Utils.findRequiredViewAsType(source, R.id.location_listView, "field 'locationListView'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_scroll = null;
    target.lvList = null;
    target.tvCity = null;
    target.btnSearch = null;
    target.btnMore = null;
    target.btnLocation = null;
    target.tvBtnLocation = null;
    target.btnAddAddress = null;
    target.locationListView = null;

    // Dropping the target after the fields are cleared is what makes any later unbind call throw.
    this.target = null;
  }
}
