package com.zalnetia.core.net.api;

/**
 * The answer of an {@link ApiClient} request, on the main thread.
 */
public abstract class ApiCallback {
    /** code 0: the parsed data is in responseData.getTarget(). */
    public abstract void onSuccess(ResponseData responseData);

    /** Any other code, or no answer. */
    public void onFailure(ApiError error, String msg) {
    }
}
