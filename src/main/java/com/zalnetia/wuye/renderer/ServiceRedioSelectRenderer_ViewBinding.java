/*
 * Connects ServiceRedioSelectRenderer's nine view fields to views in an inflated item and clears
 * them on unbind. Each id is looked up in the source view and cast to the field's declared type,
 * including the AutoLinearLayout and AutoRelativeLayout containers, while the divider stays a
 * plain View. A missing id fails during construction. unbind nulls every field and then the
 * target, and throws if it runs a second time.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.wuye.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ServiceRedioSelectRenderer_ViewBinding<T extends ServiceRedioSelectRenderer> implements Unbinder {
  protected T target;

  public ServiceRedioSelectRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // Direct field writes require the renderer's fields to stay non-private in the same package.
    target.itemServiceshopping = Utils.findRequiredViewAsType(source, R.id.item_serviceshopping, "field 'itemServiceshopping'", ImageView.class);
    target.layoutItemServiceshopping = Utils.findRequiredViewAsType(source, R.id.layout_item_serviceshopping, "field 'layoutItemServiceshopping'", AutoLinearLayout.class);
    target.itemImageProtrait = Utils.findRequiredViewAsType(source, R.id.item_image_protrait, "field 'itemImageProtrait'", SimpleDraweeView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.img_item = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'img_item'", AutoRelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The order of lookups here differs from the field order in the renderer, which has no effect
    // because each lookup is independent.
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemServiceshopping = null;
    target.layoutItemServiceshopping = null;
    target.itemImageProtrait = null;
    target.tvItemName = null;
    target.tvItemPrice = null;
    target.tvDescription = null;
    target.img_item = null;
    target.line = null;
    target.tv_limit = null;

    this.target = null;
  }
}
