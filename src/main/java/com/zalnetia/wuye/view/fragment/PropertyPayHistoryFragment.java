/*
 * Shows one category of property payment history as a paged, pull-to-refresh list. The tab
 * position passed in the arguments under "position" picks a request type. The "ownerInfo"
 * parcelable from the same arguments is sent with every page request to the presenter. Replies
 * come back through getHistoryListSuc or getHistoryListError, and both stop the refresh and
 * load-more indicators; a success appends to mData, advances currentPage and hands the whole
 * accumulated list to the adapter. currentPage, pageDataNum and isHasMoreDatas are not declared
 * here, so they come from BaseFragment and are shared by the request, reply and refresh paths.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.PropertyPayHistoryAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.model.PropertyOwnerInfo;
import com.zalnetia.wuye.model.response.RespChargeHistory;
import com.zalnetia.wuye.view.contract.PropertyPayHistoryContract;
import com.zalnetia.wuye.view.presenter.PropertyPayHistoryPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业缴费历史
 */
public class PropertyPayHistoryFragment extends BaseFragment<PropertyPayHistoryContract.PropertyPayHistoryPresenter>
        implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener,
        PropertyPayHistoryContract.PropertyPayHistoryView {

    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.recy_orders)
    RecyclerView mRecyOrders;

    private PropertyPayHistoryAdapter mPropertyPayHistoryAdapter;
    /**
     * Tab position from the arguments; requestData turns it into the request type.
     */
    private int index = 0;
    /**
     * Every row received since the last refresh, in arrival order. It is created in initData, so
     * initData must have run before any reply arrives.
     */
    private List<RespChargeHistory> mData;

    @Override
    protected PropertyPayHistoryContract.PropertyPayHistoryPresenter initPresenter() {
        return new PropertyPayHistoryPresenter();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_opti_orders;
    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {
        // The loading state is shown only for the first load; hideLoading in both reply callbacks
        // clears it, and onRefresh does not show it again.
        this.showLoading();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        //初始化适配器
        initAdapter();
        requestData();
    }


    @Override
    protected void initData() {
        index = getArguments().getInt("position");
        mData = new ArrayList<>();
    }

    @Override
    public void onRetry() {

    }

    private void initAdapter() {
        // Starts empty; getHistoryListSuc later replaces its data with mData.
        mPropertyPayHistoryAdapter = new PropertyPayHistoryAdapter(getActivity(), R.layout.item_property_pay_history, new ArrayList<>());
        LinearLayoutManager mgr = new LinearLayoutManager(getActivity());
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyOrders.setLayoutManager(mgr);
        mRecyOrders.setAdapter(mPropertyPayHistoryAdapter);
    }

    private void requestData() {
        // Positions 0 to 3 map to types 1 to 4, so position 2 sends type 3; any other position
        // falls back to type 1.
        int type;
        if (index == 0) {
            type = 1;
        } else if (index == 1) {
            type = 2;
        } else if (index == 2) {
            type = 3;
        } else if (index == 3) {
            type = 4;
        } else {
            type = 1;
        }
        PropertyOwnerInfo data = getArguments().getParcelable("ownerInfo");
        mPresenter.getHistoryListReq(currentPage, type, data);
    }

    /**
     * description:获取物业缴费历史数据成功后回调
     */
    @Override
    public void getHistoryListSuc(List<RespChargeHistory> data) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // Advanced only on success, so after a failed page the next load-more asks for the same
        // page number again.
        currentPage++;
        mData.addAll(data);


        // A short page ends paging, for example 4 items when pageDataNum is 10; a full page leaves
        // isHasMoreDatas as it was.
        if (data.size() < pageDataNum)
            isHasMoreDatas = false;

        // Checked on the accumulated list, so the no-data view appears only when nothing has
        // arrived since the last refresh.
        if (mData == null || mData.size() == 0) {
            isHasMoreDatas = false;
            mFrameLoad.showNoData();
        }
        // The whole accumulated list is handed over each time, not just the new page.
        mPropertyPayHistoryAdapter.setData(mData);
    }

    /**
     * description:获取物业缴费历史数据出现错误回调
     */
    @Override
    public void getHistoryListError(String data) {
        hideLoading();
        ToastUtils.showShort(data);
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
    }

    @Override
    public void onRefresh() {
        // Restarts paging from page 1. The adapter is not told about the clear here; it next
        // receives the list in getHistoryListSuc.
        currentPage = 1;
        isHasMoreDatas = true;
        mData.clear();
        requestData();
    }

    @Override
    public void onLoadMore() {
        // When the last page was short, only the load-more indicator is stopped and no request
        // goes out.
        if (isHasMoreDatas)
            requestData();
        else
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
}
