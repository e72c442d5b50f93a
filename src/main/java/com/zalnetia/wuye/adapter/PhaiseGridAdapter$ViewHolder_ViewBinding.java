/*
 * Looks up the three views a PhaiseGridAdapter.ViewHolder uses in one grid cell and clears them on
 * unbind; all three are required, so the cell layout must contain each of them.
 */
package com.zalnetia.wuye.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.wuye.R;

public class PhaiseGridAdapter$ViewHolder_ViewBinding<T extends PhaiseGridAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public PhaiseGridAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.item_image_protrait, "field 'simpleDraweeView'", SimpleDraweeView.class);
        target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first call, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.item = null;
        target.simpleDraweeView = null;
        target.tv_item = null;

        this.target = null;
    }
}
