/*
 * Binds MyTopicActivity's three view fields from the given source view and clears them again on
 * unbind.
 */
package com.zalnetia.wuye.activity.mime;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.core.view.common.SwitchAbleViewPager;
import com.zalnetia.wuye.R;

public class MyTopicActivity_ViewBinding<T extends MyTopicActivity> implements Unbinder {
    protected T target;

    public MyTopicActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The findRequired lookups throw if the id is missing from the layout, so a mismatched
        // layout fails at bind time.
        target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", TabLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", SwitchAbleViewPager.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabContainer = null;
        target.vpOrder = null;
        target.viewLine = null;

        this.target = null;
    }
}
