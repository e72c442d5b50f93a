/*
 * A ViewPager whose swiping can be turned off: while scrollble is false it neither intercepts nor
 * handles touch events, so touches pass on, and setCurrentItem can still change pages.
 */
package com.zalnetia.core.view.common;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭左右滑动的 ViewPager.
 */
public class SwitchAbleViewPager extends ViewPager {
    private boolean scrollble = true;

    public SwitchAbleViewPager(Context context) {
        super(context);
    }

    public SwitchAbleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit: when swiping is off, the superclass never sees the event.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
