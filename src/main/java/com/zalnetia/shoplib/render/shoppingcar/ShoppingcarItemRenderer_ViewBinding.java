/*
 * Binds a shopping-cart row's views onto a ShoppingcarItemRenderer and wires two of them to its
 * add and decrease actions. The constructor looks up each view by id in the inflated row, casts it
 * to the field's type and stores it on the target, so every field is set before the renderer uses
 * it. The add and decrease containers also get click listeners and are kept in this object's own
 * fields. unbind reverses all of this, so a binding can be undone exactly once.
 */
package com.zalnetia.shoplib.render.shoppingcar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.shoplib.R;

public class ShoppingcarItemRenderer_ViewBinding<T extends ShoppingcarItemRenderer> implements Unbinder {
  protected T target;

  private View flCarView;

  private View flMinView;

  /**
   * Each lookup through Utils throws if the id is missing from source or the view has the wrong
   * type. The quoted text names the field only for that error message, so a layout that lacks any
   * of these ids fails here rather than later with a null field.
   */
  public ShoppingcarItemRenderer_ViewBinding(final T target, View source) {
    this.target = target;

    target.itemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'itemRoot'", ViewGroup.class);
    target.itemImageProtrait = Utils.findRequiredViewAsType(source, R.id.item_image_protrait, "field 'itemImageProtrait'", SimpleDraweeView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
    target.tvItemStutas = Utils.findRequiredViewAsType(source, R.id.tv_item_stutas, "field 'tvItemStutas'", ViewGroup.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvBuyNums = Utils.findRequiredViewAsType(source, R.id.tv_buy_nums, "field 'tvBuyNums'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvItemStock = Utils.findRequiredViewAsType(source, R.id.tv_item_stock, "field 'tvItemStock'", TextView.class);
    target.layout_item_shoppingtrolley = Utils.findRequiredViewAsType(source, R.id.layout_item_shoppingtrolley, "field 'layout_item_shoppingtrolley'", ViewGroup.class);
    target.ItemShoppingTrolley = Utils.findRequiredViewAsType(source, R.id.item_shoppingtrolley, "field 'ItemShoppingTrolley'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tagStore = Utils.findRequiredViewAsType(source, R.id.tag_store, "field 'tagStore'", ImageView.class);
    // The view is fetched untyped first because it serves two roles: the cast field and the owner
    // of the click listener.
    View view = Utils.findRequiredView(source, R.id.fl_car, "field 'flCar' and method 'addShopItemWithLock'");
    target.flCar = Utils.castView(view, R.id.fl_car, "field 'flCar'", FrameLayout.class);
    // Kept so unbind can detach the listener even after target.flCar has been nulled.
    flCarView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // main thread, so a quick double tap calls addShopItemWithLock once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShopItemWithLock();
      }
    });
    target.tvItemAmountLimit = Utils.findRequiredViewAsType(source, R.id.tv_item_amountLimit, "field 'tvItemAmountLimit'", TextView.class);
    // Same pattern as fl_car: typed field, retained view, debounced click that decreases the item.
    view = Utils.findRequiredView(source, R.id.fl_min, "field 'fl_min' and method 'decreaseShopItemWithLock'");
    target.fl_min = Utils.castView(view, R.id.fl_min, "field 'fl_min'", ViewGroup.class);
    flMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseShopItemWithLock();
      }
    });
    target.layout_price = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layout_price'", ViewGroup.class);
    target.tv_item_reason = Utils.findRequiredViewAsType(source, R.id.tv_item_reason, "field 'tv_item_reason'", TextView.class);
    target.bt_delete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'bt_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemRoot = null;
    target.itemImageProtrait = null;
    target.tvItemName = null;
    target.tvItemPrice = null;
    target.tvItemStutas = null;
    target.ivMin = null;
    target.tvBuyNums = null;
    target.ivAdd = null;
    target.tvItemStock = null;
    target.layout_item_shoppingtrolley = null;
    target.ItemShoppingTrolley = null;
    target.img = null;
    target.tagStore = null;
    target.flCar = null;
    target.tvItemAmountLimit = null;
    target.fl_min = null;
    target.layout_price = null;
    target.tv_item_reason = null;
    target.bt_delete = null;

    // Listeners are removed before the references are dropped; the retained views are the only
    // handles left to do it.
    flCarView.setOnClickListener(null);
    flCarView = null;
    flMinView.setOnClickListener(null);
    flMinView = null;

    this.target = null;
  }
}
