/*
 * Connects CascadeHouseInfoListRenderer to its row view by storing the required tv_name TextView
 * and iv_select ImageView in its fields; unbind clears both fields and the target.
 */
package com.zalnetia.shoplib.render;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class CascadeHouseInfoListRenderer_ViewBinding<T extends CascadeHouseInfoListRenderer> implements Unbinder {
    protected T target;

    public CascadeHouseInfoListRenderer_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException, because the first one already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.ivSelect = null;

        this.target = null;
    }
}
