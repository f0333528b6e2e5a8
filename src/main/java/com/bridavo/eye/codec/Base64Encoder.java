package com.bridavo.eye.codec;

import java.util.Base64;

/**
 * BASE64 编码：每 76 个字符换行（"\n"）。
 */
public class Base64Encoder {

    /** The bytes as BASE64, broken into lines of 76 characters, without a final line break. */
    public String encode(byte[] bytes) {
        String mime = Base64.getMimeEncoder().encodeToString(bytes);
        // The MIME encoder breaks lines with "\r\n"; this keeps only "\n". For example, 57 bytes
        // give exactly one line of 76 characters.
        return mime.replace("\r\n", "\n");
    }

    /** As {@link #encode(byte[])}, ending with a line break. */
    public String encodeBuffer(byte[] bytes) {
        return encode(bytes) + "\n";
    }
}
