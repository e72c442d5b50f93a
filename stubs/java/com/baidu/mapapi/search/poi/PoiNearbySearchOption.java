package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for Baidu's nearby-search request (see PoiSearch.searchNearby). */
public class PoiNearbySearchOption {
    String keyword;
    PoiSortType sortType = PoiSortType.comprehensive;
    LatLng location;
    int radius = 1000;
    int pageNum;
    /**
     * There is no setter, so a page here always holds ten places; Baidu's option has
     * pageCapacity(int) to change it.
     */
    int pageCapacity = 10;

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiNearbySearchOption sortType(PoiSortType sortType) {
        this.sortType = sortType;
        return this;
    }

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public PoiNearbySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    /** 1: basic information, 2: with details; the stand-in's places carry the same either way. */
    public PoiNearbySearchOption scope(int scope) {
        return this;
    }
}
