/*
 * Shows one web page in a WebView, with the URL and header title passed in as Intent extras by
 * start. onCreate inflates the layout and then calls initWebview, which sets up the WebView, fills
 * in the title and loads the page. onDestroy detaches and destroys the WebView and clears the
 * field, so any later null-safe calls do nothing. Each method first asks PatchProxy whether it
 * supports the call and returns early when it does.
 */
package com.lorvalix.app.web

import com.lorvalix.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velvelix.stc.allgro.inject.ViewClickInjector
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import app.ext.onSingleClick

class WebOtherActivity : Activity() {

    /**
     * Nullable because the view lookup may find nothing and onDestroy clears it. All later uses go
     * through safe calls except the settings block.
     */
    private var webView: WebView? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start this
         * screen. Any launch failure is printed and swallowed, so callers get no signal, and a
         * null url or title is stored as a null extra.
         */
        fun start(context: Context, url: String?, title: String?) {
            if (PatchProxy.proxy(
                    arrayOf(context, url, title),
                    this,
                    changeQuickRedirect,
                    false,
                    11182,
                    arrayOf(Context::class.java, String::class.java, String::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            try {
                val summary = Intent(context, WebOtherActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("url", url)
                    putExtra("title", title)
                }
                context.startActivity(summary)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 11178, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uc_activity_web_other)
        initWebview()

        // 返回键：网页可后退时后退，否则关闭页面
        findViewById<View>(R.id.base_iv_left)?.onSingleClick {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                finish()
            }
        }
    }

    private fun initWebview() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 11180, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The safe cast yields null when the view is missing or is not a WebView. The !! below
        // then throws, and the catch turns that into finish().
        webView = findViewById<View>(R.id.web_view) as? WebView
        try {
            webView!!.settings.apply {
                this.javaScriptEnabled = true
                // 关闭密码提示(存在安全漏洞)
                this.savePassword = false
                // 页面跳转在当前WebView内加载
                webView?.webViewClient = WebViewClient()
                //允许或禁止webview使用file:协议(true:允许、false:不允许)
                this.allowFileAccess = false
                //允许页面访问content://协议的内容
                this.allowContentAccess = true
                //允许在运行的数据库使用
                this.databaseEnabled = true
                //使用html5中dom storage
                this.domStorageEnabled = true
                //支持页面viewport标签定义的宽度
                //默认情况下是false的.
                this.useWideViewPort = true
            }
            val mUrl = intent.getStringExtra("url")
            val mTitle = intent.getStringExtra("title")
            findViewById<TextView>(R.id.tv_title)?.text = mTitle
            webView?.apply {
                // Drops any Java objects registered under these names, so scripts in the loaded
                // page cannot reach them.
                removeJavascriptInterface("searchBoxJavaBridge_")
                removeJavascriptInterface("accessibility")
                removeJavascriptInterface("accessibilityTraversal")
                // A missing url extra loads an empty string instead of throwing.
                loadUrl(mUrl ?: "")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            finish()
        }
        // Runs even after the catch has called finish(), when webView may still be null.
        webView?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 11179, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        try {
            (webView?.parent as? ViewGroup)?.removeView(webView)
            webView?.removeAllViews()
            webView?.destroy()
            webView = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When the proxy supports this call, its result is cast to Boolean and returned in place
        // of the normal handling.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(item), this, changeQuickRedirect, false, 11181, arrayOf(MenuItem::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // ViewClickInjector is told about the selected item before the default Activity handling
        // decides the return value.
        ViewClickInjector.menuItemOnOptionsItemSelected(this, item)
        return super.onOptionsItemSelected(item)
    }

}
