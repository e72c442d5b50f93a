/*
 * Shows the user's points and gold balances above a two-page pager, with the score list on page 0
 * and the gold list on page 1. The selected tab decides which balance, title, exchange text and
 * rule link the header shows. The presenter fetches both balances, and its success callbacks store
 * them in mScore and mGold. Those callbacks repaint the shared label tv_current_score only when
 * the matching tab is selected, so onTabSelected later redraws it from the stored value. On
 * resume, the balance for the current tab is requested again, and event code 103 re-requests the
 * points balance.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyScorePagerAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespUserIntegralCount;
import com.zalnetia.wuye.model.response.UserGoldBalanceBean;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.contract.UserIntergralContact;
import com.zalnetia.wuye.view.fragment.MyGoldListFragment;
import com.zalnetia.wuye.view.fragment.MyScoreListFragment;
import com.zalnetia.wuye.view.presenter.UserIntergralPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收益
 * 1.收到Event后刷新积分余额（通过code 校验）
 */
@BindEventBus
public class MyScoreListAvtivity extends BaseActivity<UserIntergralContact.UserIntergralPresenter> implements UserIntergralContact.UserIntergralView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;
    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;
    @BindView(R.id.tv_current_score)
    TextView tv_current_score;
    @BindView(R.id.tv_score_rule)
    TextView tv_score_rule;
    @BindView(R.id.tv_current_title)
    TextView tv_current_title;
    @BindView(R.id.tv_gold_describe)
    TextView tv_gold_describe;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.txt_rechange)
    TextView txt_rechange;

    /**
     * Last fetched balances. They are 0 until a response arrives, or when a response holds null,
     * and onTabSelected reads them to redraw the header.
     */
    private int mScore;//积分
    private int mGold;//金币
    /**
     * Intent extra "page": "1" opens the gold page, and any other value, including null, leaves
     * page 0.
     */
    private String mPage;
    /**
     * Index of the selected tab: 0 means the points view and any other value the gold view. Both
     * balance callbacks and onResume branch on it.
     */
    private int position;

    private MyScorePagerAdapter myScorePagerAdapter;
    private String mNum;

    @Override
    protected UserIntergralContact.UserIntergralPresenter initPresenter() {
        return new UserIntergralPresenter();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // position is stored first so that later balance callbacks know which balance owns
        // tv_current_score.
        position = tab.getPosition();
        if (position == 0) {
            tv_change.setText("100积分 = 1元");
            txt_rechange.setVisibility(View.VISIBLE);
            tv_gold_describe.setVisibility(View.GONE);
            // The second argument converts points to yuan at 100 per yuan, so mScore 250 gives
            // 2.5.
            tv_current_score.setText(MyStringUtils.toChangeStyle8(mScore, mScore / 100.0));
            tv_current_title.setText("当前积分");
            tv_score_rule.setText("积分规则");
            // Each selection sets a new listener that replaces the old one, so the rule link
            // always matches the current tab, with type "1" for points and "2" for gold.
            tv_score_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyScoreListAvtivity.this, MenuActActivity.class);
                    intent.putExtra("url", MyStringUtils.getScoreRuleUrl());
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            });
        } else {
            tv_change.setText("10000金币 = 100积分 = 1元");
            txt_rechange.setVisibility(View.GONE);
            tv_gold_describe.setVisibility(View.VISIBLE);
            tv_current_title.setText("当前金币");
            tv_score_rule.setText("金币规则");
            tv_current_score.setText(mGold + "");
            tv_score_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyScoreListAvtivity.this, MenuActActivity.class);
                    intent.putExtra("url", MyStringUtils.getGoldRuleUrl());
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Tabs without a custom view have no txt_tab to restyle, so they are skipped.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView txt = tab.getCustomView().findViewById(R.id.txt_tab);
        txt.setTextColor(getResources().getColor(R.color.titleColor_33));
        txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void initView() {
        // The listener is attached before the pager is linked so that tab selections caused by the
        // pager below reach onTabSelected and update position.
        mTabOrderType.setOnTabSelectedListener(this);
        initMyTitle();
        // Both balances are requested here. Each response updates the label only when the
        // selected tab shows that balance.
        mPresenter.getUserIntegralReq();
        mPresenter.getUserGoldBalanceReq();
        List<Fragment> fragmentList = new ArrayList<>();
        // Fragment order fixes the tab indexes: 0 is the points list and 1 the gold list, matching
        // the position checks.
        fragmentList.add(new MyScoreListFragment());
        fragmentList.add(new MyGoldListFragment());
        myScorePagerAdapter = new MyScorePagerAdapter(getSupportFragmentManager(), this, fragmentList);
        mVpOrders.setAdapter(myScorePagerAdapter);
        //设置关联适配器
        mTabOrderType.setupWithViewPager(mVpOrders);
        mVpOrders.setCurrentItem(0);
        // "1".equals(mPage) keeps a null extra on page 0 instead of throwing.
        if ("1".equals(mPage)) {
            mVpOrders.setCurrentItem(1);
        }

    }

    @Override
    protected void initData() {
        // mPage must already be set when initView runs, or the page extra has no effect.
        mPage = getIntent().getStringExtra("page");
        mNum = getIntent().getStringExtra("num");
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_score_list;
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("我的收益");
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
        for (int x = 0; x < mTabOrderType.getTabCount(); x++) {
            TabLayout.Tab tab = mTabOrderType.getTabAt(x);
            tab.setCustomView(myScorePagerAdapter.getTabView(x));
        }
    }

    @OnClick(R.id.txt_rechange)
    public void rechargeOnClick(View view) {
        startActivity(new Intent(this, RechargeScoreActivity.class));
    }

    //获得用户的积分余额
    @Override
    public void getUserIntegralSuc(RespUserIntegralCount respUserIntegralCount) {
        // A null balance counts as 0, and intValue() keeps only the integer part.
        mScore = respUserIntegralCount.getIntegralBalance() == null ? 0 : respUserIntegralCount.getIntegralBalance().intValue();
        // The label is redrawn only when the score tab is selected. Otherwise the value is kept
        // for the next tab selection.
        if (position == 0) {
            tv_current_score.setText(MyStringUtils.toChangeStyle8(mScore, mScore / 100.0));
        }
    }

    @Override
    public void getUserIntegralError(String msg) {
        // Only shows the message; mScore keeps its previous value.
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }


    @Override
    public void getUserGoldBalanceError(String error) {

    }

    @Override
    public void getUserGoldBalanceSuc(UserGoldBalanceBean bean) {
        // A null gold balance counts as 0.
        mGold = bean.getGoldBalance() == null ? 0 : bean.getGoldBalance().intValue();
        // The label is redrawn only when the gold tab is selected. Otherwise mGold waits for the
        // gold tab to be selected.
        if (position != 0) {
            tv_current_score.setText(mGold + "");
        }
    }


    @Override
    public void onEventBusCome(Event msgEvent) {
        super.onEventBusCome(msgEvent);
        // Code 103 refreshes only the points balance, whichever tab is selected.
        if (msgEvent.getCode() == 103) {
            mPresenter.getUserIntegralReq();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the current tab's balance is fetched again; the other stays as last fetched.
        if (position == 0) {
            mPresenter.getUserIntegralReq();
        } else {
            mPresenter.getUserGoldBalanceReq();
        }
    }
}
