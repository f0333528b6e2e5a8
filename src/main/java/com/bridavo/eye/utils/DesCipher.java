/*
 * Symmetric encryption helpers that produce and accept Base64 text. One pair runs single DES in
 * CBC mode, using the DES_KEY constant and an IV supplied by the caller. The other pair runs
 * triple DES in ECB mode with a key supplied by the caller. Each call builds its own key spec,
 * SecretKeyFactory and Cipher, so the methods keep no state and can be called in any order.
 * Encryption and decryption in a pair must be given the same IV or key, and JCA failures are
 * thrown to the caller.
 */
package com.bridavo.eye.utils;

import com.bridavo.eye.codec.Base64Decoder;
import com.bridavo.eye.codec.Base64Encoder;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES 3DES加密类
 */
public class DesCipher {

    public static final String DES_KEY = ""; // 加密KEY

    private static final String DES_IV = "12345678"; // 加密偏移量

    public static String desEncrypt(String msg, String iv) throws Exception {
        byte[] bytesMysrueKey = DES_KEY.getBytes("UTF-8");
        DESKeySpec DES_KeySpec = null;
        DES_KeySpec = new DESKeySpec(bytesMysrueKey);
        SecretKeyFactory SecretKeyFactory_DES = SecretKeyFactory
                .getInstance("DES");

        SecretKey m_SecretKeyDES = SecretKeyFactory_DES
                .generateSecret(DES_KeySpec);
        // CBC with DES needs an 8-byte IV, so iv must encode to exactly 8 UTF-8 bytes or init
        // throws InvalidAlgorithmParameterException.
        IvParameterSpec m_IvSpec = new IvParameterSpec(iv.getBytes("UTF-8"));

        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE; PKCS5 padding fills the UTF-8 plaintext up to the next
        // multiple of 8 bytes, so 10 bytes of input become 16 bytes of ciphertext.
        cipher.init(1, m_SecretKeyDES, m_IvSpec);
        byte[] bytesMypritexte = msg.getBytes("UTF-8");
        byte[] secretResult = cipher.doFinal(bytesMypritexte);
        String strSecret = new Base64Encoder().encode(secretResult);
        return strSecret;
    }

    public static String desDecrypt(String msg, String iv) throws Exception {
        Base64Decoder decoderbase = new Base64Decoder();
        // This array holds the Base64-decoded ciphertext, not key material.
        byte[] bytesMysrueKey = decoderbase.decode(msg);
        DESKeySpec DES_KeySpec = null;
        DES_KeySpec = new DESKeySpec(DES_KEY.getBytes("UTF-8"));
        SecretKeyFactory SecretKeyFactory_DES = SecretKeyFactory
                .getInstance("DES");
        SecretKey m_SecretKeyDES = SecretKeyFactory_DES
                .generateSecret(DES_KeySpec);
        IvParameterSpec m_IvSpec = new IvParameterSpec(iv.getBytes("UTF-8"));

        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; a wrong key or IV typically surfaces as a
        // BadPaddingException from doFinal.
        cipher.init(2, m_SecretKeyDES, m_IvSpec);
        byte[] secretResult2 = cipher.doFinal(bytesMysrueKey);
        String strSecretDes = new String(secretResult2, "UTF-8");
        return strSecretDes;
    }

    public static String tripleDesEncrypt(String src, String KEY) throws Exception {

        byte[] keybyte = KEY.getBytes("UTF-8");
        // DESedeKeySpec needs at least 24 key bytes and uses only the first 24; a shorter key
        // throws InvalidKeyException.
        DESedeKeySpec dks = new DESedeKeySpec(keybyte);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
        SecretKey securekey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(1, securekey);
        // The plaintext is encoded with the platform default charset, and tripleDesDecrypt decodes
        // with the default charset too, so both sides must share the same default to round-trip
        // non-ASCII text.
        byte[] b = src.getBytes();
        byte[] fnlBytes = cipher.doFinal(b);
        Base64Encoder enc = new Base64Encoder();
        String ss = enc.encode(fnlBytes);
        // CR and LF characters emitted by the encoder are stripped so the result is a single line.
        ss = ss.replaceAll("\r", "");
        ss = ss.replaceAll("\n", "");
        return ss;
    }

    public static String tripleDesDecrypt(String des, String KEY) throws Exception {
        Base64Decoder base64decoder = new Base64Decoder();
        byte[] b = base64decoder.decode(des);
        byte[] keybyte = KEY.getBytes("UTF-8");
        DESedeKeySpec dks = new DESedeKeySpec(keybyte);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
        SecretKey securekey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(2, securekey);
        byte[] b1 = cipher.doFinal(b);
        String ts = new String(b1);
        return ts;
    }

}
