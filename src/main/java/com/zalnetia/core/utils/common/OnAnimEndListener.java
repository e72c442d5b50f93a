package com.zalnetia.core.utils.common;

/**
 * Told when the add-to-cart ball has reached the cart.
 */
public interface OnAnimEndListener {
    void onAnimEnd();
}
