/*
 * Builds H5 page addresses for the environment picked in the developer settings and opens the
 * matching native or web screens. baseUrl and storeDetailPageUrl read the "net_url" preference on
 * every call, but only choose among root URLs that are fixed when the object is first used.
 * dispatchUrl routes links coming from H5 by their "action" query parameter to one of four opener
 * methods. Store detail and comment list open in WebContainerActivity with a small JSON extension
 * carrying dealer_id, while car detail opens CarDetailContainerActivity with the built URL and the
 * raw parameters as extras.
 */
package com.lorvalix.app.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.data.ApiHosts
import app.util3.AppConfigHolder
import com.google.gson.Gson
import com.cyderix.mvvm.base.ContainerActivity
import com.cyderix.tool.DevPreferencesUtil
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.buy.detail.salesman.SalesmanListFragment
import com.lorvalix.app.ui.store.StoreHomeFragment
import kotlin.jvm.JvmStatic
import network.ApiClient

/**
 * 统一处理 H5 页面地址拼接与 Native 页面跳转。
 */
object H5WebNavigator {
    /**
     * Built once when the object is first used, so the tcHost at that moment is fixed for the
     * process (reached through the lorvalix.server setting when it is set).
     */
    private val H5_TEST_URL: String = ApiClient.toServer("https://test.m.${AppConfigHolder.instance.tcHost}/apps/")
    private val H5_EMULATE_URL: String = ApiClient.toServer("https://beta.m.${AppConfigHolder.instance.tcHost}/apps/")
    private val H5_RELEASE_URL: String = ApiClient.toServer("https://m.${AppConfigHolder.instance.tcHost}/apps/")

    /**
     * The store URLs are derived from the already built roots, so each one shares its root's host.
     */
    private val H5_STORE_TEST_URL: String = H5_TEST_URL + "store/index.html"
    private val H5_STORE_EMULATE_URL: String = H5_EMULATE_URL + "store/index.html"
    private val H5_STORE_RELEASE_URL: String = H5_RELEASE_URL + "store/index.html"

    /**
     * 根据开发设置中选择的环境返回 H5 根地址。
     */
    private fun baseUrl(): String {
        // An unset preference falls back to uatHost and so picks the test root. Any value other
        // than uatHost or huiduHost, for example a stale or custom host, picks the release root.
        val netUrl = DevPreferencesUtil.instance.getString("net_url", ApiHosts.uatHost)
        return when (netUrl) {
            ApiHosts.uatHost -> H5_TEST_URL
            ApiHosts.huiduHost -> H5_EMULATE_URL
            else -> H5_RELEASE_URL
        }
    }

    /**
     * Uses the same selection as baseUrl, so the store page follows the same environment; the two
     * when branches must be kept in step.
     */
    private fun storeDetailPageUrl(): String {
        val netUrl = DevPreferencesUtil.instance.getString("net_url", ApiHosts.uatHost)
        return when (netUrl) {
            ApiHosts.uatHost -> H5_STORE_TEST_URL
            ApiHosts.huiduHost -> H5_STORE_EMULATE_URL
            else -> H5_STORE_RELEASE_URL
        }
    }

    fun buildAppPageUrl(path: String): String {
        // Only one leading slash is removed, so "/detail/a.html" becomes ".../apps/detail/a.html"
        // instead of "apps//detail".
        return "${baseUrl()}${path.removePrefix("/")}"
    }

    fun buildStoreDetailUrl(storeId: String, showSwitch: Int): String {
        val base = storeDetailPageUrl()
        // For example, storeId "12" and showSwitch 1 give
        // ".../store/index.html?storeId=12&showSwitch=1".
        return "$base?storeId=$storeId&showSwitch=$showSwitch"
    }

    /**
     * 组装车源详情 H5 地址。
     */
    fun assembleContentUrl(ucarId: String?, storeId: String?, map: HashMap<String, Any?>?): String {
        var url = "${baseUrl()}detail/index.html?ucarId=$ucarId"
        map?.let {
            if (it.containsKey("detail_push_id")) {
                var pushId = map["detail_push_id"].toString()
                if (pushId.contains("@")) {
                    // This keeps the text between the first and second "@": "abc@123" gives "123",
                    // and "a@b@c" gives "b".
                    pushId = pushId.split("@")[1]
                }
                url = "$url&pushId=$pushId"
            }
        }
        return url
    }

