/*
 * Shows a user's earnings as a list grouped by month, loaded page by page from the presenter.
 * initView requests the first page. Pull-to-refresh resets to page 1, and push-to-load asks for
 * currentPage while isHasMoreDatas holds. Each success flattens the response into a month header
 * row followed by that month's entry rows, then either replaces the adapter data when the refresh
 * spinner is showing or appends it. Tapping a child view of a row whose getShenhe() is "3" opens a
 * centered popup with that row's getExamineReson text.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyProfitListAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.MyProfitList;
import com.zalnetia.wuye.model.response.RespProfitInfo;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.MyProfitListContact;
import com.zalnetia.wuye.view.presenter.MyProfitListPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人 -- 我的收益
 */

@BindEventBus
public class MyProfitListFragment extends BaseFragment<MyProfitListContact.MyProfitListPresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, MyProfitListContact.MyProfitListView {

    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.list_marking)
    RecyclerView mRecyOrders;
    /**
     * Filter value sent with every request; initData sets it to the "position" argument minus one,
     * and it stays -1 when there are no arguments.
     */
    private int mStatus = -1;
    /**
     * Holds the most recently created popup; initPopup replaces it on each qualifying tap, and the
     * confirm button dismisses whichever one it holds at that moment.
     */
    private CustomPopWindow mCustomPopWindow;
    private MyProfitListAdapter myProfitListAdapter;

    @Override
    protected MyProfitListContact.MyProfitListPresenter initPresenter() {
        return new MyProfitListPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        initAdapter();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);

        // Neither spinner is active on this first request, so its result takes the append branch
        // of getMyProfitListSuc and lands on the adapter created with no data.
        mPresenter.getScoreListReq(currentPage, pageDataNum, mStatus);
    }

    private void initAdapter() {
        myProfitListAdapter = new MyProfitListAdapter(R.layout.item_my_profit_list, R.layout.head_my_profit_list, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyOrders.setLayoutManager(layoutManager);
        mRecyOrders.setAdapter(myProfitListAdapter);

        myProfitListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyProfitList item = (MyProfitList) adapter.getData().get(position);
                // Only rows whose getShenhe() is "3" react; any other value ignores the tap.
                if ("3".equals(item.t.getShenhe())) {
                    initPopup(item.t.getExamineReson());

                    // The popup was just rebuilt above, so it carries the tapped row's text; it is
                    // centered over the refresh layout.
                    mCustomPopWindow.showAtLocation(mRefreshContent, Gravity.CENTER, 0, 0);
                }
            }
        });
    }


    private void initPopup(String tip) {

        CommonTipPopup tipPopup = new CommonTipPopup(getActivity());
        tipPopup.setContent(tip)
                .setConfrim("确定")
                .setLeftIsVisible(false)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow != null) mCustomPopWindow.dissmiss();
                    }
                });

        mCustomPopWindow = tipPopup.create();
    }

    @Override
    protected void initData() {

        Bundle bundle = this.getArguments();
        if (bundle != null) {

            // A "position" of 1 gives status 0, 2 gives 1, and so on.
            mStatus = bundle.getInt("position") - 1;
        }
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
    public void onRefresh() {
        // After this result replaces the list, the next load-more asks for page 2.
        currentPage = 1;
        isHasMoreDatas = true;
        mPresenter.getScoreListReq(currentPage, pageDataNum, mStatus);
    }

    @Override
    public void onPushDistance(int i) {

    }

    @Override
    public void onPushEnable(boolean b) {

    }

    @Override
    public void onLoadMore() {

        if (isHasMoreDatas) {
            mPresenter.getScoreListReq(currentPage, pageDataNum, mStatus);
        } else {
            // With no more pages the load-more spinner is stopped at once and no request is made.
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void getMyProfitListSuc(RespProfitInfo profitInfo) {

        // The whole response is posted as event 136 before the list is checked, so listeners get
        // it even when the list is null.
        MyEventBus.sendEvent(new Event<>(136, profitInfo));

        List<RespProfitInfo.ListBeanX> list = profitInfo.getList();
        // With a null list only the spinners are stopped and the page does not advance.
        if (list != null) {

            List<MyProfitList> dataList = new ArrayList<>();
            for (RespProfitInfo.ListBeanX beanX :
                    list) {

                // Each month group becomes one header row built from its month string, followed by
                // one row per entry; two months of 5 and 3 entries give 10 rows.
                MyProfitList myProfitListTitle = new MyProfitList(true, beanX.getMonthStr());
                dataList.add(myProfitListTitle);

                List<RespProfitInfo.ListBeanX.ListBean> listBeen = beanX.getList();
                for (RespProfitInfo.ListBeanX.ListBean listBean:
                     listBeen) {

                    MyProfitList myProfitList = new MyProfitList(listBean);
                    dataList.add(myProfitList);
                }
            }


            // The spinner state separates the two cases: a refresh replaces the adapter data, and
            // anything else, including the first load, appends.
            if (mRefreshContent.isRefreshing()) {//刷新

                mRefreshContent.setRefreshing(false);

                myProfitListAdapter.setNewData(dataList);
            } else {//上拉加载

                mRefreshContent.setLoadMore(false);

                myProfitListAdapter.addData(dataList);
            }

            // The page advances on every non-null success. The size check below counts entry
            // rows, not month groups.
            currentPage++;
            // Subtracting one header per month leaves the entry count; in the 5 and 3 example that
            // is 10 - 2 = 8, so a pageDataNum above 8 ends paging.
            if (dataList.size() - list.size() < pageDataNum) {
                isHasMoreDatas = false;
            }
            if (list.size() == 0) {
                isHasMoreDatas = false;
            }

        } else {
            mRefreshContent.setRefreshing(false);
            mRefreshContent.setLoadMore(false);
        }

    }

    @Override
    public void getMyProfitListError(String error) {

        // Both spinners are stopped because the failed request may have come from either gesture;
        // the page number is unchanged, so the next load asks for the same page.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(error);
    }
}
