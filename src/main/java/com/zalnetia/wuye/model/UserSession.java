package com.zalnetia.wuye.model;

/**
 * The login session kept by UserSessionHolder: the session string, whether it is a visitor's, and
 * the key that encrypts request data.
 */
public class UserSession {
    private String session;
    private boolean visitor;
    private String key;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public void setVisitor(boolean visitor) {
        this.visitor = visitor;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
