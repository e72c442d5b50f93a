/*
 * Contract for item tap and long-press callbacks receiving the parent, view, item and position.
 */
package com.zalnetia.wuye.view.citylist;

import android.view.View;
import android.view.ViewGroup;

/**
 * Describe:  长按点击监听
 */
public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
