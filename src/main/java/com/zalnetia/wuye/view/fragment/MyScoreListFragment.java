/*
 * Shows the user's points records as a paged list, read from the presenter with a fixed status of
 * 0, and keeps every loaded record in mData. Requests start in initView, on pull-to-refresh (page
 * 1, with mData cleared), on push-to-load while more pages remain, and each time the hidden
 * fragment is shown again. Each success adds the page to mData and hands the whole list to the
 * adapter. The page number advances only while more pages are expected.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyScoreListAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.model.response.RespIntegralInfo;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.MyScoreListContact;
import com.zalnetia.wuye.view.presenter.MyScoreListPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人 -- 我的积分
 */

@BindEventBus
public class MyScoreListFragment extends BaseFragment<MyScoreListContact.MyScoreListPresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, MyScoreListContact.MyScoreListView {

    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.list_marking)
    RecyclerView mRecyOrders;
    /**
     * Status value sent with every request; nothing in this class changes it.
     */
    private int mStatus = 0;
    /**
     * Collects every page loaded since the last refresh; it is created in initData and must exist
     * before any success or refresh callback uses it.
     */
    private List<RespIntegralInfo> mData;
    private MyScoreListAdapter myScoreListAdapter;


    @Override
    protected MyScoreListContact.MyScoreListPresenter initPresenter() {
        return new MyScoreListPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        initAdapter();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);

        mPresenter.getScoreListReq(currentPage, pageDataNum, mStatus);
    }

    @Override
    protected void initData() {

        mData = new ArrayList();
    }

    private void initAdapter() {
        myScoreListAdapter = new MyScoreListAdapter(getActivity(), R.layout.item_my_score_list, new ArrayList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyOrders.setLayoutManager(layoutManager);
        mRecyOrders.setAdapter(myScoreListAdapter);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_list_base;
    }

    @Override
    public void onPullDistance(int i) {

    }

    @Override
    public void onPullEnable(boolean b) {

    }

    @Override
    public void onPushDistance(int i) {

    }

    @Override
    public void onPushEnable(boolean b) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void getScoreListSuc(List<RespIntegralInfo> respIntegralInfo) {

        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);

        // On page 1 earlier records are dropped, so a first page replaces the list rather than
        // extending it.
        if (currentPage == 1) {
            mData.clear();
        }

        mData.addAll(respIntegralInfo);
        // A short page marks the end: with pageDataNum 10, a page of 10 keeps paging and a page of
        // 4 stops it.
        if (respIntegralInfo.size() < pageDataNum) {
            isHasMoreDatas = false;
        }

        if (mData != null) {

            if (mData.size() == 0) {

                isHasMoreDatas = false;
            }
        }
        // The page number moves only when another page is expected, so a full page 1 makes the
        // next request ask for page 2.
        if (isHasMoreDatas) {
            currentPage++;
        }

        // The adapter always receives the complete accumulated list, not only the new page.
        myScoreListAdapter.setData(mData);
    }

    @Override
    public void getScoreListError(String s) {

        // Spinners are stopped and the page is kept, so the next load asks for the same page
        // again.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(s);
    }

    @Override
    public void onRefresh() {

        currentPage = 1;
        isHasMoreDatas = true;
        mData.clear();
        mPresenter.getScoreListReq(currentPage, pageDataNum, mStatus);
    }

    @Override
    public void onLoadMore() {

        if (isHasMoreDatas) {
            mPresenter.getScoreListReq(currentPage, pageDataNum, mStatus);
        } else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it requests currentPage, unless a later page was
        // already the last one. Unless that is 1, the result is appended to mData.
        if (!hidden && (isHasMoreDatas || currentPage == 1)) {
            mPresenter.getScoreListReq(currentPage, pageDataNum, mStatus);
        }
    }
}
