/*
 * Connects each view field of SearchShoppingcarItemRenderer to the view with the matching id
 * inside the source view, and later releases them. The constructor fills all 15 fields. unbind()
 * nulls the same fields and then its own target, so it can run only once per binding.
 */
package com.zalnetia.shoplib.render.shoppingcar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.shoplib.R;

public class SearchShoppingcarItemRenderer_ViewBinding<T extends SearchShoppingcarItemRenderer> implements Unbinder {
    /**
     * Renderer whose fields this binding fills; null after unbind().
     */
    protected T target;

    /**
     * source is the row view searched for each id.
     */
    public SearchShoppingcarItemRenderer_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or the view is not of the given
        // type, and the quoted field name labels that error; the fields are package-private, which
        // lets this same-package class assign them.
        target.itemImageProtrait = Utils.findRequiredViewAsType(source, R.id.item_image_protrait, "field 'itemImageProtrait'",
                SimpleDraweeView.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
        target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
        target.tvItemStutas = Utils.findRequiredViewAsType(source, R.id.tv_item_stutas, "field 'tvItemStutas'", ViewGroup.class);
        target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
        target.tvBuyNums = Utils.findRequiredViewAsType(source, R.id.tv_buy_nums, "field 'tvBuyNums'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvItemStock = Utils.findRequiredViewAsType(source, R.id.tv_item_stock, "field 'tvItemStock'", TextView.class);
        target.tvItemAmountLimit = Utils.findRequiredViewAsType(source, R.id.tv_item_amountLimit, "field 'tvItemAmountLimit'",
                TextView.class);
        target.ItemShoppingTrolley = Utils.findRequiredViewAsType(source, R.id.item_shoppingtrolley, "field 'ItemShoppingTrolley'",
                ImageView.class);
        target.layout_item_shoppingtrolley = Utils.findRequiredViewAsType(source, R.id.layout_item_shoppingtrolley,
                "field 'layout_item_shoppingtrolley'", ViewGroup.class);
        target.tagStore = Utils.findRequiredViewAsType(source, R.id.tag_store, "field 'tagStore'", ImageView.class);
        target.item_root = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'item_root'", ViewGroup.class);
        target.layout_add = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layout_add'", ViewGroup.class);
        target.now_add = Utils.findRequiredViewAsType(source, R.id.now_add, "field 'now_add'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() reaches this check and throws, since target was cleared at the end of
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemImageProtrait = null;
        target.tvItemName = null;
        target.tvItemPrice = null;
        target.tvItemStutas = null;
        target.ivMin = null;
        target.tvBuyNums = null;
        target.ivAdd = null;
        target.tvItemStock = null;
        target.tvItemAmountLimit = null;
        target.ItemShoppingTrolley = null;
        target.layout_item_shoppingtrolley = null;
        target.tagStore = null;
        target.item_root = null;
        target.layout_add = null;
        target.now_add = null;

        // Clearing target last drops the reference to the renderer and arms the check above.
        this.target = null;
    }
}
