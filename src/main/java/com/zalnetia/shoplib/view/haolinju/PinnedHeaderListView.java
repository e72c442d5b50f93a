package com.zalnetia.shoplib.view.haolinju;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A goods list whose section header (the category name) is added above its rows.
 */
public class PinnedHeaderListView extends ListView {
    private android.view.View pinnedHeader;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinnedHeader(android.view.View header) {
        if (pinnedHeader == null) addHeaderView(header, null, false);
        pinnedHeader = header;
    }
}
