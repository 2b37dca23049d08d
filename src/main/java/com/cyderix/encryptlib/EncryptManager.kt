/*
 * Process-wide configuration and crypto front end, reached through a lazily created singleton.
 * init stores the context, the base URL, the encrypt-all flag and the path list, and sets up
 * logging; updateWhiteUrls sets exclusions. canEncrypt combines these to decide for each path, and
 * the wrappers delegate to one Encrypts instance.
 */
package com.cyderix.encryptlib

import android.app.Application
import android.content.Context
import app.logan.TcLogan

class EncryptManager {
    var context: Context? = null
    var baseUrl: String = ""
    var isAllEncrypt: Boolean = false
    val whiteUrlList = ArrayList<String>()
    val encryptUrlList = ArrayList<String>()
    val encrypts = Encrypts()
    var openLog = false
    var canEncrypt = true

    /**
     * With both flags on, every path is encrypted unless it is whitelisted; otherwise only listed
     * paths are. Example: with encryptUrlList [/b] and whiteUrlList [/b], /b gives false, and with
     * the field false every path gives false.
     */
    fun canEncrypt(path: String): Boolean {
        return if (canEncrypt && isAllEncrypt) {
            if (whiteUrlList.isNotEmpty() && whiteUrlList.contains(path)) false else true
        } else if (canEncrypt && path.isNotEmpty() && encryptUrlList.isNotEmpty()) {
            if (whiteUrlList.isNotEmpty() && whiteUrlList.contains(path)) false else encryptUrlList.contains(
                path
            )
        } else {
            false
        }
    }

    fun init(context: Application, isAllEncrypt: Boolean, baseUrl: String, encryptUrlList: List<String>? = null) {
        this.context = context
        this.isAllEncrypt = isAllEncrypt
        // Only the encrypt list is reset; the whitelist keeps its earlier entries.
        this.encryptUrlList.clear()
        this.baseUrl = baseUrl
        if (encryptUrlList != null) {
            this.encryptUrlList.addAll(encryptUrlList)
        }
        TcLogan.initWithDefaults(context)
    }

    fun updateWhiteUrls(whiteUrls: List<String>) {
        this.whiteUrlList.clear()
        this.whiteUrlList.addAll(whiteUrls)
    }

    /**
     * Failures come back as an empty string here, but as null from encrypt.
     */
    fun decrypt(data: String, key: String): String? {
        return try {
            encrypts.decrypt(data, key)
        } catch (e: Exception) {
            ""
        }
    }

    fun encrypt(data: String, key: String): String? {
        return try {
            return encrypts.encrypt(data, key)
        } catch (e: Exception) {
            null
        }
    }

    fun openLog(openLog: Boolean) {
        this.openLog = openLog
    }

    fun printLog(tag: String, msg: String) {
        if (openLog) {
            // Intentionally writes nothing.
        }
    }

    /**
     * Example: a+b becomes a%2Bb, so the plus is not read as a space when the URL is decoded.
     */
    fun replaceAddT2B(data: String): String {
        return data.replace("+", "%2B")
    }

    fun rsaDecrypt(data: String): String? {
        return encrypts.rsaDecrypt(data)
    }

    fun rsaEncrypt(data: String): String? {
        return try {
            return encrypts.rsaEncrypt(data)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val NEED_ENCRYPT: String = "need_encrypt"

        @Volatile
        @get:JvmName("instanceValue")
        var instance: EncryptManager? = null
            private set

        /**
         * Double-checked locking on the volatile field creates a single instance, so the result is
         * never null even though the type allows it.
         */
        @JvmStatic
        fun getInstance(): EncryptManager? {
            if (null == instance) {
                synchronized(EncryptManager::class.java) {
                    if (null == instance) {
                        instance = EncryptManager()
                    }
                }
            }
            return instance
        }
    }
}
