/*
 * Shows a pull-to-refresh, load-more list of communities for the user to pick from, and is started
 * for a result. The current community id from the Intent is handed to the list renderer. Refresh
 * and load-more both go through loadCommunities, which uses the inherited page entity. Each
 * response may be filtered by AppConfig.showAll before it is passed to the page helper and copied
 * into communities.
 */
package com.zalnetia.wuye.activity.other;

import android.app.Activity;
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
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.wuye.activity.main.MyAddressActivity.RefreshAction;
import com.zalnetia.shoplib.view.DividerDecoration;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.renderer.CommunitySelectRender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CommunitySelectActivity extends BaseActivity {

    private List<AddressCommunityEntity> communities = new ArrayList<>();

    /**
     * The context is cast to Activity, so callers must pass an Activity; RESULT_CODE is used as
     * the request code for startActivityForResult.
     */
    public static void start(Context context, int RESULT_CODE, String communityId) {
        Intent intent = new Intent(context, CommunitySelectActivity.class);
        intent.putExtra("communityId", communityId);
        ((Activity) context).startActivityForResult(intent, RESULT_CODE);
    }

    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    /**
     * Not bound by annotation; initViews assigns it from attachRefreshPage.
     */
    RecyclerView recyclerView;

    @Override
    public void setupData() {
        loadOrRefresh();
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_list_common;
    }

    @Override
    public void initViews() {
        setTitle("小区选择");
        setBack(true);
        // The two trailing true flags are passed on to attachRefreshPage in BaseActivity; both
        // callbacks hand loadCommunities the inherited mPageEntity with a different mode.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                loadCommunities(mPageEntity, RefreshAction.onLoadMore);
            }

            @Override
            public void onRefresh() {
                loadCommunities(mPageEntity, RefreshAction.onRefresh);
            }
        });
        DividerDecoration dividerDecoration = new DividerDecoration(0);
        dividerDecoration.setDividerHeight(1);
        dividerDecoration.setDividerColor(Color.parseColor("#e6e6e6"));
        recyclerView.addItemDecoration(dividerDecoration);
        configEmptyState("暂时没有小区", 0);
        displayRecyclerViewAsList(recyclerView);
        // The adapter is bound to mPageEntity.getAllDatas(), so getPageSuccess updating the page
        // entity is what fills the list.
        bindRecyclerView(recyclerView, new CommunitySelectRender(getIntent().getStringExtra("communityId")), mPageEntity.getAllDatas());
    }

    /**
     * Sends no query parameters, and mPageEntity.isFirstPage() is forwarded to ApiClient.request;
     * this parameter shadows the inherited field of the same name.
     */
    private void loadCommunities(final PageEntity mPageEntity, Enum loadMode) {
        Map<String, String> params = new HashMap<>();
        ApiClient.request(ApiEndpoint.getCommunities, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return AddressCommunityEntity.class;
            }
        }, false, mPageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // When isBinded() is false, the response is dropped.
                if (isBinded()) {
                    List<AddressCommunityEntity> list = (List<AddressCommunityEntity>) response.getTarget();
                    if (!AppConfig.showAll) {
                        // Uses the iterator's own remove so that entries can be dropped from the
                        // list while it is being traversed.
                        for (Iterator<AddressCommunityEntity> iterator = list.iterator(); iterator.hasNext(); ) {
                            AddressCommunityEntity entity = iterator.next();
                            if (!entity.isShow()) {
                                iterator.remove();
                            }
                        }
                    }
                    getPageSuccess(list);
                    // communities keeps only the latest filtered response, not the pages gathered
                    // across load-more calls.
                    communities.clear();
                    communities.addAll(list);
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                onPageError(error, msg);
            }
        });
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initConstants() {

    }
}
