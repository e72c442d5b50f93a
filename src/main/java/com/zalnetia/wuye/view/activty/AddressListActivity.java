/*
 * Lists the user's addresses from the presenter in a vertical RecyclerView and opens the add page
 * on request. The list is requested once when the views are set up. It is requested again whenever
 * event 32 arrives, after the held list is cleared so results are not appended twice. When exactly
 * one address comes back, it is stored through UserAddrManager. The back arrow posts event 39, and
 * any event 39 closes this page.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.AddressListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserAddrManager;
import com.zalnetia.wuye.model.AddressInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.AddressContact;
import com.zalnetia.wuye.view.presenter.AddressPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 地址管理页面
 * ================================
 */
@BindEventBus
public class AddressListActivity extends BaseActivity<AddressContact.AddressPresenter> implements AddressContact.AddressView {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.recy_addrs)
    RecyclerView mRecyAddrs;

    private AddressListAdapter mAddressListAdapter;
    /**
     * Collects results. getAddressSuc appends to it, so it must be cleared before each new
     * request, as case 32 does.
     */
    private List<AddressInfo> mAddressInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected AddressContact.AddressPresenter initPresenter() {
        return new AddressPresenter();
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView() {
        // The loading view stays up until getAddressSuc or getAddressError hides it.
        showLoading();
        initMyTitle();
        initAdapter();
        mPresenter.getAddressReq();
    }

    @Override
    protected void initData() {
        mAddressInfoList = new ArrayList<AddressInfo>();
    }


    private void initMyTitle() {
        mNaviTitle.setTitleText("收货地址");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted before finish, so every page that closes on 39 also closes, including any
                // other open instance of this page.
                MyEventBus.sendEvent(new Event<>(39, null));
                AddressListActivity.this.finish();
            }
        });
    }

    private void initAdapter() {
        // Starts empty. Rows appear once getAddressSuc passes the collected list through setData.
        mAddressListAdapter = new AddressListAdapter(this, R.layout.item_address, new ArrayList<AddressInfo>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置成垂直的显示
        mRecyAddrs.setLayoutManager(linearLayoutManager);
        mRecyAddrs.setAdapter(mAddressListAdapter);
    }

    @OnClick(R.id.txt_add_addr)
    public void addUserAddrOnClick(View view) {
        Intent addrIntent = new Intent(this, EditAddressActivity.class);
        addrIntent.putExtra("type", 0);
        startActivity(addrIntent);
    }

    @Override
    public void getAddressSuc(List<AddressInfo> addrs) {
        mAddressInfoList.addAll(addrs);
        mAddressListAdapter.setData(mAddressInfoList);
        // With a single saved address, that address is stored as the user's address. With zero or
        // two or more, nothing is stored.
        if (addrs != null && addrs.size() == 1) {
            UserAddrManager.getManager().setUserInfo(addrs.get(0));
        }
        hideLoading();
    }

    @Override
    public void getAddressError(String msg) {
        ToastUtils.showShort(msg);
        hideLoading();
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 32:
                mAddressInfoList.clear();
                // The refresh goes through the same getAddressSuc path and repopulates the cleared
                // list.
                mPresenter.getAddressReq();
                break;
            case 39:
                finish();
                break;
        }
    }
}
