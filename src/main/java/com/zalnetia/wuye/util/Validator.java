package com.zalnetia.wuye.util;

import java.util.regex.Pattern;

/**
 * Checks of form input.
 */
public class Validator {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** Whether the text is an e-mail address (name@domain.tld). */
    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }
}
