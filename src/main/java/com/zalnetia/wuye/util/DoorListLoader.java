/*
 * Both calls go through ApiClient and reach the caller only by callback. A transport failure, or a
 * reply with no body or no error_code, goes to onError; a reply with a non-success code goes to
 * onFailure with the code and reason; success goes to onSuccess.
 */
package com.zalnetia.wuye.util;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.other.LoRaDoorListResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's LoRa doors: lists them and opens one by its device id. The LoRa service
 * answers {error_code, reason, result}; error_code "0" is success.
 */
public class DoorListLoader {

    public static void load(final DoorListCallback callback) {
        // The list request sends no parameters.
        ApiClient.request(ApiEndpoints.loRaDoorList, new HashMap<String, String>(), new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return LoRaDoorListResponse.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                LoRaDoorListResponse response = (LoRaDoorListResponse) responseData.getTarget();
                // A missing body or error_code is treated like a transport failure, with the
                // generic ApiError message.
                if (response == null || response.getError_code() == null) {
                    callback.onError(ApiError.DEFAULT_ERROR.getMessage());
                } else if (response.isOk()) {
                    callback.onSuccess(response);
                } else {
                    // The service's refusal is passed on as its own code and reason, apart from
                    // transport errors.
                    callback.onFailure(response.getError_code(), response.getReason());
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                // Only the message text is passed on; the ApiError value is dropped.
                callback.onError(msg);
            }
        });
    }

    public static void openDoor(String deviceId, final LoRaOpenCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("devId", deviceId);
        // The open reply is parsed into the list response class, since only its error_code and
        // reason are read here.
        ApiClient.request(ApiEndpoints.loRaOpenDoor, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return LoRaDoorListResponse.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                LoRaDoorListResponse response = (LoRaDoorListResponse) responseData.getTarget();
                if (response == null || response.getError_code() == null) {
                    callback.onError(ApiError.DEFAULT_ERROR.getMessage());
                } else if (response.isOk()) {
                    // Any result in the reply is ignored; success carries no data.
                    callback.onSuccess();
                } else {
                    callback.onFailure(response.getError_code(), response.getReason());
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                callback.onError(msg);
            }
        });
    }
}
