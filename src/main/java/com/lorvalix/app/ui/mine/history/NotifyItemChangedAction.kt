/*
 * Error callback that ignores its message and only redraws the fragment's row at the given
 * position.
 */
package com.lorvalix.app.ui.mine.history

/**
 *刷新列表
 */
class NotifyItemChangedAction(
    private val fragment: BrowseHistoryFragment,
    private val position: Int
) : (String) -> Unit {

    override fun invoke(error: String) {
        fragment.mCarAdapter?.notifyItemChanged(position)
    }

}
