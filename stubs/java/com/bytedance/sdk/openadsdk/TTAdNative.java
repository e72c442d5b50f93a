package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the ad SDK's loader (com.bytedance.sdk.openadsdk, an ad service, not rebuilt): every
 * load answers, on the main thread, through the listener's onError with code {@link #NO_AD} ("no ad"),
 * so the app's screens go on without ads.
 */
public class TTAdNative {
    public static final int NO_AD = 20001;

    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative() {
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public void loadFeedAd(AdSlot slot, final FeedAdListener listener) {
        noAd(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, "no ad");
            }
        });
    }

    public void loadDrawFeedAd(AdSlot slot, final DrawFeedAdListener listener) {
        noAd(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, "no ad");
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        noAd(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, "no ad");
            }
        });
    }

    private void noAd(Runnable answer) {
        handler.post(answer);
    }
}
