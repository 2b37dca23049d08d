/*
 * Hosts the sell-car screen: onCreate inflates the layout, makes the status bar light on a white
 * background, and places a lazily created SellCarFragment into the container with its title turned
 * off. The back button closes the screen, and the share view forwards taps to that same fragment's
 * performShareClick. The share image, share container and toast text are looked up after the
 * fragment transaction and exposed through read-only getters, so they are null until onCreate has
 * run. Every method first asks the Robust PatchProxy whether a loaded patch handles the call, and
 * returns the patch's result instead when it does.
 */
package com.lorvalix.app.ui.sell

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velvelix.stc.allgro.inject.ViewClickInjector
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import app.util3.StatusBarUtils

class SellCarActivity : FragmentActivity() {
    private var mCVShare: View? = null
    private var mShareWechat: ImageView? = null
    private var mToastView: TextView? = null

    /**
     * These getters return the views found in onCreate and return null before onCreate has run or
     * if an id is absent from the layout.
     */
    val cVShare: View?
        get() = mCVShare
    val shareWechat: View?
        get() = mShareWechat
    val toastView: TextView?
        get() = mToastView

    /**
     * 卖车逻辑fragment
     */
    private val mSellCarFragment: SellCarFragment
        /**
         * Unless a patch supplies the fragment, this returns the lazy delegate's value, so every
         * read gets the same instance, and the share click reaches the fragment that was
         * committed.
         */
        private get() {
            val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9101, arrayOfNulls<Class<*>>(0), SellCarFragment::class.java)
            if (result.isSupported) {
                return result.result as SellCarFragment
            }
            return mSellCarFragmentDelegate.value
        }

    /**
     * SellCarFragmentProvider is the lazy initializer, so the fragment is built on first read,
     * which happens in onCreate's transaction.
     */
    private val mSellCarFragmentDelegate = lazy(SellCarFragmentProvider)

    //沉浸式状态栏
    private fun immerseStatusBar() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 9103, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        val window = window
        // The decor view is painted white so the light status bar set next is drawn over a white
        // background.
        window.decorView.setBackgroundColor(Color.WHITE)
        StatusBarUtils.setLightStatusBar(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 9102, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // The layout must be set before immerseStatusBar and the findViewById calls below, because
        // ids not in the content view are looked up as null.
        setContentView(R.layout.activity_sell_car)
        immerseStatusBar()
        // commitAllowingStateLoss does not throw if state was already saved, but the transaction
        // may then be lost on restore.
        supportFragmentManager.beginTransaction()
                .replace(R.id.sell_car_container, mSellCarFragment.apply {
                    // Arguments are set on the fragment before it is committed; isShowTitle false
                    // leaves the back and share controls to this activity's layout.
                    arguments = Bundle().apply {
                        putBoolean("isShowTitle", false)
                    }
                })
                .commitAllowingStateLoss()
        findViewById<View>(R.id.iv_back)?.setOnClickListener { view ->
            if (PatchProxy.proxy(arrayOf<Any?>(this, view), null, changeQuickRedirect, true, 9104, arrayOf<Class<*>>(SellCarActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            // The click is reported to ViewClickInjector before the screen is closed.
            ViewClickInjector.viewOnClick(null, view)
            onBackPressed()
        }
        mShareWechat = findViewById(R.id.iv_sell_share_wechat)
        mCVShare = findViewById(R.id.cv_share)
        mCVShare?.setOnClickListener { view ->
            if (PatchProxy.proxy(arrayOf<Any?>(this, view), null, changeQuickRedirect, true, 9105, arrayOf<Class<*>>(SellCarActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            ViewClickInjector.viewOnClick(null, view)
            // Sharing is delegated to the hosted fragment through the same lazy instance that was
            // placed in the container.
            mSellCarFragment.performShareClick()
        }

        mToastView = findViewById(R.id.tv_toast_view)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
        @JvmStatic
        fun start(context: Context) {
            if (PatchProxy.proxy(arrayOf<Any>(context), null, changeQuickRedirect, true, 9106, arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
                return
            }
            SellCarActivity.Companion.launch(context)
        }

        @JvmStatic
        fun launch(context: Context) {
            if (PatchProxy.proxy(arrayOf<Any>(context), this, changeQuickRedirect, false, 9107, arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
                return
            }
            // The intent carries no extras, so the fragment always opens with the fixed arguments
            // set in onCreate.
            context.startActivity(Intent(context, SellCarActivity::class.java))
        }
    }
}
