/*
 * Plain holder for one discount line: an activity name, an integer discount amount and a
 * ready-made display string, each set and read without checks. It does not implement Serializable.
 */
package com.zalnetia.shoplib.entity.order;

public class BenefitItemEntity {
	private String activityName;
	private int discountMoney;
	private String discountStr;

	public String getActivityName() {
		return activityName;
	}

	public int getDiscountMoney() {
		return discountMoney;
	}

	public String getDiscountStr() {
		return discountStr;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setDiscountMoney(int discountMoney) {
		this.discountMoney = discountMoney;
	}

	public void setDiscountStr(String discountStr) {
		this.discountStr = discountStr;
	}
}
