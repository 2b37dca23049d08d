/*
 * Hosts a web page in a WebViewFragment and connects it to native features: status bar styling, an
 * offline empty view, WebView location and camera prompts, a clue popup shown through
 * CallPhoneView, and a JavaScript bridge. start() puts the URL, page id, extra page properties,
 * immersive flag and car detail into the intent, and onCreate reads them back before it builds the
 * UI. When the device is online at creation, onCreate attaches the fragment and registers on
 * EventBus; otherwise it shows the empty view, whose retry button does both later. Calls from the
 * page reach dispatchBridgeAction, which offers each action to H5WebActions, then to
 * H5WebExtendActions, then handles onReady itself or hands the action to a subclass hook.
 * updateLogin receives EventBus Messages that resume actions started before a login, send city and
 * brand picks back to the page, and start or pause the popup, while pending permission answers
 * wait in fields until a dialog or runtime prompt settles them.
 */
package com.lorvalix.app.webview

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.velvelix.stc.PageSetting
import com.google.gson.Gson
import com.lorvalix.app.R
import com.lorvalix.app.bean.CallPhoneViewModel
import com.lorvalix.app.bean.CarEvent
import com.lorvalix.app.bean.CityOptions
import com.lorvalix.app.bean.CommonParams
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.bean.SaveBrandBridge
import com.lorvalix.app.bean.SaveBrandData
import com.lorvalix.app.bean.SelectCityBean
import com.lorvalix.app.databinding.ActivityWebContanerBinding
import com.lorvalix.app.ui.login.YinXinWebCookieManager
import com.lorvalix.app.ui.sell.SellCarFragment
import com.lorvalix.app.util.DimenUtils
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.util.permission.PermissionUtils
import com.lorvalix.app.view.CallPhoneView
import com.lorvalix.app.webview.bridge.CallBackFunction
import com.lorvalix.app.widget.CommonDialogNew

import popup.DialogBuilder

import analytics.AnalyticsParams
import app.chat.ChatManager
import app.ext.setOnNoRepeatClick
import com.yanzhenjie.permission.runtime.Permission
import app.prefs.PrefsStore
import app.util3.DateUtils2
import app.util3.JsonUtils
import app.util3.LoginManager
import app.util3.ShareManager
import app.util3.StatusBarUtils
import app.util4.Log2
import app.util4.NetworkUtils2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 泛容器
 */
open class WebContainerActivity : FragmentActivity(), PageSetting {
    /**
     * Inflated in onCreate before any view is touched; reading it earlier throws, since it is
     * lateinit.
     */
    lateinit var mViewBinding: ActivityWebContanerBinding
    /**
     * Only one spinner dialog is kept; showProgressDialog dismisses the previous one before it
     * replaces this reference.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Stays null until setWebViewFragment runs, so every JavaScript call made through it with ?.
     * does nothing while the offline empty view is showing.
     */
    private var mWebViewFragment: WebViewFragment? = null

    /**
     * Set together with mPendingGeoOrigin when the page asks for location without an OS grant, and
     * cleared together in dispatchPendingGeoPermission.
     */
    private var mPendingGeoCallback: GeolocationPermissions.Callback? = null
    private var mPendingGeoOrigin: String? = null
    /**
     * Holds at most one camera request; a newer request denies the held one before it takes its
     * place.
     */
    private var mPendingCameraRequest: PermissionRequest? = null
    /**
     * Kept so that a new prompt, or onDestroy, can dismiss the dialog already showing.
     */
    private var mLocationPermissionDialog: CommonDialogNew? = null
    private val mGeoLogTag = "WebContainerGeo"
    private val mCameraLogTag = "WebContainerCamera"

    /**
     * Top system bar inset in pixels, taken from the window insets; it stays 0 until the first
     * insets are dispatched.
     */
    private var mStatusHeight: Int = 0

    /**
     * Becomes true only when the page sends the onReady bridge action; onShow and onHide are not
     * sent before that.
     */
    private var isWebViewOnReady = false
    private var mCallPhoneView: CallPhoneView? = null
    /**
     * Built on first use; onDestroy calls release() on both, which also creates them if nothing
     * used them before.
     */
    val mH5WebActions: H5WebActions by lazy { H5WebActions() }
    val mH5WebExtendActions: H5WebExtendActions by lazy { H5WebExtendActions() }
    /**
     * Holds the actionParams of the latest bridge call, so the login-success branch 10002 can
     * replay it after a login.
     */
    private var mActionParams = ""
    /**
     * Saved only for openShare actions, then replayed by the 100010 login branch.
     */
    private var mShareParams = ""
    /**
     * Read from the intent in onCreate and again in dispatchBridgeAction; the 1023401 event
     * changes its delivery city and store in place.
     */
    private var mDetailData: VehicleDetailsModel.Data? = null
    /**
     * Starts as the intent's page id; the pid sent with onReady can overwrite it.
     */
    private var mPid = 0
    /**
     * Lets onResume skip the first resume after creation, because the page gets its first onShow
     * from the onReady handler.
     */
    private var isFirstTime = true

