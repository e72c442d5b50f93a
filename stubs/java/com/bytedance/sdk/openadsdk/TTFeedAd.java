package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service, not rebuilt): see TTAdNative; no ad is ever served. */
public interface TTFeedAd extends TTNativeAd {
    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    void setVideoAdListener(VideoAdListener listener);

    View getAdView();
}
