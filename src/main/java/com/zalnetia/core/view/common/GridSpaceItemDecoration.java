/*
 * Gives each grid cell offsets from its column, taken from the adapter position and the span
 * count, so the spacing between cells is even; includeEdge also pads the outer edges and row
 * bottoms.
 */
package com.zalnetia.core.view.common;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spaces between the cells of a grid (and at its edges when includeEdge).
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int vertical, horizontal;
    private final boolean includeEdge;

    /** @param skipFirst kept as callers give it */
    public GridSpaceItemDecoration(int verticalSpace, int horizontalSpace, boolean skipFirst, boolean includeEdge) {
        this.vertical = verticalSpace;
        this.horizontal = horizontalSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spans = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // The column taken from the position assumes every item takes one span.
        int column = position % spans;
        if (includeEdge) {
            // With horizontal 12 and 3 spans, the columns get left/right 12/4, 8/8 and 4/12, so
            // each gap between cells sums to 12.
            out.left = horizontal - column * horizontal / spans;
            out.right = (column + 1) * horizontal / spans;
            if (position < spans) out.top = vertical;
            out.bottom = vertical;
        } else {
            // With the same 12 and 3, left/right is 0/8, 4/4 and 8/0, giving 12 between cells and
            // none at the edges.
            out.left = column * horizontal / spans;
            out.right = horizontal - (column + 1) * horizontal / spans;
            if (position >= spans) out.top = vertical;
        }
    }
}
