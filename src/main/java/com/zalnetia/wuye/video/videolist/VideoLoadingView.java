/*
 * Overlay view for the player that inflates a fixed-size loading layout into itself from every
 * constructor. It then shows a percentage text, starting at 0%, that callers update as loading
 * progresses. setOnlyLoading hides the loading_layout part of the inflated view.
 */
package com.zalnetia.wuye.video.videolist;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.wuye.R;

/**
 * 播放器加载View。<br>
 * 播放器加载时如果想要自定义View，请自己重新实现一份即可。
 */

public class VideoLoadingView extends RelativeLayout {

    private TextView mLoadPercentView;
    private static final String TAG = "VideoLoadingView";

    public VideoLoadingView(Context context) {
        super(context);
        init();
    }

    public VideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the child view and mLoadPercentView exist before any other
     * method can run.
     */
    private void init(){
        LayoutInflater inflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        Resources res = getContext().getResources();
        // The layout is inflated without a parent, so its root layout params are dropped and
        // replaced by the explicit size below.
        View v = inflater.inflate(R.layout.alivc_dialog_loading, null);
        int loadWidth = res.getDimensionPixelSize(R.dimen.alivc_dialog_loading_width);
        // The height also reads the width dimension, so the loading view is square.
        int loadHeight = res.getDimensionPixelSize(R.dimen.alivc_dialog_loading_width);
        LayoutParams loadParams = new LayoutParams(loadWidth, loadHeight);
        addView(v,loadParams);

        mLoadPercentView = (TextView) v.findViewById(R.id.net_speed);
        mLoadPercentView.setText("视频正在加载中.. 0%");

    }


    /**
     * 更新百分比
     * @param percent 百分比。
     */
    public void updateLoadingPercent(int percent) {
        // For example, 45 shows "视频正在加载中..45%". No range is enforced, so callers should pass 0 to
        // 100.
        mLoadPercentView.setText("视频正在加载中.." + percent + "%");
    }

    public void setOnlyLoading(){
        View loadingView = findViewById(R.id.loading_layout);
        loadingView.setVisibility(GONE);
    }

}
