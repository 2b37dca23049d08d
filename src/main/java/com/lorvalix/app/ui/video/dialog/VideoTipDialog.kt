/*
 * Shows a centered popup with a tip and one button that reports its type to the caller, and closes
 * the hosting Activity when back is released. onCreate fills both texts from the constructor
 * values before wiring the button, and a Robust patch set on changeQuickRedirect can replace
 * either method.
 */
package com.lorvalix.app.ui.video.dialog

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import app.ext.ClickDebounce

class VideoTipDialog(context: Context, val type: Int, val tip: String, val btn: String, val onEvent: (Int) -> Unit) : CenterPopupView(context) {
    public override fun getImplLayoutId(): Int = R.layout.pop_video_tip_layout

    public override fun onCreate() {
        // A supported patch result skips all of the default setup below.
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9733, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        super.onCreate()
        findViewById<TextView>(R.id.tv_tip)!!.text = tip
        val btnTextView = findViewById<TextView>(R.id.btn_right_click)!!
        btnTextView.text = btn
        // Each click that ClickDebounce lets through calls onEvent with the constructor's type.
        ClickDebounce.handleClick(btnTextView) {
            onEvent(type)
        }
    }

    public override fun processKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(keyCode, event), this, changeQuickRedirect, false, 9734, arrayOf<Class<*>>(Int::class.java, KeyEvent::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The press is passed on and only the release finishes the Activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //返回键抬起时关闭所在 Activity
            // The context must be an Activity and event must be non-null here, or the cast or the
            // !! throws.
            if (event!!.action == KeyEvent.ACTION_UP && popupInfo != null) {
                (context as Activity).finish()
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
