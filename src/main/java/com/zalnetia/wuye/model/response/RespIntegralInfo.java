/*
 * Holds one points-detail entry whose context string carries a JSON array of ScoreInfo name and
 * context pairs. getMoreInfo parses that array once and caches the list in moreInfo, while
 * getTitle parses it again on each call and returns only the first entry's context. Because the
 * cache is filled on first read, calling setContext after getMoreInfo has run does not change what
 * getMoreInfo returns; setMoreInfo replaces the cached list directly.
 */
package com.zalnetia.wuye.model.response;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
    积分明细
 */
public class RespIntegralInfo implements Serializable{
    private String monthStr;
    private String weekStr;
    private String dayStr;
    private Integer billId;
    private Integer tradeAmount;
    private Integer appType;
    private String businessTypeName;
    private long tradeTime;
    private Integer type;
    private List<ScoreInfo> moreInfo;
    private String context;// 详细信息拼接

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public Integer getBillId() {
        return billId;
    }

    public void setBillId(Integer billId) {
        this.billId = billId;
    }

    public Integer getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(Integer tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public Integer getAppType() {
        return appType;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<ScoreInfo> getMoreInfo() {
        // The null check is the cache: a list passed to setMoreInfo, or one built by an earlier
        // call, is returned as is without reading context.
        if (moreInfo == null){
            // The list is stored before parsing, so if Gson throws on malformed context, later
            // calls see a non-null empty list and do not parse again.
            moreInfo = new ArrayList<>();
            if (!StringUtils.isEmpty(context)){
                // The whole context is parsed as a JSON array of ScoreInfo. For example,
                // [{"name":"a"},{"name":"b"}] gives two entries.
                Gson gson = new Gson();
                ScoreInfo[] datas = gson.fromJson(this.context, ScoreInfo[].class);
                // fromJson can give null, as for a context of only spaces, which isEmpty does not
                // reject; the list then stays empty.
                if (datas != null){
                    for (ScoreInfo bean : datas) {
                        moreInfo.add(bean);
                    }
                }
            }
        }
        return moreInfo;
    }

    public void setMoreInfo(List<ScoreInfo> moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Parses the array again on every call with no caching, and returns the first entry's context. A
     * null or empty context, or an empty array, returns "".
     */
    public String getTitle(){
        if (!StringUtils.isEmpty(context)){
            Gson gson = new Gson();
            ScoreInfo[] datas = gson.fromJson(this.context, ScoreInfo[].class);
            if (datas == null || datas.length == 0 || datas[0] == null){
                return "";
            }
            // May return null, not an empty string, when the first entry has no context key.
            return datas[0].getContext();
        }
        return "";
    }

    /**
     * A non-static inner class, so code outside must create it through an enclosing instance, as
     * in info.new ScoreInfo().
     */
    public class ScoreInfo{
        private String name;
        private String context;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
