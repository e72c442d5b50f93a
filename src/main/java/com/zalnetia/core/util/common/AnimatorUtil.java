/*
 * Plays a short flight of an icon from a start point to a target view over the whole window, then
 * removes the icon and calls the listener if one is set.
 */
package com.zalnetia.core.util.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 加入购物车的飞入动画: 一个小图标从起点飞到购物车图标, 结束时通知监听者.
 */
public class AnimatorUtil {

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    private OnAnimationEndListener listener;

    public void setListener(OnAnimationEndListener listener) {
        this.listener = listener;
    }

    /**
     * @param startLocation 起点在屏幕上的坐标 (null 时取 startView 的位置)
     * @param numberView    购物车数量角标, 可为 null
     * @param iconRes       飞行图标
     */
    public void start(Activity activity, View startView, int[] startLocation, View target, TextView numberView, int iconRes) {
        // The icon goes into the decor view so it can fly over every other view on the screen.
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] from = startLocation;
        if (from == null) {
            from = new int[2];
            startView.getLocationInWindow(from);
        }
        int[] to = new int[2];
        target.getLocationInWindow(to);
        final ImageView ball = new ImageView(activity);
        ball.setImageResource(iconRes);
        // The icon sits at the decor view's top-left corner, so translating it by window
        // coordinates places it at those points.
        decor.addView(ball, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AnimatorSet set = new AnimatorSet();
        // X and Y run together, so the icon moves in a straight line from start to target.
        set.playTogether(ObjectAnimator.ofFloat(ball, "translationX", from[0], to[0]),
                ObjectAnimator.ofFloat(ball, "translationY", from[1], to[1]));
        set.setDuration(500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                decor.removeView(ball);
                // The listener is read when the flight ends, so one set after start still gets the
                // call.
                if (listener != null) listener.onAnimationEnd();
            }
        });
        set.start();
    }
}
