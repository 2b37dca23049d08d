/*
 * A Glide target that sets the ImageView's dimensionRatio to "H,<height/width>" once the drawable
 * arrives and then shows it. The view therefore follows the image's aspect, and its parent must be
 * a ConstraintLayout or the cast fails. Example: a 400×300 drawable gives "H,0.75". Clearing
 * restores the placeholder.
 */
package com.lorvalix.app.ui.buy.detail.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class RatioImageTarget(private val imageView: ImageView) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        //按图片原始宽高比重新调整高度
        val intrinsicWidth = resource.intrinsicWidth //原始宽
        val intrinsicHeight = resource.intrinsicHeight //原始高
        val ratio = intrinsicHeight.toFloat() / intrinsicWidth
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = "H,$ratio"
        imageView.layoutParams = layoutParams
        imageView.setImageDrawable(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }

}
