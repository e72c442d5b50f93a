/*
 * A RelativeLayout whose height follows a width-to-height ratio taken from XML. When the parent
 * fixes the width exactly and the ratio is positive, the height is set to width divided by ratio,
 * rounded to the nearest pixel. In any other case it measures like a plain RelativeLayout.
 */
package com.zalnetia.wuye.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zalnetia.wuye.R;

public class MyRelativeLayout extends RelativeLayout {

    private float mRatio;

    public MyRelativeLayout(Context context) {
        this(context, null);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyImageView);
        // Index 0 of the MyImageView styleable is read. The default of 0 turns the ratio off, so
        // measuring is left unchanged.
        mRatio = a.getFloat(0, 0f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (modeWidth == MeasureSpec.EXACTLY && mRatio > 0) {
            // Adding 0.5 before the int cast rounds to the nearest pixel. For example, width 301
            // with ratio 2 gives 150.5 + 0.5 = 151.
            int heightSpec = MeasureSpec.makeMeasureSpec((int) (width / mRatio + 0.5f), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
