/*
 * Shows one CommonWebView inside a fragment. When the view is created, the URL from the arguments
 * gets tracking query parameters appended and is loaded. The WebView is then wrapped in a
 * ResizeLinearLayout. JavaScript calls to the "actionFromJs" bridge handler go on to the hosting
 * WebContainerActivity. A back-press callback added in onCreate steps back through the page
 * history; it is enabled only between onStart and onStop. onDestroy unregisters the handler and
 * tears the WebView down, and lifecycle and visibility events are also passed to FragmentInjector.
 */
package com.lorvalix.app.webview

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import com.velvelix.stc.StcVelvelix
import com.velvelix.stc.allgro.inject.FragmentInjector
import com.lorvalix.app.ui.login.YinXinWebCookieManager
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.webview.bridge.BridgeHandler
import com.lorvalix.app.webview.bridge.CallBackFunction
import com.lorvalix.app.webview.widget.ResizeLinearLayout
import com.lorvalix.base_cyderix.BaseApplication
import webbridge.DefaultBridgeHandler

class WebViewFragment : Fragment(), BridgeHandler {

    /**
     * Created on first access, which needs an attached context. The same instance outlives view
     * recreation, so onCreateView has to detach it from any earlier parent before adding it again.
     */
    private val mWebView: CommonWebView by lazy { CommonWebView(requireContext()) }
    val webView: CommonWebView
        get() = mWebView

    /**
     * Falls back to an empty string when there are no arguments or the key is absent; newInstance
     * is what stores it.
     */
    private val webUrl: String
        get() = arguments?.getString(WEB_URL) ?: ""

    /**
     * Null when the host is any other activity type; configuration and bridge dispatch are then
     * skipped with no error.
     */
    private val webContainerActivity: WebContainerActivity?
        get() = (activity as? WebContainerActivity)

    private var mOnBackPressedDispatcher: OnBackPressedDispatcher? = null
    private var mOnBackPressedCallback: OnBackPressedCallback? = null

    private fun addOnBackPressedCallback() {
        mOnBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Starts disabled and is enabled by onStart, so history navigation only reacts while the
        // fragment is started.
        mOnBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                if (mWebView.canGoBack()) {
                    mWebView.goBack()
                } else {
                    // Let the activity handle the back press once the page history is exhausted
                    mOnBackPressedCallback?.isEnabled = false
                    // The callback was disabled just above, so the dispatcher skips it and the
                    // press reaches the next enabled callback or the activity's default behaviour.
                    // It stays off until the next onStart.
                    mOnBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        // This fragment is the lifecycle owner, so the dispatcher removes the callback when the
        // fragment is destroyed.
        mOnBackPressedDispatcher?.addCallback(this, mOnBackPressedCallback!!)
    }

    /**
     * Any throwable is printed and swallowed, so teardown never propagates an exception out of
     * onDestroy.
     */
    private fun destroyWebView(view: WebView?) {
        view?.let {
            try {
                it.clearCache(true)
                it.clearFormData()
                it.clearHistory()
                val parent = mWebView.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(it)
                }
                it.setOnTouchListener(null)
                it.setOnKeyListener(null)
                it.onFocusChangeListener = null
                it.webChromeClient = null
                // Replaces the current page before the view is paused and destroyed.
                it.loadUrl("about:blank")
                it.onPause()
                it.removeAllViews()
                it.destroyDrawingCache()
                it.destroy()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnBackPressedCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mWebView.isVerticalScrollBarEnabled = false
        mWebView.overScrollMode = View.OVER_SCROLL_NEVER
        mWebView.setDefaultHandler(DefaultBridgeHandler())
        mWebView.webViewClient = MyWebViewClient(mWebView, webContainerActivity)
        webContainerActivity?.configWebView(mWebView)
        StcVelvelix.setHybridModel(requireContext(), mWebView)
        // configWebView and setHybridModel run first, so what they set applies to this first load.
        mWebView.loadUrl(wrapUrl(webUrl))

        val vg = ResizeLinearLayout(requireContext())
        vg.fitsSystemWindows = true
        (mWebView.parent as? ViewGroup)?.removeView(mWebView)
        vg.addView(
            mWebView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        return vg
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YinXinWebCookieManager.clearAllCookies(requireContext())
        initBridge()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so back presses while the fragment is stopped never move the page
        // history.
        mOnBackPressedCallback?.isEnabled = true
    }

    override fun onStop() {
        super.onStop()
        mOnBackPressedCallback?.isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // requireContext still succeeds here because onDestroy runs before the fragment is
        // detached.
        StcVelvelix.resetHybridModel(requireContext(), mWebView)
        mWebView.unregisterHandler("actionFromJs")
        destroyWebView(mWebView)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentInjector.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentInjector.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentInjector.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentInjector.setUserVisibleHint(this, isVisibleToUser)
    }

    private fun initBridge() {
        mWebView.registerHandler("actionFromJs", this)
    }

    /**
     * Passes data and callBack through unchanged. If the host is not a WebContainerActivity,
     * nothing runs and callBack is never invoked. Exceptions are printed and swallowed.
     */
    override fun handler(data: String?, callBack: CallBackFunction?) {
        try {
            webContainerActivity?.dispatchBridgeAction(data, callBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Appends the app's tracking ids to the url as query parameters
    private fun wrapUrl(url: String): String {
        var retUrl = url
        // LinkedHashMap keeps insertion order, so parameters appear in the order added, with
        // pfrom_id last.
        val map: MutableMap<String, String?> = LinkedHashMap()
        if (!TextUtils.isEmpty(BaseApplication.innerFromId)) {
            map["innerfromid"] = BaseApplication.innerFromId ?: ""
        }
        if (!TextUtils.isEmpty(BaseApplication.fromId)) {
            map["fromid"] = BaseApplication.fromId ?: ""
        }
        if (!TextUtils.isEmpty(BaseApplication.promotionId)) {
            map["promotionId"] = BaseApplication.promotionId ?: ""
        }
        if (!TextUtils.isEmpty(BaseApplication.saleId)) {
            map["saleId"] = BaseApplication.saleId ?: ""
        }
        if (!TextUtils.isEmpty(BaseApplication.shareRecId)) {
            map["shareRecId"] = BaseApplication.shareRecId ?: ""
        }
        if (!TextUtils.isEmpty(BaseApplication.linkId)) {
            map["linkId"] = BaseApplication.linkId ?: ""
        }
        // Added with no emptiness check, unlike the ids above, which are skipped when empty.
        map["pfrom_id"] = YCAnalysisManager.getInstance().referrerEnd
        for ((key, value) in map) {
            retUrl += if (retUrl.contains("?")) {
                "&$key=$value"
            } else {
                "?$key=$value"
            }
        }
        return retUrl
    }

    companion object {
        private const val WEB_URL = "web_url"

        /**
         * The URL is stored under WEB_URL and read back lazily through webUrl.
         */
        fun newInstance(url: String): WebViewFragment {
            return WebViewFragment().apply { arguments = Bundle().apply { putString(WEB_URL, url) } }
        }
    }

}
