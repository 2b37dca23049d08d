/*
 * Open holder for an encryption key and an encrypted parameter, both null until set.
 */
package com.cyderix.encryptlib

open class EncryptRequest {
    var encryptKey: String? = null
    var encryptParam: String? = null
}
