/*
 * OkHttp interceptor that decrypts successful responses whose body text contains encryptKey and
 * swaps in a plaintext body. It reads the body without consuming it and parses it with Gson into
 * EncryptResponse. It then asks the EncryptManager singleton to decrypt and rebuilds the response.
 * Any failure on that path, and any status 480, becomes an EncryptException with the decrypt error
 * code. All other responses pass through unchanged.
 */
package com.cyderix.encryptlib

import com.google.gson.Gson
import com.cyderix.tclogan.TcLoganType
import app.logan.TcLogan
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DecryptResponseInterceptor() : Interceptor {
    /**
     * Lenient parsing tolerates loosely formed JSON instead of failing on it.
     */
    val gson = Gson().newBuilder().setLenient().create()

    /**
     * Returns true only when the decrypted text is exactly one of the strings 4 to 8. In that case
     * it logs the value and, if init has stored a context, flushes and uploads the log.
     */
    private fun hasErrorOnNative(result: String?): Boolean {
        return when (result) {
            "4", "5", "6", "7", "8" -> {
                TcLogan.write(
                    TcLoganType.app_common_crash,
                    "{e:加密报错位置=$result}"
                )
                EncryptManager.getInstance()?.context?.also { context ->
                    TcLogan.flushAndUpload(context)
                }
                true
            }

            else -> false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response = chain.proceed(request)
        EncryptManager.getInstance()?.printLog("EncryptManager", "------加密返回数据---${response?.code}------${response?.body}")
        if (response?.isSuccessful == true) {
            response.body?.also { responseBody ->
                val source = responseBody.source()
                // Buffers the whole body and reads a clone, so the original source stays unread
                // and can still be returned when no decryption happens.
                source.request(Long.MAX_VALUE)
                val bodyString = source.buffer.clone().readUtf8()

                //判断返回结果是否已加密
                if (bodyString.contains("encryptKey")) {
                    // Any body containing that text takes this path, even if it is not an
                    // encrypted payload, so a body that cannot be parsed raises the exception.
                    try {
                        EncryptManager.getInstance()
                            ?.printLog("EncryptManager", "------加密返回数据--$bodyString")
                        //解析结果
                        val encryptResponse =
                            gson.fromJson<EncryptResponse>(bodyString, EncryptResponse::class.java)
                        // When this check fails, the original response is returned unchanged.
                        if (encryptResponse.isValid()) {
                            //解密结果
                            val encryptData = EncryptManager.getInstance()?.encrypts?.decrypt(
                                encryptResponse.encryptData ?: "",
                                encryptResponse.encryptKey ?: ""
                            )
                            EncryptManager.getInstance()
                                ?.printLog("EncryptManager", "------加密返回数据-解密数据--${encryptData}")
                            // The result can be null when the manager or decryptor yields nothing.
                            // For example, a decrypt result of 5 is rejected here.
                            if (encryptData.isNullOrEmpty() || hasErrorOnNative(encryptData)) {
                                throw EncryptException(
                                    EncryptException.RESPONSE_DECRYPT_ERROR,
                                    EncryptException.RESPONSE_DECRYPT_MSG
                                )
                            }
                            //创建解密后的ResponseBody
                            val responseBodyNew = encryptData.toResponseBody()
                            // The new body has no content type, because toResponseBody is called
                            // without one.
                            response = response.newBuilder().body(responseBodyNew).build()
                            EncryptManager.getInstance()
                                ?.printLog("EncryptManager", "------加密返回数据--$bodyString")
                        }
                    } catch (e: Exception) {
                        // This also catches the exception thrown above, so every failure ends with
                        // the same code and message.
                        throw EncryptException(
                            EncryptException.RESPONSE_DECRYPT_ERROR,
                            EncryptException.RESPONSE_DECRYPT_MSG
                        )
                    }
                }
            }
        } else {
            // Among unsuccessful responses, only code 480 is turned into an exception; the others
            // are returned as they are.
            if (response?.code == 480) {
                throw EncryptException(
                    EncryptException.RESPONSE_DECRYPT_ERROR,
                    EncryptException.RESPONSE_DECRYPT_MSG
                )
            }
        }
        return response
    }
}
