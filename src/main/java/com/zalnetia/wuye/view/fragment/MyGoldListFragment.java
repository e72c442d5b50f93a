/*
 * Shows the gold bill list as a vertical, paged list with pull-to-refresh and push-to-load-more.
 * Each request goes through MyGoldListPresenter with the inherited page cursor, the page size and
 * a status that stays 0 in this class. The presenter answers through getgoldBillListSuc or
 * getgoldBillListError. The paging state (currentPage, isHasMoreDatas) is shared by the refresh,
 * load-more and re-show handlers, and the success callback is the only place that advances the
 * page.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyGoldListAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.model.response.GoldBillListBean;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.MyGoldListContact;
import com.zalnetia.wuye.view.presenter.MyGoldListPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:金币账单列表
 */
@BindEventBus
public class MyGoldListFragment extends BaseFragment<MyGoldListContact.MyGoldListPresenter>
        implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, MyGoldListContact.MyGoldListView {
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.list_marking)
    RecyclerView mRecyOrders;

    private MyGoldListAdapter myGoldListAdapter;
    /**
     * Rows gathered across all loaded pages; the adapter is handed this whole list after each
     * success.
     */
    private List<GoldBillListBean> mData;
    private int mStatus = 0;

    @Override
    protected MyGoldListContact.MyGoldListPresenter initPresenter() {
        return new MyGoldListPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initAdapter();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        mPresenter.getgoldBillListReq(currentPage, pageDataNum, mStatus);
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
    }

    private void initAdapter() {
        myGoldListAdapter = new MyGoldListAdapter(getActivity(), R.layout.item_my_score_list, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyOrders.setLayoutManager(manager);
        mRecyOrders.setAdapter(myGoldListAdapter);

    }

    @Override
    public void getgoldBillListSuc(List<GoldBillListBean> respList) {
        // Both spinners are stopped, whichever gesture started the request.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // A first-page response replaces the list, so a refresh or a re-show on page 1 does not
        // duplicate rows.
        if (currentPage == 1) {
            mData.clear();
        }
        mData.addAll(respList);
        // The page advances only while more data is expected. With pageDataNum 10, a full response
        // of 10 rows on page 1 moves currentPage to 2, while a response of 4 rows marks the end
        // and leaves currentPage at 1.
        if (respList.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        if (mData == null || mData.size() == 0) {
            isHasMoreDatas = false;
        }
        if (isHasMoreDatas) {
            currentPage++;
        }

        // The adapter gets the full accumulated list each time, not just the newly loaded page.
        myGoldListAdapter.setData(mData);
    }

    @Override
    public void getgoldBillListError(String msg) {
        // A failure leaves the paging state as it was, so the next load-more asks for the same
        // page again.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_list_base;
    }



    @Override
    public void onRetry() {

    }

    @Override
    public void onRefresh() {
        // Resetting the page and the flag before the request lets a list that had reached its end
        // page again from the start.
        currentPage = 1;
        isHasMoreDatas = true;
        mData.clear();
        mPresenter.getgoldBillListReq(currentPage, pageDataNum, mStatus);
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // Once the last page has arrived, load-more makes no request and only closes the footer
        // spinner.
        if (isHasMoreDatas) {
            mPresenter.getgoldBillListReq(currentPage, pageDataNum, mStatus);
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, it requests the current page number with the same
        // status, unless a later page was already the last one.
        if (!hidden && (isHasMoreDatas || currentPage == 1)) {
            mPresenter.getgoldBillListReq(currentPage, pageDataNum, mStatus);
        }
    }
}
