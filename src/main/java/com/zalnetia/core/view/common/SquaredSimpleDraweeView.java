/*
 * A Fresco SimpleDraweeView measured square: the width spec is passed for both dimensions, so the
 * height follows the width.
 */
package com.zalnetia.core.view.common;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 正方形的 SimpleDraweeView: 高度等于宽度.
 */
public class SquaredSimpleDraweeView extends SimpleDraweeView {

    public SquaredSimpleDraweeView(Context context) {
        super(context);
    }

    public SquaredSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any height the layout asks for is ignored here.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
