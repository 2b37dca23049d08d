/*
 * Supplies the tag flow layout with one label view per tag string, leaving the styling to the
 * dialog's initLabelView.
 */
package com.lorvalix.app.widget

import android.view.View
import com.lorvalix.base.widget.flow.FlowLayout
import com.lorvalix.base.widget.flow.TagAdapter

class LabelTagAdapter(mTags: MutableList<String>, private val dialog: FeedbackDialog) :
    TagAdapter<String>(mTags) {

    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        return dialog.initLabelView(t)
    }
}
