/*
 * Lists product orders in pages with pull-to-refresh and load-more, filtered by an order status
 * derived from the tab position. initData reads "position" into mStatus. The first load, a refresh
 * and a load-more each send currentPage and pageDataNum to the presenter, plus either no status
 * for position 0 or the value getStatus maps from the position. getProductOrdersSuc appends each
 * page to mGetProductOrdersBeanList, advances currentPage and gives the adapter the accumulated
 * list. Event bus codes 370 and 514 trigger the same reset and reload as a pull-to-refresh.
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
import com.zalnetia.wuye.adapter.StrictOrdersAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.model.bean.GetProductOrdersBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqOptiOrders;
import com.zalnetia.wuye.model.response.RespOptiOrders;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.StrictOrderContact;
import com.zalnetia.wuye.view.presenter.StrictOrderPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：严选订单列表
 */
@BindEventBus
public class StrictOrdersFragment extends BaseFragment<StrictOrderContact.StrictOrderPresenter> implements StrictOrderContact.StrictOrderView,
        SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.recy_orders)
    RecyclerView mRecyOrders;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;

    private OptiOrdersAdapter mOptiOrdersAdapter;
    //filter field
    private int mStatus = 0;
    private ReqOptiOrders mReqOptiOrders;

    private List<RespOptiOrders> mOrdersList;
    private StrictOrdersAdapter strictOrdersAdapter;
    /**
     * Every order received since the last refresh; the adapter is given this list after each reply
     * that leaves it non-empty.
     */
    private List<GetProductOrdersBean> mGetProductOrdersBeanList;

    @Override
    protected StrictOrderContact.StrictOrderPresenter initPresenter() {
        return new StrictOrderPresenter();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_opti_strict_orders;
    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        //初始化适配器
        initAdapter();
        // Position 0 sends a null status, and every other position goes through getStatus;
        // refreshData and onLoadMore repeat the same branch.
        if (mStatus == 0)
            mPresenter.getProductOrdersReq(currentPage, pageDataNum, null);
        else
            mPresenter.getProductOrdersReq(currentPage, pageDataNum, getStatus(mStatus));
    }

    @Override
    protected void initData() {
        if (getArguments() != null)
            mStatus = getArguments().getInt("position");
        mOrdersList = new ArrayList<>();
        mGetProductOrdersBeanList = new ArrayList<>();

    }

    @Override
    public void onRetry() {

    }

    private void initAdapter() {
        strictOrdersAdapter = new StrictOrdersAdapter(getActivity(), R.layout.item_opti_orders, new ArrayList<>());
        LinearLayoutManager mgr = new LinearLayoutManager(getActivity());
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyOrders.setLayoutManager(mgr);
        mRecyOrders.setAdapter(strictOrdersAdapter);
    }

    @Override
    public void getProductOrdersSuc(List<GetProductOrdersBean> data) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // Advanced only on success, so after an error the next load-more asks for the same page
        // again.
        currentPage++;
        mGetProductOrdersBeanList.addAll(data);
        // A page shorter than pageDataNum is taken as the last one; after that, load-more only
        // stops its indicator.
        if (data.size() < pageDataNum)
            isHasMoreDatas = false;
        // With nothing accumulated, the adapter is not updated; instead the no-data view is shown
        // and paging stops.
        if (mGetProductOrdersBeanList != null && mGetProductOrdersBeanList.size() != 0) {
            strictOrdersAdapter.setData(mGetProductOrdersBeanList);
            return;
        }
        isHasMoreDatas = false;
        mFrameLoad.showNoData();
    }

    @Override
    public void getProductOrdersError(String data) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(data);
    }

    private void refreshData() {
        // Resets paging and drops the accumulated orders before asking for page 1 again; the
        // adapter gets the new list only when the reply arrives.
        currentPage = 1;
        isHasMoreDatas = true;
        mGetProductOrdersBeanList.clear();
        if (mStatus == 0)
            mPresenter.getProductOrdersReq(currentPage, pageDataNum, null);
        else
            mPresenter.getProductOrdersReq(currentPage, pageDataNum, getStatus(mStatus));
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        if (isHasMoreDatas) {
            if (mStatus == 0)
                mPresenter.getProductOrdersReq(currentPage, pageDataNum, null);
            else
                mPresenter.getProductOrdersReq(currentPage, pageDataNum, getStatus(mStatus));
        } else
            mRefreshContent.setLoadMore(false);
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    /**
     * Codes 370 and 514 both reload the list from page 1; every code is passed to the superclass
     * first.
     */
    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 370:
            case 514:
                refreshData();
                break;
        }
    }

    /**
     * Maps tab position to the status sent to the presenter: 2 gives 6, 3 gives 3, 4 gives 4, and
     * any other value gives 0. For example, position 1 sends 0 rather than the null used for
     * position 0.
     */
    private int getStatus(int stauts) {
        int result = 0;
        switch (stauts) {
            case 2:
                result = 6;
                break;
            case 3:
                result = 3;
                break;
            case 4:
                result = 4;
                break;
        }
        return result;
    }

}
