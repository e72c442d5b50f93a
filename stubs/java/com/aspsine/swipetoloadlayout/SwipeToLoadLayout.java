// Stand-in for Aspsine's SwipeToLoadLayout (com.aspsine.swipetoloadlayout, not served by any
// registry): a layout around a scrolling target (child id swipe_target) with an optional header
// (swipe_refresh_header) and footer (swipe_load_more_footer). Pulling down at the top of the
// target refreshes, pulling up at its end loads more; the header or footer shows while that runs,
// until the code sets refreshing / loading more to false.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeaderView = findChild("swipe_refresh_header");
        mTargetView = findChild("swipe_target");
        mFooterView = findChild("swipe_load_more_footer");
        if (mHeaderView != null) {
            mHeaderView.setVisibility(GONE);
        }
        if (mFooterView != null) {
            ((LayoutParams) mFooterView.getLayoutParams()).gravity = Gravity.BOTTOM;
            mFooterView.setVisibility(GONE);
        }
    }

    private View findChild(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    /** true shows the header and tells the refresh listener; false hides the header. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing) {
            return;
        }
        mRefreshing = refreshing;
        showEdge(mHeaderView, refreshing, true);
        if (refreshing && mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /** true shows the footer and tells the load-more listener; false hides the footer. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == mLoadingMore) {
            return;
        }
        mLoadingMore = loadingMore;
        showEdge(mFooterView, loadingMore, false);
        if (loadingMore && mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    /**
     * This stub shows the header or footer at once and shifts the target by its measured height,
     * with no scroll animation; the real layout scrolls them into place and calls the trigger
     * hooks that its header and footer views implement as the drag and the load go on.
     */
    private void showEdge(View edge, boolean show, boolean top) {
        if (edge != null) {
            edge.setVisibility(show ? VISIBLE : GONE);
        }
        if (mTargetView == null) {
            return;
        }
        if (!show || edge == null) {
            mTargetView.setTranslationY(0);
            return;
        }
        edge.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = edge.getMeasuredHeight();
        mTargetView.setTranslationY(top ? height : -height);
    }

    private boolean canRefresh() {
        return mRefreshEnabled && !mRefreshing && !mLoadingMore && mTargetView != null
                && !mTargetView.canScrollVertically(-1);
    }

    private boolean canLoadMore() {
        return mLoadMoreEnabled && !mRefreshing && !mLoadingMore && mTargetView != null
                && !mTargetView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if ((dy > mTouchSlop && canRefresh()) || (dy < -mTouchSlop && canLoadMore())) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTargetView != null) {
                    float dy = ev.getY() - mDownY;
                    if ((dy > 0 && canRefresh()) || (dy < 0 && canLoadMore())) {
                        mTargetView.setTranslationY(dy / 2);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dy = ev.getY() - mDownY;
                mDragging = false;
                if (mTargetView != null) {
                    mTargetView.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy > mTouchSlop && canRefresh()) {
                        setRefreshing(true);
                    } else if (dy < -mTouchSlop && canLoadMore()) {
                        setLoadingMore(true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
