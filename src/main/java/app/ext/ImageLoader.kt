/*
 * Extension functions that load images into an ImageView with Glide, from a resource id or a URL
 * string. The URL loaders build one request from the view's context and can add rounded corners, a
 * center crop, a blur and a placeholder that is also used on error. The fit and adjust variants
 * attach a listener that changes the view's layout params once the drawable is ready, then return
 * false so Glide still puts the drawable into the view. loadUrlCenterCrop and preloadImages call
 * preload(), so only their listeners see the result.
 */
package app.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import util.DensityUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorvalix.app.R

private const val DEFAULT_IMAGE = R.drawable.default_image

fun ImageView.loadResourceId(resId: Int) {
    Glide.with(context).asDrawable().load(resId).into(this)
}

@JvmOverloads
fun ImageView.loadUrl(url: String?, radius: Int = 0, centerCrop: Boolean = false, blur: Boolean = false, placeholder: Int = DEFAULT_IMAGE) {
    if (!TextUtils.isEmpty(url)) {
        try {
            // Any exception thrown while the request is built ends the call without showing the
            // placeholder.
            val load = Glide.with(context).load(url)
            val options = RequestOptions()
            val transforms = mutableListOf<Transformation<Bitmap>>()
            if (radius != 0) {
                transforms.add(RoundedCorners(DensityUtil.dp2px(radius)))
            }
            if (centerCrop) {
                // Inserted at index 0 so the crop runs before the rounded corners. Corners applied
                // to the uncropped bitmap would be cut off by the crop.
                transforms.add(0, CenterCrop())
            }
            if (blur) {
                // Appended last, so the blur applies to the already cropped and rounded bitmap.
                transforms.add(BlurTransformation(25))
            }
            if (transforms.isNotEmpty()) {
                // Only called when at least one transform was chosen, so a plain load keeps
                // Glide's default options.
                options.transform(*transforms.toTypedArray())
            }
            if (placeholder != 0) {
                load.apply(options).placeholder(placeholder).error(placeholder).into(this)
            } else {
                load.apply(options).into(this)
            }
            return
        } catch (e: Exception) {
            return
        }
    }
    if (placeholder != 0) {
        setImageResource(placeholder)
    }
}

fun preloadImages(images: List<String>?, context: Context, width: Int, height: Int, onLoadListener: (position: Int) -> Unit) {
    // One character is appended per successfully loaded image
    val stringBuilder = StringBuffer()
    if (images != null) {
        images.forEachIndexed { position, item ->
            Glide.with(context).load(item).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    // Reports the index of the failed image. A failure never adds to the count, so
                    // after any failure the -1 completion call can no longer happen.
                    onLoadListener(position)
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    stringBuilder.append("1")
                    // Example: with 3 images all loaded, the third success makes the length 3 and
                    // calls onLoadListener(-1). An empty list starts no request and never calls
                    // back.
                    if (stringBuilder.length == images.size) {
                        onLoadListener(-1)
                    }
                    return false
                }
            }).preload()
        }
    }
}

fun ImageView.loadUrlCenterCrop(url: String?, w: Int = 0, h: Int = 0) {
    val url2 = url
    if (!(url2 == null || url2.isEmpty()) && context != null) {
        // Skips the load when the context is an Activity that is finishing.
        if ((context !is Activity) || !(context as Activity).isFinishing) {
            // The bitmap is loaded with preload(), so Glide sets nothing on the view. The listener
            // crops the bitmap to the view's aspect ratio and sets the result itself.
            Glide.with(context).asBitmap().load(url).listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    if (resource != null) {
                        try {
                            val width = resource.getWidth()
                            var height = resource.getHeight()
                            // Falls back to the h parameter only when the decoded bitmap reports
                            // height 0. w is not read.
                            if (height == 0) {
                                height = h
                            }
                            val f = width.toFloat()
                            val f2 = f / height.toFloat()
                            val f3 = this@loadUrlCenterCrop.getWidth().toFloat()
                            val f4 = f3 / this@loadUrlCenterCrop.getHeight().toFloat()
                            // A view with zero height, or one not laid out yet, gives a ratio that
                            // is infinite or NaN. In that case, or when the ratios already match,
                            // the bitmap is shown uncropped.
                            if (f2 == f4 || !(f4 > 0f && f4.isFinite())) {
                                this@loadUrlCenterCrop.post { this@loadUrlCenterCrop.setImageBitmap(resource) }
                            } else if (f2 > f4) {
                                // Crop horizontally around the center to match the view's aspect ratio
                                val cropWidth = (height * f4).toInt()
                                // Example: a 400x200 bitmap (ratio 2) in a 100x100 view (ratio 1)
                                // gives cropWidth 200 and an x offset of 100.
                                val bitmap: Bitmap = Bitmap.createBitmap(resource, (width - cropWidth) / 2, 0, cropWidth, height)
                                this@loadUrlCenterCrop.post { this@loadUrlCenterCrop.setImageBitmap(bitmap) }
                            } else {
                                // Crop vertically around the center to match the view's aspect ratio
                                val bitmap: Bitmap = Bitmap.createBitmap(resource, 0, (height - ((f / f4).toInt())) / 2, width, (f / f4).toInt())
                                this@loadUrlCenterCrop.post { this@loadUrlCenterCrop.setImageBitmap(bitmap) }
                            }
                        } catch (e: Exception) {
                            // Errors from cropping are only printed, and the view keeps its
                            // previous image.
                            e.printStackTrace()
                        }
                    }
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    return false
                }
            }).preload()
        }
    }
}

