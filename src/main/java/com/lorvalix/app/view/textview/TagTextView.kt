package com.lorvalix.app.view.textview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralvadex.netlib.model.Label

/**
 * A car title that starts with its tags: each label's text in its own colours, then the title,
 * with the series name in bold.
 */
class TagTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setTagStart(labels: List<Label>?, text: String?, boldPart: String?) {
        val builder = SpannableStringBuilder()
        labels?.forEach { label ->
            val tag = label.name ?: label.label ?: label.content ?: return@forEach
            val start = builder.length
            builder.append(" ").append(tag).append(" ")
            parseColor(label.bgColor)?.let {
                builder.setSpan(BackgroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            parseColor(label.textColor)?.let {
                builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val textStart = builder.length
        builder.append(text ?: "")
        if (!boldPart.isNullOrEmpty()) {
            val i = builder.indexOf(boldPart, textStart)
            if (i >= 0) {
                builder.setSpan(StyleSpan(Typeface.BOLD), i, i + boldPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        setText(builder)
    }

    /**
     * The text led by an image tag: the drawable, sized widthDp x heightDp, is drawn over the
     * first character (callers start the text with a space to make room for it).
     */
    fun setTagImageStart(context: Context, drawableRes: Int, text: String?, widthDp: Int, heightDp: Int) {
        val content = text ?: ""
        val builder = SpannableStringBuilder(content)
        val drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes)
        if (drawable != null && content.isNotEmpty()) {
            val density = context.resources.displayMetrics.density
            drawable.setBounds(0, 0, (widthDp * density).toInt(), (heightDp * density).toInt())
            builder.setSpan(android.text.style.ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(builder)
    }

    /** The text followed by an image tag, the drawable sized widthDp x heightDp. */
    fun setTagImageEnd(context: Context, drawableRes: Int, text: String?, widthDp: Int, heightDp: Int) {
        val builder = SpannableStringBuilder(text ?: "").append(" ")
        val drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes)
        if (drawable != null) {
            val density = context.resources.displayMetrics.density
            drawable.setBounds(0, 0, (widthDp * density).toInt(), (heightDp * density).toInt())
            builder.setSpan(android.text.style.ImageSpan(drawable), builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(builder)
    }

    private fun parseColor(color: String?): Int? {
        if (color.isNullOrEmpty()) return null
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
