/*
 * Turns a string into the 32-character lower-case hex MD5 of its UTF-8 bytes, and returns an empty
 * string for null input or when MD5 is unavailable.
 */
package com.telnoren.sdk.login.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要（小写十六进制）
 */
public class DigestUtil {

    /** The lower-case hex MD5 of the text's UTF-8 bytes; "" for null. */
    public static String digest(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Writes the high nibble, then the low nibble. The & 0xf drops sign extension, so
                // byte -1 gives "ff" and 0x0a gives "0a", always two characters per byte.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
