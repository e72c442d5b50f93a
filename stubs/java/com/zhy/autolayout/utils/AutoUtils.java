// Stand-in for hongyang's AutoLayout AutoUtils (com.zhy.autolayout, not served by any registry):
// sizes given in pixels of the design draft are scaled to this screen's width. The design width is
// the application's meta-data "design_width" when given, else 750 px.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class AutoUtils {
    private static final int DEFAULT_DESIGN_WIDTH = 750;
    private static int designWidth;

    /** Scales the view's layout width, height and margins, given in design pixels, to the screen. */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        designWidth(view.getContext());
        if (lp.width > 0) {
            lp.width = getPercentWidthSize(lp.width);
        }
        if (lp.height > 0) {
            lp.height = getPercentWidthSize(lp.height);
        }
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = getPercentWidthSize(mlp.leftMargin);
            mlp.topMargin = getPercentWidthSize(mlp.topMargin);
            mlp.rightMargin = getPercentWidthSize(mlp.rightMargin);
            mlp.bottomMargin = getPercentWidthSize(mlp.bottomMargin);
        }
        view.setLayoutParams(lp);
    }

    /** A size in design pixels, in pixels of this screen. */
    public static int getPercentWidthSize(int val) {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int design = designWidth == 0 ? DEFAULT_DESIGN_WIDTH : designWidth;
        return (int) ((long) val * screenWidth / design);
    }

    private static void designWidth(Context context) {
        if (designWidth != 0) {
            return;
        }
        designWidth = DEFAULT_DESIGN_WIDTH;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getInt("design_width") > 0) {
                designWidth = info.metaData.getInt("design_width");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
