/*
 * Holds the result of a draw-prize activity query as plain data: a list of ListBean entries, each
 * pairing one ActivityBean with three per-user count fields and a list of PrizeItemsBean entries.
 * Every method only stores or returns a field, so objects are filled through the setters, or by
 * anything that writes the fields directly, and are read back unchanged. Nothing is checked or
 * converted: object fields stay null until set, and numeric fields start at 0.
 */
package com.zalnetia.wuye.model.bean;

import java.util.List;

/**
 * 获取抽奖活动
 */
public class GetDrawPrizeBean {
    /**
     * Null until setList is called; no empty-list default is supplied, so callers should check for
     * null before iterating.
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference itself rather than a copy, so changing the returned list
     * changes this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One activity entry: the activity record, the user's count fields and the prizes under it,
     * nested so that one list element carries the activity together with its prizes.
     */
    public static class ListBean {
        private ActivityBean activity;
        /**
         * The three count fields here are Strings, while ActivityBean has int fields named
         * userAllNum and userDayNum. They are separate fields, so setting one never updates the
         * other. Any arithmetic first needs a parse, which throws NumberFormatException on null or
         * non-numeric text.
         */
        private String userAllNum;
        private String userDayFreeNum;
        private String userTodayNum;
        /**
         * Kept in the order it was set; nothing here sorts it by PrizeItemsBean.sortIndex or
         * filters it by activity.
         */
        private List<PrizeItemsBean> prizeItems;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public String getUserAllNum() {
            return userAllNum;
        }

        public void setUserAllNum(String userAllNum) {
            this.userAllNum = userAllNum;
        }

        public String getUserDayFreeNum() {
            return userDayFreeNum;
        }

        public void setUserDayFreeNum(String userDayFreeNum) {
            this.userDayFreeNum = userDayFreeNum;
        }

        public String getUserTodayNum() {
            return userTodayNum;
        }

        public void setUserTodayNum(String userTodayNum) {
            this.userTodayNum = userTodayNum;
        }

        public List<PrizeItemsBean> getPrizeItems() {
            return prizeItems;
        }

        public void setPrizeItems(List<PrizeItemsBean> prizeItems) {
            this.prizeItems = prizeItems;
        }

        /**
         * Activity record holding only primitive ints and longs besides its two Strings, so a
         * number that was never set reads as 0 and cannot be told apart from a real 0. deleteFlag,
         * status, priceType and firstFree are bare int codes with no meaning defined in this
         * class.
         */
        public static class ActivityBean {

            private int applyProject;
            /**
             * beginTime and endTime are independent longs; no check keeps beginTime at or before
             * endTime, so a caller comparing them must handle either order.
             */
            private long beginTime;
            private long createTime;
            private int deleteFlag;
            private String describeContext;
            private long endTime;
            private int firstFree;
            private int predictDrawNum;
            /**
             * price is an int, so it holds whole numbers only; this class fixes no unit for it.
             */
            private int price;
            private int priceType;
            /**
             * prizeActivityId is also declared on PrizeItemsBean; nothing here ensures the two ids
             * match for items placed under this activity.
             */
            private int prizeActivityId;
            private int status;
            private String title;
            private long updateTime;
            private int userAllNum;
            /**
             * userDayNum has no String twin on ListBean, which uses userDayFreeNum and
             * userTodayNum, so the names do not map one to one.
             */
            private int userDayNum;

            public int getApplyProject() {
                return applyProject;
            }

            public void setApplyProject(int applyProject) {
                this.applyProject = applyProject;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(int deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public String getDescribeContext() {
                return describeContext;
            }

            public void setDescribeContext(String describeContext) {
                this.describeContext = describeContext;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public int getFirstFree() {
                return firstFree;
            }

            public void setFirstFree(int firstFree) {
                this.firstFree = firstFree;
            }

            public int getPredictDrawNum() {
                return predictDrawNum;
            }

            public void setPredictDrawNum(int predictDrawNum) {
                this.predictDrawNum = predictDrawNum;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getPriceType() {
                return priceType;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }

            public int getPrizeActivityId() {
                return prizeActivityId;
            }

            public void setPrizeActivityId(int prizeActivityId) {
                this.prizeActivityId = prizeActivityId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getUserAllNum() {
                return userAllNum;
            }

            public void setUserAllNum(int userAllNum) {
                this.userAllNum = userAllNum;
            }

            public int getUserDayNum() {
                return userDayNum;
            }

            public void setUserDayNum(int userDayNum) {
                this.userDayNum = userDayNum;
            }
        }

        /**
         * Prize record for one item. Like ActivityBean it uses primitive ints and longs, so unset
         * numbers read as 0, while its String fields read as null until set.
         */
        public static class PrizeItemsBean {
            private String changeAddress;
            private long createTime;
            private String effectiveContext;
            private int effectiveType;
            private int prizeActivityId;
            /**
             * prizeGrade and prizeGradeName are stored separately; nothing ties the number to the
             * name, so each must be set on its own.
             */
            private int prizeGrade;
            private String prizeGradeName;
            private int prizeId;
            private String prizeName;
            /**
             * prizeNumber is an int; no range check stops it from being negative.
             */
            private int prizeNumber;
            private int prizeType;
            /**
             * sortIndex is only a stored value; the list holding these items is never sorted here,
             * so any ordering by it must be done by the caller.
             */
            private int sortIndex;
            private int source;
            /**
             * sourceTarget is declared here, but its accessors come last in the class; declaration
             * order has no effect on behaviour.
             */
            private String sourceTarget;
            private long updateTime;

            public String getChangeAddress() {
                return changeAddress;
            }

            public void setChangeAddress(String changeAddress) {
                this.changeAddress = changeAddress;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getEffectiveContext() {
                return effectiveContext;
            }

            public void setEffectiveContext(String effectiveContext) {
                this.effectiveContext = effectiveContext;
            }

            public int getEffectiveType() {
                return effectiveType;
            }

            public void setEffectiveType(int effectiveType) {
                this.effectiveType = effectiveType;
            }

            public int getPrizeActivityId() {
                return prizeActivityId;
            }

            public void setPrizeActivityId(int prizeActivityId) {
                this.prizeActivityId = prizeActivityId;
            }

            public int getPrizeGrade() {
                return prizeGrade;
            }

            public void setPrizeGrade(int prizeGrade) {
                this.prizeGrade = prizeGrade;
            }

            public String getPrizeGradeName() {
                return prizeGradeName;
            }

            public void setPrizeGradeName(String prizeGradeName) {
                this.prizeGradeName = prizeGradeName;
            }

            public int getPrizeId() {
                return prizeId;
            }

            public void setPrizeId(int prizeId) {
                this.prizeId = prizeId;
            }

            public String getPrizeName() {
                return prizeName;
            }

            public void setPrizeName(String prizeName) {
                this.prizeName = prizeName;
            }

            public int getPrizeNumber() {
                return prizeNumber;
            }

            public void setPrizeNumber(int prizeNumber) {
                this.prizeNumber = prizeNumber;
            }

            public int getPrizeType() {
                return prizeType;
            }

            public void setPrizeType(int prizeType) {
                this.prizeType = prizeType;
            }

            public int getSortIndex() {
                return sortIndex;
            }

            public void setSortIndex(int sortIndex) {
                this.sortIndex = sortIndex;
            }

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getSourceTarget() {
                return sourceTarget;
            }

            public void setSourceTarget(String sourceTarget) {
                this.sourceTarget = sourceTarget;
            }
        }
    }
}
