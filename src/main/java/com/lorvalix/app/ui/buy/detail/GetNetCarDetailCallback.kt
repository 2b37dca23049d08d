/*
 * When invoked, triggers four follow-up loads on the view model unless the cache load succeeded.
 */
package com.lorvalix.app.ui.buy.detail

class GetNetCarDetailCallback(
        private val cacheSuccess: Boolean,
        private val model: CarDetailViewModel
) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        // The decision rests only on cacheSuccess, and the argument b is not read.
        if (!cacheSuccess) {
            model.getRecCarList()
            model.queryColloctStatus()
            model.getLocalStore()
            model.getSalesmanList()
        }
    }

}
