/*
 * Shows the user's orders in a tabbed pager. initData reads the "status" intent extra (default 0)
 * and builds the pager adapter with it. initView then attaches that adapter to the ViewPager,
 * links the tab strip to the pager, and gives each tab a custom view from the adapter. The tab
 * listener restyles the custom view of a tab that is selected or left, and records the selected
 * position in mStatus.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.StrictOptiOrderPagerAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;

/**
 * 描述:订单(分类)
 */
public class OptiOrdersActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;
    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;
    @BindView(R.id.rela_image_back)
    RelativeLayout imageBack;
    private StrictOptiOrderPagerAdapter strictOptiOrderPagerAdapter;

    /**
     * Starts as the status passed in the intent, then tracks the position of the last selected
     * tab.
     */
    private int mStatus = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initView() {
        mTabOrderType.setOnTabSelectedListener(this);

        // The adapter field is assigned only in initData, so initData must run before this, or the
        // pager gets no adapter.
        mVpOrders.setAdapter(strictOptiOrderPagerAdapter);
        mTabOrderType.setupWithViewPager(mVpOrders);
        initTabs();

    }

    @Override
    protected void initData() {

        mStatus = getIntent().getIntExtra("status", 0);
        strictOptiOrderPagerAdapter = new StrictOptiOrderPagerAdapter(getSupportFragmentManager(), this, mStatus);
    }

    private void initTabs() {
        // Custom views must be attached before selection styling can take effect, since both tab
        // callbacks return early for a tab without one.
        for (int i = 0; i < mTabOrderType.getTabCount(); i++) {
            mTabOrderType.getTabAt(i).setCustomView(strictOptiOrderPagerAdapter.getTabView(i));
        }
        // Tab 0 is the tab selected after setup, whatever status the intent carried.
        mTabOrderType.getTabAt(0).select();
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_strict_opti_orders;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onRetry() {

    }


    @OnClick({R.id.rela_image_back})
    public void imageBackOnClick(View view) {
        finish();
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped. A custom view must contain a TextView with id
        // txt_tab, or the cast and lookup below fail.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        mStatus = tab.getPosition();
        TextView textView = ((TextView) tab.getCustomView().findViewById(R.id.txt_tab));
        textView.setTextColor(getResources().getColor(R.color.mainColor));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView textView = ((TextView) tab.getCustomView().findViewById(R.id.txt_tab));
        textView.setTextColor(getResources().getColor(R.color.titleColor_33));
        // Passing 0 for all four drawables removes the bottom indicator that onTabSelected added.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,  0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
