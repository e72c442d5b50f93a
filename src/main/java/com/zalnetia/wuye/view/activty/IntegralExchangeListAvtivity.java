/*
 * Shows a paged list of point-exchange applications with pull-to-refresh and push-to-load-more.
 * initView requests the first page, and each result arrives in givePointApplyListSuc. That method
 * either replaces the adapter data (when a refresh is in progress) or appends to it, and then
 * advances currentPage. onRefresh resets paging, onLoadMore requests the next page only while
 * isHasMoreDatas is set, and an event with code 329 forces a refresh. Paging state changes only on
 * success, so a failed request leaves currentPage where it was.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.IntegralListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.bean.GivePointApplyListBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.IntegralExchangeListContract;
import com.zalnetia.wuye.view.presenter.IntegralExchangeListPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.List;

/**
 * @description: 兑换列表界面
 */
@BindEventBus
public class IntegralExchangeListAvtivity extends BaseActivity<IntegralExchangeListContract.IntegralExchangeListPresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, IntegralExchangeListContract.IntegralExchangeListView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;

    @BindView(R.id.rv_integral_list)
    RecyclerView mRvIntegralList;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;

    /**
     * Created with no data, so the first page loaded by initView lands through addData rather than
     * setNewData.
     */
    private IntegralListAdapter mIntegralListAdapter;


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_integral_exchange_list;
    }

    @Override
    protected IntegralExchangeListContract.IntegralExchangeListPresenter initPresenter() {
        return new IntegralExchangeListPresenter();
    }

    @Override
    protected void initView() {
        showLoading();

        initMyTitle();
        initAdapter();

        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);

        // The layout is not marked as refreshing here, so this first result goes through the
        // append branch of givePointApplyListSuc.
        mPresenter.givePointApplyListReq(currentPage, pageDataNum);
    }

    @Override
    protected void initData() {

    }

    private void initMyTitle(){
        mNaviTitle.setTitleText("积分兑换");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mIntegralListAdapter = new IntegralListAdapter(R.layout.item_integral_list,null);

        mRvIntegralList.setLayoutManager(layoutManager);
        mRvIntegralList.setAdapter(mIntegralListAdapter);

    }

    @Override
    public void givePointApplyListSuc(List<GivePointApplyListBean> givePointApplyListBeanList) {
        hideLoading();
        LogUtils.e("givePointApplyListBeanList======"+givePointApplyListBeanList);

        // A short page marks the end: with pageDataNum 10, a reply of 7 rows stops further
        // load-more requests.
        if (givePointApplyListBeanList.size() < pageDataNum){
            isHasMoreDatas = false;
        }

        if (givePointApplyListBeanList.size() == 0){
            isHasMoreDatas = false;
            // An empty page shows the no-data mask only when the list would otherwise be blank,
            // that is, on refresh or before anything was loaded. An empty load-more page leaves
            // the existing rows and mask as they are.
            if (mRefreshContent.isRefreshing() || mIntegralListAdapter.getData().isEmpty()){
                mFrameLoad.showNoData();
            }
        }
        else {
            mFrameLoad.hideAllMask();
        }

        // The refreshing flag decides between replacing and appending, which is why event 329 sets
        // it before calling onRefresh.
        if (mRefreshContent.isRefreshing()){
            mRefreshContent.setRefreshing(false);
            mIntegralListAdapter.setNewData(givePointApplyListBeanList);
        }
        else {
            mRefreshContent.setLoadMore(false);
            mIntegralListAdapter.addData(givePointApplyListBeanList);
        }


        // Incremented after every success, including a refresh: onRefresh sets 1, the reply
        // advances it to 2, and the next load-more asks for page 2.
        currentPage ++;
    }

    @Override
    public void givePointApplyListError(String errMsg) {
        hideLoading();
        // Both indicators are stopped because the failed call may have come from either gesture.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
    }

    @OnClick(R.id.tv_already_presented)
    public void tvAlreadyPresentedOnClick(View v){
        startActivity(new Intent(mContext , IntegralExchangeAvtivity.class));
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        isHasMoreDatas = true;
        mPresenter.givePointApplyListReq(currentPage,pageDataNum);
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        if (isHasMoreDatas){
            mPresenter.givePointApplyListReq(currentPage,pageDataNum);
        }
        else {
            // Ends the load-more spinner at once when the last page has already been reached.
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
    public void onRetry() {

    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);

        switch (event.getCode()){
            case 329:
                mRefreshContent.setRefreshing(true);
                onRefresh();
                break;
            default:
                break;
        }
    }
}
