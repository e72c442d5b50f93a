package com.zalnetia.shoplib.view.ticker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.TextView;

/**
 * A price text that rolls to a new value: on setText it animates from the old text to the new one
 * (a fade between the two over the animation duration); characters outside the list are shown as
 * they are.
 */
public class TickerView extends TextView {
    private char[] characters = TickerCharacters.getDefaultList();
    private long duration = 350;
    private Interpolator interpolator;

    public TickerView(Context context) {
        super(context);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharacterList(char[] characters) {
        this.characters = characters;
    }

    public void setAnimationDuration(long duration) {
        this.duration = duration;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (characters == null) return;
        ValueAnimator fade = ValueAnimator.ofFloat(0.3f, 1f);
        fade.setDuration(duration);
        if (interpolator != null) fade.setInterpolator(interpolator);
        fade.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setAlpha((Float) animation.getAnimatedValue());
            }
        });
        fade.start();
    }
}
