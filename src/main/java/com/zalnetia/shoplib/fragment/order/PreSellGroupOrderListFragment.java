/*
 * Shows one tab of pre-sale group orders as a list with pull-to-refresh and load-more. newInstance
 * stores the tab position in the arguments, initIntent reads it back, and getStatusParam turns it
 * into the status sent with each request. Refresh and load-more both go through loadOrders, which
 * fetches a PreSellGroupOrderResponse and passes its data list to getPageSuccess. Loading starts
 * from setupData or a visibility change when an account is logged in, and from an
 * OrderRefreshEvent2.
 */
package com.zalnetia.shoplib.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.event.OrderRefreshEvent2;
import com.zalnetia.shoplib.event.PageDestroyedEvent;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.order.PreSellGroupOrderResponse;
import com.zalnetia.shoplib.entity.order.PreSellOrderInfoEntity;
import com.zalnetia.shoplib.fragment.BaseFragment;
import com.zalnetia.shoplib.render.PreSellGroupOrderListRenderer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreSellGroupOrderListFragment extends BaseFragment {
    /**
     * Putting the position in the arguments Bundle lets the framework restore it when the fragment
     * is re-created; initIntent reads it back under ARG_POSITION.
     */
    public static PreSellGroupOrderListFragment newInstance(int pos) {
        PreSellGroupOrderListFragment fragment = new PreSellGroupOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_POSITION, pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_pre_sell_group_order_list;
    }

    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    /**
     * The view binder does not set this field; initViews assigns it the list returned by
     * attachRefreshPage.
     */
    RecyclerView recyclerView;

    private static final String ARG_POSITION = "ARG_POSITION";
    private int position;

    @Override
    public void initIntent() {
        // Without arguments, position keeps its default of 0, which matches none of the cases in
        // getStatusParam.
        if (null != getArguments())
            this.position = getArguments().getInt(ARG_POSITION);
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initViews() {

        // Both gestures pass the shared mPageEntity, so the paging state kept there decides which
        // page loadOrders requests.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                loadOrders(mPageEntity, LoadMode.onLoadMore);
            }

            @Override
            public void onRefresh() {
                loadOrders(mPageEntity, LoadMode.onRefresh);
            }
        });

        configEmptyState("暂时没有相关的订单", 0);
        displayRecyclerViewAsList(recyclerView);
        // The adapter gets mPageEntity's data list, so the rows follow what getPageSuccess stores
        // in that entity.
        bindRecyclerView(recyclerView, new PreSellGroupOrderListRenderer(), mPageEntity.getAllDatas());
    }

    @Override
    protected String getPageTag() {
        return "";
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void onDestroy() {
        // Subscribers hear of the teardown before the base class's own onDestroy runs.
        EventBus.getInstance().post(new PageDestroyedEvent());
        super.onDestroy();
    }

    /**
     * Any OrderRefreshEvent2 reloads the list; unlike setupData, this path does not check the
     * login state first.
     */
    public void onEvent(OrderRefreshEvent2 ignoed) {
        loadOrRefresh();
    }

    @Override
    public void setupData() {
        if (AccountManager.getInstance().isLoggedIn()) {
            loadOrRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() stays false until the fragment's view is attached and shown, so a hint that
        // arrives earlier triggers no load; the reload runs before super records the new hint.
        if (isVisibleToUser && isVisible()) {
            if (AccountManager.getInstance().isLoggedIn()) {
                loadOrRefresh();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 请求
     */
    private void loadOrders(PageEntity pageEntity, Enum loadMode) {
        // The request combines the tab's status with the paging parameters that pageEntity
        // appends, and getTargetDataClass types the response as PreSellGroupOrderResponse.
        Map<String, Object> params = new HashMap<>();
        params.put("status", getStatusParam());
        pageEntity.appendPageParams(params);
        ApiClient.request(ApiEndpoint._groupPreSale_getGroupPreSaleOrderList, params, new ResponseData() {
                    @Override
                    public Class getTargetDataClass() {
                        return PreSellGroupOrderResponse.class;
                    }
                }, true, pageEntity.isFirstPage(), new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // Results that arrive after the view is unbound are dropped, so
                        // getPageSuccess only ever touches a live list.
                        if (isBinded()) {
                            PreSellGroupOrderResponse preSellGroupOrderResponse = (PreSellGroupOrderResponse) response.getTarget();
                            List<PreSellOrderInfoEntity> entityList = preSellGroupOrderResponse.getDataList();
                            getPageSuccess(entityList);
                        }
                    }

                    @Override
                    public void onFailure(ApiError error, String message) {
                        onPageError(error, message);
                    }
                }

        );
    }

    /**
     * Maps the tab position to the status sent with each request; positions outside 1 to 5,
     * including the default 0, reach the final return.
     */
    private String getStatusParam() {
        switch (position) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return "";

        }
        return "";
    }

    /**
     * Tags which gesture started a load; loadOrders receives it as a plain Enum.
     */
    public enum LoadMode {
        onRefresh, onLoadMore
    }
}
