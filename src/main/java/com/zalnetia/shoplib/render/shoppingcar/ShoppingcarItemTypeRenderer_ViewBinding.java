/*
 * Assigns the five views of the cart type header row to a ShoppingcarItemTypeRenderer by id, and
 * clears them again in unbind. Any missing id or wrong view type makes the constructor throw.
 */
package com.zalnetia.shoplib.render.shoppingcar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.view.ExpandableTextView;

public class ShoppingcarItemTypeRenderer_ViewBinding<T extends ShoppingcarItemTypeRenderer> implements Unbinder {
  protected T target;

  public ShoppingcarItemTypeRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // viewBg is a plain View, so no cast is needed and findRequiredView is enough.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.typeItem = Utils.findRequiredViewAsType(source, R.id.type_item, "field 'typeItem'", TextView.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
    // expandableText and expandCollapse are the same two children that ExpandableTextView looks up
    // by these ids.
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind runs a second time, since the constructor's target has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBg = null;
    target.typeItem = null;
    target.expandTextView = null;
    target.expandableText = null;
    target.expandCollapse = null;

    this.target = null;
  }
}
