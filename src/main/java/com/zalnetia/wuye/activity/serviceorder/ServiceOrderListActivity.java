package com.zalnetia.wuye.activity.serviceorder;

import android.content.Context;
import android.content.Intent;

import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.fragment.serviceorder.ServiceOrderFragment;

/**
 * 我的服务订单列表
 */

public class ServiceOrderListActivity extends ShopBaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ServiceOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getPageTitle() {
        return "我的服务订单列表页面";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_service_order_list;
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
        setTitle("服务订单");
        setBack(true);

        // commitAllowingStateLoss does not throw if the state is already saved, but in that case
        // the fragment add can be lost. A new fragment is added only when the container has none.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_order_list_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_order_list_container, ServiceOrderFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void setupData() {

    }
}
