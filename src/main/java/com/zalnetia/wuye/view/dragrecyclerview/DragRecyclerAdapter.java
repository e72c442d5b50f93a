package com.zalnetia.wuye.view.dragrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * A list of strings (image paths) whose rows can be moved by dragging ({@link CallbackWrap}).
 */
public abstract class DragRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List<String> mDataList;

    public DragRecyclerAdapter(Context context, List data) {
        this.context = context;
        this.mDataList = data;
    }

    protected abstract int bringContentViewId();

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /** Moves the row at fromPosition to toPosition. */
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mDataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mDataList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /** Removes the row swiped away. */
    public void onSwiped(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * A row of the list, which can be dragged to another place.
     */
    public static class DragViewHolder extends RecyclerView.ViewHolder {
        public DragViewHolder(View itemView) {
            super(itemView);
        }
    }
}
