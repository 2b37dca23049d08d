/*
 * Loads the host/IP config and then runs initCallback. It fetches JSON over the network first. An
 * HTTP error, an empty body or a network failure falls back to loadConfig. loadConfig parses the
 * JSON cached in PrefsStore, or else loads the bundled config from LocalDataSourceImpl. A config
 * that parses with an ok response is cached, stored in AppConfigHolder and passed to
 * checkDomainAndInit, which copies login cookies onto tcHost before invoking initCallback.
 */
package com.lorvalix.app.util

import android.text.TextUtils
import android.webkit.CookieManager
import com.google.gson.reflect.TypeToken
import com.cyderix.mvvm.http.BaseResponse
import com.lorvalix.app.bean.IPConfigBean
import com.lorvalix.app.ui.login.YinXinWebCookieManager
import app.util3.AppConfigHolder
import app.util3.JsonUtils
import app.util3.LoginManager
import app.data.LocalDataSourceImpl
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import app.rx2.DisposableGroup
import app.prefs.PrefsStore
import app.rx.RxTransformers

class IpHandleManager {
    /**
     * Holds the Rx subscription that loadConfig makes for the bundled config.
     */
    private val disposables = DisposableGroup()

    /**
     * Set this before fetchConfigFromNetwork, since checkDomainAndInit reads it as soon as a
     * config has been applied.
     */
    var initCallback: (() -> Unit)? = null
    fun fetchConfigFromNetwork() {
        val timestamp = System.currentTimeMillis()
        // The timestamp makes every request URL distinct, so no cached copy of the config is
        // returned.
        // -Dlorvalix.server=http://127.0.0.1:<port> sends this to the stand-in server on this machine.
        val configHost = network.ApiClient.toServer("https://config-bucket.example")
        val url = "$configHost/config/app/config_release.json?t=$timestamp"
        val request = Request.Builder().url(url).build()
        val client = OkHttpClient()

        // enqueue returns at once, and OkHttp runs these callbacks on its own worker thread, so
        // parsing, prefs writes and the cookie sync happen there.
        client.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val json = response.body?.string()?.also {
                        "\u4ece\u7f51\u7edc\u83b7\u53d6ip\u914d\u7f6e= $it"
                    }
                    // A null or empty body is treated like a failed request.
                    if (!TextUtils.isEmpty(json)) {
                        parseConfigJson(json)
                    } else {
                        loadConfig()
                    }
                } else {
                    // The body of a failed response is never read, so the response is closed here
                    // before falling back.
                    response.close()
                    loadConfig()
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                loadConfig()
            }
        })
    }

    fun checkDomainAndInit() {
        syncCookies()
        // With any host other than main-host.example, initNetWork runs the callback on a fresh
        // thread; with that host it runs on the current thread.
        if (AppConfigHolder.tcHost != "main-host.example") {
            initNetWork()
        } else {
            initCallback?.invoke()
        }
    }

    private fun initNetWork() {
        val task: () -> Unit = { initCallback?.invoke() }
        Thread(task).start()
    }

    // Copies the login cookies of the known domains onto the configured host
    private fun syncCookies() {
        try {
            if (LoginManager.isLoggedIn()) {
                // Only CydeRixUserIdentity sets modified, so the loop flushes and stops at the
                // first domain carrying it. The other two cookies are copied from every domain
                // visited before that.
                for (domain in YinXinWebCookieManager.cookieDomains) {
                    val cookieManager: CookieManager = CookieManager.getInstance()
                    val cookies = cookieManager.getCookie(domain)
                    // getCookie gives null for a domain with no cookies, and such a domain is
                    // skipped.
                    if (cookies != null) {
                        var yiXinAppInfo: String? = null
                        var yiXinUserIdentity: String? = null
                        var cydeRixUserIdentity: String? = null
                        // A cookie string has the form 'k1=v1; k2=v2', so splitting on ';' and
                        // trimming gives 'k=v' pairs.
                        val cookiePairs: List<String> = cookies.split(';').map { it.trim() }

                        for (pair in cookiePairs) {
                            // limit = 2 keeps any '=' inside the value, so 'YiXinAppInfo=a=b'
                            // gives the value 'a=b'; a pair with no '=' is ignored.
                            val keyValue = pair.split("=", limit = 2)
                            if (keyValue.size == 2) {
                                val key = keyValue[0]
                                val value = keyValue[1]
                                when (key) {
                                    "YiXinAppInfo" -> yiXinAppInfo = value
                                    "YiXinUserIdentity" -> yiXinUserIdentity = value
                                    "CydeRixUserIdentity" -> cydeRixUserIdentity = value
                                }
                            }
                        }
                        var modified = false
                        if (yiXinAppInfo != null) {
                            // Only the name and value are copied under '.' + tcHost; attributes
                            // such as path or expiry are not carried over.
                            cookieManager.setCookie(
                                "." + AppConfigHolder.tcHost,
                                "YiXinAppInfo=$yiXinAppInfo"
                            )
                        }
                        if (yiXinUserIdentity != null) {
                            cookieManager.setCookie(
                                "." + AppConfigHolder.tcHost,
                                "YiXinUserIdentity=$yiXinUserIdentity"
                            )
                        }
                        if (cydeRixUserIdentity != null) {
                            cookieManager.setCookie(
                                "." + AppConfigHolder.tcHost,
                                "CydeRixUserIdentity=$cydeRixUserIdentity"
                            )
                            modified = true
                        }
                        if (modified) {
                            // flush writes the cookies set above to storage before the loop stops.
                            cookieManager.flush()
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception is only logged, so checkDomainAndInit still goes on to invoke
            // initCallback.
            e.printStackTrace()
        }
    }

    private fun parseConfigJson(jsonString: String?) {
        // parsed stays false on a null or non-ok response or on any exception, and that sends
        // control to the fallback below.
        var parsed = false
        try {
            // An empty string returns at once and skips the fallback, because callers pass only
            // non-empty text.
            if (TextUtils.isEmpty(jsonString)) {
                return
            }
            // The TypeToken keeps the generic type BaseResponse<IPConfigBean> at runtime, which
            // Gson needs to build data as an IPConfigBean.
            val response = JsonUtils.fromJsonType<BaseResponse<IPConfigBean>>(jsonString!!,object : TypeToken<BaseResponse<IPConfigBean?>?>() {}.getType())
            // Only a parsed, ok response replaces the config and is cached.
            if (response != null && response.isOk) {
                PrefsStore.saveConfigString("key_ip_config_data", jsonString)
                AppConfigHolder.setIpConfig(response.data)
                // parsed is set before checkDomainAndInit runs, so an exception from that call or
                // from initCallback is only logged and does not start a second load.
                parsed = true
                checkDomainAndInit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!parsed) {
            // A cached config that fails too is dropped, so loadConfig reads the bundled one.
            if (jsonString == PrefsStore.getConfigString("key_ip_config_data")) {
                PrefsStore.saveConfigString("key_ip_config_data", "")
            }
            // This chain ends. A failing network config goes to the cache. A failing cache is
            // cleared first, so the next loadConfig uses the bundled source.
            loadConfig()
        }
    }

    private fun loadConfig() {
        // A missing or empty cache goes to the bundled config source.
        val cachedJson = PrefsStore.getConfigString("key_ip_config_data")
        if (!TextUtils.isEmpty(cachedJson)) {
            "从SharedPreferencesUtil获取ip配置= $cachedJson"
            parseConfigJson(cachedJson)
        } else {
            // The bundled config is applied without being cached. An error from this source still
            // calls checkDomainAndInit, which then works with whatever config AppConfigHolder
            // already holds.
            disposables.add(
                LocalDataSourceImpl.getInstance().getIPConfigBean()
                    .compose(RxTransformers.applyObservableSchedulers())
                    .compose(RxTransformers.unwrapResponses())
                    .subscribe({ ipConfigBean ->
                        "json获取ip配置= $cachedJson"
                        AppConfigHolder.setIpConfig(ipConfigBean)
                        checkDomainAndInit()
                    }, { checkDomainAndInit() })
            )
        }
    }
}
