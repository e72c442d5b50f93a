/*
 * Looks up the activity's root layout, cart icon and cart-count badge by id under the source view
 * and stores them in the activity's fields. Construction throws if any of the three ids is missing
 * or has another type. unbind() nulls the three fields and its own target, so a second call throws
 * IllegalStateException.
 */
package com.zalnetia.shoplib.activity.haolinju;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class SpecialSubjectGoodsActivity_ViewBinding<T extends SpecialSubjectGoodsActivity> implements Unbinder {
    protected T target;

    public SpecialSubjectGoodsActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
        target.img_shopcar = Utils.findRequiredViewAsType(source, R.id.img_shopcar, "field 'img_shopcar'", ImageView.class);
        target.tv_number_order = Utils.findRequiredViewAsType(source, R.id.tv_number_order, "field 'tv_number_order'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.layoutRoot = null;
        target.img_shopcar = null;
        target.tv_number_order = null;

        this.target = null;
    }
}
