/*
 * A LinearLayout that, given an exact width and a positive ratio, forces an exact height of width
 * divided by ratio; a ratio of 0 or less, or a width that is not exact, leaves measuring
 * unchanged.
 */
package com.zalnetia.wuye.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zalnetia.wuye.R;

public class MyLinearLayout extends LinearLayout {

    private float mRatio;

    public MyLinearLayout(Context context) {
        this(context, null);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Reads its ratio from the MyImageView styleable at index 0, defaulting to 0 when unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyImageView);

        mRatio = a.getFloat(0, 0.0f);

        a.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // 宽度确定时按宽高比计算高度
        if (widthMode == MeasureSpec.EXACTLY && mRatio > 0.0f) {

            // Adding 0.5 before truncating rounds to nearest: width 100 with ratio 0.75 gives
            // 133.33 + 0.5, which truncates to 133.
            int height = (int) ((widthSize / mRatio) + 0.5f);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
