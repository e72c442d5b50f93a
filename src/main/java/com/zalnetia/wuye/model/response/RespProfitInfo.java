/*
 * Holds a profit summary with three int amounts and a text agent amount, plus a two-level
 * grouping: an outer list of ListBeanX entries, each with a monthStr and its own list of ListBean
 * records. ListBean records carry an amount, a tax value, status text and several type and id
 * fields. The classes only store and return values; none of them sums, sorts or checks the
 * grouping, so a record's own monthStr can differ from its group's.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;
import java.util.List;

public class RespProfitInfo implements Serializable {
    /**
     * The three int amounts default to 0 when unset, so a missing value cannot be told apart from
     * a real 0.
     */
    private int cashingAmount;

    private int maxAmount;
    private int minAmount;

    /**
     * Kept as a String rather than a number, so any arithmetic needs the caller to parse it first,
     * and parsing fails on null or non-numeric text.
     */
    private String agentAmount;
    private List<ListBeanX> list;

    public int getCashingAmount() {
        return cashingAmount;
    }

    public void setCashingAmount(int cashingAmount) {
        this.cashingAmount = cashingAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public String getAgentAmount() {
        return agentAmount;
    }

    public void setAgentAmount(String agentAmount) {
        this.agentAmount = agentAmount;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an instance of RespProfitInfo. Its list field
     * shares the name list with the outer class but holds ListBean records, not ListBeanX groups.
     */
    public static class ListBeanX {

        private String monthStr;

        public String getMonthStr() {
            return monthStr;
        }

        public void setMonthStr(String monthStr) {
            this.monthStr = monthStr;
        }

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Also static nested and independent of both outer classes. Its numeric fields are
         * primitives that read 0 when unset, and its String fields read null.
         */
        public static class ListBean {
            private String ltype;
            private int ptype;
            private String monthStr;
            private String shenhe;
            private int typeSource;
            private String asource;
            /**
             * The field is named getDatetime, so its accessors are getGetDatetime and
             * setGetDatetime; it is a long, and 0 is its unset value.
             */
            private long getDatetime;
            private int did;
            private String examineReson;
            private double amout;
            private int tax;

            public int getTax() {
                return tax;
            }

            public void setTax(int tax) {
                this.tax = tax;
            }

            public double getAmout() {
                return amout;
            }

            public void setAmout(double amout) {
                this.amout = amout;
            }

            public String getExamineReson() {
                return examineReson;
            }

            public void setExamineReson(String examineReson) {
                this.examineReson = examineReson;
            }

            public int getDid() {
                return did;
            }

            public void setDid(int did) {
                this.did = did;
            }

            public long getGetDatetime() {
                return getDatetime;
            }

            public void setGetDatetime(long getDatetime) {
                this.getDatetime = getDatetime;
            }

            public String getAsource() {
                return asource;
            }

            public void setAsource(String asource) {
                this.asource = asource;
            }

            public int getTypeSource() {
                return typeSource;
            }

            public void setTypeSource(int typeSource) {
                this.typeSource = typeSource;
            }

            public String getShenhe() {
                return shenhe;
            }

            public void setShenhe(String shenhe) {
                this.shenhe = shenhe;
            }

            public String getMonthStr() {
                return monthStr;
            }

            public void setMonthStr(String monthStr) {
                this.monthStr = monthStr;
            }


            public int getPtype() {
                return ptype;
            }

            public void setPtype(int ptype) {
                this.ptype = ptype;
            }

            public String getLtype() {
                return ltype;
            }

            public void setLtype(String ltype) {
                this.ltype = ltype;
            }

        }
    }
}
