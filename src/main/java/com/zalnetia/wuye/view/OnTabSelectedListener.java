/*
 * Single-method callback that reports a selection by its integer index.
 */
package com.zalnetia.wuye.view;

public interface OnTabSelectedListener {
    void onSelected(int index);
}
