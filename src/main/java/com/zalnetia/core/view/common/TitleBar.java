/*
 * Builds a white title bar in code: a FrameLayout at least 48dp tall holding three text views
 * placed at the start, the centre and the end. The side views stay hidden until a caller shows
 * them. Callers reach all three views through the getters to set their content and visibility.
 */
package com.zalnetia.core.view.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The title bar of core's screens: a back/left button, the title in the middle, a right button.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftCtv, titleView, rightCtv;

    public TitleBar(Context context) {
        super(context);
        setBackground(new ColorDrawable(Color.WHITE));
        // Converts 48dp to pixels for this screen's density.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(h);
        // Each text call adds its view to the bar as it builds it, so the views stack in this
        // order.
        leftCtv = text(context, Gravity.START | Gravity.CENTER_VERTICAL);
        titleView = text(context, Gravity.CENTER);
        titleView.setTextSize(18);
        rightCtv = text(context, Gravity.END | Gravity.CENTER_VERTICAL);
        leftCtv.setVisibility(GONE);
        rightCtv.setVisibility(GONE);
    }

    private TextView text(Context context, int gravity) {
        TextView t = new TextView(context);
        t.setTextColor(Color.parseColor("#333333"));
        t.setTextSize(15);
        // Text is centred inside each view, while the layout gravity passed in places the view
        // within the bar.
        t.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        t.setPadding(pad, 0, pad, 0);
        addView(t, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return t;
    }

    public TextView getLeftCtv() {
        return leftCtv;
    }

    public TextView getTitleCtv() {
        return titleView;
    }

    public TextView getRightCtv() {
        return rightCtv;
    }
}
