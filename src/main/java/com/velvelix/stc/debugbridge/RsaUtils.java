/*
 * RSA helpers that take keys as Base64 strings without line wraps: private keys in PKCS#8 form and
 * public keys in X.509 form. These are the forms privateKeyToString and publicKeyToString produce
 * from generateKeyPair's map. Encryption and decryption cut data into blocks sized from the key
 * modulus and join the per-block results, using PKCS#1 v1.5 padding, and signing uses SHA-1 with
 * RSA. encryptWithPublicKey and decryptWithPrivateKey return null on any failure, while sign,
 * verify, encryptWithPrivateKey and decryptWithPublicKey throw.
 */
package com.velvelix.stc.debugbridge;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class RsaUtils {

    /**
     * 密钥算法
     */
    public static final String ALGORITHM_RSA = "RSA";

    /**
     * 签名算法
     */
    public static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";

    /**
     * 获取公钥的key
     */
    public static final String PUBLIC_KEY_NAME = "RSAPublicKey";

    /**
     * 获取私钥的key
     */
    public static final String PRIVATE_KEY_NAME = "RSAPrivateKey";

    /**
     * PKCS#1 v1.5 padding costs 11 bytes per block, which is why the encrypt limits subtract 11
     * from the modulus byte length.
     */
    private static final String CIPHER_TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 生成密钥对
     *
     * @return 密钥对
     */
    public static Map<String, Object> generateKeyPair() {
        // 1024 bits means 128-byte cipher blocks and plaintext chunks of at most 117 bytes.
        return generateKeyPair(1024);
    }

    /**
     * 生成密钥对
     *
     * @param keySize 密钥大小（默认1024）
     * @return 密钥对
     */
    public static Map<String, Object> generateKeyPair(int keySize) {
        // Null on any failure, such as a key size the provider rejects; otherwise a map holding
        // the public and private key objects under the two name constants.
        try {
            // 生成密钥
            KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORITHM_RSA);
            generator.initialize(keySize);
            KeyPair keyPair = generator.generateKeyPair();
            RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
            RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
            // 封装密钥对
            Map<String, Object> map = new HashMap<String, Object>(2);
            map.put(PUBLIC_KEY_NAME, publicKey);
            map.put(PRIVATE_KEY_NAME, privateKey);
            return map;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 将Key转换成字符串
     *
     * @param map 密钥对
     * @return 私钥
     */
    public static String privateKeyToString(Map<String, Object> map) {
        // The map must not be null; a missing entry gives null. getEncoded yields PKCS#8 bytes for
        // an RSA private key, the form sign and the private-key methods decode.
        Key key = (Key) map.get(PRIVATE_KEY_NAME);
        if (key == null) {
            return null;
        }
        return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
    }

    /**
     * 将Key转换成字符串
     *
     * @param map 密钥对
     * @return 公钥
     */
    public static String publicKeyToString(Map<String, Object> map) {
        // getEncoded yields X.509 SubjectPublicKeyInfo bytes, the form verify and the public-key
        // methods decode.
        Key key = (Key) map.get(PUBLIC_KEY_NAME);
        if (key == null) {
            return null;
        }
        return Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
    }

    /**
     * 用私钥对信息生成数字签名
     *
     * @param data       待签名的信息
     * @param privateKey 私钥Base64串
     * @return 签名
     */
    public static String sign(byte[] data, String privateKey) throws InvalidKeyException, NoSuchAlgorithmException,
            SignatureException, InvalidKeySpecException {

        // 1、生成私钥转换规则
        byte[] binaryKey = Base64.decode(privateKey, Base64.NO_WRAP);
        // A key string that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException; the signature comes back Base64 without wraps.
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(binaryKey);

        // 2、PrivateKey生成
        PrivateKey priKey = KeyFactory.getInstance(ALGORITHM_RSA).generatePrivate(pkcs8KeySpec);

        // 3、签名
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(priKey);
        signature.update(data);
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    /**
     * 公钥校验签名
     *
     * @param srcData         原始数据
     * @param publicKeyBase64 公钥Base64字符串
     * @param sign            签名Base64字符串
     * @return 是否校验通过
     */
    public static boolean verify(byte[] srcData, String publicKeyBase64, String sign) throws InvalidKeyException,
            NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {

        // 1、生成公钥转换规则
        byte[] binaryKey = Base64.decode(publicKeyBase64, Base64.NO_WRAP);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(binaryKey);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);

        // 2、生成PublicKey
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

        // 3、校验签名
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initVerify(publicKey);
        signature.update(srcData);
        // A mismatched signature gives false; a malformed key or signature string throws instead.
        return signature.verify(Base64.decode(sign, Base64.NO_WRAP));
    }

    /**
     * 公钥加密
     *
     * @param plaintextData 原始数据
     * @param publicKey     公钥
     * @return 加密后的数据
     */
    public static byte[] encryptWithPublicKey(byte[] plaintextData, String publicKey) {

        byte[] bts = null;
        // Any exception, including one from a null argument, yields null; an empty plaintext skips
        // the loop and gives an empty array.
        try {
            // 1、生成公钥转换规则
            byte[] binaryKey = Base64.decode(publicKey, Base64.NO_WRAP);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(binaryKey);
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);

            // 2、生成PublicKey
            PublicKey pubKey = keyFactory.generatePublic(x509KeySpec);

            // 3、加密
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);

            // 4、分段加密
            int encryptLimit = getPublicEncryptLimit(keyFactory, pubKey);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                int pointer = 0;
                int length = plaintextData.length;
                while (pointer < plaintextData.length) {
                    // doFinal resets the cipher to its initialized state, so the same instance
                    // serves every chunk.
                    byte[] doFinal = cipher.doFinal(plaintextData, pointer, Math.min(length - pointer, encryptLimit));
                    out.write(doFinal);
                    // Stepping by the full limit past the short last chunk is harmless because the
                    // loop test then fails.
                    pointer += encryptLimit;
                }
                bts = out.toByteArray();
            } finally {
                out.close();
            }
        } catch (Throwable t) {
        }
        return bts;
    }

    /**
     * 私钥解密
     *
     * @param encData    ：该数据有可能是多段rsa加密的密文
     * @param privateKey 私钥
     * @return 解密后的数据
     */
    public static byte[] decryptWithPrivateKey(byte[] encData, String privateKey) {

        byte[] bts = null;
        try {
            // 生成私钥
            byte[] binaryKey = Base64.decode(privateKey, Base64.NO_WRAP);
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(binaryKey);
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);
            PrivateKey priKey = keyFactory.generatePrivate(pkcs8KeySpec);

            // 对数据分段解密
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, priKey);
            // Ciphertext blocks are exactly the modulus length, so under a 2048-bit key 768 bytes
            // are read as three 256-byte blocks.
            int outputLength = getPrivateKeyByteLength(keyFactory, priKey);

            // 由多段解密结果组成
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                int pointer = 0;
                int length = encData.length;
                while (pointer < encData.length) {
                    byte[] doFinal = cipher.doFinal(encData, pointer, Math.min(length - pointer, outputLength));
                    baos.write(doFinal);
                    pointer += outputLength;
                }
                bts = baos.toByteArray();
            } finally {
                baos.close();
            }
        } catch (Throwable t) {
        }
        return bts;
    }

    /**
     * 私钥加密
     *
     * @param plaintextData 原始数据
     * @param privateKey    私钥
     * @return 加密后的数据
     */
    public static byte[] encryptWithPrivateKey(byte[] plaintextData, String privateKey) throws IOException,
            InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        byte[] binaryKey = Base64.decode(privateKey, Base64.NO_WRAP);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(binaryKey);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);
        PrivateKey priKey = keyFactory.generatePrivate(pkcs8KeySpec);

        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, priKey);
        // Same chunking as encryptWithPublicKey with a private key; the output is meant for
        // decryptWithPublicKey, and exceptions propagate.
        int encryptLimit = getPrivateEncryptLimit(keyFactory, priKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // 分段加密
            int pointer = 0;
            int length = plaintextData.length;
            while (pointer < plaintextData.length) {
                byte[] doFinal = cipher.doFinal(plaintextData, pointer, Math.min(length - pointer, encryptLimit));
                out.write(doFinal);
                pointer += encryptLimit;
            }
            return out.toByteArray();
        } finally {
            out.close();
        }
    }

    /**
     * 公钥解密
     *
     * @param encData   加密数据
     * @param publicKey 公钥
     * @return 解密后的数据
     */
    public static byte[] decryptWithPublicKey(byte[] encData, String publicKey)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // 生成公钥
        byte[] binaryKey = Base64.decode(publicKey, Base64.NO_WRAP);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(binaryKey);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM_RSA);
        PublicKey pubKey = keyFactory.generatePublic(x509KeySpec);

        // 对数据解密
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, pubKey);

        // Reads full modulus-length blocks, the size encryptWithPrivateKey emits.
        int decryptLimit = getPublicKeyByteLength(keyFactory, pubKey);

        // 由多段解密结果组成
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            int pointer = 0;
            int length = encData.length;
            while (pointer < encData.length) {
                byte[] doFinal = cipher.doFinal(encData, pointer, Math.min(length - pointer, decryptLimit));
                baos.write(doFinal);
                pointer += decryptLimit;
            }
            return baos.toByteArray();
        } finally {
            baos.close();
        }
    }


    private static int getPublicKeyByteLength(KeyFactory keyFactory, Key key) throws InvalidKeySpecException {
        final int modulusBits = getPublicModulusBits(keyFactory, key);

        // A 1024-bit modulus gives 128 bytes.
        return modulusBits / 8;
    }

    private static int getPublicModulusBits(KeyFactory keyFactory, Key key) throws InvalidKeySpecException {
        // The modulus is read through the factory's key spec, which works for keys this factory
        // produced.
        RSAPublicKeySpec publicKeySpec = keyFactory.getKeySpec(key, RSAPublicKeySpec.class);
        return publicKeySpec.getModulus().bitLength();
    }
    private static int getPublicEncryptLimit(KeyFactory keyFactory, Key key) throws InvalidKeySpecException {
        // A 1024-bit modulus gives 128 - 11 = 117 bytes.
        return getPublicModulusBits(keyFactory, key) / 8 - 11;
    }

    private static int getPrivateKeyByteLength(KeyFactory keyFactory, Key key) throws InvalidKeySpecException {
        final int modulusBits = getPrivateModulusBits(keyFactory, key);

        return modulusBits / 8;
    }

    private static int getPrivateEncryptLimit(KeyFactory keyFactory, Key key) throws InvalidKeySpecException {
        return getPrivateModulusBits(keyFactory, key) / 8 - 11;
    }

    private static int getPrivateModulusBits(KeyFactory keyFactory, Key key) throws InvalidKeySpecException {
        RSAPrivateKeySpec privateKeySpec = keyFactory.getKeySpec(key, RSAPrivateKeySpec.class);
        return privateKeySpec.getModulus().bitLength();
    }

    /**
     * Base64解码并用私钥解密
     */
    public static String decryptBase64(String miText, String privateKey) {
        // Bad Base64 throws rather than returning null; only a failed decryption gives null. The
        // bytes become a String in the platform default charset.
        byte[] base64Miwen = Base64.decode(miText, Base64.NO_PADDING);
        byte[] miwen = decryptWithPrivateKey(base64Miwen, privateKey);
        if (miwen == null) {
            return null;
        }
        return new String(miwen);
    }
}
