package com.zalnetia.wuye.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tips over a playing video: the switch from Wi-Fi to mobile data (go on or stop) and a
 * playing error (retry).
 */
public class TipsView extends FrameLayout {
    /** Whether the mobile-data tip is showing, so that it is not shown twice. */
    public static boolean isShowNetChangeTipView = false;

    private final LinearLayout box;
    private final TextView message;
    private final Button first;
    private final Button second;
    private OnTipClickListener mOnTipClickListener;

    public TipsView(Context context) {
        super(context);
        setBackgroundColor(0xAA000000);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        first = new Button(context);
        second = new Button(context);
        box.addView(message);
        box.addView(first);
        box.addView(second);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        hideAll();
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        mOnTipClickListener = listener;
    }

    /** Mobile data in use: continue playing, or stop. */
    public void showNetChangeTipView() {
        isShowNetChangeTipView = true;
        message.setText("当前为移动网络，继续播放将消耗流量");
        first.setText("继续播放");
        first.setOnClickListener(v -> {
            isShowNetChangeTipView = false;
            if (mOnTipClickListener != null) mOnTipClickListener.onContinuePlay();
        });
        second.setText("停止播放");
        second.setVisibility(VISIBLE);
        second.setOnClickListener(v -> {
            isShowNetChangeTipView = false;
            if (mOnTipClickListener != null) mOnTipClickListener.onStopPlay();
        });
        setVisibility(VISIBLE);
    }

    /** A playing error with its message, and a retry. */
    public void showErrorTipViewWithoutCode(String msg) {
        message.setText(msg);
        first.setText("重试");
        first.setOnClickListener(v -> {
            if (mOnTipClickListener != null) mOnTipClickListener.onRetryPlay();
        });
        second.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void hideAll() {
        isShowNetChangeTipView = false;
        setVisibility(GONE);
    }

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay();

        void onReplay();
    }
}
