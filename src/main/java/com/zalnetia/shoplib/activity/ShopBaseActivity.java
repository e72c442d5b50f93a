/*
 * Tracks whether the activity's views are bound: setContentView binds the ButterKnife fields and
 * sets bound, onDestroy clears it, and isBinded reports it.
 */
package com.zalnetia.shoplib.activity;

import butterknife.ButterKnife;

abstract public class ShopBaseActivity extends BaseActivity {

    public boolean bound;

    @Override
    public boolean isBinded() {
        return bound;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bound = true;
        ButterKnife.bind(this);
    }

    @Override
    public boolean useButterknifeInCore() {
        // Reports false, leaving the binding to setContentView here.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bound = false;
    }

}
