/*
 * Encrypts a string with DES in CBC mode with PKCS5 padding and returns the ciphertext as
 * lowercase hex. createDesKey turns the key string into a DES key, and the IV is built from a
 * constant, so the same key and input always give the same output.
 */
package app.util5;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 安全管理类
 */
public class DesEncryptor {

    /**
     * 加密
     * 
     * @param src1
     *            加密内容
     * @return 加密后内容
     */
    public static String encrypt(String key,String src1) {
        // A null key or one shorter than eight characters throws before any work. With a valid
        // key, a null or empty input returns an empty string.
        if (key != null && key.length() >= 8) {
            if (src1 != null && src1.length() != 0) {
                try {
                    Key desKey = createDesKey(key);
                    Cipher cipher1 = Cipher.getInstance("DES/CBC/PKCS5Padding");
                    IvParameterSpec iv = new IvParameterSpec("12345678".getBytes("utf-8"));
                    // Mode 1 is Cipher.ENCRYPT_MODE.
                    cipher1.init(1,desKey, iv);
                    // The plaintext uses the platform default charset, while the key and the IV
                    // use UTF-8.
                    byte[] src = src1.getBytes();
                    byte[] cip = cipher1.doFinal(src);
                    return bytesToHex(cip);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return src1;
                }
            } else {
                return "";
            }
        } else {
            throw new RuntimeException("加密失败，key不能小于8位");
        }
    }
    /**
     * Each byte is masked to 0-255 and padded to two digits, e.g. byte -1 gives ff and byte 10
     * gives 0a.
     */
    public static String bytesToHex(byte[] bArray) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bArray.length; i++) {
            String sTemp = Integer.toHexString(bArray[i] & 0xFF);
            if (sTemp.length() == 1)
                sTemp = "0" + sTemp;
            sb.append(sTemp);
        }
        return sb.toString().trim();
    }

    /**
     * 生成des密钥
     * 
     * @param key
     *            秘钥
     * @return 密钥
     */
    public static Key createDesKey(String key)
            throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException {
        // DESKeySpec reads only the first eight bytes of the UTF-8 key, so longer keys that share
        // those bytes yield the same key.
        DESKeySpec des_key = new DESKeySpec(key.getBytes("utf-8"));
        SecretKeyFactory keyf = SecretKeyFactory.getInstance("DES");
        return keyf.generateSecret(des_key);
    }
}
