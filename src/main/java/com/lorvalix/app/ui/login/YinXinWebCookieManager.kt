/*
 * Writes app and user identity cookies into the WebView CookieManager for every domain in
 * cookieDomains. setCookies builds a JSON app-info blob from version, channel, privacy-gated
 * device ids, location, city and promotion data, then sets it with city and user cookies on each
 * domain. When asked, and when the context is a BaseActivity, it then calls requestUserCookie.
 * That method fetches the user cookie model and hands its fields to setYiXinCookies. The writers
 * end with flush, and clearAllCookies removes every cookie.
 */
package com.lorvalix.app.ui.login

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import app.data.TaoRemoteDataSource
import app.prefs.PrefsStore
import app.rx.RxTransformers
import app.util3.AppConfigHolder
import app.util3.AppUtils
import app.util3.BuyCarCity
import app.util4.CipherUtils
import app.util4.DeviceUtils
import com.ralvadex.netlib.netModel.GetUserCookieModel
import com.velvelix.stc.StcVelvelix
import com.google.gson.JsonObject
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.base_cyderix.BaseApplication

object YinXinWebCookieManager {


    /**
     * Any page can ask; a BaseActivity also shows its progress dialog meanwhile and keeps the request
     * in its mDisposable.
     */
    @JvmStatic
    fun requestUserCookie(context: Context, cookieName: String?, callBack: LoginCallBack) {
        // Any other Context gives a null page, so no dialog is shown and the subscription is not
        // tracked.
        val page = context as? BaseActivity
        page?.showProgressDialog()
        // With no data source instance the method returns here and callBack is not called.
        val taoRemoteDataSource = TaoRemoteDataSource.getInstance() ?: return

        val request =
                taoRemoteDataSource.getUserCookieModel()
                        .compose(RxTransformers.unwrapResponses<GetUserCookieModel.Data>())
                        .compose(RxTransformers.applyObservableSchedulers())
                        .subscribe({ data: GetUserCookieModel.Data ->
                            page?.dismissProgressDialog()
                            // data.value becomes the YiXinUserIdentity cookie below.
                            val tracesId = data.value
                            val uId = data.uid
                            val authorization = data.authorization
                            setYiXinCookies(context, cookieName, tracesId, uId, authorization)
                            callBack.loginCallBack()
                        }) { throwable: Throwable ->
                            page?.dismissProgressDialog()
                            // Failure writes no cookies but still calls callBack, so callers
                            // continue on both outcomes.
                            callBack.loginCallBack()
                        }
        // The request runs whether or not a page exists; only a BaseActivity keeps it for
        // disposal.
        page?.mDisposable?.add(request)

    }

    fun setYiXinCookies(context: Context?, cookieName: String?, tracesId: String?, uid: String?, authorization: String?) {
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

            // The JSON object's string form is the cookie value. PLATFORM is the string "android"
            // here but the number 2 in setCookies.
            val appInfoObj = JsonObject()
            appInfoObj.addProperty("SOURCE", 5) // 来源
            appInfoObj.addProperty("PLATFORM", "android") // 平台
            appInfoObj.addProperty("VERSION", AppUtils.getVersionName(context))

            appInfoObj.addProperty("UID", uid)
            appInfoObj.addProperty("Authorization", authorization)

            // A null or empty cookieName falls back to "YiXinAppInfo".
            val key = if (TextUtils.isEmpty(cookieName)) "YiXinAppInfo" else cookieName
            for (cookieDomain in cookieDomains) {
                cookieManager.setCookie(cookieDomain, "$key=$appInfoObj")
                // Empty identity values are skipped, so any earlier cookie of that name stays in
                // place.
                if (!TextUtils.isEmpty(tracesId)) {
                    cookieManager.setCookie(cookieDomain, "YiXinUserIdentity=$tracesId")
                }
                if (!TextUtils.isEmpty(authorization)) {
                    cookieManager.setCookie(cookieDomain, "CydeRixUserIdentity=$authorization")
                }
            }
        // flush persists the cookies written above to storage.
        cookieManager.flush()
    }

    /**
     * The string is rebuilt on each read. Semicolons become %3B so they cannot split the cookie
     * value, e.g. "UsedCar/8.10.26 (Linux%3B Android 13%3B Screen/...)".
     */
    private val userAgent: String
        get() {
            val result = String.format(
                    "UsedCar/%s (Linux; Android %s; Screen/%s)",
                    "8.10.26",
                    Build.VERSION.RELEASE,
                    PrefsStore.getOsScreen())
            return result.replace(";", "%3B")
        }

