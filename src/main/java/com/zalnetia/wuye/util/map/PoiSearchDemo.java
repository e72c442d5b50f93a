/*
 * On creation it reads a point from the intent and starts one nearby search with the keyword "购物"
 * within 3000 metres of that point, sorted nearest first. This activity is its own result
 * listener. Only the plain POI result fills the list; the detail and indoor callbacks do nothing.
 * The search object lives exactly as long as the activity.
 */
package com.zalnetia.wuye.util.map;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.AroundListAdapter;

import java.util.ArrayList;

/**
 * All the places around a point (extras mCurrentLat, mCurrentLon), nearest first: the "more around"
 * list of a property's detail.
 */
public class PoiSearchDemo extends AppCompatActivity implements OnGetPoiSearchResultListener {
    private PoiSearch mPoiSearch;
    private AroundListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_search);
        RecyclerView recycler = findViewById(R.id.recycler_poi);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AroundListAdapter(this, R.layout.item_poi_list, new ArrayList<PoiInfo>());
        recycler.setAdapter(mAdapter);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        // A missing extra falls back to 0.0, so the search is then centred on latitude 0,
        // longitude 0.
        double lat = getIntent().getDoubleExtra("mCurrentLat", 0.0);
        double lon = getIntent().getDoubleExtra("mCurrentLon", 0.0);
        // pageNum(0) asks for the first page of results only, and no further page is requested
        // anywhere in this activity.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .keyword("购物")
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(new LatLng(lat, lon))
                .radius(3000)
                .pageNum(0)
                .scope(1));
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null result or any error code leaves the adapter's list as it was, which is empty when
        // this was the only search.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            mAdapter.setData(result.getAllPoi());
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {
    }

    @Override
    protected void onDestroy() {
        // Releases the search object created in onCreate, so it does not outlive the activity.
        mPoiSearch.destroy();
        super.onDestroy();
    }
}
