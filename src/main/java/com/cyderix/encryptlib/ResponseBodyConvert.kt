/*
 * Reads the whole response body as text and, when it contains the substring encryptKey and parses
 * to a valid EncryptResponse, decrypts encryptData with encryptKey through EncryptManager before
 * passing the result to the Gson adapter. An invalid wrapper or a null or empty decryption result
 * falls back to parsing the original text as the target type.
 */
package com.cyderix.encryptlib

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

class ResponseBodyConvert<T>(val gson: Gson, val adapter: TypeAdapter<T>) :
    Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {

        // data数据解密
        val originValue = value.string()
        var result: String? = null

        if (originValue.contains("encryptKey")) { // 加密返回数据
            println("------加密返回数据--")
            gson.fromJson(originValue, EncryptResponse::class.java).run {
                if (isValid()) {
                    result = EncryptManager.instance?.encrypts?.decrypt(encryptData
                        ?: "", encryptKey ?: "")
                    println("------加密返回数据-解密数据--")
                    result?.let {
                        if (it.isNotEmpty()) {
                            // 最终解密数据
                            return adapter.fromJson(it)
                        }
                    }
                }
            }
        }
        // 直接转换
        return adapter.fromJson(originValue)

    }

}
