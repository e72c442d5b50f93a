/*
 * Draws a divider under each visible row of a RecyclerView. getItemOffsets reserves height pixels
 * below every row, and onDraw paints a rectangle of that height into the gap, from the parent's
 * left padding plus marginLeft to its right padding. Height and colour are read on every call, so
 * a change made through the setters shows at the next layout or redraw.
 */
package com.zalnetia.shoplib.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the given height and colour under each row of a list, after a left margin.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int marginLeft;
    private final Paint paint = new Paint();
    /**
     * Used both for the reserved gap and for the drawn rectangle, so the line always fills exactly
     * the space made for it.
     */
    private int height = 1;

    public DividerDecoration(int marginLeft) {
        this.marginLeft = marginLeft;
        paint.setColor(0xFFE6E6E6);
    }

    public void setDividerHeight(int height) {
        this.height = height;
    }

    public void setDividerColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is offset; onDraw starts its rectangle at child.getBottom(), which is
        // where this gap begins.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft() + marginLeft, child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + height, paint);
        }
    }
}
