/*
 * Looks up the square image view for a RepairInfoDetailImageAdapter.ImageViewHolder and clears it
 * on unbind; the view is required, so the item layout must contain iv_image.
 */
package com.zalnetia.wuye.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.SquaredSimpleDraweeView;
import com.zalnetia.wuye.R;

public class RepairInfoDetailImageAdapter$ImageViewHolder_ViewBinding<T extends RepairInfoDetailImageAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    public RepairInfoDetailImageAdapter$ImageViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SquaredSimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivImage = null;

        this.target = null;
    }
}
