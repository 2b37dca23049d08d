/*
 * Turns a hot-area button's position strings and its image URL into a pixel rectangle inside a
 * container. calculateLayout parses x and y as floats. It reads the button's natural size from the
 * URL query through parseImageSize and parseQueryParams, then scales position and size by the
 * container width. It returns null whenever a size is non-positive or any input is missing or
 * unparsable. buildDimensionRatio builds the ratio string used to size that container.
 */
package com.lorvalix.app.view.imagearea

import kotlin.math.roundToInt

object ImageAreaLayoutCalculator {
    fun calculateLayout(
        x: String?,
        y: String?,
        imageUrl: String?,
        layoutHeight: Int,
        containerWidth: Int
    ): HotAreaLayout? {
        if (layoutHeight <= 0 || containerWidth <= 0 || x == null) {
            return null
        }
        val xRatio = x.toFloatOrNull() ?: return null
        if (y == null) {
            return null
        }
        val yRatio = y.toFloatOrNull() ?: return null
        val imgSize = parseImageSize(imageUrl) ?: return null
        // Size factor, for example containerWidth 1080 and layoutHeight 360 give 3.0, so a 100 px
        // wide image becomes 300 px.
        val heightScale = containerWidth.toFloat() / layoutHeight
        // Position factor, twice heightScale, so the same numbers give 1080 / 180 = 6.0.
        val horizontalScale = containerWidth.toFloat() / (layoutHeight.toFloat() / 2.0f)
        val maxXRatio = computeScale(xRatio, layoutHeight)
        val scaledWidth = (imgSize.width * heightScale).roundToInt()
        val scaledHeight = (imgSize.height * heightScale).roundToInt()
        // With layoutHeight 360, x "50" gives 50 / 1 * 6 = 300, while x "400" gives 400 / 3 * 6 =
        // 800.
        val left = (xRatio / maxXRatio * horizontalScale).roundToInt()
        // The y value is divided by the divisor chosen from y itself. Only left is clamped
        // below, so top is not clamped.
        val top = (yRatio / computeScale(yRatio, layoutHeight) * horizontalScale).roundToInt()
        // Keep the button horizontally inside the container
        return HotAreaLayout(left.coerceIn(0, (containerWidth - scaledWidth).coerceAtLeast(0)), top, scaledWidth, scaledHeight)
    }

    fun parseImageSize(imageUrl: String?): ImageSize? {
        if (imageUrl.isNullOrEmpty()) {
            return null
        }
        val params = parseQueryParams(imageUrl)
        val width = params["width"]?.toIntOrNull() ?: return null
        // "high" takes precedence, so if it is present but not an integer, "height" is never tried
        // and the result is null.
        val height = (params["high"] ?: params["height"])?.toIntOrNull() ?: return null
        if (width <= 0 || height <= 0) {
            return null
        }
        return ImageSize(width, height)
    }

    /**
     * Only the text between the first '?' and the next '#' is read, with no URL decoding, and
     * duplicate keys keep the last value. For example "a.png?width=100&high=50#t" yields
     * {width=100, high=50}.
     */
    fun parseQueryParams(url: String): Map<String, String> {
        val queryStart = url.indexOf("?")
        if (queryStart < 0 || queryStart == url.length - 1) {
            return emptyMap()
        }

        val hashStart = url.indexOf("#", queryStart + 1)
        val queryString = if (hashStart > queryStart) {
            url.substring(queryStart + 1, hashStart)
        } else {
            url.substring(queryStart + 1)
        }

        return queryString
            .split("&")
            .asSequence()
            .mapNotNull { part ->
                val separator = part.indexOf("=")
                // Pairs like "=5" or "width=" are dropped, and "a=b=c" splits at the first '='
                // into key "a" and value "b=c".
                if (separator <= 0 || separator == part.length - 1) {
                    null
                } else {
                    part.substring(0, separator) to part.substring(separator + 1)
                }
            }
            .toMap()
    }

    /**
     * For example 360 and 1080 give "H,360:1080", which is applied as a ConstraintLayout
     * dimensionRatio.
     */
    fun buildDimensionRatio(layoutHeight: Int, containerWidth: Int): String? {
        if (layoutHeight <= 0 || containerWidth <= 0) {
            return null
        }
        return "H,$layoutHeight:$containerWidth"
    }

    // Coordinates larger than the layout size are given at three times the scale
    fun computeScale(xRatio: Float, layoutHeight: Int): Float {
        // The comparison is strict, so with layoutHeight 360 a value of 360 keeps divisor 1 and
        // 361 uses 3.
        return if (xRatio > layoutHeight) 3f else 1f
    }

    data class ImageSize(
        val width: Int,
        val height: Int
    )

    /**
     * left and top are pixel offsets from the container's top-left corner.
     */
    data class HotAreaLayout(
        val left: Int,
        val top: Int,
        val width: Int,
        val height: Int
    )
}
