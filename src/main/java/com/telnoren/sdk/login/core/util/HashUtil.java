/*
 * Package-private pass-through to DigestUtil.digest, so null still yields an empty string.
 */
package com.telnoren.sdk.login.core.util;

/**
 * 请求参数签名的摘要（MD5，小写十六进制）
 */
class HashUtil {

    static String digest(String text) {
        return DigestUtil.digest(text);
    }
}
