/*
 * Shows the user's group-buy orders for one status as a paged list with pull-to-refresh,
 * push-to-load-more and an empty-state view. The status comes from the "position" argument in
 * initData. Every request through GroupOrderListPresenter carries the inherited page cursor, the
 * page size and that status. The success callback appends rows, advances the page and hands the
 * adapter both the rows and the timing data from the same response. Refresh and load-more share
 * the paging state that this callback updates.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.GroupOrderAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.model.HomeGroupOrderInfo;
import com.zalnetia.wuye.model.response.RespHomeGroupOrders;
import com.zalnetia.wuye.view.contract.GroupOrderListContact;
import com.zalnetia.wuye.view.presenter.GroupOrderListPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:我的团购订单列表
 */
public class MyGroupListFragment extends BaseFragment<GroupOrderListContact.GroupOrderListPresenter>
        implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, GroupOrderListContact.GroupOrderListView {
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.recy_orders)
    RecyclerView mRecyOrders;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;

    private GroupOrderAdapter mGroupOrderAdapter;
    private List<HomeGroupOrderInfo> mGroupOrderInfos;
    /**
     * Order status sent with each request; it is 0 unless the arguments give position 1 to 3.
     */
    private int mStatus = 0;

    @Override
    protected GroupOrderListContact.GroupOrderListPresenter initPresenter() {
        return new GroupOrderListPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        initAdapter();
        mPresenter.getGroupOrdersReq(currentPage, pageDataNum, mStatus);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            int index = getArguments().getInt("position");
            // Positions 0 to 3 map to the same status number; for example, position 2 gives status
            // 2. Any other value, or no arguments at all, keeps status 0.
            switch (index) {

                case 0:
                    mStatus = 0;
                    break;
                case 1:
                    mStatus = 1;
                    break;
                case 2:
                    mStatus = 2;
                    break;
                case 3:
                    mStatus = 3;
                    break;
            }
        }
        mGroupOrderInfos = new ArrayList<>();
    }


    private void initAdapter() {
        mGroupOrderAdapter = new GroupOrderAdapter(getActivity(), R.layout.item_group_order, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyOrders.setLayoutManager(manager);
        mRecyOrders.setAdapter(mGroupOrderAdapter);
    }

    /**
     * This callback never clears the list, so onRefresh must clear it before asking for page 1.
     * The two must stay paired, or rows would be duplicated.
     */
    @Override
    public void getGroupOrdersSuc(RespHomeGroupOrders ordersInfo) {
        List<HomeGroupOrderInfo> mapList = ordersInfo.getMapList();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // The page advances on every success, even after a short last page. Further requests are
        // stopped only by the isHasMoreDatas check in onLoadMore. For example, with pageDataNum 10
        // and 3 rows returned, currentPage still goes up and isHasMoreDatas becomes false.
        currentPage++;
        mGroupOrderInfos.addAll(mapList);
        if (mapList.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        // The empty-state view is shown only when no rows have been loaded at all.
        if (mGroupOrderInfos == null || mGroupOrderInfos.size() == 0) {
            isHasMoreDatas = false;
            mFrameLoad.showNoData();
        }
        // The adapter receives the server's current time and the groups' window in hours along
        // with the rows.
        mGroupOrderAdapter.setNowTime(ordersInfo.getNow(),(int) ordersInfo.getTimeNum());
        mGroupOrderAdapter.setData(mGroupOrderInfos);
    }

    @Override
    public void getGroupOrdersError(String msg) {
        // A failure leaves the page cursor and the loaded rows unchanged.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_opti_orders;
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        isHasMoreDatas = true;
        mGroupOrderInfos.clear();
        mPresenter.getGroupOrdersReq(currentPage, pageDataNum, mStatus);
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        if (isHasMoreDatas) {
            mPresenter.getGroupOrdersReq(currentPage, pageDataNum, mStatus);
        } else {
            // With no more data, the footer is closed without making a request.
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }
}
