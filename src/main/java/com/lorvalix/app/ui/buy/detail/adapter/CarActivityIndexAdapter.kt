/*
 * Binds each CarListModel into an activity-index card with a poster, series name, activity price
 * plus a 万 suffix, the reduction amount and an optional side image. Each bind also re-anchors the
 * price TextView inside its ConstraintLayout, depending on whether a reduction exists.
 */
package com.lorvalix.app.ui.buy.detail.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.adjustWidthToRatio
import app.ext.hide
import app.ext.loadUrl
import app.ext.show
import com.ralvadex.netlib.model.CarListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import util.DensityUtil

class CarActivityIndexAdapter :
    BaseQuickAdapter<CarListModel, BaseViewHolder>(R.layout.item_car_activity_index) {

    override fun convert(holder: BaseViewHolder, item: CarListModel) {
        //车辆封面
        holder.getView<ImageView>(R.id.iv_poster).loadUrl(item.imageURL, placeholder = R.drawable.ic_car_placeholder)
        //车型名称
        holder.setText(R.id.tv_car_name, item.serialName ?: "")
        //活动价格
        holder.setText(R.id.tv_price, item.ActivityPrice + "万")
        //优惠金额
        holder.setText(R.id.tv_price_off, item.reduceMoneyInt)
        val ivAdImage = holder.getView<ImageView>(R.id.iv_ad)
        // Both branches set visibility, so a recycled row never keeps the side image of an earlier
        // item; a null or empty priceSidePic hides it.
        if (!TextUtils.isEmpty(item.priceSidePic)) {
            ivAdImage.visibility = View.VISIBLE
            val picUrl = item.priceSidePic
            ivAdImage.adjustWidthToRatio(picUrl, DensityUtil.dp2px(13))
            ivAdImage.loadUrl(item.priceSidePic, placeholder = 0)
        } else {
            ivAdImage.visibility = View.GONE
        }
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val params = (tvPrice.layoutParams as ConstraintLayout.LayoutParams)
        val tvReduce = holder.getView<TextView>(R.id.tv_price_off)
        // This is an exact string match: "0" hides the reduction and pins the price to the
        // poster's bottom, while "0.0" or "5" keep it shown with the price under the car name.
        if (item.reduceMoneyInt == "0") {
            tvReduce.hide()
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET
            params.bottomToBottom = R.id.iv_poster
        } else {
            tvReduce.show()
            tvReduce.text = item.reduceMoneyInt
            params.topToBottom = R.id.tv_car_name
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        }
        // Reassigning the params applies the edited constraints; both branches reset both anchors
        // so recycled rows start clean.
        tvPrice.layoutParams = params
    }
}
