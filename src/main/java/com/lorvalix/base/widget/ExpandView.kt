/*
 * Shows a text that, when it runs past a set line count, folds to that many lines with a tappable
 * suffix, and expands in full with a second suffix that folds it again. Four child TextViews share
 * the layout: one holds the leading lines, a single-line ellipsized one holds the last folded
 * line, and two hold the suffixes. setText stores the text, but line work waits until onMeasure
 * has a width, and each width change re-runs setText. Line breaks come from a StaticLayout built
 * with the first view's paint, and the two suffix clicks switch state through refreshView.
 */
package com.lorvalix.base.widget

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorvalix.base.R
import app.ext.dp
import app.ext.setOnViewClick
import kotlin.math.roundToInt

class ExpandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val DEFAULT_TEXT_SIZE = 14

    /**
     * 文字大小
     */
    private var mTextSize: Int = DEFAULT_TEXT_SIZE

    /**
     * 字体颜色
     */
    private var mTextColor: Int = -1

    /**
     * 后缀文本颜色
     */
    private var mSuffixTextColor = Color.parseColor("#a9a9a9")

    /**
     * 折叠行数
     */
    private var mFoldLines = 2

    /**
     * 展开后缀
     */
    private var mExpandSuffix = "收起"

    /**
     * 折叠后缀
     */
    private var mFoldSuffix = "全部展开"

    /**
     * 是否折叠
     */
    private var isFolded = false

    /**
     * False when the text fits within mFoldLines lines; then the first view shows every line and
     * no suffix is visible.
     */
    private var canFold = true

    private lateinit var mTextView: TextView

    private var mExpandTextView: TextView? = null

    private var mFoldTextView: TextView? = null

    /**
     * Single-line view placed left of the expand suffix; when folded it holds the line at index
     * mFoldLines - 1.
     */
    private var mLastTextView: TextView? = null

    /**
     * Full text from the last non-empty setText; onMeasure re-applies it when the width changes.
     */
    private var mOriginText: CharSequence? = null

    /**
     * Width seen at the last onMeasure; it stays 0 until then, and setText does no line work while
     * it is not positive.
     */
    private var mMeasuredWidth: Int = 0

    init {
        // id
        if (this.id == -1) {
            // Children are constrained to this id, so a view without one gets a fixed id.
            this.id = R.id.common_expand_layout
        }

        context.theme?.obtainStyledAttributes(attrs, R.styleable.ExpandView, 0, 0)?.apply {
            // getDimension returns pixels, so dividing by scaledDensity turns the value back to sp
            // for TextView.textSize; e.g. 16sp at scaledDensity 2 gives 32px, then 16.
            mTextSize = (getDimension(R.styleable.ExpandView_textSize, DEFAULT_TEXT_SIZE * resources.displayMetrics.scaledDensity) / resources.displayMetrics.scaledDensity).roundToInt()
            mTextColor = getColor(R.styleable.ExpandView_textColor, -1)
            mSuffixTextColor = getColor(R.styleable.ExpandView_suffixTxtColor, Color.parseColor("#a9a9a9"))
            mFoldLines = getInt(R.styleable.ExpandView_foldedLines, 2)
            mExpandSuffix = getString(R.styleable.ExpandView_expandSuffix) ?: "收起"
            mFoldSuffix = getString(R.styleable.ExpandView_foldSuffix) ?: "全部展开"
        }?.recycle()

        // Each child is created once here; later calls change only their text, visibility and the
        // fold view's layout params.
        initFirstTextView()
        initExpandView()
        initLastTextView()
        initFoldView()
    }

    /**
     * Lays out the text with the first view's paint over the width minus horizontal padding, to
     * mirror the first view's line breaks; e.g. width 320 with 16 padding each side wraps at 288.
     */
    private fun <T : CharSequence> createStaticLayout(source: T): Layout =
        StaticLayout.Builder.obtain(source, 0, source.length, mTextView.paint, mMeasuredWidth - paddingLeft - paddingRight)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()

    // 初始化折叠时显示的展开view
    private fun initExpandView() {
        mExpandTextView = TextView(context).apply {
            id = R.id.expand_expand_text
        }
        mExpandTextView?.textSize = mTextSize.toFloat()
        mExpandTextView?.setTextColor(mSuffixTextColor)
        // 全部展开
        mExpandTextView?.setOnViewClick { refreshView(false) }

        LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // 第一个文字下方， 最右侧
            endToEnd = this@ExpandView.id
            topToBottom = R.id.expand_first_text
        }.let {
            mExpandTextView?.layoutParams = it
            mExpandTextView?.isVisible = false
            addView(mExpandTextView)
        }
    }

    // 初始化第一个textview
    private fun initFirstTextView() {
        mTextView = TextView(context).also {
            it.id = R.id.expand_first_text
        }
        val p = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftToLeft = this@ExpandView.id
            topToTop = this@ExpandView.id
        }
        mTextView.textSize = mTextSize.toFloat()
        mTextView.setTextColor(mTextColor)
        mTextView.layoutParams = p
        mTextView.text = mOriginText
        addView(mTextView)
    }

    // 初始化展开后显示的收起view
    private fun initFoldView() {
        // No constraints are set here; refreshFoldView assigns its layout params once the text is
        // known to fold.
        mFoldTextView = TextView(context).also {
            it.id = R.id.expand_fold_text
        }
        mFoldTextView?.textSize = mTextSize.toFloat()
        mFoldTextView?.setTextColor(mSuffixTextColor)
        mFoldTextView?.isVisible = false

        // 收起
        mFoldTextView?.setOnViewClick { refreshView(true) }
        mFoldTextView?.isVisible = false
        addView(mFoldTextView)
    }

    // 初始化最后一行的文字，即折叠后只显示重点的，可省略的那一行含后缀
    private fun initLastTextView() {
        mLastTextView = TextView(context).apply {
            setLines(1)
        }
        mLastTextView?.textSize = mTextSize.toFloat()
        mLastTextView?.setTextColor(mTextColor)
        LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            endToStart = R.id.expand_expand_text
            startToStart = this@ExpandView.id
            // With constrainedWidth and the end constraint to the expand suffix, this trims the
            // last folded line so it ends 10dp before the suffix.
            mLastTextView?.ellipsize = TextUtils.TruncateAt.END
            setMarginEnd(10.dp)
            topToBottom = R.id.expand_first_text
            constrainedWidth = true
        }.also {
            mLastTextView?.layoutParams = it
            mLastTextView?.isVisible = false
            addView(mLastTextView)
        }
    }

    // 刷新展开文字的view（最后一行前面all）
    private fun refreshFirstTextView() {
        mTextView.text = mOriginText
        if (!canFold) {
            mTextView.maxLines = Integer.MAX_VALUE
        } else {
            if (isFolded) {
                // Folded, the first view shows one line fewer than mFoldLines and the last view
                // supplies the final one; e.g. mFoldLines 3 shows two lines here plus line index 2
                // below.
                mTextView.setLines(mFoldLines - 1)
            } else {
                mTextView.maxLines = Integer.MAX_VALUE
            }
        }
    }

    // 刷新收起文字的view
    private fun refreshFoldView() {
        // Any exception leaves the fold view's previous params and text unchanged.
        try {
            val stat = createStaticLayout(mOriginText ?: "")
            val paint = mTextView.paint
            // Text of the last line of the full layout, which the fold suffix follows when
            // expanded.
            val lastLineText = mOriginText?.subSequence(stat.getLineStart(stat.lineCount - 1), stat.getLineEnd(stat.lineCount - 1))
            val expandTextWidth = paint.measureText("$lastLineText$mExpandSuffix")
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                endToEnd = this@ExpandView.id
                // If the last line plus suffix is wider than the content width, the suffix drops
                // below the text; otherwise its bottom aligns with the text's last line. E.g.
                // 288px width, 250px line, 50px suffix: 300 > 288, so it goes below.
                if (expandTextWidth > mMeasuredWidth - paddingLeft - paddingRight) {
                    topToBottom = R.id.expand_first_text
                } else {
                    bottomToBottom = R.id.expand_first_text
                }
            }.also {
                mFoldTextView?.layoutParams = it
                mFoldTextView?.text = mExpandSuffix
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 根据状态切换刷新展开文字和收起文字
     *
     * @param isFolded
     */
    private fun refreshView(isFolded: Boolean) {
        // Only visibility and the first view's line limit change here; the last-line text and
        // suffix texts were set earlier by setText.
        this.isFolded = isFolded
        // 收起状态
        if (isFolded) {
            mExpandTextView?.isVisible = true
            mFoldTextView?.isVisible = false
            mLastTextView?.isVisible = true
        } else {
            // 展开状态
            mExpandTextView?.isVisible = false
            mFoldTextView?.isVisible = true
            mLastTextView?.isVisible = false
        }
        refreshFirstTextView()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Any width change re-runs setText, so line breaks are recomputed and an expanded view
        // goes back to folded.
        if (mMeasuredWidth == 0 || (mMeasuredWidth != measuredWidth)) {
            mMeasuredWidth = measuredWidth
            mOriginText?.let {
                setText(it.toString())
            }
        }
    }

    fun refreshLastText() {
        if (mOriginText.isNullOrEmpty()) {
            return
        }
        try {
            val stat = createStaticLayout(mOriginText ?: "")
            // setText calls this only when the layout has more than mFoldLines lines, so this
            // index exists there; exceptions are swallowed and keep the old text.
            val lineEnd = stat.getLineEnd(mFoldLines - 1)
            val lineStart = stat.getLineStart(mFoldLines - 1)
            if (lineEnd >= 0 && lineStart >= 0) {
                mLastTextView?.text = mOriginText?.subSequence(lineStart, lineEnd)
            } else {
                mLastTextView?.text = mOriginText
            }
        } catch (e: Exception) {
        }
    }


    /**
     * 设置展开文字内容
     *
     * @param text
     */
    fun setText(text: String) {
        if (text.isEmpty()) {
            // Empty text hides the whole view and keeps the previous mOriginText.
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE

        mOriginText = text

        // Before the first measure the text is only stored; onMeasure calls back here once a width
        // exists.
        if (mMeasuredWidth <= 0) {
            return
        }
        // 判断文字内容行数
        val stat = createStaticLayout(text)
        val sc = stat.lineCount
        // 如果内容行数大于折叠行数,则展开文字显示，否则全部为普通文字
        val canFold = sc > mFoldLines
        this.canFold = canFold
        // New text that can fold always starts folded.
        isFolded = canFold

        refreshFirstTextView()
        if (canFold) {
            // These steps are posted, so they run on a later message-loop turn after setText
            // returns.
            post {
                // 设置展开文字
                mExpandTextView?.text = mFoldSuffix

                // 设置最后一行文字、收起文字
                refreshLastText()
                refreshFoldView()
                refreshView(true)
            }
        } else {
            // Text that fits hides all three extra views.
            mExpandTextView?.isVisible = false
            mLastTextView?.isVisible = false
            mFoldTextView?.isVisible = false
        }
    }
}
