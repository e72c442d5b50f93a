package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Baidu's place-search result (see PoiSearch). */
public class PoiResult extends SearchResult {
    List<PoiInfo> pois = new ArrayList<>();

    public List<PoiInfo> getAllPoi() {
        return pois;
    }

    /** Cities where the keyword was found instead; the stand-in searches one area, so none. */
    public List<CityInfo> getSuggestCityList() {
        return new ArrayList<>();
    }
}
