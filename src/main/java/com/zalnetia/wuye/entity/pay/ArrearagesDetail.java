/*
 * Carries the details of one arrears entry as unparsed strings, from the amount and ids through
 * the owner name, plus a list of CarList entries, each pairing a car name with its own end time.
 * Nothing is validated; getters return exactly what the setters or direct field writes stored.
 * Both the outer class and CarList implement Serializable, so the object can be passed whole.
 */
package com.zalnetia.wuye.entity.pay;

import java.io.Serializable;
import java.util.List;

public class ArrearagesDetail implements Serializable{
    public String amount;
    /**
     * A single string for the ids; no splitting or format is applied here, so any separator rule
     * rests with whoever builds or reads it.
     */
    public String arrearageIds;
    public String communityName;
    public String endTime;
    public String expenseTypeId;
    public String expenseTypeName;
    public String location;
    public String ownerName;

    public String getAmount() {
        return amount;
    }

    public String getArrearageIds() {
        return arrearageIds;
    }

    /**
     * Returns the stored list reference, not a copy; null until setCarList or a direct write
     * assigns it.
     */
    public List<CarList> getCarList() {
        return carList;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExpenseTypeId() {
        return expenseTypeId;
    }

    public String getExpenseTypeName() {
        return expenseTypeName;
    }

    public String getLocation() {
        return location;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArrearageIds(String arrearageIds) {
        this.arrearageIds = arrearageIds;
    }

    public void setCarList(List<CarList> carList) {
        this.carList = carList;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public static class CarList implements Serializable{
        public String carName;
        /**
         * Separate from the outer endTime, so each car keeps its own end time.
         */
        public String endTime;

        public String getCarName() {
            return this.carName;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public List<CarList> carList;
}
