/*
 * Loads the store of the cart's distribution community through ApiClient and caches it with the
 * community id it was loaded for. getStoreInfo returns the cache only while CartManager still
 * reports that same community, so after a switch of community it returns null until loadStoreInfo
 * succeeds again. The single instance is created lazily behind a synchronized getter.
 */
package com.zalnetia.shoplib.manager;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.common.StoreInfoEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * The store of the chosen community (delivery times, minimum amount, payment switches), loaded
 * once per community and kept.
 */
public class StoreInfoManager {
    private static StoreInfoManager instance;

    private StoreInfoEntity storeInfo;
    private String communityId;

    public static synchronized StoreInfoManager getInstance() {
        if (instance == null) {
            instance = new StoreInfoManager();
        }
        return instance;
    }

    /** The store loaded for the chosen community, or null. */
    public StoreInfoEntity getStoreInfo() {
        String current = CartManager.getInstance().getDistributionCommunityId();
        // A null current community gives null even when a store is cached.
        return current != null && current.equals(communityId) ? storeInfo : null;
    }

    public void loadStoreInfo(final StoreInfoCallback callback) {
        // The community is captured before the request, so the answer is tagged with the community
        // it was asked for rather than the one chosen when the answer arrives.
        final String current = CartManager.getInstance().getDistributionCommunityId();
        Map<String, Object> params = new HashMap<>();
        params.put("distributionCommunityId", current);
        ApiClient.request(ApiEndpoint.getStoreInfo, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return StoreInfoEntity.class;
            }
        }, false, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // The cache is written only on success; a failure keeps the earlier store and
                // community.
                storeInfo = (StoreInfoEntity) response.getTarget();
                communityId = current;
                callback.onSuccess(storeInfo);
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                // Both failure methods are called in turn, so a callback that overrides both hears
                // the same message twice.
                callback.onFailure(msg);
                callback.onError(msg);
            }
        });
    }
}
