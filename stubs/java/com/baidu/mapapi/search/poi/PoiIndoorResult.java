package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for Baidu's indoor place result (see PoiSearch). */
public class PoiIndoorResult extends SearchResult {
}
