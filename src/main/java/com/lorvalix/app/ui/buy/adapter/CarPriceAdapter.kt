/*
 * Draws price option chips as MaterialButtons styled by each model's isSelect flag. A selected
 * chip is disabled, with a thin blue outline, blue text and a light tinted fill. Any other chip is
 * enabled, with no outline, grey text and a white background. reset clears all flags, reselects
 * the first entry only when both indexes are 0, then redraws the whole list.
 */
package com.lorvalix.app.ui.buy.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ralvadex.netlib.model.LHModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.lorvalix.app.R
import app.ext.dpToPx

class CarPriceAdapter : BaseQuickAdapter<LHModel, BaseViewHolder>(R.layout.yc_item_car_price) {

    override fun convert(holder: BaseViewHolder, model: LHModel) {
        holder.setText(R.id.btn_item, model.content)

        val btn = holder.getView<MaterialButton>(R.id.btn_item)
        if (model.isSelect) {
            val color = ContextCompat.getColor(btn.context, R.color.color_3366FF)
            btn.isEnabled = false
            btn.strokeColor = ColorStateList.valueOf(color)
            btn.strokeWidth = dpToPx(0.5f).toInt()
            btn.setTextColor(color)
            btn.setBackgroundColor(Color.parseColor("#F2F5FF"))
        } else {
            // Every property set in the selected branch is set back here, because a recycled
            // holder may still carry the selected look.
            btn.isEnabled = true
            btn.strokeColor = null
            btn.strokeWidth = 0
            btn.setTextColor(ContextCompat.getColor(btn.context, R.color.black_40))
            btn.setBackgroundColor(ContextCompat.getColor(btn.context, R.color.white))
        }
    }


    fun reset(priceSelectIndex: Int = 0, buySelectIndex: Int = 0) {
        data.forEachIndexed { index, item ->
            if (item.isSelect) {
                item.isSelect = false
            }
        }
        // This needs a non-empty list, or data[0] throws; if either index is non-zero, no chip is
        // left selected.
        if (priceSelectIndex == 0 && buySelectIndex == 0) {
            data[0].isSelect = true
        }
        notifyDataSetChanged()
    }

}
