package com.lorvalix.app.util;

/**
 * Passwords go out encrypted as phone numbers do (MobileEncoder: RSA with the server's public key).
 */
public class PasswordEncryptor {

    public static String encrypt(String password) {
        return MobileEncoder.encode(password);
    }
}
