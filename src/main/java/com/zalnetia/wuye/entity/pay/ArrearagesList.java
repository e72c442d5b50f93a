/*
 * Holds one summary row: an amount, a string of ids, and an expense type id and name, all kept as
 * unparsed strings. Fields are public as well as exposed through getters and setters, and the
 * class is Serializable so rows can be passed whole.
 */
package com.zalnetia.wuye.entity.pay;

import java.io.Serializable;

public class ArrearagesList implements Serializable{
    public String amount;
    public String arrearageIds;
    public String expenseTypeId;
    public String expenseTypeName;

    public String getAmount() {
        return amount;
    }

    public String getArrearageIds() {
        return arrearageIds;
    }

    public String getExpenseTypeId() {
        return expenseTypeId;
    }

    public String getExpenseTypeName() {
        return expenseTypeName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArrearageIds(String arrearageIds) {
        this.arrearageIds = arrearageIds;
    }

    public void setExpenseTypeId(String expenseTypeId) {
        this.expenseTypeId = expenseTypeId;
    }

    public void setExpenseTypeName(String expenseTypeName) {
        this.expenseTypeName = expenseTypeName;
    }
}
