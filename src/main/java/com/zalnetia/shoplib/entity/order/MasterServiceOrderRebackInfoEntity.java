/*
 * Serializable holder that Gson fills from a refund response, renaming the refund and express JSON
 * keys onto reback and delivery field names. Nothing is derived: each getter returns the stored
 * value as parsed, price stays a plain int, and every time and status stays a raw string.
 */
package com.zalnetia.shoplib.entity.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterServiceOrderRebackInfoEntity implements Serializable {
	/**
	 * Read from the JSON key "refundAddress". The next four annotations map "refundSmsPhone",
	 * "refundConsignor", "expressOrderNumber" and "expressCompanyName" the same way, so renaming
	 * any of these fields leaves the JSON it reads unchanged.
	 */
	@SerializedName("refundAddress")
	private String rebackAddress;
	@SerializedName("refundSmsPhone")
	private String rebackMobile;
	@SerializedName("refundConsignor")
	private String rebackContackName;
	@SerializedName("expressOrderNumber")
	private String deliveryOrderNumber;
	@SerializedName("expressCompanyName")
	private String deliveryName;
	/**
	 * These five fields carry no annotation, so Gson matches them by field name, and renaming any
	 * of them changes the JSON key it expects.
	 */
	private String agreeTime;
	private String reason;
	/**
	 * Stays 0 when the JSON has no price.
	 */
	private int price;
	private String status;
	private String createTime;

	public String getAgreeTime() {
		return agreeTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	public String getDeliveryOrderNumber() {
		return deliveryOrderNumber;
	}

	public int getPrice() {
		return price;
	}

	public String getReason() {
		return reason;
	}

	public String getRebackAddress() {
		return rebackAddress;
	}

	public String getRebackContackName() {
		return rebackContackName;
	}

	public String getRebackMobile() {
		return rebackMobile;
	}

	public String getStatus() {
		return status;
	}

	public void setAgreeTime(String agreeTime) {
		this.agreeTime = agreeTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDeliveryName(String deliveryName) {
		this.deliveryName = deliveryName;
	}

	public void setDeliveryOrderNumber(String deliveryOrderNumber) {
		this.deliveryOrderNumber = deliveryOrderNumber;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setRebackAddress(String rebackAddress) {
		this.rebackAddress = rebackAddress;
	}

	public void setRebackContackName(String rebackContackName) {
		this.rebackContackName = rebackContackName;
	}

	public void setRebackMobile(String rebackMobile) {
		this.rebackMobile = rebackMobile;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
