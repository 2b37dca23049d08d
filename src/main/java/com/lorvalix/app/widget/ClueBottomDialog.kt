/*
 * Shows a bottom-sheet popup with a title, a styled subtitle, a top image and an embedded
 * phone-entry view, all driven by an optional ClueDialogConfig. Unset config values fall back to
 * built-in colour and drawable resources. onCreate binds the inflated layout first, then builds
 * the phone view into it, so binding must exist before that step. Phone-view events are passed on
 * to the constructor callbacks.
 */
package com.lorvalix.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ext.click
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.ClueDialogConfig
import com.lorvalix.app.databinding.LayoutClueBottomDialogBinding
import com.lorvalix.app.view.BottomDialogPhoneClueView2
import model.ListFooterModel

class ClueBottomDialog(
    context: Context,
    private val clueDialogConfig: ClueDialogConfig? = null,
    val onDismiss: ((phone: Int?) -> Unit)? = null,
    private val doLeadSourceListener: ((view: View?, phone: String?) -> Unit)? = null, //留资客资回调
    private val goLoginListener: ((view: View?) -> Unit)? = null, //登录回调
) : BottomPopupView(context) {
    /**
     * Null until onCreate binds it; every use is a safe call, so before then nothing happens.
     */
    private var dataBinding: LayoutClueBottomDialogBinding? = null

    //留资
    private var mPhoneView: BottomDialogPhoneClueView2? = null

    private fun initPhoneView() {
        // Both lambdas just pass events to the constructor listeners; a null listener turns its
        // event into a no-op.
        mPhoneView = BottomDialogPhoneClueView2(context, clueDialogConfig, { view, phone ->
            doLeadSourceListener?.invoke(view, phone)
        }, {
            goLoginListener?.invoke(it)
        })
        mPhoneView?.setModelData(ListFooterModel())
        dataBinding?.flPhone?.addView(mPhoneView?.rootView)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate() {
        super.onCreate()
        // The container's first child is the view inflated from getImplLayoutId, so the binding
        // attaches to that layout.
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))
        dataBinding?.tvTitle?.text = clueDialogConfig?.title
        dataBinding?.tvSubTitle?.text = clueDialogConfig?.subTitle
        //初始化副标题样式
        dataBinding?.tvSubTitle?.setTextColor(
            ContextCompat.getColor(
                context,
                clueDialogConfig?.themeColor ?: R.color.kx_0064ff
            )
        )

        dataBinding?.tvSubTitle?.background = ContextCompat.getDrawable(
            context,
            clueDialogConfig?.subTitleBgDrawable ?: R.drawable.shape_0064ff_can0_radius_28
        )
        dataBinding?.vBgTop?.setImageResource(
            clueDialogConfig?.bgTopDrawable ?: R.mipmap.ic_bottom_top_default
        )
        // Must follow the bind above, because the phone view is added through dataBinding's
        // flPhone.
        initPhoneView()
        initClick()

    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The callback always receives 0 here.
        onDismiss?.invoke(0)
    }

    override fun show(): BasePopupView {
        try {
            // Any exception thrown while showing is printed and swallowed, and the popup is still
            // returned.
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    private fun initClick() {
        dataBinding?.dialogClose?.click {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_clue_bottom_dialog
    }

}
