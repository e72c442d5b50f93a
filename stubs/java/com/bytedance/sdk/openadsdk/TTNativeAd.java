/*
 * Declares only part of the ad SDK's native-ad interface, whose real TTNativeAd offers more
 * methods than these.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service, not rebuilt): see TTAdNative; no ad is ever served. */
public interface TTNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    String getTitle();

    String getDescription();

    String getSource();

    String getButtonText();

    TTImage getIcon();

    List<TTImage> getImageList();

    int getImageMode();

    int getInteractionType();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    TTAdDislike getDislikeDialog(Activity activity);

    DownloadStatusController getDownloadStatusController();

    void setActivityForDownloadApp(Activity activity);

    void setDownloadListener(TTAppDownloadListener listener);
}
