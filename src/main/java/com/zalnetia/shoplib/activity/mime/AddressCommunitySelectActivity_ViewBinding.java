/*
 * Connects the activity's layout root and two city tabs to views found under a source view, and
 * clears those fields again on unbind.
 */
package com.zalnetia.shoplib.activity.mime;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class AddressCommunitySelectActivity_ViewBinding<T extends AddressCommunitySelectActivity> implements Unbinder {
    protected T target;

    /**
     * recyclerView is not bound here, since the activity creates it itself.
     */
    public AddressCommunitySelectActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is missing or the view has
        // another type.
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
        target.tvCity0 = Utils.findRequiredViewAsType(source, R.id.tv_city_0, "field 'tvCity0'", TextView.class);
        target.tvCity1 = Utils.findRequiredViewAsType(source, R.id.tv_city_1, "field 'tvCity1'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because the first call nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutRoot = null;
        target.tvCity0 = null;
        target.tvCity1 = null;

        this.target = null;
    }
}
