/*
 * Shows the user's service orders in a pull-to-refresh, load-more list built in initViews, then
 * starts the first load from setupData. Both a pull and a load-more call loadOrders with the
 * shared mPageEntity, which supplies the paging parameters and whose data list backs the recycler
 * view. A ServiceOrderCancelledEvent restarts loading through loadOrRefresh, and results that
 * arrive once the fragment is no longer bound are dropped.
 */
package com.zalnetia.wuye.fragment.serviceorder;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.fragment.BaseFragment;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.serviceorder.ServiceOrderListData;
import com.zalnetia.wuye.event.ServiceOrderCancelledEvent;
import com.zalnetia.wuye.renderer.serviceorder.ServiceOrderListRenderer;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's home-service orders, newest first, a page at a time; a cancelled order reloads them.
 */
public class ServiceOrderFragment extends BaseFragment {
    RelativeLayout layoutRoot;
    RecyclerView recyclerView;

    public static ServiceOrderFragment newInstance() {
        return new ServiceOrderFragment();
    }

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_service_order_list;
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initConstants() {
    }

    @Override
    public void initViews() {
        layoutRoot = (RelativeLayout) getView().findViewById(R.id.layout_root);
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                // Both paths pass the same mPageEntity, so which page is asked for depends only on
                // its state at the time, read by appendPageParams and isFirstPage.
                loadOrders(mPageEntity);
            }

            @Override
            public void onLoadMore() {
                loadOrders(mPageEntity);
            }
        });
        configEmptyState("暂时没有服务订单", 0);
        displayRecyclerViewAsList(recyclerView);
        bindRecyclerView(recyclerView, new ServiceOrderListRenderer(context, getChildFragmentManager()), mPageEntity.getAllDatas());
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void setupData() {
        loadOrRefresh();
    }

    public void onEvent(ServiceOrderCancelledEvent event) {
        // Reloads the list rather than removing the one cancelled order from it.
        loadOrRefresh();
    }

    private void loadOrders(PageEntity pageEntity) {
        Map<String, String> params = new HashMap<>();
        // Page parameters go into an otherwise empty map, so the request carries nothing else.
        pageEntity.appendPageParams(params);
        ApiClient.requestPage(ApiEndpoints.listLiveServiceOrder, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                // Tells the client to parse the response data as ServiceOrderListData, which the
                // cast in onSuccess relies on.
                return ServiceOrderListData.class;
            }
        }, true, pageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // The response can arrive after the view is gone; checking isBinded first keeps it
                // from touching released views.
                if (isBinded()) {
                    getPageSuccess(((ServiceOrderListData) response.getTarget()).getOrderList());
                }
            }

            @Override
            public void onFailure(ApiError error, String message) {
                onPageError(error, message);
            }
        });
    }
}
