package com.zalnetia.autoviewlib.util;

import android.content.Context;
import android.view.View;

/**
 * Screen sizes and dp/px conversions for the screens' layouts.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The view's height, measured when it has not been laid out yet. */
    public static int getViewHeight(View view) {
        if (view.getHeight() > 0) return view.getHeight();
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }
}
