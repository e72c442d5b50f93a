/*
 * Shows a list of shopping centres loaded by the presenter. initView shows a loading indicator,
 * sets up the title and an empty adapter, then asks the presenter for the malls; the presenter
 * answers through getShopMallSuc or getShopMallError, and each hides the indicator. Received malls
 * are appended to mShopMallInfos, which initData must have created before a reply arrives.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.ShopCenterAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.view.contract.ShopCenterContact;
import com.zalnetia.wuye.view.presenter.ShopCenterPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

public class SelectShopCenterActivity extends BaseActivity<ShopCenterContact.ShopCenterPresenter>
        implements ShopCenterContact.ShopCenterView {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;

    @BindView(R.id.recy_orders)
    RecyclerView mRecyOrders;

    private ShopCenterAdapter mShopCenterAdapter;

    private int shopType;
    private List<RespShopMalls.ShopMallInfo> mShopMallInfos;
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_select_shop_center;
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ShopCenterContact.ShopCenterPresenter initPresenter() {
        return new ShopCenterPresenter();
    }
    @Override
    protected void initView() {
        showLoading();
        initMyTitle();
        initAdapter();

        // The request is sent last, after the adapter exists, because the success callback writes
        // into it.
        mPresenter.getShopMallReq();
    }

    @Override
    protected void initData() {
        mShopMallInfos = new ArrayList<>();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        mShopCenterAdapter = new ShopCenterAdapter(this, R.layout.item_shop_center, new ArrayList<RespShopMalls.ShopMallInfo>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyOrders.setLayoutManager(manager);

        mRecyOrders.setAdapter(mShopCenterAdapter);
    }

    /**
     * 初始化标题
     */
    private void initMyTitle() {
        mNaviTitle.setTitleText("选择购物中心");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getShopMallSuc(List<RespShopMalls.ShopMallInfo> list) {
        // Appends rather than replaces, so a second successful reply adds its malls after the
        // first; the same list object goes to the adapter each time.
        mShopMallInfos.addAll(list);
        mShopCenterAdapter.setData(mShopMallInfos);
        hideLoading();
    }

    @Override
    public void getShopMallError(String errorMsg) {
        hideLoading();
        // The presenter's error text is shown as a short toast; the list keeps whatever it already
        // held.
        ToastUtils.showShort(errorMsg);
    }
}
