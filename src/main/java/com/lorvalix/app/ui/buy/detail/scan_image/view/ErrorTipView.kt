/*
 * Manages a custom view over the dialog_video_tip layout that shows a ButtonItem's title and
 * button text and reports button clicks to the onClick callback. initView installs the click
 * handler after the base setup, and setDataToView fills the two text views. The handler reads the
 * current data only when a click happens. Each method first asks PatchProxy.proxy and returns
 * early when its result is supported.
 */
package com.lorvalix.app.ui.buy.detail.scan_image.view

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.lorvalix.app.R
import com.lorvalix.app.databinding.DialogVideoTipBinding
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.handleClick
import app.ui.error2.ButtonItem

@StabilityInferred(parameters = 0)
class ErrorTipView: BaseCustomViewManager<DialogVideoTipBinding, ButtonItem>  {
    val onClick: Function1<Int, Unit>

    constructor(context: Context, onClick: Function1<Int, Unit>) : super(context) {
        this.onClick = onClick
    }

    public override fun getLayoutId(): Int {
        return R.layout.dialog_video_tip
    }

    public override fun initView() {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0) as Array<Any?>, this, changeQuickRedirect, false, 5233, arrayOfNulls<Class<*>>(0) as Array<Class<*>?>, Void.TYPE)
        if (patchProxyResult.isSupported) {
            return
        }
        super.initView()
        binding.dialogVideoBtn.handleClick(action =
            object : Function1<View, Unit> {
                public override fun invoke(it: View) {
                    val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(it), this,
                        changeQuickRedirect, false, 5235,
                        arrayOf<Class<*>?>(View::class.java), Void.TYPE)
                    if (patchProxyResult.isSupported) {
                        return
                    }
                    // The type is read at click time, so it reflects the last data set; when data
                    // or its type is null, the callback receives 0.
                    onClick.invoke(data?.type ?: 0)
                }
            })
    }

    public override fun setDataToView(data: ButtonItem) {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(data) as Array<Any?>?, this, changeQuickRedirect, false, 5234, arrayOf<Class<*>?>(ButtonItem::class.java) as Array<Class<*>?>?, Void.TYPE)
        if (patchProxyResult.isSupported) {
            return
        }
        // The tip text comes from title, while the button label comes from btn.
        binding.dialogVideoTip.text = data.title
        binding.dialogVideoBtn.text = data.btn
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
