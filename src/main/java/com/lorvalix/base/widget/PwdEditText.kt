/*
 * An edit field whose right-hand eye icon switches the text between masked and plain when tapped,
 * with an optional red underline drawn beneath the text. init reads the styled attributes, loads
 * and sizes the eye and bottom-line drawables, and installs them as the right and bottom compound
 * drawables. onTouchEvent detects a release over the eye area and calls onEyeClick, which swaps
 * the transformation method and the icon together. onDraw paints the underline only while
 * mShowLine is set.
 */
package com.lorvalix.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.lorvalix.base.R

class PwdEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Left edge of the underline in pixels, 15dp converted for the screen density; 30px at density
     * 2.
     */
    private var mStartX = 0f

    private var mPaint = Paint()
    private var mHideDrawable: Drawable? = null
    private var mShowDrawable: Drawable? = null
    private var mLineDrawable: Drawable? = null
    private var mShowLine = true

    init {
        init(context, attrs)
    }

    private fun initPaint() {
        mPaint.color = Color.RED
        mPaint.strokeWidth = 10f
        mPaint.style = Paint.Style.FILL
        mStartX = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f,
            this.resources.displayMetrics
        )
        // Clears the no-draw flag so that onDraw, and with it the underline, is called.
        setWillNotDraw(false)
    }

    private fun onEyeClick() {
        // Any method other than the password one counts as plain, so the first tap masks unmasked
        // text.
        if (transformationMethod == PasswordTransformationMethod.getInstance()) {
            transformationMethod = HideReturnsTransformationMethod.getInstance()
            setCompoundDrawables(
                compoundDrawables[0],
                compoundDrawables[1],
                mShowDrawable,
                mLineDrawable
            )
        } else {
            transformationMethod = PasswordTransformationMethod.getInstance()
            setCompoundDrawables(
                compoundDrawables[0],
                compoundDrawables[1],
                mHideDrawable,
                mLineDrawable
            )
        }
        // Puts the caret after the last character, or at 0 when the text is null.
        setSelection(this.text?.length ?: 0)
    }

    fun init(context: Context, attrs: AttributeSet?){
        val array = context.theme?.obtainStyledAttributes(attrs, R.styleable.PWdEditText, 0, 0)
        // A missing attribute defaults to true, but a null array turns the line off.
        mShowLine = array?.getBoolean(R.styleable.PWdEditText_pwd_under_line, true) ?: false
        val show = array?.getResourceId(R.styleable.PWdEditText_pwd_show_drawable, -1) ?: -1
        mShowDrawable = if(show != -1) {
            resources.getDrawable(show)
        }else{
            resources.getDrawable(R.drawable.view)
        }
        val hide = array?.getResourceId(R.styleable.PWdEditText_pwd_hide_drawable, -1) ?: -1
        mHideDrawable = if(hide != -1) {
            resources.getDrawable(hide)
        }else{
            resources.getDrawable(R.drawable.view_off)
        }
        if(mShowLine) {
            initPaint()
        }

        isSingleLine = true

        mLineDrawable = resources.getDrawable(R.drawable.bottom_line)
        mHideDrawable?.setBounds(0, 0, mHideDrawable?.intrinsicWidth!!, mHideDrawable?.intrinsicHeight!!)
        // Both eye icons take the hide icon's intrinsic size, so swapping them keeps the same
        // bounds.
        mShowDrawable?.setBounds(0, 0, mHideDrawable?.intrinsicWidth!!, mHideDrawable?.intrinsicHeight!!)
        mLineDrawable?.setBounds(0, 0, mLineDrawable?.intrinsicWidth!!, mLineDrawable?.intrinsicHeight!!)
        // Keeps any left and top drawables already set and starts with the hide icon on the right.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], mHideDrawable, mLineDrawable)
        array?.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (mShowLine) {
            // Runs from mStartX to the right edge, half a pixel above the bottom.
            canvas?.drawLine(mStartX, height - 0.5f, width.toFloat(), height - 0.5f, mPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The hit area is the drawable plus its padding; width 400, totalPaddingRight 80 and
        // paddingRight 16 accept x between 336 and 400.
        if (event?.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {
            // Toggle visibility when the touch lands on the right-hand eye drawable
            if (event.x > width - totalPaddingRight + paddingRight && event.x < width) {
                onEyeClick()
            }
        }
        // Always delegates, so focus and editing still happen after a toggle.
        return super.onTouchEvent(event)
    }
}
