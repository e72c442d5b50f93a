/*
 * Holds the context and the data list for ListView and GridView adapters, and answers count, item
 * and id from that list, so subclasses only write getView.
 */
package com.zalnetia.core.adapter.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / GridView 的 Adapter 基类, 持有上下文与数据列表.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> dataList;

    /**
     * This form leaves context null, so a subclass using it must set context before getView needs
     * it.
     */
    public BaseListAdapter() {
        this.dataList = new ArrayList<>();
    }

    public BaseListAdapter(Context context, List<T> dataList) {
        this.context = context;
        // A null list becomes an empty one, so getCount never fails on null. A list that is passed
        // in is kept as it is, not copied.
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are added or removed.
        return position;
    }
}
