/*
 * Shows coupons as tabbed pages of MyCouponPagerAdapter, with the tab strip tied to the ViewPager
 * and each tab given a custom view whose text colour and bottom indicator follow its selection.
 * The pager adapter is created in initData and attached in initView, so initData must have run
 * before initView or the pager gets a null adapter. There is no presenter. An event-bus event with
 * code 23 closes the screen.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyCouponPagerAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

/**
 * 优惠券页面
 */
@BindEventBus
public class MyCouponOrdersActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;
    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;

    private MyCouponPagerAdapter myCouponPagerAdapter;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_home_orders;
    }

    /**
     * No presenter is used on this screen.
     */
    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    /**
     * Only delegates to BaseActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mTabOrderType.setOnTabSelectedListener(this);
        initMyTitle();
        mVpOrders.setAdapter(myCouponPagerAdapter);
        // setupWithViewPager builds the tabs from the pager adapter, so initTabs has to run after
        // it to find them.
        mTabOrderType.setupWithViewPager(mVpOrders);
        initTabs();
    }

    @Override
    protected void initData() {
        myCouponPagerAdapter = new MyCouponPagerAdapter(getSupportFragmentManager(), this);
    }

    @Override
    public void onRetry() {

    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("优惠券");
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
        // Each tab gets the adapter's custom view for its position. Tab 0 is then selected so that
        // onTabSelected can style that custom view.
        for (int i = 0; i < mTabOrderType.getTabCount(); i++) {
            mTabOrderType.getTabAt(i).setCustomView(myCouponPagerAdapter.getTabView(i));
        }
        mTabOrderType.getTabAt(0).select();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped, because styling works on the txt_tab view inside
        // it.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView tabTv = tab.getCustomView().findViewById(R.id.txt_tab);
        // A selected tab uses the main colour with a bottom indicator drawable, and
        // onTabUnselected restores the title colour with no drawable.
        tabTv.setTextColor(getResources().getColor(R.color.mainColor));
        tabTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView tabTv = tab.getCustomView().findViewById(R.id.txt_tab);
        tabTv.setTextColor(getResources().getColor(R.color.titleColor_33));
        tabTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onEventBusCome(Event event) {
        // The base handling runs first. Code 23 then closes this screen, and other codes get no
        // extra handling here.
        super.onEventBusCome(event);
        if (event.getCode() == 23) {
            finish();
        }
    }
}
