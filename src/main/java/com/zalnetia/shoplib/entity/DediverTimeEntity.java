/*
 * Holds an hour, a minus value and an isQuick flag as public mutable fields. The two-argument
 * constructor takes hour first, then minus, and toString prints them in that order.
 */
package com.zalnetia.shoplib.entity;

public class DediverTimeEntity {
	public int minus;
	public int hour;
    public boolean isQuick = false;

	public DediverTimeEntity() {

	}

	public DediverTimeEntity(int hour, int minus) {
		this.hour = hour;
		this.minus = minus;
	}

	@Override
	public String toString() {
		return "DediverTimeEntity{" +
				"hour=" + hour +
				", minus=" + minus +
				", isQuick=" + isQuick +
				'}';
	}
}
