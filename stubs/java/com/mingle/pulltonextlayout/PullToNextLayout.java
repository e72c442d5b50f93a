// Stand-in for PullToNextLayout (com.mingle.pulltonextlayout, not served by any registry): shows one
// page of its adapter at a time; pulling up past the end of the page moves to the next page,
// pulling down past its top to the previous one, and each move is reported to the listener.
package com.mingle.pulltonextlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mingle.pulltonextlayout.adapter.PullToNextAdapter;
import com.mingle.pulltonextlayout.model.PullToNextModel;

public class PullToNextLayout extends FrameLayout {
    private final int pullDistance;
    private final int touchSlop;
    private PullToNextAdapter adapter;
    private OnItemSelectListener onItemSelectListener;
    private int currentItem = -1;
    private View currentView;
    private float downY;
    private boolean dragging;

    public PullToNextLayout(Context context) {
        this(context, null);
    }

    public PullToNextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = (int) (80 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PullToNextAdapter adapter, int position) {
        this.adapter = adapter;
        currentItem = -1;
        setCurrentItem(Math.max(position, 0));
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    public void setCurrentItem(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        PullToNextModel model = adapter.getItem(position);
        removeAllViews();
        currentView = LayoutInflater.from(getContext()).inflate(model.getLayoutViewId(), this, false);
        addView(currentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        model.onBindView(position, currentView);
        boolean changed = position != currentItem;
        currentItem = position;
        if (changed && onItemSelectListener != null) {
            onItemSelectListener.onSelectItem(position, currentView);
        }
    }

    private boolean atTop() {
        return currentView == null || !canScroll(currentView, -1);
    }

    private boolean atBottom() {
        return currentView == null || !canScroll(currentView, 1);
    }

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && atTop() && currentItem > 0)
                        || (dy < -touchSlop && atBottom() && adapter != null && currentItem < adapter.getCount() - 1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentView != null) {
                    currentView.setTranslationY((ev.getY() - downY) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dy = ev.getY() - downY;
                dragging = false;
                if (currentView != null) {
                    currentView.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy > pullDistance && atTop()) {
                        setCurrentItem(currentItem - 1);
                    } else if (dy < -pullDistance && atBottom()) {
                        setCurrentItem(currentItem + 1);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
