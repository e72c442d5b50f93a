/*
 * A tab icon whose selected state flips at half the offset: below 0.5 it is selected, from 0.5 up
 * it is not, so 0.3 selects and 0.5 deselects.
 */
package com.zalnetia.core.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 底部 Tab 图标: 滑动时按偏移量 (0 为选中, 1 为未选中) 切换选中态.
 */
public class TabIconView extends ImageView {

    public TabIconView(Context context) {
        super(context);
    }

    public TabIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOffset(float offset) {
        setSelected(offset < 0.5f);
    }
}
