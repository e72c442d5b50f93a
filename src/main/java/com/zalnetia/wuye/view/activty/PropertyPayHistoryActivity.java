/*
 * Shows a property owner's payment history as a tabbed pager. initData builds the pager adapter
 * from the "ownerInfo" parcelable passed in the launching intent. initView attaches that adapter
 * to the ViewPager, links the TabLayout to it, and then replaces each tab's view with one the
 * adapter supplies. mStatus records the selected tab position, and the tab listener recolours a
 * tab's label and bottom indicator as the tab gains or loses selection. The title bar's back image
 * closes the screen.
 */
package com.zalnetia.wuye.view.activty;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.PropertyHisPagerAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.PropertyOwnerInfo;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

public class PropertyPayHistoryActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;

    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;

    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;

    /**
     * Created in initData and read by initView and initTabs, so initData has to run before
     * initView.
     */
    private PropertyHisPagerAdapter mPropertyHisPagerAdapter;
    /**
     * Position of the selected tab. It starts at 0, so the first tab is the one selected when the
     * tabs are built.
     */
    private int mStatus = 0;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_opti_orders;
    }

    @Override
    protected void initView() {
        mTabOrderType.setOnTabSelectedListener(this);
        initMyTitle();
        mVpOrders.setAdapter(mPropertyHisPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so initTabs has to follow
        // it for the custom views to land on the final tabs.
        mTabOrderType.setupWithViewPager(mVpOrders);
        initTabs();
    }

    @Override
    protected void initData() {
        mPropertyHisPagerAdapter = new PropertyHisPagerAdapter(getSupportFragmentManager(), this, (PropertyOwnerInfo) getIntent().getParcelableExtra("ownerInfo"));
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onRetry() {
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("缴费记录");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /***
     * 初始化tab
     */
    private void initTabs() {
        for (int i = 0; i < mTabOrderType.getTabCount(); i++) {
            TabLayout.Tab tab = mTabOrderType.getTabAt(i);
            // mStatus is passed with each index so the adapter can build every tab's view for the
            // current selection.
            tab.setCustomView(mPropertyHisPagerAdapter.getTabView(i, mStatus));
        }
        // With mStatus still 0, this selects the first tab.
        mTabOrderType.getTabAt(mStatus).select();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped, for example before initTabs has set them,
        // because the label lookup below needs R.id.txt_tab inside that view.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        mStatus = tab.getPosition();
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        textView.setTextColor(getResources().getColor(R.color.mainColor));
        // Only the bottom compound drawable is set, which draws the underline indicator.
        // onTabUnselected clears it by passing four zeros.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        textView.setTextColor(getResources().getColor(R.color.titleColor_33));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
