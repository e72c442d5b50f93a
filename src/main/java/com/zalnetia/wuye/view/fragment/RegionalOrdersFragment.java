/*
 * Hosts a tab strip over a ViewPager of order pages. initData reads the "position" argument and
 * builds HomeOrderPagerAdapter from it and the child fragment manager. initView then attaches that
 * adapter, links the tabs to the pager and gives each tab a custom view from the adapter, so
 * initData must have run first. The selection callbacks restyle each tab's txt_tab text as it
 * gains or loses selection.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.HomeOrderPagerAdapter;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.base.BaseFragment;

public class RegionalOrdersFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;
    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;
    private int sourceIndex;

    private HomeOrderPagerAdapter mHomeOrderPagerAdapter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_regional_orders;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // No presenter: this fragment issues no requests of its own.
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTabOrderType.setOnTabSelectedListener(this);
        mVpOrders.setAdapter(mHomeOrderPagerAdapter);
        mTabOrderType.setupWithViewPager(mVpOrders);
        initTabs();
    }

    @Override
    protected void initData() {
        // 切换类型
        sourceIndex = getArguments().getInt("position");
        // 填充各个ViewPager页面的适配器
        mHomeOrderPagerAdapter = new HomeOrderPagerAdapter(getChildFragmentManager(), mContext, sourceIndex);

    }

    @Override
    public void onRetry() {

    }

    /**
     * description:初始化type列表
     */
    private void initTabs() {
        // Runs after setupWithViewPager, which builds the tabs from the adapter's pages, so
        // getTabCount matches the page count.
        for (int i = 0; i < mTabOrderType.getTabCount(); i++) {
            mTabOrderType.getTabAt(i).setCustomView(mHomeOrderPagerAdapter.getTabView(i));
        }
        // Done after the loop, so any selection callback finds the custom view already in place.
        TabLayout.Tab tabAt = mTabOrderType.getTabAt(0);
        tabAt.select();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped; the cast below expects txt_tab inside the custom
        // view to be a TextView.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        tabTextView.setTextColor(getResources().getColor(R.color.mainColor));
        tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        // Restores the normal text colour and removes the bottom indicator drawable that
        // onTabSelected set.
        tabTextView.setTextColor(getResources().getColor(R.color.titleColor_33));
        tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
