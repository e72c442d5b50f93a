/*
 * Wraps a list of a user's prize records. Each record holds a change address, creation time,
 * exchangeTimeRemark, grade name, prize name, prize type, record id and status. Its nested
 * ListBean is a separate type from GetPrizeRecordListBean.ListBean, even though both carry
 * prizeGradeName.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class GetUserPrizeBean implements Serializable {
    private List<GetUserPrizeBean.ListBean> list;

    public List<GetUserPrizeBean.ListBean> getList() {
        return list;
    }

    public void setList(List<GetUserPrizeBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String changeAddress;
        /**
         * A long, so it holds values above the int limit of 2,147,483,647, and it reads as 0 when
         * unset.
         */
        private long createTime;
        private String exchangeTimeRemark;
        private String prizeGradeName;
        private String prizeName;
        /**
         * prizeType, recordId and status are primitive ints. Any of them left missing reads as 0,
         * the same as an explicit 0, so code branching on them cannot tell the two apart.
         */
        private int prizeType;
        private int recordId;
        private int status;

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

        public String getExchangeTimeRemark() {
            return exchangeTimeRemark;
        }

        public void setExchangeTimeRemark(String exchangeTimeRemark) {
            this.exchangeTimeRemark = exchangeTimeRemark;
        }

        public String getPrizeGradeName() {
            return prizeGradeName;
        }

        public void setPrizeGradeName(String prizeGradeName) {
            this.prizeGradeName = prizeGradeName;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
