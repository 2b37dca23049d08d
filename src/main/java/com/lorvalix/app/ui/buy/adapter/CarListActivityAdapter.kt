/*
 * Binds car list models into grid cells whose width the host sets through updateItemSize. When a
 * width is set, the cell, the car image and the text margins all scale from a 77 dp reference
 * layout, so cells keep the same proportions at any width. With width 0 only the content is bound
 * and the layout XML values stay in force. The reduction text picks one of two constraint setups
 * for the price: "0" hides the title row and pins the price to the cell bottom; any other value
 * places the price between the name and the title.
 */
package com.lorvalix.app.ui.buy.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvadex.netlib.model.CarListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import app.ext.adjustWidthToRatio
import app.ext.hide
import app.ext.loadUrl
import app.ext.show
import util.DensityUtil

class CarListActivityAdapter : BaseQuickAdapter<CarListModel, BaseViewHolder>(R.layout.yc_buy_item_car) {
    /**
     * 0 means no width has been set. updateItemSize does not refresh the list, so only cells bound
     * after a change get the new width.
     */
    var itemWidth = 0

    override fun convert(holder: BaseViewHolder, item: CarListModel) {
        if (itemWidth > 0) {
            holder.itemView.layoutParams.also {
                it.width = itemWidth
                holder.itemView.layoutParams = it
            }

            holder.getView<ImageView>(R.id.iv_car).also {
                it.layoutParams.apply {
                    // The image keeps a 58:77 height-to-width ratio: a 154 px cell gives 154 * 58
                    // / 77 = 116 px of height.
                    height = (itemWidth * 58f / 77f).toInt()
                    width = itemWidth
                    it.layoutParams = this
                }
                it.loadUrl(item.imageURL, placeholder = R.drawable.yc_default_brand_icon)
            }

        } else {
            holder.getView<ImageView>(R.id.iv_car).loadUrl(item.imageURL, placeholder = R.drawable.yc_default_brand_icon)
        }

        holder.setText(R.id.tv_car_name, item.serialName ?: "")
        // The price is shown with "万" appended. The reduction text is also written here, so it
        // shows even when itemWidth is 0 and the scaled branch below is skipped.
        holder.setText(R.id.tv_car_price, item.ActivityPrice + "万")
        holder.setText(R.id.tv_car_title, item.reduceMoneyInt)


        val priceSideImgView = holder.getView<ImageView>(R.id.iv_price_side)
        // A null or empty side picture hides the view as GONE. Otherwise its width follows the
        // picture's aspect at a fixed 13 dp height.
        if (!TextUtils.isEmpty(item.priceSidePic)) {
            priceSideImgView.visibility = View.VISIBLE
            priceSideImgView.adjustWidthToRatio(
                item.priceSidePic,
                height = DensityUtil.dpToPxInt(13),
            )
            priceSideImgView.loadUrl(item.priceSidePic, placeholder = 0)
        } else {
            priceSideImgView.visibility = View.GONE
        }
        //动态设置 margin
        //所有的margin都乘以 scale
        val carNameTv = holder.getView<TextView>(R.id.tv_car_name)
        val carPriceTv = holder.getView<TextView>(R.id.tv_car_price)
        val tvCarTitle = holder.getView<TextView>(R.id.tv_car_title)
        val baseWidthPx = DensityUtil.dpToPxInt(77) //item width
        // Example: at density 2 the base is 154 px; a 231 px cell gives a scale of 1.5, so a 4 dp
        // margin (8 px) becomes 12 px. When itemWidth is 0 the scale is 0, but it is used only
        // inside the branch below.
        val scale = itemWidth.toFloat() / baseWidthPx
        if (itemWidth > 0) {

            //carName
            carNameTv.layoutParams.apply {
                // Each cast expects the view's direct parent to be a ConstraintLayout; any other
                // parent would throw ClassCastException.
                this as ConstraintLayout.LayoutParams
                val marginHorizontal = (DensityUtil.dpToPxInt(4) * scale).toInt()
                val marginTop = (DensityUtil.dpToPxInt(3) * scale).toInt()
                marginStart = marginHorizontal
                marginEnd = marginHorizontal
                topMargin = marginTop
                carNameTv.layoutParams = this
            }

            //tvCarTitle
            tvCarTitle.layoutParams.apply {
                this as ConstraintLayout.LayoutParams
                val marginHorizontal = (DensityUtil.dpToPxInt(4) * scale).toInt()
                this.marginStart = marginHorizontal
                this.marginEnd = marginHorizontal
                this.bottomMargin = (DensityUtil.dpToPxInt(2) * scale).toInt()
                tvCarTitle.layoutParams = this
            }

            //priceSideImgView
            priceSideImgView.layoutParams.apply {
                this as ConstraintLayout.LayoutParams
                this.marginStart = (DensityUtil.dpToPxInt(4) * scale).toInt()
                priceSideImgView.layoutParams = this
            }

            //carPriceTv
            carPriceTv.layoutParams.apply {
                this as ConstraintLayout.LayoutParams
                val topMargin = (DensityUtil.dpToPxInt(2) * scale).toInt()
                val goneStartMargin = (DensityUtil.dpToPxInt(4) * scale).toInt()

                this.topMargin = topMargin
                // ConstraintLayout applies goneStartMargin only when the view that the price's
                // start is anchored to is GONE.
                this.goneStartMargin = goneStartMargin
                carPriceTv.layoutParams = this
            }
            carPriceTv.layoutParams.apply {
                this as ConstraintLayout.LayoutParams
                // -1 clears a constraint. With "0" the name may wrap to two lines and the price
                // hangs from the parent bottom; otherwise the name is one line and the price sits
                // between name and title.
                if (item.reduceMoneyInt == "0") {
                    tvCarTitle.hide()
                    carNameTv.maxLines = 2
                    this.bottomMargin = (DensityUtil.dpToPxInt(2) * scale).toInt()
                    this.topToBottom = -1
                    this.bottomToTop = -1
                    this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                } else {
                    tvCarTitle.show()
                    tvCarTitle.text = item.reduceMoneyInt
                    carNameTv.maxLines = 1
                    this.topToBottom = R.id.tv_car_name
                    this.bottomToTop = R.id.tv_car_title
                    this.bottomToBottom = -1
                    this.bottomMargin = (DensityUtil.dpToPxInt(1) * scale).toInt()

                }
                carPriceTv.layoutParams = this
            }

        }
    }

    fun updateItemSize(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

}
