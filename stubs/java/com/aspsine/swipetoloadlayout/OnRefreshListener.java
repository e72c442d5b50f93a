// Stand-in for Aspsine's SwipeToLoadLayout OnRefreshListener (com.aspsine.swipetoloadlayout, not
// served by any registry): told when the user pulls the list down to refresh.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
