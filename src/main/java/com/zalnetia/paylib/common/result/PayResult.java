/*
 * Carries one payment outcome back through PayCallback. PayExecutor and WeixinPayRequest build it
 * with one of the four status constants.
 */
package com.zalnetia.paylib.common.result;

import com.zalnetia.paylib.common.callback.PayResponse;

/**
 * How a payment ended: status SUCCESS, CANCEL, FAIL or UNKNOWN, with a message.
 */
public class PayResult implements PayResponse {
    /**
     * Statuses are plain strings, so compare them with equals, not ==.
     */
    public static final String SUCCESS = "SUCCESS";
    public static final String CANCEL = "CANCEL";
    public static final String FAIL = "FAIL";
    public static final String UNKNOWN = "UNKNOWN";

    private String status;
    private String message;

    public PayResult(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Used by PayExecutor's log line.
        return "PayResult{status=" + status + ", message=" + message + "}";
    }
}
