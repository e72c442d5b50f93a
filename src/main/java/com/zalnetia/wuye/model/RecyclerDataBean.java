/*
 * Pairs a RespMarkAdversList with a TTFeedAd for one list item. The accessors named MarkingBean
 * read and write respMarkAdversList. Both fields are independent and null until set.
 */
package com.zalnetia.wuye.model;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zalnetia.wuye.model.response.RespMarkAdversList;

public class RecyclerDataBean {
    private RespMarkAdversList respMarkAdversList;
    private TTFeedAd mTTFeedAd;//广告对象

    public RespMarkAdversList getMarkingBean() {
        return respMarkAdversList;
    }

    public void setMarkingBean(RespMarkAdversList markingBean) {
        respMarkAdversList = markingBean;
    }

    public TTFeedAd getTTFeedAd() {
        return mTTFeedAd;
    }

    public void setTTFeedAd(TTFeedAd ttFeedAd) {
        mTTFeedAd = ttFeedAd;
    }
}
