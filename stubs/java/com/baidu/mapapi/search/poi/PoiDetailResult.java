package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for Baidu's place-detail result (see PoiSearch). */
public class PoiDetailResult extends SearchResult {
}
