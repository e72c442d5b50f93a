/*
 * Shows the broker's commission total with tabbed lists of records and a withdraw entry. initData
 * creates the pager adapter; initView then attaches it to the ViewPager and TabLayout, sets custom
 * tab views and styles the first tab, so initData must run before initView. Each onResume asks the
 * presenter for the total, and getMyProfitSuc shows either an empty state with an earn button or
 * the formatted amount. Withdrawal limits arrive separately by EventBus event code 0x88 and are
 * kept in fields until the withdraw button passes them to WithdrawActivity.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyProfitPagerAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespProfitInfo;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.MyProfitContact;
import com.zalnetia.wuye.view.presenter.MyProfitPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.text.DecimalFormat;

/**
 * 说明：我的经纪人佣金列表
 */
@BindEventBus
public class MyProfitListAvtivity extends BaseActivity<MyProfitContact.MyProfitPresenter> implements MyProfitContact.MyProfitView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;
    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;
    @BindView(R.id.tv_profit)
    TextView mTvProfit;
    @BindView(R.id.tv_withdraw)
    TextView mTvWithdraw;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameDetail;
    @BindView(R.id.tv_earn_commission)
    TextView tvEarnCommission;

    private MyProfitPagerAdapter myProfitPagerAdapter;
    /**
     * Filled only by an event with code 0x88; until one arrives, all three are 0 and are passed to
     * WithdrawActivity as 0.
     */
    private int maxAmount, minAmount, cashingAmount;

    @Override
    protected MyProfitContact.MyProfitPresenter initPresenter() {
        return new MyProfitPresenter();
    }

    @Override
    protected void initView() {
        // The loading state stays until getMyProfitSuc or getMyProfitError calls hideLoading.
        showLoading();
        mTabOrderType.setOnTabSelectedListener(this);
        initMyTitle();

        // myProfitPagerAdapter is null unless initData has already run.
        mVpOrders.setAdapter(myProfitPagerAdapter);
        // setupWithViewPager builds the tabs from the pager adapter, so initTabs afterwards finds
        // one tab per page.
        mTabOrderType.setupWithViewPager(mVpOrders);

        initTabs();
        tvEarnCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyProfitListAvtivity.this, MarkRecommondActivity.class);
                // An estateId of -1 is sent in place of a real estate id.
                intent.putExtra("estateId", -1);
                startActivity(intent);
            }
        });

    }

    /**
     * 初始化标题
     */
    private void initMyTitle() {

        mNaviTitle.setTitleText("经纪人佣金");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        myProfitPagerAdapter = new MyProfitPagerAdapter(getSupportFragmentManager(), this);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_profit_list;
    }

    private void initTabs() {
        for (int i = 0; i < mTabOrderType.getTabCount(); i++) {
            TabLayout.Tab tab = mTabOrderType.getTabAt(i);
            // Replaces each tab's default view with the adapter's view for that index;
            // onTabSelected and onTabUnselected expect it to contain a txt_tab TextView.
            tab.setCustomView(myProfitPagerAdapter.getTabView(i));
        }
        // Assumes at least one tab exists; with none, getTabAt(0) returns null and select()
        // throws.
        TabLayout.Tab tab = mTabOrderType.getTabAt(0);
        tab.select();
        // Tab 0 may already be selected, and then select() reports a reselection rather than a
        // selection, so the selected style is applied directly.
        onTabSelected(tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view, such as before initTabs runs, are left unstyled.
        if (tab == null || tab.getCustomView() == null) return;
        View customView = tab.getCustomView();
        TextView txtTab = (TextView) customView.findViewById(R.id.txt_tab);
        txtTab.setTextColor(getResources().getColor(R.color.mainColor));
        // A bottom compound drawable acts as the selected-tab indicator; only the bottom slot is
        // set.
        txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) return;
        View customView = tab.getCustomView();
        TextView txtTab = (TextView) customView.findViewById(R.id.txt_tab);
        txtTab.setTextColor(getResources().getColor(R.color.titleColor_33));
        // Zero resource ids clear every compound drawable, which removes the indicator.
        txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void getMyProfitSuc(Long profit) {
        hideLoading();
        // profit is unboxed for this comparison, so the presenter must pass a non-null value.
        if (profit == 0) {
            //暂无佣金时显示赚佣金按钮
            tvEarnCommission.setVisibility(View.VISIBLE);
            // Only the zero case shows the no-data view, and mTvProfit keeps its previous text.
            mFrameDetail.doShowNoData(R.mipmap.icon_error_empty, "您当前还未有经纪人佣金\n快去推荐客户赚取佣金吧");
        } else {
            //有佣金时隐藏赚佣金按钮
            tvEarnCommission.setVisibility(View.GONE);
            double d = profit;
            // Profit is in hundredths. For example, 12345 shows as "123.45", and 50 shows as "0.50".
            String val = new DecimalFormat("0.00").format(d / 100);//佣金先除以100，精确到小数点后面2位
            mTvProfit.setText(val);
        }
    }

    @Override
    public void getMyProfitError(String error) {
        hideLoading();
        ToastUtils.showShort(error);
    }


    /**
     * 提现
     */
    @OnClick(R.id.tv_withdraw)
    public void withdrawOnClick(View view) {
        Intent intent = new Intent(this, WithdrawActivity.class);
        // The three ints are sent as extras under these keys; WithdrawActivity reads them from the
        // intent.
        intent.putExtra("maxAmount", maxAmount);
        intent.putExtra("minAmount", minAmount);
        intent.putExtra("cashingAmount", cashingAmount);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 获取我的佣金
         */
        mPresenter.getMyProfitReq();
    }

    @Override
    public void onEventBusCome(Event event) {
        // The base handling runs first, then events with code 0x88 are handled here.
        super.onEventBusCome(event);
        if (event.getCode() == 0x88) {
            // The event's data must be a RespProfitInfo for this cast to succeed.
            RespProfitInfo respProfitInfo = (RespProfitInfo) event.getData();
            maxAmount = respProfitInfo.getMaxAmount();
            minAmount = respProfitInfo.getMinAmount();
            cashingAmount = respProfitInfo.getCashingAmount();
        }
    }
}
