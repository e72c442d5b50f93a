/*
 * Connects the nine view fields of ServiceMultipleChoiceSelectRenderer to views in an inflated
 * item and releases them. The constructor looks up each id in the source view. Eight views are
 * cast to their widget types and the divider is taken as a plain View, so the layout must contain
 * all of them. unbind nulls every field and then the target, and throws if it is called again.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.wuye.R;

public class ServiceMultipleChoiceSelectRenderer_ViewBinding<T extends ServiceMultipleChoiceSelectRenderer> implements Unbinder {
  protected T target;

  public ServiceMultipleChoiceSelectRenderer_ViewBinding(T target, View source) {
    this.target = target;

    // Assigns the renderer's fields directly, so they must stay non-private and in this package.
    target.itemImageProtrait = Utils.findRequiredViewAsType(source, R.id.item_image_protrait, "field 'itemImageProtrait'", SimpleDraweeView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvBuyNums = Utils.findRequiredViewAsType(source, R.id.tv_buy_nums, "field 'tvBuyNums'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    // findRequiredView skips the cast because the field is declared as View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemImageProtrait = null;
    target.tvItemName = null;
    target.tvItemPrice = null;
    target.ivMin = null;
    target.tvBuyNums = null;
    target.ivAdd = null;
    target.tvDescription = null;
    target.tv_limit = null;
    target.line = null;

    this.target = null;
  }
}
