/*
 * Holds a month string together with a list of DataList rows, each row a flat set of string fields
 * for an amount, a community, a day, an expense type and a location. Fields are public and also
 * have plain getters and setters, so direct access and the accessors reach the same values. No
 * value is parsed or checked here.
 */
package com.zalnetia.wuye.entity.pay;

import java.io.Serializable;
import java.util.List;

public class ArrearagesBill implements Serializable{
    public String month;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bill;
     * null until a list is assigned.
     */
    public List<DataList> getDataList() {
        return dataList;
    }

    public String getMonth() {
        return month;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public static class DataList {
        /**
         * Kept as text; callers that add or compare amounts must parse it themselves.
         */
        public String amount;
        public String communityName;
        public String day;
        public String expenseTypeId;
        public String expenseTypeName;
        public String location;

        public String getAmount() {
            return this.amount;
        }

        public String getCommunityName() {
            return this.communityName;
        }

        public String getDay() {
            return this.day;
        }

        public String getExpenseTypeId() {
            return this.expenseTypeId;
        }

        public String getExpenseTypeName() {
            return this.expenseTypeName;
        }

        public String getLocation() {
            return this.location;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setExpenseTypeId(String expenseTypeId) {
            this.expenseTypeId = expenseTypeId;
        }

        public void setExpenseTypeName(String expenseTypeName) {
            this.expenseTypeName = expenseTypeName;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }

    public List<DataList> dataList;
}
