/*
 * Lets the base KeyboardView draw the whole keyboard, then paints over selected keys with its own
 * backgrounds and text. onDraw walks the keys and picks a background by each key's first code,
 * then calls drawKeyBackground and drawText for that key. Two public fields set what is drawn:
 * mOpenSounds chooses the drawable for key -6, and mInputLength supplies the number shown on key
 * -8. Text size comes from KeyboardView's private mLabelTextSize, read by reflection on each draw.
 */
package com.lorvalix.base.widget.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import com.lorvalix.base.R
import java.lang.reflect.Field

class VinKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): KeyboardView(context, attrs, defStyleAttr) {
    /**
     * Reassigned from the view's current keyboard on every onDraw, so it follows setKeyboard
     * without any extra call.
     */
    private var mKeyBoard: Keyboard? = null
    /**
     * Read only while drawing, so a change shows on the next draw of the view.
     */
    var mOpenSounds = true
    /**
     * Shown on key -8 in place of its label, followed by a one-character suffix: a value of 5
     * draws "5" plus that suffix.
     */
    var mInputLength = 0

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

    /**
     * For key -6 the drawableId argument is ignored; the blue or gray drawable is chosen from
     * mOpenSounds and drawn in its default state. Bounds use key.x and key.y directly, with no
     * view padding added.
     */
    private fun drawKeyBackground(drawableId: Int, canvas: Canvas, key: Keyboard.Key) {
        val nowKey = key.codes[0]
        val drawable: Drawable
        if (nowKey == -6) {
            if (mOpenSounds) {

                drawable = resources.getDrawable(R.drawable.keyboard_xiaolaba_blue)
            } else {
                drawable = resources.getDrawable(R.drawable.keyboard_xiaolaba_gray)
            }
        } else {
            drawable = resources.getDrawable(drawableId)
            val drawableState = key.currentDrawableState
            // Keys whose first code is 0 keep the drawable's default state, so they never show a
            // pressed look.
            if (key.codes[0] != 0) {
                drawable.state = drawableState
            }
        }
        val left = key.x
        val top = key.y
        drawable.setBounds(left, top, left + key.width, top + key.height)
        drawable.draw(canvas)
    }

    /**
     * A new Paint is built on each call. The text colour is chosen by key code: -4 is white, 73,
     * 79 and 81 use text_gray, and all others are black.
     */
    private fun drawText(canvas: Canvas, key: Keyboard.Key) {
        val bounds = Rect()
        val paint = Paint()
        paint.textAlign = Paint.Align.CENTER
        paint.isAntiAlias = true
        val nowKey = key.codes[0]
        when(nowKey){
            -4->{
                paint.color = 0xFFFFFFFF.toInt()
            }
            73,79,81->{
                val color = resources.getColor(R.color.text_gray)
                paint.color = color
            }
            else ->{
                paint.color = Color.BLACK
            }
        }

        if (key.label != null) {
            var textSize = 0
            // A label longer than one character on a key with a single code is drawn bold;
            // otherwise the normal typeface is used. Both branches take the same size, so "OK"
            // with one code is bold and "A" is not.
            if (key.label.toString().length > 1 && key.codes.size < 2) {
                try {
                    // If the field is missing or cannot be read, the stack trace is printed and
                    // textSize stays 0, so the label is drawn at size 0.
                    val f: Field = KeyboardView::class.java.getDeclaredField("mLabelTextSize")
                    f.isAccessible = true
                    textSize = Integer.parseInt(f.get(this).toString())
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                paint.textSize = textSize.toFloat()
                paint.typeface = Typeface.DEFAULT_BOLD
            } else {
                try {
                    val f: Field = KeyboardView::class.java.getDeclaredField("mLabelTextSize")
                    f.isAccessible = true
                    textSize = Integer.parseInt(f.get(this).toString())
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                paint.textSize = textSize.toFloat()
                paint.typeface = Typeface.DEFAULT
            }
            // The bounds are measured from the label even for key -8, whose drawn string differs.
            // The baseline is the key's centre plus half the text height: y=100, height=60 and a
            // text height of 20 give 140.
            paint.getTextBounds(key.label.toString(), 0, key.label.toString().length, bounds)
            canvas.drawText(
                if (key.codes[0] == -8) mInputLength.toString() + "位" else key.label.toString(),
                key.x + key.width / 2f,
                key.y + key.height / 2f + bounds.height() / 2,
                paint
            )
        } else if (key.icon != null) {
            // Centres the icon at its intrinsic size. A key 80 wide with a 24-wide icon is inset
            // by 28 on each side.
            key.icon.setBounds(
                key.x + (key.width - key.icon.intrinsicWidth) / 2,
                key.y + (key.height - key.icon.intrinsicHeight) / 2,
                key.x + (key.width - key.icon.intrinsicWidth) / 2 + key.icon.intrinsicWidth,
                key.y + (key.height - key.icon.intrinsicHeight) / 2 + key.icon.intrinsicHeight
            )
            key.icon.draw(canvas)
        }
    }
    /**
     * Only keys whose first code is -5, -6, -4, -8, 73, 79 or 81 are redrawn; every other key
     * keeps the base class's drawing. This needs a non-null canvas.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mKeyBoard = keyboard
        if (mKeyBoard != null) {
            val keys = mKeyBoard!!.keys
            if (keys != null) {
                for (key in keys) {
                    val keyId = key.codes!![0]
                    if (keyId == -5) {
                        var key_abc_del_bg = R.drawable.key_abc_del_bg
                        drawKeyBackground(key_abc_del_bg, canvas!!, key)
                        drawText(canvas, key)

                    } else if (keyId == -6) {
                        var xiaolaba_bg = R.drawable.xiaolaba_bg
                        drawKeyBackground(xiaolaba_bg, canvas!!, key)
                        drawText(canvas, key)
                    } else if (keyId == -4) {
                        var keyboard_confirm_bg = R.drawable.keyboard_confirm_bg
                        drawKeyBackground(keyboard_confirm_bg, canvas!!, key)
                        drawText(canvas, key)
                    } else if (keyId == -8) {
                        var gray_bg = R.drawable.gray_bg
                        drawKeyBackground(gray_bg, canvas!!, key)
                        drawText(canvas, key)
                    } else if (keyId == 81||keyId==73||keyId==79){
                        var gray_bg = R.drawable.gray_bg
                        drawKeyBackground(gray_bg, canvas!!, key)
                        drawText(canvas, key)                    }
                }
            }
        }
    }

}
