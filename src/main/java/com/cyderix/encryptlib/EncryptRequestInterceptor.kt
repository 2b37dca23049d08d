/*
 * An OkHttp interceptor that encrypts the parameters of outgoing requests sent to the configured
 * base URL. GET and DELETE requests have their whole query string encrypted and put back on the
 * URL, while every other method has its non-multipart body read, parsed as form or JSON data and
 * replaced. Both paths go through encryptData, which turns the parameters into a map, honours the
 * need_encrypt opt-out, encrypts the map's JSON with a fresh per-request key and wraps that key
 * with rsaEncrypt. A failed Result carries "-1" or "0" as its message, and the callers then fall
 * back to the original request. Exceptions thrown while encrypting surface as EncryptException.
 */
package com.cyderix.encryptlib

import app.logan.TcLogan
import com.google.gson.Gson
import com.cyderix.tclogan.TcLoganType
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID

class EncryptRequestInterceptor : Interceptor {
    /**
     * 未传参数的接口
     */
    val empty_data_flag = "normalData=1"
    /**
     * Lenient parsing accepts loosely formed JSON bodies, and disabled HTML escaping keeps
     * characters such as = and & literal in the JSON that is encrypted.
     */
    val gson =
        Gson().newBuilder().setLenient().disableHtmlEscaping().create()

    /**
     * Splits on & and then on =, keeping only index 1 as the value and dropping pairs with no
     * value, an empty value or the literal "null"; for example "a=1&b=&c=null&d=x=y" gives {a=1,
     * d=x}. For duplicate keys the last one wins, and values stay URL-encoded.
     */
    private fun convertData(query: String): HashMap<String, Any> {
        val queryList: List<String> = query.split("&")
        val hashMap = HashMap<String, Any>()
        for (keyValue in queryList) {
            val keyValueList: List<String> = keyValue.split("=")
            if (keyValueList.size > 1 && keyValueList[1] != "null" && keyValueList[1].isNotEmpty()) {
                hashMap[keyValueList[0]] = keyValueList[1]
            }
        }
        return hashMap
    }


