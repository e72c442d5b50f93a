/*
 * Shows the paged list of parking payment records with pull-to-refresh and push-to-load-more.
 * initData registers both listeners and creates mData. initView sets up the title and adapter and
 * asks the presenter for the first page, which answers through getPayListSuc or getPayListError.
 * currentPage, pageDataNum and isHasMoreDatas come from BaseActivity and are shared by the request
 * path and the callbacks. A success advances the page, a refresh resets to page 1 and empties
 * mData, and load-more requests only while more data is expected.
 */
package com.zalnetia.wuye.view.activty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.ParkPayListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.response.RespParkPayList;
import com.zalnetia.wuye.view.contract.ParkPayListContact;
import com.zalnetia.wuye.view.presenter.ParkPayListPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

public class ParkPayListActivity extends BaseActivity<ParkPayListContact.ParkPayListPresenter> implements ParkPayListContact.ParkPayListView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.recy_data)
    RecyclerView mRecyData;
    @BindView(R.id.line_content)
    LinearLayout mLineContent;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;
    //缴费列表
    private List<RespParkPayList.ParkPayListInfo> mData;

    /**
     * Starts out holding an empty list; every successful response hands it the whole mData through
     * setData.
     */
    private ParkPayListAdapter mParkPayListAdapter;

    @Override
    protected ParkPayListContact.ParkPayListPresenter initPresenter() {
        return new ParkPayListPresenter();
    }

    @Override
    protected void initView() {
        initMyTitle();
        initAdapter();
        requestData();
    }

    @Override
    protected void initData() {
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        mData = new ArrayList<>();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_park_pay_list;
    }

    private void initAdapter() {
        mParkPayListAdapter = new ParkPayListAdapter(this, R.layout.item_park_pay_list, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyData.setLayoutManager(manager);
        mRecyData.setAdapter(mParkPayListAdapter);
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("缴费记录");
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
    public void getPayListSuc(List<RespParkPayList.ParkPayListInfo> data) {
        // The content container is revealed only after a page loads successfully.
        mLineContent.setVisibility(View.VISIBLE);
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // The page advances only on success. For example, a successful first page moves
        // currentPage from 1 to 2, so the next load-more asks for page 2.
        currentPage++;
        mData.addAll(data);
        // A short page marks the end of the data. With pageDataNum at 10, a response of 7 records
        // stops further load-more requests.
        if (data.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        // When nothing has been loaded at all, the no-data view is shown and paging stops.
        if (mData == null || mData.size() == 0) {
            isHasMoreDatas = false;
            mFrameLoad.showNoData();
        }
        // The adapter always receives the full accumulated list, not just the page that arrived.
        mParkPayListAdapter.setData(mData);
    }

    @Override
    public void getPayListError(String msg) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // The exception view is only shown when currentPage is 1. The toast is shown in every
        // case.
        if (currentPage == 1) {
            // currentPage is still 1 only when no page has loaded since start or since the last
            // refresh, so the error view appears only when there is nothing else to show. Later
            // failures keep the loaded records and only toast.
            mFrameLoad.showExceptionView(1, R.mipmap.icon_park_pay_error);
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRetry() {

    }

    /**
     * Used for the first load, for refresh and for load-more; the page number is whatever the
     * callbacks last left in currentPage.
     */
    private void requestData() {
        mPresenter.getPayListReq(currentPage, pageDataNum);
    }


    @Override
    public void onRefresh() {
        // Paging is reset and mData is emptied before the request, so the response replaces the
        // old records instead of being appended to them.
        currentPage = 1;
        isHasMoreDatas = true;
        mData.clear();
        requestData();
    }

    @Override
    public void onLoadMore() {
        // With no more data expected, the load-more spinner is simply stopped and no request is
        // sent.
        if (isHasMoreDatas) {
            requestData();
        } else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }
}
