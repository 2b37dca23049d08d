/*
 * Sets an ImageView's width to keep the image's aspect ratio at a fixed height.
 */
package app.ext

import android.widget.ImageView
import com.lorvalix.app.ext.parseSizeParams

//ImageView 扩展方法

/**
 * 根据图片宽高比例调整ImageView宽度（高度固定），使图片正常展示不变形
 */
fun ImageView.adjustWidthToRatio(imageUrl: String, height: Int) {
    val (width, imageHeight) = imageUrl.parseSizeParams()
    if (width <= 0 || imageHeight <= 0) {
        return
    }
    val layoutParams = layoutParams
    // Example: an image of 600x400 at height 200 gives width 300.
    layoutParams.width = (width * height) / imageHeight
    this.layoutParams = layoutParams
}
