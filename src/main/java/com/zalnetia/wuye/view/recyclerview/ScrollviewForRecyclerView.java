/*
 * A ScrollView subclass whose three constructors each pass their arguments to ScrollView and then
 * store the context's scaled touch slop in mTouchSlop.
 */
package com.zalnetia.wuye.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 用于在Scrollview中嵌套RecyclerView
 */
public class ScrollviewForRecyclerView extends ScrollView {

    private int downX;
    private int downY;
    /**
     * Distance in pixels, scaled for screen density, that a touch must travel before the platform
     * treats it as a scroll rather than a tap.
     */
    private int mTouchSlop;

    public ScrollviewForRecyclerView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollviewForRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollviewForRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
