/*
 * Holds display data for an image: a target type and id, the image url, a goods name and price,
 * and showBuy, showName and showPrice flags. Unlike SelectionDto, these flags have no boolean
 * readers, so callers compare the raw strings themselves.
 */
package com.zalnetia.shoplib.entity;

import java.io.Serializable;

public class SelectionImageDto implements Serializable {

	/**
	 * Every field defaults to null until set, and price stays a string with no numeric parsing
	 * here.
	 */
	private String goodsName;
	private String price;
	private String showBuy;
	private String showName;
	private String showPrice;
	private String type;
	private String typeId;
	private String url;

	public String getGoodsName() {
		return goodsName;
	}

	public String getPrice() {
		return price;
	}

	public String getShowBuy() {
		return showBuy;
	}

	public String getShowName() {
		return showName;
	}

	public String getShowPrice() {
		return showPrice;
	}

	public String getType() {
		return type;
	}

	public String getTypeId() {
		return typeId;
	}

	public String getUrl() {
		return url;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setShowBuy(String showBuy) {
		this.showBuy = showBuy;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public void setShowPrice(String showPrice) {
		this.showPrice = showPrice;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
