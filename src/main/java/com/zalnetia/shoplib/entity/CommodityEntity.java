/*
 * Carries one product's listing data, with nearly every value kept as a string and converted when
 * read. The activity, flash sale, flash sale status, community type and resident-only flags are
 * stored as strings and read as booleans that are true only for "1". The inventory and quantity
 * strings have int readers that fall back to 0 on bad input. toShoppingGoodEntity copies a subset
 * of fields into a shopping-cart summary object.
 */
package com.zalnetia.shoplib.entity;

import android.text.Html;

import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;

import java.io.Serializable;

public class CommodityEntity implements Serializable {

	/**
	 * 商品id
	 */
	private String commodityId;
	/**
	 * 商品名
	 */
	private String name;
	
	/**
	 * 商品价格
	 */
	private String price;
	
	/**
	 * 商品url
	 */
	private String url;
	
	/**
	 * 商品数量
	 */
	private String quantity;
	
	
	/**
	 * Copied into the summary's sales field by toShoppingGoodEntity; it is separate from quantity.
	 */
	private String count;
	
	/**
	 * 是否有促销活动，1是，0否
	 */
	private String isActivity;
	
	/**
	 * 促销活动标签
	 */
	private String activityLabel;
	/**
	 * 团购或秒杀
	 */
	private String flashOrGroupType;

	/**
	 * 团购开始时间
	 */
	private long groupPreSaleActivityBeginTimeLong;
	/**
	 * 团购结束时间
	 */
	private long groupPreSaleActivityEndTimeLong;

	/**
	 * 团购或秒杀是否有标签
	 */
	private String flashOrGroupLabel;

	/**
	 * 团购或秒杀标签文案
	 */
	private String flashOrGroupLabelStr;
	/**
	 * 团购或秒杀价格
	 */
	private  String flashOrGroupPrice;
	
	/**
	 * 是否有秒杀活动，1是，0否
	 */
	private String isFlashSale;
	
	/**
	 * Stored and returned as given; nothing in this class compares it with the group pre-sale
	 * begin and end times.
	 */
	private long nowTime;
	
	/**
	 * 秒杀活动开始状态
	 */
	private String flashSaleStatus;
	
	/**
	 * 秒杀活动价格
	 */
	private String flashSalePrice;
	
	/**
	 * 秒杀活动最大购买
	 */
	private int maximumSales;
	
	/**
	 * Plain ints with no derived readers; they stay 0 when never set.
	 */
	private int cumulativeSales;
	
	private int cumulativeSalesPay;
	
	/**
	 * Unlike the other flags, this is returned as the raw string with no "1" check.
	 */
	private String isNewUser;
	
	/**
	 * 库存
	 */
	private String inventory;

	/**
	 * 适用社区类型
	 */
	private String communityType;

	/**
	 * 是否住户专享，1是
	 */
	private String isHouseUser;
	
	public String getActivityLabel() {
		return activityLabel;
	}

	public String getCommodityId() {
		return commodityId;
	}

	public String getCommunityType() {
		return communityType;
	}

	public String getCount() {
		return count;
	}

	public int getCumulativeSales() {
		return cumulativeSales;
	}

	public int getCumulativeSalesPay() {
		return cumulativeSalesPay;
	}

	public String getFlashOrGroupLabel() {
		return flashOrGroupLabel;
	}

	public String getFlashOrGroupLabelStr() {
		return flashOrGroupLabelStr;
	}

	public String getFlashOrGroupPrice() {
		return flashOrGroupPrice;
	}

	public String getFlashOrGroupType() {
		return flashOrGroupType;
	}

	public String getFlashSalePrice() {
		return flashSalePrice;
	}

	/**
	 * Returns a boolean although the setter takes a string. Only "1" gives true; null and any
	 * other value, including "true", give false.
	 */
	public boolean getFlashSaleStatus() {
		return "1".equals(flashSaleStatus);
	}

	public long getGroupPreSaleActivityBeginTimeLong() {
		return groupPreSaleActivityBeginTimeLong;
	}

	public long getGroupPreSaleActivityEndTimeLong() {
		return groupPreSaleActivityEndTimeLong;
	}

	public String getInventory() {
		return inventory;
	}

