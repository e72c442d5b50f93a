/*
 * Plays the add-to-cart animation by handing the source view, the cart view and a built-in Android
 * drawable to AnimatorUtil. AnimatorUtil's end callback is forwarded to an optional
 * OnAnimEndListener.
 */
package com.zalnetia.core.utils.common;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.zalnetia.core.util.common.AnimatorUtil;

/**
 * The add-to-cart ball of a goods detail: flies from the add button to the cart button.
 */
public class CartBallAnimation {
    private final Activity activity;
    private final View from;
    private final View cart;
    private final ImageView image;

    public CartBallAnimation(Activity activity, View from, View cart, ImageView image) {
        this.activity = activity;
        this.from = from;
        this.cart = cart;
        this.image = image;
    }

    public void start(final OnAnimEndListener listener) {
        // A new AnimatorUtil for each start, so each call gets its own end listener.
        AnimatorUtil animator = new AnimatorUtil();
        animator.setListener(new AnimatorUtil.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                // A null listener is allowed; the animation still runs.
                if (listener != null) listener.onAnimEnd();
            }
        });
        animator.start(activity, from, null, cart, null, android.R.drawable.presence_online);
    }
}
