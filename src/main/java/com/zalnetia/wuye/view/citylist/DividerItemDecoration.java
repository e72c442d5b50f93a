/*
 * Passes the context and orientation straight to the support library's divider, which draws lines
 * between rows.
 */
package com.zalnetia.wuye.view.citylist;

import android.content.Context;

/**
 * 城市列表的分割线 (orientation: 1 竖直列表).
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
