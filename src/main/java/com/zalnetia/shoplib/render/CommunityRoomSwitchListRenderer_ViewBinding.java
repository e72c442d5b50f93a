/*
 * Connects CommunityRoomSwitchListRenderer to its row view. tv_name and tv_room are stored as
 * TextViews, and view_bot_line as a plain View, so any view type may serve as the divider. unbind
 * clears all three fields and the target, and a second call throws IllegalStateException.
 */
package com.zalnetia.shoplib.render;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class CommunityRoomSwitchListRenderer_ViewBinding<T extends CommunityRoomSwitchListRenderer> implements Unbinder {
    protected T target;

    public CommunityRoomSwitchListRenderer_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.viewBotLine = Utils.findRequiredView(source, R.id.view_bot_line, "field 'viewBotLine'");
        target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.viewBotLine = null;
        target.tvRoom = null;

        this.target = null;
    }
}
