/*
 * Hides the activity's bottom sheet when invoked as a no-argument callback.
 */
package com.lorvalix.app.ui.live

internal class BottomSheetHideAction(
    private val activity: LivePlayActivity
) : () -> Unit {
    override fun invoke() {
        activity.showOrHideBottomSheet(false)
    }
}
