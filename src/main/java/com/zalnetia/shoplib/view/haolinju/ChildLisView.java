/*
 * Extends ListView so that, while a RootScroller header is set and the list sits at its top,
 * vertical finger movement also moves the header: down until it is expanded, up until it is
 * collapsed. The touch is always passed on to ListView afterwards, so the list handles the same
 * gesture too.
 */
package com.zalnetia.shoplib.view.haolinju;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 扩展ListView，列表在顶部时把滑动交给头部处理
 *
 */
public class ChildLisView extends ListView {
    protected RootScroller header;// 头部
    private float downY, deltaY;

    public ChildLisView(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (header != null) {
            // The list counts as at its top when the first visible item is position 0 and its top
            // is not above the list's top edge, or when the list has no children.
            if (getFirstVisiblePosition() == 0
                    && (getChildCount() == 0 || getChildAt(0).getTop() >= 0)) {// ListView到顶部
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = ev.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // deltaY is measured from the last move. Down at y=100 with moves to 110
                        // and then 120 calls moveBy with -10 and then -10.
                        deltaY = ev.getY() - downY;
                        downY = ev.getY();
                        if (deltaY > 0) {// 下滑
                            if (!header.isExpanded()) {
                                header.moveBy(0, (int) -deltaY);
                            }
                        } else {// 手指上拉
                            if (!header.isCollapsed()) {
                                header.moveBy(0, (int) -deltaY);
                            }
                        }
                        break;
                }
            }
        }

        return super.onTouchEvent(ev);
    }

    public void setHeader(RootScroller header) {
        this.header = header;
    }

}
