/*
 * Looks up the image view and the close icon for a RepairApplyImageAdapter.ImageViewHolder and
 * clears both on unbind.
 */
package com.zalnetia.wuye.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.SquaredSimpleDraweeView;
import com.zalnetia.wuye.R;

public class RepairApplyImageAdapter$ImageViewHolder_ViewBinding<T extends RepairApplyImageAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    public RepairApplyImageAdapter$ImageViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SquaredSimpleDraweeView.class);
        // Optional lookup: icClose stays null when the inflated layout lacks ic_close, so callers
        // may use it only for rows whose layout has the icon.
        target.icClose = Utils.findOptionalViewAsType(source, R.id.ic_close, "field 'icClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivImage = null;
        target.icClose = null;

        this.target = null;
    }
}