    /**
     * Only an explicit true triggers the user-cookie refresh at the end.
     */
    fun setCookies(context: Context, requestLogin: Boolean? =true) {
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

            val appInfoObj = JsonObject()
            appInfoObj.addProperty("VERSION", AppUtils.getVersionName(context))
            appInfoObj.addProperty("SOURCE", 5)
            appInfoObj.addProperty("PLATFORM", 2)
            // Device identifiers are added only when the "home_privacy_" config flag is true.
            if (PrefsStore.isConfigTrue("home_privacy_")) {
                appInfoObj.addProperty("UUID", StcVelvelix.getDeviceId(context))
                appInfoObj.addProperty("UUID2", CipherUtils.encryptUrl(StcVelvelix.getDeviceId(context)))
                appInfoObj.addProperty("DEVICEID", CipherUtils.encryptBase64(DeviceUtils.getDeviceId(context) + ","
                        + AppUtils.getDeviceModel()))
            }
            appInfoObj.addProperty("CHANNELID", AppUtils.getChannelId(context))
            val configHolder = AppConfigHolder
            val longitude = configHolder.longitude
            val latitude = configHolder.latitude
            // Coordinates are added only as a pair, when both are non-empty.
            if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                appInfoObj.addProperty("longitude", longitude)
                appInfoObj.addProperty("latitude", latitude)
            }
            val buyCarCityId: String = BuyCarCity.getBuyCarCityId()
            if (!TextUtils.isEmpty(buyCarCityId)) {
                appInfoObj.addProperty("CITYID", buyCarCityId)
            }
            appInfoObj.addProperty("x-locationCityId", PrefsStore.getLocationCityId())
            appInfoObj.addProperty("User-Agent-h5", userAgent)
            // 门店 id
            appInfoObj.addProperty("storeId", PrefsStore.getConfigString("store_id"))

            appInfoObj.addProperty("promotionId", BaseApplication.promotionId)
            appInfoObj.addProperty("saleId", BaseApplication.saleId)
            if (!TextUtils.isEmpty(BaseApplication.linkId)) {
                appInfoObj.addProperty("linkId", BaseApplication.linkId)
            }
            // Four city ids map to longer codes, e.g. "24" becomes "2401". Every other value,
            // including an empty one, passes through unchanged.
            var appUserCityId = buyCarCityId
            if ("24" == buyCarCityId) {
                appUserCityId = "2401"
            } else if ("26" == buyCarCityId) {
                appUserCityId = "2601"
            } else if ("31" == buyCarCityId) {
                appUserCityId = "3101"
            } else if ("2" == buyCarCityId) {
                appUserCityId = "201"
            }
            for (cookieDomain in cookieDomains) {
                cookieManager.setCookie(cookieDomain, "RalvadexAppInfo=$appInfoObj")
                // AppUK is written only when non-empty, but LoanUserId below is written even when
                // empty.
                if (!TextUtils.isEmpty(PrefsStore.getAppUk())) {
                    cookieManager.setCookie(cookieDomain, "AppUK=" + PrefsStore.getAppUk())
                }
                cookieManager.setCookie(cookieDomain, "RalvadexAppUserCityId=$appUserCityId")
                cookieManager.setCookie(cookieDomain, "t_city=$appUserCityId")
                cookieManager.setCookie(cookieDomain, "LoanUserId=" + PrefsStore.getUserId())
            }
            // A null or false requestLogin skips the refresh, and only a BaseActivity starts it.
            if (requestLogin == true) {
                if (context is BaseActivity) {
                    // The callback does nothing; the refresh only rewrites the cookies through
                    // setYiXinCookies.
                    requestUserCookie(context, null, LoginCallBack { })
                }
            }
        cookieManager.flush()
    }


    /**
     * A new list is built on every read. tcHost is appended unless it equals one of the three
     * names without the leading dot, e.g. "usedcars.example" is skipped but "m.usedcars.example"
     * is added.
     */
    val cookieDomains: MutableList<String>
        get() {
            val cookieDomains: MutableList<String> = ArrayList()
            cookieDomains.add(".usedcars.example")
            cookieDomains.add(".carmall.example")
            cookieDomains.add(".usedcars-cn.example")
            // 配置的主机不在默认列表中时追加
            val tcHost: String = AppConfigHolder.tcHost
            if ("usedcars-cn.example" != tcHost && "usedcars.example" != tcHost && "carmall.example" != tcHost) {
                cookieDomains.add(tcHost)
            }
            return cookieDomains
        }

    @JvmStatic
    fun clearAllCookies(context: Context?) {
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // The removal result callback is ignored; flush follows immediately.
        cookieManager.removeAllCookies { }
        cookieManager.flush()
    }
}
