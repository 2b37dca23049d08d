/*
 * AppCompatTextView subclass that adds no behaviour; all three constructor arguments go straight
 * to the superclass.
 */
package com.lorvalix.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
}
