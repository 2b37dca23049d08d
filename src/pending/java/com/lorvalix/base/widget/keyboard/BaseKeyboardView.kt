/*
 * Draws a keyboard whose keys can be restyled one by one through the key style of a BaseKeyboard.
 * When such a style is present, onDraw lets KeyboardView draw first and then onRefreshKey paints
 * every key again with the style's background, label, text size and text colour. Where the style
 * gives nothing, it falls back to values copied once in init from KeyboardView's private fields.
 * Each key is drawn by moving the canvas to the key's origin and then moving it back.
 */
package com.lorvalix.base.widget.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import app.reflect.ReflectUtil

open class BaseKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): KeyboardView(context, attrs, defStyleAttr) {
    private var rClipRegion: Rect? = null
    private var rInvalidatedKey: Keyboard.Key? = null
    /**
     * Declared before the init block, so it exists when init sets it up. It is used only when the
     * base class's mPaint cannot be read.
     */
    val paint = Paint()
    private var rKeyBackground: Drawable? = null
    private var rLabelTextSize = 0
    private var rKeyTextSize = 0
    private var rKeyTextColor    = 0
    private var rShadowColor     = 0
    private var rShadowRadius    = 0f

  init {
      // Copy KeyboardView's private styling fields via reflection
      rKeyBackground = ReflectUtil.getFieldValue(this, "mKeyBackground") as? Drawable
      // The superclass constructor has already run here, so these fields hold the base view's
      // attribute values. A field that is missing or of another type gives 0 or 0f, which means
      // zero text size or a fully transparent colour.
      rLabelTextSize = (ReflectUtil.getFieldValue(this, "mLabelTextSize") as? Int) ?: 0
      rKeyTextSize = (ReflectUtil.getFieldValue(this, "mKeyTextSize") as? Int) ?: 0
      rKeyTextColor = (ReflectUtil.getFieldValue(this, "mKeyTextColor") as? Int) ?: 0
      rShadowColor = (ReflectUtil.getFieldValue(this, "mShadowColor") as? Int) ?: 0
      rShadowRadius = (ReflectUtil.getFieldValue(this, "mShadowRadius") as? Float) ?: 0f

      paint.textAlign = Paint.Align.CENTER
      paint.isAntiAlias = true
  }


    /**
     * When shifted, labels shorter than 3 characters whose first character is lowercase are
     * uppercased whole: "ab" and "aB" become "AB", while "abc" is left as it is.
     */
    private fun adjustCase(label: CharSequence): CharSequence? {
        var label = label
        if (keyboard.isShifted && label != null && label.length < 3 && Character.isLowerCase(
                label[0]
            )
        ) {
            label = label.toString().uppercase()
        }
        return label
    }

