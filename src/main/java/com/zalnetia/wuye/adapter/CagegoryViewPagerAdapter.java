/*
 * Pager adapter over page views that are already built: each page is the view at its position,
 * added to the pager when instantiated and removed when destroyed. The view itself is the page
 * key, which isViewFromObject compares by identity.
 */
package com.zalnetia.wuye.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 首页菜单分页: 每页是一个已建好的菜单view.
 */
public class CagegoryViewPagerAdapter extends PagerAdapter {
    private final List<View> mViewList;

    public CagegoryViewPagerAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A view can have only one parent, so it must not be attached elsewhere; destroyItem
        // removes it, so the same view can be added again later.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
