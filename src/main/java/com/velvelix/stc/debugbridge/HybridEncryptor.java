/*
 * Hybrid encryption: a fresh AES key encrypts the text, and RSA wraps that key with a public key.
 * The public key is either one set through setCustomKey or the built-in DEFAULT_KEY. The static
 * field key is shared state read at every encryption.
 */
package com.velvelix.stc.debugbridge;

import android.text.TextUtils;

public class HybridEncryptor {

    public static final RsaPublicKey DEFAULT_KEY = new RsaPublicKey("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuaFf3Xlx6bmGpXmLBGOBtbBTfDLmrx4k6aLBVqMXYglw2Vka5AnL3mLBbrw+BFnw/Um2tZhNhqnyJP1pKBOo6rWzBNPT7a3BH8FF4mdJ7EhoYeBrusyGEwWPKYTEjCOZMwUSc2wUmHBmn0iYglK1l9uEC79vfjfSu3WiQq6fuYlV0HJUHkF3dF5naSCqkLT/Ni3WQ5nCSxil+ppTpXp4FrVSptYKibrtfFZdbXcddpoKEVJ+S9J2vYWDRj5YdTcTYiP83fEFFXPZO/aszRD90Z2+cd+nwy45xVlgCsH4aY8LNIC1wFcdLKS2XgJJtuf7T/caluJFRxyh39t6Z1B+JQIDAQAB", 0);
    public static RsaPublicKey key = null;


    public static byte[][] encryptWithRandomKey(String clearText) {
        byte[] cipherText = null;
        byte[] cipherKey = null;
        try {
            // A new 128-bit key is made per call. The result is {AES ciphertext, RSA-wrapped key},
            // and either slot may be null since both helpers return null on failure. getBytes uses
            // the platform default charset.
            byte[] clearKey = AesUtils.generateKey();
            cipherText = AesUtils.encrypt(clearKey, (clearText.getBytes()));
            cipherKey = RsaUtils.encryptWithPublicKey(clearKey, getKey().key);
        } catch (Throwable ex) {
            CrashReporter.handleError(ex);
        }
        return new byte[][]{cipherText, cipherKey};
    }


    public static void setCustomKey(String key, int mode) {
        // A null or empty string clears the custom key, so getKey falls back to DEFAULT_KEY.
        if (TextUtils.isEmpty(key)) {
            HybridEncryptor.key = null;
            return;
        }
        HybridEncryptor.key = new RsaPublicKey(key, mode);

    }

    public static RsaPublicKey getKey() {
        if (key != null)
            return key;
        return DEFAULT_KEY;
    }

    public static byte[] decryptData(byte[] encryptKey, byte[] text) {
        byte[] key = RsaUtils.decryptWithPrivateKey(encryptKey, "xxx");
        return AesUtils.decrypt(key, text);
    }
}
