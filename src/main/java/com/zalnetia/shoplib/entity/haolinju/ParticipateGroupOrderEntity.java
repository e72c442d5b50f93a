/*
 * Serializable order record with delivery contact, timing, payment, price and quantity, voucher
 * fields, status and the list of GroupMembersEntity in the group. Every scalar is a String and
 * there is no logic beyond getters and setters, so any parsing, arithmetic or reading of status
 * happens in callers.
 */
package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;
import java.util.List;

public class ParticipateGroupOrderEntity implements Serializable {
    /**
     * address, consignor and contactPhone are free text, and no format checks apply to them.
     */
    private String address;
    private String comments;
    private String consignor;
    private String contactPhone;
    /**
     * createTime, finishTime and systemTime are unparsed strings; the class never compares or
     * orders them.
     */
    private String createTime;
    private String finishTime;
    /**
     * Every element must be serializable for this entity to serialize, and GroupMembersEntity, as
     * shown, implements Serializable.
     */
    private List<GroupMembersEntity> groupMembers;
    private String memberId;
    private String orderCategory;
    private String orderId;
    /**
     * other and otherTradeId are stored as received, and the class gives them no meaning.
     */
    private String other;
    private String otherTradeId;
    /**
     * payment, price, quantity and vouchersMoney are text, so callers must parse them before
     * deriving any total.
     */
    private String payment;
    private String price;
    private String providersId;
    private String quantity;
    /**
     * status and orderCategory are strings whose allowed values are not defined here.
     */
    private String status;
    private String systemTime;
    private String vouchersMoney;
    /**
     * vouchersUserId is an identifier string separate from memberId, and nothing in this class
     * links the two.
     */
    private String vouchersUserId;

    public String getAddress() {
        return address;
    }

    public String getComments() {
        return comments;
    }

    public String getConsignor() {
        return consignor;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<GroupMembersEntity> getGroupMembers() {
        return groupMembers;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOther() {
        return other;
    }

    public String getOtherTradeId() {
        return otherTradeId;
    }

    public String getPayment() {
        return payment;
    }

    public String getPrice() {
        return price;
    }

    public String getProvidersId() {
        return providersId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public String getVouchersMoney() {
        return vouchersMoney;
    }

    public String getVouchersUserId() {
        return vouchersUserId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setGroupMembers(List<GroupMembersEntity> groupMembers) {
        this.groupMembers = groupMembers;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setOtherTradeId(String otherTradeId) {
        this.otherTradeId = otherTradeId;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvidersId(String providersId) {
        this.providersId = providersId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public void setVouchersMoney(String vouchersMoney) {
        this.vouchersMoney = vouchersMoney;
    }

    public void setVouchersUserId(String vouchersUserId) {
        this.vouchersUserId = vouchersUserId;
    }
}
