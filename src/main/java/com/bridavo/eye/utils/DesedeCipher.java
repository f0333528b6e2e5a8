/*
 * Triple DES in CBC mode with PKCS5 padding, keyed from the KEY constant and an IV supplied by the
 * caller, with Android Base64 as the text form. encrypt catches any failure, prints it and returns
 * an empty string, while decrypt throws, so callers handle errors differently on each side. Both
 * build a fresh key and Cipher per call and share no mutable state.
 */
package com.bridavo.eye.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES加密与解密
 */
public class DesedeCipher {
    private static final String KEY = "YOUR_24_CHAR_3DES_KEY_00";
    private static final String CHARSET = "utf-8";


    public static String encrypt(String message, String iv) {

        SecretKey key;
        String encryptedText = "";

        try {

            // KEY.getBytes() uses the platform default charset; DESedeKeySpec takes the first 24
            // of those bytes.
            DESedeKeySpec keySpec = new DESedeKeySpec(KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
            key = keyFactory.generateSecret(keySpec);

            Cipher encrypter = Cipher.getInstance("desede/CBC/PKCS5Padding");
            // The IV must be 8 bytes for DESede in CBC mode, and decrypt must receive the same IV
            // to recover the message.
            encrypter.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv.getBytes()));

            byte[] encryptedBytes = encrypter.doFinal(message.getBytes(CHARSET));
            // Base64.DEFAULT wraps long output with line breaks; the Base64.decode call in decrypt
            // accepts them.
            encryptedText = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedText;
    }



    /**
     * 3DES解密
     */
    public static String decrypt(String message,String iv) throws Exception {
        DESedeKeySpec keySpec = new DESedeKeySpec(KEY.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey key = keyFactory.generateSecret(keySpec);
        Cipher decrypter = Cipher.getInstance("desede/CBC/PKCS5Padding");
        decrypter.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv.getBytes()));
        byte[] encryptedBytes = Base64.decode(message,Base64.DEFAULT);
        byte[] decryptedBytes = (decrypter.doFinal(encryptedBytes));
        String decryptedText = new String(decryptedBytes,CHARSET);
        return decryptedText;
    }

}
