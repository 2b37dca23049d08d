/*
 * Shows each FooterPrintBean as a styled summary row with a delete button, and gives the last row
 * a wider end margin than the others. A delete tap removes the bean through the FooterPrintManager
 * singleton and then drops it from the adapter's own list. When that list becomes empty,
 * onListEmpty is invoked so the host can react.
 */
package com.lorvalix.app.ui.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean
import util.DensityUtil
import app.util3.FooterPrintManager
import app.util3.FooterPrintUtil

/**
 * 首页足迹列表适配器
 */
class FootPrintAdapter : BaseQuickAdapter<FooterPrintBean, BaseViewHolder>(R.layout.item_recycle_foot_print_home) {

    /**
     * Only the delete click invokes this, and only after a removal leaves data empty; while it is
     * null nobody is notified.
     */
    var onListEmpty: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, bean: FooterPrintBean) {
        holder.setText(R.id.tvContent, FooterPrintUtil.getStyledSummary(bean))
        val bindingAdapterPosition = holder.bindingAdapterPosition
        // -1 means the holder has no adapter position. With 3 items, only position 2 gets the 12dp
        // margin and the others get 7dp.
        val isLastItem = bindingAdapterPosition != -1 && bindingAdapterPosition == data.size - 1
        val itemView = holder.itemView
        // The margin is set on every bind because holders are reused, so a view that last had 12dp
        // must go back to 7dp.
        val layoutParams: ViewGroup.MarginLayoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.marginEnd =
            if (isLastItem) DensityUtil.dpToPx(12) else DensityUtil.dpToPx(7)
        itemView.setLayoutParams(layoutParams)
        holder.getView<ImageView>(R.id.imgDelete).setOnClickListener {
            // The position is read at click time, not captured at bind time, because earlier
            // deletions shift the positions of later rows.
            val position = holder.bindingAdapterPosition
            if (position == -1) {
                return@setOnClickListener
            }
            val manager: FooterPrintManager = FooterPrintManager.getInstance()
            manager.removeFooterPrint(bean)
            removeAt(position)
            if (data.isEmpty()) {
                if (onListEmpty != null) onListEmpty?.invoke()
            }
        }
    }
}
