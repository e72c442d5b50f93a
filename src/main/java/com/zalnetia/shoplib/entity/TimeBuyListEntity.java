/*
 * Wraps a list of TimeBuyEntity items; its accessors use names different from the
 * flashSaleGoodsList field but read and write it directly.
 */
package com.zalnetia.shoplib.entity;

import java.io.Serializable;
import java.util.List;

public class TimeBuyListEntity implements Serializable {

	private List<TimeBuyEntity> flashSaleGoodsList;

	public List<TimeBuyEntity> getTimeBuyEntities() {
		return flashSaleGoodsList;
	}

	public void setTimeBuyEntities(List<TimeBuyEntity> myCartEntities) {
		flashSaleGoodsList = myCartEntities;
	}

}
