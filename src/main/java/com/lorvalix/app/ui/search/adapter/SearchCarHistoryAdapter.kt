/*
 * Binds each stored footprint to a chip showing its styled summary and a delete icon. Deleting
 * removes the footprint from persistent storage and from the adapter, then calls onListEmpty once
 * no rows remain so the host can hide the strip.
 */
package com.lorvalix.app.ui.search.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util3.FooterPrintManager
import app.util3.FooterPrintUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean
import com.lorvalix.app.util.YCAnalysisManager
import util.DensityUtil

class SearchCarHistoryAdapter : BaseQuickAdapter<FooterPrintBean, BaseViewHolder>(R.layout.item_search_car_history1){

    var onListEmpty:(() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, bean: FooterPrintBean) {
        var searchKey = FooterPrintUtil.getStyledSummary(bean)
        holder.setText(R.id.processName, searchKey)
        val position = holder.bindingAdapterPosition
        // NO_POSITION can occur while the row is not attached to a position; such a row is treated
        // as not last.
        val isLast = position != RecyclerView.NO_POSITION && position == data.size - 1
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The last chip gets 12 dp of end margin and every other chip gets 7 dp.
        layoutParams.marginEnd = DensityUtil.dp2px( if (isLast) 12 else 7)
        holder.itemView.layoutParams = layoutParams
        holder.getView<ImageView>(R.id.ivDeleteItem).setOnClickListener {
            // The position is read again at click time because earlier removals shift rows; a row
            // with no current position ignores the click.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                YCAnalysisManager.getInstanceLazy().trackClickWithDefaults(
                    it,
                    "a0014300100000100002",
                    null,
                    FooterPrintUtil.getSummaryText(bean)
                )
                // The footprint is deleted from storage before the row is removed, so a later
                // refresh does not bring it back.
                FooterPrintManager.getInstance().removeFooterPrint(bean)
                removeAt(pos)
                if (data.isNullOrEmpty()) {
                    onListEmpty?.invoke()
                }
            }
        }
    }
}
