/*
 * Looks up the live car for the selected id, hands its ucarID to the car fragment and opens the
 * bottom sheet.
 */
package com.lorvalix.app.ui.live

internal class CarSelectAction(
    private val activity: LivePlayActivity
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.runOnUiThread {
            val carId = (activity.viewModel as LivePlayViewModel).getLiveUcar(p1)?.ucarID
            // An unmatched id or a null ucarID passes an empty string, and the sheet still opens.
            activity.mLiveCarFragment.setUcarId(carId?.toString() ?: "")
            activity.showOrHideBottomSheet(true)
        }
    }
}
