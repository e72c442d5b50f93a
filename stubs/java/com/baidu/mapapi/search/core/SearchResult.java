package com.baidu.mapapi.search.core;

/** Stand-in for Baidu search's result base (see com.baidu.mapapi.search.poi.PoiSearch): its outcome. */
public class SearchResult {
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD, NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
