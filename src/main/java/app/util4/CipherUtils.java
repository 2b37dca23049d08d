/*
 * Converts strings to and from AES/CBC ciphertext with the class's fixed key and IV, wrapping the
 * bytes in no-wrap Base64 and, for encryptUrl, URL encoding. The string methods call encrypt or
 * decrypt, which build a fresh Cipher on every call from ALG, PROVIDER, the key bytes and the IV's
 * UTF-8 bytes. Cipher failures are printed and turned into an empty byte array rather than thrown,
 * so callers get empty output instead of an exception.
 */
package app.util4;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.BytesTransformer;

public class CipherUtils {
    private static final String ALG = "AES/CBC/PKCS7Padding";
    private static final String PROVIDER = "";
    private static final String KEY = "";
    private static final String IV = "";
    private static final String KEY_ALGORITHM = "AES128";
    /**
     * Set by init, which encrypt and decrypt call on first use; it only records that init has run.
     */
    public static boolean mIsInitialed;

    public static String decryptBase64(String base64Str) {
        String str = "";
        if (TextUtils.isEmpty(base64Str)) {
            return str;
        }
        try {
            // Flag 2 is Base64.NO_WRAP, matching the encoders below; malformed Base64 throws here,
            // and the catch hands back the original text.
            byte[] output = decrypt(Base64.decode(base64Str, 2), KEY);
            return new String(output);
        } catch (Exception e) {
            return base64Str;
        }
    }

    public static byte[] decrypt(byte[] decryptData, String key) {
        if (!mIsInitialed) {
            init();
        }
        try {
            Cipher cipher = Cipher.getInstance(ALG, PROVIDER);
            // Mode 2 is Cipher.DECRYPT_MODE; the key spec and IV are rebuilt on every call, so no
            // cipher state carries over between calls.
            cipher.init(2, new SecretKeySpec(getKeyBytes(key), KEY_ALGORITHM), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(decryptData);
        } catch (InvalidKeyException | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | UnsupportedEncodingException | NoSuchPaddingException | NoSuchAlgorithmException | NoSuchProviderException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public static String encryptUrl(String encryptStr) {
        String str = "";
        if (TextUtils.isEmpty(encryptStr)) {
            return str;
        }
        byte[] aesbytes = encrypt(encryptStr, KEY, false);
        // on failure the input is returned as is
        str = encryptStr;
        try {
            // The Base64 text is URL-encoded so characters such as +, / and = survive inside a
            // query string.
            str = URLEncoder.encode(Base64.encodeToString(aesbytes, 2), "utf-8");
        } catch (NullPointerException | UnsupportedEncodingException e) {
        }
        return str;
    }

    public static String encryptBase64(String encryptStr) {
        String str = "";
        if (TextUtils.isEmpty(encryptStr)) {
            return str;
        }
        byte[] aesbytes = encrypt(encryptStr, KEY, false);
        // on failure the input is returned as is
        str = encryptStr;
        try {
            // Flag 2 is Base64.NO_WRAP, so the output is a single line with no line breaks.
            str = Base64.encodeToString(aesbytes, 2);
        } catch (NullPointerException e) {
        }
        return str;
    }

    public static byte[] encrypt(String ecrypstr, String key, boolean zip) {
        if (!mIsInitialed) {
            init();
        }
        try {
            byte[] keyBytes = getKeyBytes(key);
            Cipher cipher = Cipher.getInstance(ALG, PROVIDER);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8));
            // With zip set, the string is replaced by what BytesTransformer.transform returns for
            // its default-charset bytes; the UTF-8 bytes of that result are what gets encrypted.
            if (zip) {
                ecrypstr = new BytesTransformer().transform(ecrypstr.getBytes());
            }
            byte[] encryptBytes = ecrypstr.getBytes(StandardCharsets.UTF_8);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec, ivParameterSpec);
            return cipher.doFinal(encryptBytes);
        } catch (InvalidKeyException | UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | NoSuchPaddingException | NoSuchAlgorithmException | NoSuchProviderException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public static byte[] getKeyBytes(String key) throws UnsupportedEncodingException {
        // A null key falls back to a new 32-byte array; otherwise the key's UTF-8 bytes are used
        // unchanged, so their count sets the key length, for example 16 bytes for a 16-character
        // ASCII key.
        byte[] keyBytes = new byte[32];
        if (key != null) {
            keyBytes = key.getBytes(StandardCharsets.UTF_8);
        }
        return keyBytes;
    }

    public static void init() {
        mIsInitialed = true;
    }
}
