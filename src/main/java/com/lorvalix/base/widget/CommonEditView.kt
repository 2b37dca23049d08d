/*
 * Draws a borderless text field with its own left label, optional star and dot, right-side clear
 * and password-toggle icons, and an underline. The constructor reads styled attributes, decodes
 * the icon bitmaps and calls dealType, which maps the type code to an input type and length limit
 * before initFilters installs a character filter and a watcher that validates each edit and rolls
 * back rejected ones. onDraw paints these overlays after the text, and its first label pass fixes
 * the padding between label and icons. onTouchEvent hit-tests the right-side icons on finger-up,
 * and bitmaps are recycled on detach and decoded again on attach.
 */
package com.lorvalix.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.drawable.toBitmap
import com.lorvalix.base.R
import util.DensityUtil
import kotlin.math.absoluteValue

/**
 * 公用输入框
 */
class CommonEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {

    companion object {
        private val DEFAULT_BUTTON_PADDING = DensityUtil.dpToPx(5)
        private val DEFAULT_BUTTON_WIDTH = DensityUtil.dpToPx(20)

        const val COLOR_STAR = "#F50013"
        const val TEXT_DEFAULT_COLOR = "#111111"
    }

    //删除
    var showDelete = false

    //密码字符开关
    var isPasswordVisible = false

    /**
     * Gap and size of each right-side icon in pixels; icon placement, the reserved right padding
     * and the touch zones are all derived from these two values.
     */
    private var mBtnPadding = DensityUtil.dpToPx(8)
    private var mBtnWidth = DensityUtil.dpToPx(20)

    private var mTextPaddingLeft = DensityUtil.dpToPx(25)

    //paint
    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private var mLeftTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 左侧文字size
    private var mLeftTextSize = 16

    //左侧文字颜色
    private var mLeftTextColor = Color.parseColor(TEXT_DEFAULT_COLOR)

    //下划线
    var mShowLine = false
    private var mLineHeight = 1.0f

    //距离编辑框左侧距离
    private var mPaddingLeft = DensityUtil.dpToPx(20f)

    //左侧距离文本框距离
    private var mEdit2leftTextPadding = DensityUtil.dpToPx(25f)
    //右侧距离文本框距离
    var mPaddingRight = DensityUtil.dpToPx(20f)

    //明密文按钮是否为明文状态
    private var mEyeOpen = true

    /**
     * Snapshot of the text taken in beforeTextChanged, restored when the watcher rejects a change.
     */
    private var mInputText = ""

    //文字区域大小
    private var minRect = Rect()

    //是否显示左边文字前的*号
    private var showStar = false

    //当前输入设置
    private var mType = 0


    private var mClientType = ClientType.CYDERIX_CLIENT

    //显示可以输入最大长度
    private var maxLength = 0

    /**
     * Decoded icons; they are recycled in onDetachedFromWindow and decoded again from the stored
     * resource ids in onAttachedToWindow.
     */
    private var mBitmapClear: Bitmap? = null
    private var mBitmapVisible: Bitmap? = null
    private var mBitmapInvisible: Bitmap? = null

    /**
     * Resource ids are kept so the icons can be decoded again after a detach.
     */
    private var mClearResId = 0
    private var mVisibleResId = 0
    private var mInvisibleResId = 0

    //左边文字
    private var mLeftText: String? = null

    /**
     * When true and mRedDot is loaded, a dot is drawn right after the left label.
     */
    private var mShowTextDot = false

    //且红点
    private var mRedDot: Drawable? = null

    //下划线起始x
    private var mStartX = 0.0f

    /**
     * Pixels reserved on the right for the icons, added to mPaddingRight whenever padding is
     * applied.
     */
    private var mTextPaddingRight: Int = 0

    /**
     * One-shot flag: padding is computed only on the first draw that sets it, so later label or
     * size changes do not move the text area.
     */
    private var isSetPadding = false

    private var mLeftBaseLine = 0

    private var mLeftX = 0

    //删除按钮是否显示
    private var mDeleteVisible = false

