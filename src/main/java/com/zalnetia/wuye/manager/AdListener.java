package com.zalnetia.wuye.manager;

import com.zalnetia.wuye.entity.common.AdEntity;

/**
 * What became of an ad that {@link AdManager} was asked to show.
 */
public interface AdListener {
    void onAdShown(AdEntity adEntity);

    void onAdClosed(AdEntity adEntity);

    void onAdFailed(String errorInfo);

    void onAdChanged();
}
