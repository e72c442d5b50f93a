/*
 * Connects MultiThemeFragment's nine view fields to the views with matching ids inside a given
 * root view, and clears those fields again. The constructor looks up each id, and a lookup fails
 * if the id is missing or has the wrong view type. unbind sets the same fields to null and drops
 * the target, so a second call throws IllegalStateException.
 */
package com.zalnetia.shoplib.fragment.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.shoplib.R;

public class MultiThemeFragment_ViewBinding<T extends MultiThemeFragment> implements Unbinder {
  protected T target;

  public MultiThemeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ivLeftOne = Utils.findRequiredViewAsType(source, R.id.iv_left_one, "field 'ivLeftOne'", SimpleDraweeView.class);
    target.ivLeftTwo = Utils.findRequiredViewAsType(source, R.id.iv_left_two, "field 'ivLeftTwo'", SimpleDraweeView.class);
    target.llLeftArea = Utils.findRequiredViewAsType(source, R.id.ll_left_area, "field 'llLeftArea'", LinearLayout.class);
    target.ivRightOne = Utils.findRequiredViewAsType(source, R.id.iv_right_one, "field 'ivRightOne'", SimpleDraweeView.class);
    target.ivRightSecond = Utils.findRequiredViewAsType(source, R.id.iv_right_second, "field 'ivRightSecond'", SimpleDraweeView.class);
    target.llRightArea = Utils.findRequiredViewAsType(source, R.id.ll_right_area, "field 'llRightArea'", LinearLayout.class);
    // The three split views are fetched as plain View without a type check, since only their
    // visibility is used.
    target.viewLeftSplit = Utils.findRequiredView(source, R.id.view_left_split, "field 'viewLeftSplit'");
    target.viewVerticalSplit = Utils.findRequiredView(source, R.id.view_vertical_split, "field 'viewVerticalSplit'");
    target.viewRightSplit = Utils.findRequiredView(source, R.id.view_right_split, "field 'viewRightSplit'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeftOne = null;
    target.ivLeftTwo = null;
    target.llLeftArea = null;
    target.ivRightOne = null;
    target.ivRightSecond = null;
    target.llRightArea = null;
    target.viewLeftSplit = null;
    target.viewVerticalSplit = null;
    target.viewRightSplit = null;

    // Clearing the target is what makes the null check above reject a repeated unbind.
    this.target = null;
  }
}
