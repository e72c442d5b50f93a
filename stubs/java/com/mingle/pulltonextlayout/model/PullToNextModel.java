// Stand-in for PullToNextLayout's PullToNextModel (com.mingle.pulltonextlayout, not served by any
// registry): one page of the layout, giving its layout and filling the page view when shown.
package com.mingle.pulltonextlayout.model;

import android.view.View;

public abstract class PullToNextModel {

    public abstract int getLayoutViewId();

    public abstract void onBindView(int position, View view);
}
