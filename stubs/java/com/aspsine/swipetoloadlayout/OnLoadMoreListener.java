// Stand-in for Aspsine's SwipeToLoadLayout OnLoadMoreListener (com.aspsine.swipetoloadlayout, not
// served by any registry): told when the user pulls the list up to load the next page.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
