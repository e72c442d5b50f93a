/*
 * Four tabs. TITLES and KEYWORDS are parallel arrays, so tab i shows TITLES[i] and its page
 * searches with KEYWORDS[i].
 */
package com.zalnetia.shoplib.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalnetia.shoplib.fragment.map.POIInfoListFragment;

/**
 * The map picker's tabs: places of each kind around the chosen point.
 */
public class MapPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"全部", "小区", "写字楼", "学校"};
    /**
     * Must keep the same length and order as TITLES, since getCount reads TITLES alone.
     */
    private static final String[] KEYWORDS = {"", "小区", "写字楼", "学校"};

    public MapPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when a page is first needed and keeps the fragment
        // after that.
        return POIInfoListFragment.newInstance(KEYWORDS[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
