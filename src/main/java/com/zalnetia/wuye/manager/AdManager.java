/*
 * A single shared AdManager loads one feed ad per request from the ad SDK and reports the outcome
 * to an AdListener. The position number becomes the SDK code id as text, so position 3 asks with
 * code id "3", and is copied into the AdEntity passed to onAdShown. The adShowing flag, shared by
 * all callers, is set by each load result and cleared by dismissAd; loadAd and showAd do the same
 * work.
 */
package com.zalnetia.wuye.manager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zalnetia.wuye.entity.common.AdEntity;

import java.util.List;

/**
 * The banner ads at a screen's foot, loaded from the ad SDK for a position (2: web pages, 3: the
 * door list).
 */
public class AdManager {
    /** The height, in pixels, that a shown ad takes from the screen. */
    public static int adHeight = 0;
    private static final AdManager INSTANCE = new AdManager();
    private boolean adShowing;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdShowing() {
        return adShowing;
    }

    public void loadAd(Activity activity, int position, AdListener listener) {
        showAd(activity, position, listener);
    }

    public void showAd(Activity activity, final int position, final AdListener listener) {
        // Asks for exactly one ad.
        AdSlot slot = new AdSlot.Builder().setCodeId(String.valueOf(position)).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                adShowing = false;
                // A null listener is allowed; the result then only changes adShowing.
                if (listener != null) listener.onAdFailed(message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list counts as no ad: the flag stays false and the listener gets
                // onAdFailed with "no ad".
                adShowing = ads != null && !ads.isEmpty();
                if (listener != null && adShowing) {
                    // Only the position is filled in; the loaded TTFeedAd itself is not handed to
                    // the listener.
                    AdEntity ad = new AdEntity();
                    ad.setPositionId(String.valueOf(position));
                    listener.onAdShown(ad);
                } else if (listener != null) {
                    listener.onAdFailed("no ad");
                }
            }
        });
    }

    public void dismissAd(Activity activity) {
        // Only clears the flag.
        adShowing = false;
    }
}
