/*
 * Butter Knife binding for TimeBuyListRenderer: the constructor fills the renderer's nine
 * annotated fields with views found by id inside source, and unbind sets the same nine back to
 * null.
 */
package com.zalnetia.shoplib.render;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.view.common.CustomTextView;
import com.zalnetia.shoplib.R;

public class TimeBuyListRenderer_ViewBinding<T extends TimeBuyListRenderer> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws IllegalStateException, naming the field from its description
   * string, when an id is missing or the view has another type. The inflated layout must therefore
   * hold all nine, with tvTime and tv_state as CustomTextView.
   */
  public TimeBuyListRenderer_ViewBinding(T target, View source) {
    this.target = target;

    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", SimpleDraweeView.class);
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvDiscountprice = Utils.findRequiredViewAsType(source, R.id.tv_discountprice, "field 'tvDiscountprice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomTextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", CustomTextView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.tv_time_label = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tv_time_label'", TextView.class);
  }

  @Override
  public void unbind() {
    // Works only once: target is cleared at the end, so a second call throws. Afterwards the
    // renderer's tvTime is null, which is what the countdown's onTick check tests before writing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgShop = null;
    target.imgTag = null;
    target.tvShopname = null;
    target.tvDiscountprice = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tv_state = null;
    target.rl_item = null;
    target.tv_time_label = null;

    this.target = null;
  }
}
