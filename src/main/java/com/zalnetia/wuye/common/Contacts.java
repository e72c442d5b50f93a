package com.zalnetia.wuye.common;

/**
 * The app's constants for its requests.
 */
public class Contacts {
    /** How GsonRequestBodyConverter sends a body's data: 0 plain, 1 AES-encrypted, 2 plain and signed. */
    public static int NOW_ENCRYPT = 0;
}
