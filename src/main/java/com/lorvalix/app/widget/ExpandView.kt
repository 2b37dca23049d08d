/*
 * Shows a block of text that collapses to a set number of lines with a tappable label to expand
 * it, and a second label to collapse it again. setText stores the text but waits until onMeasure
 * supplies a width, then counts wrapped lines with a StaticLayout built from the main TextView's
 * paint. When the text needs more than mFoldLines lines, the folded state shows mFoldLines - 1
 * lines in mTextView, the next line ellipsized in mLastTextView, and mExpandTextView beside it.
 * Tapping either label calls refreshView to swap the visible views; isFolded and canFold record
 * the current state.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvalix.base.R
import app.ext.dp
import app.ext.onClick
import kotlin.math.roundToInt

/**
 * 继承自ConstraintLayout
 */
class ExpandView @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Size in sp; it is also the attribute fallback, converted to pixels and back in init.
     */
    private val DEFAULT_TEXT_SIZE = 14
    //第一个布局
    private lateinit var mTextView: TextView

    // 全文
    private var mExpandTextView: TextView? = null

    // 折叠
    private var mFoldTextView: TextView? = null

    // 2行后面的文案
    private var mLastTextView: TextView? = null

    //文字属性
    private var mTextSize: Int = DEFAULT_TEXT_SIZE
    private var mTextColor: Int = -0x1    //textview默认颜色 - 0x1代表白色
    private var mSuffixTextColor: Int = Color.parseColor("#a9a9a9")
    private var mFoldLines: Int = 2
    private var mExpandSuffix: String = "收起"
    private var mFoldSuffix: String = "全部展开"

    //原始文字
    private var mOriginText: CharSequence? = null

    //是否可折叠
    private var canFold = true

    //是否已折叠
    private var isFolded = false
    private var mMeasuredWidth: Int = 0

    init {
        // The child views constrain themselves to this layout's id, so it must be set before they
        // are created.
        if (id == View.NO_ID) {
            id = R.id.expandView
        }

        val typeArray = context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandView, 0, 0
        )
        if (typeArray != null) {
            // getDimension returns pixels, so dividing by scaledDensity gives sp for
            // TextView.textSize; at scaledDensity 3, the 42px default becomes 14.
            this.mTextSize = (typeArray.getDimension(R.styleable.ExpandView_expandTextSize, DEFAULT_TEXT_SIZE * resources.displayMetrics.scaledDensity) / resources.displayMetrics.scaledDensity).roundToInt()
            this.mTextColor = typeArray.getColor(R.styleable.ExpandView_expandTextColor, -0x1)
            this.mSuffixTextColor = typeArray.getColor(R.styleable.ExpandView_suffixTextColor, Color.parseColor("#a9a9a9"))
            this.mFoldLines = typeArray.getInt(R.styleable.ExpandView_foldLines, 2)
            this.mExpandSuffix = typeArray.getString(R.styleable.ExpandView_expandSuffix) ?: "收起"
            this.mFoldSuffix = typeArray.getString(R.styleable.ExpandView_foldSuffix) ?: "全部展开"
            typeArray.recycle()
        }

        //初始化
        initFirstTextView()
        // The main TextView is created first because createStaticLayout measures with its paint
        // and its id is the anchor for the other views.
        initExpandView()
        initLastTextView()
        initFoldView()
    }

    /**
     * 测量文案长度
     */
    private fun createStaticLayout(source: CharSequence): Layout {
        // The width is the measured width minus padding, so this is only meaningful once onMeasure
        // has stored mMeasuredWidth; setText returns early until then.
        val bufferEnd = source.length

        val staticLayout = StaticLayout.Builder.obtain(
            source,
            0,
            bufferEnd,
            mTextView.paint,
            mMeasuredWidth - paddingLeft - paddingRight
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()

        return staticLayout
    }

    /**
     * 初始化展开view，默认隐藏状态
     */
    private fun initExpandView() {
        mExpandTextView = TextView(context)
        mExpandTextView?.id = R.id.expandView_expand
        mExpandTextView?.textSize = mTextSize.toFloat()
        mExpandTextView?.setTextColor(mSuffixTextColor)

        mExpandTextView?.onClick {
            refreshView(false)
        }

        // Placed under the main text at the end edge; in the folded state it sits on the same row
        // as mLastTextView.
        val expandViewParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        expandViewParams.endToEnd = id
        expandViewParams.topToBottom = R.id.expandView_text
        mExpandTextView?.layoutParams = expandViewParams

        mExpandTextView?.visibility = GONE
        addView(mExpandTextView)
    }

    /**
     * 第一个TextView 折叠状态下最多显示x行
     */
    private fun initFirstTextView() {
        mTextView = TextView(context)
        mTextView.id = R.id.expandView_text

        val textViewLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        textViewLayoutParams.leftToLeft = id
        textViewLayoutParams.topToTop = id
        mTextView.textSize = mTextSize.toFloat()
        mTextView.setTextColor(mTextColor)
        mTextView.layoutParams = textViewLayoutParams
        mTextView.text = mOriginText

        addView(mTextView)
    }

    /**
     * 折叠状态
     */
    private fun initFoldView() {
        mFoldTextView = TextView(context)
        mFoldTextView?.id = R.id.expandView_fold
        mFoldTextView?.textSize = mTextSize.toFloat()
        mFoldTextView?.setTextColor(mSuffixTextColor)
        mFoldTextView?.visibility = GONE

        mFoldTextView?.onClick {
            refreshView(true)
        }

        mFoldTextView?.visibility = View.GONE

        addView(mFoldTextView)
    }

    /**
     * 最多两行后的文字
     */
    private fun initLastTextView() {
        // A single line ellipsized at the end holds the last folded line, cut short where it would
        // run into the expand label.
        mLastTextView = TextView(context).apply { this.setLines(1) }
        mLastTextView?.textSize = mTextSize.toFloat()
        mLastTextView?.setTextColor(mTextColor)

        val lastViewParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Runs from the layout's start to the expand label's start; with constrainedWidth the
        // wrap_content width cannot grow past that label, so the ellipsis appears first.
        lastViewParams.endToStart = R.id.expandView_expand
        lastViewParams.startToStart = id
        mLastTextView?.ellipsize = TextUtils.TruncateAt.END

        lastViewParams.marginEnd = 10.dp
        lastViewParams.topToBottom = R.id.expandView_text

        lastViewParams.constrainedWidth = true

        mLastTextView?.layoutParams = lastViewParams

        mLastTextView?.visibility = GONE

        addView(mLastTextView)
    }

    /**
     * 刷新第一个文本控件状态
     */
    private fun refreshFirstTextView() {
        if (canFold) {
            if (isFolded) {
                // One line fewer than mFoldLines, because line index mFoldLines - 1 is shown in
                // mLastTextView; with mFoldLines = 2, one line stays here and the second goes
                // below.
                mTextView.setLines(mFoldLines - 1)
            } else {
                mTextView.maxLines = Int.MAX_VALUE
            }
        } else {
            mTextView.maxLines = Int.MAX_VALUE
        }

        // Queued on the view's message queue, so when setText posts its own block later, this text
        // update runs first.
        mTextView.post {
            mTextView.text = mOriginText
        }
    }

    /**
     * 刷新折叠文本状态（初始化，全部展开模式）
     */
    private fun refreshFoldView() {
        try {
            // Measures the last wrapped line plus the collapse label to decide whether the label
            // fits beside the final line.
            val layout = createStaticLayout(mOriginText ?: "")
            val measureWidth = mTextView.paint.measureText(
                (mOriginText?.subSequence(
                    layout.getLineStart(layout.lineCount - 1),
                    layout.getLineEnd(layout.lineCount - 1)
                )).toString() + mExpandSuffix
            )

            val foldLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            foldLayoutParams.endToEnd = id
            // If that last line plus the label is wider than the content area, the label goes
            // below the text; otherwise it is aligned to the text's bottom at the end edge.
            if (measureWidth > mMeasuredWidth - paddingLeft - paddingRight) {
                foldLayoutParams.topToBottom = R.id.expandView_text
            } else {
                foldLayoutParams.bottomToBottom = R.id.expandView_text
            }
            mFoldTextView?.layoutParams = foldLayoutParams
            // The collapse label goes on mFoldTextView, whose click calls refreshView(true) to
            // fold the text.
            mFoldTextView?.text = mExpandSuffix
        } catch (e: Exception) {
        }
    }

    /**
     * 展开折叠状态
     * @param folded true 折叠状态，false 全部展开状态
     */
    private fun refreshView(folded: Boolean) {
        // Folded shows the expand label and the truncated last line; unfolded shows only the
        // collapse label under the full text.
        isFolded = folded

        if (folded) {
            mExpandTextView?.visibility = VISIBLE
            mFoldTextView?.visibility = GONE
            mLastTextView?.visibility = VISIBLE
        } else {
            mExpandTextView?.visibility = GONE
            mFoldTextView?.visibility = VISIBLE
            mLastTextView?.visibility = GONE
        }

        //刷新第一个textview的状态
        refreshFirstTextView()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 宽度变化时按新宽度重新排版文字
        if (mMeasuredWidth == 0 || mMeasuredWidth != measuredWidth) {
            mMeasuredWidth = measuredWidth
            mOriginText?.let { setText(it.toString()) }
        }
    }

    /**
     * 刷新两行后的文字状态
     */
    fun refreshLastText() {
        if (mOriginText.isNullOrEmpty()) return
        try {
            //最后一行的内容
            val layout = createStaticLayout(mOriginText ?: "")
            // Only reached from setText's folding branch, where lineCount is greater than
            // mFoldLines, so line index mFoldLines - 1 exists.
            val end = layout.getLineEnd(mFoldLines - 1)
            val start = layout.getLineStart(mFoldLines - 1)

            if (end < 0 || start < 0) {
                mLastTextView?.text = mOriginText
            } else {
                // The text of that single wrapped line; mLastTextView shows it ellipsized.
                val lastText = mOriginText?.subSequence(start, end)

                mLastTextView?.text = lastText
            }
        } catch (e: Exception) {
        }
    }

    fun setText(text: String) {
        // Empty text hides the whole view and leaves the previously stored text unchanged.
        if (text.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = View.VISIBLE

        mOriginText = text

        //尺寸未确定，等待remeasure的时候
        if (mMeasuredWidth <= 0) return

        // A line count despite the name; with mFoldLines = 2, five lines fold, while exactly two
        // lines do not.
        val textWidth = createStaticLayout(text).lineCount
        val canFoldNew = textWidth > mFoldLines

        //第一个控件变化
        canFold = canFoldNew
        // New text always starts folded whenever it can fold.
        isFolded = canFoldNew

        //默认折叠
        refreshFirstTextView()

        if (canFold) {
            //等待第一个text刷新后再刷新底部的
            post {
                mExpandTextView?.text = mFoldSuffix
                refreshLastText()
                refreshFoldView()
                refreshView(true)
            }
        } else {
            // Text that fits needs no labels and no separate last line.
            mFoldTextView?.visibility = GONE
            mExpandTextView?.visibility = GONE
            mLastTextView?.visibility = GONE
        }
    }
}