    // Redraws every key, applying the overrides of the keyboard's KeyStyle
    private fun onRefreshKey(canvas: Canvas) {
        // Prefers the base view's own mPaint, so the colour, size and shadow set below change that
        // shared object.
        val paint: Paint = (ReflectUtil.getFieldValue(this, "mPaint") as? Paint) ?: paint
        // Padding inside each key, used to centre labels and icons; a zero Rect is used if it
        // cannot be read.
        val padding: Rect = (ReflectUtil.getFieldValue(this, "mPadding") as? Rect) ?: Rect(0, 0, 0, 0)

        paint.color = rKeyTextColor
        var paddingLeft = paddingLeft
        var paddingTop = paddingTop
        val keyboard = keyboard
        (keyboard as BaseKeyboard).prepareKeys()
        val keyboard1 = keyboard
        val style = (keyboard1 as BaseKeyboard).getKeyStyle()
        val keys = keyboard.keys
        val keyCount = keys.size
        for (i in 0 until keyCount) {
            val key = keys[i]
            var drawable: Drawable? = null
            // Background priority is the style's drawable for this key first, then the base view's
            // key background.
            drawable = if (style == null) {
                null
            } else {
                style.getKeyBackound(key)
            }
            if (drawable == null) {
                drawable = rKeyBackground
            }
            val drawableState = key.currentDrawableState
            drawable?.let { d ->
                d.state = drawableState
            }
            var label: CharSequence? = null
            label = if (style == null) {
                null
            } else {
                style.getKeyLabel(key)
            }
            if (label == null) {
                label = key.label
            }
            var labelStr: String? = null
            labelStr = label?.let {
                adjustCase(it).toString()
            }
            val bounds = drawable!!.bounds
            // Bounds start at 0,0 because the canvas is moved to the key's origin; they are reset
            // only when the key's size differs.
            if (key.width != bounds.right || key.height != bounds.bottom) {
                drawable.setBounds(0, 0, key.width, key.height)
            }
            // The view's padding is added to the key's position. The matching negative move at the
            // end of the loop must run for each key, or later keys would be offset.
            canvas.translate((key.x + paddingLeft).toFloat(), (key.y + paddingTop).toFloat())
            drawable.draw(canvas)
            if (labelStr != null) {
                // Size priority is the style's size, then the label size for multi-character
                // labels on single-code keys, then the key text size. "Del" with one code uses
                // rLabelTextSize, and "a" uses rKeyTextSize.
                var textSize: Float?  = if (style == null) null else style.getKeyTextSize(key)
                if (textSize != null) {
                    paint.textSize = textSize
                    paint.typeface = Typeface.DEFAULT
                } else if (labelStr.length > 1 && key.codes.size < 2) {
                    paint.textSize = rLabelTextSize.toFloat()
                    paint.typeface = Typeface.DEFAULT
                } else {
                    paint.textSize = rKeyTextSize.toFloat()
                    paint.typeface = Typeface.DEFAULT

                }
                var integer: Int? = null
                integer = if (style == null) null else style.getKeyTextColor(key)
                if (integer != null) {
                    paint.color = integer!!
                } else {
                    paint.color = rKeyTextColor
                }
                paint.setShadowLayer(rShadowRadius, 0f, 0f, rShadowColor)
                // x is the centre of the padded width. y is the padded centre plus half of
                // (textSize − descent): height 60, zero padding, size 20 and descent 5 give 30 +
                // 7.5 = 37.5.
                canvas.drawText(
                    labelStr,
                    ((key.width - padding.left - padding.right) / 2 + padding.left).toFloat(),
                    ((key.height - padding.top - padding.bottom) / 2 + (paint.textSize - paint.descent()) / 2 + padding.top),
                    paint
                )
                // Clears the shadow so it does not carry over to other drawing done with this
                // shared paint.
                paint.setShadowLayer(0f, 0f, 0f, 0)
            } else {
                var icon = key.icon
                if (icon != null) {
                    // Centres the icon inside the padded area; this translate is undone before the
                    // key's own translate is undone.
                    val drawableX =
                        (key.width - padding.left - padding.right - icon.getIntrinsicWidth()) / 2 + padding.left
                    val drawableY =
                        (key.height - padding.top - padding.bottom - key.icon.getIntrinsicHeight()) / 2 + padding.top
                    canvas.translate(drawableX.toFloat(), drawableY.toFloat())
                    key.icon.setBounds(
                        0,
                        0,
                        key.icon.getIntrinsicWidth(),
                        key.icon.getIntrinsicHeight()
                    )
                    key.icon.draw(canvas)
                    canvas.translate(-drawableX.toFloat(), -drawableY.toFloat())
                }
            }
            canvas.translate((-key.x -paddingLeft).toFloat(), (-key.y - paddingTop).toFloat())
        }
        rInvalidatedKey = null
    }


    /**
     * Without a BaseKeyboard that has a non-null style, only the standard drawing happens. With a
     * null canvas, super is called but no keys are redrawn.
     */
    override fun onDraw(canvas: Canvas?) {
        if( keyboard != null && keyboard is BaseKeyboard){
            val keyboard = keyboard
            if ((keyboard as BaseKeyboard).getKeyStyle() != null){
                super.onDraw(canvas)
                canvas?.let { c ->
                    onRefreshKey(c)
                }
                return
            }
        }
        super.onDraw(canvas)
    }
}
