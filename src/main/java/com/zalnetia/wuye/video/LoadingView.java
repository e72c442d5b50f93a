/*
 * start() replaces any running animation with an 800 ms linear loop from 0 to 1, and each frame
 * stores the value and redraws. onDraw turns that value into a white bar centred on the view,
 * which widens to full width while fading out, then restarts narrow and opaque.
 */
package com.zalnetia.wuye.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The thin bar under a video while it buffers: a short light runs from the middle to both edges
 * until it is cancelled.
 */
public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public LoadingView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        setVisibility(GONE);
    }

    public void start() {
        // Cancelling first keeps a second start() from leaving an older animator running alongside
        // the new one.
        cancle();
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void cancle() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = getWidth() / 2f * fraction;
        // Example: at fraction 0.5 on a view 400 px wide, the bar spans x = 100 to 300 at alpha
        // 127.
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), paint);
    }
}