    //resId为0时使用默认图片
    private fun createBitmap(context: Context, resId: Int, defaultResId: Int): Bitmap? {
        // A resId of 0 means nothing was resolved, so the default drawable is decoded instead.
        return if (0 != resId) {
            BitmapFactory.decodeResource(context.resources, resId)
        } else {
            BitmapFactory.decodeResource(context.resources, defaultResId)
        }
    }


    init {
        mPaint.style = Paint.Style.STROKE
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.strokeWidth = 0.5f

        // With no attrs the whole block is skipped: mShowLine stays false although the XML default
        // is true, and dealType is not run, so no filters or watcher are installed.
        attrs?.run {
            context.theme?.run {
                obtainStyledAttributes(attrs, R.styleable.CommonEditView, 0, 0)?.run {
                    //设置左边预留间距
                    mPaddingLeft = getDimension(R.styleable.CommonEditView_commonPaddingLeft, DensityUtil.dpToPx(20f))
                    mPaddingRight = getDimension(R.styleable.CommonEditView_commonPaddingRight, DensityUtil.dpToPx(20f))
                    //是否显示星号
                    showStar = this.getBoolean(R.styleable.CommonEditView_showStar, false)
                    //设置输入类型
                    mType = getInt(R.styleable.CommonEditView_common_type, 0)
                    mClientType = getInt(R.styleable.CommonEditView_client, ClientType.CYDERIX_CLIENT)
                    //最大限制长度
                    maxLength = getInteger(R.styleable.CommonEditView_maxLength, 0)
                    //设置清除按钮是否可用
                    showDelete = getBoolean(R.styleable.CommonEditView_showDelete, false)
                    //清除按钮icon
                    mClearResId = getResourceId(R.styleable.CommonEditView_deleteImage, R.drawable.icon_delete)
                    // The clear bitmap is decoded only when the clear button is enabled, which is
                    // why setDeleteResId and onAttachedToWindow check showDelete before decoding.
                    mBitmapClear = if (showDelete) {
                        createBitmap(context, mClearResId, R.drawable.icon_delete)
                    } else {
                        null
                    }
                    //是否显示明密文按钮
                    isPasswordVisible = getBoolean(R.styleable.CommonEditView_showEye, false)
                    //明密文按钮icon
                    if (isPasswordVisible) {
                        mVisibleResId = getResourceId(R.styleable.CommonEditView_eyeShowImg, R.drawable.view)
                        mInvisibleResId = getResourceId(R.styleable.CommonEditView_eyeCloseImg, R.drawable.view_off)
                        mBitmapVisible = createBitmap(context, mVisibleResId, R.drawable.view)
                        mBitmapInvisible = createBitmap(context, mInvisibleResId, R.drawable.view_off)
                    }
                    //左边文字
                    mLeftText = getString(R.styleable.CommonEditView_leftText)
                    //左边文字大小
                    mLeftTextSize = getDimensionPixelSize(R.styleable.CommonEditView_leftTextSize, 16)
                    //左边文字颜色
                    mLeftTextColor = getColor(R.styleable.CommonEditView_leftTextColor, Color.parseColor(TEXT_DEFAULT_COLOR))
                    if (!mLeftText.isNullOrEmpty()) {
                        mLeftTextPaint.density = resources.displayMetrics.density
                        mLeftTextPaint.textSize = mLeftTextSize.toFloat()
                        mLeftTextPaint.color = mLeftTextColor
                        // Measures the label bounds into minRect with the paint configured just
                        // above.
                        mLeftTextPaint.getTextBounds(mLeftText, 0, mLeftText!!.length, minRect)
                    } else {
                        mDeleteVisible = false
                    }
                    //是否绘制下划线
                    mShowLine = getBoolean(R.styleable.CommonEditView_showLine, true)
                    //下划线起始点
                    mStartX = getDimension(R.styleable.CommonEditView_startX, DensityUtil.dpToPx(16f))
                    //下划线粗细
                    mLineHeight = getDimension(R.styleable.CommonEditView_lineHeight, 0.5f)

                    if (mShowLine) {
                        //下划线颜色
                        mLinePaint.color = getColor(R.styleable.CommonEditView_underLineColor, Color.BLACK)
                        mLinePaint.strokeWidth = mLineHeight
                    }

                    // Example: with mBtnPadding 16 px and mBtnWidth 40 px, both icons reserve 16*2
                    // + 40*2 = 112 px, a single icon 56 px, and none 0.
                    mTextPaddingRight = when {
                        showDelete && isPasswordVisible -> mBtnPadding * 2 + mBtnWidth * 2
                        showDelete || isPasswordVisible -> mBtnPadding + mBtnWidth
                        else -> 0
                    }
                    // Runs after mType and maxLength are read, because dealType may override
                    // maxLength and initFilters builds the length filter from it.
                    dealType()
                    recycle()
                }
            }
        }
        // Removing the default background leaves only the custom underline; setWillNotDraw(false)
        // keeps onDraw being called.
        setBackground(null)
        setWillNotDraw(false)
    }

