/*
 * Shows a single-line label made of a main title, a separator and a trailing price, and shortens
 * only the main title with "..." when the whole string does not fit. setContent stores the three
 * parts and rebuilds the label, and onSizeChanged rebuilds it again once a real width exists. Both
 * paths go through updateDisplayText, which measures candidates with a copy of the view's paint.
 * The usable width is the view width minus the start and end padding and the start drawable.
 */
package com.lorvalix.app.view

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class SmartEllipsizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // The fitting logic measures one line of text only, so the view is limited to a single
        // line.
        maxLines = 1
    }
    /**
     * The last values passed to setContent are kept so the label can be rebuilt from the full
     * strings after each size change.
     */
    private var originalModel: String = ""
    private var originalPrice: String = ""
    private var separator: String = ""

    /**
     * 设置文本内容并触发更新
     * @param model 主标题
     * @param price 副标题
     * @param separatorParam 两段文本之间的分隔符（默认为空）
     */
    fun setContent(model: String, price: String, separatorParam: String = "") {
        originalModel = model
        originalPrice = price
        separator = separatorParam
        updateDisplayText()
    }


    private fun updateDisplayText() {
        // Before layout the width is 0, so nothing is set here; onSizeChanged calls this again
        // once a size is known.
        if (width == 0) return // 布局未完成前跳过

        // 1. 计算 drawableStart 空间（动态）
        val drawableSpace = if (compoundDrawablesRelative.size > 1) {
            // Index 0 of the relative drawables is the start drawable; a null entry adds no space.
            calculateDrawableSpace(compoundDrawablesRelative[0])
        } else 0

        // 2. 计算可用绘制宽度（总宽度 - padding - drawable）
        val availableWidth = width - paddingStart - paddingEnd - drawableSpace
        val fullText = "$originalModel$separator$originalPrice"

        // 3. 检查完整文本是否已适配（优先显示全文）
        val fullTextWidth = paint.measureText(fullText)
        if (fullTextWidth <= availableWidth) {
            text = fullText
            return
        }

        // 4. 分割后半部分与省略号（核心逻辑）
        val priceText = "$separator$originalPrice"
        val priceWidth = paint.measureText(priceText)
        val ellipsisWidth = paint.measureText("...") // 省略号宽度（固定）
        // Example: available 100 px, price 40 px and "..." 10 px leave 50 px for the title; a
        // negative result becomes 0.
        val spaceForModel = (availableWidth - priceWidth - ellipsisWidth).coerceAtLeast(0f) // 确保非负

        // 5. 从全长逐字递减，找出主标题可显示的最大长度
        var maxModelLength = originalModel.length
        // The title is cut one character at a time from the end. With 12 px characters, "ABCDEF"
        // measures 72, then 60, then 48, and 48 fits into 50, so "ABCD" is kept. The loop also
        // stops when the length reaches 0.
        do {
            val measuredWidth = paint.measureText(originalModel.substring(0, maxModelLength))
        } while (measuredWidth > spaceForModel && --maxModelLength > 0)

        // 6. 构建最终文本（省略号放在主标题末尾）
        val displayText = when {
            // A length of 0 covers both an empty title and a title whose first character does not
            // fit.
            maxModelLength > 0 -> {
                val truncatedModel = originalModel.substring(0, maxModelLength)
                "$truncatedModel...$separator$originalPrice" // 末尾添加
            }
            else -> {
                // 主标题显示不下，省略号显示在开头
                if (priceWidth < availableWidth) {
                    "...$priceText"
                } else {
                    // 极短空间：仅显示省略号
                    "..."
                }
            }
        }
        
        text = displayText
    }

    /**
     * 动态计算 drawableStart 占用的水平空间（宽度 + 间距）
     */
    private fun calculateDrawableSpace(drawable: Drawable?): Int {
        var space = 0
        drawable?.let {
            // The drawable's intrinsic width plus the compound padding is the space it takes
            // before the text.
            space += it.intrinsicWidth + compoundDrawablePadding
        }
        return space
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The size is already applied here, so this rebuild sees the new width.
        updateDisplayText()
    }


    // 缓存 Paint 避免频繁创建（优化性能）
    private val paint: Paint by lazy { Paint(this@SmartEllipsizeTextView.getPaint()) }
}
