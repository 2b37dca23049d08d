/*
 * Symmetric AES helpers working on raw byte arrays in ECB mode with PKCS5 padding; generateKey
 * produces the 16-byte key that encrypt and decrypt take as their first argument. Every method
 * reports any failure to CrashReporter and returns null instead of throwing.
 */
package com.velvelix.stc.debugbridge;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding 加解密
 */
public class AesUtils {

    public static byte[] encrypt(byte[] key, byte[] aData) {
        // The key must be 16, 24 or 32 bytes or init fails and null comes back; padding rounds
        // output up to the next 16-byte multiple, so 20 input bytes give 32 and exactly 16 bytes
        // also give 32.
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            Cipher iCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            iCipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] outByte = iCipher.doFinal(aData);
            return outByte;
        } catch (Throwable t) {
            CrashReporter.report(t);
        }
        return null;
    }

    /**
     * 生成随机的128位AES密钥
     */
    public static byte[] generateKey() {
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance("AES");
            keyGen.init(128);
            SecretKey secret = keyGen.generateKey();
            return secret.getEncoded();
        } catch (Throwable ex) {
            CrashReporter.report(ex);
            return null;
        }
    }

    public static byte[] decrypt(byte[] key, byte[] aData) {
        try {
            SecretKeySpec decryKey = new SecretKeySpec(key, "AES");
            Cipher aCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aCipher.init(Cipher.DECRYPT_MODE, decryKey);
            return aCipher.doFinal(aData);
        } catch (Throwable t) {
            CrashReporter.report(t);
        }
        return null;
    }

}
