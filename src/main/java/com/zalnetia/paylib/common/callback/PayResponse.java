package com.zalnetia.paylib.common.callback;

/**
 * The answer of a payment channel, handed to {@link PayCallback#onDone}.
 */
public interface PayResponse {
}
