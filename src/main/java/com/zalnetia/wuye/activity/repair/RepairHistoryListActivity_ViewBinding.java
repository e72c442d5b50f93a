/*
 * Binds the root layout of the repair history screen, to which the list later attaches its refresh
 * view, and clears it on unbind. The lookup fails if the id is missing or the view is not a
 * RelativeLayout.
 */
package com.zalnetia.wuye.activity.repair;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class RepairHistoryListActivity_ViewBinding<T extends RepairHistoryListActivity> implements Unbinder {
  protected T target;

  public RepairHistoryListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutRoot = null;

    this.target = null;
  }
}
