/*
 * Builds and shows a PopupWindow that can dim the activity behind it while it shows.
 * PopupWindowBuilder writes its settings straight into one private CustomPopWindow, and create()
 * turns them into the PopupWindow, so create() has to come before either show method. Both show
 * methods first lower the alpha of the activity window and set the dim flag. The dismiss listener
 * installed in build() restores the window and then passes the dismissal on to the caller's
 * listener.
 */
package com.zalnetia.wuye.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * The app's pop-up window: a view shown over the screen, built with {@link PopupWindowBuilder}, that
 * may dim the screen behind it while it shows.
 */
public class CustomPopWindow {
    private final Context context;
    private View contentView;
    private int width;
    private int height;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private boolean touchable = true;
    private boolean backgroundDark;
    /**
     * Alpha given to the activity window while the popup shows: 0.7 leaves it at 70 percent
     * opacity.
     */
    private float bgDarkAlpha = 0.7f;
    private boolean outsideTouchableDismiss = true;
    private PopupWindow.OnDismissListener onDismissListener;
    /**
     * Stays null until create() calls build().
     */
    private PopupWindow popupWindow;
    /**
     * Set only when dimming was applied, so the dismiss listener restores only a window it has
     * changed.
     */
    private Window window;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    private CustomPopWindow build() {
        popupWindow = new PopupWindow(contentView, width, height, focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setTouchable(touchable);
        // A background drawable is what lets PopupWindow treat a touch outside it as a dismissal
        // on older Android versions, so a transparent one is set only when that dismissal is
        // wanted.
        if (outsideTouchableDismiss) {
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Restores full alpha and clears the dim flag before the caller's listener runs, so the
        // caller always sees the screen undimmed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = 1.0f;
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setAttributes(params);
                }
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        return this;
    }

    private void darken() {
        // Dimming needs both the flag and an Activity context; with any other context the popup
        // still shows, but without dimming.
        if (backgroundDark && context instanceof Activity) {
            window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = bgDarkAlpha;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        }
    }

    /**
     * popupWindow is null until create() has run, so create() must be called first.
     */
    public CustomPopWindow showAsDropDown(View anchor) {
        darken();
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        darken();
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /**
     * Does nothing if the popup was never built or is not showing.
     */
    public void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Each builder wraps exactly one instance, and create() returns that same instance, now built.
     */
    public static class PopupWindowBuilder {
        private final CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            popWindow.contentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            popWindow.width = width;
            popWindow.height = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            popWindow.focusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            popWindow.outsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder setTouchable(boolean touchable) {
            popWindow.touchable = touchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            popWindow.backgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            popWindow.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            popWindow.outsideTouchableDismiss = dismiss;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            popWindow.onDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return popWindow.build();
        }
    }
}
