/*
 * Shows the user's repair requests as a paged pull-to-refresh list and keeps single rows current
 * when other screens change them. Pages are fetched by loadPage, and the paging state is held in
 * the inherited mPageEntity, whose data list is the same list bound to the renderer. Events posted
 * elsewhere drive the rest: a refresh event reloads everything, and a delete event removes a row
 * locally. Update and status events re-fetch one repair's detail and replace its row. An intent
 * extra can hide the header button that opens a new repair request.
 */
package com.zalnetia.wuye.activity.repair;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.event.RepairDeletedEvent;
import com.zalnetia.wuye.event.RepairRefreshEvent;
import com.zalnetia.wuye.event.RepairStatusEvent;
import com.zalnetia.wuye.event.RepairUpdateEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.RepairDetailData;
import com.zalnetia.wuye.entity.RepairInfoEntity;
import com.zalnetia.wuye.renderer.repair.RepairHistoryListRenderer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的报修历史记录列表
 */

public class RepairHistoryListActivity extends BaseActivity {

    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;

    /**
     * Created by attachRefreshPage inside layoutRoot rather than bound from the layout.
     */
    RecyclerView recyclerView;
    RepairHistoryListRenderer renderer;
    /**
     * When true, no add button is set. It defaults to false when the extra is absent or when start
     * was used.
     */
    private boolean hideAdd;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RepairHistoryListActivity.class));
    }

    public static void startHidingAdd(Context context, boolean hideAdd) {
        Intent intent = new Intent(context, RepairHistoryListActivity.class);
        intent.putExtra(EXTRA_IS_HIDE_ADD, hideAdd);
        context.startActivity(intent);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_repair_history_list;
    }

    @Override
    public void initIntent() {
        if (getIntent() != null) {
            hideAdd = getIntent().getBooleanExtra(EXTRA_IS_HIDE_ADD, false);
        }
    }

    @Override
    public void initConstants() {
    }

    @Override
    public void initViews() {
        setTitle("");
        setBack(true);
        if (!hideAdd) {
            setRightButton("", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairApplyActivity.startHidingHistory(context, true);
                }
            });
        }
        // Refresh and load-more both go through loadPage with the same shared page entity.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                loadPage(mPageEntity, LoadType.onLoadMore);
            }

            @Override
            public void onRefresh() {
                loadPage(mPageEntity, LoadType.onRefresh);
            }
        });
        configEmptyState("暂时没有相关的订单");
        displayRecyclerViewAsList(recyclerView);
        renderer = new RepairHistoryListRenderer();
        // The renderer is handed the page entity's own data list, so changes that the list helpers
        // make to that list appear after refreshRecyclerView.
        bindRecyclerView(recyclerView, renderer, mPageEntity.getAllDatas());
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void setupData() {
        loadOrRefresh();
    }

    public enum LoadType {
        onRefresh, onLoadMore
    }

    /**
     * Adds the current paging parameters to the request. It passes the parsed list to
     * getPageSuccess, or passes the error to onPageError.
     */
    private void loadPage(PageEntity pageEntity, LoadType loadType) {
        HashMap<String, String> params = new HashMap<>();
        pageEntity.appendPageParams(params);
        ApiClient.requestList(ApiEndpoints.repairList, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return RepairInfoEntity.class;
            }
        }, true, pageEntity.isFirstPage(), new ApiCallback() {

            @Override
            public void onSuccess(ResponseData apiResponse) {
                if (isBinded()) {
                    // The response is declared to target RepairInfoEntity, so the result is taken
                    // as a raw List of those entities.
                    List datas = (List) apiResponse.getTarget();
                    getPageSuccess(datas);
                }
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                onPageError(apiError, errorMsg);
            }
        });
    }

    private static final String EXTRA_IS_HIDE_ADD = "EXTRA_IS_HIDE_ADD";

    public void onEvent(RepairRefreshEvent event) {
        loadOrRefresh();
    }

    /**
     * Removes the row without a server call. The key is a fresh entity that carries only the id,
     * so removal depends on how RepairInfoEntity matches existing entries.
     */
    public void onEvent(RepairDeletedEvent event) {
        RepairInfoEntity entity = new RepairInfoEntity();
        entity.setId(event.repairId);
        removeList(entity);
        refreshRecyclerView();
    }

    /**
     * Update and status events are handled the same way: the repair is re-fetched and its row
     * replaced.
     */
    public void onEvent(RepairUpdateEvent event) {
        refreshRepairItem(event.repairId, 1);
    }

    public void onEvent(RepairStatusEvent event) {
        refreshRepairItem(event.repairId, 1);
    }

    /**
     * action selects what is done with the fetched entity. Only 1, replace in place, is handled,
     * and any other value leaves the list untouched.
     */
    private void refreshRepairItem(String repairId, final int action) {
        Map<String, String> params = new HashMap<>();
        params.put("repairId", repairId);
        ApiClient.request(ApiEndpoints.repairDetail, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return RepairDetailData.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData apiResponse) {
                dismissProgressDialog();
                if (isBinded()) {
                    RepairDetailData data = (RepairDetailData) apiResponse.getTarget();
                    RepairInfoEntity entity = data.getRepairInfoEntity();
                    switch (action) {
                        case 1:
                            // The old row is found through RepairInfoEntity equality. If the
                            // repair is not on a loaded page, indexOf yields -1 and that value is
                            // passed to updateList.
                            int index = mPageEntity.getAllDatas().indexOf(entity);
                            updateList(entity, index);
                            refreshRecyclerView();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                dismissProgressDialog();
                refreshError(apiError, errorMsg);
            }
        });
    }
}
