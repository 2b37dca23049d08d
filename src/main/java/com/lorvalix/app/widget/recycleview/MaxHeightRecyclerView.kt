/*
 * Limits the list's height so that at most mCount attached rows show; the count comes from styled
 * attributes or setMaxCount. onMeasure adds up the first mCount children's measured heights, uses
 * that as an AT_MOST limit, then fixes the measured height to it.
 */
package com.lorvalix.app.widget.recycleview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import kotlin.jvm.JvmOverloads

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr : Int = 0 )
    : RecyclerView(context, attributeSet, defStyleAttr) {
    private var mHeight = 0
    private var mCount = 0
    init {
         val array = context.obtainStyledAttributes(attributeSet,R.styleable.MaxHeightRecyclerView,defStyleAttr,0)
         // Index 0 is the first attribute of the MaxHeightRecyclerView styleable; it defaults to
         // 0, which turns the cap off.
         mCount = array.getInt(0,0)
         array.recycle()
     }

    public override  fun onMeasure(widthSpec:Int ,heightSize:Int){
        // When an installed patch reports the call as supported, it has replaced this measure and
        // the method returns.
        if (PatchProxy.proxy(
                arrayOf<Any>(widthSpec, heightSize),
                this,
                changeQuickRedirect,
                false,
                13151,
                arrayOf(java.lang.Integer.TYPE, java.lang.Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        var currentHeightSize = heightSize
         try{
             val childCount = childCount
             // The cap applies only when more children are attached than mCount. On the first pass
             // childCount is 0, so the list measures unclamped. Example: paddingTop 8, mCount 2,
             // heights 40 and 50, bottom margins 4 each gives mHeight 8+44+54 = 106.
             if (mCount in 1 until childCount) {
                 mHeight = paddingTop
                 for (i in 0 until mCount) {
                     // These measuredHeight values come from the previous measure pass, since
                     // super.onMeasure has not run yet here.
                     mHeight += getChildAt(i).measuredHeight + (getChildAt(i).layoutParams as LayoutParams).bottomMargin
                 }
                 currentHeightSize =
                     MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.AT_MOST)
             }
             super.onMeasure(widthSpec, currentHeightSize)
             // Only clamp when the height was computed from the first mCount children
             if (mCount in 1 until childCount) setMeasuredDimension(measuredWidth, mHeight)
         }catch(exp : Exception){
             // A failure such as a failed layout params cast falls back to a plain measure, with
             // no forced height.
             super.onMeasure(widthSpec, currentHeightSize)
         }
    }

    /**
     * The new cap is read at the next onMeasure.
     */
    fun setMaxCount(maxCount: Int) {
        mCount = maxCount
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
