/*
 * Draws a row of page segments, centred across its width, with the current page's segment in
 * green. Setting the count or the current page redraws the row.
 */
package com.zalnetia.wuye.weight.horizontalview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 分页指示条: 每页一段, 当前页一段高亮.
 */
public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCount;
    private int mCurrent;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorCount(int count) {
        mCount = count;
        invalidate();
    }

    public void setCurrentIndicator(int current) {
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height defaults to 4dp unless the parent's spec forces another size; the width
        // always takes the full size from the spec.
        int height = (int) (4 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount <= 0) {
            return;
        }
        // Each segment is five times the height. Example: 12px high gives 60px segments, and 3
        // pages on a 1080px width start at (1080 - 180) / 2 = 450.
        float segment = getHeight() * 5f;
        float left = (getWidth() - segment * mCount) / 2f;
        for (int i = 0; i < mCount; i++) {
            // A current page outside 0..count-1 leaves every segment grey.
            mPaint.setColor(i == mCurrent ? Color.parseColor("#FF2E7D32") : Color.parseColor("#FFDDDDDD"));
            canvas.drawRect(left + i * segment, 0, left + (i + 1) * segment, getHeight(), mPaint);
        }
    }
}
