package com.zalnetia.wuye.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.wuye.R;

/**
 * A frame whose content can be covered by a mask: "no data" or an error picture with its text.
 */
public class FrameLayout4Loading extends FrameLayout {

    private LinearLayout mMask;
    private ImageView mMaskImage;
    private TextView mMaskText;

    public FrameLayout4Loading(Context context) {
        super(context);
    }

    public FrameLayout4Loading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayout4Loading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void ensureMask() {
        if (mMask != null) {
            return;
        }
        mMask = new LinearLayout(getContext());
        mMask.setOrientation(LinearLayout.VERTICAL);
        mMask.setGravity(Gravity.CENTER);
        mMask.setBackgroundColor(Color.WHITE);
        mMask.setClickable(true);
        mMaskImage = new ImageView(getContext());
        mMaskText = new TextView(getContext());
        mMaskText.setGravity(Gravity.CENTER);
        mMaskText.setTextColor(Color.parseColor("#666666"));
        mMask.addView(mMaskImage);
        mMask.addView(mMaskText);
        addView(mMask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Covers the content with the default "no data" mask. */
    public void showNoData() {
        doShowNoData(R.mipmap.icon_no_data, "暂无数据");
    }

    /** Covers the content with the given picture and text. */
    public void doShowNoData(int imageRes, String text) {
        ensureMask();
        mMaskImage.setImageResource(imageRes);
        mMaskText.setText(text);
        mMask.bringToFront();
        mMask.setVisibility(VISIBLE);
    }

    /** Covers the content with an error picture (type 1: no such record; otherwise a failed load). */
    public void showExceptionView(int type, int imageRes) {
        doShowNoData(imageRes, type == 1 ? "未查询到相关信息" : "加载失败");
    }

    public void hideAllMask() {
        if (mMask != null) {
            mMask.setVisibility(GONE);
        }
    }
}
