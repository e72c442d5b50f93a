/*
 * Carries one fan record plus a fansNum count, as plain fields with a getter and setter each and
 * no logic between them. The boxed fields read null until set, while fansNum, channel and
 * createTime are primitives that read 0, false and 0, so an unset value cannot be told apart from
 * a real zero or false.
 */
package com.zalnetia.wuye.model.response;

public class RespFansBean {
	private int fansNum;
	private Integer id;// 主键
	private Integer source;// 来源
	private String nickname;// 微信昵称
	private String wordsNickname;// 自定义昵称
	private String headimgurl;// 微信头像
	private boolean channel;// 是否是渠道忠诚粉丝
	/**
	 * Boxed like id and source, so code that unboxes it to int while it is unset gets a
	 * NullPointerException.
	 */
	private Integer offerPoint;
	private long createTime;// 时间

	public int getFansNum() {
		return fansNum;
	}

	public void setFansNum(int fansNum) {
		this.fansNum = fansNum;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getSource() {
		return source;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getWordsNickname() {
		return wordsNickname;
	}

	public void setWordsNickname(String wordsNickname) {
		this.wordsNickname = wordsNickname;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public boolean isChannel() {
		return channel;
	}

	public void setChannel(boolean channel) {
		this.channel = channel;
	}

	public Integer getOfferPoint() {
		return offerPoint;
	}

	public void setOfferPoint(Integer offerPoint) {
		this.offerPoint = offerPoint;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

}
