/*
 * ObservableScrollView subclass that also reports each scroll change to one optional listener,
 * passing itself with the new and old horizontal and vertical offsets. The listener is added
 * through setOnScrollChangedListener.
 */
package com.zalnetia.wuye.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

public class MyObservableScrollView extends ObservableScrollView{

    public MyObservableScrollView(Context context) {
        super(context);
    }

    public MyObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * The callback gets this view and the new and old left and top offsets.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt);
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The parent runs first, and with no listener set nothing else happens.
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
    private OnScrollChangedListener mOnScrollChangedListener;

    public void setOnScrollChangedListener(OnScrollChangedListener listener){
        this.mOnScrollChangedListener = listener;
    }
}
