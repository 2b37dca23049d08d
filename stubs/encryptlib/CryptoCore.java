/*
 * Stands in for the crypto inside the native library "encryptlib" (com.cyderix.encryptlib.Encrypts),
 * which can't be had. encryptlib.c forwards each native method here through JNI; the work is
 * done by the JDK's javax.crypto. The stand-in server (stubs/server) uses the same class, so both
 * ends hold the same RSA key pair.
 *
 * Formats (this stand-in's own):
 *  - aesEncrypt/aesDecrypt: AES/CBC/PKCS5Padding, key and iv are the UTF-8 bytes given, Base64 text.
 *  - aesEcbEncrypt/aesEcbDecrypt: AES/ECB/PKCS5Padding, same key rule.
 *  - encrypt/decrypt: AES-128/CBC, key = md5(key string), a random iv put before the cipher
 *    text, Base64 text. The key string is either a plain key or the RSA-wrapped key the app sends
 *    as encryptKey (EncryptRequestInterceptor wraps its plain key, RequestBodyConvert encrypts
 *    with the wrapped one, ErrorAndRetryInterceptor and DecryptResponseInterceptor decrypt with the
 *    wrapped one): a key that RSA-decrypts with the private key is unwrapped first, so every
 *    pairing meets. Failures give the codes the callers check: "1"-"3" for encrypt, "4"-"8" for
 *    decrypt.
 *  - rsaEncrypt/rsaDecrypt: RSA/ECB/PKCS1Padding with the key pair below, Base64 text.
 *  - md5: lower-case hex; base64Encode/base64Decode: UTF-8 text, standard alphabet, no wrap.
 */
package encryptlib;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoCore {
    /** X.509 public key, Base64 (RSA 1024). */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCiQpPfi9K4GVi4CvrH/JrV0MhOcamfkniYvbAYzaKko1dIlLp37mjuPm7W2t2ktzPLC/WLXA5NvSbd0slTMduhKsz3oHP8jalB2tyR5nULC+3r+M7Q4l2VjvTb9GkfTfnqYzR4a08i3K71SvmQ3VZZs5EJ1AhULUPXXdhGwPgQqwIDAQAB";
    /** PKCS#8 private key, Base64; the stand-in server holds the same. */
    public static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAKJCk9+L0rgZWLgK+sf8mtXQyE5xqZ+SeJi9sBjNoqSjV0iUunfuaO4+btba3aS3M8sL9YtcDk29Jt3SyVMx26EqzPegc/yNqUHa3JHmdQsL7ev4ztDiXZWO9Nv0aR9N+epjNHhrTyLcrvVK+ZDdVlmzkQnUCFQtQ9dd2EbA+BCrAgMBAAECgYBmovSEsB5fY3ESIafWPrv2SfWaYR1pma389+ffGJwrxkKc368/06e+I/HaqGERIu15H5x3RYiqtd5S7FV68Yu52YnJa4lPVu0X5yMeKmQv0CNian3px1cZGA93QWYL8tCl959yR/jbYwkAPaIdTwg/YzLpHoOreHNC2AsC2F1PKQJBANV4tY+05ISLjK4PRWdD9J6doEIZaCb4YW3/1YCPWXoHnx2K/gE/dfrVm+zHkumXehCfKh/kJouqqPRIRYOktFUCQQDClgapm2nSHZKqZYHqtX4Simij0O5aZkgZUiduC0D9iK2R60u+k5XPy8e0n6LVaKNbH5glo8ev/qv0rQ3yNrD/AkBr7sxeDKg+HBDVMQN2YvWb/Ta6NP5kNdGNPH1GszQabyAUX+Jt3xhX6wkbfwzY7q3ZGaDC3yheFbu3R5NeLDjBAkEAjU1y4yF3k9xj0BdMY4uOVJpr6GHlZIIX40NUXMYRWMsy9969L1RvGumpSRIPpheJYLetvc+UR8qRRmmQ0g5DMwJABQdhj8Xg4RrNvarUety6uOOhIq++nn/6GEENsRl55ISooNfGrWYQbL1WgxVilHR79zfus7mzRAhIrFVHEWm2XA==";

    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptoCore() {
    }

    /** Entry point for encryptlib.c: one method name and up to three string arguments. */
    public static String call(String op, String a, String b, String c) {
        try {
            switch (op) {
                case "aesEncrypt": return aes("AES/CBC/PKCS5Padding", Cipher.ENCRYPT_MODE, a, b, c);
                case "aesDecrypt": return aes("AES/CBC/PKCS5Padding", Cipher.DECRYPT_MODE, a, b, c);
                case "aesEcbEncrypt": return aes("AES/ECB/PKCS5Padding", Cipher.ENCRYPT_MODE, a, b, null);
                case "aesEcbDecrypt": return aes("AES/ECB/PKCS5Padding", Cipher.DECRYPT_MODE, a, b, null);
                case "encrypt": return encrypt(a, b);
                case "decrypt": return decrypt(a, b);
                case "createRsaKey": return PUBLIC_KEY;
                case "rsaEncrypt": return rsaEncrypt(a);
                case "rsaDecrypt": return rsaDecrypt(a);
                case "md5": return md5(a);
                case "base64Encode": return Base64.getEncoder().encodeToString(a.getBytes(StandardCharsets.UTF_8));
                case "base64Decode": return new String(Base64.getDecoder().decode(a), StandardCharsets.UTF_8);
                default: return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static String aes(String transformation, int mode, String data, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        if (iv != null) {
            cipher.init(mode, keySpec, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        } else {
            cipher.init(mode, keySpec);
        }
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    public static String encrypt(String data, String key) {
        return encrypt(data, key, PRIVATE_KEY);
    }

    public static String decrypt(String data, String key) {
        return decrypt(data, key, PRIVATE_KEY);
    }

    /** A key that RSA-decrypts is the wrapped form of the real one. */
    private static String unwrap(String key, String privateKeyBase64) {
        try {
            return rsaDecrypt(key, privateKeyBase64);
        } catch (Exception e) {
            return key;
        }
    }

    public static String encrypt(String data, String key, String privateKeyBase64) {
        if (data == null || key == null || key.isEmpty()) {
            return "1";
        }
        try {
            key = unwrap(key, privateKeyBase64);
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(md5Bytes(key), "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, 16 + body.length);
            System.arraycopy(body, 0, out, 16, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            return "2";
        }
    }

    public static String decrypt(String data, String key, String privateKeyBase64) {
        if (data == null || key == null || key.isEmpty()) {
            return "4";
        }
        key = unwrap(key, privateKeyBase64);
        byte[] in;
        try {
            in = Base64.getDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            return "5";
        }
        if (in.length < 32) {
            return "6";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(md5Bytes(key), "AES"),
                    new IvParameterSpec(Arrays.copyOf(in, 16)));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "7";
        }
    }

    public static String rsaEncrypt(String data) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    public static String rsaDecrypt(String data) throws Exception {
        return rsaDecrypt(data, PRIVATE_KEY);
    }

    /** The server passes its own copy of the private key. */
    public static String rsaDecrypt(String data, String privateKeyBase64) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKeyBase64)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    public static String md5(String content) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : md5Bytes(content)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] md5Bytes(String content) throws Exception {
        return MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
    }
}
