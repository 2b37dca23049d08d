/*
 * Holds an encrypted payload and its key; isValid requires both non-empty.
 */
package com.cyderix.encryptlib

open class EncryptResponse {
    var encryptData: String? = null
    var encryptKey: String? = null
     fun isValid(): Boolean {
        return !encryptData.isNullOrEmpty() && !encryptKey.isNullOrEmpty()
    }
}
