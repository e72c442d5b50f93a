// Stand-in for PullToNextLayout's PullToNextAdapter (com.mingle.pulltonextlayout, not served by any
// registry): the pages of a PullToNextLayout.
package com.mingle.pulltonextlayout.adapter;

import android.content.Context;

import com.mingle.pulltonextlayout.model.PullToNextModel;

import java.util.List;

public class PullToNextAdapter {
    private final List<PullToNextModel> items;

    public PullToNextAdapter(Context context, List<PullToNextModel> items) {
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public PullToNextModel getItem(int position) {
        return position >= 0 && position < getCount() ? items.get(position) : null;
    }
}
