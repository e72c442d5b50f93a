/*
 * Binds the gv_moreclassify GridView in the source view to the activity's gvMoreclassify field;
 * unbind clears that field and the stored target.
 */
package com.zalnetia.shoplib.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class MoreProvidersMenuCategoryActivity_ViewBinding<T extends MoreProvidersMenuCategoryActivity> implements Unbinder {
  protected T target;

  public MoreProvidersMenuCategoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gvMoreclassify = Utils.findRequiredViewAsType(source, R.id.gv_moreclassify, "field 'gvMoreclassify'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvMoreclassify = null;

    this.target = null;
  }
}