    /**
     * 设置输入类型
     */
    private fun dealType() {
        // Type codes: 1 is phone with 11 chars; 2 and 7 allow 18 chars; 6 is numeric with 5; 3 is
        // numeric with 6; 8 only forces a single line. Other codes keep the XML maxLength and
        // input type.
        when (mType) {
            1 -> {
                inputType = InputType.TYPE_CLASS_PHONE
                maxLength = 11
                setSingleLine(true)
            }
            2 -> {
                maxLength = 18
                setSingleLine(true)
            }
            7 -> {
                maxLength = 18
                setSingleLine(true)
            }
            8 -> {
                setSingleLine(true)
            }
            6 -> {
                setInputType(InputType.TYPE_CLASS_NUMBER)
                maxLength = 5
                setSingleLine(true)
            }
            3 -> {
                setInputType(InputType.TYPE_CLASS_NUMBER)
                maxLength = 6
                setSingleLine(true)
            }
        }
        initFilters()
    }

    /**
     * 绘画清除按钮
     */
    private fun drawClearButton(canvas: Canvas?) {
        mBitmapClear?.run {
            // Placed left of the eye icon when both show. Example: width 1000, scrollX 0,
            // mPaddingRight 40, mBtnWidth 40 and mBtnPadding 16 give right = 1000 - 40 - 56 = 904
            // and left 864; scrollX is added so the icon stays fixed while text scrolls.
            val right = (this@CommonEditView.width + this@CommonEditView.scrollX - mPaddingRight - if (isPasswordVisible) this@CommonEditView.mBtnWidth + this@CommonEditView.mBtnPadding else 0).toFloat()
            val left = (this@CommonEditView.width + this@CommonEditView.scrollX - this@CommonEditView.mBtnWidth - mPaddingRight - if (isPasswordVisible) this@CommonEditView.mBtnWidth + this@CommonEditView.mBtnPadding else 0).toFloat()
            // Centers the square icon vertically: height 100 and mBtnWidth 40 give top 30 and
            // bottom 70.
            val top = (this@CommonEditView.height - mBtnWidth) / 2 + this@CommonEditView.scrollY
            val bottom = top + this@CommonEditView.mBtnWidth
            val rect = Rect(left.toInt(), top, right.toInt(), bottom)
            canvas?.apply {
                drawBitmap(this@run, null, rect, this@CommonEditView.mPaint)
            }
        }
    }

