/*
 * Intercepts each OkHttp call and, when the server answers with status RETRY_CODE, closes that
 * response and sends the request once more with its encryption undone. For GET, retryRequest reads
 * the encryptKey and encryptParam query parameters, decrypts them through decryptData and rebuilds
 * the query with dealData. For POST, dealBody decrypts either an EncryptRequest JSON body or a
 * two-pair form body, and dealBodyFormData turns decrypted form data back into form text. Both
 * rebuilt requests get an app-etoken header, and decryption problems collapse to empty strings
 * rather than exceptions.
 */
package com.cyderix.encryptlib

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.cyderix.tclogan.TcLoganType
import app.logan.TcLogan
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale

class ErrorAndRetryInterceptor : Interceptor {
    /**
     * Lenient so loosely formatted decrypted JSON still parses; shared by dealBody,
     * dealBodyFormData and dealData.
     */
    val gson: Gson = Gson().newBuilder().setLenient().disableHtmlEscaping().create()

    companion object {
        const val RETRY_CODE = 480

        // 加密key
        const val ENCRYPT_KEY = "encryptKey"
        //  加密数据
        const val ENCRYPT_DATA = "encryptParam"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        var resp = chain.proceed(req)
        // The first response is closed before proceeding again so its connection is released; the
        // retried response is returned whatever its code, so at most two requests go out.
        if (resp.code == RETRY_CODE) {
            // 定义只能请求一次
            resp.close()
            resp = retryRequest(chain, req)
        }
        return resp
    }

    /**
     *  解密 加密key 加密数据 重建请求体
      */
    private fun dealBody(req: Request): Request {
        // A request without a body is returned unchanged and without the app-etoken header.
        req.body?.let { body ->

            val newBuilder = req.newBuilder()

            newBuilder.header("app-etoken", "YOUR_APP_ETOKEN")

            // The body is copied into a Buffer so it can be read as UTF-8 text while the original
            // request stays intact for rebuilding.
            Buffer().let {
                body.writeTo(it)
                val oldBodyJson = it.readUtf8()
                // An empty body falls through to the final return, so it is resent as is without
                // the header.
                if (oldBodyJson.isNotEmpty()) {
                    // A plain substring match on encryptKey decides the path; without it the
                    // request is resent unchanged apart from the added header.
                    if (oldBodyJson.contains(ENCRYPT_KEY)) {
                        val contentType = body.contentType()?.subtype
                        var key = ""
                        var data = ""
                        // origin 是form表单
                        val isFormData = (contentType == "x-www-form-urlencoded")
                        if (!isFormData) {
                            gson.fromJson(oldBodyJson, EncryptRequest::class.java).run {
                                key = this.encryptKey ?: ""
                                data = this.encryptParam ?: ""
                            }
                        } else {
                            // 处理form类型乱码问题
                            oldBodyJson.split("&").run {
                                // Form parsing takes the first pair as the key and the second as
                                // the data, so encryptKey=k%2B&encryptParam=d gives key k+ and
                                // data d; fewer than two pairs or a pair without = throws
                                // IndexOutOfBoundsException.
                                key = URLDecoder.decode(get(0).split("=")[1], "utf-8")
                                data = URLDecoder.decode(get(1).split("=")[1], "utf-8")
                            }
                        }

                        var decryptData = decryptData(data, key)
                        if (isFormData) {
                            // 转成form表单格式
                            decryptData = dealBodyFormData(decryptData)
                        }
                        // The rebuilt body keeps the original content type, so JSON bodies are
                        // resent as decrypted JSON and form bodies as form text.
                        return newBuilder.post(decryptData.toRequestBody(body.contentType())).build()
                    } else {
                        // 不是需要加密字段，直接返回
                        return newBuilder.build()
                    }
                }
            }
        }
        return req
    }


    /**
     * 转成map
     */
    private fun dealBodyFormData(data: String?): String {
        // Empty decrypted text or one of the error codes yields an empty string, so the retried
        // form POST carries an empty body.
        if (data.isNullOrEmpty() || hasErrorOnNative(data)) {
            return ""
        }
        // Values are URL encoded and numbers keep their original text, so
        // {"a":"x","b":2} becomes a=x&b=2.
        val jsonStr = gson.fromJson(data, JsonObject::class.java).entrySet().associate { it.key to it.value }
        val builder = StringBuilder()
        jsonStr.entries.forEach {
            builder.append(it.key).append("=").append(formValue(it.value)).append("&")
        }
        // 去掉最后一个与
        if (builder.contains("&")) {
            // Removes the trailing separator; the guard matters because an empty JSON object
            // leaves the builder empty.
            builder.deleteCharAt(builder.lastIndexOf("&"))
        }
        return builder.toString()
    }

