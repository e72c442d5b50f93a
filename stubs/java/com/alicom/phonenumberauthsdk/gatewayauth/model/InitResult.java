package com.alicom.phonenumberauthsdk.gatewayauth.model;

/** Stand-in for the phone-number sign-in's set-up result (see AlicomAuthHelper). */
public class InitResult {
}
