/*
 * Shows a paged, pull-to-refresh list of the users who signed up for one activity. start passes
 * the activity id and the isMySelf flag as extras, and initIntent reads them back. initViews
 * builds the refreshing RecyclerView, binds an ActionJoinAdapter built from those two values to
 * the page entity's data, then triggers the first load. Each refresh or load-more calls
 * loadJoinList, which requests one page from the join-user endpoint and hands the rows to the base
 * class's page handling; a JoinRefreshEvent reloads from scratch.
 */
package com.zalnetia.wuye.activity.action;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.view.DividerDecoration;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.mime.MsgListActivity;
import com.zalnetia.wuye.adapter.action.ActionJoinAdapter;
import com.zalnetia.wuye.event.JoinRefreshEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.action.ActionJoinEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionJoinListActivity extends BaseActivity {
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    /**
     * Not bound by Butter Knife; it is the list that attachRefreshPage creates inside layoutRoot.
     */
    RecyclerView recyclerView;
    private List<ActionJoinEntity> joinList = new ArrayList<>();
    private String activityId;
    private String isMySelf;

    /**
     * Both values travel as string extras; isMySelf is a string, not a boolean, and is passed
     * unchanged to the adapter.
     */
    public static void start(Context mContext,String activityId,String isMySelf){
        Intent intent = new Intent(mContext, ActionJoinListActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("isMySelf", isMySelf);
        mContext.startActivity(intent);
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_list_common;
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {
        activityId = getIntent().getStringExtra("activityId");
        isMySelf = getIntent().getStringExtra("isMySelf");
    }

    @Override
    public void initViews() {
        setBack(true);
        setTitle("报名人数");
        // Both callbacks pass the shared mPageEntity, so the paging position lives there rather
        // than in this class.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadJoinList(mPageEntity, MsgListActivity.LoadAction.onRefresh);
            }

            @Override
            public void onLoadMore() {
                loadJoinList(mPageEntity, MsgListActivity.LoadAction.onLoadMore);
            }
        });
        DividerDecoration del = new DividerDecoration(0);
        del.setDividerHeight(1);
        del.setDividerColor(Color.parseColor("#e6e6e6"));
        recyclerView.addItemDecoration(del);

        configEmptyState("暂时没有数据", 0);
        displayRecyclerViewAsList(recyclerView);
        bindRecyclerView(recyclerView, new ActionJoinAdapter(activityId,isMySelf), mPageEntity.getAllDatas());
        loadOrRefresh();
    }

    private void loadJoinList(PageEntity pageEntity,Enum loadAction){
        Map params = new HashMap<>();
        params.put("activityId", activityId);
        // appendPageParams adds the paging fields to the same map, so the request carries
        // activityId plus the current page; isFirstPage is passed separately to requestPage.
        pageEntity.appendPageParams(params);
        ApiClient.requestPage(ApiEndpoints.getJoinActivityUser,params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ActionJoinEntity.class;
            }
        }, true,pageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // The response is used only while the activity is still bound, so a reply arriving
                // after teardown is dropped. joinList is replaced with just this page, not
                // accumulated.
                if (isBinded()) {
                    List<ActionJoinEntity> datas = (List<ActionJoinEntity>) responseData.getTarget();
                    getPageSuccess(datas);
                    joinList.clear();
                    joinList.addAll(datas);
                }
            }
            @Override
            public void onFailure(ApiError apiError, String s) {
                onPageError(apiError, s);
            }
        });
    }

    @Override
    public void setupData() {

    }

    @Override
    public void initConstants() {

    }

    /**
     * Handler for JoinRefreshEvent; it restarts loading through loadOrRefresh.
     */
    public void onEvent(JoinRefreshEvent event) {
        loadOrRefresh();
    }
}
