package com.zalnetia.wuye.model.request;

/**
 * 物业数据
 */

public class ReqPropertyBase {

    /**
     * ownerId : 0
     * type : 0
     * chargeType : 0
     * ownerPhone : string
     * page : 0
     */

    public Integer ownerId;
    /**
     * Boxed fields stay null when unset, not the zeros shown in the note above.
     */
    public Integer type;
    public Integer chargeType;
    public String ownerPhone;
    public Integer page;
}
