/*
 * Describes one display section: a title, flags for showing its name and a "more" link, that
 * link's title, type and target id, and a list of SelectionPositionDto entries. showMore and
 * showName are raw strings with boolean readers that are true only for "1".
 */
package com.zalnetia.shoplib.entity;

import java.io.Serializable;
import java.util.List;

public class SelectionDto implements Serializable {

	/**
	 * Null when never set; callers must check before iterating.
	 */
	private List<SelectionPositionDto> appStorePositionImageDtoList;
	private String moreTitle;
	private String moreType;
	private String moreTypeId;
	private String selectionId;
	private String showMore;
	private String showName;
	private String title;

	public List<SelectionPositionDto> getAppStorePositionImageDtoList() {
		return appStorePositionImageDtoList;
	}

	public String getMoreTitle() {
		return moreTitle;
	}

	public String getMoreType() {
		return moreType;
	}

	public String getMoreTypeId() {
		return moreTypeId;
	}

	public String getSelectionId() {
		return selectionId;
	}

	public String getShowMore() {
		return showMore;
	}

	public String getShowName() {
		return showName;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * "1" gives true, while null, "0" or "true" give false. getShowMore returns the raw string for
	 * callers that need it.
	 */
	public boolean isShowMore() {
		return "1".equals(showMore);
	}

	public boolean isShowName() {
		return "1".equals(showName);
	}

	public void setAppStorePositionImageDtoList(List<SelectionPositionDto> appStorePositionImageDtoList) {
		this.appStorePositionImageDtoList = appStorePositionImageDtoList;
	}

	public void setMoreTitle(String moreTitle) {
		this.moreTitle = moreTitle;
	}

	public void setMoreType(String moreType) {
		this.moreType = moreType;
	}

	public void setMoreTypeId(String moreTypeId) {
		this.moreTypeId = moreTypeId;
	}

	public void setSelectionId(String selectionId) {
		this.selectionId = selectionId;
	}

	public void setShowMore(String showMore) {
		this.showMore = showMore;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
