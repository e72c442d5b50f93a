/*
 * Holds four string values for one tag entry tied to an estate: its own id, the estate id, a label
 * and a link. Each field is null until its setter runs, and each getter returns what was set.
 */
package com.zalnetia.wuye.model.response;

public class RespEstateTagLink {
	private String estateTagLinkId;
	private String estateId;
	private String tagLabel;
	private String tagLink;

	public String getEstateTagLinkId() {
		return estateTagLinkId;
	}

	public void setEstateTagLinkId(String estateTagLinkId) {
		this.estateTagLinkId = estateTagLinkId;
	}

	public String getEstateId() {
		return estateId;
	}

	public void setEstateId(String estateId) {
		this.estateId = estateId;
	}

	public String getTagLabel() {
		return tagLabel;
	}

	public void setTagLabel(String tagLabel) {
		this.tagLabel = tagLabel;
	}

	public String getTagLink() {
		return tagLink;
	}

	public void setTagLink(String tagLink) {
		this.tagLink = tagLink;
	}
}
