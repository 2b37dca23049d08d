/*
 * Builds one form row on ConstraintLayout: init reads the styled attributes, then creates a
 * CommonEditView that fills the row from the left. At most one trailing element is added: a unit
 * label, an arrow, or (for type 3) an SMS code button with a vertical divider. The editor's right
 * edge is chained to that element. onDraw paints an optional underline along the bottom. The SMS
 * countdown needs setTimeDownListener before startCountDown, and detaching cancels it.
 */
package com.lorvalix.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvelix.stc.allgro.inject.ViewClickInjector
import com.lorvalix.base.R
import util.DensityUtil

/**
 * 通用的表单样式view
 * 左侧文字
 * 右侧文字
 * 下方显示line
 * */
class CommonFormView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initEditText during init, so it is ready once the constructor returns; getText
     * and setText delegate to it.
     */
    private lateinit var mEditTxt: CommonEditView
    /**
     * Its color and stroke width are replaced from attributes only when the underline is enabled;
     * otherwise the 0.5px width set in init stays.
     */
    private var mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //默认字体大小
    private val DEFAULT_TEXT_SIZE = 16

    //左侧字体设置
    private var mLeftTextSize: Int = DEFAULT_TEXT_SIZE
    private var mLeftTextColor: Int = Color.BLACK

    //下方是否需要显示horizontalLine
    var mShowLine = true

    //horizontalLine高度
    private var mLineHeight: Float = DensityUtil.dpToPx(1f)

    //单位字体大小
    private var mUnitSize: Int = 16

    //单位文字颜色
    private var mUnitColor: Int = resources.getColor(R.color.c_3c7eff)

    //让整行可编辑
    private var mEditable: Boolean = true

    //右侧字体大小
    private var mRightTextColor: Int = Color.BLACK
    /**
     * Applied as a raw pixel paint size in initEditText, before the editor's text size is set from
     * form_edit_text_size.
     */
    private var mRightTextSize: Int = 16

    //右侧文字的对齐方式
    private var mGravity: Int = Gravity.RIGHT or Gravity.CENTER_VERTICAL

    /**
     * Fallbacks for the editor's text and hint colors when the attributes are absent.
     */
    private val EDIT_DEFAULT_COLOR = Color.parseColor("#111111")
    private val EDIT_DEFAULT_HINT_COLOR = Color.parseColor("#999999")

    /***** sms code *****/
    private var mShowCodeLine = true
    private var mCodeColor: Int = Color.parseColor("#3C7EFF")
    private var mCodeGrayColor: Int = Color.parseColor("#a9a9a9")
    private var mCodeTxtSize: Float = 16f
    private var mCodeBtn: TextView? = null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Restored as the button label when the countdown finishes.
     */
    private var mCodeTxt = "重新发送"
    /**
     * Set by setTimeDownListener and invoked on each tap of the code button.
     */
    private var mCodeClick: (() -> Unit)? = null

    /**
     * Passed to the editor; the value 3 also selects the SMS code button, but only when no unit or
     * arrow is configured.
     */
    private var mType: Int = 0
    private var mCommonPaddingLeft = 0f
    private var mCommonPaddingRight = 0f

    /***** edit view *******/
    private var mClientType: Int = 0
    private var showDelete: Boolean = false
    private var mClearResId: Int = 0
    private var mEditTextSize: Int = 0
    private var mEditTextColor: Int = 0
    private var mHintColor: Int = 0
    private var isPasswordVisible: Boolean = false
    private var mVisibleResId: Int = 0
    private var mInvisibleResId: Int = 0
    private var mLeftText: String? = null

    private var mUnitStr: String? = null
    private var mRightText: String? = null
    /**
     * X where the underline starts; the line always runs to the full width.
     */
    private var mStartX: Float = 0f

    /** 是否显示箭头 */
    private var mShowArrow = false
    private var mShowDot = false
    private var mShowText: String? = null
    private var mHintText: String? = null

    init {
        // Children constrain to this view's own id. NO_ID equals ConstraintLayout's UNSET (-1), so
        // without a real id those constraints would be unset.
        if (id == View.NO_ID) id = R.id.common_form
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.strokeWidth = 0.5f
        val array = context.theme?.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        array?.apply {
            mType = getInt(R.styleable.CommonFormView_common_form_type, 0)
            mCommonPaddingLeft = getDimension(R.styleable.CommonFormView_formPaddingLeft, 0f)
            mCommonPaddingRight = getDimension(R.styleable.CommonFormView_formPaddingRight, 0f)

            mClientType = getInt(R.styleable.CommonFormView_form_client, 0)
            showDelete = getBoolean(R.styleable.CommonFormView_form_showDelete, false)
            // Resource ids fall back to bundled drawables when the attributes are missing.
            mClearResId = getResourceId(R.styleable.CommonFormView_form_deleteImage, R.drawable.icon_delete)
            // Read as pixels; the default is 16sp converted to pixels.
            mEditTextSize = getDimensionPixelSize(R.styleable.CommonFormView_form_edit_text_size, DensityUtil.spToPx(DEFAULT_TEXT_SIZE))
            mEditTextColor = getColor(R.styleable.CommonFormView_form_edit_text_color, EDIT_DEFAULT_COLOR)
            mHintColor = getColor(R.styleable.CommonFormView_form_hintTextColor, EDIT_DEFAULT_HINT_COLOR)
            isPasswordVisible = getBoolean(R.styleable.CommonFormView_form_showEye, false)
            mVisibleResId = getResourceId(R.styleable.CommonFormView_form_eyeShowImg, R.drawable.view)
            mInvisibleResId = getResourceId(R.styleable.CommonFormView_form_eyeCloseImg, R.drawable.view_off)
            mLeftText = getString(R.styleable.CommonFormView_form_leftText)

            // Stored as a plain number and converted from sp to px when the left label is built.
            mLeftTextSize = getInteger(R.styleable.CommonFormView_form_leftTextSize, DEFAULT_TEXT_SIZE)
            mLeftTextColor = getColor(R.styleable.CommonFormView_form_leftTextColor, Color.BLACK)
            mUnitStr = getString(R.styleable.CommonFormView_form_unit)
            // Unit size and color are read only when a unit string exists; in that case the color
            // default is red.
            if (!mUnitStr.isNullOrEmpty()) {
                mUnitSize = getInt(R.styleable.CommonFormView_form_unit_size, 16)
                mUnitColor = getColor(R.styleable.CommonFormView_form_unit_color, Color.RED)
            }
            mRightText = getString(R.styleable.CommonFormView_form_rightText)
            mRightTextColor = getColor(R.styleable.CommonFormView_form_rightTextColor, Color.GRAY)
            mGravity = getInt(R.styleable.CommonFormView_form_right_gravity, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            mRightTextSize = getInt(R.styleable.CommonFormView_form_rightTextSize, DEFAULT_TEXT_SIZE)

            mShowLine = getBoolean(R.styleable.CommonFormView_form_showLine, true)
            mStartX = getDimension(R.styleable.CommonFormView_form_startX, DensityUtil.dpToPx(20f))
            // Raw dimension in pixels; the default is 0.5 px.
            mLineHeight = getDimension(R.styleable.CommonFormView_form_lineHeight, 0.5f)
            if (mShowLine) {
                mLinePaint.color = getColor(R.styleable.CommonFormView_form_underLineColor, Color.BLACK)
                mLinePaint.strokeWidth = mLineHeight
            }
            mShowArrow = getBoolean(R.styleable.CommonFormView_form_show_arrow, false)
            mEditable = getBoolean(R.styleable.CommonFormView_form_editable, true)
            mShowDot = getBoolean(R.styleable.CommonFormView_form_show_dot, false)
            mShowText = getString(R.styleable.CommonFormView_form_show_text)
            mHintText = getString(R.styleable.CommonFormView_form_hint)

            mShowCodeLine = getBoolean(R.styleable.CommonFormView_form_show_sms_v_line, false)
            mCodeGrayColor = getColor(R.styleable.CommonFormView_sms_code_gray_color, mCodeGrayColor)
            mCodeColor = getColor(R.styleable.CommonFormView_sms_code_txt_color, mCodeColor)
            // Used both as the button's text size in sp and as the divider height in dp.
            mCodeTxtSize = getInteger(R.styleable.CommonFormView_sms_code_txt_size, DEFAULT_TEXT_SIZE) * 1.0f
            recycle()
        }
        // Must run after the attributes are read, because the child views are built from those
        // fields.
        initEditText()
        // ViewGroups skip onDraw by default, and the underline is drawn there.
        setWillNotDraw(false)
    }

    private fun initArrow() {
        val arrowView = ImageView(context)
        arrowView.id = R.id.common_form_arrow
        arrowView.setImageResource(R.drawable.ic_arrow_right)
        val lp = LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // Pinned to the right edge and centered vertically; the editor chains to its left.
        lp.rightToRight = id
        lp.topToTop = id
        lp.bottomToBottom = id
        arrowView.layoutParams = lp
        addView(arrowView)
    }

    private fun initCodeBtn() {
        val tempBtn = TextView(context)
        tempBtn.id = R.id.common_form_code
        tempBtn.gravity = Gravity.CENTER_VERTICAL
        tempBtn.textSize = mCodeTxtSize
        tempBtn.setTextColor(mCodeColor)
        tempBtn.text = "获取验证码"
        // Full row height makes the whole vertical span tappable.
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        lp.setMargins(0, 0, mCommonPaddingRight.toInt(), 0)
        lp.rightToRight = id
        lp.topToTop = id
        lp.bottomToBottom = id
        tempBtn.layoutParams = lp
        mCodeBtn = tempBtn
        tempBtn.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            // A tap only invokes the callback; the countdown starts only when startCountDown is
            // called.
            mCodeClick?.invoke()
        }
        addView(tempBtn)
    }

    private fun initCodeLine() {
        val tempView = View(context)
        tempView.id = R.id.common_form_code_line
        // 1dp wide and as tall as the code text size in dp, for example size 16 gives 16dp.
        val lp = LayoutParams(
            DensityUtil.dpToPxInt(1),
            DensityUtil.dpToPxInt(mCodeTxtSize.toInt())
        )
        tempView.setBackgroundColor(mCodeGrayColor)
        lp.topToTop = id
        lp.bottomToBottom = id
        lp.rightToLeft = R.id.common_form_code
        lp.marginEnd = DensityUtil.dpToPxInt(10)
        tempView.layoutParams = lp
        addView(tempView)

        // The editor is still chained to this divider when it is GONE; ConstraintLayout collapses
        // it to zero size, so the editor ends near the code button.
        if (!mShowCodeLine) {
            tempView.visibility = View.GONE
        } else {
            tempView.visibility = View.VISIBLE
        }
    }

    private fun initEditText() {

        mEditTxt = CommonEditView(context)
        // The row draws its own underline, so the inner editor's line is turned off.
        mEditTxt.mShowLine = false
        mEditTxt.setType(mType)
        mEditTxt.setClientType(mClientType)
        mEditTxt.isPasswordVisible = isPasswordVisible
        mEditTxt.showDelete = showDelete
        mEditTxt.setText(mShowText)
        mEditTxt.setHint(mHintText)
        mEditTxt.mPaddingRight = 0f
        mEditTxt.setHintTextColor(mHintColor)
        mEditTxt.paint.textSize = mRightTextSize.toFloat()
        mEditTxt.setTextColor(mRightTextColor)
        mEditTxt.gravity = mGravity
        // TextView.setTextSize updates the paint, so this pixel size replaces the one set just
        // above.
        mEditTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mEditTextSize.toFloat())
        // An arrow forces the editor to be non-editable whatever form_editable says, and reserves
        // 10dp on its right.
        if (mShowArrow) {
            mEditTxt.mPaddingRight = DensityUtil.dpToPx(10f)
            mEditTxt.setMyEditable(false)
        } else {
            mEditTxt.setMyEditable(mEditable)
        }
        if (showDelete) {
            mEditTxt.setDeleteResId(mClearResId)
        }
        if (isPasswordVisible) {
            mEditTxt.setEyeOpenResId(mVisibleResId)
            mEditTxt.setEyeCloseResId(mInvisibleResId)
        }

        // The label, and the red dot, appear only when form_leftText is set.
        mLeftText?.let {
            mEditTxt.setLeftTextStr(
                it,
                mLeftTextColor,
                DensityUtil.spToPx(mLeftTextSize),
                mCommonPaddingLeft,
                mCommonPaddingRight
            )
            if (mShowDot) mEditTxt.showRedDot()
        }
        mEditTxt.id = R.id.common_edit
        // MATCH_CONSTRAINT stretches the editor between the left edge and the chosen right anchor.
        val mLastParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_PARENT)
        mLastParams.leftToLeft = id
        mLastParams.topToTop = id
        mLastParams.bottomToBottom = id
        // Precedence is unit, then arrow, then type 3. For example, with a unit and show_arrow
        // both set, only the unit is added, but the arrow setting still makes the editor
        // non-editable and intercepts touches.
        if (!mUnitStr.isNullOrEmpty()) {
            initUnitView()
            mLastParams.rightToLeft = R.id.common_edit_unit
        } else if (mShowArrow) {
            initArrow()
            mLastParams.rightToLeft = R.id.common_form_arrow
        } else if (mType == 3) {
            initCodeBtn()
            initCodeLine()
            mLastParams.rightToLeft = R.id.common_form_code_line
        } else {
            mLastParams.rightToRight = id
        }
        mEditTxt.layoutParams = mLastParams

        addView(mEditTxt)
    }

    private fun initUnitView() {
        val tempTxt = TextView(context)
        tempTxt.text = mUnitStr
        // The TextView textSize setter uses sp, so a unit size of 16 means 16sp.
        tempTxt.textSize = mUnitSize * 1.0f
        tempTxt.setTextColor(mUnitColor)
        tempTxt.id = R.id.common_edit_unit
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.rightToRight = id
        lp.topToTop = id
        lp.bottomToBottom = id
        tempTxt.layoutParams = lp
        addView(tempTxt)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops further ticks from updating the button after the view leaves the window.
        cancelTimer()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (mShowLine) {
            // Drawn at height - 0.5 so the line sits on the bottom edge; for example, a height of
            // 100 gives y 99.5.
            canvas?.drawLine(mStartX, height - 0.5f, width.toFloat(), height - 0.5f, mLinePaint)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //如果显示箭头，则点击范围是整个view的范围
        if (mShowArrow) {
            // Intercepting sends every touch to this view's own onTouchEvent, so children,
            // including the editor, receive none.
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * @param onClick onClick
     * @param totalTime 发送验证码等待时间
     */
    fun setTimeDownListener(onClick: () -> Unit, totalTime: Int = 60) {

        // Each call creates a new timer that is not started. Ticks come once per second: for
        // example, totalTime 60 gives 60000 ms, and the remaining time is floored, so 59400 ms
        // shows 59.
        this.mCodeClick = onClick
        mCountDownTimer = object : CountDownTimer(totalTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mCodeBtn?.apply {
                    text = "${millisUntilFinished / 1000}s后获取"
                    setTextColor(mCodeGrayColor)
                    // The button stays unclickable until onFinish runs.
                    isClickable = false
                }
            }

            override fun onFinish() {
                mCodeBtn?.apply {
                    text = mCodeTxt
                    setTextColor(mCodeColor)
                    isClickable = true
                }

            }
        }
    }

    /**
     * CountDownTimer.cancel does not call onFinish, so the button keeps its grey, unclickable
     * state.
     */
    fun cancelTimer() {
        mCountDownTimer?.cancel()
    }

    fun getText(): String {
        // Returns an empty string when the editor's text is null.
        return mEditTxt.text?.toString() ?: ""
    }

    fun setText(text: String?) {
        mEditTxt.setText(text)
    }

    fun startCountDown() {
        // Does nothing until setTimeDownListener has created a timer.
        mCountDownTimer?.start()
    }

}
