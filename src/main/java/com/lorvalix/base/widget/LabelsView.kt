/*
 * A ViewGroup that positions no children, since onLayout is empty; clicks it receives as a
 * listener go to ViewClickInjector.viewOnClick with this view and the clicked one.
 */
package com.lorvalix.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.velvelix.stc.allgro.inject.ViewClickInjector

class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr), View.OnClickListener, View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        // Returns false, so long clicks are not consumed.
        return false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }

    override fun onClick(v: View?) {
        ViewClickInjector.viewOnClick(this, v)
    }
}
