package com.zalnetia.core.view.common;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView on a rounded background whose fill and border colours can be set.
 */
public class CustomTextView extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        if (getBackground() == null) {
            setBackground(background);
        }
    }

    public void setSolidColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    /** The border: its width in px and its colour resource. */
    public void setStroke(int width, int colorRes) {
        background.setStroke(width, ContextCompat.getColor(getContext(), colorRes));
        setBackground(background);
    }
}
