package com.baidu.mapapi.search.poi;

/** Stand-in for Baidu search's result order (see PoiSearch). */
public enum PoiSortType {
    comprehensive, distance_from_near_to_far
}
