/*
 * Static Base64 helpers that turn byte arrays into text and back, using the project's
 * Base64Encoder and Base64Decoder and creating a new codec instance on every call.
 */
package com.bridavo.eye.utils;

import com.bridavo.eye.codec.Base64Decoder;
import com.bridavo.eye.codec.Base64Encoder;

public class ByteCodec {
    /**
     * 二进制数据编码为BASE64字符串
     */
    public static String encode(byte[] bytes) throws Exception {
        // Uses encodeBuffer rather than the encode call used elsewhere.
        return new Base64Encoder().encodeBuffer(bytes);
    }

    /**
     * 将BASE64字符串恢复为二进制数据
     */
    public static byte[] decode(String base64Code) throws Exception {

        return new Base64Decoder().decode(base64Code);
    }
}
