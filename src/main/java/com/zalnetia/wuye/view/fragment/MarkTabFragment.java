/*
 * Hosts a tab bar over a pager of child fragments, plus a city label that opens a city picker.
 * initData reads the optional starting index and task id from the arguments, loads the saved city
 * and builds the pager adapter. initView attaches the adapter, installs a custom view on each tab
 * and shows the city. Bus events switch tabs, re-send task ids under other codes and apply a newly
 * chosen city, which is then saved and broadcast. The user's gold income is requested when the
 * view is created and again on every resume, whenever user info exists.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyMarksPagerAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;
import com.zalnetia.wuye.view.citylist.MeituanSelectCityActivity;
import com.zalnetia.wuye.view.contract.MarkTabContract;
import com.zalnetia.wuye.view.presenter.MarkTabPresenter;

import java.text.DecimalFormat;

/**
 * 推广赚钱 的推广引流Fragment
 */
@BindEventBus
public class MarkTabFragment extends BaseFragment<MarkTabContract.MarkTabPresenter> implements MarkTabContract.MarkTabView {


    @BindView(R.id.vp_marks)
    ViewPager mVpMarks;
    @BindView(R.id.tab_marks)
    TabLayout mTabMarks;
    @BindView(R.id.tv_selectCity)
    TextView tvSelectCity;


    private MyMarksPagerAdapter myMarksPagerAdapter;

    private MeiTuanBean selectCity;

    private Integer selIndex = 0;


    @Override
    protected MarkTabContract.MarkTabPresenter initPresenter() {
        return new MarkTabPresenter();
    }

    @Override
    protected void initData() {
        // getArguments() must not be null, so the fragment has to be created with a Bundle. If the
        // "index" key is absent, selIndex keeps 0.
        if(getArguments().get("index") != null){
            selIndex = (Integer) getArguments().get("index");
        }
        // Null when no city has been saved, and initView then leaves the label text unchanged.
        selectCity = ShopMallsManager.getManager().getMeiTuanBeanInfo();
        String mTaskId = getArguments().getString("mTaskId1");
        if (mTaskId != null){
            // A task id passed in the arguments goes out on the bus as code 260, the same code a
            // code-281 event is re-sent as.
            MyEventBus.sendEvent(new Event<>(260, mTaskId));
        }
        myMarksPagerAdapter = new MyMarksPagerAdapter(getChildFragmentManager(), getActivity());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_marketing_tab;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        mVpMarks.setAdapter(myMarksPagerAdapter);
        mTabMarks.setupWithViewPager(mVpMarks);
        // Tabs exist only after setupWithViewPager has filled them from the adapter, so initTabs
        // has to follow it.
        initTabs();
        if (isHasUserInfo()){
            mPresenter.getUserGoldIncomeReq();
        }
        tvSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,MeituanSelectCityActivity.class);
                intent.putExtra("selectType",1);
                startActivity(intent);
            }
        });

        if (selectCity != null) {
            tvSelectCity.setText(selectCity.getCity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With user info present, creating the view and then the first resume each send a request,
        // so two go out.
        if (isHasUserInfo()){
            mPresenter.getUserGoldIncomeReq();
        }
    }

    public void onTabSelected(TabLayout.Tab tab) {
        // Returns early without a tab or custom view, and does nothing otherwise.
        if (null == tab || null == tab.getCustomView())
            return;

    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            // Codes 114 and 113 select the second and first tab. getTabAt returns null for an
            // index out of range, so the adapter needs at least two pages.
            case 114:
                mTabMarks.getTabAt(1).select();
                break;
            case 113:
                mTabMarks.getTabAt(0).select();
                break;
            // Code 281 is re-sent as 260 and code 288 as 261, and null data sends nothing. The
            // data must be a String, or the cast throws.
            case 281:
                String mTaskId = (String) event.getData();
                if (mTaskId != null){
                    MyEventBus.sendEvent(new Event<>(260, mTaskId));
                }
                break;
            case 288:
                String mTaskId1 = (String) event.getData();
                if (mTaskId1 != null){
                    MyEventBus.sendEvent(new Event<>(261, mTaskId1));
                }
                break;


            case 340:
                // The data must be a non-null city bean, since getCity is called on it directly.
                // It is saved so that later getMeiTuanBeanInfo reads, such as the one in initData,
                // return it, and it is then broadcast as code 341.
                selectCity = (MeiTuanBean) event.getData();
                tvSelectCity.setText(selectCity.getCity());
                //更新美团service的城市id为当前选中
                ShopMallsManager.getManager().saveMeiTuanBeanInfo(selectCity);
                MyEventBus.sendEvent(new Event<>(341, selectCity));
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // Each time the fragment is shown again after being hidden, code 342 is broadcast with
            // no data.
            MyEventBus.sendEvent(new Event<>(342));
        }
    }

    @Override
    public void getUserGoldIncomeSuccess(GetUserGoldIncomeBean bean) {
        int countIncome = Integer.valueOf(bean.getTodayIncome());
    }

    @Override
    public void getUserGoldIncomeError(String msg) {
        ToastUtils.showShort(msg);
    }

    private void initTabs() {
        for (int i = 0; i < mTabMarks.getTabCount(); i++) {
            // Tab i gets the custom view the adapter builds for page i.
            mTabMarks.getTabAt(i).setCustomView(myMarksPagerAdapter.getTabView(i));
        }
    }

    public static String doubleToString(double num) {
        // Always keeps two decimals in the default locale's format. For example, 3.456 gives
        // "3.46" and 2 gives "2.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

    @Override
    public void onRetry() {

    }
}
