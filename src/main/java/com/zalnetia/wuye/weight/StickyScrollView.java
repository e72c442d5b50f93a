/*
 * A NestedScrollView subclass that adds no behaviour of its own beyond the two constructors.
 */
package com.zalnetia.wuye.weight;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 首页的整页滚动容器 (内部列表关闭嵌套滚动, 随它一起滚动).
 */
public class StickyScrollView extends NestedScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
