package com.zalnetia.wuye.view.dragrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row of a {@link DragRecyclerAdapter} list, which can be dragged to another place.
 */
public class DragViewHolder extends RecyclerView.ViewHolder {
    public DragViewHolder(View itemView) {
        super(itemView);
    }
}
