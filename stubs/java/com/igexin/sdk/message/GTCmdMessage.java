package com.igexin.sdk.message;

/** Stand-in for Getui's command receipt (see com.igexin.sdk.PushManager): the stand-in sends none. */
public class GTCmdMessage {
}
