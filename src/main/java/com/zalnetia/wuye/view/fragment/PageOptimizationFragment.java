/*
 * Shows the product page as one or two tabbed sub-pages, picked by two switch strings from a
 * server cost config, and keeps a cart badge plus query and cart buttons in step with the selected
 * tab. On start the presenter is asked for the config and, when signed in, for a cart count.
 * getCostConfigSuc stores the config in SharedPrefUtils, then builds the tabs from those stored
 * values and sets the query-button visibility. Tab changes and event-bus codes 408 and 409 ask for
 * a new cart count, and either count response redraws the one shared badge.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.PageOptimizationPagerAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.bean.GetCostConfigBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespOptiGetCarNum;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.util.login.LoginHelper;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.QueryActivity;
import com.zalnetia.wuye.view.activty.ShoppingCarActivity;
import com.zalnetia.wuye.view.contract.PageOptimizationContact;
import com.zalnetia.wuye.view.presenter.PageOptimizationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优化页面——- 严选 优选区分
 */
@BindEventBus
public class PageOptimizationFragment extends BaseFragment<PageOptimizationContact.PageOptimizationPresenter> implements PageOptimizationContact.PageOptimizationView, TabLayout.OnTabSelectedListener {


    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;
    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;
    @BindView(R.id.rela_image_query)
    RelativeLayout imageQuery;
    @BindView(R.id.rela_image_navi_car)
    RelativeLayout imageNaviCar;
    @BindView(R.id.txt_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.image_query_back)
    ImageView imageQueryBack;
    /**
     * The page arguments fill these three fields in initData, and initTabs passes them to the
     * child fragments it creates.
     */
    private int advTypeId = -1;
    private String taskId;
    private PageOptimizationPagerAdapter mPageOptimizationPageAdapter;
    private String[] title = {"严选", "优选"}; //0-- 严选 1-- 优选

    List<Fragment> fragments = new ArrayList<>();
    private RespOptiGetCarNum mRespOptiGetCarNum;
    private GetProductCartNumBean mGetProductCartNumBean;
    private int tabType;
    private String yanxuanSwitch;
    private String youxuanSwitch;
    private int openState = -1; // 默认 -1 优选 严选 都未开启。 1----严选 优选开启一个。 2---- 严选 优选同时开启。

    public PageOptimizationFragment() {

    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.page_optimization_fragment;
    }