fun ImageView.loadUrlFitHeight(url: String?, radius: Int = 0, placeholder: Int = DEFAULT_IMAGE) {
    val url2 = url
    if (!(url2 == null || url2.isEmpty())) {
        val options = RequestOptions()
        if (radius != 0) {
            options.transform(RoundedCorners(DensityUtil.dp2px(radius)))
        }
        if (placeholder != 0) {
            options.placeholder(placeholder).error(placeholder)
        }
        Glide.with(context).load(url).apply(options).listener(object : RequestListener<Drawable> {
            // Stretches the image and adjusts the view width to keep its aspect ratio
            @SuppressLint("CheckResult")
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // FIT_XY stretches the drawable to fill the view. The width computed below keeps
                // that stretch free of distortion.
                if (this@loadUrlFitHeight.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    this@loadUrlFitHeight.setScaleType(ImageView.ScaleType.FIT_XY)
                }
                val vl: ViewGroup.LayoutParams = this@loadUrlFitHeight.layoutParams
                val viewHeight = this@loadUrlFitHeight.height - this@loadUrlFitHeight.paddingTop - this@loadUrlFitHeight.paddingBottom
                if (resource == null) {
                    return false
                }
                // When the intrinsic width is 0, this float division yields Infinity or NaN
                // instead of throwing, and the check below then skips the resize.
                val factor = resource.intrinsicHeight.toFloat() / resource.intrinsicWidth.toFloat()
                if (resource.intrinsicWidth == 0) {
                    return false
                }
                // Example: a 200x100 image gives factor 0.5. A content height of 300 then gives a
                // width of 600 plus the horizontal padding.
                vl.width = (viewHeight / factor).toInt() + this@loadUrlFitHeight.paddingLeft + this@loadUrlFitHeight.paddingRight
                this@loadUrlFitHeight.layoutParams = vl
                // Returning false lets Glide go on and set the drawable into the view.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return false
            }
        }).into(this)
    }
}

fun ImageView.loadUrlFitWidth(url: String?, radius: Int = 0, placeholder: Int = DEFAULT_IMAGE) {
    val url2 = url
    if (!(url2 == null || url2.isEmpty())) {
        val options = RequestOptions()
        if (radius != 0) {
            options.transform(RoundedCorners(DensityUtil.dp2px(radius)))
        }
        if (placeholder != 0) {
            options.placeholder(placeholder).error(placeholder)
        }
        Glide.with(context).load(url).apply(options).listener(object : RequestListener<Drawable> {
            // Stretches the image and adjusts the view height to keep its aspect ratio
            @SuppressLint("CheckResult")
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                if (this@loadUrlFitWidth.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    this@loadUrlFitWidth.setScaleType(ImageView.ScaleType.FIT_XY)
                }
                val vl: ViewGroup.LayoutParams = this@loadUrlFitWidth.layoutParams
                val viewWidth = this@loadUrlFitWidth.width - this@loadUrlFitWidth.paddingLeft - this@loadUrlFitWidth.paddingRight
                if (resource == null) {
                    return false
                }
                // When the intrinsic height is 0, the float division does not throw, and the next
                // check returns before the layout is changed.
                val factor = resource.intrinsicWidth.toFloat() / resource.intrinsicHeight.toFloat()
                if (resource.intrinsicHeight == 0) {
                    return false
                }
                // Example: a 300x150 image gives factor 2. A content width of 600 then gives a
                // height of 300 plus the vertical padding.
                vl.height = (viewWidth / factor).toInt() + this@loadUrlFitWidth.paddingTop + this@loadUrlFitWidth.paddingBottom
                this@loadUrlFitWidth.layoutParams = vl
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return false
            }
        }).into(this)
    }
}

fun ImageView.loadUrlAdjustSize(url: String?) {
    val url2 = url
    if (!(url2 == null || url2.isEmpty())) {
        // Always uses DEFAULT_IMAGE as both placeholder and error image. The RequestOptions()
        // applied here is empty and adds nothing.
        Glide.with(context).load(url).placeholder(DEFAULT_IMAGE).error(DEFAULT_IMAGE).apply(RequestOptions()).listener(object : RequestListener<Drawable> {
            @SuppressLint("CheckResult")
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                val vl: ViewGroup.LayoutParams = this@loadUrlAdjustSize.layoutParams
                if (resource != null) {
                    // Padding is not subtracted here, unlike in the fit variants.
                    val aspectRatio = resource.intrinsicWidth.toFloat() / resource.intrinsicHeight
                    val height = (this@loadUrlAdjustSize.width / aspectRatio).toInt()
                    // Fit to the current height when it is smaller than the height needed for the full width
                    if (this@loadUrlAdjustSize.height in 1 until height) {
                        vl.width = (this@loadUrlAdjustSize.height.toFloat() * aspectRatio).toInt()
                    } else {
                        vl.height = height
                    }
                    this@loadUrlAdjustSize.layoutParams = vl
                }
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return false
            }
        }).into(this)
    }
}
