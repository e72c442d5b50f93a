/*
 * Shows one of two coupon lists, chosen by the "index" argument. Index 0 loads coupons that were
 * not given away; any other value loads given-away coupons. Both lists share the paging state, the
 * accumulated row list and the adapter, and both success callbacks apply the same paging rules.
 * requestData is the single switch point used by the first load, by refresh and by load-more. An
 * event bus message with code 57 triggers a full refresh.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyHomeCouponBgAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.model.HomeConsumeInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.MyHomeCouponOrdersContact;
import com.zalnetia.wuye.view.presenter.MyHomeCouponOrdersPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:我的优惠券包
 */
@BindEventBus
public class MyHomeCouponBagFragment extends BaseFragment<MyHomeCouponOrdersContact.MyHomeCouponOrdersPresenter>
        implements MyHomeCouponOrdersContact.MyHomeCouponOrdersView,
        SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.list_marking)
    RecyclerView mRecyCommondCoupons;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;

    /**
     * Read once from the arguments in initData and never changed afterwards, so a fragment
     * instance stays on one list.
     */
    private int index = 0;
    private MyHomeCouponBgAdapter myHomeCouponBgAdapter;
    private List<HomeConsumeInfo> mSendConsumeInfos;

    @Override
    protected MyHomeCouponOrdersContact.MyHomeCouponOrdersPresenter initPresenter() {
        return new MyHomeCouponOrdersPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        initAdapter();
        requestData();
    }

    private void requestData() {
        if (index == 0) {
            //未转赠
            mPresenter.getCouponReq(currentPage, pageDataNum);
        } else {
            //转赠
            mPresenter.getSendCouponReq(currentPage, pageDataNum);
        }
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // A missing "index" key reads as 0, which selects the list of coupons not given away.
        index = arguments.getInt("index");
        mSendConsumeInfos = new ArrayList<>();
    }


    private void initAdapter() {
        myHomeCouponBgAdapter = new MyHomeCouponBgAdapter(getActivity(), R.layout.item_home_coupon_order, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyCommondCoupons.setLayoutManager(manager);
        mRecyCommondCoupons.setAdapter(myHomeCouponBgAdapter);
    }

    /**
     * Appends the page, then advances currentPage on every success. The end of the list is found
     * by a short page: with pageDataNum 10 and 7 coupons returned, isHasMoreDatas becomes false,
     * so onLoadMore stops making requests.
     */
    @Override
    public void getCouponsSuc(List<HomeConsumeInfo> couponList, String unreceiveCount) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        currentPage++;
        mSendConsumeInfos.addAll(couponList);
        if (couponList.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        // The empty-state view appears only when the accumulated list has no rows.
        if (mSendConsumeInfos == null || mSendConsumeInfos.size() == 0) {
            isHasMoreDatas = false;
            mFrameLoad.showNoData();
        }
        myHomeCouponBgAdapter.setData(mSendConsumeInfos);
    }

    @Override
    public void getCouponsError(String msg) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
    }

    /**
     * Same handling as getCouponsSuc, applied to the given-away list and the same shared row list.
     */
    @Override
    public void getSendCouponSuc(List<HomeConsumeInfo> couponList) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        currentPage++;
        mSendConsumeInfos.addAll(couponList);
        if (couponList.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        if (mSendConsumeInfos == null || mSendConsumeInfos.size() == 0) {
            isHasMoreDatas = false;
            mFrameLoad.showNoData();
        }
        myHomeCouponBgAdapter.setData(mSendConsumeInfos);
    }

    @Override
    public void getSendCouponError(String msg) {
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
        // The list is cleared here because both success callbacks only append.
        currentPage = 1;
        isHasMoreDatas = true;
        mSendConsumeInfos.clear();
        requestData();
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // When the end has been reached, only the footer spinner is closed.
        if (isHasMoreDatas) {
            requestData();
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
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        int position = (int) event.getData();
        int code = event.getCode();
        // event code 57 asks the list to reload
        if (code == 57) {
            onRefresh();
        }
    }
}
