/*
 * Watches a RecyclerView's touches with a gesture detector and, on a long press over a row, passes
 * that row's holder to the subclass's onLongClick. It only observes, so scrolling and clicks work
 * as before.
 */
package com.zalnetia.wuye.view.dragrecyclerview;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tells which row of a RecyclerView was long-pressed, so that its drag can start.
 */
public abstract class OnTouchListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetectorCompat detector;

    public OnTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.detector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                View child = OnTouchListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A press on empty space finds no child and is ignored.
                if (child != null) {
                    onLongClick(OnTouchListener.this.recyclerView.getChildViewHolder(child));
                }
            }
        });
    }

    public abstract void onLongClick(RecyclerView.ViewHolder viewHolder);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
        // Returning false leaves the touch with the RecyclerView; the detector only sees it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
    }

    /**
     * Nothing to do here, since the listener never takes over the gesture.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
