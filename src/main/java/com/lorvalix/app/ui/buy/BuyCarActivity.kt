/*
 * Hosts the car-buying list screen. start packs a BuyCarCommonParamsModel into an Intent extra,
 * and onCreate reads it back and hands it to a FragmentBuyCarNew under the "screen_condition"
 * argument key. onCreate also wires the back view to onBackPressed and posts a task that clears
 * delayTouche after one second, and until then dispatchTouchEvent swallows every touch.
 * setBackPosition lets other code move the back view through its top margin once onCreate has
 * found it. Every method first consults PatchProxy with changeQuickRedirect and returns early or
 * returns its result when isSupported is true.
 */
package com.lorvalix.app.ui.buy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.velvelix.stc.allgro.inject.ViewClickInjector
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.lorvalix.app.R
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel

import java.io.Serializable

import app.util3.StatusBarUtils

/**
 * 买车列表页Activity
 */
class BuyCarActivity : RxAppCompatActivity() {

    /**
     * Found in onCreate from R.id.ivReturn, so it is null before that and setBackPosition then
     * changes nothing; it also carries the one-second delayed task.
     */
    private var backView: View? = null

    /**
     * Lazy, so the fragment is built once on the first getMBuyCarFragment call and every later
     * read returns that same instance; the PatchProxy check inside runs only during that first
     * evaluation.
     */
    private val mBuyCarFragmentDelegate = lazy {
        PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            4139,
            arrayOfNulls<Class<*>>(
                0
            ),
            FragmentBuyCarNew::class.java
        ).run {
            if (isSupported) this.result as FragmentBuyCarNew
            else FragmentBuyCarNew()
        }
    }
    /**
     * Filter model from the launch Intent; it stays null when the extra is absent or of another
     * type.
     */
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null
    /**
     * True from creation until the delayed task in onCreate clears it, and while true,
     * dispatchTouchEvent consumes touches without passing them on.
     */
    private var delayTouche: Boolean = true

    companion object {
        const val KEY_BUY_CAR_LIST_ACTIVITY = "key_buy_car_list_activity"
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun start(context: Context, buyCarCommonParamsModel: BuyCarCommonParamsModel?) {
            // Two checks run in turn: a static one with no target, then one targeting the
            // companion, and if either reports support, no Activity is launched.
            val isSupport = PatchProxy
                .proxy(
                    arrayOf<Any?>(context, buyCarCommonParamsModel),
                    null,
                    changeQuickRedirect,
                    true,
                    4137,
                    arrayOf<Class<*>>(Context::class.java, BuyCarCommonParamsModel::class.java),
                    Void.TYPE
                )
            if (isSupport.isSupported) {
                return
            }
            val isCompanionSupport = PatchProxy
                .proxy(
                    arrayOf<Any?>(
                        context,
                        buyCarCommonParamsModel
                    ), this,
                    changeQuickRedirect,
                    false,
                    4138,
                    arrayOf<Class<*>>(
                        Context::class.java,
                        BuyCarCommonParamsModel::class.java
                    ),
                    Void.TYPE
                )
            if (isCompanionSupport.isSupported) {
                return
            }
            val intent = Intent(context, BuyCarActivity::class.java)
            // A null model is stored as a null extra, which onCreate then reads back as null.
            intent.putExtra(KEY_BUY_CAR_LIST_ACTIVITY, buyCarCommonParamsModel)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val isSupport = PatchProxy.proxy(
            arrayOf(savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            4133,
            arrayOf(Bundle::class.java),
            Void.TYPE
        )
        if (isSupport.isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_car)
        //获取筛选框中的数据
        val serializable: Serializable? = intent.getSerializableExtra(KEY_BUY_CAR_LIST_ACTIVITY)
        // as? turns a missing or mismatched extra into null instead of throwing, and that null is
        // passed on to the fragment.
        mBuyCarCommonParamsModel = serializable as? BuyCarCommonParamsModel
        //设置沉侵式状态栏
        StatusBarUtils.setTransparentStatusBarCompat(this, false)
        //将筛选模型传入买车列表Fragment中
        val ft = supportFragmentManager.beginTransaction()
        val fragment = getMBuyCarFragment()
        val bundle = Bundle()
        bundle.putSerializable("screen_condition", mBuyCarCommonParamsModel)
        fragment.arguments = bundle
        // replace removes whatever already sits in contentLayout, and commitAllowingStateLoss lets
        // the commit run even after state has been saved, at the cost of it possibly not being
        // kept if the state is later restored.
        ft.replace(R.id.contentLayout, fragment).commitAllowingStateLoss()
        // also stores the found view in backView before the listener is attached, so the delayed
        // task below and setBackPosition can reach it.
        findViewById<View>(R.id.ivReturn).also { backView = it }?.setOnClickListener {
            val isClickSupport =
                PatchProxy.proxy(
                    arrayOf<Any?>(this, it),
                    null,
                    changeQuickRedirect,
                    true,
                    4135,
                    arrayOf<Class<*>>(
                        BuyCarActivity::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                )
            if (isClickSupport.isSupported) {
                return@setOnClickListener
            }
            ViewClickInjector.viewOnClick(null, it)
            onBackPressed()
        }
        //1秒后恢复触摸事件分发
        backView?.postDelayed({
            val isSupport =
                PatchProxy.proxy(
                    arrayOf(this),
                    null,
                    changeQuickRedirect,
                    true,
                    4136,
                    arrayOf<Class<*>>(
                        BuyCarActivity::class.java
                    ),
                    Void.TYPE
                )
            if (isSupport.isSupported) {
                return@postDelayed
            }
            // The task runs on the main thread about 1000 ms after onCreate, and the isDestroyed
            // check skips the write once the Activity is gone.
            if (!isDestroyed)
                delayTouche = false
        }, 1000)
    }

    /**
     * Sets the back view's top margin in pixels, so setBackPosition(48) places it 48 px below
     * where the parent would put it with no margin; this works only when its layout params are
     * MarginLayoutParams.
     */
    fun setBackPosition(top: Int) {
        val isSupport = PatchProxy
            .proxy(
                arrayOf<Any>(top as Int), this,
                changeQuickRedirect,
                false,
                4134,
                arrayOf<Class<*>>(Integer.TYPE),
                Void.TYPE
            )
        if (isSupport.isSupported) {
            return
        }
        val marginParams: ViewGroup.MarginLayoutParams? =
            backView?.layoutParams as? ViewGroup.MarginLayoutParams
        marginParams?.topMargin = top
        // Assigning the params back is what makes the view request a new layout, since changing
        // topMargin alone does not.
        backView?.layoutParams = marginParams
    }

    /**
     * Returns the redirect's fragment when one is supported, otherwise the single lazily built
     * instance.
     */
    private fun getMBuyCarFragment(): FragmentBuyCarNew {
        val isSupport = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            4131,
            arrayOfNulls<Class<*>>(
                0
            ),
            FragmentBuyCarNew::class.java
        )
        return if (isSupport.isSupported) {
            isSupport.result as FragmentBuyCarNew
        } else mBuyCarFragmentDelegate.value
    }

    /**
     * 进入页面后的1秒内拦截触摸事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val isSupport = PatchProxy.proxy(
            arrayOf<Any?>(ev), this, changeQuickRedirect, false, 4132, arrayOf<Class<*>>(
                MotionEvent::class.java
            ), Boolean::class.java
        )
        // The || short-circuits, so while delayTouche is true, super is never called, no child
        // view sees the event, and true reports it as consumed; after that, the normal dispatch
        // result is returned.
        return if (isSupport.isSupported) {
            (isSupport.result as Boolean?)!!
        } else (delayTouche || super.dispatchTouchEvent(ev))
    }
}
