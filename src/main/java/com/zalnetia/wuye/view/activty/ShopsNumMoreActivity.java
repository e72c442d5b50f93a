/*
 * Shows the stores tied to one coupon as a paged, pull-to-refresh list. initData reads couponId
 * from the intent. initView builds the title bar and the RecyclerView adapter and asks the
 * presenter for the first page. getConsumeMerchantListSuc merges each page into mData and hands
 * the whole list to the adapter. The paging state currentPage, pageDataNum and isHasMoreDatas
 * comes from BaseActivity and is shared by onRefresh, onLoadMore and the success handler.
 */
package com.zalnetia.wuye.view.activty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CouponShopAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.BusinessInfoBean;
import com.zalnetia.wuye.model.HomeCouponFigureBean;
import com.zalnetia.wuye.model.HomeGroupOrderInfo;
import com.zalnetia.wuye.model.bean.ConsumeMerchantListBean;
import com.zalnetia.wuye.model.response.RespCouponDetail;
import com.zalnetia.wuye.view.contract.CouponDetailContact;
import com.zalnetia.wuye.view.presenter.CouponDetailPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多门店列表
 */
public class ShopsNumMoreActivity extends BaseActivity<CouponDetailContact.CouponDetailPresenter> implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener,CouponDetailContact.CouponDetailView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.xlist_coupon_shops)
    RecyclerView mXlistCouponShops;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    private RespCouponDetail mRespCouponDetail;
    private List<HomeCouponFigureBean> mCouponImags;
    private List<BusinessInfoBean> mShopBeanList;
    private CouponShopAdapter mCouponShopAdapter;
    private int couponType = 0;//券类型
    /**
     * Read from the "couponId" extra with default 0 and passed with every merchant list request.
     */
    private int couponId = 0;//券ID
    /**
     * Accumulates the rows of every loaded page. The adapter receives this whole list, not just
     * the newest page.
     */
    private List<BusinessInfoBean> mData;

    @Override
    protected CouponDetailContact.CouponDetailPresenter initPresenter() {
        return new CouponDetailPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_shops_num_more;
    }

    @Override
    protected void initView() {
        showLoading();
        initMyTitle();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        initShops();
        mShopBeanList = new ArrayList<>();
        // The response lands in getConsumeMerchantListSuc or getConsumeMerchantListError, and both
        // end the loading state.
        mPresenter.getConsumeMerchantList(couponId,currentPage,pageDataNum);
    }

    /**
     * 初始化标题
     */
    private void initMyTitle() {
        mNaviTitle.setTitleText("更多门店");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化商家列表
     */
    private void initShops() {
        // Starts empty, and rows arrive later through setData.
        mCouponShopAdapter = new CouponShopAdapter(this,R.layout.item_coupon_shop,new ArrayList<BusinessInfoBean>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXlistCouponShops.setLayoutManager(linearLayoutManager);
        mXlistCouponShops.setAdapter(mCouponShopAdapter);
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    protected void initData() {
        couponType = getIntent().getIntExtra("couponType",0);
        couponId = getIntent().getIntExtra("couponId",0);
        mData = new ArrayList<>();
    }

    /**
     * Part of the shared coupon detail view contract. Here it only ends the loading state.
     */
    @Override
    public void getCouponInfoSuc(RespCouponDetail respCouponDetail) {
        hideLoading();
    }

    @Override
    public void getCouponInfoError(String errorMsg) {

    }

    @Override
    public void getGroupCouponInfoSuc(HomeGroupOrderInfo data) {
        hideLoading();
    }

    @Override
    public void getGroupCouponInfoError(String errorMsg) {

    }

    @Override
    public void getConsumeMerchantListSuc(ConsumeMerchantListBean data) {
        hideLoading();
        // Both spinners are stopped, since either a refresh or a load-more may have issued this
        // request.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // Page 1 means a first load or a refresh, so earlier rows are dropped before the new ones
        // are appended.
        if(currentPage==1){
            mData.clear();
        }
        final List<BusinessInfoBean> shopList = data.getUnionList();
        mData.addAll(shopList);
        // a page shorter than the page size is the last one
        if(shopList.size()<pageDataNum){
            isHasMoreDatas = false;
        }
        // An empty list overall also stops paging.
        if(mData==null || mData.size()==0){
            isHasMoreDatas = false;
        }
        // currentPage advances only after a full page. With a page size of 10, ten rows move page
        // 1 to 2 for the next load-more, while four rows leave it at 1 and end paging.
        if(isHasMoreDatas){
            currentPage++;
        }
        mCouponShopAdapter.setData(mData);
    }

    @Override
    public void getConsumeMerchantListError(String error) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // currentPage is left unchanged, so the next load-more asks for the same page again.
        ToastUtils.showShort(error);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRefresh() {
        /** 下拉刷新 */
        currentPage = 1;
        // Paging is re-enabled and old rows are cleared before the request, so the following
        // success rebuilds the list from page 1.
        isHasMoreDatas = true;
        mData.clear();
        mPresenter.getConsumeMerchantList(couponId,currentPage,pageDataNum);
    }

    @Override
    public void onLoadMore() {
        // Sends the request only while paging has not ended. Otherwise it just stops the load-more
        // spinner.
        if(isHasMoreDatas){
            /** 上拉加载更多 */
            mPresenter.getConsumeMerchantList(couponId,currentPage,pageDataNum);
        }else {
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
