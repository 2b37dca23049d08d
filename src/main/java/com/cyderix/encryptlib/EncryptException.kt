/*
 * Runtime exception that carries a numeric code next to its message; each code constant has a
 * matching message constant.
 */
package com.cyderix.encryptlib

class EncryptException(val code: Int, message: String) : RuntimeException(message) {
    companion object {
        const val REQUEST_ENCRYPT_ERROR = 12000002
        const val RESPONSE_FORMAT_ERROR = 12000003
        const val RESPONSE_DECRYPT_ERROR = 12000005

        const val REQUEST_ENCRYPT_MSG = "参数加密失败"
        const val RESPONSE_FORMAT_MSG = "返回数据格式错误"
        const val RESPONSE_DECRYPT_MSG = "响应体解密失败"
    }
}
