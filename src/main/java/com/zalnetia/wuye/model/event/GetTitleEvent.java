/*
 * Pairs a title string with a WebView. Both fields are public and also have accessors, so direct
 * access and the setters change the same values.
 */
package com.zalnetia.wuye.model.event;

import android.webkit.WebView;

public class GetTitleEvent {
    public String title;
    public WebView mWebDetail;

    public GetTitleEvent(String title, WebView mWebDetail) {
        this.title = title;
        this.mWebDetail = mWebDetail;
    }


    public WebView getmWebDetail() {
        return mWebDetail;
    }

    public void setmWebDetail(WebView mWebDetail) {
        this.mWebDetail = mWebDetail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
