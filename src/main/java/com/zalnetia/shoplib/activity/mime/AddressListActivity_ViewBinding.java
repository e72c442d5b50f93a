/*
 * Connects AddressListActivity's three annotated fields to views in the given root and clears them
 * again. The constructor looks up each id with Butter Knife's Utils, which throws if a required
 * view is missing. unbind nulls the fields and the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.zalnetia.shoplib.activity.mime;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> implements Unbinder {

    protected T target;

    public AddressListActivity_ViewBinding(T target, View view) {
        this.target = target;
        target.lvList = Utils.findRequiredViewAsType(
                view, R.id.lv_list, "field 'lvList'", RecyclerView.class);
        target.btnAddAddress = Utils.findRequiredViewAsType(
                view, R.id.btn_add_address, "field 'btnAddAddress'", Button.class);
        // The top line is only used as a plain View, so no type cast is checked for it.
        target.viewTopLine = Utils.findRequiredView(view, R.id.view_top_line, "field 'viewTopLine'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvList = null;
        target.btnAddAddress = null;
        target.viewTopLine = null;

        this.target = null;
    }
}
