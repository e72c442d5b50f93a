/*
 * Pairs a list of image strings with an int type code; until set, the list is null and the type is
 * 0.
 */
package com.zalnetia.shoplib.entity;

import java.io.Serializable;
import java.util.List;

public class MultiThemeImageEntity implements Serializable {

	private List<String> imageList;
	private int type;

	public List<String> getImageList() {
		return imageList;
	}

	public int getType() {
		return type;
	}

	public void setImageList(List<String> imageList) {
		this.imageList = imageList;
	}

	public void setType(int type) {
		this.type = type;
	}
}
