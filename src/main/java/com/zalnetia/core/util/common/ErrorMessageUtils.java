package com.zalnetia.core.util.common;

import com.zalnetia.core.net.api.ApiError;

/**
 * The text to show for a failed request: the server's message when it gave one, else the error's own.
 */
public class ErrorMessageUtils {
    public static String getMessage(ApiError error, String msg) {
        if (msg != null && !msg.trim().isEmpty()) return msg;
        if (error != null && error.getMessage() != null) return error.getMessage();
        return ApiError.DEFAULT_ERROR.getMessage();
    }
}
