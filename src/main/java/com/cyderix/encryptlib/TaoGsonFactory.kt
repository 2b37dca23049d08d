/*
 * Retrofit converter factory that sends every request and response type through Gson-backed
 * converters. Requests go to RequestBodyConvert with an encryption flag from canEncrypt, and
 * responses go to ResponseBodyConvert, which decrypts whenever the payload is wrapped. The flag is
 * computed when Retrofit asks for a method's converter, from EncryptManager's global switch and
 * URL lists as they are at that moment.
 */
package com.cyderix.encryptlib

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import java.lang.reflect.Type

class TaoGsonFactory private constructor(private val gson: Gson) : Converter.Factory() {

    /**
     * 是否需要加密
     * 1。全部加密时 直接加密
     * 2。包含在白名单内 不加密
     * 3。只加密自定义 url内请求
     */
    private fun canEncrypt(methodAnnotations: Array<out Annotation>?): Boolean {
        // The global switch wins over both lists, including the whitelist.
        if (EncryptManager.instance?.isAllEncrypt == true) {
            return true
        }

        var url = ""
        methodAnnotations?.let {
            // The first HTTP method annotation found supplies the path, which is later compared
            // verbatim, so a path like user/{id} must appear in a list exactly as written.
            for (annotation in it) {
                when (annotation) {
                    is DELETE -> {
                        url = annotation.value
                        break
                    }
                    is PUT -> {
                        url = annotation.value
                        break
                    }
                    is GET -> {
                        url = annotation.value
                        break
                    }
                    is POST -> {
                        url = annotation.value
                        break
                    }
                    else -> {
                        continue
                    }
                }
            }
        }
        if (url.isNotEmpty()) {
            EncryptManager.instance?.encryptUrlList.let {
                if (!it.isNullOrEmpty()) {
                    // The whitelist is consulted only when encryptUrlList is non-empty; a path on
                    // both lists is not encrypted.
                    if ((EncryptManager.instance!!.whiteUrlList.isNotEmpty()) && EncryptManager.instance!!.whiteUrlList.contains(url)) {
                        return false
                    }
                    return EncryptManager.instance?.encryptUrlList?.contains(url) == true
                }
            }
        }
        // Methods without a DELETE, PUT, GET or POST path, or with an empty path, are not
        // encrypted.
        return false
    }

    companion object {

        @JvmStatic
        fun create(gson: Gson? = null): TaoGsonFactory {
            var mGson =gson
            if (mGson == null) {
                // Without a supplied Gson, a lenient default instance is used.
                mGson = GsonBuilder().setLenient().create()
            }
            return TaoGsonFactory(mGson)
        }
    }

    override fun requestBodyConverter(type: Type,
                                      parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation>,
                                      retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return RequestBodyConvert(gson, adapter, canEncrypt(methodAnnotations))
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return ResponseBodyConvert(gson, adapter)
    }
}
