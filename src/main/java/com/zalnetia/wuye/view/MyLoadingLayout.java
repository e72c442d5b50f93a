/*
 * LinearLayout whose visibility changes also apply to its first child.
 */
package com.zalnetia.wuye.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyLoadingLayout extends LinearLayout {

    public MyLoadingLayout(Context context) {
        super(context);
    }

    public MyLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // With no children, only the layout itself changes.
        if (getChildCount() > 0) {
            getChildAt(0).setVisibility(visibility);
        }
    }
}
