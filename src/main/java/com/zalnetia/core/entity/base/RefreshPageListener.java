/*
 * Declares two no-argument callbacks, onRefresh and onLoadMore, for implementers to supply.
 */
package com.zalnetia.core.entity.base;

public interface RefreshPageListener {
    void onRefresh();

    void onLoadMore();
}
