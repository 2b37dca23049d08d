/*
 * Shows a centred popup with a title, a content text and three clickable views. The online view
 * dismisses the popup and then calls onLineClick, the order view calls onOrder without dismissing,
 * and the close image only dismisses. onCreate binds the inflated content to databinding, and
 * dismiss later unbinds it. Both methods first let a Robust patch registered in
 * changeQuickRedirect replace their body.
 */
package com.lorvalix.app.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import com.lorvalix.app.databinding.DialogInterestedInBinding
import app.ext.clickDebounce

/**
 *   用户感兴趣弹窗
 */
class InterestedDialog(
    context: Context,
    val title: CharSequence? = null,
    val content: String? = null,
    val onLineClick: (() -> Unit)? = null,
    val onOrder: (() -> Unit)? = null,

    ) : CenterPopupView(context) {
    /**
     * Null until onCreate binds contentView, and unbound again in dismiss.
     */
    var databinding: DialogInterestedInBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_interested_in
    }

    override fun dismiss() {
        if (PatchProxy.proxy(
                emptyArray<Any>(), this, changeQuickRedirect, false, 12216,
                emptyArray<Class<*>>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // super.dismiss runs before unbind. An exception from either is swallowed, so dismiss
        // never throws to click handlers.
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
                12215,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate()
        databinding = DataBindingUtil.bind(contentView)
        databinding?.dialogTitle?.text = title
        databinding?.dialogContent?.text = content
        databinding?.dialogOnLine?.let {
            // Dismiss starts first, so onLineClick runs while the popup is already closing.
            it.clickDebounce { v ->
                dismiss()
                onLineClick?.invoke()
            }
        }
        databinding?.dialogOrder?.let {
            // No dismiss here, so the popup stays open after onOrder.
            it.clickDebounce { v ->
                onOrder?.invoke()
            }
        }
        databinding?.imgClose?.clickDebounce {
            dismiss()
        }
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
