/*
 * Glide listener that, when an image drawable arrives, works out its width-to-height ratio and
 * passes it to an optional per-request callback and, only while the adapter's showDesc is true, to
 * the adapter's imageReadyListener.
 */
package com.lorvalix.app.ui.buy.detail.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DrawableReadyListener(
    private val listener: ((Float) -> Unit)?,
    private val adapter: VideoImageAdapter,
) : RequestListener<Drawable> {

    @SuppressLint("CheckResult")
    override fun onResourceReady(
        drawable: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        if (drawable != null) {
            // Ratio is intrinsic width over height, e.g. 1080 by 720 gives 1.5.
            val value = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
            // 图片比例
            listener?.invoke(value)
            if (adapter.showDesc) {
                adapter.imageReadyListener?.invoke(value)
            }
        }
        // Returning false lets Glide still set the drawable on the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        // Failures are not reported; false lets Glide show the error drawable.
        return false
    }
}
