package com.zalnetia.shoplib.view.haolinju;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The shop screen's body under the collapsing head (RootScroller), which it hands to its lists.
 */
public class ScrollerLiner extends LinearLayout {
    private RootScroller header;

    public ScrollerLiner(Context context) {
        super(context);
    }

    public ScrollerLiner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeader(RootScroller header) {
        this.header = header;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ChildLisView) ((ChildLisView) getChildAt(i)).setHeader(header);
        }
    }

    public void release() {
        setHeader(null);
    }
}
