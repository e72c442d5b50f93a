/*
 * Lets the user pick a delivery community from a paged server list that is split between two city
 * tabs. loadCommunities fetches the list for the card package named in the intent and drops hidden
 * entries unless config or debug mode asks to show all of them. It then copies the result into
 * cityCommunities and calls filterByCity, which rebuilds filteredCommunities and marks the
 * matching tab. The two tab listeners call filterByCity directly, without a new request. When a
 * CommunityChosenEvent arrives, onEvent stores the community in CommunityCache, posts a
 * CommunityChangedEvent and closes the screen, going home first if the intent asked for that.
 */
package com.zalnetia.shoplib.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.config.debug.DebugManager;
import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.event.community.CommunityChangedEvent;
import com.zalnetia.shoplib.event.community.CommunityChosenEvent;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.fragment.order.OrderListFragment.LoadMode;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.render.CommunitySwitchListRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CommunitySwitchActivity extends ShopBaseActivity {
    RecyclerView recyclerView;
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    @BindView(R.id.tv_city_0)
    TextView tvCity0;
    @BindView(R.id.tv_city_1)
    TextView tvCity1;

    /**
     * When false, onBackPressed ignores back presses, so the screen can only be left by choosing a
     * community; it is read from the intent and defaults to true.
     */
    private boolean hasBack;
    private String userCardPackageId;
    /**
     * When true, onEvent opens the home screen through startHome before finishing.
     */
    private boolean forwardIndex;
    /**
     * Unfiltered copy of the last fetched list; filterByCity reads from it, so switching tabs
     * needs no new request.
     */
    private List<AddressCommunityEntity> cityCommunities = new ArrayList<>();
    final List<AddressCommunityEntity> filteredCommunities = new ArrayList<>();

    /**
     * Sends the user to the first tab of the home action and finishes the given activity, so
     * pressing back does not return to it.
     */
    public static void startHome(Activity activity) {
        Intent intent = new Intent("com.zalnetia.wuye.action.home");
        intent.putExtra("tab", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        if (hasBack) {
            super.onBackPressed();
        }
    }

    /**
     * Compares ids so that exactly one of the two tabs ends up selected; passing any other view
     * clears both tabs.
     */
    private void updateCitySelection(View selectedView) {
        tvCity0.setSelected(selectedView.getId() == tvCity0.getId());
        tvCity1.setSelected(selectedView.getId() == tvCity1.getId());
    }

    /**
     * Requests one page of communities for the intent's card package, passing
     * pageEntity.isFirstPage() on to the request; the callback returns early if the activity is no
     * longer bound, so late responses do not touch views.
     */
    private void loadCommunities(PageEntity pageEntity, Enum loadMode) {
        Map<String, String> params = new HashMap<>();
        params.put("userCardPackageId", userCardPackageId);
        ApiClient.requestPage(ApiEndpoint.getDistributionCommunityList, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return AddressCommunityEntity.class;
            }
        }, true, pageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (!isBinded()) return;
                List<AddressCommunityEntity> communities = (List) responseData.getTarget();
                // Hidden communities (isShow false) are removed in place unless the global flag,
                // or debug mode with debugging enabled, asks for all of them; an Iterator is used
                // because removing inside a for-each loop would throw
                // ConcurrentModificationException.
                boolean debugForceShow = AppConfig.isDebug && DebugManager.debugEnabled;
                if (!AppConfig.showAllCommunities && !debugForceShow) {
                    Iterator<AddressCommunityEntity> iterator = communities.iterator();
                    while (iterator.hasNext()) {
                        AddressCommunityEntity community = iterator.next();
                        if (!community.isShow()) {
                            iterator.remove();
                        }
                    }
                }
                getPageSuccess(communities);
                cityCommunities.clear();
                cityCommunities.addAll(communities);
                // The tab shown first follows the city of the community already in CommunityCache;
                // if none is cached, or the cached one has an empty city, the 郑州 tab is used.
                AddressCommunityEntity existingCommunity = CommunityCache.getInstance().getCurrentCommunity();
                if (existingCommunity != null && !TextUtils.isEmpty(existingCommunity.getCity())) {
                    filterByCity(existingCommunity.getCity());
                } else {
                    filterByCity("郑州");
                }
            }

            @Override
            public void onFailure(ApiError apiError, String msg) {
                onPageError(apiError, msg);
            }
        });
    }

    /**
     * 根据城市过滤小区列表
     */
    private void filterByCity(String city) {
        // Only the exact string 福州 selects the second tab; every other value, including unknown
        // cities, highlights the first.
        if (TextUtils.equals(city, "福州")) {
            updateCitySelection(tvCity1);
        } else {
            updateCitySelection(tvCity0);
        }
        // Rebuilt from cityCommunities on every call; matching is exact and null-safe, so a
        // community with city 郑州 is kept for the filter 郑州 but not for 郑州市.
        filteredCommunities.clear();
        for (AddressCommunityEntity community : cityCommunities) {
            if (TextUtils.equals(community.getCity(), city)) {
                filteredCommunities.add(community);
            }
        }
        getPageSuccess(filteredCommunities);
    }

    @Override
    protected String getPageTitle() {
        return "小区选择(全局)";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_community_switch;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        tvCity0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterByCity("郑州");
            }
        });
        tvCity1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterByCity("福州");
            }
        });
    }

    @Override
    public void initIntent() {
        // The extras read here drive later steps: initViews and onBackPressed use hasBack, each
        // list request carries userCardPackageId (null if the extra is absent), and onEvent checks
        // forwardIndex.
        this.hasBack = getIntent().getBooleanExtra("EXTRA_HAS_BACK", true);
        this.userCardPackageId = getIntent().getStringExtra("EXTRA_USER_CARD_PACKAGE_ID");
        forwardIndex = getIntent().getBooleanExtra("EXTRA_IS_FORWARD_INDEX", false);
    }

    @Override
    public void initViews() {
        setTitle("选择小区");
        showBackButton(hasBack);
        // Pull-to-refresh and load-more both go through loadCommunities with the shared
        // mPageEntity.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                loadCommunities(mPageEntity, LoadMode.onLoadMore);
            }

            @Override
            public void onRefresh() {
                loadCommunities(mPageEntity, LoadMode.onRefresh);
            }
        });
        configEmptyState("暂时没有小区", 0);
        displayRecyclerViewAsList(recyclerView);
        bindRecyclerView(recyclerView, new CommunitySwitchListRenderer(cityCommunities), mPageEntity.getAllDatas());
    }

    @Override
    public void setupData() {
        loadOrRefresh();
    }

    /**
     * Refreshes the list so the new choice can be drawn, and stores the choice in CommunityCache
     * before posting CommunityChangedEvent; the screen is finished last, after the optional jump
     * home when forwardIndex is set.
     */
    public void onEvent(CommunityChosenEvent event) {
        recyclerView.getAdapter().notifyDataSetChanged();
        CommunityCache.getInstance().setCurrentCommunity(event.community);
        postEvent(new CommunityChangedEvent(event.community));
        if (forwardIndex) {
            startHome(activity);
        }
        finish();
    }

}
