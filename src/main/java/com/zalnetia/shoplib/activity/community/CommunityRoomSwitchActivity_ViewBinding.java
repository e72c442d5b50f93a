/*
 * Butter Knife binding for CommunityRoomSwitchActivity: the constructor finds the required
 * layout_root view and stores it in layoutRoot; unbind clears that field once.
 */
package com.zalnetia.shoplib.activity.community;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class CommunityRoomSwitchActivity_ViewBinding<T extends CommunityRoomSwitchActivity> implements Unbinder {
    protected T target;

    public CommunityRoomSwitchActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutRoot = null;
    }
}
