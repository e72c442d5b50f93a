package com.zalnetia.wuye.util;

import com.zalnetia.wuye.entity.other.LoRaDoorListResponse;

/**
 * The answer of {@link DoorListLoader#load}: the LoRa doors, the LoRa service's refusal (its code
 * and reason), or no answer.
 */
public interface DoorListCallback {
    void onSuccess(LoRaDoorListResponse response);

    void onError(String message);

    void onFailure(String code, String msg);
}
