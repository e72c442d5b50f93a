package com.zalnetia.core.common.app;

/**
 * The login session's state as the screens learn it: set when the server reports the session
 * expired, cleared by the first screen that handles the expiry.
 */
public class SessionState {
    public static volatile boolean sessionExpired;
}
