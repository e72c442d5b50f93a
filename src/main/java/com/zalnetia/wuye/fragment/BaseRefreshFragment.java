package com.zalnetia.wuye.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.shoplib.fragment.BaseFragment;

/**
 * The app's fragments: the shop's fragment base, plus pull-to-refresh around a page's own scrolling
 * view (attachRefresh) and a call each time the page comes into sight (onVisibleToUser).
 */
public abstract class BaseRefreshFragment extends BaseFragment {
    protected Activity activity;
    protected SwipeToLoadLayout mSwipeToLoadLayout;
    private RefreshPageListener pageRefreshListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    /**
     * Puts pull-to-refresh around the scrolling view where it stands in its parent; pulling (and
     * loadOrRefresh) runs the listener's onRefresh. Returns the scrolling view.
     */
    public View attachRefresh(ViewGroup parent, View target, boolean loadMoreEnabled, RefreshPageListener listener) {
        pageRefreshListener = listener;
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        mSwipeToLoadLayout = new SwipeToLoadLayout(parent.getContext());
        mSwipeToLoadLayout.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSwipeToLoadLayout.setLoadMoreEnabled(loadMoreEnabled);
        mSwipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrRefresh();
            }
        });
        parent.addView(mSwipeToLoadLayout, index, params);
        return target;
    }

    @Override
    public void loadOrRefresh() {
        if (pageRefreshListener != null) {
            pageRefreshListener.onRefresh();
        } else {
            super.loadOrRefresh();
        }
    }

    /** The page's data arrived. */
    public void setSuccessState() {
        if (mSwipeToLoadLayout != null) mSwipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    /** The refresh ended with data (empty or not). */
    public void refreshSuccess(boolean empty) {
        if (mSwipeToLoadLayout != null) mSwipeToLoadLayout.setRefreshing(false);
    }

    /** The refresh failed: the message is shown. */
    public void refreshError(ApiError error, String message) {
        if (mSwipeToLoadLayout != null) mSwipeToLoadLayout.setRefreshing(false);
        showToast(message);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) onVisibleToUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) onVisibleToUser();
    }

    /** The page came into sight (its tab chosen, or the screen back in front). */
    public void onVisibleToUser() {
    }
}
