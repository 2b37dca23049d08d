/*
 * Shows a panorama of a vehicle interior by loading a bundled HTML page into a WebView and talking
 * to it through a JavaScript bridge. initData sets up the WebView and registers the bridge, and
 * onResume starts the page load. When the page finishes, onPageFinished asks it to load the
 * interior named by the fileId argument. The page reports back through JsBridge, which hides the
 * hosting VRActivity's loading view once the image has loaded and toggles its top and bottom bars
 * on each tap. When the host is not a VRActivity, the loading-view and bar steps are skipped.
 */
package com.lorvalix.app.ui.buy.detail.vr

import analytics.AnalyticsParams
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentVrInsideBinding

class VRWebViewFragment : BaseFragment<FragmentVrInsideBinding, VRViewModel>(), PageSetting {
    /**
     * This is set only when the page finishes loading, so a resume that happens before then loads
     * the asset again, while later resumes skip the load.
     */
    private var mIsLoaded = false
    /**
     * Tracks the state last sent to showTopAndBottom, so the first tap sends false.
     */
    private var mIsShowOperateBoard = true

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_vr_inside
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewModel(): VRViewModel {
        return ViewModelProvider(this).get(VRViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        if (!mIsLoaded) {
            if (activity is VRActivity) {
                (activity as? VRActivity)?.mEmptyErrorView?.showLoading()
            }
            binding.vrWeb.loadUrl("file:///android_asset/vr_inside/index.html")
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "addJavascriptInterface")
    override fun initData() {
        super.initData()
        binding.vrWeb.requestFocus()
        binding.vrWeb.setInitialScale(1)
        binding.vrWeb.requestFocusFromTouch()
        binding.vrWeb.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        val webSetting = binding.vrWeb.settings
        webSetting.mediaPlaybackRequiresUserGesture = true
        webSetting.useWideViewPort = true
        webSetting.allowFileAccess = true
        webSetting.javaScriptEnabled = true
        // Pages loaded from file URLs may not read other files or reach other origins, even though
        // file access itself is enabled for the asset page.
        webSetting.setAllowFileAccessFromFileURLs(false)
        webSetting.setAllowUniversalAccessFromFileURLs(false)

        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.builtInZoomControls = false
        webSetting.domStorageEnabled = true
        webSetting.defaultTextEncodingName = "utf-8"
        webSetting.loadWithOverviewMode = true
        webSetting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.vrWeb.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, s: String?) {
                super.onPageFinished(webView, s)
                if (!mIsLoaded) {
                    mIsLoaded = true
                    // If the fileId argument is missing, %s formats null as the text null, and
                    // that text is passed to the page.
                    val js = String.format("javascript:load_interior('%s')", arguments?.get("fileId"))
                    binding.vrWeb.evaluateJavascript(js, null)
                }
            }
        }
        binding.vrWeb.addJavascriptInterface(JsBridge(), "vrPanoWebObject")
        // Fall back to the parent's size when the WebView has not been laid out yet
        binding.vrWeb.post{
            if (binding.vrWeb.right == 0) {
                binding.vrWeb.right = (binding.vrWeb.parent as ViewGroup).width
                binding.vrWeb.bottom = (binding.vrWeb.parent as ViewGroup).height
            }
        }
    }


     inner class JsBridge {
        @JavascriptInterface
        fun krpanoCallback(event: Int) {
            "==>>>>>$event"
        }

        @JavascriptInterface
        fun onPanoImageLoaded() {
            if (activity is VRActivity) {
                (activity as? VRActivity)?.mEmptyErrorView?.rootView?.post { hideEmptyErrorView(this@VRWebViewFragment) }
            }
        }
        @JavascriptInterface
        fun zoomFov(zoomes: Float, fov: Float) {
            "==>>>>>$zoomes==$fov"
        }
        @JavascriptInterface
        fun on_singleTap() {
            activity?.runOnUiThread {
                // The toggle happens inside runOnUiThread, so the flag is read and written on one
                // thread.
                mIsShowOperateBoard = !mIsShowOperateBoard
                if (activity is VRActivity) {
                    (activity as? VRActivity)?.showTopAndBottom(mIsShowOperateBoard)
                }
            }
        }

        private fun hideEmptyErrorView(vrWebViewFragment: VRWebViewFragment) {
            (vrWebViewFragment.activity as? VRActivity)?.mEmptyErrorView?.hide()
        }
    }

    /**
     * Page 44007 identifies this fragment for analytics, matching registerPageUrl.
     */
    override fun registerPageProperties(): MutableMap<String, Any?> {
        return AnalyticsParams.buildParamsByPageId(44007)
    }

    override fun registerPageUrl(): String = "44007"
}
