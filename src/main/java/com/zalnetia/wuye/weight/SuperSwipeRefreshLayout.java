/*
 * Adds push-up loading on top of the base pull-down refresh. Every touch is inspected in
 * dispatchTouchEvent before normal handling: an upward drag past the touch slop, made while the
 * content is already at its end, starts a load. mLoadingMore then blocks any further load until
 * the caller passes false to setLoadMore, which also hides the footer view again.
 */
package com.zalnetia.wuye.weight;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Pull down to refresh (SwipeRefreshLayout), and push up at the end of the content to load more.
 */
public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    private OnPushLoadMoreListener mPushListener;
    private boolean mLoadingMore;
    private View mFooterView;
    private float mDownY;
    private final int mTouchSlop;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Only onRefresh is passed on to the listener here.
     */
    public void setOnPullRefreshListener(final OnPullRefreshListener listener) {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        mPushListener = listener;
    }

    /** Marks loading more as running (true) or done (false). */
    public void setLoadMore(boolean loadMore) {
        // The gesture sets this to true; the caller must set it back to false when loading is
        // done, or no later push will start another load.
        mLoadingMore = loadMore;
        if (mFooterView != null) {
            mFooterView.setVisibility(loadMore ? VISIBLE : GONE);
        }
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger has moved up. Example: down at 800, now at 760 gives dy
                // = 40, which starts a load if it is above the touch slop.
                float dy = mDownY - ev.getY();
                // No load starts while a refresh runs or a load is already running, so a single
                // drag fires onLoadMore only once.
                if (dy > mTouchSlop && mPushListener != null && !mLoadingMore && !isRefreshing() && atBottom()) {
                    mPushListener.onPushDistance((int) dy);
                    setLoadMore(true);
                    mPushListener.onLoadMore();
                }
                break;
            default:
                break;
        }
        // The event is always handed on, so scrolling and pull-to-refresh keep working whether or
        // not a load was started.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Looks only at the first child that is not the refresh spinner, and is true when that child
     * cannot scroll any further down; with no such child it is true.
     */
    private boolean atBottom() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The refresh circle is added as a child by the base class, so it is skipped by its
            // class name.
            if (child.getClass().getName().startsWith("android.support.v4.widget.CircleImageView")) {
                continue;
            }
            return !child.canScrollVertically(1);
        }
        return true;
    }
}
