package com.lorvalix.app.util;

import com.cyderix.encryptlib.Encrypts;

/**
 * Phone numbers (and the other fields the login pages protect) go out RSA-encrypted with the
 * server's public key (encryptlib); the server decrypts them.
 */
public class MobileEncoder {

    /** The encrypted text, or the text as it is when there is none or encryption fails. */
    public static String encode(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        String encrypted = new Encrypts().rsaEncrypt(text);
        return encrypted == null ? text : encrypted;
    }
}
