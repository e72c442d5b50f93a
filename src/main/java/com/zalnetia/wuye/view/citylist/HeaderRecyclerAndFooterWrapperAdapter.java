/*
 * Wraps another adapter and puts header rows before its rows. Header positions map to view types
 * at BASE_HEADER_TYPE and above. Every other position is shifted down by the header count and
 * handed to the inner adapter.
 */
package com.zalnetia.wuye.view.citylist;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * 给列表adapter加头部: 头部行在前, 每个头部有自己的布局和数据, 由onBindHeaderHolder填充.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types start here so they do not collide with the inner adapter's own types, as long
     * as those stay below this value.
     */
    private static final int BASE_HEADER_TYPE = 1000000;

    private final RecyclerView.Adapter mInnerAdapter;
    private final SparseIntArray mHeaderLayouts = new SparseIntArray();
    private final SparseArray<Object> mHeaderModels = new SparseArray<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object model);

    public void setHeaderView(int headerPos, int layoutId, Object model) {
        // Keys are kept sorted and read back by index, so headerPos values must run 0, 1, 2
        // without gaps; setting the same headerPos again replaces its header.
        mHeaderLayouts.put(headerPos, layoutId);
        mHeaderModels.put(headerPos, model);
    }

    public int getHeaderViewCount() {
        return mHeaderLayouts.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) {
            // With two headers, positions 0 and 1 get types 1000000 and 1000001, and position 2
            // becomes the inner adapter's position 0.
            return BASE_HEADER_TYPE + position;
        }
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= BASE_HEADER_TYPE) {
            int layoutId = mHeaderLayouts.valueAt(viewType - BASE_HEADER_TYPE);
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderViewCount()) {
            // Header holders are always the citylist ViewHolder built above, so this cast holds.
            onBindHeaderHolder((ViewHolder) holder, position, mHeaderLayouts.valueAt(position), mHeaderModels.valueAt(position));
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
