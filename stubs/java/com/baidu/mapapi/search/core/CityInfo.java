package com.baidu.mapapi.search.core;

/** Stand-in for Baidu search's "found in another city" entry (see PoiResult.getSuggestCityList). */
public class CityInfo {
    public String city;
    public int num;
}
