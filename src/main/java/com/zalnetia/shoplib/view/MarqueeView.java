package com.zalnetia.shoplib.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that always reports itself focused and ignores focus loss, so its marquee scrolling
 * keeps running when other views take focus.
 */
public class MarqueeView extends TextView {
    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Always report focus so the marquee keeps scrolling
    @Override
    public boolean isFocused() {

        // TextView checks focus to decide whether to run its marquee, so returning true keeps it
        // moving even when the view is unfocused.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        // Loss of focus is not passed on, so TextView never sees a state change that would stop
        // the marquee.
        if (focused) { // only pass on focus gain
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        if (focused) { // only pass on window focus gain
            super.onWindowFocusChanged(focused);
        }
    }
}
