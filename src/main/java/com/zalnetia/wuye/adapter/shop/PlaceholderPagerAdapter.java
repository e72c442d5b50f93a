package com.zalnetia.wuye.adapter.shop;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalnetia.core.base.app.AppContext;

/**
 * The home's four tab pages, in the order of its bottom tabs: home, goods, cart, mine. Each page is
 * made from its fragment's class name when the pager first shows it.
 */
public class PlaceholderPagerAdapter extends FragmentPagerAdapter {
    private static final String[] PAGES = {
            "com.zalnetia.wuye.fragment.shop.ShopHomeFragment",
            "com.zalnetia.shoplib.fragment.main.ShopListFragment",
            "com.zalnetia.shoplib.fragment.shoppingcar.ShoppingCarFragment",
            "com.zalnetia.wuye.fragment.MimeFragment"};

    public PlaceholderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment.instantiate(AppContext.context, PAGES[position]);
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }
}
