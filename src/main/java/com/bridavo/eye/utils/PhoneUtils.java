package com.bridavo.eye.utils;

import java.util.regex.Pattern;

/**
 * Checks of what users type as a phone number or an e-mail address.
 */
public class PhoneUtils {

    /**
     * Exactly 11 digits with the first one 1. Spaces, dashes and a +86 prefix are rejected.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
