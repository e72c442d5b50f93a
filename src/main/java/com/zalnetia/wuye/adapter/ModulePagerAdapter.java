/*
 * Feeds a ViewPager from a fixed list of ready-made page views, adding a page to the container
 * when its position is shown and removing it when the pager drops it.
 */
package com.zalnetia.wuye.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The pages of the home's service modules, one grid of modules each.
 */
public class ModulePagerAdapter extends PagerAdapter {
    private final List<View> pages;

    public ModulePagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem hands back the page itself as its key, so comparing identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
