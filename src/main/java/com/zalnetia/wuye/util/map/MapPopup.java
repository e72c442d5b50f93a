/*
 * Builds a full-screen tip popup with a content text, a confirm text and a surrounding frame. The
 * constructor inflates the layout once, chained setters style those views and return this, and
 * create wraps the same view in a CustomPopWindow kept in a field. Tapping the frame dismisses
 * that stored window.
 */
package com.zalnetia.wuye.util.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.weight.CustomPopWindow;

public class MapPopup {
    /**
     * Inflated once with a null parent and reused by every window that create builds.
     */
    private View popupView;
    private TextView mTxtContent, mTxtConfirm;
    private FrameLayout mFramePopup;
    private Context mContext;

    /**
     * Null until create runs, so frame taps before then do nothing.
     */
    private CustomPopWindow mCustomPopWindow;

    public MapPopup(Context ctx) {
        mContext = ctx;
        popupView = LayoutInflater.from(ctx).inflate(R.layout.popup_common_map, null);
        mTxtContent = popupView.findViewById(R.id.txt_tip);
        mTxtConfirm = popupView.findViewById(R.id.txt_center);
        mFramePopup = popupView.findViewById(R.id.frame_popup);
        mFramePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null)
                    mCustomPopWindow.dissmiss();
            }
        });
    }

    public MapPopup setContent(CharSequence content) {
        mTxtContent.setText(content);
        return this;
    }

    public MapPopup setContentColor(int colorID) {
        // colorID is a color resource ID resolved through the context; an unknown ID throws
        // Resources.NotFoundException.
        mTxtContent.setTextColor(mContext.getResources().getColor(colorID));
        return this;
    }

    public MapPopup setContentSize(int size) {
        // TextView.setTextSize(float) reads the value as scaled pixels, so 14 means 14sp.
        mTxtContent.setTextSize(size);
        return this;
    }

    public MapPopup setConfrim(CharSequence confirm) {
        mTxtConfirm.setText(confirm);
        return this;
    }

    public MapPopup setConfrimColor(int colorID) {
        mTxtConfirm.setTextColor(mContext.getResources().getColor(colorID));
        return this;
    }

    public MapPopup setConfrimSize(int size) {
        mTxtConfirm.setTextSize(size);
        return this;
    }

    public MapPopup setConfirmOnClick(View.OnClickListener listener) {
        // The popup stays open after this click unless the listener dismisses it.
        mTxtConfirm.setOnClickListener(listener);
        return this;
    }

    public MapPopup setOutBgColor(int colorResource) {
        // Unlike the other color setters, this value goes straight to setBackgroundColor as a
        // color int, not a resource ID.
        mFramePopup.setBackgroundColor(colorResource);
        return this;
    }

    public CustomPopWindow create(PopupWindow.OnDismissListener onDismissListener) {
        // Each call builds a new window around the same popupView and replaces the stored one, so
        // frame taps dismiss only the latest.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .size(-1, -1)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .setOnDissmissListener(onDismissListener)
                .setBgDarkAlpha(0.5f) // 控制亮度
                .create();

        return mCustomPopWindow;
    }

    public CustomPopWindow create() {
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popupView)
                .size(-1, -1)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.5f) // 控制亮度
                .create();

        return mCustomPopWindow;
    }

}
