/*
 * Connects ShoppingCarFragment to its views and its pay button. The constructor finds each
 * required view in the source view, assigns it to the matching fragment field, and routes a click
 * on tv_pay_btn to gotoPayAfterLogin. unbind then nulls every field, detaches that listener and
 * drops the target, so the fragment must not use these fields after unbinding.
 */
package com.zalnetia.shoplib.fragment.shoppingcar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class ShoppingCarFragment_ViewBinding<T extends ShoppingCarFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener after tvPayBtn itself has been cleared.
     */
    private View payBtnView;

    public ShoppingCarFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing from the layout or the view has a different
        // type, so a layout edit that drops one of these ids breaks binding.
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", ViewGroup.class);
        target.tvPayPayments = Utils.findRequiredViewAsType(source, R.id.tv_pay_payments, "field 'tvPayPayments'", TextView.class);
        // Bound as a plain View with no cast, so any view type may carry this id.
        target.line_shopcar_freight = Utils.findRequiredView(source, R.id.line_shopcar_freight, "field 'line_shopcar_freight'");
        target.tvShopcarFreight = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_freight, "field 'tvShopcarFreight'", TextView.class);
        target.tvDiscountInfoStr = Utils.findRequiredViewAsType(source, R.id.tv_discountInfoStr, "field 'tvDiscountInfoStr'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tvPayBtn' and method 'gotoPayAfterLogin'");
        target.tvPayBtn = Utils.castView(view, R.id.tv_pay_btn, "field 'tvPayBtn'", TextView.class);
        payBtnView = view;
        // The debouncing listener suppresses rapid repeat taps, so one burst of clicks does not
        // run gotoPayAfterLogin several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoPayAfterLogin();
            }
        });
        target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", ViewGroup.class);
        target.layout_tem_shoppingtrolley = Utils.findRequiredViewAsType(source, R.id.layout_item_shoppingtrolley, "field 'layout_tem_shoppingtrolley'", ViewGroup.class);
        target.itemShoppingtrolley = Utils.findRequiredViewAsType(source, R.id.item_shoppingtrolley, "field 'itemShoppingtrolley'", ImageView.class);
        target.tvDleteScItem = Utils.findRequiredViewAsType(source, R.id.tv_delete_sc_item, "field 'tvDleteScItem'", TextView.class);
        target.shoppingcarPriceLayout = Utils.findRequiredViewAsType(source, R.id.shoppingcar_price_layout, "field 'shoppingcarPriceLayout'", LinearLayout.class);
        target.tab_bottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'tab_bottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, since the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutRoot = null;
        target.tvPayPayments = null;
        target.line_shopcar_freight = null;
        target.tvShopcarFreight = null;
        target.tvDiscountInfoStr = null;
        target.tvPayBtn = null;
        target.layout_bottom = null;
        target.layout_tem_shoppingtrolley = null;
        target.itemShoppingtrolley = null;
        target.tvDleteScItem = null;
        target.shoppingcarPriceLayout = null;
        target.tab_bottom = null;

        // Removing the listener keeps a later tap from calling into the fragment after its fields
        // have been cleared.
        payBtnView.setOnClickListener(null);
        payBtnView = null;

        this.target = null;
    }
}
