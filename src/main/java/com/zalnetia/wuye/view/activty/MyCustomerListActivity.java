/*
 * Shows customers as tabbed pages of MyCustomerPagerAdapter, with the tab strip tied to the
 * ViewPager. The first tab selected comes from the "status" intent extra, which defaults to 0.
 * mStatus carries that start value into each tab's custom view and then follows the selected tab's
 * position. The adapter is created in initData and attached in initView, so initData must run
 * first. There is no presenter.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyCustomerPagerAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * 我的客户界面
 */
public class MyCustomerListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener{

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;
    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;

    private MyCustomerPagerAdapter mMyCustomerPagerAdapter;
    /**
     * Index of the selected tab. It starts from the intent and changes in onTabSelected.
     */
    private int mStatus = 0;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_opti_orders;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mTabOrderType.setOnTabSelectedListener(this);
        initMyTitle();
        mVpOrders.setAdapter(mMyCustomerPagerAdapter);
        mTabOrderType.setupWithViewPager(mVpOrders);
        initTabs();
    }

    @Override
    protected void initData() {
        // The extra must be a valid tab index, because initTabs dereferences getTabAt(mStatus).
        mStatus = getIntent().getIntExtra("status", 0);
        mMyCustomerPagerAdapter = new MyCustomerPagerAdapter(getSupportFragmentManager(), this);
    }

    @Override
    public void onRetry() {

    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("我的客户");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initTabs() {
        for (int i = 0; i < mTabOrderType.getTabCount(); i++) {
            // Each tab's custom view is built knowing the starting status, and then the starting
            // tab is selected.
            mTabOrderType.getTabAt(i).setCustomView(mMyCustomerPagerAdapter.getTabView(i, mStatus));
        }
        mTabOrderType.getTabAt(mStatus).select();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped, because styling works on the txt_tab view inside
        // it.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        // mStatus is updated before styling, so it always holds the tab that was selected last.
        mStatus = tab.getPosition();
        TextView tabTv = tab.getCustomView().findViewById(R.id.txt_tab);
        tabTv.setTextColor(getResources().getColor(R.color.mainColor));
        tabTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView tabTv = tab.getCustomView().findViewById(R.id.txt_tab);
        // The unselected style restores the title colour and removes the indicator drawable.
        tabTv.setTextColor(getResources().getColor(R.color.titleColor_33));
        tabTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
