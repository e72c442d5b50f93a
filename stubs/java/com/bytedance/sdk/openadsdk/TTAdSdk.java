package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's entry point (com.bytedance.sdk.openadsdk, an ad service, not rebuilt): hands out the ad manager. */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