    /**
     *  处理get/post请求 重试
     */
    private fun retryRequest(chain: Interceptor.Chain, req: Request): Response {
        val method = req.method.lowercase(Locale.ROOT).trim()
        val httpUrl = req.url

        val url = "${httpUrl.scheme}://${httpUrl.host}:${httpUrl.port}${httpUrl.encodedPath}".trim()
        val oldQuery = httpUrl.encodedQuery ?: ""
        
        val newReq = when(method) {
            "get" -> {

                // 取出原始加密参数生成新的url
                if (oldQuery.contains(ENCRYPT_KEY)) {
                    val contentRemains = oldQuery.split("&")
                    // queryParameter returns percent-decoded values, while contentRemains keeps
                    // the raw encoded pairs.
                    val encryptKey: String? = httpUrl.queryParameter(ENCRYPT_KEY)

                    // 找出需要解密的data
                    val encryptData: String? = httpUrl.queryParameter(ENCRYPT_DATA)

                    val buider = StringBuilder()

                    // 根据data已经key解析出原始URL
                    val decryptData = decryptData(encryptData, encryptKey)
                    // dealData starts with a leading separator, so query
                    // encryptKey=k&encryptParam=d&t=5 decrypting to {"a":"1"} ends up as
                    // url?&a=1&t=5.
                    dealData(decryptData, buider)

                    contentRemains.forEach {
                        // The filter is a substring test, so any pair whose text contains either
                        // parameter name is dropped, not only exact names.
                        if (!it.contains(ENCRYPT_KEY) && !it.contains(ENCRYPT_DATA)) {
                            buider.append("&").append(it)
                        }
                    }

                    // 拼接完整url
                    val newFullUrl = "${url}?${buider}"
                    req.newBuilder().also {
                        it.header("app-etoken", "YOUR_APP_ETOKEN")
                    }.url(newFullUrl).build()
                } else {
                    // A GET without the encryption marker is resent unchanged, without the header;
                    // other methods are resent unchanged too.
                    req
                }

            }
            "post" -> {
                dealBody(req)
            }
            else -> req
        }

        return chain.proceed(newReq)
    }


    /**
     * get解析
     */
    private fun dealData(data: String?, builder: StringBuilder) {
        if (data.isNullOrEmpty()) {
            return
        }
        // Gson reads JSON numbers in a Map as Double, so {"n":2} appends n=2.0, and values are
        // appended without URL encoding, unlike formValue.
        val jsonStr = gson.fromJson(data, Map::class.java).toMap()
        builder.append("&")
        jsonStr.entries.forEach {
            builder.append(it.key).append("=").append(it.value).append("&")
        }
        // An empty decrypted object leaves only the leading separator, which this removes.
        builder.deleteCharAt(builder.lastIndexOf("&"))
    }

    /**
     * Primitives use asString so strings lose their JSON quotes; objects and arrays are serialized
     * as JSON text and then URL encoded.
     */
    private fun formValue(value: JsonElement): String =
        URLEncoder.encode(if (value.isJsonPrimitive) value.asString else value.toString(), "utf-8")

    /**
     * 解密
     */
    private fun decryptData(encryptData: String?, encryptKey: String?): String {
        // 找出需要解密的data
        if (encryptData.isNullOrEmpty() || encryptKey.isNullOrEmpty()) {
            // A missing key or data skips decryption; a null manager or decryptor also ends in an
            // empty string.
            return ""
        }
        // 数据解密
        return EncryptManager.instance?.encrypts?.decrypt(encryptData, encryptKey) ?: ""
    }


    /**
     *  去除原生处理错误的code
     */
    private fun hasErrorOnNative(req: String?): Boolean {
        if (req == null) {
            return false
        }
        // Only the exact strings 4 through 8 count as errors; each is logged as an app crash and,
        // when EncryptManager holds a context, flushed and uploaded immediately.
        when (req) {
            "4", "5", "6", "7", "8" -> {
                val message = "{重试e:解密报错位置=$req}"
                TcLogan.write(TcLoganType.app_common_crash, message)
                EncryptManager.instance?.context?.let {
                    TcLogan.flushAndUpload(it)
                }
                return true
            }
            else -> {
                return false
            }
        }
    }
}
