/*
 * Holds the imToken, lastUid and memberId strings as a serializable bean; each starts null, and
 * the setters store values unchanged with no checks.
 */
package com.zalnetia.shoplib.entity.common;

import java.io.Serializable;

public class IMLoginData implements Serializable {

	private String imToken;
	private String lastUid;
	private String memberId;
	public String getImToken() {
		return imToken;
	}
	public String getLastUid() {
		return lastUid;
	}
	public String getMemberId() {
		return memberId;
	}
	public void setImToken(String imToken) {
		this.imToken = imToken;
	}
	public void setLastUid(String lastUid) {
		this.lastUid = lastUid;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	
	
}
