/*
 * Shows order lists in a view pager tied to a tab bar, opening on the tab given by the "mStatus"
 * argument. initData reads the argument and creates the pager adapter, and initView relies on that
 * adapter already existing. Each tab gets a custom view from the adapter, and selecting a tab
 * recolors its text and adds an indicator drawable.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.OptiOrderPagerAdapter;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.base.BaseFragment;

public class PageOptiOrdersFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;
    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;
    private OptiOrderPagerAdapter mOptiOrderPagerAdapter;//订单列表适配器
    /**
     * Index of the selected tab; it starts from the argument and follows later tab selections.
     */
    private int mStatus = 0;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTabOrderType.setOnTabSelectedListener(this);
        mVpOrders.setAdapter(mOptiOrderPagerAdapter);
        // Tabs are created from the adapter's pages here, so initTabs must run after this call to
        // find them.
        mTabOrderType.setupWithViewPager(mVpOrders);
        initTabs();

    }

    @Override
    protected void initData() {
        if(getArguments() != null) {
            // getInt returns 0 when the key is absent, so the first tab opens by default.
            mStatus = getArguments().getInt("mStatus");
        }
        mOptiOrderPagerAdapter = new OptiOrderPagerAdapter(getChildFragmentManager(), mContext);
    }

    private void initTabs() {
        for (int i = 0; i < mTabOrderType.getTabCount(); i++) {
            // Each tab's default content is replaced by the adapter's view for that position,
            // which also receives the starting status.
            mTabOrderType.getTabAt(i).setCustomView(mOptiOrderPagerAdapter.getTabView(i, mStatus));
        }
        // mStatus must be a valid tab index, since getTabAt returns null outside the tab range.
        mTabOrderType.getTabAt(mStatus).select();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_opti_strict_orders;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped, since the text view is looked up inside it; a
        // selected tab gets the main color and a bottom indicator.
        if(tab == null || tab.getCustomView() == null) return;
        mStatus = tab.getPosition();
        TextView txtTab = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        txtTab.setTextColor(getResources().getColor(R.color.mainColor));
        txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Undoes the selected styling: title color and no bottom drawable.
        if(tab == null || tab.getCustomView() == null) return;
        TextView txtTab = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        txtTab.setTextColor(getResources().getColor(R.color.titleColor_33));
        txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
