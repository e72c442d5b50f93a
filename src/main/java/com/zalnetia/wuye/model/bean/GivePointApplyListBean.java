/*
 * Holds one give-point application record as plain fields with getters and setters and no logic.
 * updateAt and voucherListJson are declared after the accessors but behave like the other fields.
 */
package com.zalnetia.wuye.model.bean;

public class GivePointApplyListBean {

    private String imageUrl;
    private String refusal;
    /**
     * givePoint is an Integer, not an int, so it can be null; unboxing it into an int while it is
     * null throws NullPointerException.
     */
    private Integer givePoint;
    private long createAt;
    private int givePointApplyId;
    private int state;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRefusal() {
        return refusal;
    }

    public void setRefusal(String refusal) {
        this.refusal = refusal;
    }

    public Integer getGivePoint() {
        return givePoint;
    }

    public void setGivePoint(Integer givePoint) {
        this.givePoint = givePoint;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public int getGivePointApplyId() {
        return givePointApplyId;
    }

    public void setGivePointApplyId(int givePointApplyId) {
        this.givePointApplyId = givePointApplyId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public String getVoucherListJson() {
        return voucherListJson;
    }

    public void setVoucherListJson(String voucherListJson) {
        this.voucherListJson = voucherListJson;
    }

    private long updateAt;
    /**
     * voucherListJson is stored as raw text; nothing here parses it, so a reader must decode and
     * validate it separately.
     */
    private String voucherListJson;


}
