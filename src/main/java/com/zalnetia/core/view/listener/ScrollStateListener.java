/*
 * Turns each scroll callback into one of four hooks, all empty here for subclasses to override: at
 * top, at bottom, scrolled up or scrolled down.
 */
package com.zalnetia.core.view.listener;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 滑动状态监听: 到顶、到底、上滑、下滑.
 */
public class ScrollStateListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The edge checks come first, so a list at its top reports top rather than a direction.
        if (!recyclerView.canScrollVertically(-1)) {
            onScrolledToTop();
        } else if (!recyclerView.canScrollVertically(1)) {
            onScrolledToBottom();
        } else if (dy < 0) {
            onScrolledUp();
        } else if (dy > 0) {
            onScrolledDown();
        }
    }

    public void onScrolledUp() {
    }

    public void onScrolledDown() {
    }

    public void onScrolledToTop() {
    }

    public void onScrolledToBottom() {
    }
}
