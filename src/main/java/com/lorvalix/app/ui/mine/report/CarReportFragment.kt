/*
 * Shows the car evaluation report in a WebView once the view model supplies its URL, and swaps
 * between the page and a loading, empty or error overlay. initData builds the overlay, wires the
 * WebView clients, writes cookies and only then requests the report. initViewObservable sends the
 * report event to loadUrl or the empty state, and sends load-status events to the overlay. The
 * isLoadError flag is shared by three places: loadUrl clears it, the main-frame error callback
 * sets it, and onPageFinished reads it to decide whether to hide the page.
 */
package com.lorvalix.app.ui.mine.report

import android.graphics.Bitmap
import android.text.TextUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import app.ext.gone
import app.ext.visible
import app.prefs.PrefsStore
import app.ui.error.LoadErrorState
import app.util3.AppConfigHolder
import app.util3.AppUtils
import app.util3.BuyCarCity
import app.util3.WebNavigator
import app.util4.CipherUtils
import app.util4.DeviceUtils

import com.velvelix.stc.PageSetting
import com.google.gson.JsonObject
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentWebBinding
import com.lorvalix.app.webview.bridge.BridgeWebViewClient
import com.lorvalix.app.widget.empty.EmptyErrorViewManager
import com.lorvalix.base_cyderix.BaseApplication

import analytics.AnalyticsParams

import text.HighlightTextBuilder

/**
 * 文件描述：评估报告
 */
class CarReportFragment: BaseFragment<FragmentWebBinding, CarReportViewModel>(), PageSetting {

    /**
     * Holds the report address from the latest carReportEvent, which loadUrl reads.
     */
    private var mUrl: String? = null

    private var mEmptyErrorView: EmptyErrorViewManager? = null

    /**
     * Only a main-frame error sets this flag, and every loadUrl clears it first, so a failed image
     * or script never hides a loaded page.
     */
    private var isLoadError: Boolean = false

    /**
     * Must run before the WebView callbacks and observers fire, because they reach mEmptyErrorView
     * through safe calls and would do nothing while it is null.
     */
    private fun initEmptyView() {
        val view = requireContext()
        mEmptyErrorView = EmptyErrorViewManager(view, onBtnClick = {
            // 4: 点击"立即补全"，跳转卖车页面
            if (it == 4) {
                WebNavigator.openUrl("carapp://?action=openSellCar",context)
                activity?.finish()
            } else {
                // Any other button code retries: the overlay shows loading and the report is
                // requested again, with the result coming back through carReportEvent.
                mEmptyErrorView?.showLoading()
                viewModel.getCarReport()
            }
        }).apply {
            // The overlay is added to commonWebRoot filling both dimensions, so it covers the web
            // content while shown.
            this@CarReportFragment.binding.commonWebRoot.addView(getRootView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val htb = HighlightTextBuilder.create("您暂无车辆评估报告\n补全车辆信息，免费预约线下检测")
                    .highlight("您暂无车辆评估报告")
                    .emphasize()
                    .textSize(20)
            setModelData(LoadErrorState().also {
                it.backText = "立即补全"
                it.showTip = htb
                it.title = "车辆评估报告"
                it.canRetry = true
                it.enabled = false
            })
        }
    }
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_web
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initData() {
        super.initData()
        initEmptyView()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("车辆评估报告")
        //设置cookies信息
        setCookies()
        binding.webSale.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The progress bar follows the page's 0 to 100 load progress.
                binding.wvProgress.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }

        binding.webSale.webViewClient = object : BridgeWebViewClient(binding.webSale) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // If the main document failed, the overlay shows the error and the WebView is
                // hidden. The return skips hiding the progress bar.
                if (isLoadError){
                    mEmptyErrorView?.show()
                    mEmptyErrorView?.showError()
                    binding.webSale.visibility = View.GONE
                    return
                }else{
                    mEmptyErrorView?.hide()
                }
                binding.webSale.visibility = View.VISIBLE
                binding.wvProgress.gone()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each navigation restarts the bar at 0 and shows it. onPageFinished hides it
                // again only when the load did not fail.
                binding.wvProgress.progress = 0
                binding.wvProgress.visible()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only failures of the top-level document count. A null request is ignored.
                if(request != null && request.isForMainFrame){
                    isLoadError = true
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        }

        // The report is requested after setCookies, so the URL it returns is loaded with the
        // cookies already in place.
        viewModel.getCarReport()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.carReportEvent.observe(this@CarReportFragment, {
            // A null or empty reportUrl shows the empty state and loads nothing.
            if(it.reportUrl.isNullOrEmpty()){
                mEmptyErrorView?.showEmpty()
            }else{
                mEmptyErrorView?.hide()
                this.mUrl = it.reportUrl
                loadUrl()
            }
        })
        viewModel.errorEvent.observe(this, { loadstatus ->
            when (loadstatus.loadingType) {
                0 -> showDialog("")
                4 -> {
                    mEmptyErrorView?.show()
                    mEmptyErrorView?.showEmpty(loadstatus.tip)
                }
                3 -> {
                    mEmptyErrorView?.show()
                    mEmptyErrorView?.showError(loadstatus.tip)
                }
                2 -> {
                    mEmptyErrorView?.hide()
                }
                1 -> {
                    mEmptyErrorView?.show()
                    mEmptyErrorView?.showLoading()
                }
            }
        })

    }

