/*
 * Fills a dialog ViewHolder's title, list and close button from the content view, throwing if any
 * id is missing or names a different widget type. unbind nulls all three so the holder stops
 * referencing the views.
 */
package com.zalnetia.shoplib.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class CouponAvailableDialog$ViewHolder_ViewBinding<T extends CouponAvailableDialog.ViewHolder>
        implements Unbinder {
    protected T target;

    public CouponAvailableDialog$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a repeated unbind, because the first call has already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.lvList = null;
        target.btnClose = null;

        this.target = null;
    }
}
