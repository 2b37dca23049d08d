/*
 * Binds each OrderLabel row of the order detail price list. A centered label shows its name in the
 * middle, with desc and arrow only when it has a hint. Any other label shows a left-aligned,
 * coloured name, with tip and right description only when it has a hint. The price then gets an
 * optional minus sign, a colour, a size from the label and bold type; llInfo is toggled by
 * showLine, and the last row gets a bottom margin. The desc and right-desc views are registered
 * for child clicks, so taps on them reach the adapter's child click listener.
 */
package com.lorvalix.app.ui.mine.order.detail

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import com.lorvalix.app.bean.OrderDetailInfo.OrderLabel
import util.DensityUtil

class OrderPriceAdapter : BaseQuickAdapter<OrderLabel, BaseViewHolder>(R.layout.item_order_detail_price) {


    override fun convert(helper: BaseViewHolder, orderLabel: OrderLabel) {
        if (PatchProxy.proxy(arrayOf(helper, orderLabel), this, changeQuickRedirect, false, 8526, arrayOf(BaseViewHolder::class.java, OrderLabel::class.java), Void.TYPE).isSupported) {
            return
        }
        // Both branches set every one of these six views to shown or gone, so a recycled holder
        // keeps none of them from its previous label.
        if (orderLabel.isCenter()) {
            helper.setGone(R.id.order_service_left_name, true)
                .setGone(R.id.order_service_tip, true)
                .setGone(R.id.order_service_right_desc, true)
                .setVisible(R.id.order_service_name, true)
                .setText(R.id.order_service_name, orderLabel.name)
            if (orderLabel.hint.isNullOrEmpty()) {
                helper.setGone(R.id.order_service_desc, true)
                    .setGone(R.id.order_service_arrow, true)
            } else {
                helper.setVisible(R.id.order_service_desc, true)
                    .setVisible(R.id.order_service_arrow, true)
            }
        } else {
            // textLeftColor is used as a colour resource id, not as a colour value.
            helper.setVisible(R.id.order_service_left_name, true)
                .setGone(R.id.order_service_name, true)
                .setGone(R.id.order_service_desc, true)
                .setGone(R.id.order_service_arrow, true)
                .setText(R.id.order_service_left_name, orderLabel.name)
                .setTextColor(R.id.order_service_left_name, context.resources.getColor(orderLabel.textLeftColor))
            if (orderLabel.hint.isNullOrEmpty()) {
                helper.setGone(R.id.order_service_tip, true)
                    .setGone(R.id.order_service_right_desc, true)
            } else {
                helper.setVisible(R.id.order_service_tip, true)
                    .setVisible(R.id.order_service_right_desc, true)
            }

        }

        // Only the exact flag "1" adds the minus, so priceStr "120" shows as "-120". Any other
        // value, including null, shows priceStr unchanged.
        if (orderLabel.isReduce == "1") {
            helper.setText(R.id.order_service_price, "-" + orderLabel.priceStr)
        } else {
            helper.setText(R.id.order_service_price, orderLabel.priceStr)
        }

        // A non-empty colour string on the label, such as "#FF5500", takes precedence over the
        // rightTextColor resource.
        if (orderLabel.color.isNullOrEmpty().not()) {
            helper.setTextColor(R.id.order_service_price, android.graphics.Color.parseColor(orderLabel.color))
        } else {
            helper.setTextColor(R.id.order_service_price, context.resources.getColor(orderLabel.rightTextColor))
        }

        val rightPrice = helper.getView<TextView>(R.id.order_service_price)
        // Setting textSize this way uses sp units, so a font size of 14 becomes 14sp.
        rightPrice.textSize = orderLabel.getRightFontSize().toFloat()
        rightPrice.typeface = Typeface.DEFAULT_BOLD
        if (orderLabel.showLine) {
            helper.setVisible(R.id.llInfo, true)
        } else {
            helper.setGone(R.id.llInfo, true)
        }
        // The margin change is wrapped so that a missing clParent, or params that are not
        // MarginLayoutParams, only print a stack trace and do not stop the bind.
        try {
            val clParent = helper.getView<ConstraintLayout>(R.id.clParent)
            val params = clParent.layoutParams as ViewGroup.MarginLayoutParams
            // Only the last row gets the 9dp margin. With 4 labels, position 3 gets it and
            // positions 0 to 2 get 0, which also clears any margin left on a recycled holder.
            params.bottomMargin = if (helper.layoutPosition == data.size - 1) DensityUtil.dp2px(9) else 0
            clParent.layoutParams = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        // These views are registered once at construction, so the child click listener set on the
        // adapter receives taps on them.
        addChildClickViewIds(R.id.order_service_desc, R.id.order_service_right_desc)
    }

    companion object {
        /**
         * This field is static and shared by every instance, and the PatchProxy check in convert
         * reads it.
         */
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
