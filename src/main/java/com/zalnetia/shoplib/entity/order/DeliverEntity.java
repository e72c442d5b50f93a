/*
 * Serializable holder of three string fields, id, logisticeString and pingying, each read and
 * written through plain getters and setters with no checks or conversions; the explicit
 * constructor leaves all three null.
 */
package com.zalnetia.shoplib.entity.order;

import java.io.Serializable;

public class DeliverEntity implements Serializable {
	private String id;
	private String logisticeString;
	private String pingying;

	public DeliverEntity() {
	}

	public String getId() {
		return this.id;
	}

	public String getLogisticeString() {
		return this.logisticeString;
	}

	public String getPingying() {
		return this.pingying;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLogisticeString(String logisticeString) {
		this.logisticeString = logisticeString;
	}

	public void setPingying(String pingying) {
		this.pingying = pingying;
	}
}
