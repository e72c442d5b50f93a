package com.zalnetia.core.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one of its states: 0 the content (the child without a tag), 1 error, 2 empty, 3 loading,
 * 4 no network (the children tagged "error", "empty", "loading", "no_network").
 */
public class MultiStateView extends FrameLayout {
    private static final String[] TAGS = {null, "error", "empty", "loading", "no_network"};
    private int viewState;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        viewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == getView(state) ? VISIBLE : GONE);
        }
    }

    /** The view of a state, or null. */
    public View getView(int state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            if (state == 0 ? tag == null : TAGS[state].equals(tag)) return child;
        }
        return null;
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child.getTag() != null) child.setVisibility(TAGS[viewState] != null && TAGS[viewState].equals(child.getTag()) ? VISIBLE : GONE);
        else child.setVisibility(viewState == 0 ? VISIBLE : GONE);
    }
}
