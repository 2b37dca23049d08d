/*
 * Shows a vertically scrolling list of tabs: a VTabStrip is the single child of this
 * NestedScrollView, and tab views are added to it. setTitles asks the TabProvider for each tab
 * view, and the provider is set only when the layout attribute names a custom tab layout. A click
 * goes through TabClickListener, which resets every tab's colours, marks the clicked one, calls
 * the listener and then calls scrollToTab to scroll and restyle. The styling code expects each tab
 * to be a LinearLayout whose child at index 1 is the TextView.
 */
package com.lorvalix.base_cyderix.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import app.util4.ViewMarginUtils

import com.velvelix.stc.allgro.inject.ViewClickInjector
import com.lorvalix.base_cyderix.R

class VTableScreenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * This is the sp text size used for both normal and selected tabs when the attributes are
     * absent.
     */
    private val TAB_VIEW_TEXT_SIZE_SP = 14

    // 选中时颜色
    private var selectTextColor: Int = 0

    // 未选中时颜色
    private var normalTextColor: Int = 0

    private var tabStrip: VTabStrip? = null

    private var defaultBackColor = 0

    private var selectBackColor = 0

    private var autoCenter = false

    private var tabViewTextSize = 0f

    private var selectTabTextSize = 0f

    private var mTypeItems:String? = null

    private var tabProvider: TabProvider? = null
    private var onTabClickListener: OnTabClickListener? = null
    /**
     * This flag is cleared after the first tab is highlighted, so later setTitles calls never
     * pre-select a tab again.
     */
    private var isSet = true
    // 点击TabView触发
    private var internalTabClickListener: TabClickListener? = null

    init {
        // 去掉滚动条
        isVerticalScrollBarEnabled = false

        selectTextColor = Color.parseColor("#285af0")
        normalTextColor = Color.parseColor("#1a1b22")
        tabStrip = VTabStrip(context, attrs)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.VTableScreenLayout, defStyleAttr, 0)

        // 自定义tab
        val customTabLayoutId = typedArray.getResourceId(R.styleable.VTableScreenLayout_v_tableTextLayoutId, -1)
        val tabTextViewId = typedArray.getResourceId(R.styleable.VTableScreenLayout_v_tableTextViewId, -1)
        val tabSubTextViewId = typedArray.getResourceId(R.styleable.VTableScreenLayout_v_tableTypeViewId, -1)
        // A colour of 0 means the background is left untouched in every place where these colours
        // are applied.
        defaultBackColor = typedArray.getColor(R.styleable.VTableScreenLayout_v_defaultTableBack, 0)
        selectBackColor = typedArray.getColor(R.styleable.VTableScreenLayout_v_selectTableBack, 0)
        autoCenter = typedArray.getBoolean(R.styleable.VTableScreenLayout_v_tableAutoCenter, true)
        // Sizes are read as plain integers and later applied in sp units.
        tabViewTextSize = typedArray.getInteger(R.styleable.VTableScreenLayout_v_defaultTabTextSize, TAB_VIEW_TEXT_SIZE_SP).toFloat()
        selectTabTextSize = typedArray.getInteger(R.styleable.VTableScreenLayout_v_selectTabTextSize, TAB_VIEW_TEXT_SIZE_SP).toFloat()
        mTypeItems = typedArray.getString(R.styleable.VTableScreenLayout_v_defaultTableTypeItem)
        typedArray.recycle()
        // tabProvider is assigned only here, so setTitles needs the custom layout attribute to
        // have been set.
        if (customTabLayoutId != -1) {
            setCustomTabView(customTabLayoutId, tabTextViewId, tabSubTextViewId,mTypeItems)
        }
        internalTabClickListener = TabClickListener()
        isFillViewport = true
        // The strip is added as the only child, and fillViewport stretches it to at least the
        // height of this view.
        addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Out-of-range positions are ignored. The result is a vertical scroll y, despite the name
     * left. With autoCenter, the tab's middle is placed at the view's middle. For example, top
     * 300, top margin 10, outer height 80 and view height 400 give 290 + (40 - 200) = 130.
     */
    private fun scrollToTabReal(tabPosition: Int) {
        val tabStripChildCount = tabStrip!!.childCount
        if (tabStripChildCount == 0 || tabPosition < 0 || tabPosition >= tabStripChildCount) {
            return
        }
        val selectedChild = tabStrip?.getChildAt(tabPosition)
        var left: Int
        left = if (autoCenter) {
            ViewMarginUtils.getTop(selectedChild) - ViewMarginUtils.getTopMargin(selectedChild) + (ViewMarginUtils.getOuterHeight(
                selectedChild
            ) / 2 - this.height / 2)
        } else {
            ViewMarginUtils.getTop(selectedChild) - ViewMarginUtils.getTopMargin(selectedChild)
        }
        scrollTo(0, left)
    }

    /**
     * The view scrolls first, and then each LinearLayout child's TextView gets the selected or
     * normal size, colour and optional background. The selected state of every child's TextView is
     * also set, and that step casts each child to LinearLayout without checking.
     */
    fun scrollToTab(tabPosition: Int) {
        scrollToTabReal(tabPosition)
        val tabStripChildCount = tabStrip!!.childCount
        for (j in 0 until tabStripChildCount) {
            if (tabStrip?.getChildAt(j) is LinearLayout) {
                val childAtItemView = tabStrip?.getChildAt(j) as LinearLayout
                val childTextView = childAtItemView.getChildAt(1) as TextView
                if (tabPosition == j) {
                    // 选中
                    childTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTabTextSize)
                    if(selectBackColor!=0){
                        childTextView.setBackgroundColor(selectBackColor!!)
                    }
                    childTextView.setTextColor(selectTextColor!!)
                } else {
                    childTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabViewTextSize)
                    if(defaultBackColor!=0){
                        childTextView.setBackgroundColor(defaultBackColor)
                    }
                    childTextView.setTextColor(normalTextColor)
                }

            }
            ((tabStrip?.getChildAt(j) as LinearLayout).getChildAt(1) as TextView).isSelected = tabPosition == j
        }
    }

    /**
     * Each map key is passed as typeTitle for all the titles in its list. The position given to
     * the provider restarts at 0 for each key, while strip indices keep counting. For example,
     * {A:[x,y], B:[z]} gives provider positions 0, 1, 0 and strip indices 0, 1, 2.
     */
    fun setTitles(titles: Map<String, List<String>>) {
        for ((key, value) in titles) {
            var i = 0
            for (title in value) {
                var tabView = tabProvider!!.createTabView(tabStrip, i, title, key)
                if (tabView == null) {
                    throw IllegalStateException("tabView is null.")
                }
                // The cast requires the inflated tab to carry LinearLayout.LayoutParams, and the
                // gravity change then centres the tab inside the strip.
                val lp = tabView.layoutParams as LinearLayout.LayoutParams
                lp.gravity = Gravity.CENTER
                if (internalTabClickListener != null) {
                    tabView.setOnClickListener(internalTabClickListener)
                }

                tabStrip?.addView(tabView)
                // Only the first tab of the first key, on the first call, is styled as selected
                // here.
                if (i == 0 && isSet) {
                    isSet = false
                    // 第一个保持选中
                    tabView.isSelected = true
                    //固定第一个tab
                    if (tabView is LinearLayout) {
                        val childAtItemView = tabView as LinearLayout
                        val childTextView = childAtItemView.getChildAt(1) as TextView
                        childTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTabTextSize)
                        if(selectBackColor!=0){
                            childTextView.setBackgroundColor(selectBackColor!!)
                        }
                        childTextView.setTextColor(selectTextColor!!)
                    }
                }
                i++
            }
        }
    }

    /**
     * selectedIndex comes from the type-item attribute string and decides which provider position
     * shows its subtitle.
     */
    private fun setCustomTabView(layoutResId: Int, textViewId: Int, typeViewId: Int, selectedIndex: String?) {
        tabProvider = CustomTabProvider(
            context,
            layoutResId,
            textViewId,
            typeViewId,
            selectedIndex
        )
    }

    fun setOnTabClickListener(listener: OnTabClickListener?) {
        onTabClickListener = listener
    }

    interface OnTabClickListener {

        fun onTabClicked(position: Int)
    }

    /**
     * The clicked view is matched against the strip's children by identity, so only tabs created
     * by setTitles are handled.
     */
    inner class TabClickListener : View.OnClickListener {
          override fun onClick( v: View) {
            ViewClickInjector.viewOnClick(this, v)
            val tabStripChildCount = tabStrip?.childCount
            tabStripChildCount?.let {
                // All tabs are reset first so only the clicked one ends up highlighted. Here the
                // default background is applied only when it is not 0.
                for (i in 0 until it) {
                    val childView= tabStrip?.getChildAt(i)
                    val childTextView = (childView as LinearLayout).getChildAt(1) as TextView
                    if(defaultBackColor!=0){
                        childTextView.setBackgroundColor(defaultBackColor!!)
                    }
                    childTextView.setTextColor(normalTextColor!!)
                }
                // The highlight here is applied only when a listener is set. scrollToTab then
                // restyles all tabs anyway, including the text size, and the loop stops at the
                // first match. A view not found in the strip leaves every tab reset.
                for (i in 0 until it) {
                    if (v === tabStrip?.getChildAt(i)) {
                        if (onTabClickListener != null) {
                            onTabClickListener?.onTabClicked(i)
                            val childTextView = (tabStrip?.getChildAt(i) as LinearLayout).getChildAt(1) as TextView
                            if(selectBackColor!=0){
                                childTextView.setBackgroundColor(selectBackColor)
                            }
                            childTextView.setTextColor(selectTextColor!!)
                        }
                        scrollToTab(i)
                        return
                    }
                }
            }
        }
    }

    /**
     * Any implementation must return a view for every call, because setTitles throws
     * IllegalStateException on null.
     */
    interface TabProvider {
        fun createTabView(container: ViewGroup?, position: Int, title: String?, typeTitle: String): View?
    }
}
