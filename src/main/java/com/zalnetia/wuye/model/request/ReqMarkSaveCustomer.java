/*
 * Holds a customer record to save: phone, name, loupan, the referrer's sex, the new-or-old and
 * self-or-other flags, remarks, the visit flag and the visit target id. Every value is a String,
 * including the flags, so a flag holds text such as "0" or "1". The accessors store each value
 * unchanged.
 */
package com.zalnetia.wuye.model.request;

public class ReqMarkSaveCustomer {
    private String telno;//	客户手机号
    private String name;//	客户姓名
    private String loupan;//	楼盘
    private String recSex;//	推荐人性别
    private String oldTakeNew;//	新老带来标志  	新带：0    老带：1
    private String isYouself;//	是否自己	是个人：0    否..代替别人推荐：1
    private String remarks;//	备注说明
    private String isAppoint;//	是否预约到访	==”0” ，则无需AnchangId，可为空
    private String anchangId;//	预约到访楼盘主键Id

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLoupan() {
        return loupan;
    }

    public void setLoupan(String loupan) {
        this.loupan = loupan;
    }

    public String getRecSex() {
        return recSex;
    }

    public void setRecSex(String recSex) {
        this.recSex = recSex;
    }

    public String getOldTakeNew() {
        return oldTakeNew;
    }

    public void setOldTakeNew(String oldTakeNew) {
        this.oldTakeNew = oldTakeNew;
    }

    public String getIsYouself() {
        return isYouself;
    }

    public void setIsYouself(String isYouself) {
        this.isYouself = isYouself;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getIsAppoint() {
        return isAppoint;
    }

    public void setIsAppoint(String isAppoint) {
        // Stores the value as given. This setter does not check whether anchangId is present when
        // isAppoint is "0".
        this.isAppoint = isAppoint;
    }

    public String getAnchangId() {
        return anchangId;
    }

    /**
     * Accepts null or empty values without any check.
     */
    public void setAnchangId(String anchangId) {
        this.anchangId = anchangId;
    }
}
