/*
 * Connects OpenAddressRender to its inflated row. The constructor finds img_btn, tv_communityName
 * and tv_location in view by id with the required types, and unbind nulls them and drops the
 * renderer.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class OpenAddressRender_ViewBinding <T extends OpenAddressRender>implements Unbinder {
    protected T target;

    public OpenAddressRender_ViewBinding(T target, View view) {
        this.target = target;
        // Each lookup fails if the id is missing from the layout or the view is not the given
        // type.
        target.img_btn = Utils.findRequiredViewAsType(view, R.id.img_btn, "field 'img_btn'", ImageView.class);
        target.tv_communityName = Utils.findRequiredViewAsType(view, R.id.tv_communityName, "field 'tv_communityName'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // Throws when unbind is called after target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.img_btn = null;
        target.tv_communityName = null;
        target.tv_location = null;

        this.target = null;
    }
}
