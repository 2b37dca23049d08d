/*
 * Accepts an optional vehicle store and ignores it, for callers that need a store callback.
 */
package com.lorvalix.app.ui.live

import com.ralvadex.netlib.netModel.VehicleDetailsModel

internal object VehicleStoreEmptyAction : (VehicleDetailsModel.Store?) -> Unit {
    override fun invoke(store: VehicleDetailsModel.Store?) {
    }
}
