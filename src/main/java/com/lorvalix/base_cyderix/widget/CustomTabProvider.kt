/*
 * Builds one tab view for VTableScreenLayout by inflating a layout and filling a title TextView
 * and an optional subtitle TextView found by id.
 */
package com.lorvalix.base_cyderix.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class CustomTabProvider(
    context: Context,
    val layoutId: Int, val titleViewId: Int,
    val typeViewId: Int, var selectedIndex: String?
) : VTableScreenLayout.TabProvider {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun createTabView(
        container: ViewGroup?,
        position: Int,
        title: String?,
        typeTitle: String
    ): View? {
        // An id of -1 means no layout, and then null is returned, which
        // VTableScreenLayout.setTitles turns into an IllegalStateException.
        val tabView: View? = if (layoutId != -1) inflater.inflate(layoutId, container, false) else null
        val tvTitle: TextView? = if (titleViewId != -1 && tabView != null) tabView.findViewById<View>(titleViewId) as TextView else null
        val tvSubTitle: TextView? = if (typeViewId != -1 && tabView != null) tabView.findViewById<View>(typeViewId) as TextView else null
        tvTitle?.text = title
        if (tvSubTitle != null) {
            // The subtitle is shown and filled only on the tab whose position, as a string, equals
            // selectedIndex. For example, "2" matches position 2. Other tabs keep whatever
            // visibility the layout gives the subtitle.
            if (selectedIndex != null && position.toString() == selectedIndex) {
                tvSubTitle.visibility = View.VISIBLE
                tvSubTitle.text = typeTitle
            }
        }
        return tabView
    }
}
