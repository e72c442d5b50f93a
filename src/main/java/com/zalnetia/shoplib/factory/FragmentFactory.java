package com.zalnetia.shoplib.factory;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.zalnetia.shoplib.fragment.main.HomeShopContentFragment;

/**
 * Makes the shop's fragments that the app's screens hold (the shop home's content).
 */
public class FragmentFactory {
    private static final FragmentFactory INSTANCE = new FragmentFactory();

    public static FragmentFactory getInstance() {
        return INSTANCE;
    }

    public Fragment createHomeShopContent(Activity activity) {
        return new HomeShopContentFragment();
    }
}
