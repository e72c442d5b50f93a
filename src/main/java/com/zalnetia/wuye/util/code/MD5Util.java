/*
 * Hashes the string's UTF-8 bytes with the platform MD5 digest and writes each of the 16 result
 * bytes as two hex digits.
 */
package com.zalnetia.wuye.util.code;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string, as 32 lower-case hex digits.
 */
public class MD5Util {

    public static String getMD5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // b & 0xff turns the signed byte into the range 0..255, so -1 prints as ff instead
                // of a sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
