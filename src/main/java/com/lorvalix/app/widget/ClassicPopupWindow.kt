package com.lorvalix.app.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A small tip popup shown above an anchor view, aligned with the anchor's left or right edge.
 * PopupBuilder inflates the content layout and builds the window.
 */
class ClassicPopupWindow(private val contentView: View) {
    private val window = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
        isOutsideTouchable = true
    }

    private fun measuredSize(): Pair<Int, Int> {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return contentView.measuredWidth to contentView.measuredHeight
    }

    /** Above the anchor, the popup's right edge on the anchor's right edge, moved by xOffset. */
    fun showAsTop_AnchorRight_Right(context: Context, anchor: View, xOffset: Int = 0) {
        val (w, h) = measuredSize()
        window.showAsDropDown(anchor, anchor.width - w + xOffset, -(anchor.height + h))
    }

    /** Above the anchor, the popup's left edge on the anchor's left edge, moved by xOffset. */
    fun showAsTop_AnchorLeft_Left(anchor: View, xOffset: Int = 0) {
        val (_, h) = measuredSize()
        window.showAsDropDown(anchor, xOffset, -(anchor.height + h))
    }

    fun dismiss() {
        window.dismiss()
    }

    class PopupBuilder {
        private var view: View? = null

        fun view(layoutId: Int, context: Context): PopupBuilder {
            view = LayoutInflater.from(context).inflate(layoutId, null, false)
            return this
        }

        fun getView(): View? = view

        fun build(context: Context): ClassicPopupWindow? {
            return view?.let { ClassicPopupWindow(it) }
        }
    }
}
