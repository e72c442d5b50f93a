package com.zalnetia.shoplib.view.haolinju;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The shop screen's collapsing head: the goods list moves it up (collapse) and down (expand) by
 * its drags, within its own height; the title views fade in as it collapses.
 */
public class RootScroller extends LinearLayout {
    private View[] titleViews = new View[0];

    public RootScroller(Context context) {
        super(context);
    }

    public RootScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindTitleViews(View... views) {
        titleViews = views;
    }

    public boolean isExpanded() {
        return getScrollY() <= 0;
    }

    public boolean isCollapsed() {
        return getScrollY() >= getHeight();
    }

    public void moveBy(int dx, int dy) {
        int y = Math.max(0, Math.min(getHeight(), getScrollY() + dy));
        scrollTo(0, y);
        float shown = getHeight() == 0 ? 0 : (float) y / getHeight();
        for (View v : titleViews) {
            if (v != null) v.setAlpha(shown);
        }
    }
}
