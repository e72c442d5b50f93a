/*
 * Shows a two-column grid of coupon items that the presenter fetches page by page, with
 * pull-to-refresh and push-to-load-more on the swipe layout. initData builds the request and the
 * list that collects results. initView wires the listeners and adapter and sends the first
 * request. The presenter answers through getHomeVipExchangeSuc or getHomeVipExchangeError. The
 * refresh handlers and the success callback share the paging state currentPage and isHasMoreDatas,
 * and the success callback advances the page after each reply.
 */
package com.zalnetia.wuye.view.activty;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.HomeFlashSaleAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.view.contract.HomeVipExchangeContact;
import com.zalnetia.wuye.view.presenter.HomeVipExchangePresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

public class HomeVipExchangeActivity extends BaseActivity<HomeVipExchangeContact.HomeVipExchangePresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, HomeVipExchangeContact.HomeVipExchangeView {

    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.recy_goods)
    RecyclerView mRecyGoods;

    private HomeFlashSaleAdapter mHomeFlashSaleAdapter;
    private int id;
    private ReqHomeCouponList mReqHomeCouponList;
    private int type;
    /**
     * Holds every item received since the last refresh; each successful page is appended and the
     * whole list is handed to the adapter.
     */
    private List<HomeCouponInfoBean> mCouponInfoBeans;

    @Override
    protected HomeVipExchangeContact.HomeVipExchangePresenter initPresenter() {
        return new HomeVipExchangePresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_flash_sale;
    }

    @Override
    protected void initView() {
        mRefreshContent.setOnPushLoadMoreListener(this);
        mRefreshContent.setOnPullRefreshListener(this);
        initMyTitle();
        initAdapter();
        // Needs initData to have run first, because reqData reads mReqHomeCouponList and would
        // fail while it is null.
        reqData();
    }

    @Override
    protected void initData() {
        mCouponInfoBeans = new ArrayList<>();
        mReqHomeCouponList = new ReqHomeCouponList();
        mReqHomeCouponList.pageSize = pageDataNum;
    }

    private void reqData() {
        mReqHomeCouponList.pageIndex = currentPage;
        mPresenter.getHomeVipExchangeReq(mReqHomeCouponList);

    }


    @Override
    public void onRetry() {

    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("会员兑换专区");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initAdapter() {
        // The adapter starts empty, so rows appear only once a reply calls setData.
        mHomeFlashSaleAdapter = new HomeFlashSaleAdapter(this, R.layout.item_flash_sale, new ArrayList<HomeCouponInfoBean>(), 3);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyGoods.setLayoutManager(manager);
        mRecyGoods.setAdapter(mHomeFlashSaleAdapter);
    }


    @Override
    public void onPullDistance(int i) {

    }

    @Override
    public void onPullEnable(boolean b) {

    }

    @Override
    public void onRefresh() {
        // Resets to the first page and drops the old items before asking again, so the next reply
        // replaces the grid rather than extending it.
        currentPage =1 ;
        isHasMoreDatas = true;
        mCouponInfoBeans.clear();
        mReqHomeCouponList.pageNo = currentPage;
        reqData();

    }

    @Override
    public void onPushDistance(int i) {

    }

    @Override
    public void onPushEnable(boolean b) {

    }

    @Override
    public void onLoadMore() {
        // Once the list has reached totalCount, no request is sent and the footer spinner is
        // simply stopped.
        if (isHasMoreDatas) {
            mReqHomeCouponList.pageNo = currentPage;
            reqData();
        }else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void getHomeVipExchangeSuc(List<HomeCouponInfoBean> homeCouponInfoBeans, int totalCount, long nowTime) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // The page advances here, not when the request is sent, so a failed request stays on the
        // same page for the next try.
        currentPage++;
        mCouponInfoBeans.addAll(homeCouponInfoBeans);

        // Paging ends when the count equals the server total; for example, with 25 items in pages
        // of 10, the size goes 10, 20, 25 and the third reply stops it.
        if (mCouponInfoBeans.size() == totalCount) {
            isHasMoreDatas = false;
        }
        // Empties the adapter when nothing has accumulated.
        if (mCouponInfoBeans ==null  || mCouponInfoBeans.size() ==0) {
            mHomeFlashSaleAdapter.setData(mCouponInfoBeans);
            return;
        }

        // The reply's current time is given to the adapter before the items, so rows rendered by
        // setData can use it.
        mHomeFlashSaleAdapter.setNowTime(nowTime);
        mHomeFlashSaleAdapter.setData(mCouponInfoBeans);
    }

    @Override
    public void getHomeVipExchangeError(String message) {
        // Both spinners stop and the page is left unchanged, so pulling again repeats the same
        // request.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(message);
    }
}
