/*
 * Shows the user's complaints in a paged list that can be pulled to refresh and scrolled to load
 * more. initViews creates the list through attachRefreshPage, and both callbacks call
 * loadComplaints with the shared mPageEntity, whose accumulated data backs the list through
 * ComplaintHistoryRender. setupData starts the first load, and a ComplaintEvaluatedEvent reloads
 * the list so that new ratings appear.
 */
package com.zalnetia.wuye.activity.complaint;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.view.DividerDecoration;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.event.ComplaintEvaluatedEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.complaint.ComplaintDetailEntity;
import com.zalnetia.wuye.renderer.complaint.ComplaintHistoryRender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:投诉历史
 */

public class ComplaintHistoryActivity extends BaseActivity {
    /**
     * Not bound by annotation; it is the view returned by attachRefreshPage in initViews.
     */
    RecyclerView recyclerView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private List<ComplaintDetailEntity> complaints = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ComplaintHistoryActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Adds the page's paging parameters, passes whether this is the first page to requestPage, and
     * gives the result to getPageSuccess only while the screen is still bound; failures go to
     * onPageError.
     */
    private void loadComplaints(final PageEntity pageEntity, final Enum loadType) {
        Map<String, String> params = new HashMap<>();
        pageEntity.appendPageParams(params);
        ApiClient.requestPage(ApiEndpoints.complaintList, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ComplaintDetailEntity.class;
            }
        }, true, pageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (isBinded()) {
                    complaints = (List<ComplaintDetailEntity>) responseData.getTarget();
                    getPageSuccess(complaints);
                }
            }

            @Override
            public void onFailure(ApiError apiError, String errorStr) {
                onPageError(apiError, errorStr);
            }
        });
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_complaint_history;
    }

    @Override
    public void initConstants() {
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("历史记录");
        recyclerView = attachRefreshPage(llRoot, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadComplaints(mPageEntity, LoadType.onRefresh);
            }

            @Override
            public void onLoadMore() {
                loadComplaints(mPageEntity, LoadType.onLoadMore);
            }
        });

        // Adds a divider of size 20 between rows.
        recyclerView.addItemDecoration(new DividerDecoration(20));
        configEmptyState("暂无历史记录");
        displayRecyclerViewAsList(recyclerView);
        // Bound to mPageEntity's full data list, so the rows shown come from that list.
        bindRecyclerView(recyclerView, new ComplaintHistoryRender(), mPageEntity.getAllDatas());

    }

    @Override
    public void setupData() {
        loadOrRefresh();
    }

    public void onEvent(ComplaintEvaluatedEvent complaintEvaluatedEvent) {
        loadOrRefresh();
    }

    /**
     * Marks whether a load came from pull-to-refresh or from load-more.
     */
    public enum LoadType {onRefresh, onLoadMore}
}
