/*
 * Binds each CarTagTabItem to a row that shows its picture, its tag text and a sales count label.
 * Only the count digits of that label are coloured. The right margin is reset on every bind, so
 * the last row gets a wider gap.
 */
package com.lorvalix.app.ui.buy.view

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralvadex.netlib.model.CarTagTabItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import app.ext.dp
import app.ext.loadUrl
import android.widget.ImageView

class ShinySerialCarAdapter : BaseQuickAdapter<CarTagTabItem, BaseViewHolder>(R.layout.item_cache_shiny_car) {
    override fun convert(holder: BaseViewHolder, item: CarTagTabItem) {
        holder.getView<ImageView>(R.id.ivSerial).loadUrl(item.picUrl)
        holder.setText(R.id.tvSerialTagName, item.text)
        // When carCount is null the label is only the fixed suffix with no span; with "12" the
        // span covers characters 0 to 2.
        holder.setText(R.id.tvCarSellCount, SpannableString(item.carCount.orEmpty() + "辆在售")
            .apply {
                item.carCount?.let {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF5E1D)),
                        0,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            })

        val layout = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Both branches assign the margin, so a recycled holder never keeps the last row's 8dp.
        if (holder.layoutPosition == data.lastIndex) {
            layout.rightMargin = 8.dp
        } else {
            layout.rightMargin = 4.dp
        }
        // Setting layoutParams again makes the view lay itself out with the changed margin.
        holder.itemView.layoutParams = layout
    }
}
