// Stand-in for w4lle's NineGridView NineGridAdapter (com.w4lle.library, not served by any
// registry): the cells of a NineGridlayout, built by the subclass from the list it was given.
package com.w4lle.library;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class NineGridAdapter {
    protected Context context;
    protected List list;

    public NineGridAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public abstract int getCount();

    public abstract View getView(int position, View convertView);
}
