/*
 * Bridges ItemTouchHelper to DragRecyclerAdapter: it sets which directions a row may move and
 * forwards each move to the adapter, which reorders its list.
 */
package com.zalnetia.wuye.view.dragrecyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Lets an ItemTouchHelper move the rows of a {@link DragRecyclerAdapter} in any direction; a drag
 * starts on a long press ({@link OnTouchListener}), not by itself.
 */
public class CallbackWrap extends ItemTouchHelper.Callback {
    private final DragRecyclerAdapter adapter;

    public CallbackWrap(DragRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grids allow moves in all four directions; other layouts allow only up and down.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Swipe flags are 0, so no swipe starts here.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was done, so it keeps tracking the row at
        // its new place.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags must be started by calling ItemTouchHelper.startDrag, for example from a
        // long-press handler.
        return false;
    }
}
