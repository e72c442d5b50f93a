/*
 * Shows the user's points flow as a paged list with pull-to-refresh and load-more. initViews
 * attaches a refresh page to layoutRoot, gets a RecyclerView from it, and binds an
 * IntegralListRenderer to the data held by the inherited mPageEntity. setupData starts the first
 * load through loadOrRefresh. Both refresh and load-more call loadFlow with that same page entity,
 * which adds its paging parameters to the request. Results go back through getPageSuccess or
 * onPageError.
 */
package com.zalnetia.wuye.activity.mime;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.repair.RepairHistoryListActivity;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.IntegralListData;
import com.zalnetia.wuye.renderer.IntegralListRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的积分流水
 */

public class MyIntegralFlowActivity extends BaseActivity {
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    /**
     * Not bound by annotation. attachRefreshPage supplies it in initViews.
     */
    RecyclerView recyclerView;
    IntegralListRenderer listRenderer;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyIntegralFlowActivity.class));
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_integral_flow;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("积分流水");
        // Both callbacks share mPageEntity and differ only in the load type they pass. The
        // LoadType enum comes from RepairHistoryListActivity.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                loadFlow(mPageEntity, RepairHistoryListActivity.LoadType.onLoadMore);
            }

            @Override
            public void onRefresh() {
                loadFlow(mPageEntity, RepairHistoryListActivity.LoadType.onRefresh);
            }
        });
        configEmptyState("暂时没有相关的流水");
        displayRecyclerViewAsList(recyclerView);
        listRenderer = new IntegralListRenderer();
        // The renderer is given the collection returned by mPageEntity.getAllDatas().
        bindRecyclerView(recyclerView, listRenderer, mPageEntity.getAllDatas());
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void setupData() {
        // Initial load, started once the views are set up.
        loadOrRefresh();
    }

    /**
     * Builds the request from the page entity's paging parameters, and passes isFirstPage() as one
     * of requestPage's flags.
     */
    private void loadFlow(PageEntity pageEntity, Enum loadType) {
        Map<String, String> reqParams = new HashMap<>();
        pageEntity.appendPageParams(reqParams);

        ApiClient.requestPage(ApiEndpoints.getMyIntegralFlow, reqParams, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return IntegralListData.class;
            }
        }, false, pageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (isBinded()) {
                    IntegralListData integralListData = (IntegralListData) responseData.getTarget();
                    // A null result is handed on as an empty list, so the page flow still finishes
                    // with zero rows.
                    if (integralListData != null) {
                        getPageSuccess(integralListData.getDataList());
                    }else {
                        getPageSuccess(new ArrayList());
                    }
                }
            }

            @Override
            public void onFailure(ApiError apiError, String s) {
                // Unlike the success path, this runs without the isBinded() check.
                onPageError(apiError, s);
            }
        });
    }
}
