/*
 * Shows a centered popup with one message and one confirm button, built on XPopup's
 * CenterPopupView. onCreate binds the inflated layout and fills it from the constructor values.
 * Tapping confirm closes the popup and then passes the tapped view to confirmClick. dismiss and
 * onCreate first ask Robust's PatchProxy whether a patch handles the call, and run their own body
 * only when none does.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import com.lorvalix.app.databinding.DialogCommonLabelLayoutBinding
import app.ext.click

class CommonLabelDialog(
    context: Context,
    val content: String? = null,//内容
    val confirmTxt: String? = "知道了", //确定按钮文字内容
    val confirmClick: ((View) -> Unit)? = null,//点击事件
) : CenterPopupView(context) {

    var databinding: DialogCommonLabelLayoutBinding? = null

    //解绑
    override fun dismiss() {
        if (!PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 12024, arrayOf(), Void.TYPE).isSupported) {
            try {
                super.dismiss()
                // The binding is released after super.dismiss; any exception here is printed, not
                // rethrown.
                databinding?.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_label_layout;
    }

    override fun onCreate() {
        if (!PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 12023, arrayOf(), Void.TYPE).isSupported) {
            super.onCreate()
            databinding =
                androidx.databinding.DataBindingUtil.bind<DialogCommonLabelLayoutBinding>(contentView)
            //赋值
            databinding?.dialogConfirm?.setText(confirmTxt)
            databinding?.dialogContent?.setText(content)


            databinding?.dialogConfirm?.click {
                this.dismiss()
                // confirmClick runs only after dismiss has already been called.
                confirmClick?.invoke(it)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
