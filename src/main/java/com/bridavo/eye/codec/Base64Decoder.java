/*
 * Turns BASE64 text back into bytes with Java's MIME decoder.
 */
package com.bridavo.eye.codec;

import java.util.Base64;

/**
 * BASE64 解码：忽略换行等非编码字符。
 */
public class Base64Decoder {

    public byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
