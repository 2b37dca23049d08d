/*
 * Shows a short tip bubble attached to an anchor view, built on XPopup's AttachPopupView, with an
 * arrow image above or below the text. onCreate binds the layout, sets the text, makes a tap on
 * the bubble dismiss it, and can move the upper arrow to the left. doAttach then picks which arrow
 * is visible once the popup's side is known, and onDismiss releases the binding. Width is capped
 * by getMaxWidth. All overrides except getImplLayoutId defer to a Robust patch when PatchProxy
 * reports one.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.AttachPopupView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutCommonTipBinding
import app.ext.click
import app.ext.hide
import app.ext.show
import util.DensityUtil

class CommonTipPopView
(
    context: Context,
    val tip: String,
    val showTriangleLeft: Boolean = false
) : AttachPopupView(context) {
    var dataBinding: LayoutCommonTipBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.layout_common_tip
    }

    override fun onCreate() {
        if (!PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 12030, arrayOf(), Void.TYPE).isSupported) {
            super.onCreate()
            val popupContainer = attachPopupContainer
            // The tip layout is bound from the attach container's first child.
            val contentView = popupContainer.getChildAt(0)
            dataBinding = DataBindingUtil.bind(contentView)
            dataBinding?.hintInfo?.text = tip
            dataBinding?.root?.click {
                dismiss()
            }
            if (showTriangleLeft) {
                dataBinding?.let {
                    it.ivUpTriangle?.let {
                        val layoutParams: LinearLayout.LayoutParams =
                            it.layoutParams as LinearLayout.LayoutParams
                        layoutParams.gravity = Gravity.LEFT
                        it.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    override fun doAttach() {
        if (!PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 12031, arrayOf(), Void.TYPE).isSupported) {
            super.doAttach()
            // isShowUp is set by the base class during attach. When the bubble sits above the
            // anchor the down arrow shows; when it sits below, the up arrow shows.
            if (isShowUp) {
                dataBinding?.ivDownTriangle?.show()
                dataBinding?.ivUpTriangle?.hide()
            } else {
                dataBinding?.ivDownTriangle?.hide()
                dataBinding?.ivUpTriangle?.show()
            }
        }
    }

    override fun onDismiss() {
        if (!PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 12034, arrayOf(), Void.TYPE).isSupported) {
            super.onDismiss()
            dataBinding?.unbind()
        }
    }

    override fun getMaxWidth(): Int {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 12033, arrayOf(), Int::class.javaPrimitiveType)
        // The bubble width is capped at the pixel value DensityUtil.dp2px returns for 200.
        return if (!result.isSupported) DensityUtil.dp2px(
            200
        ) else result.result as Int
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 12032, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) return result.result as Boolean
        // Any stored touch point is cleared before the base class handles the event.
        popupInfo.touchPoint = null
        return super.onTouchEvent(
            event
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
