/*
 * Screen that lists pre-sell group orders by hosting a single PreSellGroupOrderListFragment. Its
 * only real work is in initViews(), which sets the title, shows the back button and adds the
 * fragment into the list container. The other lifecycle hooks are empty.
 */
package com.zalnetia.shoplib.activity.order;

import android.content.Context;
import android.content.Intent;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.fragment.order.PreSellGroupOrderListFragment;

/**
 * 拼团列表
 */
public class PreSellGroupOrderListActivity extends ShopBaseActivity {

    /**
     * Launches the screen with an intent carrying no extras, so initIntent() has nothing to read.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PreSellGroupOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_pre_sell_group_order_list;
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initViews() {
        setTitle("组团订单");
        showBackButton(true);

        // The argument 0 is passed to newInstance as is; its meaning lies in the fragment.
        PreSellGroupOrderListFragment fragment = PreSellGroupOrderListFragment.newInstance(0);
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved, at the risk that the transaction is not kept if the state is restored.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_order_list_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setupData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