	/**
	 * Parses the raw inventory string. Null, empty, non-numeric input such as "12.5", or a value
	 * outside the int range prints a stack trace and returns 0, so 0 cannot tell no stock apart
	 * from bad data.
	 */
	public int getInventoryAsInt() {
		int result = 0;
		try {
			result = Integer.parseInt(inventory);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean getIsActivity() {
		return "1".equals(isActivity);
	}

	public boolean getIsFlashSale() {
		return "1".equals(isFlashSale);
	}

	/**
	 * Returns the raw flag string; isUserOnly gives the boolean form.
	 */
	public String getIsHouseUser() {
		return isHouseUser;
	}

	public String getIsNewUser() {
		return isNewUser;
	}

	public int getMaximumSales() {
		return maximumSales;
	}

	public String getName() {
		return name;
	}

	/**
	 * When isHouseUser is "1", prefixes the name with a coloured [住户专享] tag built from HTML, so
	 * "Milk" becomes the tag followed by Milk. Because the whole string goes through
	 * Html.fromHtml, any markup inside name is interpreted too. Otherwise the plain name is
	 * returned.
	 */
	public CharSequence getNameDisplay() {
		return isUserOnly() ? Html.fromHtml("<font color='#00BB9C'>[住户专享]</font>" + name) : name;
	}

	public long getNowTime() {
		return nowTime;
	}

	public String getPrice() {
		return price;
	}

	/**
	 * Falls back to "0" when StringUtils.isNotEmpty rejects the stored value, so a missing
	 * quantity reads as "0" rather than null.
	 */
	public String getQuantity() {
		return StringUtils.isNotEmpty(quantity) ? quantity : "0";
	}

	/**
	 * Parses the raw field, not getQuantity(). "3" gives 3, while null or unparsable text prints a
	 * stack trace and gives 0.
	 */
	public int getQuantityAsInt() {
		int result = 0;
		try {
			result = Integer.parseInt(quantity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * True only when communityType is exactly "1".
	 */
	public boolean isCommunityTypeAll() {
		return "1".equals(communityType);
	}

	public boolean isUserOnly() {
		return "1".equals(isHouseUser);
	}

	public void setActivityLabel(String activityLabel) {
		this.activityLabel = activityLabel;
	}

	public void setCommodityId(String commodityId) {
		this.commodityId = commodityId;
	}

	public void setCommunityType(String communityType) {
		this.communityType = communityType;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setCumulativeSales(int cumulativeSales) {
		this.cumulativeSales = cumulativeSales;
	}

	public void setCumulativeSalesPay(int cumulativeSalesPay) {
		this.cumulativeSalesPay = cumulativeSalesPay;
	}

	public void setFlashOrGroupLabel(String flashOrGroupLabel) {
		this.flashOrGroupLabel = flashOrGroupLabel;
	}

	public void setFlashOrGroupLabelStr(String flashOrGroupLabelStr) {
		this.flashOrGroupLabelStr = flashOrGroupLabelStr;
	}

	public void setFlashOrGroupPrice(String flashOrGroupPrice) {
		this.flashOrGroupPrice = flashOrGroupPrice;
	}

	public void setFlashOrGroupType(String flashOrGroupType) {
		this.flashOrGroupType = flashOrGroupType;
	}

	public void setFlashSalePrice(String flashSalePrice) {
		this.flashSalePrice = flashSalePrice;
	}

	public void setFlashSaleStatus(String flashSaleStatus) {
		this.flashSaleStatus = flashSaleStatus;
	}

	public void setGroupPreSaleActivityBeginTimeLong(long groupPreSaleActivityBeginTimeLong) {
		this.groupPreSaleActivityBeginTimeLong = groupPreSaleActivityBeginTimeLong;
	}

	public void setGroupPreSaleActivityEndTimeLong(long groupPreSaleActivityEndTimeLong) {
		this.groupPreSaleActivityEndTimeLong = groupPreSaleActivityEndTimeLong;
	}

	public void setInventory(String inventory) {
		this.inventory = inventory;
	}

	public void setIsActivity(String isActivity) {
		this.isActivity = isActivity;
	}

	public void setIsFlashSale(String isFlashSale) {
		this.isFlashSale = isFlashSale;
	}

	public void setIsHouseUser(String isHouseUser) {
		this.isHouseUser = isHouseUser;
	}

	public void setIsNewUser(String isNewUser) {
		this.isNewUser = isNewUser;
	}

	public void setMaximumSales(int maximumSales) {
		this.maximumSales = maximumSales;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNowTime(long nowTime) {
		this.nowTime = nowTime;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * 转为商品摘要
	 */
	public ShoppingGoodEntity toShoppingGoodEntity(CommodityEntity entity) {
		// Reads from the argument, not from this object. It copies the name, id, count as sales,
		// quantity through getQuantity (so an empty value becomes "0"), price, url as the image
		// URL, inventory and isHouseUser. Promotion and flash-sale fields are not carried over,
		// and a null argument throws at the first getter.
		ShoppingGoodEntity shoppingGoodEntity=new ShoppingGoodEntity();
		shoppingGoodEntity.setGoodsName(entity.getName());
		shoppingGoodEntity.setGoodsId(entity.getCommodityId());
		shoppingGoodEntity.setSales(entity.getCount());
		shoppingGoodEntity.setQuantity(entity.getQuantity());
		shoppingGoodEntity.setPrice(entity.getPrice());
		shoppingGoodEntity.setImageUrl(entity.getUrl());
		shoppingGoodEntity.setInventory(entity.getInventory());
		shoppingGoodEntity.setIsHouseUser(entity.getIsHouseUser());
		return shoppingGoodEntity;
	}
}
