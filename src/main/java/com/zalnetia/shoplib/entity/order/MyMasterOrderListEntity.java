/*
 * Wraps a page of service orders together with the server time and payment limit that apply to all
 * of them. It converts both to milliseconds, the unit that MyMasterOrderEntity.isNeedAutoCancel
 * takes.
 */
package com.zalnetia.shoplib.entity.order;

import com.zalnetia.core.utils.common.TimeFormatter;
import java.io.Serializable;
import java.util.List;

/**
 * 用户师傅订单列表数据处理类
 *
 */
public class MyMasterOrderListEntity implements Serializable {
	private List<MyMasterOrderEntity> talentOrderList;
	private String paymentTimeLimit;
	private String systemTime;

	public String getPaymentTimeLimit() {
		return paymentTimeLimit;
	}

	public long getPaymentTimeLimitAsLong() {
		// 处理付款时间限制
		long paymentTimeLimitLong = 15 * 60 * 1000;
		// Falls back to 15 minutes, 900,000 ms, when parseInt throws on null or non-numeric text;
		// "30" gives 30 × 60 × 1000 = 1,800,000 ms.
		try {
			paymentTimeLimitLong = Integer.parseInt(paymentTimeLimit) * 60
					* 1000;
		} catch (Exception e) {
		}
		return paymentTimeLimitLong;
	}

	public String getSystemTime() {
		return systemTime;
	}

	public long getSystemTimeAsLong() {
		// 处理系统时间
		long systemTimeStrAsLong = -1;
		// Returns -1 whenever TimeFormatter.toMillis throws.
		try {
			systemTimeStrAsLong = TimeFormatter
					.toMillis(systemTime);
		} catch (Exception e) {
		}
		return systemTimeStrAsLong;
	}

	public List<MyMasterOrderEntity> getTalentOrderList() {
		return talentOrderList;
	}

	public void setPaymentTimeLimit(String paymentTimeLimit) {
		this.paymentTimeLimit = paymentTimeLimit;
	}

	public void setSystemTime(String systemTime) {
		this.systemTime = systemTime;
	}

	public void setTalentOrderList(List<MyMasterOrderEntity> talentOrderList) {
		this.talentOrderList = talentOrderList;
	}
}
