/*
 * Lays out a left and a right child on one line and, when both do not fit, narrows the left child
 * so the right child keeps its natural width. The two children are found once after inflation, by
 * stored id or else by position. The squeeze happens after the normal AutoLinearLayout
 * measurement.
 */
package com.zalnetia.shoplib.view.haolinju;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * 左右两个子View排成一行，宽度不够时压缩左侧View
 */
public class OneLineLinearLayout extends AutoLinearLayout {

    private int leftViewId;
    private int rightViewId;

    private View leftView;
    private View rightView;

    public OneLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        leftView = findViewById(leftViewId);
        rightView = findViewById(rightViewId);

        // The stored ids are read only here; when no view matches an id, the first and second
        // child are used instead.
        leftView = leftView == null ? getChildAt(0) : leftView;
        rightView = rightView == null ? getChildAt(1) : rightView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int parentWidth = getMeasuredWidth();

        int leftTotalWidth = leftView.getMeasuredWidth();

        int leftLeftMargin = 0;
        int leftRightMargin = 0;
        int rightLeftMargin = 0;
        int rightRightMargin = 0;
        int rightTopMargin = 0;
        int rightBottomMargin = 0;

        // A spec of 0 is UNSPECIFIED, so the right view reports its full content width regardless
        // of the space available.
        rightView.measure(0, 0);
        int rightContentWidth = rightView.getMeasuredWidth();

        // The check compares widths including the horizontal margins of both views.
        if (leftTotalWidth + rightContentWidth + horizontalMargins(leftView) + horizontalMargins(rightView) > parentWidth) {
            ViewGroup.LayoutParams leftLayoutParams = leftView.getLayoutParams();
            ViewGroup.LayoutParams rightLayoutParams = rightView.getLayoutParams();

            if (leftLayoutParams != null && leftLayoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) leftLayoutParams;
                leftLeftMargin = marginLayoutParams.leftMargin;
                leftRightMargin = marginLayoutParams.rightMargin;
            }

            if (rightLayoutParams != null && rightLayoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) rightLayoutParams;
                rightLeftMargin = marginLayoutParams.leftMargin;
                rightRightMargin = marginLayoutParams.rightMargin;
                rightTopMargin = marginLayoutParams.topMargin;
                rightBottomMargin = marginLayoutParams.bottomMargin;
            }

            // Take a parent of 300, a left width of 250, right content of 80, a right left margin
            // of 10 and no other margins. Then 250 + 80 + 10 = 340 exceeds 300, so the left view
            // is remeasured to exactly 300 - 80 - 10 = 210.
            int leftLeftTextViewWitdh = parentWidth - rightContentWidth - rightLeftMargin - rightRightMargin - leftLeftMargin - leftRightMargin;
            //修改左侧View的宽度,重新测量
            leftView.measure(MeasureSpec.makeMeasureSpec(leftLeftTextViewWitdh,
                    MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /**
     * Views whose layout params lack margins count as having none.
     */
    private static int horizontalMargins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams marginParams = (MarginLayoutParams) params;
            return marginParams.leftMargin + marginParams.rightMargin;
        }
        return 0;
    }

    public void setLeftView(int leftViewId) {
        this.leftViewId = leftViewId;
    }

    public void setRightView(int rightViewId) {
        this.rightViewId = rightViewId;
    }
}
