/*
 * Shows the home order lists as ViewPager pages supplied by RegionalOrderPagerAdapter, with a
 * TabLayout strip that uses custom tab views. initData must run before initView, because initView
 * hands the pager the adapter that initData creates. Tab selection turns a tab's text to the main
 * colour and adds an underline drawable, and unselection reverses it. initTabs installs the custom
 * views and picks the starting tab from the current mall's id.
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
import com.zalnetia.wuye.adapter.RegionalOrderPagerAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * 首页的订单界面
 */
public class HomeOrdersActivity extends BaseActivity implements TabLayout.OnTabSelectedListener
{

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;
    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;
    /**
     * Created in initData. If it is still null in initView, the pager gets no adapter and initTabs
     * fails on getTabView.
     */
    private RegionalOrderPagerAdapter mRegionalOrderPagerAdapter;
    @BindView(R.id.rela_image_back)
    RelativeLayout imageBack;

    @Override
    protected int getActivityLayoutId()
    {
        return R.layout.activity_home_orders;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter()
    {
        // This screen uses no presenter, so none is built.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView()
    {
        // The shared title bar is hidden, and this layout's own back button is shown instead.
        mNaviTitle.setVisibility(View.GONE);
        imageBack.setVisibility(View.VISIBLE);
        // Registered before initTabs, so selecting tab 1 there colours it through onTabSelected.
        // Tab 0 is already selected by setupWithViewPager, so initTabs colours it by hand.
        mTabOrderType.setOnTabSelectedListener(this);
        mVpOrders.setAdapter(mRegionalOrderPagerAdapter);
        mTabOrderType.setupWithViewPager(mVpOrders);
        initTabs();
    }

    @Override
    protected void initData()
    {
        mRegionalOrderPagerAdapter = new RegionalOrderPagerAdapter(getSupportFragmentManager(), this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        // Tabs are skipped until initTabs has given them custom views, so a selection made before
        // that changes nothing.
        if (tab == null || tab.getCustomView() == null)
            return;
        TextView tx = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        tx.setTextColor(getResources().getColor(R.color.mainColor));
        // The red indicator drawable is placed below the text and serves as the selected tab's
        // underline.
        tx.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
        if (tab == null || tab.getCustomView() == null)
            return;
        TextView tx = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        tx.setTextColor(getResources().getColor(R.color.titleColor_33));
        // Passing 0 for every side removes the underline.
        tx.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onRetry()
    {

    }

    @OnClick(R.id.rela_image_back)
    public void imageBackOnClick(View view)
    {
        this.finish();
    }

    private void initTabs()
    {
        for (int i = 0; i < mTabOrderType.getTabCount(); i++)
        {
            // After setupWithViewPager there is one tab per adapter page, so position i gets the
            // adapter's view for page i.
            mTabOrderType.getTabAt(i).setCustomView(mRegionalOrderPagerAdapter.getTabView(i));
        }
        //根据当前商城的id选择默认起始Tab
        if (ShopMallsManager.getManager().getShopMallsInfo().getId() == 1)
        {
            // Mall id 1 starts on tab 0. Calling select() on the tab that is already selected
            // reaches only the empty onTabReselected, so the colouring is called directly.
            mTabOrderType.getTabAt(0).select();
            onTabSelected(mTabOrderType.getTabAt(0));
        }
        else
            mTabOrderType.getTabAt(1).select();
    }
}
