/*
 * AppBarLayout drag callback that allows dragging in every state, because canDrag always returns
 * true.
 */
package com.lorvalix.app.ui.home

import com.google.android.material.appbar.AppBarLayout

class AlwaysDragCallback : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
