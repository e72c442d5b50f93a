/*
 * Butter Knife binding for SpecialSubjectRenderer: the constructor fills the renderer's eight
 * annotated fields with views found by id inside source, and unbind sets the same eight back to
 * null.
 */
package com.zalnetia.shoplib.render;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.shoplib.R;

public class SpecialSubjectRenderer_ViewBinding<T extends SpecialSubjectRenderer> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws IllegalStateException, naming the field from its description
   * string, when an id is missing or the view has another type. The inflated layout must therefore
   * hold all eight views with these types, for example img_commodity as a SimpleDraweeView and
   * img_addbuycar as a RelativeLayout.
   */
  public SpecialSubjectRenderer_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_commodityname = Utils.findRequiredViewAsType(source, R.id.tv_commodityname, "field 'tv_commodityname'", TextView.class);
    target.now_add = Utils.findRequiredViewAsType(source, R.id.now_add, "field 'now_add'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tag_store, "field 'tagImageView'", ImageView.class);
    target.img_commodity = Utils.findRequiredViewAsType(source, R.id.img_commodity, "field 'img_commodity'", SimpleDraweeView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.img_addbuycar = Utils.findRequiredViewAsType(source, R.id.img_addbuycar, "field 'img_addbuycar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Works only once: target is cleared at the end, so a second call finds null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_commodityname = null;
    target.now_add = null;
    target.tv_price = null;
    target.img = null;
    target.tagImageView = null;
    target.img_commodity = null;
    target.ll_item = null;
    target.img_addbuycar = null;

    this.target = null;
  }
}
