/*
 * Connects MyAddressRender to its inflated row. The constructor finds img1, tvLocation and tvTag
 * in view by id with the required types. unbind nulls them and drops the renderer, and throws
 * IllegalStateException if called a second time.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class MyAddressRender_ViewBinding <T extends MyAddressRender>implements Unbinder {
    protected T target;

    public MyAddressRender_ViewBinding(T target, View view) {
        this.target = target;
        target.img1 = Utils.findRequiredViewAsType(view, R.id.img1, "field 'img1'", ImageView.class);
        target.tvLocation = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.img1 = null;
        target.tvLocation = null;
        target.tvTag = null;

        this.target = null;
    }
}
