/*
 * Shows a centered two-button popup with an optional title and message, and records an exposure
 * event when it is created. Callers may call setExpData before creation to supply tracking values.
 * onCreate then binds the layout, hides the title or message when empty, wires both buttons and
 * sends those values to YCAnalysisManager. Cancel closes the popup before its callback, while
 * confirm only invokes its callback. dismiss and onCreate run their own body only when Robust's
 * PatchProxy reports no patch for the call.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import com.lorvalix.app.databinding.DialogCommonNewLayoutBinding
import com.lorvalix.app.util.YCAnalysisManager
import app.ext.click
import app.ext.hide
import app.ext.show

class CommonSuccessDialog(
    context: Context,
    val title: CharSequence? = null,//标题
    val content: String? = null,//内容
    val cancelTxt: String? = "取消", //取消按钮
    val cancelClick: ((View) -> Unit)? = null,//点击事件
    val confirmTxt: String? = "确定", //确定按钮文字内容
    val confirmClick: ((View) -> Unit)? = null,//点击事件
) : CenterPopupView(context) {

    var databinding: DialogCommonNewLayoutBinding? = null

    private var mStoreId: String? = null
    private var mUcarId: String? = null

    private var mPosition: Int? = 0

    private var mPageId: Int? = 0

    /**
     * The values stored here are read only in onCreate, so they reach the exposure event only if
     * set before the popup is first created.
     */
    fun setExpData(
        mPageId: Int? = 0,
        mPosition: Int? = 0,
        mStoreId: String? = null,
        mUcarId: String? = null,
    ) {
        this.mStoreId = mStoreId
        this.mPosition = mPosition
        this.mPageId = mPageId
        this.mUcarId = mUcarId

    }

    //解绑
    override fun dismiss() {
        if (!PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 12027, arrayOf(), Void.TYPE).isSupported) {
            try {
                super.dismiss()
                databinding?.unbind()
            } catch (e: Exception) {
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_new_layout;
    }

    override fun onCreate() {
        if (!PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 12026, arrayOf(), Void.TYPE).isSupported) {
            super.onCreate()
            databinding = DataBindingUtil.bind(contentView)
            //赋值
            if (title.isNullOrEmpty()) {
                databinding?.dialogTitle?.hide()
            } else {
                databinding?.dialogTitle?.show()
                databinding?.dialogTitle?.text = title

            }
            databinding?.dialogCancel?.text = cancelTxt
            databinding?.dialogConfirm?.text = confirmTxt
            // Null or empty content sets the message view to GONE, so it takes no space in the
            // layout.
            databinding?.dialogContent?.visibility = if (content.isNullOrEmpty()) GONE else VISIBLE
            databinding?.dialogTitle?.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
            databinding?.dialogContent?.text = content

            databinding?.dialogCancel?.click {
                this.dismiss()
                cancelClick?.invoke(it)
            }

            // Confirm does not dismiss the popup; confirmClick must do that if it is needed.
            databinding?.dialogConfirm?.click {
                confirmClick?.invoke(it)
            }

            //埋点数据
            if (mPageId == null || mPageId == 0) {
                mPageId = if (TextUtils.isEmpty(YCAnalysisManager.instance.referrer)) 0 else YCAnalysisManager.instance.referrer.toIntOrNull()
            }
            YCAnalysisManager.instance.trackExposureWithDefaults(
                databinding?.dialogConfirm,
                mPageId, YCAnalysisManager.instance.getReferrerEnd(),
                "打开通知弹窗曝光", mUcarId, mPosition, dealerId = mStoreId
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
