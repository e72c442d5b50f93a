/*
 * Shows a paged, pull-to-refresh list of orders for one tab, filtered by a cancel state derived
 * from the tab position and by a source type derived from the sourceIndex argument. initData reads
 * the arguments and creates the list, and initView registers the refresh listeners, builds the
 * adapter and sends the first request, which depends on both. Presenter callbacks accumulate pages
 * into mHomeOrderInfos and pass the whole list to the adapter. Cancelling goes through a
 * confirmation popup. A successful cancel, a pull refresh and an event with code 34 all reset to
 * page one and reload.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.HomeOrdersAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.model.HomeOrderInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespCancelHomeOrder;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.activty.MyCouponOrdersActivity;
import com.zalnetia.wuye.view.contract.HomeOrdersContact;
import com.zalnetia.wuye.view.presenter.HomeOrdersPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class HomeOrdersFragment extends BaseFragment<HomeOrdersContact.HomeOrdersPresenter>
                    implements SuperSwipeRefreshLayout.OnPullRefreshListener,
                            SuperSwipeRefreshLayout.OnPushLoadMoreListener, HomeOrdersContact.HomeOrdersView {

    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.recy_orders)
    RecyclerView mRecyOrders;
    /**
     * Tab position from the arguments; requestData maps 1, 2 and 3 to cancel filters 0, 1 and 2,
     * and any other value to -1.
     */
    private int index = 0;
    /**
     * Holds every page received so far; created in initData and passed whole to the adapter after
     * each response.
     */
    private List<HomeOrderInfo> mHomeOrderInfos;
    private HomeOrdersAdapter mHomeOrdersAdapter;

    private CustomPopWindow mCustomPopWindow;

    @BindView(R.id.tv_goto_coupon)
    TextView tvGoToCoupon;

    /**
     * Stamped onto every received order; stays 0 if sourceIndex is neither 0 nor 1.
     */
    private int sourceType;//1:同城 2：省际
    private int sourceIndex;//0:同城 1：省际

    @Override
    protected HomeOrdersContact.HomeOrdersPresenter initPresenter() {
        return new HomeOrdersPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        initAdapter();
        requestData();
    }

    @Override
    protected void initData() {
        // The arguments bundle must be set. Missing keys read as 0, so an empty bundle gives index
        // 0 (cancel filter -1) and sourceType 1.
        index = getArguments().getInt("position");
        sourceIndex = getArguments().getInt("sourceIndex");
        mHomeOrderInfos = new ArrayList<>();
        if (sourceIndex==0) {
            sourceType=1;
        }else if (sourceIndex==1) {
            sourceType=2;
        }
    }

    private void initAdapter() {
        // The adapter starts with its own empty list; getOrderListSuc later replaces its data with
        // mHomeOrderInfos.
        mHomeOrdersAdapter = new HomeOrdersAdapter(getActivity(), R.layout.item_home_order, new ArrayList<HomeOrderInfo>());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyOrders.setLayoutManager(manager);
        mRecyOrders.setAdapter(mHomeOrdersAdapter);
        mHomeOrdersAdapter.setCencelOnClickListener(new HomeOrdersAdapter.ICencelOnClick() {
            @Override
            public void cencelOnClick(String orderNo, int type, int sourceType) {
                initTipPopup(orderNo,type, sourceType);
                mCustomPopWindow.showAtLocation(mRecyOrders, Gravity.CENTER, 0, 0);
            }
        });
    }

    @OnClick(R.id.tv_goto_coupon)
    public void goToCouponOnClick(View v) {
        startActivity(new Intent(getActivity(), MyCouponOrdersActivity.class));
    }

    private void initTipPopup(final String orderNo, final int type, final int sourceType) {
        // Confirm only sends the cancel request and leaves the popup open; cancelOrderSuc
        // dismisses it, while on an error it stays up.
        mCustomPopWindow = new CommonTipPopup(getActivity())
                                .setConfirmOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mPresenter.cancelOrderReq(orderNo,type, sourceType);
                                    }
                                })
                                .setCencelOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(mCustomPopWindow!=null) {
                                            mCustomPopWindow.dissmiss();
                                        }
                                    }
                                })
                                .setTitle("提示")
                                .setContent("确定取消订单？")
                                .create();
    }

    @Override
    public void getOrderListSuc(List<HomeOrderInfo> list) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // Page one replaces earlier contents. The counter then moves on, so after the first
        // response on page 1 the next load-more asks for page 2.
        if (currentPage == 1) {
            mHomeOrderInfos.clear();
        }
        currentPage++;
        for (HomeOrderInfo info:list) {
            info.setSourceType(sourceType);
        }
        mHomeOrderInfos.addAll(list);
        // A page shorter than pageDataNum is taken as the last one, so later load-more gestures
        // only stop the spinner.
        if (list.size()<pageDataNum) {
            isHasMoreDatas=false;
        }

        // An empty total list switches the frame to its no-data state and blocks further load-more
        // requests.
        if (mHomeOrderInfos==null || mHomeOrderInfos.size()==0) {
            isHasMoreDatas=false;
            mFrameLoad.showNoData();
        }

        mHomeOrdersAdapter.setData(mHomeOrderInfos);
    }

    @Override
    public void getOrderListError(String msg) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
    }

    @Override
    public void cancelOrderSuc(RespCancelHomeOrder order) {
        // Resets paging and clears the list before reloading, so the cancelled order's new state
        // comes back on a fresh page one.
        currentPage=1;
        isHasMoreDatas=true;
        mHomeOrderInfos.clear();
        requestData();
        if(mCustomPopWindow!=null) {
            mCustomPopWindow.dissmiss();
        }
        ToastUtils.showShort("取消订单成功");
    }

    @Override
    public void cancelOrderError(String msg) {
        ToastUtils.showShort(msg);
    }

    private void requestData() {
        // Example: index 2 gives cancel 1 in the request; positions outside 1 to 3 send -1.
        int cancel=-1;
        if(index==1){
            cancel= 0;
        }else if(index==2){
            cancel= 1;
        }else if(index==3) {
            cancel = 2;
        }
        mPresenter.getOrderListReq(currentPage, pageDataNum, cancel, -1, sourceType);
    }

    @Override
    public void onRefresh() {
        currentPage=1;
        isHasMoreDatas=true;
        mHomeOrderInfos.clear();
        requestData();
    }

    @Override
    public void onLoadMore() {
        // With no more pages, only the load-more indicator is cleared and no request is sent.
        if (isHasMoreDatas) {
            requestData();
        }else {
            mRefreshContent.setLoadMore(false);
        }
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
    protected int getFragmentLayoutId() {
        return R.layout.fragment_opti_orders;
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Code 34 triggers the same reset and reload as a pull refresh.
        if (event.getCode()== 34) {// 刷新
            currentPage = 1;
            isHasMoreDatas = true;
            mHomeOrderInfos.clear();
            requestData();
        }
    }
}
