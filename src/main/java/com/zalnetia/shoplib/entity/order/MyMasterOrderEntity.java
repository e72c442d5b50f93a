/*
 * Holds one service order from a list response, mostly as raw strings, and adds parsed views of
 * it: the status as an int and as display text, times in milliseconds, the count as an int, and
 * prices passed through PriceFormatter. isNeedAutoCancel checks whether an order has run past a
 * payment window. The parsers swallow every exception and return -1 instead, so callers must read
 * -1 as unknown. Each instance builds its own status-text map in the constructor. isNeedAutoCancel
 * combines getCreatTimeAsLong and getSystemTimeAsLong with a limit in milliseconds that the caller
 * supplies.
 */
package com.zalnetia.shoplib.entity.order;

import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.utils.common.TimeFormatter;
import com.zalnetia.core.util.common.PriceFormatter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMasterOrderEntity implements Serializable {

	public static final int STATUS_WAIT_PAY = 1;

	public String talentServiceId;

	private String unitPrice;

	private String outpayPrice;

	private String status;

	private String systemTime;

	private String talentServiceName;

	private List<String> mainImages;

	private String salerName;

	private String salerIconUrl;

	private String serviceOrderId;

	private String freightType;

	private String serviceFreifht;

	private String creatTime;

	private String totalPrice;

	private String salerMemberId;

	/**
	 * 服务方式，1：上门服务
	 */
	private String serviceMode;

	/**
	 * Built by initStatus in the constructor. setMimeOrderStatusMap can replace it, and
	 * getStatusDescription then reads the replacement.
	 */
	private Map<Integer, String> mimeOrderStatusMap;

	private String serviceCount;


	/**
	 * Codes with no entry, such as 7, 10 or 70, and the -1 from a failed parse have no text, so
	 * getStatusDescription returns null for them. Codes 5 and 6 share the same text.
	 */
	private void initStatus() {
		mimeOrderStatusMap = new HashMap<Integer, String>();
		mimeOrderStatusMap.put(0, "已申请退款，待确认");
		mimeOrderStatusMap.put(1, "待支付");
		mimeOrderStatusMap.put(2, "支付成功");
		mimeOrderStatusMap.put(3, "已服务，待确认");
		mimeOrderStatusMap.put(4, "已发货，待确认");
		mimeOrderStatusMap.put(5, "服务已完成");
		mimeOrderStatusMap.put(6, "服务已完成");
		mimeOrderStatusMap.put(8, "已申请退货退款，待确认");
		mimeOrderStatusMap.put(9, "已申请退款，同意退货退款");
		mimeOrderStatusMap.put(11, "货已寄出，待确认");

		mimeOrderStatusMap.put(71, "商家接单超时，资金退回中");
		mimeOrderStatusMap.put(72, "卖家已拒单，资金退回中");
		mimeOrderStatusMap.put(73, "用户取消服务 资金退回中");
		mimeOrderStatusMap.put(74, "已申请退款，同意退款");
		mimeOrderStatusMap.put(75, "已确认，资金退回中");
		mimeOrderStatusMap.put(76, "退款处理超时，资金退回中");
		mimeOrderStatusMap.put(77, "退货处理超时，资金退回中");

		mimeOrderStatusMap.put(100, "服务已取消");
		mimeOrderStatusMap.put(101, "已取消");
		mimeOrderStatusMap.put(102, "超时自动关闭");
	}

	public MyMasterOrderEntity() {
		initStatus();
	}

	public String getCreatTime() {
		return creatTime;
	}

	/**
	 * Returns -1 whenever TimeFormatter.toMillis throws; isNeedAutoCancel relies on that -1 to
	 * skip its check.
	 */
	public long getCreatTimeAsLong() {
		// 处理创建时间时间
		long creatTimeAsLong = -1;
		try {
			creatTimeAsLong = TimeFormatter.toMillis(creatTime);
		} catch (Exception e) {
		}
		return creatTimeAsLong;
	}

	public String getCreateTime() {
		return creatTime;
	}

	public String getFreightType() {
		return freightType;
	}

	/**
	 * Returns the first image, or null when the list is null or empty.
	 */
	public String getMainImageUrl() {
		if (mainImages != null && mainImages.size() > 0) {
			return mainImages.get(0);
		} else {
			return null;
		}
	}

	public List<String> getMainImages() {
		return mainImages;
	}

	public Map<Integer, String> getMimeOrderStatusMap() {
		return mimeOrderStatusMap;
	}

	public String getOutpayPrice() {
		return outpayPrice;
	}

	/**
	 * Returns the string "0" when outpayPrice is null or empty, as judged by
	 * StringUtils.isNotEmpty. Otherwise it passes the raw value to PriceFormatter.format with
	 * "1000", 2 and the two-decimal pattern "%.2f", and leaves any bad text to that method.
	 */
	public String getOutpayPriceAsYuan() {
		return StringUtils.isNotEmpty(outpayPrice) ? PriceFormatter.format(outpayPrice,
			"1000", 2, "%.2f") : "0";
	}

	public String getSalerIconUrl() {
		return salerIconUrl;
	}

	public String getSalerMemberId() {
		return salerMemberId;
	}

	public String getSalerName() {
		return salerName;
	}

	public String getServiceCount() {
		return serviceCount;
	}

	/**
	 * Integer.parseInt throws on null, empty or non-numeric text such as "2.0", and each of those
	 * cases yields -1.
	 */
	public int getServiceCountAsInt() {
		int serviceCountAsInt = -1;
		try {
			serviceCountAsInt = Integer.parseInt(serviceCount);
		} catch (Exception e) {
		}
		return serviceCountAsInt;
	}

	public String getServiceFreifht() {
		return serviceFreifht;
	}

	/**
	 * Follows the same rule as getOutpayPriceAsYuan, applied to serviceFreifht.
	 */
	public String getServiceFreifhtAsYuan() {
		return StringUtils.isNotEmpty(serviceFreifht) ? PriceFormatter.format(
			serviceFreifht, "1000", 2, "%.2f") : "0";
	}

	public String getServiceMode() {
		return serviceMode;
	}

	public String getServiceOrderId() {
		return serviceOrderId;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * "3" gives 3, while null or "abc" make parseInt throw and give -1, which has no entry in the
	 * status map.
	 */
	public int getStatusAsInt() {
		int statusInt = -1;
		try {
			statusInt = Integer.parseInt(status);
		} catch (Exception e) {
		}
		return statusInt;
	}

	/**
	 * Returns null for any code the map lacks, including the -1 from an unparseable status.
	 */
	public String getStatusDescription() {
		return mimeOrderStatusMap.get(getStatusAsInt());
	}

	public String getSystemTime() {
		return systemTime;
	}

	/**
	 * 返回时间戳
	 */
	public long getSystemTimeAsLong() {
		String systemTimeStr = systemTime;
		if (!StringUtils.isNotEmpty(systemTimeStr)) {
		}

		// 处理系统时间
		long systemTimeStrAsLong = -1;
		// Returns -1 whenever TimeFormatter.toMillis throws on systemTime.
		try {
			systemTimeStrAsLong = TimeFormatter.toMillis(systemTimeStr);
		} catch (Exception e) {
		}
		return systemTimeStrAsLong;
	}

	public String getTalentServiceId() {
		return talentServiceId;
	}

	public String getTalentServiceName() {
		return talentServiceName;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	/**
	 * 是否需要状态位 已取消
	 */
	public boolean isNeedAutoCancel(long paymentTimeLimit) {
		boolean isNeedAutoCancel;
		// The remaining time is the limit minus the elapsed time, where elapsed time is system
		// time minus creation time. With creation at 1,000,000 ms, system time at 1,900,000 ms and
		// a 900,000 ms limit, 900,000 − 900,000 = 0, so the order is due. An unparseable creation
		// time gives -1 and returns false straight away.
		if (getCreatTimeAsLong() != -1 && (paymentTimeLimit - (getSystemTimeAsLong() - getCreatTimeAsLong())) <= 0) {
			isNeedAutoCancel = true;
		} else {
			isNeedAutoCancel = false;
		}
		return isNeedAutoCancel;
	}

	/**
	 * 是否是上门
	 */
	public boolean isShangMen() {
		// Puts the constant first in equals, so a null serviceMode gives false instead of
		// throwing.
		return "1".equals(serviceMode);
	}

	public void setCreatTime(String creatTime) {
		this.creatTime = creatTime;
	}

	public void setFreightType(String freightType) {
		this.freightType = freightType;
	}

	public void setMainImages(List<String> mainImages) {
		this.mainImages = mainImages;
	}

	public void setMimeOrderStatusMap(Map<Integer, String> mimeOrderStatusMap) {
		this.mimeOrderStatusMap = mimeOrderStatusMap;
	}

	public void setOutpayPrice(String outpayPrice) {
		this.outpayPrice = outpayPrice;
	}

	public void setSalerIconUrl(String salerIconUrl) {
		this.salerIconUrl = salerIconUrl;
	}

	public void setSalerMemberId(String salerMemberId) {
		this.salerMemberId = salerMemberId;
	}

	public void setSalerName(String salerName) {
		this.salerName = salerName;
	}

	public void setServiceCount(String serviceCount) {
		this.serviceCount = serviceCount;
	}

	public void setServiceFreifht(String serviceFreifht) {
		this.serviceFreifht = serviceFreifht;
	}

	public void setServiceMode(String serviceMode) {
		this.serviceMode = serviceMode;
	}

	public void setServiceOrderId(String serviceOrderId) {
		this.serviceOrderId = serviceOrderId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSystemTime(String systemTime) {
		this.systemTime = systemTime;
	}

	public void setTalentServiceId(String talentServiceId) {
		this.talentServiceId = talentServiceId;
	}

	public void setTalentServiceName(String talentServiceName) {
		this.talentServiceName = talentServiceName;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}
}
