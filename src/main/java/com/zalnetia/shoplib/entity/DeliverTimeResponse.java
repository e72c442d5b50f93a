/*
 * Holds a store's delivery time settings entirely as strings, including the timestamp in nowLong,
 * so callers parse each value themselves. Getters and setters pass values through unchanged with
 * no conversion or validation.
 */
package com.zalnetia.shoplib.entity;

/**
 * 配送时间 
 * title: DeliverTimeResponse.java
 */
public class DeliverTimeResponse {

	private String defaultFinishTime;//商家默认要求完成时间
	private String distributionDay;//可配送日期
	private String distributionEndTime;//结单时间
	private String distributionStartTime;//接单提示时间
	private String id;//配送时间主键
	/**
	 * now and nowLong both describe the current time, one as text and one as a timestamp string.
	 * This class does not keep them consistent with each other.
	 */
	private String now;//当前时间
	private String nowLong;//当前时间，时间戳
	private String orderInformEmployeeTime;//介绍通知员工时间
	private String orderInformManagerTime;//介绍通知员店长时间
	private String storeId;//商家ID
	/**
	 * Each getter returns null for any field that was never set.
	 */
	public String getDefaultFinishTime() {
		return defaultFinishTime;
	}
	public String getDistributionDay() {
		return distributionDay;
	}
	public String getDistributionEndTime() {
		return distributionEndTime;
	}
	public String getDistributionStartTime() {
		return distributionStartTime;
	}
	public String getId() {
		return id;
	}
	public String getNow() {
		return now;
	}
	public String getNowLong() {
		return nowLong;
	}
	public String getOrderInformEmployeeTime() {
		return orderInformEmployeeTime;
	}
	public String getOrderInformManagerTime() {
		return orderInformManagerTime;
	}
	public String getStoreId() {
		return storeId;
	}
	public void setDefaultFinishTime(String defaultFinishTime) {
		this.defaultFinishTime = defaultFinishTime;
	}
	public void setDistributionDay(String distributionDay) {
		this.distributionDay = distributionDay;
	}
	public void setDistributionEndTime(String distributionEndTime) {
		this.distributionEndTime = distributionEndTime;
	}
	public void setDistributionStartTime(String distributionStartTime) {
		this.distributionStartTime = distributionStartTime;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setNow(String now) {
		this.now = now;
	}
	public void setNowLong(String nowLong) {
		this.nowLong = nowLong;
	}
	public void setOrderInformEmployeeTime(String orderInformEmployeeTime) {
		this.orderInformEmployeeTime = orderInformEmployeeTime;
	}
	public void setOrderInformManagerTime(String orderInformManagerTime) {
		this.orderInformManagerTime = orderInformManagerTime;
	}
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	
}
