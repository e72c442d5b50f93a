package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests (fields from its callers).
 */
public class RespQueryAppPushData implements Serializable {
    private String homePageLink;
    private int homePagePush;
    private boolean ifShowPush;

    public String getHomePageLink() {
        return homePageLink;
    }

    public void setHomePageLink(String homePageLink) {
        this.homePageLink = homePageLink;
    }

    public int getHomePagePush() {
        return homePagePush;
    }

    public void setHomePagePush(int homePagePush) {
        this.homePagePush = homePagePush;
    }

    public boolean isIfShowPush() {
        return ifShowPush;
    }

    public void setIfShowPush(boolean ifShowPush) {
        this.ifShowPush = ifShowPush;
    }
}
