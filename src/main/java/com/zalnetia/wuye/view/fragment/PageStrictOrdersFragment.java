/*
 * Shows order pages in a ViewPager linked to a TabLayout, where each tab gets a custom view from
 * StrictOrderPagerAdapter, built with the starting index. initData reads that index and creates
 * the adapter. initView then attaches the adapter, makes tabs from its pages, sets their views and
 * selects the starting tab. No presenter is used, and the selection listeners only restyle the tab
 * labels.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.StrictOrderPagerAdapter;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.base.BaseFragment;

/**
 * 订单页面
 */
public class PageStrictOrdersFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;
    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;

    private StrictOrderPagerAdapter strictOrderPagerAdapter;
    /**
     * Starts from the "mStatus" argument (0 when it is absent) and is then updated to the position
     * of each selected tab.
     */
    private int mStatus = 0;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_opti_strict_orders;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
         mTabOrderType.setOnTabSelectedListener(this);
        // Needs strictOrderPagerAdapter already built by initData. The adapter has to be set and
        // linked before initTabs, because the tabs come from its pages.
        mVpOrders.setAdapter(strictOrderPagerAdapter);
        mTabOrderType.setupWithViewPager(mVpOrders);
        initTabs();
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mStatus = getArguments().getInt("mStatus");
        }
        strictOrderPagerAdapter = new StrictOrderPagerAdapter(getChildFragmentManager(), mContext);
    }


    private void initTabs() {
        for (int i = 0; i < mTabOrderType.getTabCount(); i++) {
            // Each tab view gets the starting index, which the adapter can use to style the first
            // selection.
            mTabOrderType.getTabAt(i).setCustomView(strictOrderPagerAdapter.getTabView(i,mStatus));
        }
        // mStatus has to be a valid tab index, because getTabAt returns null when it is out of
        // range. Custom views are set first, so the listener's null-view guard lets this selection
        // be styled.
        mTabOrderType.getTabAt(mStatus).select();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        // Keeps the current tab position in mStatus. After the initial select it no longer affects
        // the views.
        mStatus=tab.getPosition();
        TextView txtTab = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        txtTab.setTextColor(getResources().getColor(R.color.mainColor));
        txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,R.drawable.rectangle_red_inditor);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        // Sets the normal title colour back and removes the selection indicator that onTabSelected
        // added.
        TextView txtTab = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        txtTab.setTextColor(getResources().getColor(R.color.titleColor_33));
        txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onRetry() {

    }

}
