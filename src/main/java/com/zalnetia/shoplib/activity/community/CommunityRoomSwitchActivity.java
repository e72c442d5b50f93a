/*
 * Shows a paged list of communities with room numbers and makes the tapped one the current
 * community. Refresh and load-more both call loadCommunities with the shared mPageEntity; its
 * callback hands each page to getPageSuccess and also keeps the accumulated entries in
 * communities, which the list renderer reads. When a CommunityRoomChosenEvent arrives, the choice
 * is written to CommunityCache, a CommunitySwitchedEvent is posted and the screen closes.
 */
package com.zalnetia.shoplib.activity.community;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.event.community.CommunityRoomChosenEvent;
import com.zalnetia.shoplib.event.community.CommunitySwitchedEvent;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.fragment.order.OrderListFragment;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.render.CommunityRoomSwitchListRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 小区带房间号切换界面(全局)
 */

public class CommunityRoomSwitchActivity extends ShopBaseActivity {
    @BindView(R2.id.layout_root)
    RelativeLayout layoutRoot;
    RecyclerView recyclerView;
    /**
     * Same list instance that initViews gives to CommunityRoomSwitchListRenderer, so it is changed
     * in place and never reassigned.
     */
    private List<AddressCommunityEntity> communities = new ArrayList<>();

    /**
     * 获取小区列表
     */
    private void loadCommunities(PageEntity page, Enum loadMode) {
        HashMap param = new HashMap<>();
        page.appendPageParams(param);
        // Read before the request goes out, so the callback still knows whether this was the first
        // page even if the PageEntity has changed by the time the response arrives.
        final boolean firstPage = page.isFirstPage();
        ApiClient.request(ApiEndpoint.getDistributionCommunityList, param, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return AddressCommunityEntity.class;
            }
        }, true, page.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // A response that arrives after the views are unbound is dropped before it can
                // touch them.
                if (!CommunityRoomSwitchActivity.this.isBinded()) return;
                List<AddressCommunityEntity> addressCommunityEntities = (List<AddressCommunityEntity>) responseData.getTarget();
                getPageSuccess(addressCommunityEntities);
                // A first-page response replaces the contents and a load-more appends, so this
                // list covers every loaded page.
                if (firstPage) communities.clear();
                communities.addAll(addressCommunityEntities);

            }

            @Override
            public void onFailure(ApiError apiError, String msg) {
                onPageError(apiError, msg);
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "小区带房间号选择(全局)";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_community_room_switch;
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
        setTitle("选择小区-房号");
        showBackButton(true);
        // Refresh and load-more both use mPageEntity; which page is asked for depends on that
        // entity's state, and isFirstPage then decides between replacing and appending.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                loadCommunities(mPageEntity, OrderListFragment.LoadMode.onLoadMore);
            }

            @Override
            public void onRefresh() {
                loadCommunities(mPageEntity, OrderListFragment.LoadMode.onRefresh);
            }
        });
        configEmptyState("暂时没有小区-房号", 0);

        displayRecyclerViewAsList(recyclerView);
        // Needs mPageEntity to exist already, because its data list is bound here before any page
        // has loaded.
        bindRecyclerView(recyclerView, new CommunityRoomSwitchListRenderer(communities), mPageEntity.getAllDatas());
    }

    @Override
    public void setupData() {
        loadOrRefresh();
    }


    /**
     * The cache is set before CommunitySwitchedEvent is posted, so whatever CommunityCache holds
     * as current already matches event.community when the event goes out.
     */
    public void onEvent(CommunityRoomChosenEvent event){
        recyclerView.getAdapter().notifyDataSetChanged();
        CommunityCache.getInstance().setCurrentCommunity(event.community);
        postEvent(new CommunitySwitchedEvent(event.community));
        finish();
    }


}
