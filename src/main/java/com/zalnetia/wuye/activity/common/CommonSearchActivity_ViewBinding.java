/*
 * Connects CommonSearchActivity's four bound view fields to the views with matching ids in the
 * layout and clears them again on unbind.
 */
package com.zalnetia.wuye.activity.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class CommonSearchActivity_ViewBinding<T extends CommonSearchActivity> implements Unbinder {
  protected T target;

  public CommonSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The typed lookups fail if the id is missing or the view has another class; historyEmptyView
    // is looked up without a type, as a plain View.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    target.ll_searchhistory = Utils.findRequiredViewAsType(source, R.id.ll_searchhistory, "field 'll_searchhistory'", LinearLayout.class);
    target.lv_search_history = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lv_search_history'", ListView.class);
    target.historyEmptyView = Utils.findRequiredView(source, R.id.history_empty_view, "field 'historyEmptyView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to these views.
    target.layoutRoot = null;
    target.ll_searchhistory = null;
    target.lv_search_history = null;
    target.historyEmptyView = null;

    this.target = null;
  }
}
