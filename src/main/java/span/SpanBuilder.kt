package span

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lorvalix.base_cyderix.BaseApplication

/**
 * Builds a text with one part coloured: from(text).highlight(part).setForegroundColor(colorRes)
 * gives the text with the first occurrence of part in that colour (the whole text when no part is named).
 */
class SpanBuilder private constructor(private val text: CharSequence) {
    private var part: String? = null

    fun highlight(part: String?): SpanBuilder {
        this.part = part
        return this
    }

    fun setForegroundColor(@ColorRes colorRes: Int): SpannableString {
        val span = SpannableString(text)
        val target = part
        val start = if (target.isNullOrEmpty()) 0 else text.indexOf(target)
        val end = if (target.isNullOrEmpty()) text.length else start + target.length
        if (start >= 0 && end > start) {
            val color = ContextCompat.getColor(BaseApplication.mInstance, colorRes)
            span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    companion object {
        @JvmStatic
        fun from(text: CharSequence): SpanBuilder = SpanBuilder(text)
    }
}
