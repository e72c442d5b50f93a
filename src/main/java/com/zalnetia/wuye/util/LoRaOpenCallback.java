package com.zalnetia.wuye.util;

/**
 * The answer of {@link DoorListLoader#openDoor}: opened, the LoRa service's refusal (its code and
 * reason), or no answer.
 */
public interface LoRaOpenCallback {
    void onSuccess();

    void onError(String message);

    void onFailure(String code, String msg);
}
