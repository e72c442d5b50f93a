package com.zalnetia.paylib.common.callback;

/**
 * Told once a payment has ended (paid, cancelled, failed or unknown).
 */
public interface PayCallback {
    void onDone(PayResponse response);
}
