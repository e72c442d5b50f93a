package com.alicom.phonenumberauthsdk.gatewayauth;

/** Stand-in for the phone-number sign-in's answer (see AlicomAuthHelper). */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
