package com.zalnetia.wuye.model.request;

/**
 * The wrapper every form request sends under the key "request": the session and the request's
 * own JSON as data.
 */
public class BaseRequest {
    private String session;
    private String data;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
