/*
 * A TextSwitcher that rotates through a notice list on a timer, swapping its two factory-made
 * views with animation. startSwitch shows the first notice in place and schedules a handler
 * message. Each message renders the next notice into the hidden view, calls showNext and
 * reschedules while there is more than one notice. Detach cancels a pending message and attach
 * re-posts it.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.lorvalix.app.R
import com.lorvalix.app.bean.NoticeEntity
import com.lorvalix.app.view.SmartEllipsizeTextView
import util.DensityUtil

/**
 * to use this widget, use the following properties
 * separator: separator of the tag and content
 * textColor: color of text
 **/
class NoticesSwitcher(
    private val mContext: Context,
    attrs: AttributeSet?
) : TextSwitcher(mContext, attrs), ViewSwitcher.ViewFactory {

    private var mData: List<NoticeEntity>? = null
    private var mCurrentIndex = 0
    /**
     * Layout inflated for each switcher view; makeView compares it against known layouts to choose
     * color or icon styling.
     */
    private var mItem: Int? = null
    private var mUseSmartEllipsize: Boolean = false
    private var mSeparator: String = ","
    private var mTextColor: Int = 0

    /**
     * Attributes are read by raw styleable index: 0 layout, 1 separator, 2 text color, 3
     * smart-ellipsize flag. setFactory makes the switcher call makeView for its child views, so
     * these fields must be set first.
     */
    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.noticeSwitch
        )
        mItem = ta.getResourceId(0, R.layout.notices_switcher_normal_textview)
        mUseSmartEllipsize = ta.getBoolean(3, false)
        mSeparator = ta.getString(1) ?: ","
        mTextColor = ta.getColor(2, ContextCompat.getColor(mContext, R.color.color_cc0000))
        ta.recycle()
        setFactory(this)
    }

    private var mTimeInterval: Long = 3000
    private var curNotice: NoticeEntity? = null

    /**
     * Each message shows mData[mCurrentIndex % size] and advances the index: with three notices
     * and index 0 shown by startSwitch, messages show 1, 2, 0, 1 and so on.
     */
    private val mSwitchHandler = object : Handler() {
        override fun dispatchMessage(msg: Message) {
            super.dispatchMessage(msg)

            if (!mData.isNullOrEmpty()) {
                val curIndex = mCurrentIndex % mData!!.size
                curNotice = mData!![curIndex]
                updateDisplayContent(mData!![curIndex])
                mCurrentIndex++
                if (mData!!.size > 1) {
                    sendEmptyMessageDelayed(0, mTimeInterval)
                }
            }
        }
    }

    /**
     * Set on detach when a switch message was pending, so the next attach can restart the
     * rotation.
     */
    private var mResumeOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mResumeOnAttach && !mSwitchHandler.hasMessages(0)) {
            // The restart waits a full interval and keeps mCurrentIndex, so the next notice in
            // order follows.
            mSwitchHandler.sendEmptyMessageDelayed(0, mTimeInterval)
        }
        mResumeOnAttach = false
    }

    override fun onDetachedFromWindow() {
        mResumeOnAttach = mSwitchHandler.hasMessages(0)
        mSwitchHandler.removeMessages(0)
        super.onDetachedFromWindow()
    }

    private fun parseContent(content: String): Pair<String, String> {
        // Only the first two pieces are used: with separator ",", "Hot,Sale now,today" gives
        // ("Hot", "Sale now"), and content without the separator gives (content, "").
        val parts = content.split(mSeparator)
        return if (parts.size >= 2) {
            parts[0] to parts[1]
        } else if (parts.size == 1) {
            parts[0] to ""
        } else {
            "" to ""
        }
    }

    private fun updateDisplayContent(notice: NoticeEntity) {
        val content = notice.content ?: ""
        val parts = parseContent(content)
        val tag = parts.first
        val text = parts.second


        // The notice is written into the hidden view before showNext, so the in and out animations
        // swap it with the visible one.
        val curView = nextView
        curView?.let { view ->
            if (view is SmartEllipsizeTextView) {
                view.setContent(tag, text, mSeparator)
            } else if (view is TextView)
                view.text = notice.content
        }
        showNext()
    }

    /**
     * Rewrites the visible view with curNotice, so the first notice appears without an animation.
     */
    private fun updateDisplayContentWithoutAnimation() {
        curNotice?.let { notice ->
            val currentView = currentView
            currentView?.let { view ->
                if (view is SmartEllipsizeTextView) {
                    val content = notice.content ?: ""
                    val parts = parseContent(content)
                    val tag = parts.first
                    val text = parts.second
                    view.setContent(tag, text, mSeparator)
                } else if (view is TextView) {
                    view.text = notice.content
                }
            }


        }
    }

    override fun makeView(): View {
        // The layout root must be a TextView for this cast. Only the default layout gets the
        // color; item_home_dynamic gets a 10dp left icon with 3dp padding, and
        // setCompoundDrawables needs bounds set first.
        val textView = LayoutInflater.from(mContext).inflate(mItem ?: R.layout.notices_switcher_normal_textview, null) as TextView
        if (mItem == R.layout.notices_switcher_normal_textview && mTextColor != 0) {
            textView.setTextColor(mTextColor)
        } else if (mItem == R.layout.item_home_dynamic) {
            val drawable = AppCompatResources.getDrawable(mContext, R.mipmap.ic_red_hot)
            drawable?.setBounds(0, 0, DensityUtil.dp2px(10), DensityUtil.dp2px(10))
            textView.setCompoundDrawables(drawable, null, null, null)
            textView.compoundDrawablePadding = DensityUtil.dp2px(3)
        }
        return textView
    }

    /**
     * bind data to this view
     */
    fun bindData(data: List<NoticeEntity>?): NoticesSwitcher {
        // Only stores the list; startSwitch must be called afterwards to display it.
        mData = data
        return this
    }

    /**
     * set show animation
     */
    fun setInAnimation(resourceId: Int): NoticesSwitcher {
        val animation = AnimationUtils.loadAnimation(mContext, resourceId)
        inAnimation = animation
        return this
    }

    /**
     * set disappear animation
     */
    fun setOutAnimation(resourceId: Int): NoticesSwitcher {
        val animation = AnimationUtils.loadAnimation(mContext, resourceId)
        outAnimation = animation
        return this
    }

    /**
     * start switcher
     */
    fun startSwitch(timeInterval: Long = 3000) {
        mTimeInterval = timeInterval
        // Pending messages are cleared first, so repeated calls never leave two rotations queued.
        mSwitchHandler.removeMessages(0)
        mData?.also { data ->
            if (data.isNotEmpty()) {

                mCurrentIndex = 0
                curNotice = mData!![mCurrentIndex]
                updateDisplayContentWithoutAnimation()
                // Index 0 is already shown, so the first delayed message displays the second
                // notice.
                mCurrentIndex++
                if (data.size > 1) {
                    mSwitchHandler.sendEmptyMessageDelayed(0, timeInterval)
                }

            }
        }


    }

}
