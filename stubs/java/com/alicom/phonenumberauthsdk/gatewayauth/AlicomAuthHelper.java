package com.alicom.phonenumberauthsdk.gatewayauth;

import android.content.Context;

import com.alicom.phonenumberauthsdk.gatewayauth.model.InitResult;

/**
 * Stand-in for the carrier phone-number sign-in (com.alicom.phonenumberauthsdk, a sign-in service,
 * not rebuilt): it is never available, so getAuthToken always answers through onTokenFailed and the
 * app's other sign-in path (SMS code) runs.
 */
public class AlicomAuthHelper {
    private final TokenResultListener listener;

    private AlicomAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static AlicomAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new AlicomAuthHelper(listener);
    }

    public void setDebugMode(boolean debug) {
    }

    public InitResult init() {
        return new InitResult();
    }

    public void getAuthToken(int timeoutMs) {
        if (listener != null) listener.onTokenFailed("{\"code\":\"unavailable\",\"msg\":\"phone-number sign-in is not available\"}");
    }
}