    @Override
    protected PageOptimizationContact.PageOptimizationPresenter initPresenter() {
        return new PageOptimizationPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mTabOrderType.setOnTabSelectedListener(this);
        // Tabs are built only in getCostConfigSuc. If this request fails, getCostConfigErr shows
        // the message and the pager stays without an adapter.
        mPresenter.getCostConfigReq();
        if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo())
            mPresenter.getProductCartNumReq();
    }

    @Override
    protected void initData() {
        // getArguments() must be non-null here. Bundle.getInt gives 0 when "type" is absent.
        advTypeId = getArguments().getInt("type");
        taskId = getArguments().getString("taskId");
        // Stays -1 when "tabType" is missing; only the value 2 makes initTabs open the second tab.
        tabType = getArguments().getInt("tabType", -1);
        // Empty placeholders until the presenter answers, so the badge methods have an object to
        // read.
        mRespOptiGetCarNum = new RespOptiGetCarNum();
        mGetProductCartNumBean = new GetProductCartNumBean();
    }


    private void initMsgNum() {
        // A count of 0 or none hides the badge; a count of 3 shows "3".
        if (mGetProductCartNumBean.getCartAmount() != null && mGetProductCartNumBean.getCartAmount().intValue() != 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(mGetProductCartNumBean.getCartAmount().toString());
        } else {
            tvMsgNum.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rela_image_query)
    public void imageQueryOnClick(View view) {
        Intent intent = new Intent(mContext, QueryActivity.class);
        intent.putExtra("from", 1);
        startActivity(intent);
    }


    @OnClick(R.id.rela_image_navi_car)
    public void imageNaviCarOnClick(View view) {
        //- 1. 判断是否 只开通 优选或严选
        if (SharedPrefUtils.getStrings("yanxuanSwitch").equals("0") && SharedPrefUtils.getStrings("youxuanSwitch").equals("1")) {
            // The shopType 1 cart needs a token and user info. The shopType 2 carts below check
            // user info only.
            if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
                Intent intent = new Intent(mContext, ShoppingCarActivity.class);
                intent.putExtra("shopType", 1);
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else if (SharedPrefUtils.getStrings("yanxuanSwitch").equals("1") && SharedPrefUtils.getStrings("youxuanSwitch").equals("0")) {
            if (isHasUserInfo()) {
                Intent intent = new Intent(mContext, ShoppingCarActivity.class);
                intent.putExtra("shopType", 2);
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        } else {  //2- 优选与严选同时开启
            // With two tabs, position 0 is the StrictSelectionFragment page and position 1 is the
            // OptimizationFragment page.
            if (mTabOrderType.getSelectedTabPosition() == 0) {//严选购物车
                if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
                    Intent intent = new Intent(mContext, ShoppingCarActivity.class);
                    intent.putExtra("shopType", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            } else if (mTabOrderType.getSelectedTabPosition() == 1) {//优选购物车
                if (isHasUserInfo()) {
                    Intent intent = new Intent(mContext, ShoppingCarActivity.class);
                    intent.putExtra("shopType", 2);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }
    }

    private void initTabs() {
        // Cleared so that a second config response replaces the pages instead of adding to them.
        fragments.clear();
        //- 1. 判断是否 只开通 优选或严选
        if (SharedPrefUtils.getStrings("yanxuanSwitch").equals("0") && SharedPrefUtils.getStrings("youxuanSwitch").equals("1")) {
            fragments.add(StrictSelectionFragment.newInstance(advTypeId));
            title = new String[]{"严选"};
            openState = 1;
        } else if (SharedPrefUtils.getStrings("yanxuanSwitch").equals("1") && SharedPrefUtils.getStrings("youxuanSwitch").equals("0")) {
            fragments.add(OptimizationFragment.newInstance(taskId, advTypeId));
            title = new String[]{"优选"};
            openState = 1;
        } else {
            fragments.add(StrictSelectionFragment.newInstance(advTypeId));
            fragments.add(OptimizationFragment.newInstance(taskId, advTypeId));
            title = new String[]{"严选", "优选"};
            openState = 2;
        }
        // title and fragments line up by index, and the adapter uses them to make the pages and
        // tab labels.
        mPageOptimizationPageAdapter = new PageOptimizationPagerAdapter(getChildFragmentManager(), mContext, fragments, title);
        mVpOrders.setAdapter(mPageOptimizationPageAdapter);
        mPageOptimizationPageAdapter.notifyDataSetChanged();
        // setupWithViewPager makes one tab for each adapter page, so the tab count below is 1 or
        // 2.
        mTabOrderType.setupWithViewPager(mVpOrders);
        //判断打开页面
        if (tabType == 2 && !SharedPrefUtils.getStrings("yanxuanSwitch").equals("1") && mTabOrderType.getTabCount() > 1) {
            mTabOrderType.getTabAt(1).select();
        } else {
            mTabOrderType.getTabAt(0).select();
        }
        //每个tab设置自定义视图
        for (int i = 0; i < mTabOrderType.getTabCount(); i++) {
            mTabOrderType.getTabAt(i).setCustomView(mPageOptimizationPageAdapter.getTabView(i));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The guard skips selections made while the tabs have no custom view yet.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        // Tab 0 asks for the strict-side cart count, which needs a token. Other positions ask for
        // the opti count with user info only. The query button shows only off tab 0.
        if (mTabOrderType.getSelectedTabPosition() == 0) {//严选
            if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo())
                mPresenter.getProductCartNumReq();
            imageQuery.setVisibility(View.GONE);
            imageQueryBack.setVisibility(View.GONE);
        } else {
            if (LoginHelper.isHasUserInfo())
                mPresenter.getOptiCarNumReq();
            imageQuery.setVisibility(View.VISIBLE);
            imageQueryBack.setVisibility(View.VISIBLE);
        }
        // The custom view must contain a TextView with id txt_tab. Its colour and bottom indicator
        // mark the selection, and onTabUnselected undoes both.
        TextView txtTab = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        txtTab.setTextColor(getResources().getColor(R.color.mainColor));
        txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView txtTab = (TextView) tab.getCustomView().findViewById(R.id.txt_tab);
        txtTab.setTextColor(getResources().getColor(R.color.titleColor_33));
        txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void initConfig() {//初始化配置tab


//- 1. 判断是否 只开通 优选或严选
        if (mTabOrderType.getSelectedTabPosition() == 0) {
            if (youxuanSwitch.equals("0") && yanxuanSwitch.equals("1")) {//优选开启  严选关闭    右上角按钮显示。
                imageQuery.setVisibility(View.VISIBLE);
                imageQueryBack.setVisibility(View.VISIBLE);
            } else {
                imageQuery.setVisibility(View.GONE);
                imageQueryBack.setVisibility(View.GONE);
            }
        } else {
            imageQuery.setVisibility(View.VISIBLE);
            imageQueryBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCostConfigSuc(GetCostConfigBean getCostConfigBean) {
        // The switches are kept in fields for initConfig and written to SharedPrefUtils for
        // initTabs, the cart click and event handling. The other values are only stored for other
        // screens to read.
        yanxuanSwitch = getCostConfigBean.getYanxuanSwitch();
        youxuanSwitch = getCostConfigBean.getYouxuanSwitch();
        SharedPrefUtils.putStrings("serviceTel", getCostConfigBean.getServiceTel());
        SharedPrefUtils.putStrings("freightAmount", getCostConfigBean.getFreightAmount());
        SharedPrefUtils.putStrings("yanxuanSwitch", getCostConfigBean.getYanxuanSwitch());
        SharedPrefUtils.putStrings("integralProportion", getCostConfigBean.getYanxuanIntegralProportion());
        SharedPrefUtils.putStrings("commerceIntegralProportion", getCostConfigBean.getCommerceIntegralProportion());
        SharedPrefUtils.putStrings("youxuanIntegralProportion", getCostConfigBean.getYouxuanIntegralProportion());
        SharedPrefUtils.putStrings("youxuanSwitch", getCostConfigBean.getYouxuanSwitch());
        // initTabs has to run before initConfig, because initConfig reads the selected position
        // that initTabs sets.
        initTabs();
        initConfig();
    }

    @Override
    public void getCostConfigErr(String msg) {
        // Only a toast is shown. The pager stays empty, and a cart click then leads to the login
        // screen.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void getOptiCarNumSuc(RespOptiGetCarNum respOptiGetCarNum) {
        // The strict and opti count responses both write to tvMsgNum, so the badge shows whichever
        // answer came last.
        mRespOptiGetCarNum = respOptiGetCarNum;
        initOptiMsgNum();
    }

    @Override
    public void getOptiCarNumError(String msg) {

    }

    @Override
    public void getProductCartNumSuc(GetProductCartNumBean getProductCartNumBean) {
        mGetProductCartNumBean = getProductCartNumBean;
        initMsgNum();
    }

    @Override
    public void getProductCartNumErr(String msg) {

    }

    @Override
    public void onEventBusCome(Event event) {
        // The base class handles the event first, then codes 408 and 409 refresh the matching cart
        // count.
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 408: // 严选添加到购物车
                // Refreshes only while tab 0 is selected and yanxuanSwitch is "0".
                if (mTabOrderType.getSelectedTabPosition() == 0 && SharedPrefUtils.getStrings("yanxuanSwitch").equals("0"))
                    mPresenter.getProductCartNumReq();//严选
                break;
            case 409: // 优选添加到购物车
                // Refreshes when tab 1 is selected and both switches are "0", or at any position
                // when youxuan is "0" and yanxuan is "1", which is the single-tab
                // OptimizationFragment layout.
                if (((mTabOrderType.getSelectedTabPosition() == 1 && SharedPrefUtils.getStrings("youxuanSwitch").equals("0") && SharedPrefUtils.getStrings("yanxuanSwitch").equals("0")) ||
                        (SharedPrefUtils.getStrings("youxuanSwitch").equals("0") && SharedPrefUtils.getStrings("yanxuanSwitch").equals("1"))))
                    mPresenter.getOptiCarNumReq();//优选
                break;
            default:
                break;
        }
    }

    private void initOptiMsgNum() {
        // Unlike initMsgNum, this also makes the query container visible. The badge rule is the
        // same: null or 0 hides it, and 5 shows "5".
        imageQuery.setVisibility(View.VISIBLE);
        if (mRespOptiGetCarNum.getCartAmount() != null && mRespOptiGetCarNum.getCartAmount().intValue() != 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(mRespOptiGetCarNum.getCartAmount().toString());
        } else {
            tvMsgNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPageOptimizationPageAdapter != null) {

        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (mPageOptimizationPageAdapter != null)

            {

            }
        }
    }

}
