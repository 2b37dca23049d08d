/*
 * Draws an optional badge string with a filled background beside a text view's own text. The badge
 * text, size, colors, margin and padding come from styled attributes in the constructor, and
 * setRightText can later swap the string and colors. On each draw, the base class first renders
 * the main text, then the badge is placed either right after the measured text or against the
 * right edge. The first draw with a non-empty badge also widens the right padding once, by the
 * badge width plus two margins and two paddings, so later layouts keep the main text out of the
 * badge area.
 */
package com.lorvalix.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.lorvalix.base.R
import kotlin.math.abs

class CommonTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private val rightPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val rightBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mRightTextStr = ""
    private var mRightTextSize = 10
    private var mRightTextBgColor = Color.parseColor("#fdf2f2")
    private var mRightTextColor = Color.parseColor("#db2222")
    private var mRightTextHMargin = 0//右文字间距
    private var mRightTextHPadding = 0//右文字背景填充大小
    private var mRightTextVPadding = 0//右文字背景填充大小
    /**
     * Becomes true after the first draw with a non-empty badge, so padding is added only once,
     * even if setRightText later changes the badge width.
     */
    private var isSetPadding = false

    init {
        // Without attributes the field defaults stay, so the badge string is empty and nothing is
        // drawn until setRightText supplies one.
        attrs?.run {
            context.theme?.obtainStyledAttributes(
                attrs, R.styleable.CommonTextView, 0, 0
            )?.let {
                mRightTextStr = it.getString(R.styleable.CommonTextView_rightText) ?: ""
                mRightTextSize =
                    it.getDimensionPixelSize(R.styleable.CommonTextView_rightTextSize, 10)
                mRightTextBgColor = it.getColor(
                    R.styleable.CommonTextView_rightTextBgColor, Color.parseColor("#fdf2f2")
                )
                mRightTextColor = it.getColor(
                    R.styleable.CommonTextView_rightTextColor, Color.parseColor("#db2222")
                )
                mRightTextHMargin = it.getDimensionPixelSize(
                    R.styleable.CommonTextView_rightTextHMargin, 0
                )
                mRightTextHPadding =
                    it.getDimension(R.styleable.CommonTextView_rightHPadding, 0f).toInt()
                mRightTextVPadding =
                    it.getDimension(R.styleable.CommonTextView_rightVPadding, 0f).toInt()
                it.recycle()
            }
        }
        rightPaint.run {
            density = resources.displayMetrics.density
            textSize = mRightTextSize.toFloat()
            color = mRightTextColor
        }
        rightBgPaint.run {
            color = mRightTextBgColor
            style = Paint.Style.FILL
        }
    }

    private fun drawRightText(canvas: Canvas) {
        if (mRightTextStr.isEmpty()) {
            return
        }
        val rightTextWidth = rightPaint.measureText(mRightTextStr)
        val measureText = this.paint.measureText(this.text.toString())
        var fixedLength = width.toFloat()
        // The fallback x leaves one padding and one margin between the badge's right side and the
        // view's width.
        fixedLength -= mRightTextHPadding + mRightTextHMargin + rightTextWidth
        // The badge follows the main text when left padding, text, both margins, both paddings and the badge fit
        // in the width. Otherwise it is pinned to the right edge. Example: width 300, text 100,
        // margin 8, padding 4, badge 30 gives paddingLeft + 154 < 300, so x = paddingLeft + 108. If it did not
        // fit, x would be 300 - 42 = 258.
        if (paddingLeft + measureText + (mRightTextHMargin * 2 + mRightTextHPadding * 2 + rightTextWidth) < width) {
            fixedLength = paddingLeft + measureText + mRightTextHMargin
        }
        // The baseline centers the glyphs vertically. Ascent is negative and descent positive, so
        // with height 40, ascent -10 and descent 3 the baseline is 20 + 3.5 = 23.5.
        val yPos = height / 2 + abs(rightPaint.ascent() + rightPaint.descent()) / 2
        var rect = Rect()
        rightPaint.getTextBounds(mRightTextStr, 0, mRightTextStr.length, rect)
        // The top of the background box centers the text-bounds height. With bounds 12 and height
        // 40 it is 14, so the box spans from 14 minus the vertical padding to 26 plus it.
        var h: Int = Math.abs(rect.height() - height) / 2
        canvas.drawRect(
            fixedLength - mRightTextHPadding.toFloat(),
            h.toFloat() - mRightTextVPadding,
            (fixedLength + rightTextWidth + mRightTextHPadding),
            h.toFloat() + rect.height() + mRightTextVPadding,
            rightBgPaint
        )
        canvas.drawText(mRightTextStr, fixedLength, yPos, rightPaint)
        if (!isSetPadding) {
            isSetPadding = true
            setPadding(
                paddingLeft,
                paddingTop,
                (paddingRight + rightTextWidth + mRightTextHMargin * 2 + mRightTextHPadding * 2).toInt(),
                paddingBottom
            )
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            drawRightText(this)
        }
    }

    fun setRightText(
        rightTextStr: String?,
        @ColorInt rightTextColor: Int,
        @ColorInt rightTextBgColor: Int
    ) {
        // A null string becomes empty, which hides the badge on the next draw. Both paints take
        // the new colors before invalidate requests that draw.
        this.mRightTextStr = rightTextStr ?: ""
        this.mRightTextBgColor = rightTextBgColor
        this.mRightTextColor = rightTextColor
        this.rightPaint.color = mRightTextColor
        this.rightBgPaint.color = mRightTextBgColor
        invalidate()
    }
}
