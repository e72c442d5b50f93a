/*
 * Binds layoutRoot on a TopicOfReleaseFragment to the RelativeLayout with id layout_root, and
 * construction throws if that view is absent or of another type. unbind clears the field and the
 * target, and a repeat call throws IllegalStateException.
 */
package com.zalnetia.wuye.fragment.topic;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnetia.wuye.R;

public class TopicOfReleaseFragment_ViewBinding<T extends TopicOfReleaseFragment> implements Unbinder {
    protected T target;

    public TopicOfReleaseFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.layoutRoot = null;

        this.target = null;
    }
}
