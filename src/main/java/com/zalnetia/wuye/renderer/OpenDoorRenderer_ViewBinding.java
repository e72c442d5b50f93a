/*
 * Connects OpenDoorRenderer's four view fields to views in an inflated row and clears them again.
 * The constructor looks each id up in the source view and casts it to the field's type, so the
 * layout must contain all four. unbind nulls the fields and may run only once.
 */
package com.zalnetia.wuye.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class OpenDoorRenderer_ViewBinding<T extends OpenDoorRenderer> implements Unbinder {
    protected T target;

    public OpenDoorRenderer_ViewBinding(T target, View source) {
        this.target = target;

        // Fields are assigned directly, so they must stay non-private in OpenDoorRenderer.
        target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'",
                RelativeLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'",
                TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'",
                TextView.class);
        target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rl_item = null;
        target.tv_name = null;
        target.tv_num = null;
        target.img_status = null;

        this.target = null;
    }
}
