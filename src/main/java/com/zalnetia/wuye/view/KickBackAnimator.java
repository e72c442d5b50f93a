/*
 * Interpolates a float with back ease-out: the value runs past endValue and then settles on it as
 * fraction reaches 1.
 */
package com.zalnetia.wuye.view;

import android.animation.TypeEvaluator;

/**
 * 回弹插值: 先越过终点再回到终点 (back ease-out), setDuration记下拉力参数.
 */
public class KickBackAnimator implements TypeEvaluator<Float> {
    private static final float OVERSHOOT = 1.70158f;
    private float mDuration = 0f;

    public void setDuration(float duration) {
        mDuration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        float t = fraction - 1;
        float change = endValue - startValue;
        // Fraction 0 makes t = -1 and returns startValue; fraction 1 makes t = 0 and returns
        // endValue.
        return change * (t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 1) + startValue;
    }
}
