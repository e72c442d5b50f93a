package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service, not rebuilt): see TTAdNative; no ad is ever served. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    void showDislikeDialog();
}
