package com.zalnetia.wuye.base;

import android.content.Context;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the newer screens' list adapters: one row layout, rows bound in convert(), the list
 * replaced with setData().
 */
public class MyBaseAdapter<T> extends CommonAdapter<T> {

    public MyBaseAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, T t, int position) {
    }

    /** Shows the given list (kept by reference) instead of the current one. */
    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    /** Appends the given items. */
    public void addData(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /** Appends one item. */
    public void addData(T data) {
        mDatas.add(data);
        notifyDataSetChanged();
    }

    /** Empties the list. */
    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /** Takes out the item at the position. */
    public void remove(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }
}
