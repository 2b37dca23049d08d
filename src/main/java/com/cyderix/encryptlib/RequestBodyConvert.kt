/*
 * Serializes a Retrofit request argument with Gson and, when encryption applies, replaces the JSON
 * with an EncryptRequest wrapper. A random UUID is RSA-encrypted through EncryptManager, and that
 * encrypted key is both sent as encryptKey and used to encrypt the payload. Every body, plain or
 * wrapped, is sent as JSON with the UTF-8 charset.
 */
package com.cyderix.encryptlib

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Converter
import java.io.IOException
import java.util.UUID

/**
 * isEncrypt comes from the factory's per-method decision. A boolean need_encrypt in the serialized
 * body overrides it for that call only.
 */
class RequestBodyConvert<T>(val gson: Gson, val adapter: TypeAdapter<T>, var isEncrypt: Boolean) :
    Converter<T, RequestBody> {
    
    companion object {
        val Media_Type: MediaType? = "application/json;charset=UTF-8".toMediaTypeOrNull()
    }

    override fun convert(value: T): RequestBody {

        // 去要处理拦一下内容判断是否需要加密
        var preParamJson = gson.toJson(value)
        // A local copy, so a need_encrypt override affects only this call and leaves isEncrypt
        // untouched for later ones.
        var encrypt = isEncrypt

        try {
            val jsonObject = JSONObject(preParamJson)

            if (jsonObject.has("need_encrypt")) {
                // A non-boolean need_encrypt makes the cast throw, and bodies that are not JSON
                // objects fail to parse; the empty catch keeps the factory decision in both cases.
                val get = jsonObject.get("need_encrypt") as Boolean?
                if (get != null) {
                    encrypt = get
                }

            }
        } catch (e: Exception) {
        }


        // 根据规则加密 data
        if (encrypt) {
            try {
                // data数据加密
                val key = UUID.randomUUID().toString()
                val onlyKey = EncryptManager.instance?.encrypts?.rsaEncrypt(key)
                if (onlyKey.isNullOrEmpty()) {
                    // A null manager or empty key raises IOException, so the call fails instead of
                    // going out unencrypted.
                    throw IOException("request body encryption key unavailable")
                }
                val encryptData = EncryptManager.instance?.encrypts?.encrypt(preParamJson, onlyKey)

                EncryptRequest().let {
                    it.encryptKey = onlyKey
                    it.encryptParam = encryptData
                    // 最终加密的body
                    preParamJson = gson.toJson(it)
                }

            } catch (e: IOException) {
                // Rethrown as is so this message is not wrapped again by the generic catch below.
                throw e
            } catch (e: Exception) {
                throw IOException("request body encryption failed", e)
            }
        }

        return preParamJson.toRequestBody(Media_Type)
    }
}
