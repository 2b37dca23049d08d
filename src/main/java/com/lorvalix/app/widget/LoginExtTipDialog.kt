/*
 * Builds a centred popup entirely from a DialogConfigModel: texts, which of the title, content,
 * tip, image, cancel, confirm and close views appear, click callbacks, an optional landscape
 * rotation and an optional back-key action. onCreate binds the layout, applies the config and
 * wires the clicks. dismiss unbinds the binding. processKeyEvent can finish the host Activity on
 * back release. Each override first lets a Robust patch in changeQuickRedirect take over.
 */
package com.lorvalix.app.widget

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.databinding.DialogLoginExtTipLayoutBinding
import app.ext.clickDebounce
import app.ext.hide
import app.ext.show

class LoginExtTipDialog(context: Context, val dialogConfigModel: DialogConfigModel) :
    CenterPopupView(context) {

    /**
     * Null until onCreate binds contentView, and unbound again in dismiss.
     */
    var databinding: DialogLoginExtTipLayoutBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login_ext_tip_layout
    }

    override fun dismiss() {
        if (PatchProxy.proxy(
                emptyArray<Any>(), this, changeQuickRedirect, false, 12306,
                emptyArray<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        try {
            super.dismiss()
            databinding?.unbind()
        } catch (_: Exception) {
        }
    }

    override fun onCreate() {
        if (PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                12304,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate()
        databinding = DataBindingUtil.bind(contentView)
        databinding?.dialogTitle?.text = dialogConfigModel.title
        databinding?.dialogCancel?.text = dialogConfigModel.cancelTxt
        databinding?.dialogConfirm?.text = dialogConfigModel.confirmTxt
        // A null or empty content or title collapses its view to GONE. An empty title is also
        // passed through hide below.
        databinding?.dialogContent?.isGone = dialogConfigModel.content.isNullOrEmpty()
        databinding?.dialogTitle?.isGone = dialogConfigModel.title.isNullOrEmpty()
        databinding?.dialogContent?.text = dialogConfigModel.content
        if (dialogConfigModel.title.isNullOrEmpty()) databinding?.dialogTitle?.hide()
        // TextView.textSize takes sp, so a titleSize of 18 gives an 18sp title.
        dialogConfigModel.titleSize?.let {
            databinding?.dialogTitle?.textSize = it.toFloat()
        }
        if (dialogConfigModel.hideCancel) {
            databinding?.dialogCancel?.visibility = View.GONE
        }

        // The tip is only made visible when it is non-empty. Otherwise the tip view keeps its
        // layout visibility.
        dialogConfigModel.tip?.let {
            if (it.isNotEmpty()) {
                databinding?.dialogTip?.show()
                databinding?.dialogTip?.text = dialogConfigModel.tip
            }
        }

        if (dialogConfigModel.hideConfirm) {
            databinding?.dialogConfirm?.hide()
        }
        // The close icon and its clickable area are shown or hidden together.
        if (dialogConfigModel.hideColse) {
            databinding?.dialogClose?.hide()
            databinding?.dialogCloseView?.hide()
        } else {
            databinding?.dialogClose?.show()
            databinding?.dialogCloseView?.show()
        }

        if (dialogConfigModel.imageId != null) {
            databinding?.dialogImg?.show()
            databinding?.dialogImg?.setImageResource(dialogConfigModel.imageId ?: 0)
        } else {
            databinding?.dialogImg?.hide()
        }

        // The cancel callback receives the clicked view and runs before dismiss.
        databinding?.dialogCancel?.clickDebounce {
            dialogConfigModel.cancelClick?.invoke(it)
            dismiss()
        }
        // Unless confirmAutoDismiss is set, the popup stays open after confirm and the caller must
        // dismiss it.
        databinding?.dialogConfirm?.clickDebounce {
            dialogConfigModel.confirmClick?.invoke(it)
            if (dialogConfigModel.confirmAutoDismiss) {
                dismiss()
            }
        }
        databinding?.dialogCloseView?.clickDebounce {
            dismiss()
        }
        // 横向处理
        if (dialogConfigModel.isLand) {
            // post waits until layout, so width and height are measured. Inside with(this), this
            // is the popup itself, not contentView. For width 300 and height 600, the popup is
            // turned a quarter turn, translationX is -150 and translationY is 150, and the new
            // params are 600 wide by 300 high.
            contentView?.post {
                with(this) {
                    rotation = -270f
                    translationX = (width - height) / 2f
                    translationY = (height - width) / 2f
                    layoutParams = FrameLayout.LayoutParams(height, width)
                }
            }
        }
    }

    /**
     * A supported patch result is returned in place of the normal handling.
     */
    override fun processKeyEvent(i: Int, keyEvent: KeyEvent?): Boolean {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOf<Any?>(i, keyEvent),
                this,
                changeQuickRedirect,
                false,
                12305,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, KeyEvent::class.java),
                Boolean::class.javaPrimitiveType as Class<*>?
            )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }

        // Only a back key ACTION_UP with onBackPressFinishActivity finishes the Activity and
        // consumes the event. This requires the popup to have been built with an Activity context.
        // Back-down events and other keys go to super.
        return if (i == KeyEvent.KEYCODE_BACK) {
            if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_UP) {
                if (dialogConfigModel.onBackPressFinishActivity) {
                    (context as Activity).finish()
                    return true
                }
            }
            super.processKeyEvent(i, keyEvent)
        } else super.processKeyEvent(i, keyEvent)
    }

    companion object {
        /**
         * Read by PatchProxy in each overridden method. While it holds no patch, the normal bodies
         * run.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
