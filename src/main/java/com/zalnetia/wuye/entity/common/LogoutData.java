/*
 * Holds the key and session strings of a logout response, with plain getters and setters only.
 */
package com.zalnetia.wuye.entity.common;

import java.io.Serializable;

public class LogoutData implements Serializable {
    private String key;
    private String session;

    public String getKey() {
        return key;
    }

    public String getSession() {
        return session;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
