/*
 * Holds one page of group orders as a list, with a timeNum value, the page index and a now
 * timestamp. timeNum and now are primitive longs that read 0 until set, while pageIndex is boxed
 * and reads null.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.HomeGroupOrderInfo;

import java.util.List;

/*
    拼团列表
 */
public class RespHomeGroupOrders {
    private List<HomeGroupOrderInfo> mapList;
    private long timeNum;
    private Integer pageIndex;
    private long now;

    public List<HomeGroupOrderInfo> getMapList() {
        return mapList;
    }

    public void setMapList(List<HomeGroupOrderInfo> mapList) {
        this.mapList = mapList;
    }

    public long getTimeNum() {
        return timeNum;
    }

    public void setTimeNum(long timeNum) {
        this.timeNum = timeNum;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }
}
