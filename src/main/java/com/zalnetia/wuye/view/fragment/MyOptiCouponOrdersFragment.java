/*
 * Shows the user's coupons as a single list without paging, with pull-to-refresh.
 * MyCouponOrdersPresenter is asked for the whole list with no page arguments, and each success
 * replaces the rows rather than appending to them. A loading indicator is shown before the first
 * request and hidden by either callback. Push-to-load-more only closes its own footer, since there
 * is no further page to fetch.
 */
package com.zalnetia.wuye.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CouponListAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.model.OptiCouponInfoBean;
import com.zalnetia.wuye.view.contract.MyCouponOrdersContact;
import com.zalnetia.wuye.view.presenter.MyCouponOrdersPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:我的优惠券
 */
public class MyOptiCouponOrdersFragment extends BaseFragment<MyCouponOrdersContact.MyCouponOrdersPresenter>
        implements MyCouponOrdersContact.MyCouponOrdersView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.list_marking)
    RecyclerView mRecyOrders;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;


    private CouponListAdapter mCouponListAdapter;
    private List<OptiCouponInfoBean> mOptiCouponInfoBeans;

    @Override
    protected MyCouponOrdersContact.MyCouponOrdersPresenter initPresenter() {
        return new MyCouponOrdersPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        showLoading();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        initAdapter();
        mPresenter.getOtpiCouponsReq();
    }

    @Override
    protected void initData() {

        mOptiCouponInfoBeans = new ArrayList<>();
    }


    private void initAdapter() {
        mCouponListAdapter = new CouponListAdapter(getActivity(), R.layout.item_coupon, new ArrayList<>(), 1, -1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyOrders.setLayoutManager(manager);
        mRecyOrders.setAdapter(mCouponListAdapter);
    }

    /**
     * Clearing before adding makes each refresh replace the list, so repeated refreshes do not
     * duplicate rows.
     */
    @Override
    public void getOtpiCouponsSuc(List<OptiCouponInfoBean> optiCouponInfoBeans) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        mOptiCouponInfoBeans.clear();
        mOptiCouponInfoBeans.addAll(optiCouponInfoBeans);

        // An empty result shows the empty-state view in place of the list.
        if (mOptiCouponInfoBeans == null || mOptiCouponInfoBeans.size() == 0) {
            isHasMoreDatas = false;
            mFrameLoad.showNoData();
        }
        mCouponListAdapter.setData(mOptiCouponInfoBeans);
    }

    /**
     * A failure keeps the rows already shown and clears only the loading indicator and the refresh
     * spinner.
     */
    @Override
    public void getOtpiCouponsError(String msg) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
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

        // Refresh needs no reset of any state because the success callback replaces the whole
        // list.
        mPresenter.getOtpiCouponsReq();
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // There is no paging here, so load-more only closes the footer without making a request.
        mRefreshContent.setLoadMore(false);
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }
}
