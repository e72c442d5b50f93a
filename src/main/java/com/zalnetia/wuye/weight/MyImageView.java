/*
 * An ImageView that, when its width is exact, derives its height from a width-to-height ratio read
 * from the MyImageView styleable or passed in code; otherwise it measures like a plain ImageView.
 */
package com.zalnetia.wuye.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalnetia.wuye.R;

public class MyImageView extends ImageView {
    private float mRatio;

    public MyImageView(Context context) {
        this(context, null);
    }

    /**
     * Chains through the attribute constructor, which sets the ratio to 0 from the null attrs, so
     * the given ratio has to be assigned afterwards.
     */
    public MyImageView(Context context ,float ratio) {
        this(context,null);
        this.mRatio = ratio;
    }

    public MyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyImageView);
        mRatio = a.getFloat(0, 0.0f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int specModeW = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeW = MeasureSpec.getSize(widthMeasureSpec);

        // 宽度确定时按宽高比计算高度
        if (specModeW == MeasureSpec.EXACTLY && mRatio > 0.0f) {

            // Rounded to nearest: width 200 with ratio 3 gives 66.67 + 0.5, which truncates to 67.
            int desireH = (int) ((specSizeW / mRatio) + 0.5f);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(desireH, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
