/*
 * Renders one contract-signing step per item: its name on a status-coloured background, a status
 * icon, and connector views. The start connector is hidden on the first item and the end connector
 * on the last. Each row sizes a line view from the measured pixel width of its name text.
 */
package com.lorvalix.app.ui.mine.order.detail.view

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.bean.OrderDetailInfo
import app.ext.dp

class OrderSignAdapter : BaseQuickAdapter<OrderDetailInfo.ContractListItem, BaseViewHolder>(R.layout.item_order_sign) {
    /**
     * Copies the TextView's typeface, size and alignment into a fresh Paint, so `measureText`
     * matches how the text renders, in pixels.
     */
    private fun getWidthUsingPaint(textView: TextView): Float {
        val paint = Paint().apply {
            // 应用文本样式属性
            typeface = textView.typeface
            textSize = textView.textSize
            textAlign = textView.paint.textAlign
        }

        // 测量文本宽度
        return paint.measureText(textView.text.toString())
    }

    override fun convert(holder: BaseViewHolder, item: OrderDetailInfo.ContractListItem) {
        val textView = holder.getView<TextView>(R.id.tv_content)
        val imageView = holder.getView<ImageView>(R.id.iv_icon)
        // Set before measuring at 242, so the width is taken from this item's name and not a
        // recycled one.
        holder.setText(R.id.tv_content,item.contractTypeName)
        // A single-item list hides both connectors.
        if (holder.layoutPosition == 0){
            holder.setGone(R.id.view_start,true)
        }else{
            holder.setGone(R.id.view_start,false)
        }
        if (holder.layoutPosition == data.size-1){
            holder.setGone(R.id.view_end,true)
        }else{
            holder.setGone(R.id.view_end,false)
        }
        val width = getWidthUsingPaint(textView)
        val viewLine = holder.getView<View>(R.id.view_width)
        val layoutParams: ConstraintLayout.LayoutParams = viewLine.layoutParams as ConstraintLayout.LayoutParams
        // Width = text width + `2.dp*14` + `20.dp` on the last item, or `40.dp` otherwise. If 1.dp
        // gives 3, a 120 text width becomes 120 + 84 + 120 = 324 for a middle item.
        layoutParams.width = width.toInt() +2.dp*14 + (if (holder.layoutPosition == data.size-1) 20.dp else 40.dp)
        viewLine.layoutParams = layoutParams
        // 设置数据到UI
        if (item.contractSignStatus == "1"){
            textView.setBackgroundResource(R.drawable.shape_ffe7c4)
            imageView.setImageResource(R.mipmap.ic_sign_complete)
        }else{
            imageView.setImageResource(R.mipmap.ic_sign_un_start)
            textView.setBackgroundResource(R.drawable.shape_eeeeee)
        }
    }
}
