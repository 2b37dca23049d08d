/*
 * Declares JNI functions implemented in the native library "encryptlib". The companion's
 * initializer loads that library when Encrypts is first initialized, so a missing library fails
 * there, before any external call. Nullable return types allow for null results coming back from
 * native code.
 */
package com.cyderix.encryptlib

class Encrypts {
    companion object {
        init {
            System.loadLibrary("encryptlib")
        }
    }

    external fun aesEncrypt(data: String, key: String, iv: String): String?
    external fun aesDecrypt(data: String, key: String, iv: String): String?
    external fun aesEcbEncrypt(data: String, key: String): String?
    external fun aesEcbDecrypt(data: String, key: String): String?
    external fun encrypt(data: String, key: String): String?
    external fun decrypt(data: String, key: String): String?
    external fun createRsaKey(): String?
    external fun rsaEncrypt(data: String): String?
    external fun rsaDecrypt(data: String): String?
    external fun md5(content: String): String
    external fun base64Encode(content: String): String
    external fun base64Decode(content: String): String
}
