/*
 * Shows an order list inside a fragment. start() puts a group-buy flag in the intent, initIntent()
 * reads it back (false when it is absent), and initViews() passes it to
 * OrderListFragment.newInstance when it adds the fragment to the container.
 */
package com.zalnetia.shoplib.activity.order;

import android.content.Context;
import android.content.Intent;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.fragment.order.OrderListFragment;

public class OrderListActivity extends ShopBaseActivity {

  private boolean isGroupBuy;

  public static void start(Context context, boolean isGroupBuy) {
    Intent starter = new Intent(context, OrderListActivity.class);
    starter.putExtra("EXTRA_IS_GROUP_BUY", isGroupBuy);
    context.startActivity(starter);
  }

  @Override public void initIntent() {
    if (getIntent() != null) {
      isGroupBuy = getIntent().getBooleanExtra("EXTRA_IS_GROUP_BUY", false);
    }
  }

  @Override public int bringContentViewId() {
    return R.layout.activity_order_list;
  }

  @Override public void initConstants() {

  }

  @Override public void initViews() {
    setTitle(isGroupBuy?"":"");
    showBackButton(true);
    // commitAllowingStateLoss lets the add go through even after state has been saved, but then
    // the transaction is not kept in that saved state.
    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.fl_order_list_container, OrderListFragment.newInstance(isGroupBuy))
        .commitAllowingStateLoss();
  }

  @Override public void initEvents() {

  }

  @Override public void setupData() {

  }
}
