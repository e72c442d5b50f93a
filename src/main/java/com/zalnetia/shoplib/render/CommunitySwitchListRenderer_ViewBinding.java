/*
 * Connects CommunitySwitchListRenderer to its row view by storing the required tv_name TextView in
 * tvName and view_bot_line, as a plain View, in viewBotLine. unbind clears both fields and the
 * target, and throws IllegalStateException if run again.
 */
package com.zalnetia.shoplib.render;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.shoplib.R;

public class CommunitySwitchListRenderer_ViewBinding<T extends CommunitySwitchListRenderer> implements Unbinder {
    protected T target;

    public CommunitySwitchListRenderer_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.viewBotLine = Utils.findRequiredView(source, R.id.view_bot_line, "field 'viewBotLine'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.viewBotLine = null;

        this.target = null;
    }
}
