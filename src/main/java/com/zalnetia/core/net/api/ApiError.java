package com.zalnetia.core.net.api;

/**
 * A failed request: the server's non-zero code with its message, or one of the client's own errors.
 */
public class ApiError {
    public static final ApiError DEFAULT_ERROR = new ApiError(-1, "请求失败，请稍后再试");
    public static final ApiError NETWORK_ERROR = new ApiError(-2, "网络异常，请稍后再试");
    public static final ApiError NETWORK_UNAVAILABLE = new ApiError(-3, "当前无可用网络");

    private final int code;
    private final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
