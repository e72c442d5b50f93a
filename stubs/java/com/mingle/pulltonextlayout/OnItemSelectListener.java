// Stand-in for PullToNextLayout's OnItemSelectListener (com.mingle.pulltonextlayout, not served by
// any registry): told the position and view of the page the layout moved to.
package com.mingle.pulltonextlayout;

import android.view.View;

public interface OnItemSelectListener {
    void onSelectItem(int position, View view);
}
