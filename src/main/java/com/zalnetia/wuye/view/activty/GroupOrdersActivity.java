/*
 * Activity that shows the user's group orders as tabs over a ViewPager, with pages and tab views
 * supplied by GroupOrderPagerAdapter. initView reads the adapter that initData creates, so it
 * depends on initData having run first. The selected tab is styled with the main colour and a
 * bottom indicator drawable, and unselected tabs revert to the title colour with no drawable. No
 * presenter is used.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.GroupOrderPagerAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class GroupOrdersActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;
    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;

    //object
    private GroupOrderPagerAdapter mGroupOrderPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        // The activity itself restyles tabs as the selection changes.
        mTabOrderType.setOnTabSelectedListener(this);
        initMyTitle();
        mVpOrders.setAdapter(mGroupOrderPagerAdapter);
        // Creates one tab per adapter page, so initTabs has to run after this call for getTabCount
        // to be non-zero.
        mTabOrderType.setupWithViewPager(mVpOrders);
        initTabs();
    }

    @Override
    protected void initData() {
        mGroupOrderPagerAdapter = new GroupOrderPagerAdapter(getSupportFragmentManager(), this);
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("我的拼团");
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
        // Each tab gets the adapter's custom view for that position. onTabSelected and
        // onTabUnselected look for R.id.txt_tab inside that view.
        for (int i = 0; i < mTabOrderType.getTabCount(); i++) {
            mTabOrderType.getTabAt(i).setCustomView(mGroupOrderPagerAdapter.getTabView(i));
        }
        mTabOrderType.getTabAt(0).select();
        // select() may not trigger the callback when tab 0 is already selected, so the highlight
        // is applied directly to make sure the first tab starts styled.
        onTabSelected(mTabOrderType.getTabAt(0));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs that have no custom view yet are skipped, for example when a selection event
        // arrives before initTabs has run.
        if (tab == null || tab.getCustomView() == null) return;
        TextView mTxtTab = tab.getCustomView().findViewById(R.id.txt_tab);
        mTxtTab.setTextColor(getResources().getColor(R.color.mainColor));
        mTxtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) return;
        TextView mTxtTab = tab.getCustomView().findViewById(R.id.txt_tab);
        mTxtTab.setTextColor(getResources().getColor(R.color.titleColor_33));
        // Passing 0 for every position removes the indicator drawable that was set on selection.
        mTxtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onRetry() {

    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_home_orders;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // This screen has no presenter, so null is returned to the base class.
        return null;
    }
}