    fun loadUrl() {
        val headers: MutableMap<String, String> = HashMap()
        headers["Referer"] = "http://m.usedcars.example/";
        // The flag is cleared before loading so that an error from an earlier load cannot mark
        // this one as failed.
        isLoadError = false
        // A null mUrl is passed as an empty string. The Referer header goes with this request.
        binding.webSale.loadUrl(this.mUrl ?: "", headers)
    }

    fun setCookies() {
        // CookieSyncManager is synced both before and after the cookie writes below.
        CookieSyncManager.createInstance(context).sync()
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val json: JsonObject
        val channelId: String? = AppUtils.getChannelId(context)
        json = JsonObject()
        val versionName = AppUtils.getVersionName(context)
        json.addProperty("VERSION", versionName)
        val source = 5
        json.addProperty("SOURCE", source)
        val platform = 2
        json.addProperty("PLATFORM", platform)
        // Device identifiers are added only when this preference is true. DEVICEID is the device
        // id joined by a comma to AppUtils.getDeviceInfo(), then passed through
        // CipherUtils.encryptBase64.
        if (PrefsStore.isConfigTrue("home_privacy_")) {
            json.addProperty("UUID", DeviceUtils.getDeviceId(context))
            val deviceId = DeviceUtils.getDeviceId(BaseApplication.getInstance().application)
            val deviceInfo = deviceId + "," + AppUtils.getDeviceInfo()
            json.addProperty("DEVICEID", CipherUtils.encryptBase64(deviceInfo))
        }
        json.addProperty("CHANNELID", channelId)

        val appConfig: AppConfigHolder = AppConfigHolder
        val longitude: String = appConfig.longitude
        val latitude: String = appConfig.latitude
        // The coordinates are added only as a pair, when both are non-blank.
        if (!DeviceUtils.isBlankOrNull(longitude) && !DeviceUtils.isBlankOrNull(latitude)) {
            json.addProperty("LONGITUDE", longitude)
            json.addProperty("LATITUDE", latitude)
        }
        var cityId: String = BuyCarCity.getBuyCarCityId()
        if (!DeviceUtils.isBlankOrNull(cityId)) {
            json.addProperty("CITYID", cityId)
        }
        // The cookie value is the JSON text of the object built above. It is written before the
        // city remap below, so its CITYID keeps the unmapped id.
        cookieManager.setCookie(".usedcars.example", "RalvadexAppInfo=$json") //覆盖原有cookie信息
        if (!DeviceUtils.isBlankOrNull(PrefsStore.getAppUk())) {
            cookieManager.setCookie(".partnerlink.example", "AppUK=" + PrefsStore.getAppUk())
            cookieManager.setCookie(".usedcars.example", "AppUK=" + PrefsStore.getAppUk())
        }
        // Four ids are rewritten before the city cookies are set. For example, "24" is sent as
        // "2401" in RalvadexAppUserCityId and t_city, while the JSON cookie still holds "24". Any
        // other id, blank included, passes through unchanged.
        when (cityId) {
            "2" -> {
                cityId = "201"
            }
            "24" -> {
                cityId = "2401"
            }
            "26" -> {
                cityId = "2601"
            }
            "31" -> {
                cityId = "3101"
            }
        }
        cookieManager.setCookie(".usedcars.example", "RalvadexAppUserCityId=$cityId")
        cookieManager.setCookie(".usedcars.example", "t_city=$cityId")
        val userId = PrefsStore.getUserId()
        if (!TextUtils.isEmpty(userId)) {
            cookieManager.setCookie(".autoportal.example", "userId=$userId")
        }
        // Unlike the userId cookie above, this one is written even when the user id is empty.
        cookieManager.setCookie(".usedcars.example", "LoanUserId=" + PrefsStore.getUserId())
        CookieSyncManager.getInstance().sync()
    }

    override fun registerPageUrl(): String {
        return "24701"
    }

    override fun registerPageProperties(): MutableMap<String, Any?> {
        val params = AnalyticsParams.buildParamsByPageId(24701)
        // mMsgId is cleared after it is read, so push_id goes out with the first call only and
        // later calls return just the page parameters.
        if (!this.mMsgId.isNullOrEmpty()){
            params["push_id"] = this.mMsgId
            this.mMsgId = null
        }
        return params
    }
}
