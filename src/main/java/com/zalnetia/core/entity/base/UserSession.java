/*
 * Serializable holder for a key, a session string and a visitor flag, with plain getters and
 * setters. Nothing is validated, so both strings stay null until set and visitor defaults to
 * false.
 */
package com.zalnetia.core.entity.base;

import java.io.Serializable;

public class UserSession implements Serializable {
    private String key, session;
    private boolean visitor;

    public String getKey() {
        return key;
    }

    public String getSession() {
        return session;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setVisitor(boolean visitor) {
        this.visitor = visitor;
    }
}