    @Throws(EncryptException::class)
    private fun dealBody(oldRequest: Request): Request {
        var request = oldRequest
        val requestBody = oldRequest.body
        if (requestBody != null) {
            val mediaType = requestBody.contentType()
            if (mediaType?.type?.lowercase(Locale.ROOT) != "multipart") {
                try {
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    val charset = Charsets.UTF_8
                    val line = buffer.readString(charset)
                    var body = line
                    // The subtype picks the parse mode: "application/json" gives 1 (JSON), while
                    // form-urlencoded or no content type gives 2 (form).
                    val type = when (mediaType?.subtype) {
                        null, "", "x-www-form-urlencoded" -> {
                            if (line.isEmpty()) {
                                body = empty_data_flag
                            }
                            2
                        }

                        else -> 1
                    }
                    EncryptManager.getInstance()?.apply {
                        "---------加密前body---${body}---------${mediaType?.subtype}".print(
                            this.openLog
                        )
                    }
                    val result = encryptData(
                        body, oldRequest.url.encodedPath, type
                    )
                    if (result.isSuccess) {
                        // The placeholder is form-encoded text, so it is sent as form data even
                        // when the original body had no content type.
                        val requestJsonBody = if (body == empty_data_flag) {
                            "application/x-www-form-urlencoded".toMediaTypeOrNull()
                        } else {
                            mediaType
                        }
                        val encodedData =
                            (result.getOrNull() ?: "").toRequestBody(requestJsonBody)
                        val builder = oldRequest.newBuilder()

                        // Only post and put get the new body; any other method is rebuilt with its
                        // original body.
                        when (oldRequest.method.lowercase(Locale.ROOT)) {
                            "post" -> builder.post(encodedData)
                            "put" -> builder.put(encodedData)
                        }
                        request = builder.build()
                    } else {
                        //加密失败或降级原样返回
                        val builder = oldRequest.newBuilder()
                        // Reached for every failure here, whether the path is not encryptable, the
                        // caller opted out or the native code failed. The original body is sent
                        // with this header added.
                        builder.header("app-etoken", "46792318")
                        request = builder.build()
                    }
                    EncryptManager.getInstance()?.apply {
                        "---------加密后body---${result}".print(this.openLog)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any error, including a JSON body that is not an object, is reported as this
                    // code. The cause is printed but not chained.
                    throw EncryptException(
                        12000002,
                        "参数加密失败"
                    )
                }
            }

        }
        return request
    }

    /**
     * Encrypts the whole encoded query as one unit, using type 0 (query mode).
     */
    @Throws(EncryptException::class)
    private fun dealGetOrDeleteRequest(
        url: HttpUrl,
        apiPath: String,
        oldRequest: Request
    ): Request {
        //Get 或者 Delete的url中所有参数一起加密
        var encodeQuery = url.encodedQuery
        if (encodeQuery.isNullOrEmpty()) {
            encodeQuery = empty_data_flag
        }

        var request = oldRequest
        // process request
        if (!encodeQuery.isNullOrEmpty()) {
            try {
                EncryptManager.getInstance()?.apply {
                    "----${url.encodedPath}-----加密前Get请求参数---$encodeQuery".print(
                        this.openLog
                    )
                }
                val result =
                    encryptData(encodeQuery.orEmpty(), url.encodedPath)
                if (result.isSuccess) {
                    val newUrl =
                        "$apiPath?${result.getOrNull()}"
                    request = oldRequest.newBuilder().url(newUrl).build()
                } else {
                    //加密失败或无需加密，降级处理​
                    if (result.exceptionOrNull()?.message == "0") {
                        val builder = oldRequest.newBuilder()
                        builder.header("app-etoken", "46792318")
                        request = builder.url(url).build()
                    }

                }
                EncryptManager.getInstance()?.apply {
                    "---------加密后-${url.encodedPath}---${result.getOrNull()}"?.print(
                        this.openLog
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw EncryptException(
                    12000002,
                    "参数加密失败"
                )
            }
        }
        return request
    }

    /**
     * type 0 is a URL query, 1 is a JSON body and anything else is a form body. The failure
     * message is "-1" when the manager is missing or refuses the path, and "0" in every other
     * failure case.
     */
    private fun encryptData(query: String, path: String, type: Int = 0): Result<String> {
        if (EncryptManager.getInstance()?.canEncrypt(path) != true) {
            return Result.failure(Throwable("-1"))
        }
        val queryMap: MutableMap<String, Any>
        when (type) {
            0 -> {
                //将Get参数拼接放到map中
                queryMap = convertData(query)
            }

            1 -> {
                //Json格式data
                queryMap = (gson.fromJson(query, Map::class.java) as Map<String, Any>)
                    .toMutableMap()
            }

            else -> {
                //表单格式data，拆分后再URL解码
                queryMap = convertData(query).entries.associate { (k, v) ->
                    URLDecoder.decode(k, "utf-8") to URLDecoder.decode(v.toString(), "utf-8")
                }.toMutableMap<String, Any>()
            }
        }
        //传need_encrypt=1不加密，否则需要加密
        if (hasEncryptParam(queryMap) == 1) {
            return Result.failure(Throwable("0"))
        }
        // The flag is stripped so it never appears inside the encrypted payload.
        queryMap.remove("need_encrypt")

        // A new random key for each request; it is sent only after rsaEncrypt has wrapped it.
        val aseKeyObtained = UUID.randomUUID().toString()
        val encodeData =
            EncryptManager.getInstance()?.encrypt(gson.toJson(queryMap), aseKeyObtained)
                .orEmpty()

        // An empty result, or one of the native error codes "1", "2" or "3", counts as failure.
        if (encodeData.isNotEmpty() && hasErrorOnNative(encodeData).not()) {
            val encryptRequest = EncryptRequest()
            var encodeKey = EncryptManager.getInstance()?.rsaEncrypt(aseKeyObtained)
            // A null or empty key from rsaEncrypt is logged and retried once; if it is still
            // empty, the request falls back with failure "0".
            if (encodeKey.isNullOrEmpty()) {
                TcLogan.write(
                    TcLoganType.app_common_crash,
                    "{e:加密key报错}"
                )
                //重试一次
                if (aseKeyObtained.isNotEmpty()) {
                    encodeKey =
                        EncryptManager.getInstance()?.rsaEncrypt(aseKeyObtained)
                    TcLogan.write(
                        TcLoganType.app_common_crash,
                        "{e:加密key报错重试encodeKey=${encodeKey}}"
                    )
                }

                if (encodeKey.isNullOrEmpty()) {
                    //降级处理
                    return Result.failure(Throwable("0"))
                }

            }
            // Query mode URL-encodes both values for the URL, JSON mode embeds them raw, and form
            // mode passes them through replaceAddT2B.
            when (type) {
                0 -> {
                    encryptRequest.encryptKey = URLEncoder.encode(encodeKey, "utf-8")
                    encryptRequest.encryptParam = URLEncoder.encode(encodeData, "utf-8")
                }

                1 -> {
                    encryptRequest.encryptKey = encodeKey
                    encryptRequest.encryptParam = encodeData
                }

                else -> {
                    encryptRequest.encryptKey = EncryptManager.getInstance()?.replaceAddT2B(encodeKey)
                    encryptRequest.encryptParam = EncryptManager.getInstance()?.replaceAddT2B(encodeData)
                }
            }

            // Query and form modes return "encryptKey=…&encryptParam=…"; JSON mode serialises the
            // EncryptRequest with Gson.
            val content = if (type != 1) {
                doUrlData(encryptRequest)
            } else {
                //Json格式data
                gson.toJson(encryptRequest)
            }
            return Result.success(content)

        }
        //加密失败
        TcLogan.write(
            TcLoganType.app_common_crash,
            "{e:加密数据报错encodeData=${encodeData}}"
        )
        EncryptManager.getInstance()?.apply {
            "-------加密失败--path=${path}--query=${query}".print(
                this.openLog
            )
        }
        return Result.failure(Throwable("0"))
    }

    /**
     * 是否有需要加密参数 need_encrypt 1不加密  0加密
     */
    private fun hasEncryptParam(queryMap: Map<String, Any?>): Int {
        // A Number converts with toInt (the Double 1.0 from JSON gives 1), and other values are
        // parsed from their string form ("1" gives 1). A non-numeric string throws
        // NumberFormatException, which the callers turn into EncryptException. A missing key gives
        // 0.
        return if (queryMap.keys.contains("need_encrypt")) {
            (queryMap["need_encrypt"] as? Number)?.toInt()
                ?: queryMap["need_encrypt"]?.toString()?.toInt() ?: 0
        } else {
            0
        }

    }

    /**
     * native加密返回错误码时，记录并上传日志
     */
    private fun hasErrorOnNative(result: String): Boolean {
        // The native encrypt call signals failure by returning one of these short code strings
        // instead of ciphertext.
        val hasError =
            result == "1" || result == "2" || result == "3"
        if (hasError) {
            TcLogan.write(
                TcLoganType.app_common_crash,
                "{e:加密报错位置=${result}}"
            )
            // The log is flushed and uploaded only when the manager holds a context.
            EncryptManager.getInstance()?.context?.let { context ->
                TcLogan.flushAndUpload(context)
            }
        }
        return hasError
    }

    @Throws(EncryptException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        request.url.let { url ->
            val method = request.method.lowercase().trim()
            val apiPath = (url.scheme + "://" + url.host + ":" + url.port +
                    url.encodedPath).trim()
            // The port is kept when it is not the scheme's default (a server on this machine),
            // so a base url such as http://127.0.0.1:8080/ still matches its own requests.
            val domain = url.resolve("/").toString().trim()
            //加密接口只拦截接口域名的请求
            if (EncryptManager.getInstance()?.baseUrl != null && !EncryptManager.getInstance()?.baseUrl!!.startsWith(
                    domain
                )
            ) {
                return chain.proceed(request)
            }
            // GET and DELETE carry their parameters in the query, and all other methods carry them
            // in the body.
            request = when (method) {
                "get", "delete" -> {
                    dealGetOrDeleteRequest(url, apiPath, request)
                }

                else -> {
                    dealBody(request)
                }
            }
        }
        return chain.proceed(request)
    }


    /**
     * Nothing is encoded here; each mode has already prepared both values for this form-style
     * string.
     */
    private fun doUrlData(encryptRequest: EncryptRequest): String {
        return "encryptKey=${encryptRequest.encryptKey}&encryptParam=${encryptRequest.encryptParam}"
    }
}
