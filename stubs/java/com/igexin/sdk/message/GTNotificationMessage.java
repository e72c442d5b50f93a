package com.igexin.sdk.message;

/** Stand-in for Getui's notification message (see com.igexin.sdk.PushManager): a notification that arrived or was tapped. */
public class GTNotificationMessage {
}
