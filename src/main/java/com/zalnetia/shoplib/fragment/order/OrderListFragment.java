/*
 * Shows the user's orders in a paged list that can be refreshed by pulling or extended by
 * scrolling. BaseFragment drives it through its hooks: initIntent reads the group-buy flag,
 * initViews attaches the refresh page and binds the list, and setupData loads only for a signed-in
 * user. Both refresh callbacks go to loadOrders with the shared mPageEntity, which supplies the
 * paging parameters and collects the rows. The events for a refreshed or created order reload the
 * list.
 */
package com.zalnetia.shoplib.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.order.OrderListResponse;
import com.zalnetia.shoplib.event.OrderCreatedEvent;
import com.zalnetia.shoplib.event.OrderRefreshEvent;
import com.zalnetia.shoplib.fragment.BaseFragment;
import com.zalnetia.shoplib.render.OrderListRenderer;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's shop orders, page by page, newest first (OrderListActivity); the group-buy orders
 * when opened for them.
 */
public class OrderListFragment extends BaseFragment {
    /**
     * The argument key shared by newInstance and initIntent; without arguments isGroupBuy stays
     * false and the shop orders are asked for.
     */
    private static final String ARG_IS_GROUP_BUY = "ARG_IS_GROUP_BUY";

    /** How a page is asked for: the first again, or the next. */
    public enum LoadMode {
        onRefresh, onLoadMore
    }

    private boolean isGroupBuy;
    private RelativeLayout layoutRoot;
    RecyclerView recyclerView;

    public static OrderListFragment newInstance(boolean isGroupBuy) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_GROUP_BUY, isGroupBuy);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initIntent() {
        if (getArguments() != null) {
            isGroupBuy = getArguments().getBoolean(ARG_IS_GROUP_BUY);
        }
    }

    @Override
    public void initConstants() {
    }

    @Override
    public void initViews() {
        layoutRoot = (RelativeLayout) getView().findViewById(R.id.layout_root);
        // Pull and scroll both hand the same mPageEntity to loadOrders; which page is asked for is
        // taken from that entity's own page parameters.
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
        // The rows are the page entity's data list, not a list kept in this fragment.
        bindRecyclerView(recyclerView, new OrderListRenderer(), mPageEntity.getAllDatas());
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void setupData() {
        // A guest sends no request, so the list starts empty.
        if (AccountManager.getInstance().isLoggedIn()) {
            loadOrRefresh();
        }
    }

    /**
     * These handlers call loadOrRefresh without the login check that setupData makes.
     */
    public void onEvent(OrderRefreshEvent event) {
        loadOrRefresh();
    }

    public void onEvent(OrderCreatedEvent event) {
        loadOrRefresh();
    }

    private void loadOrders(PageEntity pageEntity, LoadMode loadMode) {
        Map<String, Object> params = new HashMap<>();
        // The flag travels as the string "1" or "0": a group-buy list sends isGroupBuyingOrder=1,
        // a shop list 0.
        params.put("isGroupBuyingOrder", isGroupBuy ? "1" : "0");
        // The page's own parameters go into the same map after the flag.
        pageEntity.appendPageParams(params);
        ApiClient.request(ApiEndpoint.getStoreOrderList, params, new OrderListResponse(), true,
                pageEntity.isFirstPage(), new ApiCallback() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // An answer that arrives once the fragment is no longer bound is dropped,
                        // so no rows are added then.
                        if (isBinded()) {
                            OrderListResponse.OrderListData data = (OrderListResponse.OrderListData) response.getTarget();
                            // A missing answer body is passed on as null instead of being
                            // dereferenced.
                            getPageSuccess(data == null ? null : data.getOrdersList());
                        }
                    }

                    @Override
                    public void onFailure(ApiError error, String message) {
                        onPageError(error, message);
                    }
                });
    }
}