    /**
     * 打开车源详情容器页。
     */
    fun openCarDetail(context: Context, uCarId: String, storeId: String, map: HashMap<String, Any?>?) {
        val assembleContentUrl = assembleContentUrl(uCarId, storeId, map)
        val intent = Intent(context, CarDetailContainerActivity::class.java)
        // The detail screen receives the built URL and also the raw IDs and map, so it can read
        // them without parsing the URL.
        intent.putExtra("url", assembleContentUrl)
        intent.putExtra("store_id", storeId)
        intent.putExtra("detail_ucar_id", uCarId)
        intent.putExtra("detail_ext_pam", map)
        context.startActivity(intent)
    }


    /**
     * 根据 H5 传入的链接地址打开对应原生界面。
     *
     * @return 是否成功识别并消费了该链接。
     */
    @JvmStatic
    fun dispatchUrl(context: Context, url: String): Boolean {
        val uri = Uri.parse(url)
        // A link without "action" yields null and, like any unknown or differently cased action,
        // returns false. The caller then handles the link itself.
        return when (uri.getQueryParameter("action")) {
            "openSalesmanList" -> {
                openSalesmanList(context, uri)
                true
            }

            "openStoreList" -> {
                openStoreList(context)
                true
            }

            "openStoreDetail" -> {
                openStoreDetail(context, uri)
                true
            }

            "openCommentList" -> {
                openCommentList(context, uri)
                true
            }

            else -> false
        }
    }

    fun openStoreList(context: Context) {
        val intent = Intent(context, ContainerActivity::class.java)
        // The target fragment is passed by its class name under the "fragment" extra.
        intent.putExtra("fragment", StoreHomeFragment::class.java.name)
        context.startActivity(intent)
    }


    /**
     * 根据链接参数打开门店详情页。
     */
    fun openStoreDetail(context: Context, uri: Uri) {
        // A missing storeId becomes an empty string, not null.
        val storeId = uri.getQueryParameter("storeId").orEmpty()
        // A missing showSwitch becomes 0, unlike the default of 1 in the other overload; an
        // empty or non-numeric value also becomes 0.
        val showSwitch = uri.getQueryParameter("showSwitch")?.toIntOrNull() ?: 0
        // resetMode is false here, so links from H5 always start a new container and never reload
        // the current one.
        openStoreDetail(context, storeId, showSwitch, false)

    }

    /**
     * 打开门店详情 H5 页面；resetMode 为 true 且当前已在 WebContainerActivity 中时直接重新加载。
     */
    fun openStoreDetail(context: Context, storeId: String, showSwitch: Int = 1, resetMode: Boolean = false) {
        val url = buildStoreDetailUrl(storeId, showSwitch)
        val extension = mapOf("dealer_id" to storeId)
        // For storeId "12" this produces {"dealer_id":"12"}.
        val extensionJson = Gson().toJson(extension)
        // A reload needs both conditions. If resetMode is true but the context is another
        // activity, a new container is still started.
        if (resetMode && context is WebContainerActivity) {
            context.reload(url, extensionJson)
        } else {
            WebContainerActivity.start(context, url, 332, extensionJson, true)
        }
    }

    /**
     * 打开原生销售顾问列表页。
     */
    fun openSalesmanList(context: Context, uri: Uri) {
        val storeId = uri.getQueryParameter("storeId").orEmpty()
        SalesmanListFragment.startFragment(context, storeId)
    }

    /**
     * 打开车主评价 H5 页面。
     */
    fun openCommentList(context: Context, uri: Uri) {
        val storeId = uri.getQueryParameter("storeId").orEmpty()
        val url = AppConfigHolder.instance.staticUrl?.chezhupingjia + "?storeId=${storeId}"
        // Uses the same dealer_id extension shape as openStoreDetail.
        val extension = mapOf("dealer_id" to storeId)
        val extensionJson = Gson().toJson(extension)
        WebContainerActivity.start(context, url, 32201, extensionJson, true)
    }

}
