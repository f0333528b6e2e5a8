/*
 * Static string checks run before registration requests are sent.
 */
package com.telnoren.sdk.login.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串验证工具
 *
 */
public final class ValidateUtils {

    /**
     * 验证是否为手机号，1开头的11位数字
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // Matches exactly 11 characters, a leading 1 followed by ten digits. A 12-digit string, or
        // one starting with 2, fails.
        Pattern isJustNumber = Pattern.compile("^1\\d{10}$");
        Matcher matcher = isJustNumber.matcher(phoneNumber);
        return matcher.matches();
    }

    /**
     * 验证是否纯数字
     */
    public static boolean isDigitsOnly(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Only ASCII 0-9 pass; empty or null input is already rejected above.
        return str != null && str.matches("^[0-9]+$");
    }


}
