/*
 * Shows the activity_groupbookgood layout; every setup hook is empty, so the screen adds no data,
 * events or intent handling of its own.
 */
package com.zalnetia.shoplib.activity;

import com.zalnetia.shoplib.R;

public class GroupBookingGoodDetailActivity extends ShopBaseActivity {

    @Override
    public int bringContentViewId() {
        return R.layout.activity_groupbookgood;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupData() {

    }
}
