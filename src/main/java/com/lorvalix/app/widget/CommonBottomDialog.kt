/*
 * A half-screen bottom popup that places a caller-supplied body view and title into a shared
 * layout with a close button. The caller must call setBodyView and setDialogTitle before the popup
 * is created, because onCreate binds the layout and initEvent copies both values into it only
 * once. Height is capped at 80% of the screen, and dismiss discards any exception.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.databinding.CommonBottomDialogLayoutBinding
import app.ext.setOnNoRepeatClick
import app.util5.ScreenUtil

/**
 * 半屏Dialog通用布局
 */
class CommonBottomDialog(context: Context) : BottomPopupView(context) {

    var dataBinding: CommonBottomDialogLayoutBinding? = null
    var mView: View? = null
    var mTitle: String? = null


    override fun getImplLayoutId(): Int {
        return R.layout.common_bottom_dialog_layout
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the first child of the popup container, which holds the layout from
        // getImplLayoutId; initEvent needs this binding, so it must run first.
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))
        initEvent()
    }

    override fun getMaxHeight(): Int {
        // For example, a 2000 px screen gives a maximum of 1600 px.
        return (ScreenUtil.getScreenHeight(context) * 0.8).toInt()
    }

    /**
     * 设置body内容布局
     */
    fun setBodyView(view: View?) {
        // The view is only read in initEvent during onCreate, so setting it afterwards doesn't
        // change what is shown.
        this.mView = view
    }

    fun setDialogTitle(title: String?) {
        this.mTitle = title
    }

    private fun initEvent() {
        this.dataBinding?.dialogClose?.setOnNoRepeatClick {
            dismiss()
        }
        // The title is applied only together with a body view, so a title set without a body view
        // is never shown.
        if (mView != null && dataBinding?.rvBody?.parent != null) {
            // Clears the existing children so that only mView remains in the body.
            dataBinding?.rvBody?.removeAllViews()
            dataBinding?.rvBody?.addView(mView)
            if (mTitle != null) {
                dataBinding?.tvTitle?.text = mTitle
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

}
