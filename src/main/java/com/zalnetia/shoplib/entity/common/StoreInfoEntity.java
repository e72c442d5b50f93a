/*
 * Holds a store's order settings as plain strings: minimum order amount, delivery and handling
 * fees, business hours, phone number and payment-method flags. Accessors copy values in and out
 * with no parsing, so callers must convert amounts and hours themselves, and any unset field reads
 * as null.
 */
package com.zalnetia.shoplib.entity.common;

import com.zalnetia.shoplib.entity.haolinju.DeliverData;

import java.util.List;

public class StoreInfoEntity {

	/**  订单最低限购额 */
	private String minimumAmount;
	/**  配送费 */
	private String  distributionAmount;
	/**  手续费 */
	private String feeAmount;
	/**  营业开始时间 */
	private String businessBeginTime;
	/**  营业结束时间 */
	private String businessEndTime;
	/**  店铺电话  */
	private String telephone;
	/**  是否接受微信支付*/
	private String wechantPayEnable;
	/**  是否接受支付宝支付*/
	private String alipayEnable;
	
	
	
	/**
	 * The flag is returned raw; nothing in this class turns it into a boolean, so callers decide
	 * which values mean enabled.
	 */
	public String getAlipayEnable() {
		return alipayEnable;
	}
	public String getBusinessBeginTime() {
		return businessBeginTime;
	}
	public String getBusinessEndTime() {
		return businessEndTime;
	}
	public List<DeliverData> getDeliveryTimeArea(){
		return null;
	}

	public String getDistributionAmount() {
		return distributionAmount;
	}
	public String getFeeAmount() {
		return feeAmount;
	}
	/**
	 * Returned as text; compared as strings, "10" sorts before "9.5", so parse amounts before
	 * comparing them.
	 */
	public String getMinimumAmount() {
		return minimumAmount;
	}
	public String getTelephone() {
		return telephone;
	}
	public String getWechantPayEnable() {
		return wechantPayEnable;
	}
	public void setAlipayEnable(String alipayEnable) {
		this.alipayEnable = alipayEnable;
	}
	public void setBusinessBeginTime(String businessBeginTime) {
		this.businessBeginTime = businessBeginTime;
	}
	public void setBusinessEndTime(String businessEndTime) {
		this.businessEndTime = businessEndTime;
	}
	public void setDistributionAmount(String distributionAmount) {
		this.distributionAmount = distributionAmount;
	}
	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}
	public void setMinimumAmount(String minimumAmount) {
		this.minimumAmount = minimumAmount;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public void setWechantPayEnable(String wechantPayEnable) {
		this.wechantPayEnable = wechantPayEnable;
	}
	
	
	
	
}
