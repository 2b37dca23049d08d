/*
 * Shows a coupon's label and description rows. Rows with descType 2 turn URLs into tappable spans
 * that open through WebNavigator, and they show one line or the full text depending on the row's
 * expandStatus. On the first bind of such a row, a delayed line-count check tells the owner
 * through onExpandEvent whether an expand control is needed. When collapsed, the view has no
 * movement method, so a touch listener finds the span under the finger itself. When expanded,
 * LinkMovementMethod handles taps instead.
 */
package com.lorvalix.app.ui.mine.coupon.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.bean.CouponLabel
import app.util3.WebNavigator
import java.util.regex.Pattern

class CouponDescAdapter(val onExpandEvent: (ans: Boolean) -> Unit) :
    BaseQuickAdapter<CouponLabel, BaseViewHolder>(
        R.layout.item_coupon_desc_layout
    ) {
    /**
     * Colours and underlines its range. On click it opens the URL using the context of the
     * TextView given at construction, not the clicked widget.
     */
    class LinkClickableSpan(private val url: String, private val view: TextView,private val color:Int) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = true
        }

        override fun onClick(widget: View) {
            WebNavigator.openUrl(url, view.context)
        }
    }
    private fun buildLinkText(text: String, view:TextView): CharSequence {
        val urlPattern = "(https?://[a-zA-Z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+)"
        val matcher = Pattern.compile(urlPattern).matcher(text)
        val spannable = SpannableString(text)
        var linkFound = false
        val color = view.context.resources.getColor(R.color.cC106)
        while (matcher.find()) {
            val url = matcher.group(1) ?: continue
            spannable.setSpan(
                LinkClickableSpan(url, view,color),
                matcher.start(1)+0,
                matcher.end(1),
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            linkFound = true
        }
        // With no URL it returns the plain String, so the touch listener's Spanned check fails and
        // taps are not consumed.
        return if (linkFound) spannable else text
    }
    override fun convert(holder: BaseViewHolder, item: CouponLabel) {
        holder.setText(R.id.tv_desc_left, item.title)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc_right)
        val descText = item.desc.orEmpty()
        if (item.descType == 2) {
            tvDesc.text = buildLinkText(descText,tvDesc)
            // isSetExpand makes the line-count check run once per label object, not on every
            // rebind after notifyDataSetChanged.
            if (item.isSetExpand==false){
                item.isSetExpand=true
                // The 50 ms delay gives the view a layout first. One line or fewer sets
                // expandStatus to -1 and reports false, and more lines report true.
                tvDesc.postDelayed({
                    if (tvDesc.lineCount<=1) {
                        item.expandStatus = -1
                        onExpandEvent(false)
                    } else{
                        onExpandEvent(true)}
                },50)
            }
            // Full text with LinkMovementMethod. The highlight colour 0 hides the pressed-link
            // tint. The manual touch listener is cleared so the movement method receives the
            // touches.
            if (item.expandStatus == 1) {
                tvDesc.maxLines = Integer.MAX_VALUE
                tvDesc.movementMethod = LinkMovementMethod.getInstance()
                tvDesc.highlightColor = 0
                tvDesc.setOnTouchListener(null)
            } else {
                tvDesc.maxLines = 1
                tvDesc.movementMethod = null
                setLinkClickForSingleLine(tvDesc)
            }
        } else {
            // Other rows are plain text. Both the movement method and the touch listener are
            // cleared, because this view may be reused from a descType 2 row.
            tvDesc.text = descText
            tvDesc.movementMethod = null
            tvDesc.setOnTouchListener(null)
        }
    }
    // Without a movement method, link taps on the collapsed line are resolved by hand.
    private fun setLinkClickForSingleLine(textView: TextView) {
        textView.setOnTouchListener { v, event ->
            val widget = v as TextView
            val text = widget.text
            if (text is Spanned) {
                val layout = widget.layout ?: return@setOnTouchListener false
                // Converts the touch point into layout coordinates by removing padding and adding
                // scroll, so the offset matches the character under the finger.
                val x = (event.x.toInt() - widget.totalPaddingLeft + widget.scrollX).toFloat()
                val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x)
                val spans = text.getSpans(off, off, ClickableSpan::class.java)
                if (spans.isNotEmpty()) {
                    // DOWN and UP over a span are consumed so the UP reaches this listener and
                    // fires the first span. Any other action over a span returns false.
                    if (event.action == MotionEvent.ACTION_UP) {
                        spans[0].onClick(widget)
                    } else if (event.action != MotionEvent.ACTION_DOWN) {
                        return@setOnTouchListener false
                    }
                    return@setOnTouchListener true
                }
            }
            false
        }
    }
}