    private fun drawLeftText(canvas: Canvas?) {
        mLeftText?.run {
            // Ascent is negative, so |descent + ascent| / 2 is half the glyph height; with ascent
            // -30, descent 8 and height 100 the baseline is 11 + 50 = 61, centering the label.
            val baseLine = (mLeftTextPaint.descent() + mLeftTextPaint.ascent()).absoluteValue / 2 + this@CommonEditView.height / 2

            var leftX = mPaddingLeft + scrollX
            // The star is drawn in COLOR_STAR, then the paint color is restored and the label is
            // shifted right by the star's width.
            if (showStar) {
                mLeftTextPaint.color = Color.parseColor(COLOR_STAR)
                canvas?.drawText("*", mPaddingLeft + scrollX, baseLine + scrollY, mLeftTextPaint)
                mLeftTextPaint.color = mLeftTextColor
                leftX += mLeftTextPaint.measureText("*")
            }
            //绘制文字
            canvas?.drawText(this, leftX, baseLine + scrollY, mLeftTextPaint)

            //绘制完text的右边边距
            var right = leftX + mLeftTextPaint.measureText(mLeftText)
            // The dot is converted to a bitmap on each draw and centered on the view's height;
            // right is pushed past it so the padding clears it.
            if (mShowTextDot) {
                right += mBtnPadding
                //绘制红点
                mRedDot?.run {
                    canvas?.drawBitmap(toBitmap(), right, scrollY + height / 2f - intrinsicHeight / 2, mPaint)
                    right += intrinsicWidth
                }
            }
            //设置显示区间
            if (!isSetPadding) {
                isSetPadding = true
                // Typed text starts mEdit2leftTextPadding past everything drawn; scrollX is
                // subtracted because right includes it. Example: mPaddingLeft 40, a label 120
                // wide, no star or dot and mEdit2leftTextPadding 50 give a left padding of 210.
                setPadding(right.toInt() - scrollX + mEdit2leftTextPadding.toInt(), paddingTop, mPaddingRight.toInt() + mTextPaddingRight, paddingBottom)
            }
        }
        // Without a label, only the right padding is reserved, and only when icons exist; an empty
        // but non-null label has already set padding in the block above.
        mLeftText.let {
            if (it.isNullOrEmpty() && !isSetPadding && mTextPaddingRight > 0) {
                isSetPadding = true
                setPadding(paddingLeft, paddingTop, mPaddingRight.toInt() + mTextPaddingRight, paddingBottom)
            }
        }
    }

    /**
     * 绘制校验框右侧按钮
     */
    private fun drawRightButtons(canvas: Canvas?) {
        // The clear icon shows only while the field is focused and has text, as tracked by
        // mDeleteVisible.
        if (showDelete && mDeleteVisible) {
            //绘制清除按钮
            drawClearButton(canvas)
        }
        if (isPasswordVisible) {
            //绘制明密文按钮
            drawVisibleButton(canvas, mEyeOpen)
        }
    }

    /**
     * Turning editing off also disables the icons, because their touch zones require focus.
     */
    fun setMyEditable(editable: Boolean) {
        isFocusable = editable
        isCursorVisible = editable
    }

    /**
     * Re-applies the type rules and rebuilds the filters; maxLength keeps its previous value for
     * codes that dealType does not set.
     */
    fun setType(type: Int) {
        this.mType = type
        dealType()
    }

    /**
     * 绘制明密文按钮
     */
    private fun drawVisibleButton(canvas: Canvas?, eyeOpen: Boolean) {
        // Always at the right edge inside mPaddingRight; with the example numbers it spans 920 to
        // 960.
        val right = (width + scrollX - mPaddingRight).toFloat()
        val left = (width + scrollX - mBtnWidth - mPaddingRight).toFloat()
        val top = (height - mBtnWidth) / 2 + scrollY
        val bottom = top + mBtnWidth

        val rect = Rect(left.toInt(), top, right.toInt(), bottom)

        // The eye bitmaps are decoded only when isPasswordVisible is set, which is the only case
        // in which drawRightButtons calls this.
        if (eyeOpen) {
            canvas?.run {
                drawBitmap(mBitmapVisible!!, null, rect, mPaint)
            }
        } else {
            canvas?.run {
                drawBitmap(mBitmapInvisible!!, null, rect, mPaint)
            }
        }
    }

