/*
 * Connects AddressCommunityListRenderer to its row view: the constructor stores the required
 * tv_name TextView in tvName, and unbind clears it and the target, throwing if run a second time.
 */
package com.zalnetia.shoplib.render;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class AddressCommunityListRenderer_ViewBinding<T extends AddressCommunityListRenderer> implements Unbinder {
    protected T target;

    public AddressCommunityListRenderer_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;

        this.target = null;
    }
}
