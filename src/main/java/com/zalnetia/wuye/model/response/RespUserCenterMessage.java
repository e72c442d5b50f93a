/*
 * Serializable holder of the user centre's profile: head image address, mobile number and
 * nickname, plus a service telephone number.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class RespUserCenterMessage implements Serializable {
    private String headImgUrl;
    private String mobile;
    private String nickName;
    /**
     * Every field is a String with a plain getter and setter. None is checked or formatted here,
     * so an unset one returns null.
     */
    private String serviceTel;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }
}
