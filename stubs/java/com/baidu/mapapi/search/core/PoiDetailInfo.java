/*
 * Holds a place's name and address, fixed at construction.
 */
package com.baidu.mapapi.search.core;

/** Stand-in for Baidu search's place detail (see PoiDetailSearchResult). */
public class PoiDetailInfo {
    private final String name;
    private final String address;

    public PoiDetailInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
