/*
 * A plain data holder for the detail view of one promotion, with getters and setters and no other
 * logic. It shares several fields with MarkAdversBean (id, title, content, cover, cycle, bonus
 * flags) and adds look and share flags, reward amounts, display strings for status and show times,
 * a creation time and a linked estate. It implements neither Serializable nor Parcelable, so it
 * cannot be placed in an Intent or Bundle through either mechanism as it stands.
 */
package com.zalnetia.wuye.model;

public class MarkAdversDetailInfo {
    private Integer cycle;
    private String adContent;
    /**
     * isLook and isShare are separate fields from isLookBonus and isShareBonus; each has its own
     * accessors.
     */
    private Integer isLook;
    private String adStatusstr;
    private String adTitle;
    /**
     * The show times are kept as Strings, while createDatetime is a long; callers format or parse
     * these themselves.
     */
    private String showSdatetime;
    private Integer isShare;
    private Integer isShareBonus;
    private String adCover;
    private String showEdatetimestr;
    private Integer adId;
    /**
     * shareReward and lookReward are nullable Integers, so callers must check for null before
     * unboxing them.
     */
    private Integer shareReward;
    private Integer isLookBonus;
    private Integer lookReward;
    private String adAbstract;
    /**
     * A primitive long, so it is 0 when never set.
     */
    private long createDatetime;
    private String linkEstate;

    public Integer getShareReward() {
        return shareReward;
    }

    public void setShareReward(Integer shareReward) {
        this.shareReward = shareReward;
    }

    public Integer getLookReward() {
        return lookReward;
    }

    public void setLookReward(Integer lookReward) {
        this.lookReward = lookReward;
    }

    public String getAdContent() {
        return adContent;
    }

    public void setAdContent(String adContent) {
        this.adContent = adContent;
    }

    public String getAdStatusstr() {
        return adStatusstr;
    }

    public void setAdStatusstr(String adStatusstr) {
        this.adStatusstr = adStatusstr;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getShowSdatetime() {
        return showSdatetime;
    }

    public void setShowSdatetime(String showSdatetime) {
        this.showSdatetime = showSdatetime;
    }

    public Integer getIsShareBonus() {
        return isShareBonus;
    }

    public void setIsShareBonus(Integer isShareBonus) {
        this.isShareBonus = isShareBonus;
    }

    public String getAdCover() {
        return adCover;
    }

    public void setAdCover(String adCover) {
        this.adCover = adCover;
    }

    public String getShowEdatetimestr() {
        return showEdatetimestr;
    }

    public void setShowEdatetimestr(String showEdatetimestr) {
        this.showEdatetimestr = showEdatetimestr;
    }

    public Integer getAdId() {
        return adId;
    }

    public void setAdId(Integer adId) {
        this.adId = adId;
    }

    public Integer getIsLookBonus() {
        return isLookBonus;
    }

    public void setIsLookBonus(Integer isLookBonus) {
        this.isLookBonus = isLookBonus;
    }

    public String getAdAbstract() {
        return adAbstract;
    }

    public void setAdAbstract(String adAbstract) {
        this.adAbstract = adAbstract;
    }

    public long getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(long createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getLinkEstate() {
        return linkEstate;
    }

    public void setLinkEstate(String linkEstate) {
        this.linkEstate = linkEstate;
    }

    public Integer getIsShare() {
        return isShare;
    }

    public void setIsShare(Integer isShare) {
        this.isShare = isShare;
    }

    public Integer getIsLook() {
        return isLook;
    }

    public void setIsLook(Integer isLook) {
        this.isLook = isLook;
    }

    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }
}
