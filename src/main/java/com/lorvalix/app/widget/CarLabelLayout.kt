/*
 * Builds a horizontal row of tag chips from a list of Label objects, reusing chip views inflated
 * on earlier calls. setLabels clears the row, resets the running width and stores the sizing
 * values in fields. For each label it then restyles a cached view (refreshView) or inflates a new
 * one (createView), and adds it only if canAddView says it still fits under maxWidth. refreshView
 * picks one of three styles: an icon-only image, a chip with custom colours, or a default colour
 * pair chosen by type. Both refreshView and canAddView read the stored fields, so setLabels must
 * assign them before any view is refreshed or measured.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvadex.netlib.model.Label
import com.lorvalix.app.R
import com.lorvalix.base_cyderix.BaseApplication

import app.ext.dpToPx
import app.ext.dpToPxInt
import app.ext.hide
import app.ext.loadUrl
import app.ext.show

import util.DensityUtil

class CarLabelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private var textSize = 11f
    private var paddingL = 6
    private var paddingR = 6
    private var paddingV = 3
    private var mHeight = 0
    private var mIconHeight = 0
    private var drawableMargin = 0
    /**
     * Running sum of the estimated chip widths in the current setLabels call. It only grows, so
     * once one label overflows, every later label is rejected too.
     */
    private var currentWidth = 0f



    /**
     * Entry i is reused for label i on later calls. Only newly inflated views that fit are cached,
     * and later labels are also rejected once one fails, so the indices stay in step within a
     * call.
     */
    private val caches = ArrayList<LinearLayout>()

    init {
        orientation = HORIZONTAL
    }

    /**
     * Called with the label bound to the tapped chip at its latest refresh.
     */
    var mItemClickListener: ((e: Label) -> Unit)? = null

    @JvmOverloads
    fun setLabels(
        labels: List<Label>?,
        textSize: Float = 11f,
        paddingL: Int = 6,
        paddingR: Int = 6,
        paddingV: Int = 3,
        absolute: Boolean = false,
        maxWidth: Float = 0f,
        iHeight: Int = 0,
        iIconHeight: Int = 0,
        iDrawableMargin: Int = 0
    ) {
        // Cached views must be detached before they are re-added, because adding a view that
        // already has a parent throws.
        removeAllViews()
        currentWidth = 0f
        if (labels.isNullOrEmpty()) {
            // With no labels the whole row collapses, and the stored sizing fields keep their
            // previous values.
            visibility = View.GONE
            return
        }
        this.textSize = textSize
        this.paddingL = paddingL
        this.paddingR = paddingR
        this.paddingV = paddingV
        this.mHeight = iHeight
        this.mIconHeight = iIconHeight
        this.drawableMargin = iDrawableMargin
        visibility = View.VISIBLE
        labels.forEachIndexed { index, label ->
            val cacheView =
                if (index < caches.size) caches[index] else null
            if (cacheView != null) {
                refreshView(cacheView, label)
                // The 4 is the same dp amount refreshView uses as each chip's right margin, so the
                // margin counts toward the width. The view is refreshed before this check so that
                // its text can be measured.
                if (canAddView(cacheView, label, maxWidth, paddingL, paddingR, 4)) {
                    addView(cacheView)
                }
            } else {
                val inflateView = createView(label)
                if (canAddView(inflateView, label, maxWidth, paddingL, paddingR, 4)) {
                    addView(inflateView)
                    caches.add(inflateView)
                }
            }
        }
    }

    /**
     * 能否添加当前标签
     */
    private fun canAddView(
        itemView: LinearLayout,
        label: Label,
        maxWidth: Float,
        paddingL: Int,
        paddingR: Int,
        v: Int
    ): Boolean {
        // With no limit, currentWidth is not updated at all.
        if (maxWidth == 0f) {
            //最大宽度为0时，不限制
            return true
        }
        val labelName = itemView.findViewById<TextView>(R.id.tvLabel)
        // Measures whatever text refreshView last set on the label's TextView.
        val labelWidth: Float = getWidthUsingPaint(labelName)
        // Same icon-only test as in refreshView; both must change together. Such chips are counted
        // as a flat 40dp.
        if ((label.name.isNullOrEmpty() && label.textColor.isNullOrEmpty()) && !label.icon.isNullOrEmpty()) {
            //图标以40dp计算
            currentWidth += dpToPxInt(40).toFloat()
            val canAdd = currentWidth < maxWidth
            return canAdd
        }
        // Example with an icon, mIconHeight 0, mHeight 18, paddingR 6, v 4 and drawableMargin 0:
        // text width plus toPx(28). Without an icon and with paddings of 6 and 6: text width plus
        // toPx(16).
        currentWidth += if (!TextUtils.isEmpty(label.icon)) {
            val iconSize = if (mIconHeight > 0) mIconHeight else mHeight
            val pddL = if (mIconHeight > 0) (paddingL + paddingR) else paddingR
            labelWidth + DensityUtil.toPx(iconSize + pddL + v + drawableMargin)
        } else {
            labelWidth + DensityUtil.toPx(paddingL + paddingR + v)
        }
        // Strict comparison, so a chip that ends exactly at maxWidth is rejected.
        return currentWidth < maxWidth
    }

    private fun createView(label: Label): LinearLayout {
        // Inflated with no parent, so the XML root layout params are dropped. Every branch of
        // refreshView sets layoutParams to make up for this.
        val view = LayoutInflater.from(BaseApplication.mContext)
            .inflate(R.layout.layout_item_label, null)
        refreshView(view as LinearLayout, label)
        return view
    }

    /**
     * Measures only the glyphs on a fresh Paint that copies typeface, size and alignment, ignoring
     * view padding.
     */
    private fun getWidthUsingPaint(tv: TextView): Float {
        val textPaint = Paint()
        textPaint.typeface = tv.typeface
        textPaint.textSize = tv.textSize
        textPaint.textAlign = tv.paint.textAlign
        return textPaint.measureText(tv.text.toString())
    }

    /**
     * Views are reused across labels, so every branch resets child visibility, padding, background
     * and layout params. Otherwise a previous label's style would leak through.
     */
    private fun refreshView(rootView: LinearLayout, label: Label) {
        val labelName = rootView.findViewById<TextView>(R.id.tvLabel)
        val icon = rootView.findViewById<ImageView>(R.id.ivIcon)
        val labelIcon = rootView.findViewById<ImageView>(R.id.ivLabel)
        // Replaced on each refresh so the click reports the current label, not the one the view
        // was created for.
        rootView.setOnClickListener {
            mItemClickListener?.invoke(label)
        }
        if (label.name.isNullOrEmpty() && label.textColor.isNullOrEmpty() && !label.icon.isNullOrEmpty()) {
            labelIcon.show()
            labelName.hide()
            icon.hide()
            val iconSize = if (mIconHeight > 0) mIconHeight else mHeight
            val params1 = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                DensityUtil.toPx(iconSize)
            )
            params1.gravity = Gravity.CENTER_VERTICAL
            labelIcon.layoutParams = params1

            val lp = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(0, 0, DensityUtil.toPx(4), 0)
            rootView.setPadding(0, 0, 0, 0)
            rootView.setBackgroundColor(Color.TRANSPARENT)
            rootView.layoutParams = lp
            labelIcon.loadUrl(label.icon)
            return
        }
        labelIcon.hide()
        icon.hide()
        labelName.show()
        labelName.textSize = textSize
        labelName.text = label.name
        labelName.includeFontPadding = false
        labelName.gravity = Gravity.CENTER_VERTICAL
        if (!label.textColor.isNullOrEmpty()) {
            // An unparseable colour string makes Color.parseColor throw. The same holds for the
            // other colour fields below.
            labelName.setTextColor(Color.parseColor(label.textColor))
            val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                null
            )
            gd.cornerRadius = dpToPx(label.cornerRadius.toFloat())

            // Start colour first, then bgColor. A gradient is used only when both are present.
            // bgStartColor alone gives no fill.
            val colorList = mutableListOf<Int>()
            if (!label.bgStartColor.isNullOrEmpty()) {
                colorList.add(Color.parseColor(label.bgStartColor))
            }
            if (!label.bgColor.isNullOrEmpty()) {
                val endColor = Color.parseColor(label.bgColor)
                colorList.add(endColor)
                if (colorList.size > 1) {
                    gd.gradientRadius = 90f
                    gd.colors = colorList.toIntArray()
                } else {
                    gd.color = ColorStateList.valueOf(endColor)
                }
            }
            if (!label.interBgColor.isNullOrEmpty()) {
                gd.setStroke(dpToPx(0.5f).toInt(), Color.parseColor(label.interBgColor))
            }
            rootView.background = gd

            // A fixed height is used only when mHeight is positive. With an icon, the left padding
            // is 0 and the icon's own margin supplies the spacing.
            if (mHeight > 0) {
                val lp = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    DensityUtil.toPx(mHeight)
                )
                lp.setMargins(0, 0, DensityUtil.toPx(4), 0)
                rootView.layoutParams=lp
                rootView.setPadding(
                    if (TextUtils.isEmpty(label.icon)) DensityUtil.toPx(paddingL) else 0,
                    0,
                    DensityUtil.toPx(paddingR),
                    0
                )
                if (!TextUtils.isEmpty(label.icon)) {
                    icon.show()
                    val iconSize = if (mIconHeight > 0) mIconHeight else mHeight
                    val params1 = LayoutParams(
                        DensityUtil.toPx(iconSize),
                        DensityUtil.toPx(iconSize)
                    )
                    // A separate icon height gives the icon paddingL before it and drawableMargin
                    // after it. This matches the paddingL + paddingR + drawableMargin that
                    // canAddView counts in that case.
                    if (mIconHeight > 0) {
                        params1.setMargins(DensityUtil.toPx(paddingL),0,DensityUtil.toPx(drawableMargin),0)
                    }else{
                        params1.setMargins(DensityUtil.toPx(-1),0,0,0)
                    }

                    params1.gravity = Gravity.CENTER_VERTICAL
                    icon.layoutParams = params1
                    icon.loadUrl(label.icon)
                }
            } else {
                val lp = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(0, 0, DensityUtil.toPx(4), 0)
                rootView.setPadding(
                    DensityUtil.toPx(paddingL),
                    DensityUtil.toPx(paddingV),
                    DensityUtil.toPx(paddingR),
                    DensityUtil.toPx(paddingV)
                )
                rootView.layoutParams = lp
            }
        } else {
            // Labels without a textColor use one of two fixed colour pairs: type 1 gets the first,
            // and any other type gets the second.
            if (label.type == 1) {
                rootView.setBackgroundColor(context.resources.getColor(R.color.color_e7f3ff))
                labelName.setTextColor(context.resources.getColor(R.color.color_1f95ff))
            } else {
                rootView.setBackgroundColor(context.resources.getColor(R.color.color_f2f2f2))
                labelName.setTextColor(context.resources.getColor(R.color.color_666666))
            }
            val lp = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(0, 0, DensityUtil.toPx(4), 0)
            rootView.setPadding(
                DensityUtil.toPx(paddingL),
                DensityUtil.toPx(paddingV),
                DensityUtil.toPx(paddingR),
                DensityUtil.toPx(paddingV)
            )
            rootView.layoutParams =lp
        }
    }
}
