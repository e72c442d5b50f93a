/*
 * Holds one cash ticket entry as plain data: its id, creation time, amount and title as strings,
 * plus a nested status object that carries only a text label. Every accessor reads or writes its
 * field directly with no checks, so any field may be null until it is set.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class CashTicketUserListBean implements Serializable {
    private String cashTicketUserId;
    private String createAt;
    /**
     * The amount is kept as a String, so a caller must parse it before any arithmetic or
     * comparison.
     */
    private String ticketAmount;
    /**
     * Null unless set, so a caller reading getTicketStatusVo().getText() must check it first or
     * get a NullPointerException.
     */
    private TicketStatusVoBean ticketStatusVo;
    private String ticketTitle;

    public String getCashTicketUserId() {
        return cashTicketUserId;
    }

    public void setCashTicketUserId(String cashTicketUserId) {
        this.cashTicketUserId = cashTicketUserId;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getTicketAmount() {
        return ticketAmount;
    }

    public void setTicketAmount(String ticketAmount) {
        this.ticketAmount = ticketAmount;
    }

    public TicketStatusVoBean getTicketStatusVo() {
        return ticketStatusVo;
    }

    public void setTicketStatusVo(TicketStatusVoBean ticketStatusVo) {
        this.ticketStatusVo = ticketStatusVo;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    /** The ticket's state, with the label to show. */
    public static class TicketStatusVoBean implements Serializable {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
