/*
 * Binds each car photo group to a row with a title, an optional description and up to three image
 * slots. convert first fills the text and shows or hides the description views. It then sets click
 * handlers that pass the tapped image and its view to onImageClick. Last, it uses the image count
 * to choose which slots show and which URLs they load.
 */
package com.lorvalix.app.ui.buy.detail.adapter

import android.view.View
import android.widget.ImageView
import app.ext.clickListener
import app.ext.loadUrl
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R

/**
 * 真车图片适配器
 * @param onImageClick 图片点击回调
 */
class RealPictureAdapter(val onImageClick: (VehicleDetailsModel.CarImage, View) -> Unit) : BaseQuickAdapter<VehicleDetailsModel.CarPhoto, BaseViewHolder>(R.layout.item_car_real_picture) {
    /**
     * Holders are reused between rows, so every branch below sets each view's visibility
     * explicitly instead of relying on the layout's defaults.
     */
    override fun convert(holder: BaseViewHolder, photo: VehicleDetailsModel.CarPhoto) {
        holder.setText(R.id.tvPictureTitle, photo.title)
            .setText(R.id.tvOutsideDes, photo.desc)
        // The description text and its label are hidden together when desc is null or empty, so no
        // bare label is left showing.
        if (photo.desc.isNullOrEmpty()) {
            holder.setGone(R.id.tvOutsideDes, true)
                .setGone(R.id.tvOutsideLabel, true)

        } else {
            holder.setVisible(R.id.tvOutsideDes, true)
                .setVisible(R.id.tvOutsideLabel, true)
        }

        //实际展示多少张图片
        val actualShowCount: Int = photo.images?.size ?: 0
        holder.getView<View>(R.id.ivOutside).clickListener { v: View ->
            onImageClick.invoke(photo.images[0], v)
        }
        // The image behind the left slot depends on the count. With two images, left shows
        // images[0]. With three or more, the large ivOutside takes images[0] and left takes
        // images[1].
        holder.getView<View>(R.id.ivImageInOneLeft).clickListener { v: View ->
            if (actualShowCount <= 2) {
                onImageClick.invoke(photo.images[0], v)
            } else {
                onImageClick.invoke(photo.images[1], v)
            }
        }
        // Right is always one step after left: images[1] when there are two images, images[2] when
        // there are three or more.
        holder.getView<View>(R.id.ivImageInOneRight).clickListener { v: View ->
            if (actualShowCount <= 2) {
                onImageClick.invoke(photo.images[1], v)
            } else {
                onImageClick.invoke(photo.images[2], v)
            }
        }

        //根据image实际数量定义哪些图片展示
        when (actualShowCount) {
            0 -> {
                //三张图片都隐藏
                holder.setGone(R.id.ivImageInOneLeft, true)
                    .setGone(R.id.ivImageInOneRight, true)
                    .setGone(R.id.ivOutside, true)
            }

            1 -> {
                //只显示ivOutside
                holder.setGone(R.id.ivImageInOneLeft, true)
                    .setGone(R.id.ivImageInOneRight, true)
                    .setVisible(R.id.ivOutside, true)
                val ivOutside = holder.getView<ImageView>(R.id.ivOutside)
                ivOutside.loadUrl(photo.images?.get(0)?.url)
            }

            2 -> {
                //显示左右
                holder.setVisible(R.id.ivImageInOneLeft, true)
                    .setVisible(R.id.ivImageInOneRight, true)
                    .setGone(R.id.ivOutside, true)
                val ivImageInOneLeft = holder.getView<ImageView>(R.id.ivImageInOneLeft)
                ivImageInOneLeft.loadUrl(photo.images?.get(0)?.url)
                val ivImageInOneRight = holder.getView<ImageView>(R.id.ivImageInOneRight)
                ivImageInOneRight.loadUrl(photo.images?.get(1)?.url)
            }

            else -> {
                //三张图片都显示
                holder.setVisible(R.id.ivImageInOneLeft, true)
                    .setVisible(R.id.ivImageInOneRight, true)
                    .setVisible(R.id.ivOutside, true)
                // Any count of three or more lands here and only the first three images are used;
                // with five images, for example, outside, left and right show images 0, 1 and 2.
                val ivOutside = holder.getView<ImageView>(R.id.ivOutside)
                ivOutside.loadUrl(photo.images?.get(0)?.url)
                val ivImageInOneLeft = holder.getView<ImageView>(R.id.ivImageInOneLeft)
                ivImageInOneLeft.loadUrl(photo.images?.get(1)?.url)
                val ivImageInOneRight = holder.getView<ImageView>(R.id.ivImageInOneRight)
                ivImageInOneRight.loadUrl(photo.images?.get(2)?.url)
            }
        }
    }
}
