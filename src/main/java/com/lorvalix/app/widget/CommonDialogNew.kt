/*
 * Shows a centered prompt popup whose title, content, tip, buttons, corner close control and top
 * image are all driven by a DialogConfigModel. onCreate binds the inflated layout and applies the
 * constructor model through setUi, and refreshUI later swaps in another model and reapplies it.
 * showAction and the back-key handler read the current model, and their defaults apply while it is
 * still null. The companion builds a preset model with grey cancel styling, no close control and
 * auto-dismiss on confirm.
 */
package com.lorvalix.app.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lorvalix.app.R
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.databinding.DialogCommonNewLayoutBinding
import com.lorvalix.app.view.CenterPopupInterceptView
import app.ext.debounceClick
import app.ext.hide
import app.ext.show
import popup.DialogBuilder
import util.DensityUtil

/**
 * 通用提示弹窗
 */
class CommonDialogNew(
    context: Context,
    val dialogConfigModel: DialogConfigModel
) : CenterPopupInterceptView(context) {
    /**
     * Model currently shown; set by onCreate and refreshUI, read by the back-key handler and
     * showAction.
     */
    var mDialogConfigModel: DialogConfigModel? = null
    /**
     * Null until onCreate binds contentView, so every setUi access is null-safe and changes
     * nothing before binding.
     */
    var databinding: DialogCommonNewLayoutBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_common_new_layout

    override fun onCreate() {
        super.onCreate()
        // bind attaches to the already inflated content view, so the layout from getImplLayoutId
        // must be a data binding layout.
        databinding = DataBindingUtil.bind<DialogCommonNewLayoutBinding>(contentView)
        mDialogConfigModel = dialogConfigModel
        setUi(dialogConfigModel)
    }

    override fun dismiss() {
        try {
            super.dismiss()
            // Unbinding runs only after the parent dismiss returns; an exception from either call
            // is swallowed, so the binding can stay bound.
            databinding?.unbind()
        } catch (e: Exception) {
        }
    }

    override fun processKeyEvent(i: Int, event: KeyEvent?): Boolean {
        if (event == null) return super.processKeyEvent(i, event)
        // Only the release of the back key is intercepted; the press and all other keys go to the
        // parent. Finishing requires the popup's context to be an Activity, and returning true
        // consumes the event.
        if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            return if (mDialogConfigModel?.onBackPressFinishActivity == true) {
                // 返回键触发逻辑
                (context as Activity).finish()
                true
            } else {
                super.processKeyEvent(i, event)
            }
        } else {
            return super.processKeyEvent(i, event)
        }
    }

    /**
     * Views are only changed where setUi touches them: for example, a cancel button hidden by an
     * earlier model stays hidden, and an earlier tip stays visible, because setUi never reverses
     * those two.
     */
    fun refreshUI(newDialogConfigModel: DialogConfigModel) {
        mDialogConfigModel = newDialogConfigModel
        setUi(mDialogConfigModel)
    }


    private fun setUi(dialogConfigModel: DialogConfigModel?) {
        if (dialogConfigModel == null) return

        databinding?.dialogTitle?.text = dialogConfigModel.title
        databinding?.dialogCancel?.text = dialogConfigModel.cancelTxt
        databinding?.dialogConfirm?.text = dialogConfigModel.confirmTxt

        dialogConfigModel.let {
            // A spannable body wins over plain content and gets link clicks enabled; contentColor
            // is applied only to plain content.
            if (it.contentSpannable != null) {
                databinding?.dialogContent?.text = it.contentSpannable
                databinding?.dialogContent?.movementMethod = LinkMovementMethod.getInstance()
                databinding?.dialogContent?.highlightColor =
                    Color.TRANSPARENT   // 点击时不显示高亮色

                databinding?.dialogContent?.show()
            } else {
                // Null or empty plain content hides the content view entirely.
                databinding?.dialogContent?.visibility = if (it.content.isNullOrEmpty()) View.GONE else View.VISIBLE
                databinding?.dialogContent?.text = it.content
                dialogConfigModel.contentColor
                    ?.let { contentColor ->
                        databinding?.dialogContent?.setTextColor(
                            ContextCompat.getColor(context, contentColor)
                        )
                    }
            }
            dialogConfigModel.contentGravity?.let {
                databinding?.dialogContent?.gravity = it
            }
            databinding?.dialogTitle?.visibility = if (it.title.isNullOrEmpty()) View.GONE else View.VISIBLE

            dialogConfigModel.titleSize?.let { databinding?.dialogTitle?.textSize = it.toFloat() }
            dialogConfigModel.titleColor
                ?.let { contentColor ->
                    databinding?.dialogTitle?.setTextColor(
                        ContextCompat.getColor(context, contentColor)
                    )
                }

            // When titleBold is true the layout's own typeface is kept; only false forces the
            // default.
            if (!dialogConfigModel.titleBold) {
                databinding?.dialogTitle?.typeface = Typeface.DEFAULT // 取消加粗效果
            }
            //判断是否隐藏取消按钮
            if (dialogConfigModel.hideCancel) {
                databinding?.dialogCancel?.visibility = View.GONE
            }
            // 取消按钮 背景颜色
            dialogConfigModel.cancelBackGroundRes?.let { databinding?.dialogCancel?.setBackgroundResource(it) }
            //设置取消按钮文字 颜色
            dialogConfigModel.cancelBackTextColor?.let { color ->
                databinding?.dialogCancel?.setTextColor(
                    ContextCompat.getColor(context, color)
                )
            }
            if (!dialogConfigModel.tip.isNullOrEmpty()) {
                databinding?.dialogTip?.show()
                databinding?.dialogTip?.text = it.tip
            }
            // With no title and no close button, 20px separates the content from the top.
            if (dialogConfigModel.title.isNullOrEmpty() && dialogConfigModel.hideColse) {
                (databinding?.dialogContent?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    this.goneTopMargin = DensityUtil.toPx(20)
                }
            }
            if (dialogConfigModel.hideConfirm) {
                databinding?.dialogConfirm?.hide()
            }

            // 控制顶部角标关闭按钮
            if (dialogConfigModel.hideColse) {
                databinding?.dialogClose?.hide()
                databinding?.dialogCloseView?.hide()
            } else {
                databinding?.dialogClose?.show()
                databinding?.dialogCloseView?.show()
            }
            // 控制顶部图片
            if (dialogConfigModel.imageId != null) {
                databinding?.dialogImg?.show()
                databinding?.dialogImg?.setImageResource(dialogConfigModel.imageId ?: 0)
            } else {
                databinding?.dialogImg?.hide()
            }

            // Cancel and the top-right close always dismiss after their callback runs; confirm
            // dismisses only when confirmAutoDismiss is set. Each setUi call registers these
            // listeners again with the model it was given.
            databinding?.dialogCancel?.debounceClick {
                dialogConfigModel.cancelClick?.invoke(it)
                dismiss()
            }
            databinding?.dialogConfirm?.debounceClick {
                dialogConfigModel.confirmClick?.invoke(it)
                if (dialogConfigModel.confirmAutoDismiss) {
                    dismiss()
                }
            }
            databinding?.dialogCloseView?.debounceClick {
                dialogConfigModel.closeTopRightClick?.invoke(it)
                dismiss()
            }

            if (dialogConfigModel.isLand) {
                // 默认弹窗竖屏，横屏则进行旋转处理
                contentView?.post {
                    // Skips a second rotation, so a refreshUI with isLand set does not swap the
                    // size again.
                    if (this@CommonDialogNew.rotation == -270f) return@post
                    this@CommonDialogNew.rotation = -270f
                    translationX = (width - height) / 2f
                    translationY = (height - width) / 2f
                    val param = FrameLayout.LayoutParams(height, width)
                    layoutParams = param
                }
            }
        }
    }

    override fun showAction() {
        // Outside-touch and back-press dismissal fall back to true when no model is set yet.
        DialogBuilder.PopupBuilder(context)
            .dismissOnTouchOutside(mDialogConfigModel?.dismissOnTouchOutside ?: true)
            .dismissOnBackPressed(mDialogConfigModel?.dismissOnBackPressed ?: true)
            .centered(true)
            .attachTo(this@CommonDialogNew)
            .show()
    }

    companion object {
        /**
         * Preset for a simple two-button prompt: cancel gets the shared grey background and text
         * color, the close control is hidden, and confirm dismisses the popup after its callback.
         */
        fun createModel(
            title: CharSequence?,
            tipMessage: CharSequence?,
            cancelText: String?,
            confirmText: String?,
        ): DialogConfigModel = DialogConfigModel(title, tipMessage, cancelText, confirmText).apply {
            this.cancelBackGroundRes = R.drawable.shape_common_dialog_cancel
            this.cancelBackTextColor = R.color.colorGrey
            this.hideColse = true
            this.confirmAutoDismiss = true
        }
    }
}
