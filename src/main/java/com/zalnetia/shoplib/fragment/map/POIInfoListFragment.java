/*
 * Runs one nearby keyword search when its view is built and lists the places found in a plain
 * vertical RecyclerView. The keyword comes from the fragment arguments, and the centre is the
 * static selectedLocation of AddressLocationSelectActivity as it stands at that moment. Results
 * come back through onGetPoiResult, which refills the list the adapter was given and asks it to
 * redraw. The search object lives as long as the view.
 */
package com.zalnetia.shoplib.fragment.map;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.zalnetia.shoplib.activity.map.AddressLocationSelectActivity;
import com.zalnetia.shoplib.adapter.MapPoiInfoListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Places matching a keyword around the place chosen on the map (all places when none is chosen);
 * tapping one posts a PoiSelectEvent (MapPoiInfoListAdapter).
 */
public class POIInfoListFragment extends Fragment implements OnGetPoiSearchResultListener {
    /**
     * The adapter holds this same list instance, so results must be written into it in place;
     * assigning a new list would leave the adapter showing the old rows.
     */
    private final List<PoiInfo> poiList = new ArrayList<>();
    private MapPoiInfoListAdapter adapter;
    private PoiSearch poiSearch;

    public static POIInfoListFragment newInstance(String keyword) {
        POIInfoListFragment fragment = new POIInfoListFragment();
        Bundle args = new Bundle();
        args.putString("ARG_KEYWORD", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new MapPoiInfoListAdapter(inflater.getContext(), poiList);
        recyclerView.setAdapter(adapter);
        // Each onCreateView makes its own PoiSearch, which onDestroyView frees, so a view rebuilt
        // after destruction searches again.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        // Missing arguments give an empty keyword; the adapter is built before the search starts,
        // so a result that arrives quickly still has an adapter to notify.
        PoiNearbySearchOption option = new PoiNearbySearchOption()
                .keyword(getArguments() == null ? "" : getArguments().getString("ARG_KEYWORD"))
                .location(AddressLocationSelectActivity.selectedLocation)
                .radius(3000);
        poiSearch.searchNearby(option);
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        poiSearch.destroy();
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // Clearing first means a null result, or one with no places, leaves zero rows instead of
        // keeping the previous search's places.
        poiList.clear();
        if (result != null && result.getAllPoi() != null) poiList.addAll(result.getAllPoi());
        adapter.notifyDataSetChanged();
    }

    /**
     * No detail or indoor search is started here, so these callbacks stay empty; the listener
     * interface requires them.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {
    }
}
