package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service, not rebuilt): see TTAdNative; no ad is ever served. */
public interface TTDrawFeedAd extends TTFeedAd {
}
