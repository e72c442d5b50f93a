/*
 * Shows a page-by-page list of orders for a filter passed in as the "mStatus" argument, fetched
 * through OptiOrderPresenter and shown in a vertical RecyclerView. initData builds one
 * ReqOptiOrders that is reused for every call, with only its page number changing; initView then
 * sends the first request. Pull-to-refresh and the event bus reset to page 1, and
 * push-to-load-more asks for the next page. getOptiOrdersSuc appends results to mOrdersList and
 * advances the inherited page counter, while getOptiOrdersError only stops the spinners and shows
 * the message.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.OptiOrdersAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqOptiOrders;
import com.zalnetia.wuye.model.response.RespOptiOrders;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.OptiOrderContact;
import com.zalnetia.wuye.view.presenter.OptiOrderPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 首页筛选的工单
 */
@BindEventBus
public class OptiOrdersFragment extends BaseFragment<OptiOrderContact.OptiOrderPresenter> implements OptiOrderContact.OptiOrderView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;//提示
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;//刷新
    @BindView(R.id.recy_orders)
    RecyclerView mRecyOrders;
    /**
     * Filter index from the arguments; 0 means no filter, and other values are mapped by
     * getStatus.
     */
    private int mStatus = 0;//状态
    /**
     * Rows accumulated across all loaded pages, handed to the adapter after each successful load.
     */
    private List<RespOptiOrders> mOrdersList;
    private OptiOrdersAdapter mOptiOrdersAdapter;
    private ReqOptiOrders mReqOptiOrders;

    @Override
    protected OptiOrderContact.OptiOrderPresenter initPresenter() {
        return new OptiOrderPresenter();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_opti_strict_orders;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);

        initAdapter();
        // Sends the first request with the object built in initData, so initData must have run
        // before this or a null request reaches the presenter.
        mPresenter.getOptiOrdersReq(mReqOptiOrders);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mStatus = getArguments().getInt("mStatus");
        }
        mOrdersList = new ArrayList<>();
        mReqOptiOrders = new ReqOptiOrders();
        // Status 0 leaves type null so the request is unfiltered; for example, status 3 becomes
        // type 8 through getStatus.
        if (mStatus == 0){// 做一个判断如果 是全部的话就是获取不到状态的
            mReqOptiOrders.type = null;
        }else {
            mReqOptiOrders.type = getStatus(mStatus);
        }
        mReqOptiOrders.page = currentPage;
        mReqOptiOrders.limit = pageDataNum;
    }

    private void initAdapter() {
        mOptiOrdersAdapter = new OptiOrdersAdapter(getActivity(), R.layout.item_opti_orders, new ArrayList<>());
        //1.设置布局管理器
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyOrders.setLayoutManager(layoutmanager);
        //3.设置适配器
        mRecyOrders.setAdapter(mOptiOrdersAdapter);
    }
    //刷新数据
    private void refreshData() {
        // Resets paging and empties the rows before the request, so the reply is appended to an
        // empty list rather than after stale pages.
        currentPage = 1;
        isHasMoreDatas = true;
        mOrdersList.clear();
        mReqOptiOrders.page = currentPage;
        mPresenter.getOptiOrdersReq(mReqOptiOrders);
    }

    @Override
    public void getOptiOrdersSuc(List<RespOptiOrders> respOptiOrders) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // The counter moves on only after a successful reply, so the next onLoadMore asks for the
        // page after the one just received.
        currentPage++;
        mOrdersList.addAll(respOptiOrders);
        // A short page ends paging: with pageDataNum of 10, a reply of 4 rows sets isHasMoreDatas
        // false.
        if (respOptiOrders.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        // An empty total, such as a refresh that returns no rows, shows the no-data view and
        // leaves the adapter's previous data in place.
        if (mOrdersList == null || mOrdersList.size() == 0) {
            isHasMoreDatas = false;
            mFrameLoad.showNoData();
        } else {
            mOptiOrdersAdapter.setData(mOrdersList);
        }

    }

    @Override
    public void getOptiOrdersError(String msg) {
        // The page counter is not advanced on failure, so a later load-more requests the same page
        // again.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // Once paging has ended, only the load-more spinner is stopped and no request is sent.
        if (isHasMoreDatas) {
            mReqOptiOrders.page = currentPage;
            mPresenter.getOptiOrdersReq(mReqOptiOrders);
        } else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    //接受信息
    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        int code = event.getCode();
        // Codes 86 and 370 both reload from page 1; any other code is ignored here.
        switch (code){
            case 86:
                refreshData();
                break;
            case 370:
                refreshData();
                break;
        }
    }

    //==========================处理回传的数据
    private int getStatus(int status){
        // Maps 2 to 7, 3 to 8 and 4 to -3; any other input, such as 1, returns 0.
        int typeStatus =0;
        switch (status){
            case 2:
                typeStatus = 7;
                break;
            case 3:
                typeStatus = 8;
                break;
            case 4:
                typeStatus = -3;
                break;
        }
        return typeStatus;
    }
}
