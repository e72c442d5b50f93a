/*
 * Holds one community address choice for list display, with a checked flag, a shown flag and
 * Gson-mapped fields that callers read and change through plain getters and setters. Every
 * constructor sets isShow to true, so a new instance starts out shown. The two argument
 * constructors differ only in whether authorizationStatus is filled.
 */
package com.zalnetia.shoplib.entity.mime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressCommunityEntity implements Serializable {
	private int addressType;
	/**
	 * Gson reads and writes this flag under the JSON key "ifCheck", not "isCheck", so renaming the
	 * field keeps the JSON format unchanged.
	 */
	@SerializedName("ifCheck")
	private boolean isCheck;
	private String id;
	private boolean isShow;
	private String name;
	private String authorizationStatus;
	private String communityId;
	private String communityName;
	private String distanceMeter;
	private String city;

	/**
	 * Gson uses a no-argument constructor when one exists, so parsed objects also start with
	 * isShow true unless the JSON carries its own isShow value.
	 */
	public AddressCommunityEntity() {
		super();
		isShow = true;
	}

	public AddressCommunityEntity(String authorizationStatus, String communityId, String id, boolean isCheck, String name) {
		super();
		isShow = true;
		this.authorizationStatus = authorizationStatus;
		this.communityId = communityId;
		this.id = id;
		this.isCheck = isCheck;
		this.name = name;
	}

	/**
	 * Leaves authorizationStatus null and addressType at 0, so isAddressType returns false until
	 * setAddressType(1) is called.
	 */
	public AddressCommunityEntity(String communityId, String id, boolean isCheck, String name) {
		super();
		isShow = true;
		this.communityId = communityId;
		this.id = id;
		this.isCheck = isCheck;
		this.name = name;
	}

	public int getAddressType() {
		return addressType;
	}

	public String getAuthorizationStatus() {
		return authorizationStatus;
	}

	public String getCity() {
		return city;
	}

	public String getCommunityId() {
		return communityId;
	}

	public String getCommunityName() {
		return communityName;
	}

	public String getDistanceMeter() {
		return distanceMeter;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * True only when addressType is exactly 1; the default 0 and every other code give false.
	 */
	public boolean isAddressType() {
		return addressType == 1;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public boolean isShow() {
		return isShow;
	}

	public void setAddressType(int addressType) {
		this.addressType = addressType;
	}

	public void setAuthorizationStatus(String authorizationStatus) {
		this.authorizationStatus = authorizationStatus;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public void setDistanceMeter(String distanceMeter) {
		this.distanceMeter = distanceMeter;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}

}
