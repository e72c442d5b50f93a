// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview, not served by any registry): a
// RecyclerView with switches for pull-to-refresh and load-more. The app switches both off, and this
// stand-in has neither a refresh header nor a load-more footer, so it lists its adapter's rows like
// a plain RecyclerView.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPullRefreshEnabled(boolean enabled) {
    }

    public void setLoadingMoreEnabled(boolean enabled) {
    }
}
