/*
 * Lets the user pick a community from a paged server list that is split across two city tabs.
 * Refresh and load-more both go through loadCommunityPage. It drops hidden entries unless
 * AppConfig.showAll is set, collects the pages in communities, and then shows only one city's
 * entries through filterByCity. A CommunitySelectedEvent closes the screen and returns the chosen
 * community. The one exception is when the profile flag is off and the pick differs from the
 * cached current community.
 */
package com.zalnetia.shoplib.activity.mime;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.event.community.CommunitySelectedEvent;
import com.zalnetia.shoplib.event.LoadingStateEvent;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.fragment.order.OrderListFragment.LoadMode;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.render.AddressCommunityListRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AddressCommunitySelectActivity extends ShopBaseActivity {

    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    @BindView(R.id.tv_city_0)
    TextView tvCity0;
    @BindView(R.id.tv_city_1)
    TextView tvCity1;

    /**
     * Has no binding annotation: initViews assigns it from attachRefreshPage, so it stays null
     * until then, and onEvent depends on that assignment.
     */
    RecyclerView recyclerView;

    /**
     * Comes from the intent extra in initIntent and is also passed to the renderer; when it is
     * true, any community may be returned.
     */
    private boolean fromMime;
    /**
     * Holds every loaded page after hidden entries are removed, and is the master list that
     * filterByCity takes its subsets from.
     */
    private List<AddressCommunityEntity> communities = new ArrayList<>();
    private AddressCommunityEntity selectedCommunity;

    @Override
    protected String getPageTitle() {
        return "地址管理小区选择";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_address_community_select;
    }

    @Override
    public void initConstants() {

    }

    /**
     * Marks exactly one tab as selected by comparing view ids, so passing tvCity1 selects it and
     * clears tvCity0.
     */
    private void updateCityTabs(View view){
        tvCity0.setSelected(view.getId() == tvCity0.getId());
        tvCity1.setSelected(view.getId() == tvCity1.getId());
    }

    @Override
    public void initEvents() {
        // Each tab re-filters the communities already loaded, on the device, without sending a new
        // request.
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
        if (getIntent() != null) {
            // Stays false when the extra is absent or there is no intent, which leaves the screen
            // in the restricted mode checked in onEvent.
            fromMime = getIntent().getBooleanExtra("EXTRA_IS_FROM_MIME", false);
        }
    }

    @Override
    public void initViews() {
        setTitle("小区选择");
        showBackButton(true);
        // Both callbacks pass the same mPageEntity, so refresh and load-more share one paging
        // state.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                loadCommunityPage(mPageEntity, LoadMode.onLoadMore);
            }

            @Override
            public void onRefresh() {
                loadCommunityPage(mPageEntity, LoadMode.onRefresh);
            }
        });
        configEmptyState("暂时没有小区", 0);
        displayRecyclerViewAsList(recyclerView);
        bindRecyclerView(recyclerView, new AddressCommunityListRenderer(communities, fromMime), mPageEntity.getAllDatas());
    }

    public void onEvent(CommunitySelectedEvent event){
        selectedCommunity = event.community;
        String currentCommunityId = CommunityCache.getInstance().getCurrentCommunityId();
        // Outside the profile flow only the current community may be picked
        if (!fromMime && !TextUtils.equals(currentCommunityId, selectedCommunity.getCommunityId()))
        {
            // The dialog only dismisses itself; no result is set, so the user stays on the list
            // and can pick again.
            showQueryDialog("提示", "此小区非当前所在小区，请返回首页重新选择小区", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            },"确定");
        } else {
            // Refreshes the rows for the new selection, then returns the entity under
            // RESULT_DATA_KEY and closes the screen.
            recyclerView.getAdapter().notifyDataSetChanged();
            Intent data = new Intent();
            data.putExtra("RESULT_DATA_KEY", selectedCommunity);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void setupData() {
        loadOrRefresh();
    }

    private void loadCommunityPage(final PageEntity pageEntity, final Enum loadMode) {
        final HashMap params = new HashMap<>();
        pageEntity.appendPageParams(params);
        // Read before the request is sent, so the choice between clearing and appending follows
        // the page that was actually requested.
        final boolean firstPage = pageEntity.isFirstPage();
        ApiClient.request(ApiEndpoint.getDistributionCommunityList, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return AddressCommunityEntity.class;
            }
        }, true, pageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // Skips every update once the screen is no longer bound, so a late response does
                // not touch its views or lists.
                if (isBinded()) {
                    List result = (List) response.getTarget();
                    // Drop hidden communities unless all of them are to be shown
                    if (!AppConfig.showAll) {
                        // Uses Iterator.remove because removing items inside a for-each over the
                        // same list would throw ConcurrentModificationException.
                        Iterator iterator = result.iterator();
                        while (iterator.hasNext()) {
                            AddressCommunityEntity community = (AddressCommunityEntity) iterator.next();
                            if (!community.isShow()) {
                                iterator.remove();
                            }
                        }
                    }
                    getPageSuccess(result);
                    // A first page replaces the previous contents of communities; later pages are
                    // appended to them.
                    if (firstPage) {
                        communities.clear();
                    }
                    communities.addAll(result);
                    // After every page the list jumps to the city of the cached current community;
                    // if there is none or its city is empty, it falls back to the first tab's
                    // city.
                    AddressCommunityEntity currentCommunity = CommunityCache.getInstance().getCurrentCommunity();
                    if (currentCommunity != null && !TextUtils.isEmpty(currentCommunity.getCity())) {
                        filterByCity(currentCommunity.getCity());
                    } else {
                        filterByCity("郑州");
                    }
                }
            }

            @Override
            public void onFailure(ApiError apiError, String message) {
                onPageError(apiError, message);
                // Turns the loading indicator state off after the page error has been handled.
                postEvent(new LoadingStateEvent(false, false));
            }
        });
    }

    /**
     * A reused buffer holding the subset of communities for one city; it is cleared at the start
     * of each filter call.
     */
    final List<AddressCommunityEntity> cityCommunities = new ArrayList<>();

    private void filterByCity(String city) {
        // Any city name other than the second tab's highlights the first tab, even when it matches
        // neither tab.
        if (TextUtils.equals(city, "福州")){
            updateCityTabs(tvCity1);
        } else {
            updateCityTabs(tvCity0);
        }
        cityCommunities.clear();
        for (AddressCommunityEntity community : communities) {
            if (TextUtils.equals(community.getCity(), city)) {
                cityCommunities.add(community);
            }
        }
        // Replaces what the page shows with this subset. For example, with three loaded
        // communities of which one belongs to the second tab's city, tapping that tab leaves one
        // row.
        getPageSuccess(cityCommunities);
    }

}