    /**
     * 初始化滤器
     */
    private fun initFilters() {

        // For any type other than 0, an insertion that is exactly one space or contains a
        // character flagged by DensityUtil.hasInvalidChar is dropped by returning an empty string;
        // null keeps the source.
        val emojiFilter = InputFilter { source, start, end, dest, dstart, dend ->
            if (mType != 0 && (source == " " || DensityUtil.hasInvalidChar(source.toString()))) {
                return@InputFilter ""
            }
            null
        }
        // Assigning filters replaces any set earlier; the length filter is placed ahead of the
        // character filter.
        if (maxLength > 0) {
            filters = arrayOf(InputFilter.LengthFilter(maxLength), emojiFilter)
        } else {
            filters = arrayOf(emojiFilter)
        }
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Runs before every edit, including ones made by setText below, so the snapshot is
                // the text just before the latest change.
                mInputText = s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var isValid = true
                // validate input
                if (s?.isNotEmpty() == true) {
                    when (mType) {
                        2 -> {
                            isValid = DensityUtil.isValidIdCardInput(s.toString())
                            // setText re-enters this watcher with the uppercased text, which
                            // contains no lowercase x, so the rewrite happens once and the cursor
                            // moves to the end.
                            if (isValid && s.toString().contains('x')) {
                                mInputText = s.toString().uppercase()
                                setText(mInputText)
                                setSelection(mInputText.length)
                            }
                        }
                        1 -> {
                            isValid = DensityUtil.isValidPhone(s.toString())
                        }
                        7 -> {
                            isValid = DensityUtil.isValidIdCard(s.toString())
                            if (isValid && DensityUtil.hasLowercase(s.toString())) {
                                mInputText = s.toString().uppercase()
                                setText(mInputText)
                                setSelection(mInputText.length)
                            }
                        }
                        3 -> {
                            isValid = DensityUtil.isValidNumericCode(s.toString())
                        }
                        6 -> {
                            isValid = DensityUtil.isValidDigitsCode(s.toString())
                        }
                    }
                    // A rejected change restores the snapshot and places the cursor one before its
                    // end; for example, the snapshot 1380 gives cursor index 3.
                    if (!isValid) {
                        val restored = mInputText
                        if (restored.isNotEmpty()) {
                            setText(restored)
                            setSelection(restored.length - 1)
                        } else {
                            setText(mInputText)
                        }
                    }
                }
            }
        })
    }


    /**
     * 点击明密文切换
     */
    private fun onEyeClick() {
        // mEyeOpen and the transformation flip separately; if the current transformation is
        // anything but PasswordTransformationMethod, including none, the toggle masks the text.
        mEyeOpen = !mEyeOpen
        transformationMethod = if (transformationMethod == PasswordTransformationMethod.getInstance()) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        setSelection(text?.length ?: 0)
    }

    /**
     * The icons and the dot are recreated when the view is attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reloads only what was cleared on detach or never loaded, and only for features enabled
        // in XML or by showRedDot.
        if (mShowTextDot && mRedDot == null) {
            mRedDot = resources.getDrawable(R.drawable.red_dot, null)
        }
        if (showDelete && mBitmapClear == null) {
            mBitmapClear = createBitmap(context, mClearResId, R.drawable.icon_delete)
        }
        if (isPasswordVisible) {
            if (mBitmapVisible == null) mBitmapVisible = createBitmap(context, mVisibleResId, R.drawable.view)
            if (mBitmapInvisible == null) mBitmapInvisible = createBitmap(context, mInvisibleResId, R.drawable.view_off)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mRedDot = null
        // Bitmaps are recycled and nulled so that the next attach decodes fresh ones.
        mBitmapInvisible?.recycle()
        mBitmapInvisible = null
        mBitmapVisible?.recycle()
        mBitmapVisible = null
        mBitmapClear?.recycle()
        mBitmapClear = null
    }

    override fun onDraw(canvas: Canvas?) {
        // super draws the text first, so the label, icons and underline are painted over it.
        super.onDraw(canvas)
        //绘制左侧Text
        drawLeftText(canvas)
        //绘制右侧按钮
        drawRightButtons(canvas)
        //绘制下划线
        if (mShowLine) {
            // The line sits half a pixel above the bottom, running from mStartX to the right edge,
            // and is offset by the scroll so it stays put while content scrolls.
            canvas?.drawLine(scrollX + mStartX, scrollY + height - 0.5f, scrollX + width.toFloat(), scrollY + height - 0.5f, mLinePaint)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // The clear icon is allowed only while the field is focused and non-empty; onTextChanged
        // keeps this flag in sync as the text changes.
        mDeleteVisible = focused && text != null && text!!.isNotEmpty()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (!text.isNullOrEmpty() && isFocused) {
            if (!mDeleteVisible)
                mDeleteVisible = true
        } else {
            if (mDeleteVisible)
                mDeleteVisible = false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only finger-up is checked; a hit consumes the event, so super never sees that ACTION_UP.
        if (event != null && MotionEvent.ACTION_UP == event.action) {
            var clickDelete = false
            var clickEye = false

            if (showDelete && isPasswordVisible) {
                // With the example numbers, the clear zone spans 848 to 920 and the eye zone 904
                // to 1000; clear is tested first, so a tap between 904 and 920 clears whenever the
                // clear icon is visible. Both zones require focus.
                clickDelete = width - mBtnPadding * 2 - mBtnWidth * 2 - mPaddingRight < event.x && event.x < width - mBtnWidth - mPaddingRight && mDeleteVisible && this.isFocused
                clickEye = width - mBtnPadding - mBtnWidth - mPaddingRight < event.x && event.x < width && this.isFocused
            } else if (showDelete) {
                // A single icon's zone runs from the padding gap left of the icon to the view's
                // right edge, for example 904 to 1000.
                clickDelete = width - mBtnPadding - mBtnWidth - mPaddingRight < event.x && event.x < width && isFocused && mDeleteVisible
            } else if (isPasswordVisible) {
                clickEye = width - mBtnPadding - mBtnWidth - mPaddingRight < event.x && event.x < width && isFocused
            }
            if (clickDelete) {
                // Clearing fires onTextChanged, which hides the clear icon again.
                this.setText("")
                return true
            }
            if (clickEye) {
                onEyeClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * startSize becomes the left inset and padding the right inset, and size is used directly as
     * pixels; bounds are not re-measured, and padding is not recomputed once isSetPadding is true.
     */
    fun setLeftTextStr(text: String, textColor: Int, size: Int, startSize: Float, padding: Float) {
        mLeftText = text
        mLeftTextColor = textColor
        mPaddingLeft = startSize
        mPaddingRight = padding
        mLeftTextSize = size
        if (!mLeftText.isNullOrEmpty()) {
            mLeftTextPaint.density = resources.displayMetrics.density
            mLeftTextPaint.textSize = mLeftTextSize.toFloat()
            mLeftTextPaint.color = mLeftTextColor
        } else {
            mDeleteVisible = false
        }
    }

    /**
     * The dot is drawn only alongside a non-null left label.
     */
    fun showRedDot() {
        mShowTextDot = true
        mRedDot = resources.getDrawable(R.drawable.red_dot, null)
    }

    /**
     * Takes effect only if the clear button was enabled in XML; a resId of 0 falls back to the
     * default icon.
     */
    fun setDeleteResId(resId: Int) {
        if (showDelete) {
            mClearResId = resId
            mBitmapClear = createBitmap(context, resId, R.drawable.icon_delete)
        }
    }

    /**
     * Applies only when the eye toggle was enabled, and the close-icon setter below behaves the
     * same way; a resId of 0 falls back to the default.
     */
    fun setEyeOpenResId(resId: Int) {
        if (isPasswordVisible) {
            mVisibleResId = resId
            mBitmapVisible = createBitmap(context, resId, R.drawable.view)
        }
    }

    fun setEyeCloseResId(resId: Int) {
        if (isPasswordVisible) {
            mInvisibleResId = resId
            mBitmapInvisible = createBitmap(context, resId, R.drawable.view_off)
        }
    }

    fun setClientType(clientType: Int) {
        mClientType = clientType
    }
}
