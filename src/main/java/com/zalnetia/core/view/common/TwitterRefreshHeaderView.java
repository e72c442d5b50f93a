package com.zalnetia.core.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The pull-to-refresh header: a line of text telling the state of the pull.
 */
public class TwitterRefreshHeaderView extends TextView {
    private boolean reverse;

    public TwitterRefreshHeaderView(Context context) {
        this(context, null);
    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("下拉刷新");
    }

    /** For a list laid from the bottom: the header pulls up. */
    public void setReverse(boolean reverse) {
        this.reverse = reverse;
        setText(reverse ? "上拉刷新" : "下拉刷新");
    }
}
