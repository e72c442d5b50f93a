/*
 * Shows a retry dialog and passes taps on its replay button to an optional OnReplayClickListener.
 * Each constructor runs init, which inflates the layout, sizes it from dimension resources and
 * wires the click.
 */
package com.zalnetia.wuye.video;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.wuye.R;

/**
 * 重试播放页面
 */
public class ReplayView extends RelativeLayout {

    private TextView mReplayBtn;
    private OnReplayClickListener mOnReplayClickListener = null;

    public ReplayView(Context context) {
        super(context);
        init();
    }

    public ReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The inflater comes from the application context, while dimensions come from the view's own
     * context resources.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resources resources = getContext().getResources();
        // Inflating with a null parent ignores the layout's root size, so an explicit width and
        // height are applied when adding it.
        View view = inflater.inflate(R.layout.alivc_dialog_replay, null);
        int width = resources.getDimensionPixelSize(R.dimen.alivc_dialog_err_width);
        int height = resources.getDimensionPixelSize(R.dimen.alivc_dialog_err_height);
        // The dialog keeps the fixed pixel size from the two dimension resources, whatever this
        // layout's own size is.
        addView(view, new RelativeLayout.LayoutParams(width, height));
        mReplayBtn = (TextView) view.findViewById(R.id.replay);
        mReplayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set, or after it is set to null, do nothing.
                if (mOnReplayClickListener != null) {
                    mOnReplayClickListener.onReplay();
                }
            }
        });
    }


    public void setOnReplayClickListener(OnReplayClickListener onReplayClickListener) {
        mOnReplayClickListener = onReplayClickListener;
    }

    public interface OnReplayClickListener {
        void onReplay();
    }

}
