/*
 * Carries a card number and code, a terminal id, a user mark type and number, and a used type and
 * amount as plain mutable properties, with no checks on any of them.
 */
package com.zalnetia.wuye.model;

public class CardExchangeScoreBean {
    private String cardNo;
    private String cardCode;
    /**
     * All numeric fields are boxed Integer, so an unset value reads null, and unboxing it into an
     * int throws NullPointerException.
     */
    private Integer terminalId;
    private Integer userMarkType;
    private String userMarkNo;
    private Integer usedType;
    /**
     * usedAmount holds whole numbers only, and nothing here limits its sign or size.
     */
    private Integer usedAmount;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public Integer getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(Integer terminalId) {
        this.terminalId = terminalId;
    }

    public Integer getUserMarkType() {
        return userMarkType;
    }

    public void setUserMarkType(Integer userMarkType) {
        this.userMarkType = userMarkType;
    }

    public String getUserMarkNo() {
        return userMarkNo;
    }

    public void setUserMarkNo(String userMarkNo) {
        this.userMarkNo = userMarkNo;
    }

    public Integer getUsedType() {
        return usedType;
    }

    public void setUsedType(Integer usedType) {
        this.usedType = usedType;
    }

    public Integer getUsedAmount() {
        return usedAmount;
    }

    public void setUsedAmount(Integer usedAmount) {
        this.usedAmount = usedAmount;
    }
}
