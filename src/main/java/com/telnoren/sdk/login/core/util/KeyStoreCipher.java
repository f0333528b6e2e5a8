/*
 * Encrypts and decrypts strings with a DES key kept in a keystore file at
 * path/Android_keystore_path + suffix. encrypt generates a new random key on each call, encrypts
 * the value, writes a keystore holding only that key to the file, and returns URL-safe Base64.
 * decrypt loads that file, reads the key back under the same alias and password, and reverses the
 * steps with the same transformation and IV. A value decrypts only while its own key is still in
 * the file. Every caught exception makes either method return an empty string.
 */
package com.telnoren.sdk.login.core.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class KeyStoreCipher {

    /**
     * Serves as both the KeyGenerator algorithm and the keystore alias, so encrypt stores the key
     * and decrypt finds it under the same name.
     */
    private static final String type = "DES";
    private static final String algorithms = "DES/CBC/PKCS5Padding";
    private static final String random_algorithms = "SHA1PRNG";

    private static final char[] password = "".toCharArray();
    /**
     * Both directions share this IV; changing it stops existing ciphertexts from decrypting.
     */
    private static final byte[] iv = "12345678".getBytes();
    private static final IvParameterSpec ivSpec = new IvParameterSpec(iv);

    /**
     * 密钥文件存储到 ${path}/Android_keystore_path${suffix}
     *
     * @param path   存储key的路径
     * @param value 需要加密的字符串
     * @return 加密后的字符串
     */
    public static String encrypt(String path, String value, String suffix) {
        String result = "";
        // Null or empty input returns the empty result without creating or touching the key file.
        if (TextUtils.isEmpty(value)) {
            return result;
        }
        //生成一个DES蜜钥
        KeyGenerator keygen;
        try {
            keygen = KeyGenerator.getInstance(type);
            SecureRandom random = SecureRandom.getInstance(random_algorithms);
            // Keygen is seeded from SHA1PRNG, so each call produces a new key that has nothing to
            // do with earlier calls.
            keygen.init(random);
        } catch (NoSuchAlgorithmException e) {
            return result;
        }
        SecretKey key = keygen.generateKey();

        //获取DES加密实例
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(algorithms);
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            return result;
        }


        byte[] passwordEnc;//加密后的字节数组
        try {
            // Encrypts the value's bytes in the platform default charset; decrypt rebuilds the
            // string with the same default charset.
            passwordEnc = cipher.doFinal(value.getBytes());
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            return result;
        }

        //存储key链
        File keyStoreFile = new File(path, "Android_keystore_path" + suffix);
        // The file is created only if absent, but the FileOutputStream below truncates it anyway,
        // so any earlier key is replaced.
        if (!keyStoreFile.exists()) {
            try {
                keyStoreFile.createNewFile();
            } catch (IOException e) {
                return result;
            }
        }

        FileOutputStream out;
        try {
            out = new FileOutputStream(keyStoreFile);
        } catch (FileNotFoundException e) {
            return result;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // load(null) starts an empty keystore, so the written file holds only this call's key,
            // stored under the alias in type.
            keyStore.load(null);
            KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(key);
            keyStore.setEntry(type, secretKeyEntry, new KeyStore.PasswordProtection(password));
            keyStore.store(out, password);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            return result;
        }
        // URL_SAFE uses - and _ in place of + and /; decrypt must decode with the same flag.
        result = Base64.encodeToString(passwordEnc, Base64.URL_SAFE);
        return result;
    }

    /**
     * Reverses encrypt using the key stored in path/Android_keystore_path + suffix. Returns an
     * empty string for empty input or when any caught exception occurs.
     */
    public static String decrypt(String path, String value, String suffix) {
        String result = "";
        if (TextUtils.isEmpty(value)) {
            return result;
        }
        //获取存储key链的文件输入流
        File keyStoreFile = new File(path, "Android_keystore_path" + suffix);
        // Mirrors encrypt: if the file is absent it is created before being opened.
        if (!keyStoreFile.exists()) {
            try {
                keyStoreFile.createNewFile();
            } catch (IOException e) {
                return result;
            }
        }
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(keyStoreFile);
        } catch (FileNotFoundException e) {
            return result;
        }
        //获取密钥
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Must use the same password constant that encrypt stored with; if the load fails, the
            // result is an empty string.
            keyStore.load(fileInputStream, password);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            return result;
        }
        KeyStore.SecretKeyEntry secret;
        try {
            // Looks the entry up under the same type alias and password protection that encrypt
            // used.
            secret = (KeyStore.SecretKeyEntry) keyStore.getEntry(type, new KeyStore.PasswordProtection(password));
        } catch (NoSuchAlgorithmException | UnrecoverableEntryException | KeyStoreException e) {
            return result;
        }
        SecretKey secretKey = secret.getSecretKey();

        Cipher cipher;
        try {
            cipher = Cipher.getInstance(algorithms);
            // Decryption needs the same ivSpec as encryption, because CBC mixes the IV into the
            // first block.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            return result;
        }

        byte[] decryptByte;
        try {
            // Decodes with URL_SAFE to match encrypt. A value encrypted under a different key
            // usually fails the padding check and ends with an empty result.
            decryptByte = cipher.doFinal(Base64.decode(value.getBytes(), Base64.URL_SAFE));
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            return result;
        }
        result = new String(decryptByte);
        return result;
    }
}
