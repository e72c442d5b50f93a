/*
 * Draws a divider under every item of a vertical RecyclerView: getItemOffsets reserves size pixels
 * below each child, and onDraw fills that strip across the list's padded width. Instances come
 * only from Builder, which resolves the colour once at build time.
 */
package com.zalnetia.core.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the given size and colour (a colour resource) under each item of a vertical list.
 */
public class LinearDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    private LinearDividerDecoration(int size, int color) {
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom gets space, so the first item has no line above it and the last item has
        // one below it.
        out.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // Fills exactly the strip that getItemOffsets reserved, from the child's bottom to
            // size pixels below it.
            c.drawRect(parent.getPaddingLeft(), v.getBottom(), parent.getWidth() - parent.getPaddingRight(), v.getBottom() + size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Size defaults to 1 pixel. If setColor is never called, resource id 0 fails to resolve
         * and the colour becomes 0, which is transparent.
         */
        private int color, size = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setColor(int colorRes) {
            this.color = colorRes;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public LinearDividerDecoration build() {
            int c;
            try {
                c = ContextCompat.getColor(context, color);
            } catch (android.content.res.Resources.NotFoundException e) {
                c = color; // a colour value rather than a resource
            }
            return new LinearDividerDecoration(size, c);
        }
    }
}
