/*
 * Carries one user address as Gson maps it, with JSON keys renamed onto clearer field names, and
 * turns its string flags into booleans and its community and detail text into display or submit
 * strings. Identity rests on addressId alone: equals and hashCode both use only it. So two
 * instances with the same addressId, or both with a null one, count as the same entry in sets and
 * maps even when every other field differs. The two public fields and houseId carry no annotation,
 * and Gson reads them under their own names.
 */
package com.zalnetia.shoplib.entity.mime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * UserAddressEntity
 */

public class UserAddressEntity implements Serializable {

	public int sectionFirstPosition;
	public boolean isAvailableUse;
	@SerializedName("addressId")
	private String addressId;
	@SerializedName("memberId")
	private String memberId;
	@SerializedName("name")
	private String contactName;
	@SerializedName("mobile")
	private String mobile;
	@SerializedName("locationAddress")
	private String locationAddress;
	@SerializedName("address")
	private String detailAddress;
	/**
	 * Kept as a string; isDefaultAddress() treats only the exact text "true" as set.
	 */
	@SerializedName("defaultAddress")
	private String isDefaultAddress;
	@SerializedName("communityName")
	private String communityName;
	@SerializedName("communityId")
	private String communityId;
	@SerializedName("addressType")
	private int addressType;
	@SerializedName("type")
	private String type;
	/**
	 * Read from the JSON key "isAuthenAddress"; isAuthCommunity() turns it into a boolean by the
	 * same exact "true" match.
	 */
	@SerializedName("isAuthenAddress")
	private String isAuthCommunity;

	@SerializedName("estateCommunityId")
	private String estateCommunityId;
	private String houseId;

	/**
	 * True only when type is the string "1"; a null type or "01" gives false. It reads type, not
	 * the isAuthenAddress field.
	 */
	public boolean IsAuthAddress() {
		return type != null && type.equals("1");
	}

	/**
	 * Compares classes with getClass, so an instance of a subclass never equals a
	 * UserAddressEntity; beyond that only addressId matters, and a null addressId matches only
	 * another null.
	 */
	@Override
	public boolean equals(Object o) {
		boolean b = false;
		if (this == o) {
			b = true;
		} else if ((o != null) && (getClass() == o.getClass())) {
			UserAddressEntity address = (UserAddressEntity) o;
			b = addressId == null ? address.addressId == null : addressId.equals(address.addressId);
		}
		return b;
	}

	public String getAddressId() {
		return addressId;
	}

	public int getAddressType() {
		return addressType;
	}

	public String getCommunityId() {
		return communityId;
	}

	public String getCommunityName() {
		return communityName;
	}

	public String getContactName() {
		return contactName;
	}

	public String getDetailAddress() {
		return detailAddress;
	}

	public String getEstateCommunityId() {
		return estateCommunityId;
	}

	/**
	 * 组装地址格式
	 */
	public String getFullAddressFormatter() {
		// Nulls become empty text, so communityName "A" with detailAddress "B" gives "A | B", and
		// both null give " | ".
		StringBuilder address = new StringBuilder();
		address.append(communityName == null ? "" : communityName);
		address.append(" | ");
		address.append(detailAddress == null ? "" : detailAddress);
		return address.toString();
	}

	/**
	 * 提交订单
	 */
	public String getFullAddressSubmit() {
		// Uses the same null handling as getFullAddressFormatter but adds no separator: "A" and
		// "B" give "AB", and both null give an empty string.
		StringBuilder address = new StringBuilder();
		address.append(communityName == null ? "" : communityName);
		address.append(detailAddress == null ? "" : detailAddress);
		return address.toString();
	}

	public String getHouseId() {
		return houseId;
	}

	public String getIsAuthCommunity() {
		return isAuthCommunity;
	}

	public String getIsDefaultAddress() {
		return isDefaultAddress;
	}

	public String getLocationAddress() {
		return locationAddress;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getMobile() {
		return mobile;
	}

	public String getType() {
		return type;
	}

	/**
	 * Hashes only addressId and uses 0 for null, which keeps it consistent with equals.
	 */
	@Override
	public int hashCode() {
		return addressId == null ? 0 : addressId.hashCode();
	}

	public boolean isAddressType() {
		return addressType == 1;
	}

	/**
	 * Case-sensitive: "true" gives true, while "TRUE", "1" or null give false.
	 */
	public boolean isAuthCommunity() {
		return isAuthCommunity != null && isAuthCommunity.equals("true");
	}

	public boolean isDefaultAddress() {
		return isDefaultAddress != null && isDefaultAddress.equals("true");
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public void setAddressType(int addressType) {
		this.addressType = addressType;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public void setEstateCommunityId(String estateCommunityId) {
		this.estateCommunityId = estateCommunityId;
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	public void setIsAuthCommunity(String isAuthCommunity) {
		this.isAuthCommunity = isAuthCommunity;
	}

	public void setIsDefaultAddress(String isDefaultAddress) {
		this.isDefaultAddress = isDefaultAddress;
	}

	public void setLocationAddress(String locationAddress) {
		this.locationAddress = locationAddress;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Leaves out houseId and addressType; null fields print as the text null.
		final StringBuilder builder = new StringBuilder();
		builder.append("UserAddressEntity");
		builder.append("{");
		builder.append("addressId='").append(addressId).append("'");
		builder.append(", memberId='").append(memberId).append("'");
		builder.append(", contactName='").append(contactName).append("'");
		builder.append(", mobile='").append(mobile).append("'");
		builder.append(", locationAddress='").append(locationAddress).append("'");
		builder.append(", detailAddress='").append(detailAddress).append("'");
		builder.append(", isDefaultAddress='").append(isDefaultAddress).append("'");
		builder.append(", communityName='").append(communityName).append("'");
		builder.append(", communityId='").append(communityId).append("'");
		builder.append(", type='").append(type).append("'");
		builder.append(", isAuthCommunity='").append(isAuthCommunity).append("'");
		builder.append(", estateCommunityId='").append(estateCommunityId).append("'");
		builder.append(", sectionFirstPosition=").append(sectionFirstPosition);
		builder.append(", isAvailableUse=").append(isAvailableUse);
		builder.append("}");
		return builder.toString();
	}

}