    companion object {
        private const val KEY_IMMERSE_STATUS = "immerseStatusBar"
        private const val TAG_SELL_CAR_FRAGMENT = "ai_seller"
        private const val KEY_CAR_DETAIL_INFO = "key_car_detail_info"
        private const val KEY_URL = "url"
        private const val KEY_PAGE_ID = "pageId"
        private const val KEY_PAGE_PROPERTIES = "pageProperties"

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            url: String,
            pid: Int,
            pageProperties: String = "",
            isImmerseStatusBar: Boolean = false,
            data: VehicleDetailsModel.Data? = null
        ) {
            val intent = Intent(context, WebContainerActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_IMMERSE_STATUS, isImmerseStatusBar)
            intent.putExtra(KEY_PAGE_ID, pid)
            intent.putExtra(KEY_PAGE_PROPERTIES, pageProperties)
            intent.putExtra(KEY_CAR_DETAIL_INFO, data)
            context.startActivity(intent)
        }
    }

    /**
     * 是否显示约车弹窗
     */
    private fun canShowClueDialog(): Boolean {
        // Returns true only when carStatus is "1", a cluePopupInfo exists, and DateUtils2 has not
        // marked the key "<pid>_<UcarID>" for today; for example pid 7 and UcarID 42 check "7_42".
        // With no detail data, carStatus is null and the result is false.
        if (getCarDetailData()?.carStatus == "1") {
            if (getCarDetailData()?.cluePopupInfo != null) {
                return !DateUtils2.instance.isKeyToday("${getMPid()}_${getCarDetailData()?.UcarID}")
            }
        }
        return false
    }

    /**
     * Grants only the video capture resource or denies the request, then clears it. It returns
     * early when nothing is pending, so onDestroy and onActivityResult can call it at any time.
     */
    private fun dispatchPendingCameraPermission(allow: Boolean) {
        Log2.logInfoTagged(mCameraLogTag, "dispatchPendingCameraPermission allow=$allow")
        val request = mPendingCameraRequest ?: return
        if (allow) {
            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            request.deny()
        }
        mPendingCameraRequest = null
    }

    /**
     * Passes retain=false, so WebView does not store the decision for the origin. With no callback
     * pending, only the fields are cleared.
     */
    private fun dispatchPendingGeoPermission(allow: Boolean) {
        Log2.logInfoTagged(mGeoLogTag, "dispatchPendingGeoPermission allow=$allow, origin=$mPendingGeoOrigin")
        mPendingGeoCallback?.invoke(mPendingGeoOrigin, allow, false)
        mPendingGeoOrigin = null
        mPendingGeoCallback = null
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Either fine or coarse location counts as granted.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Called before setContentView in onCreate; only the non-immersive mode sets a white window
     * background and a light status bar.
     */
    private fun immerseStatusBar() {
        if (isImmerseStatusBar()) {
            StatusBarUtils.setTransparentStatusBarCompat(this, false)
        } else {
            window.decorView.setBackgroundColor(Color.WHITE)
            StatusBarUtils.setLightStatusBarDefault(this)
        }
    }

    /**
     * The popup view is built once with two lambdas. The first adds it to flClue under the key
     * "<pid>_<UcarID>" and records an exposure; the second handles a button tap. Later calls keep
     * the view and only refresh its model and restart it.
     */
    private fun initClueView() {
        if (canShowClueDialog()) {
            if (mCallPhoneView == null) {
                mCallPhoneView = CallPhoneView(
                    this,
                    mViewBinding.flClue,
                    {
                        getCarDetailData()?.apply {
                            updateClueLayoutParams()
                            mCallPhoneView?.addCallPhoneView("${getMPid()}_$UcarID")
                            YCAnalysisManager.getInstance().trackExposureWithDefaults(
                                mCallPhoneView,
                                getMPid(),
                                cpos = "15秒弹窗",
                                event = UcarID.toString(),
                                dealerId = storeId,
                            )
                        }
                    },
                    { flClue, data ->
                        getCarDetailData()?.let {
                            var elementCode = ""
                            // buttonType 1 places a call with the page and event ids, 2 asks the
                            // page to run showAppointment(), 3 opens the check flow with the car
                            // and delivery store, and any other value goes to the friend or lead
                            // flow.
                            when (data.buttonType) {
                                1 -> {
                                    elementCode = "a0010004400001400003"
                                    val commonParams = CommonParams()
                                    commonParams.pageId = getMPid()
                                    commonParams.eventId = "a0010004400001400003"
                                    mH5WebExtendActions.onCallClick(
                                        this,
                                        JsonUtils.toJson(commonParams),
                                        it
                                    )
                                }

                                2 -> {
                                    mWebViewFragment?.webView?.evaluateJavascript("javascript:showAppointment()", null)
                                    elementCode = "a0010004400001400001"
                                }

                                3 -> {
                                    elementCode = "a0010004400001400000"
                                    val commonParams = CommonParams()
                                    commonParams.ucarId = it.UcarID.toString()
                                    commonParams.pageId = getMPid()
                                    commonParams.eventId = "a0010004400001400000"
                                    commonParams.deliverStoreId = it.deliveryStoreId
                                    mH5WebActions.openWechatCheck(
                                        this,
                                        JsonUtils.toJson(commonParams)
                                    )
                                }

                                else -> {
                                    elementCode = "a0010004400001400004"
                                    // The popup data is stored first so that, if login is needed,
                                    // the 100012 branch of updateLogin can read skipUrl and saleId
                                    // from it after login.
                                    mH5WebExtendActions.setCurrentCluePopupInfo(data)
                                    if (LoginManager.isLoggedIn()) {
                                        mH5WebExtendActions.addFriendUrl(
                                            this,
                                            data.saleId,
                                            "",
                                            "a0010004400001400004",
                                            it.UcarID.toString(),
                                            it.deliveryStoreId
                                        )
                                    } else {
                                        // Uses code 100012, the same arg1 that updateLogin's lead
                                        // branch waits for once login succeeds.
                                        LoginManager.startLoginDialog(this, 100012)
                                    }
                                }
                            }

                            // Runs after every branch, so each tap is tracked with the element
                            // code that branch picked.
                            YCAnalysisManager.getInstance().trackClickWithDefaults(
                                view = flClue,
                                clickId = elementCode,
                                ucarId = it.UcarID.toString(),
                                pageId = getMPid(),
                            )
                        }
                    }
                ).apply {
                    setModelData(CallPhoneViewModel(getCarDetailData()?.cluePopupInfo))
                    start()
                }
            } else {
                mCallPhoneView?.apply {
                    setModelData(CallPhoneViewModel(getCarDetailData()?.cluePopupInfo))
                    start()
                }
            }
        }
    }

    /**
     * The retry button acts only when the network is back: it hides the empty view, attaches the
     * fragment, and registers on EventBus if initUI skipped that while offline.
     */
    private fun initEmptyView() {
        mViewBinding.emptyView.emptyErrorBtn.setOnNoRepeatClick {
            if (NetworkUtils2.isNetworkAvailable(this)) {
                mViewBinding.emptyView.root.visibility = View.GONE
                setWebViewFragment()
                if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
            }
        }
        if (isImmerseStatusBar()) {
            mViewBinding.emptyView.vStatusPlaceholder.visibility = View.VISIBLE
            // Deferred with post until the view has layout params; it uses whatever mStatusHeight
            // holds at that moment, which is 0 if no insets have arrived yet.
            mViewBinding.emptyView.vStatusPlaceholder.post {
                val layoutParams = mViewBinding.emptyView.vStatusPlaceholder.layoutParams
                layoutParams.height = mStatusHeight
                mViewBinding.emptyView.vStatusPlaceholder.layoutParams = layoutParams
            }
        }
        mViewBinding.emptyView.ivBack.visibility = View.VISIBLE
        mViewBinding.emptyView.ivBack.setOnNoRepeatClick { finish() }
        mViewBinding.emptyView.emptyImg.setImageResource(R.drawable.default_wifi)
        mViewBinding.emptyView.emptyTxt.text = "当前无网络，无法加载更多内容"
        mViewBinding.emptyView.emptyErrorBtn.visibility = View.VISIBLE
        mViewBinding.emptyView.buyCarHelpGroup.visibility = View.GONE
    }

    private fun initStatusUI() {
        // The insets are returned unconsumed, so children still get them; each dispatch refreshes
        // the height and rewrites the cookie.
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { _, insets ->
            val statusBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            mStatusHeight = statusBars.top
            setStatusBarHeightCookie()
            insets
        }
    }

    private fun initUI() {
        mViewBinding.tvWebBack.setOnClickListener { finish() }
        if (!isImmerseStatusBar()) {
            mViewBinding.flWebContainerTitleStub.visibility = View.VISIBLE
        }

        initEmptyView()
        // When offline at creation, there is no fragment and no EventBus registration until the
        // retry button succeeds.
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            showEmptyView()
        } else {
            setWebViewFragment()
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Uses requestCodeFourth, which onActivityResult also checks to settle a camera request that
     * is still pending.
     */
    private fun requestCameraPermission() {
        Log2.logInfoTagged(mCameraLogTag, "request runtime camera permission")
        PermissionUtils.requestPermissionsWithDenial(this, {
            Log2.logInfoTagged(mCameraLogTag, "runtime camera permission granted")
            dispatchPendingCameraPermission(true)
        }, {
            Log2.logInfoTagged(mCameraLogTag, "runtime camera permission denied")
            dispatchPendingCameraPermission(false)
        }, PermissionUtils.requestCodeFourth,
            Manifest.permission.CAMERA)
    }

    private fun requestGeoLocationPermission() {
        // Copied only for the log lines, since dispatchPendingGeoPermission reads and clears the
        // field itself.
        val origin = mPendingGeoOrigin
        Log2.logInfoTagged(mGeoLogTag, "request runtime location permission for origin=$origin")
        PermissionUtils.requestPermissionsWithDenial(this, {
            Log2.logInfoTagged(mGeoLogTag, "runtime location permission granted for origin=$origin")
            dispatchPendingGeoPermission(true)
        }, {
            Log2.logInfoTagged(mGeoLogTag, "runtime location permission denied for origin=$origin")
            dispatchPendingGeoPermission(false)
        }, PermissionUtils.requestCodeThird,
            *Permission.Group.LOCATION)
    }

    private fun setHideLive(timeout: Int) {
        // The number is passed quoted, so 30 becomes setHideLive('30').
        mWebViewFragment?.webView?.evaluateJavascript("javascript:setHideLive('$timeout')", null)
    }

    /**
     * Reads "pid" as a string: {"pid":"12"} sets 12, {"pid":"abc"} sets 0, and an empty or missing
     * pid leaves mPid as it was.
     */
    private fun setPid(params: String) {
        if (params.isEmpty()) return
        val json = JSONObject(params)
        val pid = json.optString("pid", "")
        if (!TextUtils.isEmpty(pid)) {
            setMPid(pid.toIntOrNull() ?: 0)
        }
    }

    private fun setStatusBarHeightCookie() {
        // Converts the pixel inset to dp so the page can use CSS units, then writes the same
        // cookie to every domain in cookieDomains; flush() makes the cookie store persist it.
        val height = DimenUtils.px2dip(this, mStatusHeight * 1.0f)
        YinXinWebCookieManager.cookieDomains.forEach { domain ->
            CookieManager.getInstance().setCookie(domain, "statusBarHeight=$height")
        }
        CookieManager.getInstance().flush()
    }

    private fun setWebViewFragment() {
        // Uses replace, so a retry swaps in a fresh fragment instead of stacking a second one.
        val url = intent.getStringExtra(KEY_URL) ?: ""
        mWebViewFragment = WebViewFragment.newInstance(url)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.flWebView, mWebViewFragment!!)
            // Any URL containing "aiseller" also gets a SellCarFragment with no view under a tag,
            // which getSellCarFragment looks up later.
            if (url.contains("aiseller")) {
                add(SellCarFragment(), TAG_SELL_CAR_FRAGMENT)
            }
        }.commitAllowingStateLoss()
    }

    private fun showLocationPermissionDialog() {
        // A finishing activity cannot show a dialog, so the pending request is denied right away.
        if (isFinishing) {
            dispatchPendingGeoPermission(false)
            return
        }

        val dialogConfig = DialogConfigModel(
            "提示",
            "示例应用需要获取您的位置权限，以便于基于地理位置为您配送礼物",
            "取消",
            "允许"
        ).apply {
            // Cancel and the top-right close both deny; only confirm goes on to the runtime
            // permission prompt, whose result settles the callback.
            cancelClick = {
                mLocationPermissionDialog?.dismiss()
                Log2.logInfoTagged(mGeoLogTag, "location purpose dialog canceled for origin=$mPendingGeoOrigin")
                dispatchPendingGeoPermission(false)
            }
            confirmClick = {
                mLocationPermissionDialog?.dismiss()
                requestGeoLocationPermission()
            }
            closeTopRightClick = {
                Log2.logInfoTagged(mGeoLogTag, "location purpose dialog canceled for origin=$mPendingGeoOrigin")
                dispatchPendingGeoPermission(false)
            }
        }
        // Any earlier dialog is dismissed before the reference is replaced.
        mLocationPermissionDialog?.dismiss()
        mLocationPermissionDialog = CommonDialogNew(this, dialogConfig)
        DialogBuilder.PopupBuilder(this).setDialog(mLocationPermissionDialog).show()
    }

    private fun syncWebViewOnHide() {
        if (!isWebViewOnReady) return
        mWebViewFragment?.webView?.evaluateJavascript("javascript:onHide()", null)
    }

    /**
     * The page receives {pfromId, cacheMobile} as JSON. pfromId is referrerEnd when the onReady
     * handler calls this, and referrer when onResume does. The cached phone is also sent to the
     * page on its own through setCacheMobile.
     */
    private fun syncWebViewOnShow(isEndTime: Boolean = false) {
        if (!isWebViewOnReady) return
        val data = hashMapOf(
            "pfromId" to if (isEndTime) YCAnalysisManager.getInstance().referrerEnd else YCAnalysisManager.getInstance().referrer,
            "cacheMobile" to PrefsStore.getConfigString("clue_phone")
        )
        mWebViewFragment?.webView?.evaluateJavascript("javascript:onShow('${Gson().toJson(data)}')", null)
        mWebViewFragment?.webView?.evaluateJavascript("javascript:setCacheMobile('${data["cacheMobile"]}')", null)
    }

    /**
     * 浮动按钮所处的容器
     */
    open fun configFloatButtonView(floatView: View) {
        // A view that already has a parent is ignored, since addView would throw for it; otherwise
        // it becomes the only child of the stub.
        if (floatView.parent != null) return
        mViewBinding.flWebContainerFloatBtnStub.removeAllViews()
        mViewBinding.flWebContainerFloatBtnStub.addView(floatView)
    }

    /**
     * 配置页面属性值
     */
    open fun configPageProperties(): Map<String, Any> {
        // Starts from the analytics params for the intent's page id and merges the extra JSON
        // object over them, so keys in the extra win. Gson reads untyped JSON numbers into this
        // Map<String, Any> as Double.
        val pid = intent.getIntExtra(KEY_PAGE_ID, 0)
        val properties = AnalyticsParams.buildParamsByPageId(pid)
        val additionProperties = intent.getStringExtra(KEY_PAGE_PROPERTIES)
        if (!additionProperties.isNullOrEmpty()) {
            properties.putAll(
                Gson().fromJson(
                    additionProperties,
                    object : com.google.gson.reflect.TypeToken<Map<String, Any>>() {}.type
                )
            )
        }
        return properties
    }

    /**
     * Empty hook for subclasses.
     */
    open fun onCallClick(pid: String? = null) {}

    /**
     * 标题栏所处的容器
     */
    open fun configTitleBarView(titleBarView: View) {
        // Same rule as configFloatButtonView: views that already have a parent are ignored.
        if (titleBarView.parent != null) return
        mViewBinding.flWebContainerTitleStub.removeAllViews()
        mViewBinding.flWebContainerTitleStub.addView(titleBarView)
    }

    /**
     * web进行相关配置
     */
    open fun configWebView(webView: CommonWebView) {
        // Replaces the WebView's chrome client to handle location prompts, camera requests and the
        // page title.
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                Log2.logInfoTagged(mGeoLogTag, "onGeolocationPermissionsShowPrompt origin=$origin, hasLocationPermission=${hasLocationPermission()}")
                // An empty origin or a null callback cannot be answered properly, so the request
                // is refused with the arguments it has.
                if (origin.isNullOrEmpty() || callback == null) {
                    Log2.logInfoTagged(mGeoLogTag, "reject geolocation because origin or callback is invalid")
                    callback?.invoke(origin, false, false)
                    return
                }

                if (hasLocationPermission()) {
                    Log2.logInfoTagged(mGeoLogTag, "grant geolocation directly for origin=$origin")
                    callback.invoke(origin, true, false)
                    return
                }

                // Both fields are stored before the dialog shows, because every dialog button and
                // the runtime result settle them through dispatchPendingGeoPermission.
                mPendingGeoOrigin = origin
                mPendingGeoCallback = callback
                Log2.logInfoTagged(mGeoLogTag, "show location purpose dialog for origin=$origin")
                showLocationPermissionDialog()
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                // Only requests that include video capture are handled here; every other request
                // goes to the default WebChromeClient, which denies it.
                if (request != null && isCameraPermissionRequest(request)) {
                    Log2.logInfoTagged(mCameraLogTag, "onPermissionRequest hasCameraPermission=${hasCameraPermission()}")
                    if (hasCameraPermission()) {
                        request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                        return
                    }
                    // The older request is denied before the new one takes its place, so neither
                    // is left unanswered.
                    mPendingCameraRequest?.deny()
                    mPendingCameraRequest = request
                    requestCameraPermission()
                    return
                }
                super.onPermissionRequest(request)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null title clears the title view instead of keeping the previous page's title.
                if (title != null) {
                    mViewBinding.tvWebTitle.text = title
                } else {
                    mViewBinding.tvWebTitle.text = ""
                }
            }
        })
    }

    private fun isCameraPermissionRequest(request: PermissionRequest): Boolean {
        // A null resources array counts as not a camera request.
        return request.resources?.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) == true
    }

    private fun isImmerseStatusBar(): Boolean {
        return this.intent.getBooleanExtra(KEY_IMMERSE_STATUS, false)
    }

    fun showEmptyView() {
        mViewBinding.emptyView.root.visibility = View.VISIBLE
    }

    /**
     * 获取卖车 fragment
     */
    fun getSellCarFragment(): SellCarFragment? {
        // Returns null when the URL did not add the fragment or the tag holds another type.
        val fragment =
            supportFragmentManager.findFragmentByTag(TAG_SELL_CAR_FRAGMENT)
        if (fragment is SellCarFragment) return fragment
        return null
    }

    /**
     * 获取门店车 ids
     */
    fun getWorkOrderStoreIds() {
        // When logged in, the popup starts only if the store-id lookup reports that the user is
        // not a lead; when logged out, it starts right away.
        if (LoginManager.isLoggedIn()) {
            mH5WebExtendActions.getWorkOrderStoreIds { isLead ->
                if (!isLead) initClueView()
            }
        } else {
            initClueView()
        }
    }

    fun hideLoading() {
        mViewBinding.loadingView.visibility = View.GONE
    }

    fun hideProgressDialog() {
        // Any exception thrown by dismiss is printed and swallowed.
        try {
            mProgressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun openCommonWebViewActivity(params: String?) {
        // Expects JSON with url, pid and isFullScreen; an empty url does nothing, and a pid that
        // is not a number becomes 0.
        if (params.isNullOrEmpty()) return
        val data = JSONObject(params)
        val url = data.optString("url", "")
        val pid = data.optString("pid", "")
        val isFullScreen = data.optBoolean("isFullScreen", false)
        if (!url.isNullOrEmpty()) {
            if (isFullScreen) {
                // Full-screen pages open another instance of this activity, immersive, with empty
                // properties "{}" and the current car detail.
                start(
                    this,
                    url,
                    pid.toIntOrNull() ?: 0,
                    Gson().toJson(mapOf<String, Any>()),
                    true,
                    mDetailData
                )
            } else {
                // Other pages open CommonWebViewActivity with the referrerEnd value parsed as an
                // int, or 0 when it is not numeric.
                CommonWebViewActivity.startActivityByTitle(
                    this,
                    url,
                    null,
                    false,
                    null,
                    pid.toIntOrNull() ?: 0,
                    YCAnalysisManager.getInstance().referrerEnd.toIntOrNull()
                        ?: 0
                )
            }
        }
    }

    /**
     * 页面地址
     */
    override fun registerPageUrl(): String {
        // A page id of 0 or less registers an empty page URL.
        val pid = intent.getIntExtra(KEY_PAGE_ID, 0)
        return if (pid > 0) "$pid" else ""
    }

    /**
     * Webview加载新页面
     */
    fun reload(url: String, pageProperties: String = "") {
        // The intent extra is replaced before the load, so configPageProperties reports the new
        // properties; the default "" adds nothing to the base params.
        this.intent.putExtra(KEY_PAGE_PROPERTIES, pageProperties)
        YinXinWebCookieManager.setCookies(this)
        mWebViewFragment?.webView?.loadUrl(url)
    }

    /**
     * 页面属性
     */
    override fun registerPageProperties(): Map<String, Any>? {
        return configPageProperties()
    }

    fun showLoading() {
        mViewBinding.loadingView.visibility = View.VISIBLE
    }

    fun showProgressDialog() {
        // Does nothing once the activity is finishing or destroyed, since a dialog cannot be shown
        // then.
        if (isFinishing || isDestroyed) return
        hideProgressDialog()
        mProgressDialog = ProgressDialog(this, R.style.CustomProgressBarTheme).apply {
            setCancelable(true)
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            show()
        }
        mProgressDialog?.setContentView(R.layout.dialog_web_progress)
        // A dim amount of 0 leaves the page behind the spinner undarkened.
        mProgressDialog?.window?.setDimAmount(0f)
    }

    /**
     * Runs on the main thread. what 1 is a login success with a MessageBean whose arg1 picks the
     * action to resume; what 2 cancels the pending login callback and drops the stored popup info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun updateLogin(msg: Message) {
        when (msg.what) {
            1 -> {
                val messageBean = msg.obj
                if (messageBean is MessageBean) {
                    val userEventTag = msg.arg1
                    when (userEventTag) {
                        10000 -> {
                            mH5WebActions.doLoginCallback()
                        }

                        10002 -> {
                            // Most branches act only when pidNum matches this page's id as a
                            // string, so other open containers ignore the event.
                            if (messageBean.pidNum == getMPid().toString()) {
                                mH5WebActions.openWechat(this, mActionParams)
                                mH5WebActions.doLoginCallback()
                            }
                        }

                        10003 -> {
                            mWebViewFragment?.webView?.reload()
                        }

                        100010 -> {
                            // Page 44 is skipped; the cached share data is cleared before sharing
                            // again with the saved openShare params.
                            if (messageBean.pidNum == getMPid().toString() && getMPid() != 44) {
                                mH5WebExtendActions.setMShareData(null)
                                mH5WebExtendActions.openShareCar(
                                    this,
                                    mShareParams,
                                    mDetailData
                                )
                            }
                        }

                        100011 -> {
                            if (messageBean.pidNum == getMPid().toString()) {
                                mH5WebExtendActions.goLookCar(this)
                            }
                        }

                        100012 -> {
                            if (messageBean.pidNum == getMPid().toString()) {
                                mH5WebExtendActions.getWorkOrderToLead(
                                    this,
                                    mH5WebExtendActions.getCurrentCluePopupInfo()?.skipUrl,
                                    mH5WebExtendActions.getCurrentCluePopupInfo()?.saleId,
                                    "a0010004400001400004"
                                )
                            }
                        }
                    }
                }
            }

            2 -> {
                mH5WebActions.doCancelLoginCallback()
                mH5WebExtendActions.setCurrentCluePopupInfo(null)

            }

            109 -> {
                val storeId = msg.obj.toString()
                H5WebNavigator.openStoreDetail(this, storeId = storeId)
            }

            111 -> {
                // Sends three "code,name" strings to the page: parent, city, then area. A null
                // part prints as "null", for example "null,null".
                if (msg.obj != null && msg.obj is SelectCityBean) {
                    val selectCityBean = msg.obj as SelectCityBean
                    val list = ArrayList<String>()
                    list.add("${selectCityBean.city?.parentCode},${selectCityBean.city?.parentName}")
                    list.add("${selectCityBean.city?.cityCode},${selectCityBean.city?.cityName}")
                    list.add("${selectCityBean.area?.cityCode},${selectCityBean.area?.cityName}")
                    mH5WebExtendActions.doActionCallback(JsonUtils.toJson(list))
                }
            }

            113 -> {
                // Only the page whose id matches arg1 reacts; arg2 0 starts the popup and any
                // other value pauses it.
                if (msg.arg1 == getMPid()) {
                    if (msg.arg2 == 0) mCallPhoneView?.start() else mCallPhoneView?.pause()
                }
            }

            1022 -> {
                val hideLiveInterval = msg.obj
                // Ignored unless the payload is an Int.
                if (hideLiveInterval is Int) {
                    setHideLive(hideLiveInterval)
                }
            }

            200001 -> {
                // Brand, serial and car map to the bridge's brand, type and style fields, in that
                // order; only the style carries the year.
                if (msg.obj != null && msg.obj is CarEvent) {
                    val carEvent = msg.obj as CarEvent
                    val saveBrandBridge = SaveBrandBridge()
                    saveBrandBridge.brand = (
                        SaveBrandData(
                            carEvent.brandId,
                            carEvent.brandName,
                            carEvent.brandPic
                        )
                    )
                    saveBrandBridge.type = (
                        SaveBrandData(
                            carEvent.serialId,
                            carEvent.serialName,
                            carEvent.serialPic
                        )
                    )
                    saveBrandBridge.style = (
                        SaveBrandData(
                            carEvent.carId,
                            carEvent.CarName,
                            year = carEvent.carYear
                        )
                    )
                    mH5WebExtendActions.doActionCallback(JsonUtils.toJson(saveBrandBridge))
                }
            }

            1023401 -> {
                // Except on page 44, a String payload is parsed as CityOptions. Its city and store
                // are written into the detail data, which is handed to the extended actions, and
                // the page gets the raw JSON through reloadDetail. With no detail data, nothing is
                // sent.
                if (44 != getMPid()) {
                    if (msg.obj is String) {
                        val jsonData = msg.obj as String
                        val cityEvent = Gson().fromJson(jsonData, CityOptions::class.java)
                        mDetailData?.apply {
                            deliveryCityId = cityEvent.cityAreaId
                            deliveryStoreId = cityEvent.deliverStoreId
                            mH5WebExtendActions.setMDetailData(this)
                            mWebViewFragment?.webView?.evaluateJavascript(
                                "javascript:reloadDetail('$jsonData')",
                                null
                            )
                        }
                    }
                }
                // Runs for every 1023401 event, whatever the page id.
                mCallPhoneView?.hideContainerView()
            }
        }
    }

    open fun updateClueLayoutParams() {}

    /**
     * 处理 h5 发来的桥接调用
     */
    fun dispatchBridgeAction(params: String?, function: CallBackFunction?) {
        // actionParams defaults to "{}" and actionType to "". openShare params are saved before
        // dispatch so a share that waits for login can be replayed.
        if (params.isNullOrEmpty()) return
        val data = JSONObject(params)
        mActionParams = data.optString("actionParams", "{}")
        val actionType = data.optString("actionType", "")

        if (actionType == "openShare") {
            this.mShareParams = mActionParams
        }
        // H5WebActions gets the first try; a true result means the action was handled and stops
        // the chain.
        if (mH5WebActions.dispatchAction(this, actionType, mActionParams, function)) {
            return
        }

        // Re-read from the intent before the extended actions run, so they get the detail passed
        // at launch.
        mDetailData = intent.getSerializableExtra(KEY_CAR_DETAIL_INFO) as? VehicleDetailsModel.Data

        if (mH5WebExtendActions.dispatchAction(this, actionType, mActionParams, mDetailData, function)) {
            return
        }

        when (actionType) {
            "onReady" -> {
                // The flag is set first, because syncWebViewOnShow returns early while it is
                // false; pid is set before onShow so later checks use the page's own id.
                this.isWebViewOnReady = true
                setPid(mActionParams)
                syncWebViewOnShow(true)
                //子类实现
                onJavascriptReady(mActionParams)
                setHideLive(ChatManager.timeoutSeconds)
            }

            else -> {
                //子类实现
                dispatchBridgeAction(actionType, mActionParams, function)
            }
        }
    }

    /**
     * Called only for actions that neither action class handled and that are not onReady; empty by
     * default.
     */
    open fun dispatchBridgeAction(actionType: String, params: String?, function: CallBackFunction?) {

    }

    /**
     * 获取车辆详情数据
     */
    open fun getCarDetailData(): VehicleDetailsModel.Data? {
        return mDetailData
    }

    /**
     * 记录当前页面 Id
     */
    open fun setMPid(mPid: Int) {
        this.mPid = mPid
    }

    open fun getMPid(): Int {
        return mPid
    }

    /**
     * 获取当前电话窗口的状态
     */
    fun getMCallPhoneView(): CallPhoneView? {
        return mCallPhoneView
    }

    fun setMCallPhoneView(mCallPhoneView: CallPhoneView?) {
        this.mCallPhoneView = mCallPhoneView
    }

    /**
     * 是否需要获取车的门店id
     */
    open fun isNeedGetWorkOrderStoreIds(): Boolean {
        // Only page 356 looks up store ids at creation; subclasses may change this.
        return getMPid() == 356
    }

    /**
     * web 准备就绪
     * 子类实现
     */
    open fun onJavascriptReady(params: String?) {

    }

    /**
     * A result with requestCodeFourth while a camera request is pending settles it from the
     * current permission state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PermissionUtils.requestCodeFourth && mPendingCameraRequest != null) {
            dispatchPendingCameraPermission(hasCameraPermission())
        }
    }

    /**
     * Status bar styling runs before the content is set, and the page id and detail are read from
     * the intent before initUI, because the UI and the popup checks depend on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerseStatusBar()
        mViewBinding = ActivityWebContanerBinding.inflate(layoutInflater)
        setMPid(intent.getIntExtra(KEY_PAGE_ID, 0))
        mDetailData = intent.getSerializableExtra(KEY_CAR_DETAIL_INFO) as? VehicleDetailsModel.Data

        setContentView(mViewBinding.root)
        initStatusUI()
        initUI()
        if (isNeedGetWorkOrderStoreIds()) getWorkOrderStoreIds()
    }

    /**
     * Dialogs are dismissed and any pending location or camera request is denied before teardown,
     * so the page is not left waiting; the action helpers are released and EventBus is
     * unregistered after super.
     */
    override fun onDestroy() {
        mLocationPermissionDialog?.dismiss()
        mLocationPermissionDialog = null
        hideProgressDialog()
        mProgressDialog = null
        dispatchPendingGeoPermission(false)
        dispatchPendingCameraPermission(false)
        super.onDestroy()
        mH5WebActions.release()
        mH5WebExtendActions.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Tells a ready page it is hidden and pauses the popup's timer view.
     */
    override fun onPause() {
        super.onPause()
        syncWebViewOnHide()
        mCallPhoneView?.pause()
    }

    /**
     * After the first resume, the page is told it is shown again; the popup restarts only when
     * shareEnabled is exactly false, so a null value does not restart it.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstTime) {
            syncWebViewOnShow()
        } else {
            isFirstTime = false
        }
        if (ShareManager.getInstance().shareEnabled == false) mCallPhoneView?.start()
    }
}
