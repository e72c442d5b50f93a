/*
 * Shows one level of a cascading house picker as a refreshable list: it loads the houses for a
 * community, narrowed by the values chosen on earlier tabs, and drops entries with no usable room
 * or id. newInstance packs the arguments, and initIntent reads them back. initViews attaches a
 * refresh page whose refresh and load-more callbacks both call loadHouses. A successful load
 * replaces the houses cache and hands the rows to the page. Event bus events then reload, filter
 * by room keyword, or just redraw the list.
 */
package com.zalnetia.shoplib.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.event.CascadeHouseChosenEvent;
import com.zalnetia.shoplib.event.RefreshRequestEvent;
import com.zalnetia.shoplib.event.RoomSearchEvent;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.CasCadeHouseEntity;
import com.zalnetia.shoplib.render.CascadeHouseInfoListRenderer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CascadeHouseInfoListFragment extends BaseFragment {

    /**
     * Values chosen on each tab of the cascade; only entries before position feed the request.
     */
    private List<String> tabList;
    /**
     * Index of this fragment's tab, matched against the position carried by incoming events.
     */
    private int position;
    private String communityId;

    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    /**
     * Not bound by the view binder; initViews assigns it from attachRefreshPage.
     */
    RecyclerView recyclerView;

    /**
     * Full filtered result of the last load, kept apart from the page data so a keyword search can
     * narrow the list and an empty keyword can restore it.
     */
    private final List<CasCadeHouseEntity> houses = new ArrayList<>();

    public static CascadeHouseInfoListFragment newInstance(int position,
        List<String> tabList, String communityId) {
        CascadeHouseInfoListFragment fragment = new CascadeHouseInfoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_POSITION", position);
        bundle.putString("ARG_COMMUNITY_ID", communityId);
        bundle.putSerializable("ARG_TAB_LIST", (Serializable) tabList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Skips entries whose room or id is empty or the literal string "null", so later code such as
     * the keyword search can call getRoom safely.
     */
    private List<CasCadeHouseEntity> filterValidRooms(List<CasCadeHouseEntity> list) {
        List<CasCadeHouseEntity> result = new ArrayList<>();
        for (CasCadeHouseEntity houseEntity : list) {
            if (TextUtils.isEmpty(houseEntity.getRoom()) || TextUtils
                .equals("null", houseEntity.getRoom())) {
                continue;
            }

            if (TextUtils.isEmpty(houseEntity.getId()) || TextUtils
                .equals("null", houseEntity.getId())) {
                continue;
            }

            result.add(houseEntity);
        }

        return result;
    }

    /**
     * Builds houseSign from the community id plus each earlier tab's value, comma-separated.
     * Example: communityId "c1", position 2 and tabs ["A", "请选择"] gives "c1,A", because empty
     * values and that literal are skipped.
     */
    private void loadHouses(PageEntity entity, RefreshMode mode) {
        Map<String, String> params = new HashMap<>();
        StringBuilder builder = new StringBuilder();
        builder.append(communityId);
        // The house sign is the community id followed by the selections of all previous tabs
        for (int i = 0; i < position; i++) {
            String str = tabList.get(i);
            if (TextUtils.isEmpty(str) || TextUtils.equals(str, "请选择")) {
                continue;
            }

            builder.append(",");
            builder.append(str);
        }
        params.put("houseSign", builder.toString());
        ApiClient
            .request(ApiEndpoint.selectHouse, params, new ResponseData() {
                @Override
                public Class getTargetDataClass() {
                    return CasCadeHouseEntity.class;
                }
            }, true, false, new ApiCallback() {
                @Override
                public void onSuccess(ResponseData data) {
                    // Results that arrive after the view is unbound are dropped rather than
                    // written into a dead list.
                    if (isBinded()) {
                        List<CasCadeHouseEntity> rooms = (List<CasCadeHouseEntity>) data.getTarget();
                        List<CasCadeHouseEntity> validRooms = filterValidRooms(rooms);
                        // Clearing first makes each load replace the cache, not add to it.
                        houses.clear();
                        houses.addAll(validRooms);
                        getPageSuccess(validRooms);
                    }
                }

                @Override
                public void onFailure(ApiError error, String s) {
                    onPageError(error, s);
                }
            });
    }

    @Override
    protected String getTitle() {
        return "级联房间信息列表";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_cascade_house_info_list;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {
        if (getArguments() != null) {
            position = getArguments().getInt("ARG_POSITION");
            tabList = (List<String>) getArguments().getSerializable("ARG_TAB_LIST");
            communityId = getArguments().getString("ARG_COMMUNITY_ID");
        }
    }

    @Override
    public void initViews() {
        // Refresh and load-more both call loadHouses with the same parameters, so each one
        // re-requests the whole list.
        recyclerView = attachRefreshPage(layoutRoot, true, true,
            new RefreshPageListener() {
                @Override
                public void onRefresh() {
                    loadHouses(mPageEntity, RefreshMode.onRefresh);
                }

                @Override
                public void onLoadMore() {
                    loadHouses(mPageEntity, RefreshMode.onLoadMore);
                }
            });

        configEmptyState("暂时没有相关的信息", 0);
        displayRecyclerViewAsList(recyclerView);
        // The renderer gets the tab values and position so that rows can reflect this level's
        // selection.
        bindRecyclerView(recyclerView,
            new CascadeHouseInfoListRenderer(tabList, position), mPageEntity.getAllDatas());
    }

    @Override
    public void setupData() {

    }

    @Override
    protected int setContentBackgroundColor() {
        return R.color.white;
    }

    public void onEvent(RefreshRequestEvent event) {
        // Reloads when the request is sent to all tabs or aimed at this tab's position.
        if (event.refreshAll || event.position == position) {
            loadOrRefresh();
        }
    }

    public void onEvent(RoomSearchEvent event) {
        // Rebuilds the page's data list in place from the cached houses, using a case-sensitive
        // substring match on the room.
        List<CasCadeHouseEntity> result = mPageEntity.getAllDatas();
        result.clear();

        if (!TextUtils.isEmpty(event.keyword)) {
            for (CasCadeHouseEntity entity : houses) {
                if (entity.getRoom().contains(event.keyword)) {
                    result.add(entity);
                }
            }
        } else {
            result.addAll(houses);
        }

        updateList(result, 0);
        refreshRecyclerView();
    }

    /**
     * A choice made at this tab's position only redraws the rows and does not reload them.
     */
    public void onEvent(CascadeHouseChosenEvent event) {
        if (event.position == position) {
            refreshRecyclerView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unregisters before registering so that a re-created view leaves this fragment registered
        // only once.
        EventBus.getInstance().unregister(this);
        EventBus.getInstance().register(this);
    }

    public enum RefreshMode {
        onRefresh,
        onLoadMore
    }

}
