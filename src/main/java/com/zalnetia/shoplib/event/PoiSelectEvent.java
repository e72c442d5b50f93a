package com.zalnetia.shoplib.event;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * A place was tapped in a map's place list.
 */
public class PoiSelectEvent {
    public PoiInfo poiInfo;
}
