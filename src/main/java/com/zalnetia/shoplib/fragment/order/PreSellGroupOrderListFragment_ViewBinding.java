/*
 * Connects PreSellGroupOrderListFragment to its layout: the constructor finds layout_root in the
 * source view and stores it in layoutRoot, and unbind clears that field and the stored target.
 */
package com.zalnetia.shoplib.fragment.order;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class PreSellGroupOrderListFragment_ViewBinding<T extends PreSellGroupOrderListFragment> implements Unbinder {
    protected T target;

    public PreSellGroupOrderListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutRoot = null;

        this.target = null;
    }
}
